/*
 * Three product selection modes, identified only by constant, with no stored code.
 */
package com.lordanex.mobileapp.enums

enum class ProductSelectionEnum {
    SELECTION_TYPE_VIEW,
    SELECTION_TYPE_SINGLE,
    SELECTION_TYPE_MULTIPLE
}
