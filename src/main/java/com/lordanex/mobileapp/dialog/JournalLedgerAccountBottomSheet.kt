/*
 * Shows a bottom sheet listing journal ledger account types and passes the one the user taps to a
 * caller-supplied callback. The init block inflates the data-binding layout, installs it as the
 * dialog content and attaches a RecyclerView adapter whose click handler runs the callback and
 * then dismisses the sheet. The companion helper builds the sheet, opens it fully expanded and
 * returns the instance so the caller can keep a handle to it.
 */
package com.lordanex.mobileapp.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.lordanex.mobileapp.R
import com.lordanex.mobileapp.adapter.JournalLedgerAccountsAdapter
import com.lordanex.mobileapp.databinding.DialogBottomSheetJournalLedgerAccountBinding
import com.lordanex.mobileapp.view_model.AddNewJournalVoucherViewModel
import java.util.ArrayList

class JournalLedgerAccountBottomSheet(
    context: Context,
    ledgerAccounts: ArrayList<AddNewJournalVoucherViewModel.JournalLedgerAccountType>,
    callback: (AddNewJournalVoucherViewModel.JournalLedgerAccountType) -> Unit
) : BottomSheetDialog(context, R.style.bottomSheetDesign) {

    init {
        val dialogBinding: DialogBottomSheetJournalLedgerAccountBinding = DataBindingUtil.inflate(
            LayoutInflater.from(this.context),
            R.layout.dialog_bottom_sheet_journal_ledger_account,
            null, false
        )
        // setContentView must come before the parent cast on the next line, because the root is
        // inflated with no parent and only gets one once it is placed inside the dialog's
        // container. Clearing that container's background lets the layout's own background show.
        setContentView(dialogBinding.root)
        (dialogBinding.root.parent as View).setBackgroundColor(context.resources.getColor(android.R.color.transparent))
        dialogBinding.executePendingBindings()
        dialogBinding.title = context.getString(R.string.journal_accounts)
        dialogBinding.ivClose.setOnClickListener {
            dismiss()
        }
        val adapter = JournalLedgerAccountsAdapter(
            context,
            ledgerAccounts
        ) { optionMenu ->
            callback.invoke(optionMenu)
            // The callback runs first, while the sheet is still showing, and the sheet then
            // closes, so each selection is reported once.
            dismiss()
        }
        dialogBinding.recyclerOptions.layoutManager = LinearLayoutManager(context)
        dialogBinding.recyclerOptions.adapter = adapter
    }

    companion object {
        fun showJournalLedgerAccount(
            context: Context,
            ledgerAccounts: ArrayList<AddNewJournalVoucherViewModel.JournalLedgerAccountType>,
            callback: (AddNewJournalVoucherViewModel.JournalLedgerAccountType) -> Unit
        ): JournalLedgerAccountBottomSheet {
            val optionsBottomSheet = JournalLedgerAccountBottomSheet(
                context,
                ledgerAccounts,
                callback
            )
            // The state is set before show(), so the sheet opens fully expanded instead of at its
            // peek height.
            optionsBottomSheet.behavior.state = BottomSheetBehavior.STATE_EXPANDED
            optionsBottomSheet.show()
            return optionsBottomSheet
        }
    }
}
