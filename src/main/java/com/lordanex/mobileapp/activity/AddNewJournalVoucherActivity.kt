/*
 * Builds and saves a journal ledger voucher, which is a list of debit and credit account rows
 * drawn from parties, payment methods and income or expense types. onCreate takes the transaction
 * from the intent or makes a new one, wires the buttons and attaches a media fragment, and for a
 * transaction that already has a slug it loads its saved rows. Rows are added through a bottom
 * sheet that routes each account type to a picker; picker results arrive through onActivityResult
 * or the party autocomplete and are appended to the view model's selected-account list. Every
 * change to that list is followed by an adapter notification and an update of the empty label.
 * Saving needs balanced totals and a checked payment method; it then saves the transaction and its
 * media, and resets the form.
 */
package com.lordanex.mobileapp.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager

import com.lordanex.mobileapp.R
import com.lordanex.mobileapp.adapter.JournalLedgerSelectedAccountsAdapter
import com.lordanex.mobileapp.adapter.PaymentMethodOptionsAdapter
import com.lordanex.mobileapp.database.entities.DbTransaction
import com.lordanex.mobileapp.database.entities.Party
import com.lordanex.mobileapp.database.entities.PaymentMethod
import com.lordanex.mobileapp.databinding.ActivityAddNewJournalVoucherBinding
import com.lordanex.mobileapp.dialog.JournalLedgerAccountBottomSheet
import com.lordanex.mobileapp.enums.JournalAccountTypeEnum
import com.lordanex.mobileapp.enums.JournalAccountTypeEnum.JOURNAL_ACCOUNT_CUSTOMER
import com.lordanex.mobileapp.enums.JournalAccountTypeEnum.JOURNAL_ACCOUNT_EXPENSE
import com.lordanex.mobileapp.enums.JournalAccountTypeEnum.JOURNAL_ACCOUNT_EXTRA_INCOME
import com.lordanex.mobileapp.enums.JournalAccountTypeEnum.JOURNAL_ACCOUNT_INVESTOR
import com.lordanex.mobileapp.enums.JournalAccountTypeEnum.JOURNAL_ACCOUNT_PAYMENT_METHOD
import com.lordanex.mobileapp.enums.JournalAccountTypeEnum.JOURNAL_ACCOUNT_VENDOR
import com.lordanex.mobileapp.enums.UserTypeEnum
import com.lordanex.mobileapp.fragments.EntityMediaFragment
import com.lordanex.mobileapp.interfaces.OnDateTimeSetListener
import com.lordanex.mobileapp.interfaces.PaymentMethodActionListener
import com.lordanex.mobileapp.response_model.NetworkResponse
import com.lordanex.mobileapp.utils.setAdapterAndCallbacks
import com.lordanex.mobileapp.utils.CommonMethods
import com.lordanex.mobileapp.utils.DateTimeUtils
import com.lordanex.mobileapp.utils.DbActivityListener
import com.lordanex.mobileapp.utils.NumberFormatter
import com.lordanex.mobileapp.utils.NumberParser
import com.lordanex.mobileapp.utils.TransactionFactory
import com.lordanex.mobileapp.view_model.AddNewJournalVoucherViewModel
import com.lordanex.mobileapp.view_model.LocalDbViewModel

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AddNewJournalVoucherActivity : Hilt_AddNewJournalVoucherActivity<AddNewJournalVoucherViewModel, ActivityAddNewJournalVoucherBinding>(),
    JournalLedgerSelectedAccountsAdapter.JournalSelectedAccountCallback,
    PaymentMethodActionListener {

    /**
     * Shows the view model's selected-account list and reports row edits and removals back through
     * onValueChanged and onItemRemoved; it is built in onCreate before anything uses it.
     */
    lateinit var adapter: JournalLedgerSelectedAccountsAdapter
    /**
     * Created in onCreate for the current transaction; saveTransaction uses it to save attachments
     * against the saved transaction and to clear them afterwards.
     */
    private var mediaFragment: EntityMediaFragment? = null

    override fun getLocalDbViewModelClass(): Class<LocalDbViewModel> {
        return LocalDbViewModel::class.java;
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_add_new_journal_voucher;
    }

    override fun getViewModelClass(): Class<AddNewJournalVoucherViewModel> {
        return AddNewJournalVoucherViewModel::class.java;
    }

    override fun getTitleStr(): String {
        return getString(R.string.journal_ledger)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A transaction passed under EXTRA_TRANSACTION is edited. When the extra is missing, the
        // cast yields null and a new journal ledger transaction is made instead. This must be set
        // before the adapter, media fragment and binding below read it.
        getViewModel().selectedTransaction = intent.getSerializableExtra(EXTRA_TRANSACTION) as DbTransaction? ?: TransactionFactory.createJournalLedgerTransaction();
        // Later steps change getSelectedAccount() and then notify only this adapter, so the
        // adapter must keep reading the same list it is given here.
        adapter = JournalLedgerSelectedAccountsAdapter(this, getViewModel().getSelectedAccount(), this)
        binding.btnSelectAccount.setOnClickListener {
            showAccountTypes()
        }

        binding.fabSave.setOnClickListener {
            saveTransaction()
        }
        binding.changeData.setOnClickListener {
            selectDate()
        }
        binding.recyclerSelectedAccounts.layoutManager = LinearLayoutManager(this);
        binding.recyclerSelectedAccounts.adapter = adapter;
        getViewModel().run {
            // The media fragment gets the same transaction object, so its attachments belong to
            // that transaction.
            mediaFragment = EntityMediaFragment.newInstance(selectedTransaction, true, getString(R.string.attachments), null)
            pushFragment(mediaFragment!!, R.id.fragmentMediaHolder)
            // Only a transaction with a non-empty slug loads stored rows; a null or empty slug
            // means a new voucher, which starts with an empty list.
            if (selectedTransaction.slug.orEmpty().isNotEmpty()) {
                // Non-success states are ignored. On success the loaded rows are appended in one
                // step, so the whole list is refreshed rather than a single item.
                initSelectedAccounts().observe(this@AddNewJournalVoucherActivity) { response ->
                    if (response?.state == NetworkResponse.StateEnum.STATE_SUCCESS) {
                        response.data?.let {
                            getSelectedAccount().addAll(it)
                        }
                        adapter.notifyDataSetChanged()
                        setVisibilityOfNoAccountSelected()
                    }
                }
            }
        }
        binding.setSelectedTransaction(getViewModel().selectedTransaction)

        // Each emission first lets the view model apply its default check using the transaction's
        // paymentMethodTo, then rebuilds the horizontal list. The local adapter here shadows the
        // field, which stays the accounts adapter.
        getLocalDbViewModel()?.getPaymentMethodOptions()?.observe(this, androidx.lifecycle.Observer { methodList ->
            getViewModel().checkDefaultPaymentMethod(methodList, getViewModel().selectedTransaction.paymentMethodTo)
            val adapter = PaymentMethodOptionsAdapter(methodList)
            binding.recylerPaymentMethods.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
            binding.recylerPaymentMethods.adapter = adapter
        })
        initPartiesSearchAdapter()
    }

    private fun initPartiesSearchAdapter() {
        // Every emission replaces the autocomplete adapter, and a null list becomes an empty one.
        getViewModel().getAllParties().observe(this) { parties ->
            setPartiesAutoCompleteAdapter(parties.orEmpty())
        }
    }

    private fun setPartiesAutoCompleteAdapter(parties: List<Party>) {
        // Choosing an existing party adds it as a row. Typing a new name first creates the party
        // and adds it once creation emits; onNewPartySelected skips a null result.
        binding.partyAutoCompleteTextView.setAdapterAndCallbacks(
            parties,
            { selectedPartyName ->
                onNewPartySelected(selectedPartyName)
            },
            { newPartyName ->
                getViewModel().createNewParty(newPartyName).observe(this) {
                    onNewPartySelected(it)
                }
            }
        )
    }

    private fun selectDate() {
        // The picker starts at the stored timestamp, which is kept as a string and parsed to a
        // long here.
        DateTimeUtils.pickDateAndTime(this, NumberParser.toLong(getViewModel().selectedTransaction.timestamp), object :
            OnDateTimeSetListener {
            override fun onDateSelected(selectedTimeInLong: Long) {
                getViewModel().selectedTransaction.timestamp = selectedTimeInLong.toString()
                // The new time is stored back as a string, and invalidateAll then forces the
                // binding to re-read all bound values from the transaction after this direct
                // assignment.
                binding.invalidateAll()
            }
        })
    }

    private fun saveTransaction() {
        val debitCreditValue = getViewModel().getDebitCreditValue()
        // Saving needs balanced, positive totals. Debit 500 and credit 500 saves. Debit 500 and
        // credit 300 gives the "must be equal" message. Any credit of 0, even with debit 200,
        // gives the "greater than zero" message. The totals are compared at the amount's decimal
        // places, so debit 0.1 + 0.2 balances credit 0.3.
        val settings = getViewModel().transactionTypeSettings
        if (NumberFormatter.roundTo2Decimal(debitCreditValue.totalCredit, settings) == NumberFormatter.roundTo2Decimal(debitCreditValue.totalDebit, settings) && debitCreditValue.totalDebit > 0.0) {
            // A checked payment option is required only once the totals pass. With none checked, a
            // message is shown and nothing is saved.
            val methodTo = getLocalDbViewModel()?.getCheckedPaymentMethod()
            if (methodTo == null) {
                CommonMethods.showMessage(this, getString(R.string.please_select_payment_option))
                return
            }
            // Both the account object and its slug are written to the transaction before saving.
            getViewModel().selectedTransaction.paymentMethodToAccount = methodTo
            getViewModel().selectedTransaction.paymentMethodTo = methodTo.slug
            // On success, the transaction returned by the save goes to the media fragment. The
            // message, form reset and activity notice all wait for the media save to emit, and a
            // non-success save leaves the form as it is.
            getViewModel().saveTransaction().observe(this) { savedTransaction ->
                if (savedTransaction.state == NetworkResponse.StateEnum.STATE_SUCCESS) {
                    savedTransaction.data?.let { transaction ->
                        mediaFragment?.saveMediaInfo(transaction)?.observe(this) {
                            CommonMethods.showMessage(
                                this,
                                getString(R.string.msg_transaction_saved_successfully)
                            )
                            mediaFragment?.resetData()
                            resetAllData()
                            DbActivityListener.newDbActivity(application, 1)
                        }
                    }
                }
            }
        } else if (debitCreditValue.totalCredit == 0.0) {
            CommonMethods.showMessage(this, getString(R.string.debit_and_credit_value_must_be_grater_then_zero))
        } else {
            CommonMethods.showMessage(this, getString(R.string.debit_and_credit_value_must_be_equal))
        }
    }

    /**
     * The view model clears first; only then are the transaction rebound and the list, totals and
     * empty label refreshed from the cleared state.
     */
    private fun resetAllData() {
        getViewModel().clearTransactionData()
        binding.setSelectedTransaction(getViewModel().selectedTransaction)
        adapter.notifyDataSetChanged()
        onDebitCreditValueChanged()
        setVisibilityOfNoAccountSelected()
    }

    private fun onDebitCreditValueChanged() {
        // The totals are recomputed from the view model each time, so this works after adds,
        // edits, removals and resets.
        binding.setDebitCreditValue(getViewModel().getDebitCreditValue())
    }

    private fun showAccountTypes() {
        // The view model supplies the account types offered, and the chosen item's type decides
        // which picker opens. Types not listed in the when do nothing.
        JournalLedgerAccountBottomSheet.showJournalLedgerAccount(
            this, getViewModel().getAccountsForJournalLedger(this)
        ) { accountItem ->
            when (accountItem.type) {
                JOURNAL_ACCOUNT_CUSTOMER, JOURNAL_ACCOUNT_VENDOR, JOURNAL_ACCOUNT_INVESTOR -> {
                    selectParty(accountItem.type)
                }
                JOURNAL_ACCOUNT_PAYMENT_METHOD -> {
                    selectPaymentMethod(accountItem.type)
                }
                JOURNAL_ACCOUNT_EXPENSE, JOURNAL_ACCOUNT_EXTRA_INCOME -> {
                    pickIncomeExpenseType(accountItem.type)
                }
            }
        }
    }

    private fun selectPaymentMethod(type: JournalAccountTypeEnum) {
        // The chosen method comes back to onActivityResult under
        // REQUEST_CODE_SELECT_PAYMENT_METHOD and is added as a row.
        PaymentMethodsActivity.open(this, REQUEST_CODE_SELECT_PAYMENT_METHOD)
    }

    private fun selectParty(type: JournalAccountTypeEnum) {
        // All three party kinds share REQUEST_CODE_SELECT_PARTY, so onActivityResult reads one
        // extra key for any of them.
        when (type) {
            JOURNAL_ACCOUNT_CUSTOMER -> {
                SelectCustomersActivity.selectCustomer(this, REQUEST_CODE_SELECT_PARTY)
            }
            JOURNAL_ACCOUNT_VENDOR -> {
                SelectCustomersActivity.selectVendor(this, REQUEST_CODE_SELECT_PARTY)
            }
            JOURNAL_ACCOUNT_INVESTOR -> {
                SelectCustomersActivity.selectInvestor(this, REQUEST_CODE_SELECT_PARTY)
            }
            else -> {}
        }
    }

    private fun pickIncomeExpenseType(type: JournalAccountTypeEnum) {
        // Both types use request code 10, which must match the branch in onActivityResult that
        // reads the chosen type.
        when (type) {
            JOURNAL_ACCOUNT_EXPENSE -> {
                IncomeAndExpanseTypesActivity.open(this, UserTypeEnum.EXPENSE, 10)
            }
            JOURNAL_ACCOUNT_EXTRA_INCOME -> {
                IncomeAndExpanseTypesActivity.open(this, UserTypeEnum.EXTRA_INCOME, 10)
            }
            else -> {}
        }
    }

    companion object {
        /**
         * Read in onCreate and written by open(fragment, ...).
         */
        const val EXTRA_TRANSACTION: String = "extra_transaction"
        const val REQUEST_CODE_SELECT_PARTY = 1
        const val REQUEST_CODE_SELECT_PAYMENT_METHOD = 2

        /**
         * Starts the activity with no extra, so onCreate makes a new transaction.
         */
        fun open(context: Context) {
            val intent = Intent(context, AddNewJournalVoucherActivity::class.java)
            context.startActivity(intent)
        }

        /**
         * Opens an existing transaction for editing; the result goes to the fragment, not to its
         * host activity.
         */
        fun open(fragment: Fragment, customTransaction: DbTransaction, requestCode: Int) {
            val intent = Intent(fragment.context, AddNewJournalVoucherActivity::class.java)
            intent.putExtra(EXTRA_TRANSACTION, customTransaction)
            fragment.startActivityForResult(intent, requestCode)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Cancelled pickers change nothing. The extra keys below must match the ones the picker
        // activities put into their result intents.
        if (resultCode != Activity.RESULT_OK) return;
        when (requestCode) {
            REQUEST_CODE_SELECT_PARTY -> {
                // Null data or a missing party is dropped inside onNewPartySelected.
                onNewPartySelected(data?.getSerializableExtra("extra_selected_customer") as Party?)
            }

            REQUEST_CODE_SELECT_PAYMENT_METHOD -> {
                (data?.getSerializableExtra("selectedPaymentMethod") as PaymentMethod?)?.let { selectedPaymentMethod ->
                    getViewModel().addPaymentMethod(selectedPaymentMethod)
                    // The row is appended, so its index after the add is size - 1.
                    adapter.notifyItemInserted(getViewModel().getSelectedAccount().size - 1)
                    setVisibilityOfNoAccountSelected()
                }
            }
            // Income / expense type picker result
            10 -> {
                (data?.getSerializableExtra("selected_exp_type") as Party?)?.let { selectExpenseType ->
                    getViewModel().addSelectParty(selectExpenseType)
                    adapter.notifyItemInserted(getViewModel().getSelectedAccount().size)
                    setVisibilityOfNoAccountSelected()
                }
            }
        }

    }

    /**
     * Appends the party as a row. For example, with two rows the add makes the size 3, and the
     * insert is announced at index 2.
     */
    private fun onNewPartySelected(selectedParty: Party?) {
        selectedParty?.let { selectedParty ->
            getViewModel().addSelectParty(selectedParty)
            adapter.notifyItemInserted(getViewModel().getSelectedAccount().size - 1)
            setVisibilityOfNoAccountSelected()
        }
    }

    private fun setVisibilityOfNoAccountSelected() {
        // Shows the empty hint only while no rows are selected.
        binding.tvNoAccountSelected.visibility =
            if (getViewModel().getSelectedAccount().isEmpty()) View.VISIBLE else View.GONE
    }

    /**
     * Called by the adapter when a row's amount changes, so the shown totals follow.
     */
    override fun onValueChanged() {
        onDebitCreditValueChanged()
    }

    override fun onItemRemoved(position: Int) {
        // The list changes before notifyItemRemoved so the adapter sees the new size. The totals
        // and empty label are refreshed afterwards, since the removed row's amount no longer
        // counts.
        getViewModel().getSelectedAccount().removeAt(position)
        adapter.notifyItemRemoved(position)
        onDebitCreditValueChanged()
        setVisibilityOfNoAccountSelected()
    }

    override fun onPaymentItemSelected(item: PaymentMethod) {
    }

    override fun onDeletePayment(item: PaymentMethod) {
    }

    override fun onEditPaymentMethod(paymentMethod: PaymentMethod) {
    }
}
