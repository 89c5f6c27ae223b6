/*
 * Screen for creating or editing a single expense or extra-income transaction. The companion's
 * open overloads start it in one of two ways. Given only a transaction type, onCreate builds a new
 * DbTransaction with zero flat discount and the current time. Given an existing DbTransaction, it
 * edits that one. The transaction lives in viewModel.inventoryTransaction and is bound to the
 * layout, and the party pickers, date picker and paid-now field all write into it and trigger a
 * rebind. Saving checks the account, the amount and the checked payment method, saves through the
 * view model, then saves attachments through the media fragment before finishing with RESULT_OK.
 */
package com.lordanex.mobileapp.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lordanex.mobileapp.R
import com.lordanex.mobileapp.adapter.PaymentMethodOptionsAdapter
import com.lordanex.mobileapp.database.entities.DbTransaction
import com.lordanex.mobileapp.database.entities.Party
import com.lordanex.mobileapp.database.entities.PaymentMethod
import com.lordanex.mobileapp.databinding.ActivityAddExpenseExtraIncomeBinding
import com.lordanex.mobileapp.enums.TransactionTypeEnum
import com.lordanex.mobileapp.enums.UserTypeEnum
import com.lordanex.mobileapp.fragments.EntityMediaFragment
import com.lordanex.mobileapp.interfaces.OnDateTimeSetListener
import com.lordanex.mobileapp.model.TransactionPaymentInfo
import com.lordanex.mobileapp.response_model.NetworkResponse
import com.lordanex.mobileapp.utils.setAdapterAndCallbacks
import com.lordanex.mobileapp.utils.CommonMethods
import com.lordanex.mobileapp.utils.DateTimeUtils
import com.lordanex.mobileapp.utils.NumberParser
import com.lordanex.mobileapp.view_model.ExtraIncomeExpenseViewModel
import com.lordanex.mobileapp.view_model.LocalDbViewModel

import dagger.hilt.android.AndroidEntryPoint

import java.io.Serializable

/**
 * Intent extra key for an existing DbTransaction; when it is present, onCreate edits that
 * transaction instead of building a new one.
 */
const val EXTRA_TRANSACTION = "extra_transaction"
/**
 * Request code shared by both account-selection controls; onActivityResult reads the chosen Party
 * only for this code.
 */
const val REQUEST_CODE_SELECT_EXPENSE = 10

