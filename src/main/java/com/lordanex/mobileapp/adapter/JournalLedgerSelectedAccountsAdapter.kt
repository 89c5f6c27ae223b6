/*
 * Shows the journal accounts picked so far as editable rows, each with a pay/get cash choice, an
 * amount field and a remove button. The adapter writes the cash direction straight into the
 * caller's list. For amount edits it only tells the host through JournalSelectedAccountCallback,
 * which is also told when a row's close button is tapped. Removing the row from the list and
 * notifying the adapter is up to the host.
 */
package com.lordanex.mobileapp.adapter

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.lordanex.mobileapp.R
import com.lordanex.mobileapp.databinding.JournalLedgerSelectedAccountItemBinding
import com.lordanex.mobileapp.enums.PayGetCashEnum
import com.lordanex.mobileapp.model.JournalAccount

class JournalLedgerSelectedAccountsAdapter(
    val context: Context,
    private val selectedAccounts: ArrayList<JournalAccount>,
    private val journalSelectedAccountCallback: JournalSelectedAccountCallback
) :
    RecyclerView.Adapter<JournalLedgerSelectedAccountsAdapter.SelectedLedgerAccountViewHolder>() {
    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        viewType: Int
    ): SelectedLedgerAccountViewHolder {
        return SelectedLedgerAccountViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.journal_ledger_selected_account_item,
                viewGroup,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: SelectedLedgerAccountViewHolder, position: Int) {
        holder.binding.journalAccount = selectedAccounts[position]
        // This replaces any listener left by an earlier bind, so a recycled row needs no cleanup
        // here. Any checked id other than radioGetCash, including -1 when the group is cleared, is
        // stored as PAY_CASH.
        holder.binding.groupDebitCredit.setOnCheckedChangeListener { group, checkedId ->
            selectedAccounts[holder.absoluteAdapterPosition].amountType =
                if (checkedId == R.id.radioGetCash) PayGetCashEnum.GET_CASH.value else PayGetCashEnum.PAY_CASH.value

            journalSelectedAccountCallback.onValueChanged()
        }
        // A TextWatcher is added, not replaced, so the one from the holder's last bind must be
        // removed first. Without this, a recycled row would fire onValueChanged once for each time
        // it had been bound.
        holder.amountWatcher?.let { holder.binding.etAmount.removeTextChangedListener(it) }
        val amountWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // The edited text is not read here; the host is only told that something changed.
            override fun afterTextChanged(s: Editable?) {
                journalSelectedAccountCallback.onValueChanged()
            }
        }
        // The watcher is kept on the holder so that the next bind of this row can remove it.
        holder.amountWatcher = amountWatcher
        holder.binding.etAmount.addTextChangedListener(amountWatcher)
        holder.binding.ivClose.setOnClickListener {
            // Only the position is passed on, read when the tap happens.
            journalSelectedAccountCallback.onItemRemoved(holder.absoluteAdapterPosition)
        }


    }

    override fun getItemCount(): Int {
        return selectedAccounts.size
    }

    class SelectedLedgerAccountViewHolder(val binding: JournalLedgerSelectedAccountItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Holds the watcher added in the holder's most recent bind, or null before its first bind.
         */
        var amountWatcher: TextWatcher? = null
    }

    /**
     * Put into effect by the screen that owns the selected list.
     */
    interface JournalSelectedAccountCallback {
        fun onValueChanged()
        fun onItemRemoved(position: Int)
    }
}
