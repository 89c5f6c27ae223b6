/*
 * Shows a list of Category items in a RecyclerView with one PersonHeaderViewHolder per category.
 * Each row gets the same selection listener, transaction settings, currency info and balance-view
 * permission when it is bound.
 */
package com.lordanex.mobileapp

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.lordanex.mobileapp.database.entities.Category
import com.lordanex.mobileapp.databinding.PersonHeaderItemBinding
import com.lordanex.mobileapp.interfaces.VendorConsumerSelectListener
import com.lordanex.mobileapp.model.CurrencyInfo
import com.lordanex.mobileapp.model.TransactionSettings
import com.lordanex.mobileapp.view_holder.PersonHeaderViewHolder

/**
 * mValues is read on every bind and count, so changes to the list show only after the adapter is
 * notified.
 */
class PersonSectionAdapter(
    private val mValues: ArrayList<Category>?,
    private val onCustomerSelected: VendorConsumerSelectListener?,
    private val transactionSettings: TransactionSettings?,
    private val currencyInfo: CurrencyInfo?,
    private val hasBalanceViewPermission: Boolean
) : RecyclerView.Adapter<PersonHeaderViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): PersonHeaderViewHolder {
        // The binding is inflated only for its root view, which the holder receives.
        // attachToParent is false because RecyclerView adds the view itself.
        return PersonHeaderViewHolder(
            DataBindingUtil.inflate<PersonHeaderItemBinding>(
                LayoutInflater.from(parent.context),
                R.layout.person_header_item,
                parent,
                false
            ).root
        )
    }

    override fun onBindViewHolder(holder: PersonHeaderViewHolder, position: Int) {
        // mValues?.get guards only against a null list; a position outside the list still throws.
        holder.bindTo(
            mValues?.get(position),
            onCustomerSelected,
            transactionSettings,
            currencyInfo,
            hasBalanceViewPermission
        )
    }

    override fun getItemCount(): Int {
        // mValues must be non-null whenever RecyclerView asks for the count. For example, a list
        // of 3 categories gives 3 rows at positions 0 to 2.
        return mValues!!.size
    }

}