@AndroidEntryPoint
class AddExtraIncomeExpenseActivity :
    Hilt_AddExtraIncomeExpenseActivity<ExtraIncomeExpenseViewModel, ActivityAddExpenseExtraIncomeBinding>(),
    TextWatcher {

    companion object {
        /**
         * Intent extra key for the TransactionTypeEnum. onCreate casts it with no null check, so
         * every launch without EXTRA_TRANSACTION must supply it.
         */
        const val TRANSACTION_TYPE = "transactionType"


        /**
         * Starts the screen for a new transaction without asking for a result, so the RESULT_OK
         * set after saving is not delivered to any caller.
         */
        @JvmStatic
        fun open(context: Context, transactionTypeEnum: TransactionTypeEnum) {
            val intent = Intent(context, AddExtraIncomeExpenseActivity::class.java)
            intent.putExtra(TRANSACTION_TYPE, transactionTypeEnum as Serializable);
            context.startActivity(intent)
        }

        /**
         * Starts the screen for a new transaction, and the given activity receives the outcome in
         * onActivityResult under requestCode.
         */
        @JvmStatic
        fun open(
            activity: Activity,
            transactionTypeEnum: TransactionTypeEnum,
            requestCode: Int
        ) {
            val intent = Intent(activity, AddExtraIncomeExpenseActivity::class.java)
            intent.putExtra(TRANSACTION_TYPE, transactionTypeEnum as Serializable);
            activity.startActivityForResult(intent, requestCode)
        }

        /**
         * Opens an existing transaction for editing; the given fragment's onActivityResult
         * receives the result.
         */
        @JvmStatic
        fun open(fragment: Fragment, customeTransaction: DbTransaction, requestCode: Int) {
            val intent = Intent(fragment.context, AddExtraIncomeExpenseActivity::class.java)
            intent.putExtra(EXTRA_TRANSACTION, customeTransaction as Serializable)
            fragment.startActivityForResult(intent, requestCode)
        }

    }

    /**
     * Created in onCreate and used after a successful save to store attachments against the
     * transaction that was returned.
     */
    var mediaFragment: EntityMediaFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The edit path keeps the passed transaction as it is; the new path requires the
        // TRANSACTION_TYPE extra, or the cast fails.
        if (intent.hasExtra(EXTRA_TRANSACTION)) {
            viewModel.inventoryTransaction = intent?.getSerializableExtra(EXTRA_TRANSACTION) as DbTransaction
        } else {
            val transactionType = (intent?.getSerializableExtra(TRANSACTION_TYPE)
                    as TransactionTypeEnum);
            val defaultTransaction = DbTransaction()
            defaultTransaction.flatDiscount = 0.0
            defaultTransaction.transactionType = transactionType.type
            // The timestamp is stored as a string of epoch milliseconds, which selectDate parses
            // back with NumberParser.toLong.
            defaultTransaction.timestamp = System.currentTimeMillis().toString()
            viewModel.inventoryTransaction = defaultTransaction
        }

        binding.customTransaction = viewModel.inventoryTransaction

        // Both this field and the account button open the same picker. The user type follows the
        // transaction type, so any type other than expense is treated as extra income.
        binding.etExpenseType.setOnClickListener {
            IncomeAndExpanseTypesActivity.open(
                this,
                if (viewModel.inventoryTransaction.transactionType == TransactionTypeEnum.TRANSACTION_TYPE_EXPENSE.type) UserTypeEnum.EXPENSE else UserTypeEnum.EXTRA_INCOME,
                REQUEST_CODE_SELECT_EXPENSE
            )
        }

        binding.btnSelectAccount.setOnClickListener {
            IncomeAndExpanseTypesActivity.open(
                this,
                if (viewModel.inventoryTransaction.transactionType == TransactionTypeEnum.TRANSACTION_TYPE_EXPENSE.type) UserTypeEnum.EXPENSE else UserTypeEnum.EXTRA_INCOME,
                REQUEST_CODE_SELECT_EXPENSE
            )
        }

        binding.lytSelectDate.setOnClickListener {
            selectDate()
        }

        binding.btnSaveExpense.setOnClickListener {
            saveExpense()
        }
        // The activity is its own watcher, so totalPaid follows each edit of the paid field.
        binding.etPaidNow.addTextChangedListener(this)

        setSelectedType()

        // Each time the options list emits, the adapter is rebuilt. Before display,
        // checkDefaultPaymentMethod receives the list together with the transaction's stored
        // paymentMethodTo.
        localDbViewModel?.paymentMethodOptions?.observe(this) { list ->
            viewModel.checkDefaultPaymentMethod(list, viewModel.inventoryTransaction.paymentMethodTo)
            val adapter = PaymentMethodOptionsAdapter(list);
            binding.recyclerPaymentMethods.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
            binding.recyclerPaymentMethods.adapter = adapter
        }

        mediaFragment =
            EntityMediaFragment.newInstance(
                viewModel.inventoryTransaction,
                true,
                getString(R.string.attachments),
                null
            )
        pushFragment(mediaFragment!!, R.id.mediaFragmentHolder)

        initPartiesSearchAdapter()
    }

    /**
     * Called from onResume, so the type-specific title replaces the fixed one from getTitleStr
     * each time the screen comes to the foreground.
     */
    private fun updateToolbarTitle() {
        if (viewModel.inventoryTransaction.transactionType == TransactionTypeEnum.TRANSACTION_TYPE_EXTRA_INCOME.type) {
            setTitle(R.string.title_add_extra_income)
        } else {
            setTitle(R.string.add_expense)
        }
    }

    private fun initPartiesSearchAdapter() {
        // Rebuilds the auto-complete each time the party list emits.
        viewModel.allParties.observe(this) { parties ->
            setPartiesAutoCompleteAdapter(parties!!)
        }
    }

    private fun setPartiesAutoCompleteAdapter(parties1: List<Party>) {
        // The first callback selects an existing party. The second creates a party from the typed
        // name and selects it once the creation LiveData emits.
        binding.partyAutoCompleteTextView.setAdapterAndCallbacks(
            parties1,
            { selectedParty ->
                onPartySelectionChanged(selectedParty)
            },
            { newPartyName ->
                viewModel.createNewParty(newPartyName).observe(this) {
                    onPartySelectionChanged(it)
                }
            }
        )
    }

    override fun onResume() {
        super.onResume()
        updateToolbarTitle()
    }

    /**
     * Checks run in a fixed order and stop at the first failure: account, then an amount above
     * zero, then a checked payment method.
     */
    private fun saveExpense() {
        // Runs before any check, so totalPaid is updated even when the save is rejected.
        val paymentInfo = readUserInput()

        if (viewModel.inventoryTransaction.customer == null) {
            CommonMethods.showMessage(
                this,
                getString(R.string.please_select_account)
            )
            return;
        }

        if (paymentInfo.paidNow <= 0.0) {
            CommonMethods.showMessage(
                this,
                getString(R.string.please_enter_valid_amount)
            )
            return;
        }
        val selectedPaymentMethod: PaymentMethod? =
            localDbViewModel?.getCheckedPaymentMethod()
        if (selectedPaymentMethod == null) {
            CommonMethods.showMessage(
                this,
                getString(R.string.please_select_payment_option)
            )
            return;
        }
        // The slug of the checked method replaces whatever paymentMethodTo held before.
        viewModel.inventoryTransaction.paymentMethodTo =
            selectedPaymentMethod.slug

        // The update flag and the type and state before saving are captured first, so the
        // analytics event can compare them with the values of the saved transaction.
        val isUpdate = viewModel.inventoryTransaction.slug?.isNotEmpty() == true
        val gaTransactionType = viewModel.inventoryTransaction.gaTransactionType
        val gaState = viewModel.inventoryTransaction.gaState
        viewModel.saveTransaction(paymentInfo).observe(this) {

            // Logged for every response, whether it succeeded or failed.
            viewModel.logSaveTransactionEvent(
                isUpdate,
                gaTransactionType,
                it.data?.dbTransaction?.gaTransactionType,
                gaState,
                transactionStateTo = it.data?.dbTransaction?.gaState,
                status = it.state == NetworkResponse.StateEnum.STATE_SUCCESS
            )

            when (it.state) {
                NetworkResponse.StateEnum.STATE_SUCCESS -> {
                    // The success message and the finish happen only after the media save emits. A
                    // success response without a transaction leaves the screen open and shows no
                    // message.
                    it.data?.dbTransaction?.let { trx ->
                        mediaFragment?.saveMediaInfo(trx)?.observe(this) {
                            CommonMethods.showMessage(
                                this,
                                getString(R.string.msg_transaction_saved_successfully)
                            )
                            goToMainActivity()
                        }
                    }
                }
                else -> {
                    // The generic message is shown only when handleGeneralError reports that it
                    // did not handle the response.
                    if (!handleGeneralError(it))
                        CommonMethods.showMessage(
                            this,
                            getString(R.string.transaction_not_saved_to_unknown_reason)
                        )
                }
            }
        }
    }


    /**
     * Only the paid amount comes from the user. Discount, charges and tax are fixed at zero, so
     * this screen records a plain amount. It also copies paidNow into totalPaid.
     */
    private fun readUserInput(): TransactionPaymentInfo {
        val paymentInfo = TransactionPaymentInfo()
        paymentInfo.paidNow = NumberParser.toDouble(binding.etPaidNow.text.toString())
        paymentInfo.flatDiscount = 0.0
        paymentInfo.discountType = 0
        paymentInfo.additionalCharges = 0.0
        paymentInfo.flatTax = 0.0
        paymentInfo.taxValueType = 0
        viewModel.inventoryTransaction.totalPaid = paymentInfo.paidNow;
        return paymentInfo;
    }

    /**
     * Sets RESULT_OK and finishes, which returns to whichever screen launched this one.
     */
    private fun goToMainActivity() {
        setResult(Activity.RESULT_OK)
        this@AddExtraIncomeExpenseActivity.finish()
    }

    /**
     * Always the expense title; updateToolbarTitle overrides it in onResume for extra income.
     */
    override fun getTitleStr(): String {
        return getString(R.string.add_expense)
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_add_expense_extra_income
    }

    override fun getViewModelClass(): Class<ExtraIncomeExpenseViewModel> {
        return ExtraIncomeExpenseViewModel::class.java
    }

    override fun getLocalDbViewModelClass(): Class<LocalDbViewModel> {
        return LocalDbViewModel::class.java
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled result or any other request code leaves the selected party unchanged.
        when (requestCode) {
            REQUEST_CODE_SELECT_EXPENSE -> {
                if (resultCode == Activity.RESULT_OK) {
                    // Cast as nullable, so a result without the extra passes null to
                    // setSelectedParty.
                    onPartySelectionChanged(data?.getSerializableExtra("selected_exp_type") as Party?)
                }
            }
        }
    }

    private fun onPartySelectionChanged(selectedExpenseType: Party?) {
        viewModel.setSelectedParty(selectedExpenseType)
        setSelectedType()
    }

    private fun setSelectedType() {
        // Reassigns the same object so that data binding refreshes the views after the party
        // changes.
        binding.customTransaction = viewModel.inventoryTransaction
    }

    private fun selectDate() {
        // The picker starts from the transaction's stored timestamp.
        DateTimeUtils.pickDateAndTime(
            this,
            NumberParser.toLong(viewModel.inventoryTransaction.timestamp),
            object : OnDateTimeSetListener {
                override fun onDateSelected(selectedTimeInLong: Long) {
                    viewModel.inventoryTransaction.timestamp = selectedTimeInLong.toString()
                    // Called for its side effect of copying the paid field into totalPaid before
                    // invalidateAll redraws every bound view.
                    readUserInput()
                    binding.invalidateAll()
                }

            })
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        // Reads the field directly instead of using s; both hold the same text after the change.
        viewModel.inventoryTransaction.totalPaid = NumberParser.toDouble(binding.etPaidNow.text.toString())
    }

}
