/*
 * Shows the accounts of a journal voucher as read-only rows. Each row gets its JournalAccount
 * through data binding, with no listeners or state of its own. Because the list is the caller's
 * own object, changes to it show only after the caller notifies the adapter.
 */
package com.lordanex.mobileapp.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.lordanex.mobileapp.R
import com.lordanex.mobileapp.databinding.JournalVoucherDetailItemBinding
import com.lordanex.mobileapp.model.JournalAccount

class JournalVoucherDetailAdapter(
    val context: Context,
    private val journalAccounts: ArrayList<JournalAccount>
) : RecyclerView.Adapter<JournalVoucherDetailAdapter.JournalVoucherDetailViewHolder>() {

    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        viewType: Int
    ): JournalVoucherDetailViewHolder {
        return JournalVoucherDetailViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.journal_voucher_detail_item,
                viewGroup,
                false
            )
        )
    }

    /**
     * No listeners are set, so a recycled holder only needs its binding variable swapped.
     */
    override fun onBindViewHolder(holder: JournalVoucherDetailViewHolder, position: Int) {
        holder.binding.journalAccount = journalAccounts[position]
    }

    override fun getItemCount(): Int {
        return journalAccounts.size
    }

    class JournalVoucherDetailViewHolder(val binding: JournalVoucherDetailItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
