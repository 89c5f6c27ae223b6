/*
 * Lists PaymentMethod items in a RecyclerView with a data-bound row that also receives the shared
 * CurrencyInfo and TransactionSettings. Each row tap sends that row's payment method to
 * PaymentMethodActionListener.onPaymentItemSelected.
 */
package com.lordanex.mobileapp.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.lordanex.mobileapp.R
import com.lordanex.mobileapp.database.entities.PaymentMethod
import com.lordanex.mobileapp.databinding.ItemPaymentInfoBinding
import com.lordanex.mobileapp.interfaces.PaymentMethodActionListener
import com.lordanex.mobileapp.model.CurrencyInfo
import com.lordanex.mobileapp.model.TransactionSettings

class PaymentInfoAdapter(
    private val mValues: List<PaymentMethod>?,
    private val paymentMethodActionListener: PaymentMethodActionListener,
    private val currencyInfo: CurrencyInfo?,
    val transactionSettings: TransactionSettings
) :
    RecyclerView.Adapter<PaymentInfoAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentInfoAdapter.ViewHolder {
        val view = DataBindingUtil.inflate<ItemPaymentInfoBinding>(
            LayoutInflater.from(parent.context), R.layout.item_payment_info, parent, false
        ).root
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A null list leaves item null, so the row binds null and its click does nothing;
        // getItemCount, however, needs a non-null list.
        val item = mValues?.get(position)
        holder.binding?.paymentMethod = item
        holder.binding?.currencyInfo = currencyInfo
        holder.binding?.transactionSettings = transactionSettings

        // The listener captures the item bound now and is replaced each time the holder is rebound
        // to another position.
        holder.itemView.setOnClickListener {
            if (item != null) {
                paymentMethodActionListener.onPaymentItemSelected(item)
            }
        }
    }

    override fun getItemCount(): Int = mValues!!.size

    inner class ViewHolder(mView: View) : RecyclerView.ViewHolder(mView) {
        val binding: ItemPaymentInfoBinding?

        init {
            // DataBindingUtil.bind attaches to the root already inflated in onCreateViewHolder,
            // giving the holder typed access to the row's variables.
            binding = DataBindingUtil.bind(mView)
        }
    }
}
