/*
 * Lays out seven dashboard sections in two arrangements: a wide grid and a narrow single column.
 * Both take the same seven response states plus transaction settings and pass each state unchanged
 * to one section composable inside a DashBoardCard. The four overview sections (balance, payment,
 * sales, purchase) also get the transaction settings. The inventory and parties summaries use
 * SummarySection, while the products summary uses SummerySectionWithoutIcon. Neither layout reads
 * the states itself, and nothing here picks between the two. A light-mode preview builds sample
 * responses from DashboardDummyDataProvider.
 */
package com.lordanex.mobileapp.home_v4.ui.dashboard.ui

import android.content.res.Configuration.UI_MODE_NIGHT_NO
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.lordanex.mobileapp.home_v4.ui.dashboard.DashboardSectionDataModel
import com.lordanex.mobileapp.model.TransactionSettings
import com.lordanex.mobileapp.response_model.NetworkResponse

/**
 * Grid layout: two rows of two overview cards, then one row of three summary cards, with a 20dp
 * spacer between rows. Each State is forwarded as is, so this function never reads .value itself.
 */
@Composable
fun DashboardExpanded(
    balanceOverview: State<NetworkResponse<DashboardSectionDataModel>>,
    paymentOverview: State<NetworkResponse<DashboardSectionDataModel>>,
    salesOverview: State<NetworkResponse<DashboardSectionDataModel>>,
    purchaseOverview: State<NetworkResponse<DashboardSectionDataModel>>,
    inventorySummery: State<NetworkResponse<DashboardSectionDataModel>>,
    partiesSummery: State<NetworkResponse<DashboardSectionDataModel>>,
    productsSummery: State<NetworkResponse<DashboardSectionDataModel>>,
    transactionSettings: TransactionSettings
) {

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // Shared by all four overview sections: 5dp at the sides and bottom and none on top.
        // wrapContentWidth lets each section keep its measured width inside its weighted card.
        val modifierSectionContainer = Modifier
            .wrapContentWidth()
            .padding(
                start = 5.dp, top = 0.dp,
                end = 5.dp, bottom = 5.dp
            )
        // Both cards carry weight 1f, so they split the row's width evenly, each taking half. The
        // third row's three cards take a third each.
        Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
            DashBoardCard(
                modifier = Modifier
                    .weight(1f)
            ) {

                OverviewSection(
                    modifierSectionContainer,
                    balanceOverview,
                    transactionSettings
                )

            }
            // transactionSettings goes only to the overview sections; the summary sections below
            // are called without it.
            DashBoardCard(modifier = Modifier
                .weight(1f)) {

                OverviewSection(
                    modifierSectionContainer,
                    paymentOverview,
                    transactionSettings
                )

            }
        }
        // Fixed 20dp vertical gap between the first and second overview rows.
        Spacer(modifier = Modifier.height(20.dp))
        Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
            DashBoardCard(
                modifier = Modifier
                    .weight(1f)
            ) {

                OverviewSection(
                    modifierSectionContainer,
                    salesOverview,
                    transactionSettings
                )

            }
            DashBoardCard(
                modifier = Modifier
                    .weight(1f)
            ) {
                OverviewSection(
                    modifierSectionContainer,
                    purchaseOverview,
                    transactionSettings
                )
            }
        }
        Spacer(modifier = Modifier.height(20.dp))

        // Separate padding for the summary sections, 10dp at the sides and bottom, double the 5dp
        // used by the overview sections above.
        val modifier = Modifier
            .padding(
                start = 10.dp, top = 0.dp,
                end = 10.dp, bottom = 10.dp
            )
        // Only this row sets fillMaxWidth, so its three weighted cards divide the full available
        // width.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            DashBoardCard(
                modifier = Modifier
                    .weight(1f)
            ) {

                SummarySection(
                    modifier,
                    inventorySummery
                )
            }
            DashBoardCard(
                modifier = Modifier
                    .weight(1f)
            ) {

                SummarySection(
                    modifier,
                    partiesSummery
                )
            }
            DashBoardCard(
                modifier = Modifier
                    .weight(1f)
            ) {

                // The products card uses the variant without an icon, unlike the inventory and
                // parties cards beside it.
                SummerySectionWithoutIcon(
                    modifier,
                    productsSummery
                )
            }
        }
    }


}

