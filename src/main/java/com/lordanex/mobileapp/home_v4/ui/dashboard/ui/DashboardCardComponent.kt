/*
 * Two dashboard composables: DashBoardCard wraps caller content in a white rounded card inset by
 * fixed side spacers, and SectionHeader shows a title with an interval picker. SectionHeader keeps
 * only the menu's open state. Tapping the button opens the menu, and picking an item closes it and
 * passes the choice to onOptionSelected. It never stores the selection, so the caller must pass
 * the new value back as selectedOption for the button label to change.
 */
package com.lordanex.mobileapp.home_v4.ui.dashboard.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.lordanex.mobileapp.R
import com.lordanex.mobileapp.compose.Heading1TextComponent
import com.lordanex.mobileapp.home_v4.ui.dashboard.IntervalEnum

/**
 * Content is drawn inside the card's column scope, so several children stack vertically.
 */
@Composable
fun DashBoardCard(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    Row(modifier = modifier, verticalAlignment = Alignment.Top) {
        // The side spacers differ, 14 dp on the left and 16 dp on the right, so the card sits 2 dp
        // off centre.
        Spacer(modifier = Modifier.width(14.dp))
        // Weight 1f gives the card all width left after the spacers. For example, on a 360 dp row
        // the card is 360 − 14 − 16 = 330 dp wide.
        Card(
            modifier = Modifier
                .weight(weight = 1f),
            shape = RoundedCornerShape(8.dp),
            colors = CardDefaults.cardColors(
                containerColor = Color.White
            )
        ) {
            content()
        }
        Spacer(modifier = Modifier.width(16.dp))
    }
}

@Composable
fun SectionHeader(
    modifier: Modifier,
    title: String,
    options: List<IntervalEnum>?,
    selectedOption: IntervalEnum?,
    onOptionSelected: (IntervalEnum) -> Unit,
) {
    // The flag is held with remember in this composition only, so it resets if SectionHeader
    // leaves the composition.
    var expanded by remember {
        mutableStateOf(false)
    }
    Row(
        modifier = modifier
            .fillMaxWidth(),
        verticalAlignment = Alignment.Top
    ) {
        // The title takes weight 1f, which fills the free width and pushes the picker to the row's
        // end.
        Heading1TextComponent(
            title,
            modifier = Modifier
                .align(alignment = Alignment.CenterVertically)
                .weight(1f)
            ,
            textColor = R.color.textColorPrimary,
            fontSize = 14.sp,
            textAlign = TextAlign.Start
        )
        // The Box makes the button the parent the popup is placed against, so the menu opens at
        // the button.
        Box {
            DropdownMenu(
                expanded = expanded,
                onDismissRequest = { expanded = false },
                modifier = Modifier.background(
                    colorResource(id = R.color.colorWhite)
                )
            ) {
                // A null options gives an empty menu. The button still sets expanded, so an
                // empty popup can open.
                options?.forEach { ie ->
                    DropdownMenuItem(
                        text = {
                            Heading1TextComponent(
                                stringResource(ie.titleRes),
                                textColor = R.color.colorPrimary,
                                fontSize = 12.sp
                            )
                        },
                        onClick = {
                            expanded = false
                            onOptionSelected(ie)
                        }
                    )
                }
            }
            // The menu is opened here and closed only by dismissal or an item click.
            TextButton(
                onClick = { expanded = true },
                modifier = Modifier
                ,
            ) {
                // With a null selectedOption the button has no content but can still be clicked to
                // open the menu.
                selectedOption?.let { option ->
                    Text(
                        text = stringResource(option.titleRes),
                        color = colorResource(id = R.color.colorPrimary)
                    )
                    Icon(
                        imageVector = Icons.Filled.KeyboardArrowDown,
                        contentDescription = "",
                        tint = colorResource(R.color.colorPrimary)
                    )
                }

            }
        }
    }
}
