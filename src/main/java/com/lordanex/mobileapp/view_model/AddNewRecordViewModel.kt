/*
 * Holds the record being composed on an add-record screen and saves it. initCustomTransaction must
 * run first: every setter and getter works through the nullable transaction and quietly does
 * nothing, or reports nothing, while it is null. Picker lists come from getStateArray and
 * getRecordTypeArray as small holders whose toString is the localized title. Party lookup, party
 * creation and saving each launch in viewModelScope and return a fresh LiveData per call, which
 * receives a single posted value when the work finishes. Saving is handed to
 * TransactionProcessorImp, built from the active business and user slugs.
 */
package com.lordanex.mobileapp.view_model

import android.app.Application
import android.content.Context
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lordanex.mobileapp.database.DatabaseManager
import com.lordanex.mobileapp.database.entities.DbTransaction
import com.lordanex.mobileapp.database.entities.Party
import com.lordanex.mobileapp.enums.TransactionStateEnum
import com.lordanex.mobileapp.enums.TransactionTypeEnum
import com.lordanex.mobileapp.enums.UserTypeEnum
import com.lordanex.mobileapp.receipt.InvoiceInfoContainer
import com.lordanex.mobileapp.repository.PersonRepository
import com.lordanex.mobileapp.response_model.NetworkResponse
import com.lordanex.mobileapp.utils.BasicEntityInfoHelper
import com.lordanex.mobileapp.utils.DbActivityListener
import com.lordanex.mobileapp.utils.TransactionProcessorImp
import com.lordanex.mobileapp.utils.TransactionTypeHelper
import com.lordanex.mobileapp.viewmodel.BaseModuleViewModel
import kotlinx.coroutines.launch
import javax.inject.Inject

