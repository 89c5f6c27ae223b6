/*
 * Whether tax is computed after or before discount, coded 0 and 1.
 */
package com.lordanex.mobileapp.enums

enum class TaxCalculationTypeEnum(val type: Int) {
    TAX_AFTER_DISCOUNT(0),
    TAX_BEFORE_DISCOUNT(1)
}
