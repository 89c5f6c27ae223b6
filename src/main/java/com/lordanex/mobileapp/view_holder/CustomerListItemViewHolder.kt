/*
 * Binds a Party, plus display settings, currency and balance-visibility flag, to a data-bound
 * customer row. The whole row is tagged with the party, so one shared click listener can serve
 * every row.
 */
package com.lordanex.mobileapp.view_holder

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.lordanex.mobileapp.database.entities.Party
import com.lordanex.mobileapp.databinding.FragmentCustomerBinding
import com.lordanex.mobileapp.model.CurrencyInfo
import com.lordanex.mobileapp.model.TransactionSettings

class CustomerListItemViewHolder(parent: View) :
    RecyclerView.ViewHolder(parent) {
    var item: Party? = null
    val binding = DataBindingUtil.bind<FragmentCustomerBinding>(itemView)
    fun bindTo(
        item: Party?,
        transactionSettings: TransactionSettings?,
        mOnClickListener: View.OnClickListener?,
        currencyInfo: CurrencyInfo? = null,
        hasBalanceViewPermission: Boolean = false
    ) {
        this.item = item
        binding?.transactionSettings = transactionSettings
        binding?.customer = item
        binding?.hasBalanceViewPermission = hasBalanceViewPermission
        binding?.currencyInfo = currencyInfo
        // The shared listener recovers the clicked party from this tag.
        itemView.tag = item
        // Passing null clears any listener left from a recycled bind.
        itemView.setOnClickListener(mOnClickListener)
    }

}