class AddNewRecordViewModel @Inject constructor(
    application: Application,
    val personsRepository: PersonRepository,
    private val databaseManager: DatabaseManager
) : BaseModuleViewModel(application) {

    /**
     * The active business and user slugs are read once, when the view model is constructed, and
     * are not refreshed for its lifetime.
     */
    private val basicEntityInfoHelper = BasicEntityInfoHelper(
        getActiveBusinessSlug(),
        getActiveUserSlug()
    )
    private val transactionProcessor = TransactionProcessorImp(
        application,
        basicEntityInfoHelper,
        databaseManager
    )
    /**
     * Stays null until initCustomTransaction is called.
     */
    var transaction: DbTransaction? = null

    /**
     * An existing transaction is edited in place. With null, a blank one is created in PENDING
     * state.
     */
    fun initCustomTransaction(dbTransaction: DbTransaction?) {
        if (dbTransaction != null) {
            this.transaction = dbTransaction
        } else {
            this.transaction = DbTransaction()
            // -1 matches no record type, so until setTransactionTypeSelection runs,
            // getPartySelectionVisibility gives GONE and isPartySelectionRequired gives false.
            transaction!!.transactionType = -1
            this.transaction?.stateId = TransactionStateEnum.PENDING.value
        }
    }

    /**
     * Yields one holder per TransactionStateEnum constant, in the enum's declaration order.
     */
    fun getStateArray(context: Context): List<TransactionStateHolder> {
        val array = ArrayList<TransactionStateHolder>()
        for (transactionStateEnum in TransactionStateEnum.values()) {
            array.add(
                TransactionStateHolder(
                    context.getString(transactionStateEnum.titleRes),
                    transactionStateEnum
                )
            )
        }
        return array
    }

    /**
     * Only these five types are offered, in this fixed order, regardless of what else
     * TransactionTypeEnum defines.
     */
    fun getRecordTypeArray(context: Context): ArrayList<RecordTypes> {
        val types = ArrayList<RecordTypes>()
        types.add(
            RecordTypes(
                context.getString(TransactionTypeEnum.TRANSACTION_TYPE_MEETING.title),
                TransactionTypeEnum.TRANSACTION_TYPE_MEETING
            )
        )
        types.add(
            RecordTypes(
                context.getString(TransactionTypeEnum.TRANSACTION_TYPE_TASK.title),
                TransactionTypeEnum.TRANSACTION_TYPE_TASK
            )
        )
        types.add(
            RecordTypes(
                context.getString(TransactionTypeEnum.TRANSACTION_TYPE_CLIENT_NOTE.title),
                TransactionTypeEnum.TRANSACTION_TYPE_CLIENT_NOTE
            )
        )
        types.add(
            RecordTypes(
                context.getString(TransactionTypeEnum.TRANSACTION_TYPE_SELF_NOTE.title),
                TransactionTypeEnum.TRANSACTION_TYPE_SELF_NOTE
            )
        )
        types.add(
            RecordTypes(
                context.getString(TransactionTypeEnum.TRANSACTION_TYPE_CASH_REMINDER.title),
                TransactionTypeEnum.TRANSACTION_TYPE_CASH_REMINDER
            )
        )
        return types
    }

    fun setTransactionTypeSelection(selectedTransactionType: TransactionTypeEnum) {
        transaction?.let {
            it.transactionType = selectedTransactionType.type
        }
    }

    fun setDateAndTime(selectedTimeInLong: Long) {
        transaction?.let {
            // The epoch-millisecond value is stored as its decimal string, so 1500 becomes "1500".
            it.timestamp = selectedTimeInLong.toString()
        }
    }

    fun setRemindDateAndTime(selectedTimeInLong: Long) {
        transaction?.let {
            it.remindAtMilliseconds = selectedTimeInLong
        }
    }

    fun setRecordState(state: TransactionStateEnum) {
        transaction?.let {
            it.stateId = state.value
        }
    }


    /**
     * GONE both when there is no transaction and when no customer has been picked.
     */
    fun getSelectedPersonViewVisibility(): Int {
        return if (transaction?.customer == null) View.GONE else View.VISIBLE
    }

    fun getSelectedPerson(): Party? {
        return transaction?.customer
    }

    fun onPartySelectionChanged(party: Party?) {
        transaction?.let {
            it.customer = party
        }
    }

    /**
     * Visible for meeting, task, client note and cash reminder. Self note and the -1 placeholder
     * hide it. Task shows the picker even though isPartySelectionRequired does not demand a party
     * for it.
     */
    fun getPartySelectionVisibility(): Int {
        val transactionType = transaction?.transactionType
        return if (
            (transactionType != null && transactionType == TransactionTypeEnum.TRANSACTION_TYPE_MEETING.type) ||
            (transactionType != null && transactionType == TransactionTypeEnum.TRANSACTION_TYPE_TASK.type) ||
            (transactionType != null && transactionType == TransactionTypeEnum.TRANSACTION_TYPE_CLIENT_NOTE.type) ||
            (transactionType != null && transactionType == TransactionTypeEnum.TRANSACTION_TYPE_CASH_REMINDER.type)
        ) View.VISIBLE else View.GONE
    }

    /**
     * Each call starts a new query, so observers of an earlier call's LiveData are not updated by
     * later calls.
     */
    fun getAllParties(): LiveData<List<Party>> = MutableLiveData<List<Party>>().apply {
        viewModelScope.launch {
            // Only parties holding one of these five roles are loaded.
            val roles = listOf(
                UserTypeEnum.USER_TYPE_INVESTOR.type,
                UserTypeEnum.USER_TYPE_VENDOR.type,
                UserTypeEnum.USER_TYPE_CUSTOMER.type,
                UserTypeEnum.DEFAULT_VENDOR.type,
                UserTypeEnum.WALK_IN_CUSTOMER.type,
            )
            val parties = personsRepository.getAll(roles)
            postValue(parties)
        }
    }

    fun createNewParty(partyTitle: String): LiveData<Party> = MutableLiveData<Party>().apply {
        viewModelScope.launch {
            // New parties always get the role derived from the customer user type.
            val party = Party().apply {
                name = partyTitle
                roleId = TransactionTypeHelper
                    .getRoleIdFromTransactionType(UserTypeEnum.USER_TYPE_CUSTOMER.type)
            }
            // The slug returned by the insert is stored on the object before posting, so observers
            // receive the saved party with its key.
            party.slug = personsRepository.insert(party) as String
            postValue(party)
            // The database-activity notification is sent only after the party has been inserted
            // and posted.
            DbActivityListener.newDbActivity(
                getApplication(),
                6
            )
        }
    }

    fun saveTransaction(): MutableLiveData<NetworkResponse<InvoiceInfoContainer>> =
        MutableLiveData<NetworkResponse<InvoiceInfoContainer>>().apply {
            // When transaction is null nothing is posted and the returned LiveData never emits.
            // Otherwise the processor's response, success or failure, is posted as is.
            viewModelScope.launch {
                transaction?.let {
                    postValue(transactionProcessor.saveTransaction(
                        it,
                        null,
                        transactionTypeSettings
                    ))
                }
            }
        }


    /**
     * True only for meeting, client note and cash reminder. For example, a task record may be
     * saved with no party.
     */
    fun isPartySelectionRequired(): Boolean {
        val transactionType = transaction?.transactionType
        return (transactionType != null && transactionType == TransactionTypeEnum.TRANSACTION_TYPE_MEETING.type) ||
                (transactionType != null && transactionType == TransactionTypeEnum.TRANSACTION_TYPE_CLIENT_NOTE.type) ||
                (transactionType != null && transactionType == TransactionTypeEnum.TRANSACTION_TYPE_CASH_REMINDER.type)
    }


    /**
     * Pairs a translated state title with its enum. toString returns the title, so the title is
     * the text that appears wherever the holder is converted to a string.
     */
    class TransactionStateHolder(
        val title: String,
        val transactionStateEnum: TransactionStateEnum
    ) {
        override fun toString(): String {
            return title
        }
    }

    /**
     * Same pattern as TransactionStateHolder, but for record types.
     */
    class RecordTypes(
        val title: String,
        val transactionTypeEnum: TransactionTypeEnum
    ) {
        override fun toString(): String {
            return title
        }
    }

}
