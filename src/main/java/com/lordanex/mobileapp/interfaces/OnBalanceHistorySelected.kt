/*
 * Notifies which BalanceDetail history entry was selected; it may be null.
 */
package com.lordanex.mobileapp.interfaces

import com.lordanex.mobileapp.model.BalanceDetail

interface OnBalanceHistorySelected {

    fun onBalanceHistorySelected(balanceDetail: BalanceDetail?)
}
