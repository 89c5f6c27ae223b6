/*
 * Drives a transactions screen: each public call starts its repository, processor or analytics
 * work and hands back a fresh LiveData that a coroutine in viewModelScope fills later, usually
 * with one value. Listing and single-record loads go through TransactionsRepository, while
 * deletes, restores, conversions and state changes go through transactionProcessor and are
 * reported as a NetworkResponse. The shared appliedFilters object is read by the list fetch and
 * changed by the customer filter, so a customer has to be set before the next list fetch to take
 * effect. Menu builders need no coroutine and return plain lists.
 */
package com.lordanex.mobileapp.view_model

import android.app.Application
import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.lordanex.mobileapp.R
import com.lordanex.mobileapp.database.DatabaseManager
import com.lordanex.mobileapp.database.entities.DbTransaction
import com.lordanex.mobileapp.enums.DeletionTypeEnum.DELETE_TYPE_SOFT
import com.lordanex.mobileapp.enums.EntityStatsEnum
import com.lordanex.mobileapp.enums.EntityTypeEnum
import com.lordanex.mobileapp.enums.MenuTypeEnum
import com.lordanex.mobileapp.enums.TransactionStateEnum
import com.lordanex.mobileapp.enums.TransactionTypeEnum.TRANSACTION_TYPE_CASH_REMINDER
import com.lordanex.mobileapp.enums.TransactionTypeEnum.TRANSACTION_TYPE_CASH_TRANSFER
import com.lordanex.mobileapp.enums.TransactionTypeEnum.TRANSACTION_TYPE_JOURNAL
import com.lordanex.mobileapp.enums.TransactionTypeEnum.TRANSACTION_TYPE_MANUFACTURE
import com.lordanex.mobileapp.enums.TransactionTypeEnum.TRANSACTION_TYPE_MEETING
import com.lordanex.mobileapp.enums.TransactionTypeEnum.TRANSACTION_TYPE_PURCHASE_ORDER
import com.lordanex.mobileapp.enums.TransactionTypeEnum.TRANSACTION_TYPE_PURCHASING_FROM_VENDOR
import com.lordanex.mobileapp.enums.TransactionTypeEnum.TRANSACTION_TYPE_QUOTATION
import com.lordanex.mobileapp.enums.TransactionTypeEnum.TRANSACTION_TYPE_SALE_ORDER
import com.lordanex.mobileapp.enums.TransactionTypeEnum.TRANSACTION_TYPE_SALING_TO_CUSTOMER
import com.lordanex.mobileapp.enums.TransactionTypeEnum.TRANSACTION_TYPE_TASK
import com.lordanex.mobileapp.model.AppliedFilters
import com.lordanex.mobileapp.model.OptionMenu
import com.lordanex.mobileapp.network.repository.DeletedRecordsRepository
import com.lordanex.mobileapp.receipt.InvoiceInfoContainer
import com.lordanex.mobileapp.repository.FirebaseEventsRepository
import com.lordanex.mobileapp.repository.PersonRepository
import com.lordanex.mobileapp.repository.TransactionsRepository
import com.lordanex.mobileapp.response_model.NetworkResponse
import com.lordanex.mobileapp.utils.BasicEntityInfoHelper
import com.lordanex.mobileapp.utils.DbActivityListener
import com.lordanex.mobileapp.utils.MyLogger
import com.lordanex.mobileapp.utils.TransactionProcessorImp
import com.lordanex.mobileapp.utils.TransactionTypeHelper
import com.lordanex.mobileapp.viewmodel.BaseModuleViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch

