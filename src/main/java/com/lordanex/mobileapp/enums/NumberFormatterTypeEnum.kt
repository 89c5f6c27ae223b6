/*
 * Holds one number pattern under type 0. It groups digits in threes and shows no decimals, so
 * 1234567 becomes 1,234,567.
 */
package com.lordanex.mobileapp.enums

enum class NumberFormatterTypeEnum(val type: Int, val pattern: String) {
    NUMBER_FORMATTER_TYPE_ONE(0, "#,###,###,##0")
}
