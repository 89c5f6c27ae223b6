package com.lordanex.mobileapp.enums

/**
 * How a discount or tax was entered. 0 means unset, so callers fall back to the default type.
 */
enum class FlatOrPercentEnum(val type: Int) {
    TYPE_FLAT(1),
    TYPE_PERCENT(2)
}
