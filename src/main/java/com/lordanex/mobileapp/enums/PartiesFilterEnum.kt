/*
 * Defines the party balance filters as BottomSheetKeyValue items, each with a numeric id from 1 to
 * 4 and a title string resource.
 */
package com.lordanex.mobileapp.enums

import android.content.Context

import com.lordanex.mobileapp.R
import com.lordanex.mobileapp.interfaces.BottomSheetKeyValue

enum class PartiesFilterEnum(override val id: Int, val title: Int):BottomSheetKeyValue {
    FILTER_ALL_PARTIES(1,R.string.filter_all_parties),
    FILTER_BALANCE_RECEIVABLE(2, R.string.filter_balance_receivable),
    FILTER_BALANCE_PAYABLE(3, R.string.filter_balance_payable),
    FILTER_BALANCE_ZERO(4, R.string.filter_balance_zero);

    /**
     * Turns the stored resource id into localized text through the given context.
     */
    override fun getTitle(context: Context): String {
        return context.getString(title)
    }

}
