/*
 * Describes a report table as column headers plus cell values, and turns the column weights into
 * percentages.
 */
package com.lordanex.mobileapp.model.report_models

import java.io.Serializable

class ReportBody(var columnHeaders: ArrayList<ReportColumnHeader>, var columnValues: ArrayList<ColumnValue>):Serializable {
    val weightToPercentMultiplier: Double
        get() {
            var total = 0.0
            for (mCloumnHeader in columnHeaders) {
                total += mCloumnHeader.weight
            }
            // A zero or negative total becomes 1. Example: weights 2 and 3 give a multiplier of
            // 20, so the widths are 40% and 60%.
            if (total <= 0) total = 1.0
            return 100 / total
        }
}
