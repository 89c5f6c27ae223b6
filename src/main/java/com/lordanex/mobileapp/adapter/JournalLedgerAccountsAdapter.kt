/*
 * Shows a list of journal ledger account types as data-bound rows and hands the tapped row's
 * account to the callback given at construction. The adapter keeps the caller's list as is and
 * only reads from it, so any change to that list must be followed by a notify call from whoever
 * owns it.
 */
package com.lordanex.mobileapp.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.lordanex.mobileapp.R
import com.lordanex.mobileapp.databinding.JournalLedgerAccountItemBinding
import com.lordanex.mobileapp.view_model.AddNewJournalVoucherViewModel

class JournalLedgerAccountsAdapter(
    val context: Context,
    private val journalAccounts: ArrayList<AddNewJournalVoucherViewModel.JournalLedgerAccountType>,
    val callback: (AddNewJournalVoucherViewModel.JournalLedgerAccountType) -> Unit
) : RecyclerView.Adapter<JournalLedgerAccountsAdapter.LedgerAccountViewHolder>() {

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): LedgerAccountViewHolder {
        return LedgerAccountViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.journal_ledger_account_item,
                viewGroup,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: LedgerAccountViewHolder, position: Int) {
        // The row layout gets its text from the data-binding variable, so no views are set here.
        holder.binding.journalAccount = journalAccounts[position]

        // The lambda looks up the holder's position only when the row is tapped, so a recycled
        // holder reports the account it shows now rather than the one it was first bound to.
        holder.itemView.setOnClickListener {
            callback.invoke(journalAccounts[holder.absoluteAdapterPosition])
        }
    }

    override fun getItemCount(): Int {
        return journalAccounts.size
    }

    class LedgerAccountViewHolder(val binding: JournalLedgerAccountItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
