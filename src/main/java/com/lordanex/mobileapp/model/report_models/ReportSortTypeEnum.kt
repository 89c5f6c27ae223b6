/*
 * Sort options for reports, each pairing a numeric id from 1 to 10 with a string resource for its
 * label; title, profit, sale, date and balance each have an ascending and a descending entry.
 */
package com.lordanex.mobileapp.model.report_models

import com.lordanex.mobileapp.R

enum class ReportSortTypeEnum(val id: Int, val titleRes: Int) {
    SORT_TYPE_TITLE_ASE(1, R.string.title_asending), SORT_TYPE_TITLE_DESC(2, R.string.title_desending), SORT_TYPE_PROFIT_ASE(3, R.string.profit_asending), SORT_TYPE_PROFIT_DESC(4, R.string.profit_desending), SORT_TYPE_SALE_ASE(5, R.string.sale_asending), SORT_TYPE_SALE_DESC(6, R.string.sale_desending), SORT_BY_DATE_ASE(7, R.string.date_ase), SORT_BY_DATE_DESC(8, R.string.date_desc), SORT_BY_BALANCE_ASE(9, R.string.balance_ase), SORT_BY_BALANCE_DESC(10, R.string.balance_desc);
}