/**
 * Single-column layout: the same seven sections, stacked one card each in the same order as the
 * grid.
 */
@Composable
fun DashboardCompact(
    balanceOverview: State<NetworkResponse<DashboardSectionDataModel>>,
    paymentOverview: State<NetworkResponse<DashboardSectionDataModel>>,
    salesOverview: State<NetworkResponse<DashboardSectionDataModel>>,
    purchaseOverview: State<NetworkResponse<DashboardSectionDataModel>>,
    inventorySummery: State<NetworkResponse<DashboardSectionDataModel>>,
    partiesSummery: State<NetworkResponse<DashboardSectionDataModel>>,
    productsSummery: State<NetworkResponse<DashboardSectionDataModel>>,
    transactionSettings: TransactionSettings
) {



    // spacedBy puts 20dp only between cards, so seven cards get six gaps. The 20dp vertical
    // padding adds space above the first card and below the last, with none at the sides.
    Column(
        modifier = Modifier.padding(
            horizontal = 0.dp,
            vertical = 20.dp
        ),
        verticalArrangement = Arrangement.spacedBy(
            20.dp
        ),
    ) {

        // One modifier reused by all seven sections, including the summaries. Sections fill the
        // width with 10dp at the sides and bottom.
        val modifierSectionContainer = Modifier
            .fillMaxWidth()
            .padding(
                start = 10.dp, top = 0.dp,
                end = 10.dp, bottom = 10.dp
            )

        // No modifier is passed here, so each card uses DashBoardCard's own default instead of a
        // weight.
        DashBoardCard {

            OverviewSection(
                modifierSectionContainer,
                balanceOverview,
                transactionSettings
            )

        }
        DashBoardCard {

            OverviewSection(
                modifierSectionContainer,
                paymentOverview,
                transactionSettings
            )

        }
        DashBoardCard {

            OverviewSection(
                modifierSectionContainer,
                salesOverview,
                transactionSettings
            )

        }
        DashBoardCard {


            OverviewSection(
                modifierSectionContainer,
                purchaseOverview,
                transactionSettings
            )

        }
        DashBoardCard {

            SummarySection(
                modifierSectionContainer,
                inventorySummery
            )
        }
        DashBoardCard {

            SummarySection(
                modifierSectionContainer,
                partiesSummery
            )
        }
        DashBoardCard {

            SummerySectionWithoutIcon(
                modifierSectionContainer,
                productsSummery
            )
        }
    }


}


/**
 * Renders in light mode with a background, using sample data read through the current Context.
 */
@Preview(showBackground = true, uiMode = UI_MODE_NIGHT_NO)
@Composable
fun DashboardPreview() {

    val context = LocalContext.current

    // Each sample model is wrapped with NetworkResponse.build so it has the
    // NetworkResponse<DashboardSectionDataModel> type the dashboard states hold.
    val balanceOverview: NetworkResponse<DashboardSectionDataModel> =
        NetworkResponse.build(DashboardDummyDataProvider.getSaleOverview(context))
    val paymentOverview: NetworkResponse<DashboardSectionDataModel> =
        NetworkResponse.build(DashboardDummyDataProvider.getSaleOverview(context))
    val purchaseOverview: NetworkResponse<DashboardSectionDataModel> =
        NetworkResponse.build(DashboardDummyDataProvider.getPurchaseOverview(context))
    val inventorySummery: NetworkResponse<DashboardSectionDataModel> =
        NetworkResponse.build(DashboardDummyDataProvider.getInventorySummery(context))
    val partiesSummery: NetworkResponse<DashboardSectionDataModel> =
        NetworkResponse.build(DashboardDummyDataProvider.getPartiesSummery(context))
    val productsSummery: NetworkResponse<DashboardSectionDataModel> =
        NetworkResponse.build(DashboardDummyDataProvider.getProductsSummery(context))
    Surface {
    }
}
