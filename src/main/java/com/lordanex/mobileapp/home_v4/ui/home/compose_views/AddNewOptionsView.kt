/*
 * Shows a scrollable grid of tappable option tiles in two headed sections, "Create new" and
 * "Other", and passes the tapped option's MenuTypeEnum to one callback. AddNewOptionsView picks a
 * fixed column count from the window's width class. It then fills a LazyVerticalGrid in a set
 * order: a full-row heading, the new-transaction tiles, a second heading, then the other tiles.
 * Each tile is a GridCell, a rounded card with a centred icon above a centred title of up to two
 * lines. GridCellPreview draws a single tile for the IDE preview.
 */
package com.lordanex.mobileapp.home_v4.ui.home.compose_views

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.lordanex.mobileapp.R
import com.lordanex.mobileapp.compose.Heading1TextComponent
import com.lordanex.mobileapp.enums.MenuTypeEnum
import com.lordanex.mobileapp.model.OptionMenu

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AddNewOptionsView(
    windowSizeClass: WindowSizeClass,
    newTransactionOptions: ArrayList<OptionMenu>,
    otherTransactionOptions: ArrayList<OptionMenu>,
    onClick: (menuTypeEnum: MenuTypeEnum) -> Unit
) {

    // The column count grows with width: Compact gives 4, Medium 6 and Expanded 13. The else
    // branch gives 8 for any other width class value.
    val numOfColumns: Int = when (windowSizeClass.widthSizeClass) {
        WindowWidthSizeClass.Compact -> {
            4
        }

        WindowWidthSizeClass.Medium -> {
            6
        }

        WindowWidthSizeClass.Expanded -> {
            13
        }
        else -> {
            8
        }

    }

    LazyVerticalGrid(
        columns = GridCells.Fixed(numOfColumns),
        contentPadding = PaddingValues(start = 12.dp, top = 16.dp, end = 12.dp, bottom = 16.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        // The heading spans numOfColumns, so it always fills a whole row, and the tiles after it
        // start on a fresh row. For example, a Compact window gives a span of 4. The Spacer adds
        // 4dp below the heading, on top of the grid's 10dp vertical spacing.
        item(span = { GridItemSpan(numOfColumns) }) {
            Heading1TextComponent(
                text = "Create new",
                textAlign = TextAlign.Start,
                textColor = R.color.textColorSecondary,
                fontSize = MaterialTheme.typography.headlineSmall.fontSize,
                maxLines = 2
            )

            Spacer(modifier = Modifier.height(4.dp))
        }

        // items(size) passes the index as it, so an empty list leaves the heading with no tiles
        // under it. A null menuIcon falls back to ic_add_new through the elvis operator. The click
        // lambda reads the list at that index when the tile is tapped, not when it is built.
        items(newTransactionOptions.size) {
            GridCell(iconRes = newTransactionOptions[it].menuIcon?:R.drawable.ic_add_new, titleStr = newTransactionOptions[it].optionTitle, onClick = {
                onClick(newTransactionOptions[it].menuTypeEnum)
            })
        }


        item(span = { GridItemSpan(numOfColumns) }) {
            // The 20dp top padding sets the second section apart from the last row of the first
            // section.
            Heading1TextComponent(
                modifier = Modifier
                    .padding(top = 20.dp),
                text = "Other",
                textAlign = TextAlign.Start,
                textColor = R.color.textColorSecondary,
                fontSize = MaterialTheme.typography.headlineSmall.fontSize,
                maxLines = 2
            )
            Spacer(modifier = Modifier.height(4.dp))
        }

        // Works the same way as the new-transaction tiles, indexing into otherTransactionOptions
        // for the icon, the title and the reported MenuTypeEnum.
        items(otherTransactionOptions.size) {
            GridCell(iconRes = otherTransactionOptions[it].menuIcon?:R.drawable.ic_add_new, titleStr = otherTransactionOptions[it].optionTitle, onClick = {
                onClick(otherTransactionOptions[it].menuTypeEnum)
            })
        }


    }

}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun GridCell(@DrawableRes iconRes: Int, titleStr: String, onClick: () -> Unit) {

    // Passing onClick to Card makes the whole tile clickable. This Card overload is why the
    // function opts in to ExperimentalMaterial3Api. fillMaxWidth stretches the card to its grid
    // cell's width.
    Card(
        modifier = Modifier.fillMaxWidth(),
        onClick = {
            onClick()
        },
        shape = RoundedCornerShape(8.dp),
        colors = CardDefaults.cardColors(
            containerColor = colorResource(id = R.color.grayLGray)
        )
    ) {
        Column(
            modifier = Modifier
                .padding(5.dp),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top,
        ) {

            // The icon is 30dp, centred on its own although the Column aligns children to the
            // start, and tinted with the primary text colour.
            Icon(
                modifier = Modifier
                    .size(30.dp)
                    .align(Alignment.CenterHorizontally),
                painter = painterResource(id = iconRes),
                contentDescription = "",
                tint = colorResource(id = R.color.textColorPrimary)
            )

            Spacer(modifier = Modifier.height(3.dp))
            // The title is centred across the full tile width at 10sp and is cut off after two
            // lines, so long titles still fit narrow cells.
            Heading1TextComponent(
                text = titleStr,
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .fillMaxWidth(),
                textColor = R.color.textColorPrimary,
                fontSize = 10.sp,
                textAlign = TextAlign.Center,
                maxLines = 2
            )
        }
    }

}


@Preview
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun GridCellPreview() {
    // The empty click handler is enough here, because the preview only needs to show the tile.
    GridCell(iconRes = R.drawable.ic_tr_slider, titleStr = "Stock Adjustment", onClick = {

    })
}
