/*
 * Keeps an in-memory list of journal accounts (parties and payment methods) chosen for one journal
 * voucher, totals them as debits and credits, and hands them with the current transaction to a
 * transaction processor for saving. Every add method writes into the single shared
 * selectedAccounts list. getDebitCreditValue and saveTransaction read that list, and
 * clearTransactionData empties it. selectedTransaction must be assigned, for example by
 * clearTransactionData, before saveTransaction or initSelectedAccounts runs. The database-backed
 * methods each return a new LiveData that stays empty until their viewModelScope coroutine posts a
 * result.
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
import com.lordanex.mobileapp.database.entities.Party
import com.lordanex.mobileapp.database.entities.PaymentMethod
import com.lordanex.mobileapp.enums.JournalAccountTypeEnum
import com.lordanex.mobileapp.enums.JournalAccountTypeEnum.JOURNAL_ACCOUNT_CUSTOMER
import com.lordanex.mobileapp.enums.JournalAccountTypeEnum.JOURNAL_ACCOUNT_EXPENSE
import com.lordanex.mobileapp.enums.JournalAccountTypeEnum.JOURNAL_ACCOUNT_EXTRA_INCOME
import com.lordanex.mobileapp.enums.JournalAccountTypeEnum.JOURNAL_ACCOUNT_INVESTOR
import com.lordanex.mobileapp.enums.JournalAccountTypeEnum.JOURNAL_ACCOUNT_PAYMENT_METHOD
import com.lordanex.mobileapp.enums.JournalAccountTypeEnum.JOURNAL_ACCOUNT_VENDOR
import com.lordanex.mobileapp.enums.PayGetCashEnum.GET_CASH
import com.lordanex.mobileapp.enums.PayGetCashEnum.PAY_CASH
import com.lordanex.mobileapp.enums.UserTypeEnum.DEFAULT_VENDOR
import com.lordanex.mobileapp.enums.UserTypeEnum.EXPENSE
import com.lordanex.mobileapp.enums.UserTypeEnum.EXTRA_INCOME
import com.lordanex.mobileapp.enums.UserTypeEnum.USER_TYPE_CUSTOMER
import com.lordanex.mobileapp.enums.UserTypeEnum.USER_TYPE_INVESTOR
import com.lordanex.mobileapp.enums.UserTypeEnum.USER_TYPE_VENDOR
import com.lordanex.mobileapp.enums.UserTypeEnum.WALK_IN_CUSTOMER
import com.lordanex.mobileapp.extensions.buildJournalAccountsFromDbTransaction
import com.lordanex.mobileapp.model.JournalAccount
import com.lordanex.mobileapp.repository.PersonRepository
import com.lordanex.mobileapp.repository.TransactionsRepository
import com.lordanex.mobileapp.response_model.NetworkResponse
import com.lordanex.mobileapp.utils.BasicEntityInfoHelper
import com.lordanex.mobileapp.utils.DbActivityListener
import com.lordanex.mobileapp.utils.TransactionFactory
import com.lordanex.mobileapp.utils.TransactionProcessorImp
import com.lordanex.mobileapp.utils.TransactionTypeHelper
import com.lordanex.mobileapp.viewmodel.BaseModuleViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

class AddNewJournalVoucherViewModel @Inject constructor(
    application: Application,
    private val transactionsRepository: TransactionsRepository,
    private val personsRepository: PersonRepository,
    private val databaseManager: DatabaseManager
) : BaseModuleViewModel(application) {

    /**
     * Built once from the active business and user slugs the base class holds at construction
     * time, then passed into the transaction processor below.
     */
    private val basicEntityInfoHelper = BasicEntityInfoHelper(this.activeBusinessSlug, this.activeUserSlug)
    private val transactionProcessor = TransactionProcessorImp(application, basicEntityInfoHelper, databaseManager)
    /**
     * This is the one list that every add, total, save and clear works on. getSelectedAccount
     * returns this same instance, so a caller's changes to the returned list change the voucher
     * directly.
     */
    private val selectedAccounts = ArrayList<JournalAccount>()
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException. In
     * saveTransaction and initSelectedAccounts that happens inside the coroutine, not at the call
     * site.
     */
    lateinit var selectedTransaction: DbTransaction

    /**
     * Returns a new list on each call with five categories, in the order expense, extra income,
     * customer, vendor, investor. Payment methods are not among them because they are added
     * through addPaymentMethod.
     */
    fun getAccountsForJournalLedger(context: Context): ArrayList<JournalLedgerAccountType> {
        val journalLedgerAccounts = ArrayList<JournalLedgerAccountType>()
        journalLedgerAccounts.add(
            JournalLedgerAccountType(
                context.getString(R.string.expense_account),
                JOURNAL_ACCOUNT_EXPENSE
            )
        )
        journalLedgerAccounts.add(
            JournalLedgerAccountType(
                context.getString(R.string.extra_income_account),
                JOURNAL_ACCOUNT_EXTRA_INCOME
            )
        )
        journalLedgerAccounts.add(
            JournalLedgerAccountType(
                context.getString(R.string.customer),
                JOURNAL_ACCOUNT_CUSTOMER
            )
        )
        journalLedgerAccounts.add(JournalLedgerAccountType(context.getString(R.string.vendor), JOURNAL_ACCOUNT_VENDOR))
        journalLedgerAccounts.add(
            JournalLedgerAccountType(
                context.getString(R.string.investor),
                JOURNAL_ACCOUNT_INVESTOR
            )
        )
        return journalLedgerAccounts
    }

    fun getSelectedAccount(): ArrayList<JournalAccount> {
        return selectedAccounts
    }

    /**
     * Unlike addSelectParty, this does not check for duplicates, so the same payment method can be
     * added twice. The new entry starts at 0.0 as PAY_CASH, so it counts toward debit until its
     * type or amount changes.
     */
    fun addPaymentMethod(selectAccount: PaymentMethod) {
        selectedAccounts.add(
            JournalAccount(
                null,
                selectAccount.title,
                0.0,
                PAY_CASH.value,
                selectAccount,
                JOURNAL_ACCOUNT_PAYMENT_METHOD
            )
        )
    }

    /**
     * A party whose slug is already present is ignored. Any roleId not matched below keeps the
     * customer default, and a null name becomes an empty title.
     */
    fun addSelectParty(party: Party) {
        if (alreadyExist(party)) return
        var journalAccountType = JOURNAL_ACCOUNT_CUSTOMER
        when (party.roleId) {
            USER_TYPE_CUSTOMER.type, WALK_IN_CUSTOMER.type -> {
                journalAccountType = JOURNAL_ACCOUNT_CUSTOMER
            }
            USER_TYPE_VENDOR.type, DEFAULT_VENDOR.type -> {
                journalAccountType = JOURNAL_ACCOUNT_VENDOR
            }
            USER_TYPE_INVESTOR.type -> {
                journalAccountType = JOURNAL_ACCOUNT_INVESTOR
            }
            EXPENSE.type -> {
                journalAccountType = JOURNAL_ACCOUNT_EXPENSE
            }
            EXTRA_INCOME.type -> {
                journalAccountType = JOURNAL_ACCOUNT_EXTRA_INCOME
            }
        }

        selectedAccounts.add(
            JournalAccount(
                null, party.name ?: "", 0.0, PAY_CASH.value,
                party, journalAccountType
            )
        )
    }

    /**
     * Only Party entries are compared, by slug, and payment method entries are skipped. Kotlin's
     * == treats two null slugs as equal, so a second party without a slug counts as already
     * present.
     */
    private fun alreadyExist(party: Party): Boolean {
        selectedAccounts.forEach { account ->
            if ((account.account is Party) && (account.account as Party).slug == party.slug) return true
        }
        return false
    }

    /**
     * Sums amounts by entry type: PAY_CASH adds to debit, GET_CASH adds to credit, and any other
     * amountType is left out of both totals. For example, entries of 100 PAY_CASH, 40 GET_CASH and
     * 60 GET_CASH give debit 100 and credit 100.
     */
    fun getDebitCreditValue(): DebitCreditValue {
        val debitCreditValue = DebitCreditValue(0.0, 0.0)
        selectedAccounts.forEach { account ->
            if (account.amountType == PAY_CASH.value) {
                debitCreditValue.addDebit(account.amount)
            } else if (account.amountType == GET_CASH.value) {
                debitCreditValue.addCredit(account.amount)
            }
        }
        return debitCreditValue
    }

    /**
     * The processor receives the live selectedAccounts list and the base class's
     * transactionTypeSettings. Whatever it returns is wrapped in NetworkResponse and posted once
     * the save finishes.
     */
    fun saveTransaction(): LiveData<NetworkResponse<DbTransaction?>> {
        val result = MutableLiveData<NetworkResponse<DbTransaction?>>()
        viewModelScope.launch {
            val transactionSlug = transactionProcessor.saveLedgerTransaction(selectedTransaction, selectedAccounts, transactionTypeSettings)
            result.postValue(NetworkResponse.build(transactionSlug))
        }
        return result
    }

    /**
     * Loads the stored child transactions of the selected transaction and turns them into journal
     * accounts. It posts them but does not copy them into selectedAccounts. A null result from the
     * repository is passed on to NetworkResponse.build as null.
     */
    fun initSelectedAccounts(): LiveData<NetworkResponse<List<JournalAccount>?>?> {
        val accountList = MutableLiveData<NetworkResponse<List<JournalAccount>?>?>()
        viewModelScope.launch {
            // Nothing is posted when the transaction has no slug yet
            val slug = selectedTransaction.slug ?: return@launch
            val result = transactionsRepository.getChildTransactionsOf(slug)
                ?.buildJournalAccountsFromDbTransaction()
            accountList.postValue(NetworkResponse.build(result))
        }
        return accountList
    }

    /**
     * Starts a fresh voucher by replacing the transaction first and then emptying the shared
     * account list. Both steps are needed so that a later save does not reuse the old transaction
     * or old entries.
     */
    fun clearTransactionData() {
        selectedTransaction = TransactionFactory.createJournalLedgerTransaction()
        getSelectedAccount().clear()
    }

    /**
     * Requests parties for all seven role types that addSelectParty maps to a journal account
     * type.
     */
    fun getAllParties(): LiveData<List<Party>?> {
        val partiesLiveData: MutableLiveData<List<Party>?> = MutableLiveData()
        viewModelScope.launch {
            val allParties: List<Party>? = personsRepository.getAll(
                listOf(
                    USER_TYPE_INVESTOR.type,
                    USER_TYPE_VENDOR.type,
                    USER_TYPE_CUSTOMER.type,
                    DEFAULT_VENDOR.type,
                    WALK_IN_CUSTOMER.type,
                    EXPENSE.type,
                    EXTRA_INCOME.type
                )
            )

            partiesLiveData.postValue(allParties)
        }
        return partiesLiveData
    }

    /**
     * The new party always receives the role derived from the customer type. Its slug is set only
     * after the insert returns, so the posted Party carries the stored slug, which may be null if
     * the insert returned none.
     */
    fun createNewParty(partyTitle: String): LiveData<Party> {
        val partyLiveData: MutableLiveData<Party> = MutableLiveData()
        viewModelScope.launch {
            val newParty = Party()
            newParty.name = partyTitle
            newParty.roleId =
                TransactionTypeHelper.getRoleIdFromTransactionType(USER_TYPE_CUSTOMER.type)
            val partySlug: String? = personsRepository.insert(newParty)
            newParty.slug = partySlug
            partyLiveData.postValue(newParty)
            DbActivityListener.newDbActivity(getApplication(), 6)
        }
        return partyLiveData
    }

    /**
     * A mutable accumulator that starts from the totals passed in. getDebitCreditValue starts it
     * at 0.0 and 0.0 and adds each amount in turn.
     */
    class DebitCreditValue(var totalDebit: Double, var totalCredit: Double) {

        fun addDebit(debitValue: Double) {
            totalDebit += debitValue
        }

        fun addCredit(creditValue: Double) {
            totalCredit += creditValue
        }

        fun getDebit(): Double {
            return totalDebit
        }

        fun getCredit(): Double {
            return totalCredit
        }

    }

    /**
     * Pairs a display label with its account type for the category picker built in
     * getAccountsForJournalLedger.
     */
    class JournalLedgerAccountType(val title: String, val type: JournalAccountTypeEnum)
}
