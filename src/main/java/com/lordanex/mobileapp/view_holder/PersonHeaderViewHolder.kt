package com.lordanex.mobileapp.view_holder

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lordanex.mobileapp.adapter.PersonsRecyclerViewAdapter
import com.lordanex.mobileapp.database.entities.Category
import com.lordanex.mobileapp.databinding.PersonHeaderItemBinding
import com.lordanex.mobileapp.interfaces.VendorConsumerSelectListener
import com.lordanex.mobileapp.model.CurrencyInfo
import com.lordanex.mobileapp.model.TransactionSettings

/**
 * Category header row holding its own nested RecyclerView of parties. Tapping it expands or
 * collapses that list. The expanded flag is stored on the Category object, so a recycled holder
 * restores the right state when it is rebound to the same category.
 */
class PersonHeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val binding = DataBindingUtil.bind<PersonHeaderItemBinding>(itemView)
    private var category: Category? = null
    fun bindTo(
        item: Category?,
        mPersonSelectedListener: VendorConsumerSelectListener?,
        transactionSettings: TransactionSettings? = null,
        currencyInfo: CurrencyInfo? = null,
        hasBalanceViewPermission: Boolean = false
    ) {
        binding?.category = item
        category = item


        // The !! below is needed because parties is a mutable property and cannot be smart-cast.
        if (item?.parties != null) {
            // A new adapter is built on every bind, so the nested list always shows this
            // category's parties.
            val personsAdapter = PersonsRecyclerViewAdapter(
                item.parties!!, mPersonSelectedListener, transactionSettings, currencyInfo, hasBalanceViewPermission
            )
            val personsList = binding?.personsList
            val context = itemView.context
            personsList?.layoutManager = LinearLayoutManager(context)
            personsList?.adapter = personsAdapter
            // Restores the stored state: for example, a category collapsed earlier and scrolled
            // back into view stays GONE.
            personsList?.visibility = if (category?.expanded == true) View.VISIBLE else View.GONE
            // Tapping the header toggles the party list and remembers the state on the category
            itemView.setOnClickListener {
                // Toggling reads the current visibility rather than the flag, so the two only stay
                // in step through this handler.
                if (binding?.personsList?.visibility == View.VISIBLE) {
                    binding?.personsList?.visibility = View.GONE
                    category?.expanded = false
                } else {
                    binding?.personsList?.visibility = View.VISIBLE
                    category?.expanded = true
                }
            }
        } else {
            // Clears the nested adapter and the toggle so a recycled row does not keep the
            // previous category's list.
            binding?.personsList?.adapter = null
            binding?.personsList?.visibility = View.GONE
            itemView.setOnClickListener(null)
        }

    }
}
