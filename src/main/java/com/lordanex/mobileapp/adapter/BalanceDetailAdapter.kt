/*
 * Lists BalanceDetail entries and passes the tapped one to an OnBalanceHistorySelected listener.
 * Rows are inflated as plain views, and each ViewHolder attaches a data binding to its view. Each
 * bind supplies the row's detail together with the shared TransactionSettings, the view's Context
 * and the NumberFormatter object, which the layout uses to format values.
 */
package com.lordanex.mobileapp.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.lordanex.mobileapp.R
import com.lordanex.mobileapp.databinding.BalanceHistoryItemBinding
import com.lordanex.mobileapp.interfaces.OnBalanceHistorySelected
import com.lordanex.mobileapp.model.BalanceDetail
import com.lordanex.mobileapp.model.TransactionSettings
import com.lordanex.mobileapp.utils.NumberFormatter

class BalanceDetailAdapter(
    private val balanceDetails: ArrayList<BalanceDetail>,
    private val onBalanceHistorySelected: OnBalanceHistorySelected,
    private val transactionSettings: TransactionSettings
) : RecyclerView.Adapter<BalanceDetailAdapter.ViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.balance_history_item, parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The binding is nullable, so every write uses a safe call and is skipped if no binding
        // could be attached.
        holder.binding?.balanceDetail = balanceDetails[position]
        holder.binding?.context = holder.itemView.context
        holder.binding?.transactionSettings = transactionSettings
        holder.binding?.numberFormatter = NumberFormatter
        holder.itemView.setOnClickListener {
            // adapterPosition is read when the click happens, so the listener gets the entry at
            // the row's current place.
            onBalanceHistorySelected.onBalanceHistorySelected(balanceDetails[holder.adapterPosition])
        }
    }


    override fun getItemCount() = balanceDetails.size

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * DataBindingUtil.bind attaches to the already inflated view, so inflation and binding
         * happen in two separate steps.
         */
        var binding: BalanceHistoryItemBinding? = DataBindingUtil.bind(itemView)
    }

}
