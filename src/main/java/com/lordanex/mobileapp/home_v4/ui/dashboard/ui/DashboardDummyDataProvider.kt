/*
 * Builds fixed sample content for five dashboard sections: purchases, sales, inventory, parties
 * and products. Each builder packs a hard-coded list of SectionItem rows (label, Double value,
 * third argument for an icon) into a DashboardSectionDataModel. The model also gets the interval
 * choices from getDashBoardSectionOptions and the first of those as its selection. The builders
 * share no state and can be called in any order, and each call creates a new item list and a new
 * model.
 */
package com.lordanex.mobileapp.home_v4.ui.dashboard.ui

import android.content.Context
import com.lordanex.mobileapp.R
import com.lordanex.mobileapp.home_v4.ui.dashboard.DashboardSectionDataModel
import com.lordanex.mobileapp.home_v4.ui.dashboard.IntervalEnum

class DashboardDummyDataProvider {
    /**
     * The functions live in the companion object, so callers reach them on the class itself, as
     * DashboardDummyDataProvider.getSaleOverview(context), without creating an instance.
     */
    companion object {
        /**
         * Returns four purchase rows valued 123, 234, 456 and 765. The Cost row reuses the same
         * total-cost drawable as the Total Cost row in the sales section.
         */
        fun getPurchaseOverview(context: Context): DashboardSectionDataModel {
            val items: ArrayList<DashboardSectionDataModel.SectionItem> =
                arrayListOf(
                    DashboardSectionDataModel.SectionItem(
                        "No. of Purchase",
                        123.0,
                        R.drawable.ic_dashboard_no_of_purchase,
                    ),
                    DashboardSectionDataModel.SectionItem(
                        "Cancel Order",
                        234.0,
                        R.drawable.ic_dashboard_canceled_order,
                    ),
                    DashboardSectionDataModel.SectionItem(
                        "Cost",
                        456.0,
                        R.drawable.ic_dashboard_total_cost,
                    ),
                    DashboardSectionDataModel.SectionItem(
                        "Returns",
                        765.0,
                        R.drawable.ic_dashboard_returns,
                    ),
                )

            // selectedOption takes element 0 of a freshly built options list, which is THIS_YEAR
            // while getDashBoardSectionOptions holds one entry. The empty onOptionSelected lambda
            // means picking an interval leaves this model unchanged.
            return DashboardSectionDataModel(
                "Purchase Overview",
                items,
                getDashBoardSectionOptions(),
                selectedOption = getDashBoardSectionOptions()[0],
                onOptionSelected = { }
            )
        }

        /**
         * Has the same shape as getPurchaseOverview: four sales rows valued 123, 234, 456 and 765
         * under the title Sales Overview, defaulting to the first interval.
         */
        fun getSaleOverview(context: Context): DashboardSectionDataModel {
            val items: ArrayList<DashboardSectionDataModel.SectionItem> =
                arrayListOf(
                    //Sale Analysis
                    DashboardSectionDataModel.SectionItem(
                        "Total Sales",
                        123.0,
                        R.drawable.ic_dashboard_total_sales,
                    ),
                    DashboardSectionDataModel.SectionItem(
                        "Total Cost",
                        234.0,
                        R.drawable.ic_dashboard_total_cost,
                    ),
                    DashboardSectionDataModel.SectionItem(
                        "Total Revenue",
                        456.0,
                        R.drawable.ic_dashboard_total_revenue,
                    ),
                    DashboardSectionDataModel.SectionItem(
                        "Total Profit",
                        765.0,
                        R.drawable.ic_dashboard_profit,
                    ),
                )

            return DashboardSectionDataModel(
                "Sales Overview",
                items,
                getDashBoardSectionOptions(),
                selectedOption = getDashBoardSectionOptions()[0],
                onOptionSelected = { }
            )
        }

        /**
         * Only two rows here, 214 in hand and 44 to be received, so this section model carries a
         * shorter list than the overview sections. Nothing in these builders fixes how many rows a
         * section has.
         */
        fun getInventorySummery(context: Context): DashboardSectionDataModel {
            val items: ArrayList<DashboardSectionDataModel.SectionItem> =
                arrayListOf(
                    DashboardSectionDataModel.SectionItem(
                        "Quantity In Hand",
                        214.0,
                        R.drawable.ic_dashboard_qty_in_hand,
                    ),
                    DashboardSectionDataModel.SectionItem(
                        "Will be received",
                        44.0,
                        R.drawable.ic_dashboard_will_be_received,
                    )
                )

            return DashboardSectionDataModel(
                "Inventory Summery",
                items,
                getDashBoardSectionOptions(),
                selectedOption = getDashBoardSectionOptions()[0],
                onOptionSelected = { }
            )
        }

        /**
         * Two party rows, 1800 customers and 27 suppliers, wrapped with the same interval options
         * and no-op selection handler as the other sections.
         */
        fun getPartiesSummery(context: Context): DashboardSectionDataModel {
            val items: ArrayList<DashboardSectionDataModel.SectionItem> =
                arrayListOf(
                    DashboardSectionDataModel.SectionItem(
                        "Total Customers",
                        1800.0,
                        R.drawable.ic_dashboard_customers,
                    ),
                    DashboardSectionDataModel.SectionItem(
                        "Total Suppliers",
                        27.0,
                        R.drawable.ic_dashboard_supliers,
                    )
                )

            return DashboardSectionDataModel(
                "Parties Summery",
                items,
                getDashBoardSectionOptions(),
                selectedOption = getDashBoardSectionOptions()[0],
                onOptionSelected = { }
            )
        }

        /**
         * Three product rows valued 2, 10 and 104, titled Products Detail. Each row passes 0
         * instead of an R.drawable id as its third argument.
         */
        fun getProductsSummery(context: Context): DashboardSectionDataModel {
            val items: ArrayList<DashboardSectionDataModel.SectionItem> =
                arrayListOf(
                    DashboardSectionDataModel.SectionItem(
                        "Low Stock Products",
                        2.0,
                        0,
                    ),
                    DashboardSectionDataModel.SectionItem(
                        "Product Categories",
                        10.0,
                        0,
                    ),
                    DashboardSectionDataModel.SectionItem(
                        "No of Products",
                        104.0,
                        0,
                    ),
                )

            return DashboardSectionDataModel(
                "Products Detail",
                items,
                getDashBoardSectionOptions(),
                selectedOption = getDashBoardSectionOptions()[0],
                onOptionSelected = { }
            )
        }

        /**
         * Every builder calls this twice, once for the options list and once to index [0] for the
         * default selection. It must therefore keep at least one entry, or those calls throw
         * IndexOutOfBoundsException. At present it yields the single value THIS_YEAR.
         */
        fun getDashBoardSectionOptions(): List<IntervalEnum> {
            return listOf(
                IntervalEnum.THIS_YEAR,
            )
        }
    }
}
