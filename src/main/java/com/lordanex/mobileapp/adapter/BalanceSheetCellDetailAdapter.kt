/*
 * Shows KeyValueModel pairs as data-bound rows for a balance sheet cell. Every row receives the
 * same TransactionSettings instance, and rows only display data, with no click handling.
 */
package com.lordanex.mobileapp.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.lordanex.mobileapp.R
import com.lordanex.mobileapp.databinding.BalanceSheetCellDetailItemBinding
import com.lordanex.mobileapp.model.KeyValueModel
import com.lordanex.mobileapp.model.TransactionSettings

/**
 * The three arguments are fixed for the adapter's lifetime, and the list is read by position.
 */
class BalanceSheetCellDetailAdapter(private val context: Context, private val cellDetail: ArrayList<KeyValueModel>,
                                    private val transactionSettings: TransactionSettings) :
    RecyclerView.Adapter<BalanceSheetCellDetailAdapter.BalanceSheetDetailItem>() {


    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): BalanceSheetDetailItem {
        val binding: BalanceSheetCellDetailItemBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.balance_sheet_cell_detail_item,
            viewGroup,
            false
        )
        return BalanceSheetDetailItem(binding)
    }

    override fun onBindViewHolder(viewHolder: BalanceSheetDetailItem, position: Int) {
        viewHolder.binding.balanceSheetDetail = cellDetail[position]
        // The settings are set again on every bind, because a recycled holder's binding is reused
        // for other pairs.
        viewHolder.binding.transactionSettings = transactionSettings
    }


    override fun getItemCount(): Int {
        return cellDetail.size
    }

    class BalanceSheetDetailItem(var binding: BalanceSheetCellDetailItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
