package com.lordanex.mobileapp.enums

import androidx.annotation.StringRes
import com.lordanex.mobileapp.R

/**
 * What a category groups; type is the value stored in Category.typeId.
 */
enum class CategoryTypeEnum(val type: Int, @StringRes val titleResId: Int) {
    CATEGORY_TYPE_PRODUCTS(1, R.string.category),
    CATEGORY_TYPE_AREA(2, R.string.customer_area),
    CATEGORY_CUSTOMER_CATEGORY(3, R.string.customer_category)
}
