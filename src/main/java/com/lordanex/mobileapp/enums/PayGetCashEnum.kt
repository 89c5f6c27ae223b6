/*
 * Maps getting cash to 1 and paying cash to 2.
 */
package com.lordanex.mobileapp.enums

enum class PayGetCashEnum(val value: Int) {
    GET_CASH(1),
    PAY_CASH(2)
}
