/*
 * Shows a paged, filterable list of transactions and sends each chosen row to the matching detail
 * or editor screen. Pages of PAGE_SIZE rows come from TransactionsViewModel and are appended to
 * the view model's transactionsList. The adapter is built over that same list, so state updates,
 * type conversions, deletes and restores replace the matching entry and refresh only that row. The
 * options sheet for a row either calls the view model and observes a NetworkResponse, or clones
 * the transaction and opens an editor. Filter changes arrive through FilterCallbackListener, reset
 * paging and reload, while picker screens return values through onActivityResult into
 * appliedFilters.
 */
package com.lordanex.mobileapp.fragments

import android.app.Activity
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.lordanex.mobileapp.R
import com.lordanex.mobileapp.activity.AddExtraIncomeExpenseActivity
import com.lordanex.mobileapp.activity.AddNewJournalVoucherActivity
import com.lordanex.mobileapp.activity.AddNewRecordActivity
import com.lordanex.mobileapp.activity.AddNewTransactionActivity
import com.lordanex.mobileapp.activity.CategoryActivity
import com.lordanex.mobileapp.activity.DepositOrWithdrawInvestmentActivity
import com.lordanex.mobileapp.activity.JournalVoucherDetailActivity
import com.lordanex.mobileapp.activity.ManufactureActivity
import com.lordanex.mobileapp.activity.ManufactureDetailActivity
import com.lordanex.mobileapp.activity.PayGetCashActivity
import com.lordanex.mobileapp.activity.PaymentTransferActivity
import com.lordanex.mobileapp.activity.RecordDetailActivity
import com.lordanex.mobileapp.activity.SelectCustomersActivity
import com.lordanex.mobileapp.activity.StockAdjustmentActivity
import com.lordanex.mobileapp.activity.TransactionDetailActivity
import com.lordanex.mobileapp.adapter.MyTransactionRecyclerViewAdapter
import com.lordanex.mobileapp.database.entities.Category
import com.lordanex.mobileapp.database.entities.DbTransaction
import com.lordanex.mobileapp.database.entities.Party
import com.lordanex.mobileapp.databinding.FragmentTransactionListBinding
import com.lordanex.mobileapp.dialog.AppAlerts
import com.lordanex.mobileapp.dialog.AttributesBottomSheet
import com.lordanex.mobileapp.dialog.BottomSheetHandler
import com.lordanex.mobileapp.dialog.TransactionFilterBottomSheet
import com.lordanex.mobileapp.enums.CategoryTypeEnum
import com.lordanex.mobileapp.enums.EntityStatsEnum
import com.lordanex.mobileapp.enums.FirebaseEventsEnum
import com.lordanex.mobileapp.enums.MenuTypeEnum
import com.lordanex.mobileapp.enums.PermissionEnum
import com.lordanex.mobileapp.enums.TransactionStateEnum
import com.lordanex.mobileapp.enums.TransactionTypeEnum
import com.lordanex.mobileapp.interfaces.FilterCallbackListener
import com.lordanex.mobileapp.interfaces.GeneralCallbackListener
import com.lordanex.mobileapp.interfaces.OnMenuItemSelected
import com.lordanex.mobileapp.interfaces.TransactionExportedCallback
import com.lordanex.mobileapp.interfaces.TransactionSelectListener
import com.lordanex.mobileapp.model.OptionMenu
import com.lordanex.mobileapp.model.ReportAttributeOptionsProvider
import com.lordanex.mobileapp.model.TransactionIdsModel
import com.lordanex.mobileapp.model.TransactionSettings
import com.lordanex.mobileapp.receipt.InvoiceCallbackListener
import com.lordanex.mobileapp.receipt.InvoiceInfoContainer
import com.lordanex.mobileapp.response_model.NetworkResponse
import com.lordanex.mobileapp.templates.TemplatesActivity
import com.lordanex.mobileapp.utils.AppConfig
import com.lordanex.mobileapp.utils.CommonMethods.shareFile
import com.lordanex.mobileapp.utils.CommonMethods.showMessage
import com.lordanex.mobileapp.utils.CommonMethods.showTransactionExportedDialog
import com.lordanex.mobileapp.utils.CommonMethods.showWarningDialog
import com.lordanex.mobileapp.utils.DbActivityListener
import com.lordanex.mobileapp.utils.EndlessRecyclerViewScrollListener
import com.lordanex.mobileapp.utils.PermissionHelper
import com.lordanex.mobileapp.utils.TransactionTypeHelper
import com.lordanex.mobileapp.utils.TransactionsExporter
import com.lordanex.mobileapp.view_model.ReceiptConfigViewModelBase
import com.lordanex.mobileapp.view_model.TransactionsViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.Serializable
import java.util.Date

/**
 * The base class is parameterised with the view model and binding types and supplies the viewModel
 * and binding used throughout. TransactionSelectListener receives row taps and option requests
 * from MyTransactionRecyclerViewAdapter, and FilterCallbackListener receives callbacks from
 * TransactionFilterBottomSheet.
 */
