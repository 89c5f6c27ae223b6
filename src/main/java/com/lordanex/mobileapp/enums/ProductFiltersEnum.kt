/*
 * Stock-level filter options for product lists, each pairing a numeric id with a string resource.
 * As a BottomSheetKeyValue it exposes the id directly and resolves the title text on demand.
 */
package com.lordanex.mobileapp.enums

import android.content.Context
import com.lordanex.mobileapp.R
import com.lordanex.mobileapp.interfaces.BottomSheetKeyValue

enum class ProductFiltersEnum(
    override val id: Int,
    val title: Int
) : BottomSheetKeyValue {
    FILTER_ALL_PRODUCTS(1, R.string.filter_all_products),
    FILTER_GRATER_THEN_MINIMUM_QUANTITY(2, R.string.grater_then_minimum),
    FILTER_GRATER_THEN_ZERO_QUANTITY(3, R.string.grater_then_zero),
    FILTER_LESS_THEN_MINIMUM_QUANTITY(4, R.string.less_then_minimum),
    FILTER_WITH_ZERO_QUANTITY(5, R.string.have_zero_stock);

    /**
     * Resolves the stored string resource against the given context, so the label follows the
     * current locale.
     */
    override fun getTitle(context: Context): String {
        return context.getString(title)
    }
}