class TransactionsViewModel @Inject constructor(
    application: Application, val mRepository:TransactionsRepository
    , internal val deletedRecordsRepository: DeletedRecordsRepository
    , private val personRepository: PersonRepository
    , private val databaseManager: DatabaseManager,
):BaseModuleViewModel(application) {

    /**
     * Sends the export and share analytics events from the three log methods below.
     */
    private val firebaseEventsRepository: FirebaseEventsRepository = FirebaseEventsRepository(application)
    /**
     * Shared filter state that is used again on every list fetch; setCustomerInFilterById and
     * getAllTransactionWithDetails both change it in place.
     */
    val appliedFilters = AppliedFilters()
    /**
     * Transactions the screen holds in memory; in this class only findIndexOfTransactionSlug reads
     * it and nothing here adds to it.
     */
    val transactionsList = ArrayList<DbTransaction>()
    /**
     * Built once, from the business and user slugs that are active when the view model is created,
     * and passed to transactionProcessor.
     */
    private val basicEntityInfoHelper = BasicEntityInfoHelper(getActiveBusinessSlug(), getActiveUserSlug())

    // Saves and deletes transactions for this view model.
    val transactionProcessor = TransactionProcessorImp(application
        , basicEntityInfoHelper, databaseManager)


    /**
     * Loads one page of transactions that match appliedFilters; every call returns a new LiveData
     * that gets exactly one posted result.
     */
    fun getAllTransactionWithDetails(pageSize:Int, pageNo:Int): LiveData<List<DbTransaction>>{
        // Copies the current speed-up setting into the filters before each fetch, so a changed
        // setting applies from the next page on.
        appliedFilters.speedUpTransactionLoading(transactionTypeSettings.speedUpTransactionLoading)
        val data = MutableLiveData<List<DbTransaction>>()
        MyLogger.d("MyTransaction fetch started.")
        // The repository call runs off the caller's thread, and postValue hands the result back to
        // observers on the main thread.
        viewModelScope.launch {
            val result = mRepository.getAllTransactionWithDetail(appliedFilters, pageSize, pageNo)
            data.postValue(result)
            MyLogger.d("MyTransaction fetch stopped.")
        }
        return data
    }

    /**
     * Soft-deletes a transaction together with any child transactions it has. If the transaction
     * or its slug is null, no coroutine starts and the returned LiveData never gets a value.
     */
    fun deleteTransaction(customTransaction:DbTransaction?):MutableLiveData<NetworkResponse<String>> {
        val data = MutableLiveData<NetworkResponse<String>>()
        // it is the transaction slug, and every delete step below is keyed on it.
        customTransaction?.slug?.let { it ->
            viewModelScope.launch {

                // Journal and manufacture transactions own child transactions; the children are
                // deleted before the parent so none are left pointing at a parent that is gone.
                if(customTransaction.transactionType == TRANSACTION_TYPE_JOURNAL.type ||
                    customTransaction.transactionType == TRANSACTION_TYPE_MANUFACTURE.type){
                    transactionProcessor.deleteChildTransactionsOf(it, true)
                }

                // The deletion is recorded as soft only after the processor call returns, and the
                // success message is posted last; no step here posts a failure.
                transactionProcessor.deleteTransaction(it, true)
                deletedRecordsRepository.addNewRecord(it, EntityTypeEnum.ENTITY_TYPE_TRANSACTION, DELETE_TYPE_SOFT)
                data.postValue(NetworkResponse.build("Deleted successfully."))
            }
        }
        return data
    }

    /**
     * Looks up a person by slug and, if one is found, makes it the selected customer in the shared
     * filters.
     */
    fun setCustomerInFilterById(selectedCustomerSlug: String?): LiveData<Boolean> {
        val data = MutableLiveData<Boolean>()
        viewModelScope.launch {
            val customer = personRepository.findPersonById(selectedCustomerSlug)
            // When no person matches or the slug is null, the selected customer keeps its earlier
            // value instead of being cleared.
            if (!customer.isNullOrEmpty()){
                appliedFilters.selectedCustomer = customer[0]
            }
            // Posts true whether or not a customer was found, so observers learn only that the
            // lookup has finished.
            data.postValue(true)
        }
        return data
    }

    /**
     * The three methods below only pass analytics events on to FirebaseEventsRepository.
     */
    fun logExportTransactionEvent() {
        firebaseEventsRepository.logExportTransactionEvent()
    }

    fun logTransactionsExportEvent() {
        firebaseEventsRepository.logTransactionsExportEvent()
    }

    fun logShareExportedTransactionEvent() {
        firebaseEventsRepository.logShareExportedTransactionEvent()
    }

    /**
     * Builds the long-press menu for one transaction; entries appear in the order they are added.
     * A null context gives an empty list.
     */
    fun getOptionMenuForTransaction(context: Context?, selectedTransaction: DbTransaction): List<OptionMenu> {
        val menuList = ArrayList<OptionMenu>()
        context?.let{
            // Deleted transactions offer only restore, detail and, for eligible types, clone;
            // edit, delete and conversions are left out.
            if (selectedTransaction.status == EntityStatsEnum.DELETED.status){
                menuList.add(OptionMenu(it.getString(R.string.opt_restore), MenuTypeEnum.MENU_TYPE_RESTORE))
                menuList.add(OptionMenu(it.getString(R.string.opt_detail), MenuTypeEnum.MENU_TYPE_DETAIL))
                // Clone and receipt are hidden for cash transfers, journals and record-type
                // transactions; the same three-part check is repeated below for receipt and clone.
                if (selectedTransaction.transactionType != TRANSACTION_TYPE_CASH_TRANSFER.type
                    && selectedTransaction.transactionType != TRANSACTION_TYPE_JOURNAL.type
                    && !TransactionTypeHelper.isRecordTypeTransaction(selectedTransaction.transactionType)) {
                    menuList.add(OptionMenu(it.getString(R.string.opt_clone), MenuTypeEnum.MENU_TYPE_CLONE_TRANSACTION))
                }
            } else {
                if (selectedTransaction.transactionType != TRANSACTION_TYPE_CASH_TRANSFER.type
                    && selectedTransaction.transactionType != TRANSACTION_TYPE_JOURNAL.type
                    && !TransactionTypeHelper.isRecordTypeTransaction(selectedTransaction.transactionType)) {
                    menuList.add(OptionMenu(it.getString(R.string.opt_generate_receipt), MenuTypeEnum.MENU_TYPE_GENERATE_RECEIPT))
                }

                menuList.add(OptionMenu(it.getString(R.string.opt_detail), MenuTypeEnum.MENU_TYPE_DETAIL))
                menuList.add(OptionMenu(it.getString(R.string.opt_edit), MenuTypeEnum.MENU_TYPE_EDIT))
                menuList.add(OptionMenu(it.getString(R.string.opt_delete), MenuTypeEnum.MENU_TYPE_DELETE))
                if (selectedTransaction.transactionType != TRANSACTION_TYPE_CASH_TRANSFER.type
                    && selectedTransaction.transactionType != TRANSACTION_TYPE_JOURNAL.type
                    && !TransactionTypeHelper.isRecordTypeTransaction(selectedTransaction.transactionType)) {
                    menuList.add(OptionMenu(it.getString(R.string.opt_clone), MenuTypeEnum.MENU_TYPE_CLONE_TRANSACTION))
                }
                // Extra actions by type. Quotations and sale orders get the sale conversions,
                // purchase orders get the purchase conversions, and other types add nothing here.
                when (selectedTransaction.transactionType) {
                    TRANSACTION_TYPE_QUOTATION.type, TRANSACTION_TYPE_SALE_ORDER.type -> {
                        menuList.add(
                            OptionMenu(
                                it.getString(R.string.convert_to_sale), MenuTypeEnum.MENU_TYPE_CONVERT_TO_SALE
                            )
                        )
                        menuList.add(
                            OptionMenu(
                                it.getString(R.string.edit_convert_to_sale)
                                , MenuTypeEnum.MENU_TYPE_EDIT_AND_CONVERT_TO_SALE
                            )
                        )
                        menuList.add(
                            OptionMenu(
                                it.getString(R.string.cancel_and_remove)
                                , MenuTypeEnum.MENU_TYPE_CANCEL_AND_REMOVE
                            )
                        )
                    }
                    TRANSACTION_TYPE_PURCHASE_ORDER.type -> {
                        menuList.add(
                            OptionMenu(
                                it.getString(R.string.convert_to_purchase), MenuTypeEnum.MENU_TYPE_CONVERT_TO_PURCHASE
                            )
                        )
                        menuList.add(
                            OptionMenu(
                                it.getString(R.string.edit_convert_to_purchase)
                                , MenuTypeEnum.MENU_TYPE_EDIT_AND_CONVERT_TO_PURCHASE
                            )
                        )
                        menuList.add(
                            OptionMenu(
                                it.getString(R.string.cancel_and_remove)
                                , MenuTypeEnum.MENU_TYPE_CANCEL_AND_REMOVE
                            )
                        )
                    }
                    // Example: a cash reminder in state PENDING gets payment reminder plus
                    // in-progress, completed and canceled, seven entries after the common ones;
                    // the state it is already in is never offered.
                    TRANSACTION_TYPE_MEETING.type, TRANSACTION_TYPE_TASK.type, TRANSACTION_TYPE_CASH_REMINDER.type -> {
                        if (selectedTransaction.transactionType == TRANSACTION_TYPE_CASH_REMINDER.type){
                            menuList.add(OptionMenu(it.getString(R.string.opt_payment_reminder), MenuTypeEnum.MENU_TYPE_OUTSTANDING_BALANCE_REMINDER))
                        }
                        if (selectedTransaction.stateId != TransactionStateEnum.PENDING.value)
                            menuList.add(OptionMenu(it.getString(R.string.state_convert_to_pending), MenuTypeEnum.MENU_TYPE_CHANGE_STATE_TO_PENDING))
                        if (selectedTransaction.stateId != TransactionStateEnum.IN_PROGRESS.value)
                            menuList.add(OptionMenu(it.getString(R.string.state_convert_to_in_progress), MenuTypeEnum.MENU_TYPE_CHANGE_STATE_TO_IN_PROGRESS))
                        if (selectedTransaction.stateId != TransactionStateEnum.COMPLETED.value)
                            menuList.add(OptionMenu(it.getString(R.string.state_convert_to_completed), MenuTypeEnum.MENU_TYPE_CHANGE_STATE_TO_COMPLETED))
                        if (selectedTransaction.stateId != TransactionStateEnum.CANCELED.value)
                            menuList.add(OptionMenu(it.getString(R.string.state_convert_to_canceled), MenuTypeEnum.MENU_TYPE_CHANGE_STATE_TO_CANCELED))
                    }
                }
            }
        }
        return menuList
    }

    /**
     * Returns the four clone targets in a fixed order, or an empty list when context is null.
     */
    fun getCloneOptions(context: Context?): ArrayList<OptionMenu> {
        val options = ArrayList<OptionMenu>()
        context?.let {
            options.add(OptionMenu(it.getString(R.string.clone_as_sale), MenuTypeEnum.MENU_TYPE_CLONE_AS_SALE))
            options.add(OptionMenu(it.getString(R.string.clone_as_purchase), MenuTypeEnum.MENU_TYPE_CLONE_AS_PURCHASE))
            options.add(OptionMenu(it.getString(R.string.clone_as_return_from_customer), MenuTypeEnum.MENU_TYPE_CLONE_AS_RETURN_FROM_CUSTOMER))
            options.add(OptionMenu(it.getString(R.string.clone_as_return_to_vendor), MenuTypeEnum.MENU_TYPE_CLONE_AS_RETURN_TO_VENDOR))
        }
        return options
    }

    /**
     * Saves a copy of the transaction as a sale to a customer; the selected object keeps its
     * original type.
     */
    fun convertTransactionToSale(selectedTransaction: DbTransaction): MutableLiveData<NetworkResponse<InvoiceInfoContainer>> {
        val data = MutableLiveData<NetworkResponse<InvoiceInfoContainer>>()
        // Cloning first means that a refused or failed save leaves the quotation or order in the
        // list unchanged.
        val transaction = selectedTransaction.clone()
        transaction.transactionType = TRANSACTION_TYPE_SALING_TO_CUSTOMER.type
        viewModelScope.launch {
            // The subscription check runs inside the coroutine; if it fails, ERROR_NO_SUBSCRIPTION
            // is posted and nothing is saved.
            if (!canAdNewTransaction()) {
                data.postValue(NetworkResponse.build(NetworkResponse.ErrorEnum.ERROR_NO_SUBSCRIPTION));
            } else {
                data.postValue(
                    transactionProcessor.saveTransaction(transaction, null, transactionTypeSettings)
                )
            }
        }
        return data
    }

    /**
     * Converts a purchase order into a purchase from a vendor by saving the given object itself
     * with the new type.
     */
    fun convertToPurchaseTransaction(selectedTransaction: DbTransaction): MutableLiveData<NetworkResponse<InvoiceInfoContainer>> {
        val data = MutableLiveData<NetworkResponse<InvoiceInfoContainer>>()
        // Unlike the sale conversion, the type is set on the caller's object straight away, before
        // the subscription check, so the in-memory record shows the new type even when the save is
        // refused.
        selectedTransaction.transactionType = TRANSACTION_TYPE_PURCHASING_FROM_VENDOR.type
        viewModelScope.launch {
            if (!canAdNewTransaction()) {
                data.postValue(NetworkResponse.build(NetworkResponse.ErrorEnum.ERROR_NO_SUBSCRIPTION));
            } else {
                data.postValue(
                    transactionProcessor.saveTransaction(selectedTransaction, null, transactionTypeSettings)
                )
            }
        }
        return data
    }

    /**
     * Restores a deleted transaction by saving it again through the processor, after the same
     * subscription check as the other saves.
     */
    fun restoreDeletedTransaction(selectedTransaction: DbTransaction): MutableLiveData<NetworkResponse<InvoiceInfoContainer>> {
        val data = MutableLiveData<NetworkResponse<InvoiceInfoContainer>>()
        viewModelScope.launch {
            if (!canAdNewTransaction()) {
                data.postValue(NetworkResponse.build(NetworkResponse.ErrorEnum.ERROR_NO_SUBSCRIPTION))
                return@launch
            }

            // A manufacture transaction is saved together with its children, so they are reloaded
            // by the parent slug and attached before the save.
            if(selectedTransaction.transactionType == TRANSACTION_TYPE_MANUFACTURE.type)
                selectedTransaction.childTransactions = mRepository.getChildTransactionsOf(selectedTransaction.slug)

            // Passing null as the second argument matches every other save in this class.
            val resp = transactionProcessor.saveTransaction(selectedTransaction, null, transactionTypeSettings)
            // Only on success is the returned transaction marked ACTIVE; this changes the object
            // inside the response, not the record that was saved.
            if (resp.state == NetworkResponse.StateEnum.STATE_SUCCESS)
                ((resp.data as InvoiceInfoContainer?)?.dbTransaction)?.status = EntityStatsEnum.ACTIVE.status
            // Reports database activity after every save attempt that passes the subscription
            // check, whether it succeeded or failed.
            DbActivityListener.newDbActivity(getApplication(),1)
            data.postValue(resp)
        }
        return data
    }

    /**
     * Linear search for the first transaction whose slug equals the given one; for slugs [a, b,
     * c], "b" gives 1. Returns -1 for a null or missing slug.
     */
    fun findIndexOfTransactionSlug(transactionSlug: String?): Int {
        if (transactionSlug == null) return -1
        for(indx in 0 until transactionsList.size){
            if(transactionsList[indx].slug.equals(transactionSlug)){
                return indx
            }
        }
        return -1
    }

    /**
     * Fetches one transaction with all its details through the same list query used for pages.
     */
    fun loadTransactionDetail(transactionSlug:String): LiveData<DbTransaction> {
        val data = MutableLiveData<DbTransaction>()
        // A separate filter object keeps this lookup from changing the shared appliedFilters that
        // the list relies on.
        val filters = AppliedFilters()
        filters.buildForSingleTrAllDetails(transactionSlug)
        viewModelScope.launch {
            // Page size 1 at page 0 returns at most one row; getOrNull posts null when nothing
            // matches or the result is null.
            val result = mRepository.getAllTransactionWithDetail(filters,1,0)
            val selectedTransaction = result?.getOrNull(0)
            data.postValue(selectedTransaction)
        }
        return data
    }

    /**
     * Sets a meeting, task or reminder to a new workflow state and saves it.
     */
    fun updateTransactionState(selectedTransaction: DbTransaction, newState: TransactionStateEnum): MutableLiveData<NetworkResponse<InvoiceInfoContainer>> {
        val data = MutableLiveData<NetworkResponse<InvoiceInfoContainer>>()
        // The state is written to the caller's object before the subscription check, so it stays
        // changed in memory even if the save is refused.
        selectedTransaction.stateId = newState.value
        viewModelScope.launch {
            if (!canAdNewTransaction()) {
                data.postValue(NetworkResponse.build(NetworkResponse.ErrorEnum.ERROR_NO_SUBSCRIPTION));
            } else {
                data.postValue(
                    transactionProcessor.saveTransaction(selectedTransaction, null, transactionTypeSettings)
                )
            }
        }
        return data
    }

}
