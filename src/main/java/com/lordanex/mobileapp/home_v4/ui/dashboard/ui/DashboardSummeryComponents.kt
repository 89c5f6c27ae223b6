/*
 * Shows a dashboard summary section from a network response held in Compose State. It picks one of
 * three views from the response's state: a header with an item grid, a loader, or an error view.
 * Reading the State value while composing means a new response redraws the section. On success,
 * SummarySection works out one column count and passes it to both the grid and
 * getSectionItemsHeight, so the fixed height matches the row count. Each cell is drawn by
 * SummeryItem as an icon, a one-line title and a value.
 */
package com.lordanex.mobileapp.home_v4.ui.dashboard.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.lordanex.mobileapp.R
import com.lordanex.mobileapp.compose.Heading1TextComponent
import com.lordanex.mobileapp.compose.NormalTextComponent
import com.lordanex.mobileapp.home_v4.ui.dashboard.DashboardSectionDataModel
import com.lordanex.mobileapp.response_model.NetworkResponse

@Composable
fun SummarySection(
    modifier: Modifier = Modifier,
    dashboardSectionDataModel: State<NetworkResponse<DashboardSectionDataModel>>,
) {
    // The data is read before the state check so the success branch can require it to be non-null.
    // STATE_NO_DATA returns before the Column, so the section takes up no layout at all.
    val dashboardSection = dashboardSectionDataModel.value.data
    if(dashboardSectionDataModel.value.state == NetworkResponse.StateEnum.STATE_NO_DATA){
        return
    }
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = androidx.compose.ui.Alignment.Start,
    ) {

        // A successful response with null data does not render here; it falls through to the
        // loading check and then to the error branch.
        if(dashboardSectionDataModel.value.isSuccess && dashboardSection != null) {
            SectionHeader(
                Modifier,
                dashboardSection.title,
                dashboardSection.options,
                dashboardSection.selectedOption,
                dashboardSection.onOptionSelected
            )
            // Caps the grid at three columns; a section with fewer items gets one column per item,
            // so 2 items give 2 columns, and an empty section still gets one column.
            val noOfColumns = minOf(3, dashboardSection.sectionItems.size).coerceAtLeast(1)

            // The grid does not size to its content but takes its height from
            // getSectionItemsHeight. The 12 dp content padding and 10 dp spacing come out of that
            // budget: 2 rows get 200 dp, of which 24 dp is padding and 10 dp is row spacing.
            LazyVerticalGrid(
                columns = GridCells.Fixed(noOfColumns),
                modifier = Modifier.height(getSectionItemsHeight(dashboardSection.sectionItems, noOfColumns).dp),
                contentPadding = androidx.compose.foundation.layout.PaddingValues(12.dp),
                verticalArrangement = Arrangement.spacedBy(10.dp),
                horizontalArrangement = Arrangement.spacedBy(10.dp),
            ){
                // Cells are built by index from 0 until the list size, and each index is looked up
                // in sectionItems.
                items(dashboardSection.sectionItems.size){ idx ->
                    val summeryItemInfo = dashboardSection.sectionItems[idx]
                    SummeryItem( summeryItemInfo)
                }
            }
        }else if(dashboardSectionDataModel.value.state == NetworkResponse.StateEnum.STATE_LOADING) {
            // The loader appears only when the response is not both successful and carrying data,
            // and its state is STATE_LOADING.
            DashboardSectionLoader()
        }
        else{
            // The error view needs both the data and its onOptionSelected callback. In any other
            // failing case, such as null data, an empty Column is left.
            dashboardSection?.onOptionSelected?.let{
                DashboardSectionError(
                    errorMessage = dashboardSectionDataModel.value.message,
                    title = dashboardSection?.title ?: "",
                    options = dashboardSection?.options,
                    selectedOption = dashboardSection?.selectedOption,
                    onOptionSelected = it
                )
            }
        }

    }

}

// Grid height in dp, 100 per counted row
private fun getSectionItemsHeight(
    sectionItems: List<DashboardSectionDataModel.SectionItem>,
    noOfColumns: Int
): Int {
    // Rows are counted as size / columns plus one for any remainder, at 100 dp each; for example 4 items
    // in 3 columns give 1 + 1 = 2 rows, so 200 dp.
    return ( (sectionItems.size / noOfColumns) +  ( if (sectionItems.size % noOfColumns > 0) 1 else 0 ) ) * 100
}

@Composable
fun SummeryItem(summeryItemInfo: DashboardSectionDataModel.SectionItem) {
    Column (
        horizontalAlignment = androidx.compose.ui.Alignment.CenterHorizontally
    ){
        // The icon is a drawable resource id. With a null contentDescription, accessibility
        // services treat the image as decorative.
        Image(
            painter = painterResource(id = summeryItemInfo.icon),
            contentDescription = null,
            modifier = Modifier
                .size(40.dp),
        )
        Spacer(modifier = Modifier.height(10.dp))
        NormalTextComponent(
            text = summeryItemInfo.title,
            textColor = R.color.textColorSecondary,
            fontSize = 12.sp,
            maxLines = 1
        )
        // The value is turned into text with toString, so it shows as that type's string form.
        Heading1TextComponent(
            text = summeryItemInfo.data.toString(),
            textColor = R.color.textColorPrimary,
            fontSize = 16.sp,
        )
    }
}

@Preview(showBackground = true)
@Composable
fun SummarySectionPreview() {
    val context = LocalContext.current

}
