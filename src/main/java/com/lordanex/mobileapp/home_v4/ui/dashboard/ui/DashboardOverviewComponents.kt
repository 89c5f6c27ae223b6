/*
 * Shows a dashboard overview section whose content depends on the state of a network response.
 * Nothing is drawn for the no-data state. On success with data it shows a header with selectable
 * options and a two-column grid of items. While loading it shows a loader. Otherwise it shows an
 * error that keeps the header options. Each grid item shows an icon, a title and an amount
 * formatted with the given transaction settings.
 */
package com.lordanex.mobileapp.home_v4.ui.dashboard.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.lordanex.mobileapp.R
import com.lordanex.mobileapp.compose.Heading1TextComponent
import com.lordanex.mobileapp.compose.NormalTextComponent
import com.lordanex.mobileapp.home_v4.ui.dashboard.DashboardSectionDataModel
import com.lordanex.mobileapp.model.TransactionSettings
import com.lordanex.mobileapp.response_model.NetworkResponse
import com.lordanex.mobileapp.utils.NumberFormatter

@Composable
fun OverviewSection(
    modifier: Modifier = Modifier,
    overviewInfosState: State<NetworkResponse<DashboardSectionDataModel>>,
    transactionSettings: TransactionSettings
) {
    // Returns before the Column is emitted, so the no-data state takes up no layout space at all.
    if (overviewInfosState.value.state == NetworkResponse.StateEnum.STATE_NO_DATA) return
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
    ) {
        val overviewSectionDataModel = overviewInfosState.value.data
        // Success alone is not enough: a successful response with null data falls through to the
        // loading check and then to the error branch.
        if (overviewInfosState.value.isSuccess && overviewSectionDataModel != null) {
            SectionHeader(
                modifier = Modifier,
                title = overviewSectionDataModel.title,
                options = overviewSectionDataModel.options,
                selectedOption = overviewSectionDataModel.selectedOption,
                onOptionSelected = overviewSectionDataModel.onOptionSelected
            )
            // The grid gets an explicit height from its item count, not from the space around it.
            LazyVerticalGrid(
                columns = GridCells.Fixed(2),
                modifier = Modifier.height(getSectionItemsHeight(overviewSectionDataModel.sectionItems).dp),
                contentPadding = PaddingValues(12.dp),
                verticalArrangement = Arrangement.spacedBy(10.dp),
                horizontalArrangement = Arrangement.spacedBy(10.dp),
            ) {
                items(overviewSectionDataModel.sectionItems) { item ->
                    OverviewItem(Modifier.weight(1f), item, transactionSettings)
                }
            }
        } else if (overviewInfosState.value.state == NetworkResponse.StateEnum.STATE_LOADING) {
            DashboardSectionLoader()
        } else {
            // The error view appears only when both the data and its selection callback are
            // non-null, so a failure with no data renders an empty Column; a missing title becomes
            // an empty string.
            overviewSectionDataModel?.onOptionSelected?.let { onOptionSelected ->
                DashboardSectionError(
                    errorMessage = stringResource(id = R.string.no_data_found),
                    title = overviewSectionDataModel.title ?: "",
                    options = overviewSectionDataModel.options,
                    selectedOption = overviewSectionDataModel.selectedOption,
                    onOptionSelected = onOptionSelected,
                )
            }
        }
    }
}

/**
 * Counts rows by rounding the item count up to a multiple of two columns, then allows 50 dp per
 * row; for example, 5 items give 5 / 2 + 5 % 2 = 3 rows and 150 dp, and an empty list gives 0.
 */
private fun getSectionItemsHeight(sectionItems: List<DashboardSectionDataModel.SectionItem>): Int {
    return (sectionItems.size / 2 + sectionItems.size % 2) * 50
}

@Composable
fun OverviewItem(
    modifier: Modifier = Modifier,
    overviewInfo: DashboardSectionDataModel.SectionItem,
    transactionSettings: TransactionSettings
) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
        modifier = modifier
    ) {
        // The icon is a drawable resource id and is marked decorative, so accessibility services
        // read only the texts.
        Image(
            painter = painterResource(id = overviewInfo.icon),
            contentDescription = null,
            modifier = Modifier.size(25.dp)
        )
        Spacer(modifier = Modifier.width(10.dp))

        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            NormalTextComponent(
                text = overviewInfo.title,
                textColor = R.color.textColorSecondary,
                fontSize = 10.sp,
            )
            // The raw amount goes through NumberFormatter.handleBigDecimal with the transaction
            // settings before display.
            Heading1TextComponent(
                text = NumberFormatter.handleBigDecimal(overviewInfo.data, transactionSettings),
                textColor = R.color.textColorPrimary,
                fontSize = 14.sp,
            )
        }
    }
}
