/*
 * Lists saved PaymentMethod items in a RecyclerView, each row with edit and delete icons and a tap
 * target on the row itself. All three actions go to PaymentMethodActionListener with the row's
 * payment method, and the row layout also receives the shared TransactionSettings.
 */
package com.lordanex.mobileapp.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.lordanex.mobileapp.R
import com.lordanex.mobileapp.database.entities.PaymentMethod
import com.lordanex.mobileapp.databinding.ItemPaymentMethodBinding
import com.lordanex.mobileapp.interfaces.PaymentMethodActionListener
import com.lordanex.mobileapp.model.TransactionSettings

class PaymentMethodsAdapter(
    private val mValues: List<PaymentMethod>?,
    private val paymentMethodActionListener: PaymentMethodActionListener,
    private val transactionSettings: TransactionSettings
) :
    RecyclerView.Adapter<PaymentMethodsAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = DataBindingUtil.inflate<ItemPaymentMethodBinding>(
            LayoutInflater.from(parent.context), R.layout.item_payment_method, parent, false
        ).root
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = mValues?.get(position)
        holder.binding?.paymentMethod = item
        holder.binding?.transactionSettings = transactionSettings
        // Each icon's click is consumed by that icon, so a tap on edit or delete reports only
        // onEditPaymentMethod or onDeletePayment and not the row selection.
        holder.binding?.ivEditPayment?.setOnClickListener {
            if (item != null) {
                paymentMethodActionListener.onEditPaymentMethod(item)
            }
        }
        holder.binding?.ivDelete?.setOnClickListener {
            if (item != null) {
                paymentMethodActionListener.onDeletePayment(item)
            }
        }

        // A null item, possible only when the list is null, makes each of these handlers do
        // nothing.
        holder.itemView.setOnClickListener {
            if (item != null) {
                paymentMethodActionListener.onPaymentItemSelected(item)
            }
        }
    }

    /**
     * The list must be non-null; the !! throws NullPointerException otherwise.
     */
    override fun getItemCount(): Int = mValues!!.size

    inner class ViewHolder(mView: View) : RecyclerView.ViewHolder(mView) {
        val binding: ItemPaymentMethodBinding?

        init {
            binding = DataBindingUtil.bind(mView)
        }
    }
}
