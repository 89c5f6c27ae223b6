/*
 * Whether quantities are integer or decimal, coded 1 and 2 in type.
 */
package com.lordanex.mobileapp.enums

enum class QuantityValueType(val type: Int) {
    VALUE_TYPE_INTEGER(1),
    VALUE_TYPE_DECIMAL(2)
}
