/*
 * Shows Party entries in a RecyclerView, inflating each row through data binding and delegating
 * all row filling to CustomerListItemViewHolder.bindTo. The adapter passes the settings, currency
 * data and balance permission flag through unchanged, and forwards a tapped party to
 * VendorConsumerSelectListener.
 */
package com.lordanex.mobileapp.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.lordanex.mobileapp.R
import com.lordanex.mobileapp.database.entities.Party
import com.lordanex.mobileapp.databinding.FragmentCustomerBinding
import com.lordanex.mobileapp.interfaces.VendorConsumerSelectListener
import com.lordanex.mobileapp.model.CurrencyInfo
import com.lordanex.mobileapp.model.TransactionSettings
import com.lordanex.mobileapp.view_holder.CustomerListItemViewHolder

import java.util.ArrayList

class PersonsRecyclerViewAdapter(
    private val mValues: ArrayList<Party>?,
    private val onCustomerSelected: VendorConsumerSelectListener?,
    private val transactionSettings: TransactionSettings?,
    private val currencyInfo: CurrencyInfo?,
    private val hasBalanceViewPermission: Boolean
) : RecyclerView.Adapter<CustomerListItemViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CustomerListItemViewHolder {
        val view = DataBindingUtil.inflate<FragmentCustomerBinding>(
            LayoutInflater.from(parent.context), R.layout.fragment_customer, parent, false
        ).root
        return CustomerListItemViewHolder(view)
    }

    override fun onBindViewHolder(holder: CustomerListItemViewHolder, position: Int) {
        // A null list gives a null item, which is still passed on to bindTo.
        val item = mValues?.get(position)
        holder.bindTo(item, transactionSettings, View.OnClickListener {
            // The click listener reads the Party from the clicked view's tag; a null tag or a null
            // listener ends the click without a callback.
            val party = it?.getTag() as Party?
            party ?: return@OnClickListener
            onCustomerSelected?.onCustomerSelected(party)
        }, currencyInfo, hasBalanceViewPermission)
    }

    /**
     * mValues must be non-null here; otherwise the !! throws NullPointerException.
     */
    override fun getItemCount(): Int = mValues!!.size
}
