/*
 * Shows PaymentMethod items as radio options and writes the selection straight into isChecked on
 * the shared list items, so a tap leaves only the tapped item checked.
 */
package com.lordanex.mobileapp.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.lordanex.mobileapp.R
import com.lordanex.mobileapp.database.entities.PaymentMethod
import com.lordanex.mobileapp.databinding.ItemPaymentMethodOptionBinding

class PaymentMethodOptionsAdapter(
    private val mValues: List<PaymentMethod>?
) :
    RecyclerView.Adapter<PaymentMethodOptionsAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = DataBindingUtil.inflate<ItemPaymentMethodOptionBinding>(
            LayoutInflater.from(parent.context), R.layout.item_payment_method_option, parent, false
        ).root
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = mValues?.get(position)
        holder.binding?.paymentMethod = item
        // Clearing every item before checking the tapped one gives single selection: with three
        // methods where the first is checked, tapping the third leaves only the third checked.
        holder.binding?.radioPaymentOption?.setOnClickListener {
            mValues?.forEach {
                it.isChecked = false
            }
            item?.isChecked = true
            // Rebinds every row so the other radio buttons redraw their cleared state, not just
            // the tapped one.
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int = mValues!!.size

    inner class ViewHolder(mView: View) : RecyclerView.ViewHolder(mView) {
        val binding: ItemPaymentMethodOptionBinding?
        init {
            binding = DataBindingUtil.bind(mView)
        }
    }
}
