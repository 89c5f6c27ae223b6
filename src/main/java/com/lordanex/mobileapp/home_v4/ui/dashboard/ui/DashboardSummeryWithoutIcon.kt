/*
 * Renders one dashboard summary section from a network response held in Compose state, with no
 * icons on the rows. SummerySectionWithoutIcon reads the response on each recomposition and picks
 * a branch: nothing when there is no data, a header plus a list of title/value rows on success, a
 * loader while loading, and an error view otherwise. The list's height comes from
 * getSectionItemsHeight, and SummeryItemWithoutIcon draws each row. Option changes go through the
 * data's own onOptionSelected callback, which is passed to the header or the error view.
 */
package com.lordanex.mobileapp.home_v4.ui.dashboard.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.lordanex.mobileapp.R
import com.lordanex.mobileapp.compose.Heading1TextComponent
import com.lordanex.mobileapp.compose.NormalTextComponent
import com.lordanex.mobileapp.home_v4.ui.dashboard.DashboardSectionDataModel
import com.lordanex.mobileapp.home_v4.ui.dashboard.DashboardSectionDataModel.SectionItem
import com.lordanex.mobileapp.response_model.NetworkResponse

@Composable
fun SummerySectionWithoutIcon(
    modifier: Modifier = Modifier,
    dashboardSectionDataModel: State<NetworkResponse<DashboardSectionDataModel>>,
) {
    // Reading value here makes this composable recompose whenever the state changes.
    val response = dashboardSectionDataModel.value

    // The no-data check runs before the Column, so no empty container is emitted.
    if (response.state == NetworkResponse.StateEnum.STATE_NO_DATA) return

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        val data = response.data

        // Success needs both the flag and non-null data; a success flag with null data skips the
        // list and goes on to the loading check, then to the error branch.
        if (response.isSuccess && data != null) {
            SectionHeader(
                modifier = Modifier,
                title = data.title,
                options = data.options,
                selectedOption = data.selectedOption,
                onOptionSelected = data.onOptionSelected,
            )

            // The height follows the item count, for example 3 items give 165 dp, and the 12 dp
            // content padding and 10 dp gaps sit inside that height.
            LazyColumn(
                modifier = Modifier.height(
                    getSectionItemsHeight(
                        sectionItems = data.sectionItems
                    ).dp
                ),
                contentPadding = PaddingValues(12.dp),
                verticalArrangement = Arrangement.spacedBy(10.dp),
            ) {

                // Every item returns the same null content type, so all rows share one reuse pool;
                // with no key, rows are matched by position.
                items(
                    items = data.sectionItems,
                    contentType = { null }
                ) { summeryItemInfo ->
                    SummeryItemWithoutIcon(
                        summeryItemInfo = summeryItemInfo
                    )
                }
            }
        } else if (response.state == NetworkResponse.StateEnum.STATE_LOADING) {
            DashboardSectionLoader()
        } else {
            // The error view needs the callback from data, so when data is null, or its callback
            // is, the Column stays empty.
            val onOptionSelected = data?.onOptionSelected
            if (onOptionSelected != null) {
                DashboardSectionError(
                    errorMessage = response.message,
                    title = data?.title ?: "",
                    options = data?.options,
                    selectedOption = data?.selectedOption,
                    onOptionSelected = onOptionSelected
                )
            }
        }
    }
}

/**
 * One row per item, at 55 each. For example, 5 items give 5 rows,
 * so 275 dp. An empty list gives a height of 0.
 */
private fun getSectionItemsHeight(sectionItems: List<SectionItem>): Int {
    // the list is a single column, so each item takes its own row
    return (sectionItems.size * 55)
}

@Composable
fun SummeryItemWithoutIcon(
    summeryItemInfo: SectionItem
) {
    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Weight 1f lets the title take all leftover width and pushes the value to the row's end,
        // while maxLines 1 keeps a long title on one line.
        NormalTextComponent(
            text = summeryItemInfo.title,
            modifier = Modifier.weight(1f),
            textColor = R.color.textColorSecondary,
            fontSize = 12.sp,
            maxLines = 1,
        )

        // The value is shown through toString, so any type of data can be displayed without
        // formatting.
        Heading1TextComponent(
            text = summeryItemInfo.data.toString(),
            textColor = R.color.textColorPrimary,
            fontSize = 16.sp,
        )
    }
}