@AndroidEntryPoint
class TransactionFragment :
    Hilt_TransactionFragment<TransactionsViewModel, FragmentTransactionListBinding>(),
    TransactionSelectListener, FilterCallbackListener {

    /**
     * Page index passed to getAllTransactionWithDetails. The scroll listener sets it through
     * onLoadMore, and resetSearchedResults sets it back to 0.
     */
    private var pageNo: Int = 0
    /**
     * Becomes false once a page returns fewer than PAGE_SIZE rows. It blocks loading only while
     * pageNo > 0, so a reload from page 0 always runs and then recomputes the flag.
     */
    private var moreDataAvailable: Boolean = true
    /**
     * Created on the first non-empty load. While it is null, the ?. calls that notify it are
     * skipped.
     */
    private var adapter: MyTransactionRecyclerViewAdapter? = null

    /**
     * Assigned in onViewCreated, so resetSearchedResults must not run before the view exists.
     */
    private lateinit var scrollListener: EndlessRecyclerViewScrollListener

    /**
     * Copied from the view model in onViewCreated. Both the adapter and the else branch of
     * editTransaction read it, so neither may run before that point.
     */
    private lateinit var transactionSettings: TransactionSettings

    /**
     * Journal, manufacture and record-type transactions open their own detail screens, and each
     * branch returns so the generic detail intent is not launched as well. If the fragment has no
     * context, those three types open nothing.
     */
    override fun onTransactionSelected(selectedTransaction: DbTransaction) {

        when {
            selectedTransaction.transactionType == TransactionTypeEnum.TRANSACTION_TYPE_JOURNAL.type -> {
                context?.let { JournalVoucherDetailActivity.open(it, selectedTransaction) }
                return
            }
            selectedTransaction.transactionType == TransactionTypeEnum.TRANSACTION_TYPE_MANUFACTURE.type -> {
                context?.let { ManufactureDetailActivity.open(it, selectedTransaction) }
                return
            }
            TransactionTypeHelper.isRecordTypeTransaction(selectedTransaction.transactionType) -> {
                context?.let { RecordDetailActivity.open(it, selectedTransaction) }
                return
            }
        }

        // Every other type goes to TransactionDetailActivity with the whole transaction passed as
        // a Serializable extra under EXTRA_SELECTED_TRANSACTIONS.
        val intent = Intent(context, TransactionDetailActivity::class.java)
        intent.putExtra(EXTRA_SELECTED_TRANSACTIONS, selectedTransaction as Serializable)
        startActivity(intent)
    }

    /**
     * A row with either payment account already set is shown with its options at once. Otherwise
     * the full detail is fetched by slug first, so the menu is built from complete data.
     */
    override fun onShowTransactionOptions(selectedTransaction: DbTransaction, position: Int) {
        viewModel.logScreenEvent(FirebaseEventsEnum.SCREEN_EVENT_TRANSACTIONS_OPTION_MENU)
        if (selectedTransaction.paymentMethodToAccount != null ||
            selectedTransaction.paymentMethodFromAccount != null
        ) {
            showTransactionOptions(selectedTransaction)
        } else {
            showLoading()
            selectedTransaction.slug?.let { slug ->
                viewModel.loadTransactionDetail(slug)
                    .observe(viewLifecycleOwner, { transactionDetail ->
                        hideLoading()
                        // The position comes from the adapter when the tap happened. The range
                        // check stops a stale index from writing past the list if it was cleared
                        // or refiltered while the request was running.
                        if (position >= 0 &&
                            position < viewModel.transactionsList!!.size
                        ) {
                            // The row is replaced only when detail arrived, but it is notified
                            // either way. A null detail is still passed on, and
                            // showTransactionOptions then shows the error toast.
                            transactionDetail?.let {
                                viewModel.transactionsList!![position] = it
                            }
                            adapter?.notifyItemChanged(position)
                        }
                        showTransactionOptions(transactionDetail)
                    })
            } ?: run {
                // Without a slug nothing can be fetched, so the menu falls back to the row as it
                // is.
                hideLoading()
                showTransactionOptions(selectedTransaction)
            }
        }
    }

    /**
     * A null transaction, which is possible after a failed detail fetch, produces a generic error
     * toast instead of a menu.
     */
    private fun showTransactionOptions(selectedTransaction: DbTransaction?) {
        if (selectedTransaction == null) {
            AppAlerts.showToast(activity, getString(R.string.some_error_occor))
            return
        }
        // The view model's options are copied into a fresh ArrayList before being handed to the
        // bottom sheet.
        val optionsList: ArrayList<OptionMenu> = ArrayList()
        optionsList.addAll(
            viewModel.getOptionMenuForTransaction(context, selectedTransaction)
        )

        context?.let {
            BottomSheetHandler.showOptionsBottomSheet(
                context = it,
                title = null,
                optionsList = optionsList,
                -1,
                object : OnMenuItemSelected {
                    override fun onItemSelected(optionMenu: OptionMenu?) {
                        // A null selection or an unlisted menu type falls into the empty else
                        // branch and does nothing.
                        when (optionMenu?.menuTypeEnum) {
                            MenuTypeEnum.MENU_TYPE_EDIT -> {
                                // Edit and delete go through PermissionHelper. The event is logged
                                // and the action started only when the callback reports success.
                                PermissionHelper.checkForPermission(
                                    context,
                                    PermissionEnum.PERMISSION_TRANSACTION_EDIT,
                                    true,
                                    generalCallbackListener = object : GeneralCallbackListener {
                                        override fun onOperationResponse(successListener: Boolean) {
                                            if (successListener) {
                                                viewModel.logActionEvent(FirebaseEventsEnum.ACTION_EVENT_EDIT_TRANSACTION)
                                                editTransaction(selectedTransaction)
                                            }
                                        }
                                    }
                                )
                            }
                            MenuTypeEnum.MENU_TYPE_DELETE -> {
                                PermissionHelper.checkForPermission(
                                    context,
                                    PermissionEnum.PERMISSION_TRANSACTION_DELETE,
                                    true,
                                    generalCallbackListener = object : GeneralCallbackListener {
                                        override fun onOperationResponse(successListener: Boolean) {
                                            if (successListener) {
                                                viewModel.logActionEvent(FirebaseEventsEnum.ACTION_EVENT_DELETE_TRANSACTION)
                                                deleteTransaction(selectedTransaction)
                                            }
                                        }
                                    }
                                )
                            }
                            // The detail option reuses the same routing as a plain row tap.
                            MenuTypeEnum.MENU_TYPE_DETAIL -> {
                                onTransactionSelected(selectedTransaction)
                            }
                            // The edit-and-convert options open an editor on a retyped copy. The
                            // plain convert options further down ask the view model to change the
                            // type directly.
                            MenuTypeEnum.MENU_TYPE_EDIT_AND_CONVERT_TO_SALE -> {
                                editAndConvertToSaleTransaction(selectedTransaction)
                            }
                            MenuTypeEnum.MENU_TYPE_EDIT_AND_CONVERT_TO_PURCHASE -> {
                                editAndConvertToPurchase(selectedTransaction)
                            }
                            MenuTypeEnum.MENU_TYPE_CANCEL_AND_REMOVE -> {
                                cancelAndRemove(selectedTransaction)
                            }
                            MenuTypeEnum.MENU_TYPE_CONVERT_TO_SALE -> {
                                convertToSaleTransaction(selectedTransaction)
                            }
                            MenuTypeEnum.MENU_TYPE_CONVERT_TO_PURCHASE -> {
                                convertToPurchaseTransaction(selectedTransaction)
                            }
                            MenuTypeEnum.MENU_TYPE_RESTORE -> {
                                restoreDeletedTransaction(selectedTransaction)
                            }
                            MenuTypeEnum.MENU_TYPE_CLONE_TRANSACTION -> {
                                showCloneTransactionOptions(selectedTransaction)
                            }
                            MenuTypeEnum.MENU_TYPE_GENERATE_RECEIPT -> {
                                // The receipt is built with previous set to 0.0 and remaining set
                                // to the customer's balance. When there is no customer, remaining
                                // falls back to 0.0.
                                val invoiceInfoContainer = InvoiceInfoContainer(
                                    dbTransaction = selectedTransaction,
                                    previous = 0.0,
                                    remaining = selectedTransaction.customer?.balance ?: 0.0
                                )

                                // The heading comes from the transaction type's enum entry.
                                // Passing the ask-every-time option means the receipt helper is
                                // not tied to a saved default. The empty InvoiceCallbackListener
                                // object relies on that interface's default members.
                                AppConfig.getReceiptHelper(context).generateReceipt(
                                    invoiceTitle = TransactionTypeEnum.getEnumById(
                                        invoiceInfoContainer.dbTransaction.transactionType
                                    ).getInvoiceHeading(context),
                                    defaultReceipt = ReceiptConfigViewModelBase.ReceiptGenerateOptionEnum.RECEIPT_OPTION_ASK_EVERY_TIME.value,
                                    context = activity,
                                    invoiceInfoContainer,
                                    receiverNo = selectedTransaction.customer?.phone,
                                    currencyInfo = viewModel.getCurrencyInfo(viewModel.activeBusinessSlug),
                                    callbackListener = object : InvoiceCallbackListener {},
                                    transactionSettings = viewModel.transactionTypeSettings,
                                )
                            }
                            // All four state options go through updateTransactionState and differ
                            // only in the target TransactionStateEnum.
                            MenuTypeEnum.MENU_TYPE_CHANGE_STATE_TO_PENDING -> {
                                updateTransactionState(
                                    selectedTransaction,
                                    TransactionStateEnum.PENDING
                                )
                            }
                            MenuTypeEnum.MENU_TYPE_CHANGE_STATE_TO_CANCELED -> {
                                updateTransactionState(
                                    selectedTransaction,
                                    TransactionStateEnum.CANCELED
                                )
                            }
                            MenuTypeEnum.MENU_TYPE_CHANGE_STATE_TO_COMPLETED -> {
                                updateTransactionState(
                                    selectedTransaction,
                                    TransactionStateEnum.COMPLETED
                                )
                            }
                            MenuTypeEnum.MENU_TYPE_CHANGE_STATE_TO_IN_PROGRESS -> {
                                updateTransactionState(
                                    selectedTransaction,
                                    TransactionStateEnum.IN_PROGRESS
                                )
                            }
                            // The balance reminder opens TemplatesActivity with this fragment and
                            // the transaction.
                            MenuTypeEnum.MENU_TYPE_OUTSTANDING_BALANCE_REMINDER -> {
                                TemplatesActivity.open(this@TransactionFragment, selectedTransaction)
                            }
                            else -> {}
                        }
                    }
                }
            )
        }
    }

    private fun updateTransactionState(
        selectedTransaction: DbTransaction,
        newState: TransactionStateEnum
    ) {
        // Read before the request is sent, so the logged fromState is the value at the moment the
        // option was chosen. toState is read from the same object once the response arrives.
        val oldGaState = selectedTransaction.gaState

        viewModel.updateTransactionState(selectedTransaction, newState)
            .observe(viewLifecycleOwner, {
                // The event is logged for every emission, with a success flag, before the result
                // is handled.
                viewModel.logUpdateTransactionStateEvent(
                    transactionTypeStr = it.data?.dbTransaction?.gaTransactionType,
                    fromState = oldGaState.orEmpty(),
                    toState = selectedTransaction.gaState,
                    it.state == NetworkResponse.StateEnum.STATE_SUCCESS
                )

                if (it.state == NetworkResponse.StateEnum.STATE_SUCCESS) {
                    showMessage(context, getString(R.string.state_updated_successfully))

                    // On success the row is replaced with the transaction from the response,
                    // matched by slug, rather than with the object the menu was opened for.
                    updateTransactionInList(it.data?.dbTransaction)

                    DbActivityListener.newDbActivity(context, 20)
                } else {
                    // Any non-success state shows the response message, with no call to
                    // handleGeneralError.
                    showMessage(context, it.message)
                }
            })
    }

    private fun showCloneTransactionOptions(selectedTransaction: DbTransaction) {

        context?.let {
            // The sheet lists the clone targets from the view model under the clone_as title.
            BottomSheetHandler.showOptionsBottomSheet(
                context = it,
                title = getString(R.string.clone_as),
                optionsList = viewModel.getCloneOptions(context = it),
                -1,
                object : OnMenuItemSelected {
                    override fun onItemSelected(optionMenu: OptionMenu?) {

                        // transaction is a copy of selectedTransaction. The new type is set on the
                        // copy before cloneTransaction runs, so the clone carries the chosen type.
                        // For an unmatched option the type is set to itself.
                        val transaction = selectedTransaction.clone()
                        transaction.transactionType = when (optionMenu?.menuTypeEnum) {
                            MenuTypeEnum.MENU_TYPE_CLONE_AS_RETURN_TO_VENDOR -> {
                                TransactionTypeEnum.TRANSACTION_TYPE_RETURNING_TO_VENDOR.type
                            }
                            MenuTypeEnum.MENU_TYPE_CLONE_AS_RETURN_FROM_CUSTOMER -> {
                                TransactionTypeEnum.TRANSACTION_TYPE_CONSUMER_RETURN.type
                            }
                            MenuTypeEnum.MENU_TYPE_CLONE_AS_SALE -> {
                                TransactionTypeEnum.TRANSACTION_TYPE_SALING_TO_CUSTOMER.type
                            }
                            MenuTypeEnum.MENU_TYPE_CLONE_AS_PURCHASE -> {
                                TransactionTypeEnum.TRANSACTION_TYPE_PURCHASING_FROM_VENDOR.type
                            }
                            else -> {
                                selectedTransaction.transactionType
                            }
                        }
                        // cloneTransaction clones once more and clears the identifiers, so neither
                        // the list row nor selectedTransaction is changed.
                        cloneTransaction(transaction)
                    }
                }
            )
        }
    }

    /**
     * Asks for confirmation with a titled warning dialog. On success the local object is marked
     * DELETED and its row refreshed in place, so the row stays in the list. No message is shown on
     * success or on failure.
     */
    private fun cancelAndRemove(selectedTransaction: DbTransaction) {
        showWarningDialog(
            context, getString(R.string.delete),
            getString(R.string.are_you_sure_you_want_delete_this_transaction),
            getString(R.string.yes),
            object : GeneralCallbackListener {
                override fun onOperationResponse(successListener: Boolean) {
                    if (successListener) {
                        viewModel.deleteTransaction(selectedTransaction)
                            .observe(viewLifecycleOwner, {
                                if (it.state == NetworkResponse.StateEnum.STATE_SUCCESS) {
                                    selectedTransaction.status = EntityStatsEnum.DELETED.status
                                    updateTransactionInList(selectedTransaction)

                                    DbActivityListener.newDbActivity(
                                        context,
                                        19
                                    )
                                }
                            })
                    }
                }
            }
        )
    }


    /**
     * This method is used to clone the transaction which will allow use
     * to edit the transaction as a new transaction instead updating the current one.
     * */
    internal fun cloneTransaction(selectedTransaction: DbTransaction) {
        // Clearing slug and id lets the editor receive the copy with no link to the stored
        // transaction.
        val cloneTransaction = selectedTransaction.clone()
        //set slug to null
        cloneTransaction.slug = null
        cloneTransaction.id = 0
        // The timestamp becomes the current time in milliseconds, as a string.
        cloneTransaction.timestamp = Date().time.toString()
        // The status is forced to active, so cloning a deleted transaction also yields an active
        // copy.
        cloneTransaction.status = EntityStatsEnum.ACTIVE.status

        //reset ids and slugs of the details
        cloneTransaction.transactionDetails?.forEach {
            // Detail rows lose their id and slug too, so none of them points back at a line item
            // of the source transaction.
            it.id = 0
            it.slug = null
        }

        editTransaction(cloneTransaction)
    }

    /**
     * Unlike cloneTransaction, the copy keeps its slug, id and detail ids, and only its type
     * changes. The purchase type matches no explicit branch in editTransaction, so the copy
     * reaches AddNewTransactionActivity.
     */
    private fun editAndConvertToPurchase(selectedTransaction: DbTransaction) {
        val cloneTransaction = selectedTransaction.clone()
        cloneTransaction.transactionType =
            TransactionTypeEnum.TRANSACTION_TYPE_PURCHASING_FROM_VENDOR.type

        editTransaction(cloneTransaction)
    }

    private fun convertToPurchaseTransaction(selectedTransaction: DbTransaction) {
        // The server performs the conversion. The row shown in the list is replaced only from a
        // successful response.
        viewModel.convertToPurchaseTransaction(selectedTransaction)
            .observe(viewLifecycleOwner, {
                // The old type is logged from the source transaction, and the new type and state
                // from the response, with a success flag.
                viewModel.logUpdateTransactionTypeEvent(
                    selectedTransaction.gaTransactionType.orEmpty(),
                    toTransactionType = it.data?.dbTransaction?.gaTransactionType,
                    it.data?.dbTransaction?.gaState,
                    it.state == NetworkResponse.StateEnum.STATE_SUCCESS
                )

                if (it.state == NetworkResponse.StateEnum.STATE_SUCCESS) {
                    showMessage(context, getString(R.string.transaction_updated_successfully))

                    updateTransactionInList(it.data?.dbTransaction)

                    DbActivityListener.newDbActivity(
                        context,
                        23
                    )
                } else if (!handleGeneralError(it)) {
                    if (it.state == NetworkResponse.StateEnum.STATE_FAILURE) {
                        showMessage(context, it.message)
                    }
                }
            })
    }

    private fun restoreDeletedTransaction(selectedTransaction: DbTransaction) {
        // Follows the same response handling as convertToPurchaseTransaction: log, then refresh
        // the row on success or fall back to handleGeneralError.
        viewModel.restoreDeletedTransaction(selectedTransaction)
            .observe(viewLifecycleOwner, {
                viewModel.logRestoreTransactionEvent(
                    transactionType = it.data?.dbTransaction?.gaTransactionType,
                    it.data?.dbTransaction?.gaState,
                    it.state == NetworkResponse.StateEnum.STATE_SUCCESS
                )

                if (it.state == NetworkResponse.StateEnum.STATE_SUCCESS) {
                    showMessage(context, getString(R.string.transaction_restored_successfully))

                    updateTransactionInList(it.data?.dbTransaction)

                    DbActivityListener.newDbActivity(context, 20)
                } else if (!handleGeneralError(it)) {
                    if (it.state == NetworkResponse.StateEnum.STATE_FAILURE) {
                        showMessage(context, it.message)
                    }
                }
            })
    }

    private fun editAndConvertToSaleTransaction(selectedTransaction: DbTransaction) {
        // The type change is made on a copy before the sale editor opens.
        val cloneTransaction = selectedTransaction.clone()
        cloneTransaction.transactionType =
            TransactionTypeEnum.TRANSACTION_TYPE_SALING_TO_CUSTOMER.type

        // The sale type matches no explicit branch in editTransaction, so this also opens
        // AddNewTransactionActivity, after the tax and discount percentages are filled in.
        editTransaction(cloneTransaction)
    }

    private fun convertToSaleTransaction(selectedTransaction: DbTransaction) {
        // This observer is bound to the fragment itself as lifecycle owner, while the other
        // network calls here bind to viewLifecycleOwner.
        viewModel.convertTransactionToSale(selectedTransaction)
            .observe(this, {
                viewModel.logUpdateTransactionTypeEvent(
                    selectedTransaction.gaTransactionType.orEmpty(),
                    toTransactionType = it.data?.dbTransaction?.gaTransactionType,
                    it.data?.dbTransaction?.gaState,
                    it.state == NetworkResponse.StateEnum.STATE_SUCCESS
                )

                if (it.state == NetworkResponse.StateEnum.STATE_SUCCESS) {
                    showMessage(context, getString(R.string.transaction_updated_successfully))

                    updateTransactionInList(it.data?.dbTransaction)

                    DbActivityListener.newDbActivity(
                        context,
                        20
                    )
                } else if (!handleGeneralError(it)) {
                    if (it.state == NetworkResponse.StateEnum.STATE_FAILURE) {
                        showMessage(context, it.message)
                    }
                }
            })
    }

    /**
     * Finds the row by slug. The range check rejects both a -1 lookup and an index beyond the
     * current list. A null transaction leaves the list entry unchanged, but a valid index is still
     * notified.
     */
    private fun updateTransactionInList(transaction: DbTransaction?) {
        val transactionIndex = viewModel.findIndexOfTransactionSlug(transaction?.slug)
        if (transactionIndex > -1 && transactionIndex < viewModel.transactionsList!!.size
        ) {
            transaction?.let {
                viewModel.transactionsList!!.set(transactionIndex, it)
            }
            adapter?.notifyItemChanged(transactionIndex)
        }
    }

    /**
     * Unlike cancelAndRemove, this uses the untitled warning dialog and shows a success message.
     * The row is kept and marked DELETED; the check is only index >= 0, with no upper bound.
     */
    internal fun deleteTransaction(customTransaction: DbTransaction) {
        showWarningDialog(
            context,
            getString(R.string.are_you_sure_you_want_delete_this_transaction),
            object : GeneralCallbackListener {
                override fun onOperationResponse(successListener: Boolean) {
                    if (successListener) {
                        viewModel.deleteTransaction(customTransaction)
                            .observe(viewLifecycleOwner, {
                                if (it.state == NetworkResponse.StateEnum.STATE_SUCCESS) {
                                    showMessage(
                                        context,
                                        getString(R.string.msg_transaction_deleted_successfully)
                                    )
                                    customTransaction.status = EntityStatsEnum.DELETED.status

                                    val transactionIndex =
                                        viewModel.findIndexOfTransactionSlug(customTransaction.slug)

                                    if (transactionIndex >= 0) {
                                        viewModel.transactionsList!!.set(
                                            transactionIndex,
                                            customTransaction
                                        )
                                        adapter?.notifyItemChanged(transactionIndex)
                                    }

                                    DbActivityListener.newDbActivity(
                                        context, 19
                                    )
                                }
                            })
                    }
                }
            }
        )
    }

    internal fun editTransaction(customTransaction: DbTransaction) {
        // Chooses the editor activity by transaction type, and every branch passes the same
        // request code 10. Types with no explicit branch, including sale and purchase, reach the
        // generic transaction editor.
        when (customTransaction.transactionType) {
            TransactionTypeEnum.TRANSACTION_TYPE_CASH_GET_FROM_CUSTOMER.type,
            TransactionTypeEnum.TRANSACTION_TYPE_CASH_PAID_TO_CUSTOMER.type,
            TransactionTypeEnum.TRANSACTION_TYPE_CASH_GET_FROM_VENDOR.type,
            TransactionTypeEnum.TRANSACTION_TYPE_CASH_PAID_TO_VENDOR.type -> {
                PayGetCashActivity.open(this, customTransaction, 10)
            }
            TransactionTypeEnum.TRANSACTION_TYPE_INVESTMENT_DEPOSIT.type,
            TransactionTypeEnum.TRANSACTION_TYPE_INVESTMENT_WITHDRAW.type -> {
                DepositOrWithdrawInvestmentActivity.open(this, customTransaction, 10)
            }
            TransactionTypeEnum.TRANSACTION_TYPE_EXPENSE.type,
            TransactionTypeEnum.TRANSACTION_TYPE_EXTRA_INCOME.type -> {
                AddExtraIncomeExpenseActivity.open(this, customTransaction, 10)
            }
            TransactionTypeEnum.TRANSACTION_TYPE_STOCK_INCREASE.type,
            TransactionTypeEnum.TRANSACTION_TYPE_STOCK_REDUCE.type,
            TransactionTypeEnum.TRANSACTION_TYPE_STOCK_TRANSFER.type -> {
                StockAdjustmentActivity.open(this, customTransaction, 10)
            }
            TransactionTypeEnum.TRANSACTION_TYPE_JOURNAL.type -> {
                AddNewJournalVoucherActivity.open(this, customTransaction, 10)
            }
            TransactionTypeEnum.TRANSACTION_TYPE_MANUFACTURE.type -> {
                ManufactureActivity.open(this.context, customTransaction, 10)
            }
            TransactionTypeEnum.TRANSACTION_TYPE_CASH_TRANSFER.type -> {
                PaymentTransferActivity.open(this, customTransaction, 10)
            }
            TransactionTypeEnum.TRANSACTION_TYPE_MEETING.type,
            TransactionTypeEnum.TRANSACTION_TYPE_TASK.type,
            TransactionTypeEnum.TRANSACTION_TYPE_CLIENT_NOTE.type,
            TransactionTypeEnum.TRANSACTION_TYPE_SELF_NOTE.type,
            TransactionTypeEnum.TRANSACTION_TYPE_CASH_REMINDER.type -> {
                AddNewRecordActivity.open(this, customTransaction, 10)
            }
            else -> {
                // Before the generic editor opens, each detail line has its tax and discount
                // percentages set from the flat amounts using transactionSettings. This changes
                // the passed object in place.
                customTransaction.transactionDetails?.forEach {
                    it.setTaxAndDiscountPercentFromFlat(transactionSettings)
                }
                AddNewTransactionActivity.open(this, customTransaction, 10)
            }
        }
    }

    /**
     * Shows the empty-state layout. reloadDataAccordingFilters calls it when a load returns
     * nothing and the list is also empty.
     */
    fun showNoTransactions() {
        binding.lytNoTransactions.visibility = View.VISIBLE
    }

    /**
     * Hides the empty-state layout again once rows are present.
     */
    fun hideNoTransactions() {
        binding.lytNoTransactions.visibility = View.GONE
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must come before the first load, because the adapter created there reads
        // transactionSettings.
        transactionSettings = viewModel.transactionTypeSettings

        with(binding.list) {
            // The column count comes from an integer resource, so it can differ by device
            // configuration.
            layoutManager = GridLayoutManager(
                context,
                context.resources.getInteger(R.integer.number_of_columns_transactions)
            )
        }

        // GridLayoutManager extends LinearLayoutManager, so the cast succeeds. The listener
        // reports the next page number, which is stored in pageNo before the reload.
        scrollListener = object :
            EndlessRecyclerViewScrollListener(binding.list.layoutManager as LinearLayoutManager) {
            override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
                pageNo = page
                reloadDataAccordingFilters()
            }
        }
        binding.list.addOnScrollListener(scrollListener)

        binding.btnAddNewTransaction.setOnClickListener {
            addNewRecord()
        }
        // When a list of transaction ids was passed in, the filter is limited to them and journal
        // child transactions are included.
        val transactionIds =
            arguments?.getSerializable(ARG_SELECTED_TRANSACTION_IDS) as TransactionIdsModel?

        transactionIds?.let { selectedTransactionIds ->
            selectedTransactionIds.selectedIds?.let {
                viewModel.appliedFilters.transactionIdsToFilter.addAll(it)
                viewModel.appliedFilters.showJournalChildTransactions = true
            }
        }

        val selectedCustomerSlug = arguments?.getString(ARG_SELECTED_CUSTOMER)

        // With a customer slug, the first load waits until the view model has set that customer in
        // the filter. Otherwise it starts at once.
        if (selectedCustomerSlug != null) {
            viewModel.setCustomerInFilterById(selectedCustomerSlug)
                .observe(viewLifecycleOwner, {
                    reloadDataAccordingFilters()
                })
        } else {
            reloadDataAccordingFilters()
        }
    }

    /**
     * Loads page pageNo and appends it to the shared list. For example, with PAGE_SIZE 20, page 0
     * returning 20 rows keeps moreDataAvailable true. Page 1 returning 7 leaves 27 rows, notifies
     * the range inserted at 20 with 7 items, and sets the flag false, so page 2 returns before any
     * request.
     */
    internal fun reloadDataAccordingFilters() {
        if (pageNo > 0 && !moreDataAvailable) {
            return
        }

        showLoading()

        viewModel.getAllTransactionWithDetails(PAGE_SIZE, pageNo).observe(viewLifecycleOwner,
            {
                hideLoading()
                // An empty page after earlier rows changes nothing, and moreDataAvailable keeps
                // its previous value.
                if (it.isNullOrEmpty() && viewModel.transactionsList!!.size > 0) {
                    return@observe
                }

                // Nothing loaded and nothing already shown, so the empty placeholder is displayed.
                if (it.isNullOrEmpty() && viewModel.transactionsList!!.isEmpty()) {
                    showNoTransactions()
                    return@observe
                } else {
                    it?.let {
                        viewModel.transactionsList!!.addAll(it)
                        moreDataAvailable = it.size >= PAGE_SIZE
                    }
                    // The first non-empty result creates the adapter over the view model's list
                    // itself. Later pages only need addAll followed by a range notification.
                    if (adapter == null) {
                        hideNoTransactions()

                        adapter = MyTransactionRecyclerViewAdapter(
                            viewModel.transactionsList!!,
                            transactionSettings, this
                        )

                        binding.list.adapter = adapter
                    } else {
                        hideNoTransactions()
                        it?.let {
                            // The new rows sit at the end, so the inserted range starts at the
                            // list size minus this page's size.
                            adapter?.notifyItemRangeInserted(
                                viewModel.transactionsList!!.size - it.size, it.size
                            )
                        }
                    }
                }
            })
    }

    /**
     * Only RESULT_OK results are handled. A null extra is ignored, and each stored value reopens
     * the filter sheet with the updated appliedFilters.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                REQUEST_CODE_SELECT_CUSTOMER -> {
                    val customer = data?.getSerializableExtra("extra_selected_customer") as Party?
                    if (customer != null) {
                        viewModel.appliedFilters?.selectedCustomer = customer
                        showFiltersBottomSheet()
                    }
                }
                REQUEST_CODE_SELECT_VENDOR -> {
                    // The vendor picker returns its party under the same extra key as the customer
                    // picker, but the value is stored as selectedVendor.
                    val customer = data?.getSerializableExtra("extra_selected_customer") as Party?
                    if (customer != null) {
                        viewModel.appliedFilters?.selectedVendor = customer
                        showFiltersBottomSheet()
                    }
                }
                REQUEST_CODE_SELECT_PARTY_AREA -> {
                    // Area and category pickers both return a Category under "extraCategory". The
                    // request code alone decides which filter field receives it.
                    val selectedCategory = data?.getSerializableExtra(
                        "extraCategory"
                    ) as Category?

                    if (selectedCategory != null) {
                        viewModel.appliedFilters?.partyArea = selectedCategory
                        showFiltersBottomSheet()
                    }
                }
                REQUEST_CODE_SELECT_PARTY_CATEGORY -> {
                    val selectedCategory = data?.getSerializableExtra(
                        "extraCategory"
                    ) as Category?

                    if (selectedCategory != null) {
                        viewModel.appliedFilters?.partyCategory = selectedCategory
                        showFiltersBottomSheet()
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Enables the fragment's options menu, built in onCreateOptionsMenu below.
        setHasOptionsMenu(true)
        // The view model is taken from a ViewModelProvider scoped to this fragment.
        viewModel = ViewModelProvider(this).get(TransactionsViewModel::class.java)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_transactions_fragment, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId

        // Only the add action reports the item as consumed. The filter and export actions run and
        // then fall through to return false.
        if (id == R.id.action_add_new) {
            addNewRecord()
            return true
        } else if (id == R.id.action_filter) {
            showFiltersBottomSheet()
        } else if (id == R.id.action_export) {
            context?.let {
                // The export permission is only checked here, with no prompt, and a message is
                // shown when it is missing.
                if (PermissionHelper.isPermissionGranted(
                        PermissionEnum.PERMISSION_TRANSACTION_EXPORT_TRANSACTIONS,
                        context = it
                    )
                ) {
                    exportTransaction()
                } else {
                    showMessage(
                        it,
                        it.getString(R.string.you_dont_have_permission_for_this_action)
                    )
                }
            }
        }
        return false
    }

    /**
     * Passes the live appliedFilters object and this fragment as the listener, so changes and
     * picker requests come back through the FilterCallbackListener methods.
     */
    private fun showFiltersBottomSheet() {
        viewModel.logScreenEvent(FirebaseEventsEnum.SCREEN_FILTER_TRANSACTIONS)

        context?.let { context ->
            val filterBottomSheet = TransactionFilterBottomSheet(
                context,
                viewModel.appliedFilters,
                childFragmentManager,
                this
            )
            filterBottomSheet.setOnShowListener {
                val bottomSheetDialog = it as BottomSheetDialog
                val bottomSheet =
                    bottomSheetDialog.findViewById<FrameLayout>(
                        com.google.android.material.R.id.design_bottom_sheet
                    )
                bottomSheet?.let {
                    val behavior = BottomSheetBehavior.from(bottomSheet)
                    // Setting the peek height to the full screen height and the state to expanded
                    // makes the sheet open fully instead of at its default peek height.
                    behavior.peekHeight = Resources.getSystem().displayMetrics.heightPixels
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                }
            }

            filterBottomSheet.show()
        }
    }

    private fun addNewRecord() {
        // Logs the screen event, then shows the party operation options with this fragment's view
        // model.
        viewModel.logScreenEvent(FirebaseEventsEnum.SCREEN_EVENT_ADD_MENU)

        BottomSheetHandler.showPartyOperationOptions(context, viewModel)
    }

    /**
     * Opens the customer picker. Its result is handled under REQUEST_CODE_SELECT_CUSTOMER in
     * onActivityResult.
     */
    override fun selectCustomer() {
        viewModel.logScreenEvent(FirebaseEventsEnum.SCREEN_EVENT_SELECT_CUSTOMER)

        SelectCustomersActivity.selectCustomer(this, REQUEST_CODE_SELECT_CUSTOMER)
    }

    /**
     * Paging is reset before loading, so the reload starts at page 0 on an empty list.
     */
    override fun onFilterSelected() {
        resetSearchedResults()
        reloadDataAccordingFilters()
    }

    /**
     * Opens the category screen for areas. The choice arrives in onActivityResult under
     * REQUEST_CODE_SELECT_PARTY_AREA.
     */
    override fun selectPartyArea() {
        viewModel.logScreenEvent(FirebaseEventsEnum.SCREEN_EVENT_SELECT_PARTY_AREA)

        CategoryActivity.open(this, CategoryTypeEnum.CATEGORY_TYPE_AREA, REQUEST_CODE_SELECT_PARTY_AREA)
    }

    /**
     * Opens the category screen for customer categories. The choice arrives in onActivityResult
     * under REQUEST_CODE_SELECT_PARTY_CATEGORY.
     */
    override fun selectPartyCategory() {
        viewModel.logScreenEvent(FirebaseEventsEnum.SCREEN_EVENT_SELECT_PARTY_CATEGORY)

        CategoryActivity.open(this, CategoryTypeEnum.CATEGORY_CUSTOMER_CATEGORY, REQUEST_CODE_SELECT_PARTY_CATEGORY)
    }

    private fun resetSearchedResults() {
        // The scroll listener's page count is reset too, so its next onLoadMore does not continue
        // from the old filter's pages.
        scrollListener.resetState()
        pageNo = 0
        // Clearing the shared list, then notifying the whole data set, keeps the adapter from
        // showing rows that are no longer backed by data.
        viewModel.transactionsList!!.clear()
        adapter?.notifyDataSetChanged()
    }

    /**
     * Opens the vendor picker. The chosen party returns under REQUEST_CODE_SELECT_VENDOR.
     */
    override fun selectVendor() {
        viewModel.logScreenEvent(FirebaseEventsEnum.SCREEN_EVENT_SELECT_VENDOR)

        SelectCustomersActivity.selectVendor(this, REQUEST_CODE_SELECT_VENDOR)
    }

    private fun exportTransaction() {
        // Export needs a host activity, which is used later for sharing the file.
        if (activity == null) {
            return
        }

        precedeToExportAfterPermissions()
    }

    private fun precedeToExportAfterPermissions() {
        context?.let {
            showLoading()

            viewModel.logExportTransactionEvent()
            // The fetch uses -1 for both size and page instead of PAGE_SIZE and pageNo. It is
            // observed separately from the list, so the shown rows are not touched.
            viewModel.getAllTransactionWithDetails(-1, -1)
                .observe(this, { transactions ->

                    if (transactions != null) {
                        // The attribute choices are loaded, shown for selection, and saved only
                        // when the user confirms, before the export starts.
                        val attributeOptions =
                            ReportAttributeOptionsProvider.getExportTransactionAttributes(it)

                        AttributesBottomSheet(
                            context = it,
                            title = getString(R.string.select_attribute_to_display),
                            optionsList = attributeOptions,
                            object : GeneralCallbackListener {
                                override fun onOperationResponse(successListener: Boolean) {
                                    if (successListener) {
                                        ReportAttributeOptionsProvider.saveExportTransactionAttributes(
                                            it,
                                            attributeOptions
                                        )
                                        // The export runs asynchronously. The loading indicator is
                                        // hidden only when the exporter calls back.
                                        TransactionsExporter.exportAsync(
                                            context = context!!,
                                            transactions as ArrayList<DbTransaction>,
                                            viewModel.transactionTypeSettings,
                                            attributeOptions,
                                            object : TransactionExportedCallback {
                                                override fun onTransactionsExported(file: File?) {
                                                    viewModel.logTransactionsExportEvent()
                                                    hideLoading()

                                                    // A null file ends the flow after logging and hiding
                                                    // the loader, with no dialog.
                                                    if (file == null) {
                                                        return
                                                    }

                                                    // The dialog shows the saved path. Confirming it
                                                    // shares the file through the host activity.
                                                    showTransactionExportedDialog(context,
                                            file.path, object : GeneralCallbackListener {
                                                override fun onOperationResponse(successListener: Boolean) {
                                                    if (successListener) {
                                                        viewModel.logShareExportedTransactionEvent()
                                                        shareFile(activity, file)
                                                    }
                                                }
                                            })
                                        }
                                    })
                            }
                                    }
                                }).show()
                    } else {
                        // A null result from the fetch hides the loader, and no attribute sheet is
                        // shown.
                        hideLoading()
                    }
                })
        }
    }

    /**
     * Shows the progress indicator while a load or export is running.
     */
    private fun showLoading() {
        binding.progLoading.visibility = View.VISIBLE
    }

    internal fun hideLoading() {
        // Hides the progress indicator once a result has arrived.
        binding.progLoading.visibility = View.GONE
    }

    /**
     * Layout inflated for this fragment.
     */
    override fun getLayoutRes(): Int {
        return R.layout.fragment_transaction_list
    }

    /**
     * View model class requested by the base class.
     */
    override fun getViewModelClass(): Class<TransactionsViewModel> {
        return TransactionsViewModel::class.java
    }

    companion object {

        const val TAG = "TransactionFragment"
        /**
         * Intent extra key used by onTransactionSelected for TransactionDetailActivity.
         */
        const val EXTRA_SELECTED_TRANSACTIONS = "selected_transactions"
        /**
         * Argument keys written by the newInstance factories and read in onViewCreated.
         */
        private const val ARG_SELECTED_CUSTOMER = "selectedCustomer"
        private const val ARG_SELECTED_TRANSACTION_IDS = "selectedIds"
        /**
         * Request codes that let onActivityResult tell the four picker results apart.
         */
        private const val REQUEST_CODE_SELECT_CUSTOMER = 15
        private const val REQUEST_CODE_SELECT_VENDOR = 16
        private const val REQUEST_CODE_SELECT_PARTY_AREA = 17
        private const val REQUEST_CODE_SELECT_PARTY_CATEGORY = 18
        /**
         * Rows requested per page, and the threshold below which moreDataAvailable becomes false.
         */
        private const val PAGE_SIZE = 20

        /**
         * Creates the list pre-filtered to one customer. The slug is resolved through
         * setCustomerInFilterById before the first load.
         */
        @JvmStatic
        fun newInstance(customerSlug: String): TransactionFragment {
            return TransactionFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_SELECTED_CUSTOMER, customerSlug)
                }
            }
        }

        @JvmStatic
        fun newInstance(): TransactionFragment {
            return TransactionFragment().apply {
                arguments = Bundle().apply {
                }
            }
        }

        /**
         * The ids are wrapped in a TransactionIdsModel and stored as a Serializable argument. The
         * list then shows only those transactions, with journal child transactions included.
         */
        fun newInstance(selectedTransactionIds: ArrayList<String>): TransactionFragment {
            return TransactionFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(
                        ARG_SELECTED_TRANSACTION_IDS,
                        TransactionIdsModel().also {
                            it.selectedIds = selectedTransactionIds
                        }
                    )
                }
            }
        }
    }
}
