/*
 * Shows a dashboard section in its failed state: a SectionHeader with the title and interval
 * options, above a fixed 200 dp area that holds a centered message. The caller's errorMessage is
 * shown when it is non-null. Otherwise a string resource supplies a generic error text.
 */
package com.lordanex.mobileapp.home_v4.ui.dashboard.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.lordanex.mobileapp.R
import com.lordanex.mobileapp.compose.Heading1TextComponent
import com.lordanex.mobileapp.home_v4.ui.dashboard.IntervalEnum

@Composable
fun DashboardSectionError(
    errorMessage: String?,
    title: String,
    options: List<IntervalEnum>?,
    selectedOption: IntervalEnum?,
    onOptionSelected: (IntervalEnum) -> Unit,
) {
    // The context is read during composition so that the fallback string resource can be resolved
    // further down.
    val context = LocalContext.current

    Column(
        modifier = Modifier
            .padding(10.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Options, selection and callback are passed through to SectionHeader unchanged.
        SectionHeader(modifier = Modifier, title = title,
            options = options, selectedOption = selectedOption, onOptionSelected = onOptionSelected)
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(200.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // align(Center) overrides the Box's TopStart alignment for this text. maxLines = 2
            // caps a long message at two lines.
            Heading1TextComponent(
                text = errorMessage ?: context.getString(R.string.some_error_occor) ,
                modifier = Modifier
                    .align(Alignment.Center)
                    .fillMaxWidth(),
                textColor = R.color.textColorPrimary,
                fontSize = 20.sp,
                maxLines = 2,
            )
        }
    }
}
