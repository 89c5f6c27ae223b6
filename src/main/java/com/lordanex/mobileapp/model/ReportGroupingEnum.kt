/*
 * Lists the ways a report can be grouped, each with an integer type code and a title string
 * resource.
 */
package com.lordanex.mobileapp.model

import com.lordanex.mobileapp.R

enum class ReportGroupingEnum constructor(val type: Int,val titleRes:Int) {
    REPORT_BY_PRODUCTS(1, R.string.product),
    REPORT_BY_PARTY(2, R.string.lbl_party),
    REPORT_BY_PRODUCT_CATEGORY(3, R.string.category),
    REPORT_BY_PARTY_AREA(4, R.string.lbl_party_area),
    REPORT_BY_PARTY_CATEGORY(5, R.string.lbl_party_category)
}
