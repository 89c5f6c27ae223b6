/*
 * Records a transfer of money between two payment methods. The screen receives a DbTransaction as
 * an intent extra, either a fresh one or an existing one, and binds its from and to accounts to
 * the layout. The user picks each side from autocomplete fields fed by the view model's
 * payment-method list, or from PaymentMethodsActivity opened for a result. Either way the pick
 * goes through onPaymentMethodFromSelected or onPaymentMethodToSelected, which write into
 * viewModel.dbTransaction. On save the input is checked and copied into that transaction, the view
 * model's save result is observed, an event is logged, and the screen finishes with RESULT_OK on
 * success.
 */
package com.lordanex.mobileapp.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.fragment.app.Fragment

import com.lordanex.mobileapp.R
import com.lordanex.mobileapp.database.entities.DbTransaction
import com.lordanex.mobileapp.database.entities.PaymentMethod
import com.lordanex.mobileapp.databinding.ActivityPaymentTransferBinding
import com.lordanex.mobileapp.enums.TransactionTypeEnum
import com.lordanex.mobileapp.interfaces.OnDateTimeSetListener
import com.lordanex.mobileapp.model.TransactionPaymentInfo
import com.lordanex.mobileapp.model.TransactionSettings
import com.lordanex.mobileapp.response_model.NetworkResponse
import com.lordanex.mobileapp.utils.setAdapterAndCallbacksPaymentMethod
import com.lordanex.mobileapp.utils.CommonMethods
import com.lordanex.mobileapp.utils.DateTimeUtils
import com.lordanex.mobileapp.utils.NumberParser
import com.lordanex.mobileapp.view_model.LocalDbViewModel
import com.lordanex.mobileapp.view_model.PaymentTransferViewModel

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PaymentTransferActivity :
    Hilt_PaymentTransferActivity<PaymentTransferViewModel, ActivityPaymentTransferBinding>() {
    /**
     * The two request codes tell onActivityResult which side, to or from, the returned payment
     * method fills.
     */
    companion object {
        const val EXTRA_TRANSACTION = "transaction"
        const val REQUEST_CODE_SELECT_TO_ACCOUNT = 10
        const val REQUEST_CODE_SELECT_FROM_ACCOUNT = 11
        /**
         * Starts with an empty DbTransaction, and the result goes back to the fragment's
         * onActivityResult under the given requestCode.
         */
        fun open(fragment: Fragment, requestCode: Int) {
            val intent = Intent(fragment.context, PaymentTransferActivity::class.java)
            intent.putExtra(EXTRA_TRANSACTION, DbTransaction())
            fragment.startActivityForResult(intent, requestCode)
        }

        /**
         * Passes the given transaction for editing; a non-empty slug on it makes saveTransaction
         * report the save as an edit.
         */
        fun open(fragment: Fragment, transaction: DbTransaction, requestCode: Int) {
            val intent = Intent(fragment.context, PaymentTransferActivity::class.java)
            intent.putExtra(EXTRA_TRANSACTION, transaction)
            fragment.startActivityForResult(intent, requestCode)
        }

        /**
         * Uses startActivity, so no result reaches the caller.
         */
        fun open(context: Context) {
            val intent = Intent(context, PaymentTransferActivity::class.java)
            intent.putExtra(EXTRA_TRANSACTION, DbTransaction())
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Listeners can be set before dbTransaction is assigned because they only read it once
        // clicked.
        setClickListeners()
        // The cast is to a non-null type, so the extra must be present; every open overload in the
        // companion puts one.
        viewModel.dbTransaction =
            intent.getSerializableExtra(EXTRA_TRANSACTION) as DbTransaction
        binding.transactionSettings = viewModel.transactionTypeSettings
        binding.paymentFrom = viewModel.dbTransaction.paymentMethodFromAccount
        binding.paymentTo = viewModel.dbTransaction.paymentMethodToAccount
        binding.customTransaction = viewModel.dbTransaction
        binding.changeData.setOnClickListener { view: View -> selectDate() }
        initPaymentMethodAdapter()
    }

    /**
     * Each emission of the list rebuilds both adapters with the latest payment methods.
     */
    private fun initPaymentMethodAdapter() {
        viewModel.allPaymentMethod.observe(this) { allPaymentMethod ->
            setAutoCompletePaymentMethodToAdapter(allPaymentMethod)
            setAutoCompletePaymentMethodFromAdapter(allPaymentMethod)
        }
    }

    /**
     * The first lambda handles a pick from the list. The second passes its argument to
     * createNewPaymentMethod and selects whatever method the returned LiveData emits.
     */
    private fun setAutoCompletePaymentMethodFromAdapter(
        allPaymentMethods: List<PaymentMethod>,
    ) {
        binding.paymentMethodFromAutoCompleteView.setAdapterAndCallbacksPaymentMethod(
            allPaymentMethods,
            {
                onPaymentMethodFromSelected(it)
            }, {
                viewModel.createNewPaymentMethod(it).observe(this) { newPaymentMethod ->
                    onPaymentMethodFromSelected(newPaymentMethod)
                }
            }
        )
    }

    /**
     * Mirrors the from-side setup, but routes both callbacks to the to side.
     */
    private fun setAutoCompletePaymentMethodToAdapter(
        allPaymentMethods: List<PaymentMethod>,
    ) {
        binding.paymentMethodToAutoCompleteView.setAdapterAndCallbacksPaymentMethod(
            allPaymentMethods,
            {
                onPaymentMethodToSelected(it)
            }, {
                viewModel.createNewPaymentMethod(it).observe(this) { newPaymentMethod ->
                    onPaymentMethodToSelected(newPaymentMethod)
                }
            }
        )
    }

    /**
     * Each side opens the same picker from either its button or its surrounding layout.
     */
    private fun setClickListeners() {
        binding.btnSelectPaymentMethodFrom.setOnClickListener { v: View? -> selectFromAccount() }
        binding.layoutFromAccount.setOnClickListener { view: View? -> selectFromAccount() }
        binding.layoutTo.setOnClickListener { view: View? -> selectToAccount() }
        binding.btnSelectPaymentMethodTo.setOnClickListener { v: View? -> selectToAccount() }
        binding.fabSave.setOnClickListener { v: View? ->
            saveTransaction(viewModel.transactionTypeSettings)
        }
    }

    private fun selectToAccount() {
        PaymentMethodsActivity.open(this, REQUEST_CODE_SELECT_TO_ACCOUNT)
    }

    private fun selectFromAccount() {
        PaymentMethodsActivity.open(this, REQUEST_CODE_SELECT_FROM_ACCOUNT)
    }

    /**
     * Checks run in order: from account, to account, distinct slugs, non-blank amount. The first
     * that fails shows a message and stops the save. Accounts with equal slugs count as the same
     * account, so a transfer to itself is rejected.
     */
    private fun saveTransaction(transactionSettings: TransactionSettings) {
        if (viewModel.dbTransaction.paymentMethodFromAccount == null) {
            CommonMethods.showMessage(this, getString(R.string.please_select_from_account))
            return
        }
        if (viewModel.dbTransaction.paymentMethodToAccount == null) {
            CommonMethods.showMessage(this, getString(R.string.please_select_to_account))
            return
        }
        if (viewModel.dbTransaction.paymentMethodToAccount!!.slug
            == viewModel.dbTransaction.paymentMethodFromAccount!!.slug
        ) {
            CommonMethods.showMessage(this, getString(R.string.sender_and_receiver_cant_be_same))
            return
        }
        if (TextUtils.isEmpty(binding.etAmount.text.toString())) {
            CommonMethods.showMessage(this, getString(R.string.please_enter_valid_amount))
            return
        }
        // The selected accounts' slugs become the transaction's from and to keys.
        viewModel.dbTransaction.paymentMethodFrom =
            viewModel.dbTransaction.paymentMethodFromAccount?.slug!!
        viewModel.dbTransaction.paymentMethodTo =
            viewModel.dbTransaction.paymentMethodToAccount?.slug!!
        viewModel.dbTransaction.totalPaid =
            NumberParser.toDouble(
                binding.etAmount.text.toString()
            )
        viewModel.dbTransaction.description = binding.etDescription.text.toString()
        // The type is forced to cash transfer whatever the incoming transaction held, so an edited
        // transaction is always saved as a transfer.
        viewModel.dbTransaction.transactionType = TransactionTypeEnum.TRANSACTION_TYPE_CASH_TRANSFER.type

        // The amount paid now equals the full parsed amount.
        val info = TransactionPaymentInfo()
        info.paidNow = viewModel.dbTransaction.totalPaid
        // These values are read before saving, so the logged event can compare them with those on
        // the transaction in the response.
        val gaTransactionType = viewModel.dbTransaction.gaTransactionType
        val gaState = viewModel.dbTransaction.gaState
        // An existing slug marks this save as an edit rather than a new transaction.
        val isEdit = !viewModel.dbTransaction.slug.isNullOrEmpty()

        // On success the message is shown and the screen closes; any other state goes to
        // handleGeneralError.
        viewModel.saveTransaction(info).observe(this) {
            viewModel.logSaveTransactionEvent(
                isEdit,
                gaTransactionType,
                it.data?.dbTransaction?.gaTransactionType,
                gaState,
                it.data?.dbTransaction?.gaState,
                it.state == NetworkResponse.StateEnum.STATE_SUCCESS,
            )

            if (it.state == NetworkResponse.StateEnum.STATE_SUCCESS) {
                CommonMethods.showMessage(this, getString(R.string.msg_transaction_saved_successfully))
                goToMainActivity()
            } else {
                handleGeneralError(it)
            }
        }
    }

    private fun goToMainActivity() {
        // RESULT_OK reaches the caller's onActivityResult only when the screen was opened through
        // a fragment overload.
        setResult(RESULT_OK)
        finish()
    }

    override fun getTitleStr(): String {
        return getString(R.string.transfer_payment)
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_payment_transfer
    }

    override fun getViewModelClass(): Class<PaymentTransferViewModel> {
        return PaymentTransferViewModel::class.java
    }

    /**
     * This screen uses no local database view model.
     */
    override fun getLocalDbViewModelClass(): Class<LocalDbViewModel>? {
        return null
    }

    /**
     * Only RESULT_OK is handled, so a cancelled picker leaves the current selection. If data is
     * null, the selection becomes null and clears that side. invalidateAll then refreshes every
     * bound field.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                REQUEST_CODE_SELECT_FROM_ACCOUNT -> {
                    val selectedPaymentMethod =
                        data?.getSerializableExtra("selectedPaymentMethod") as PaymentMethod?
                    onPaymentMethodFromSelected(selectedPaymentMethod)
                }

                REQUEST_CODE_SELECT_TO_ACCOUNT -> {
                    val selectedPaymentMethod =
                        data?.getSerializableExtra("selectedPaymentMethod") as PaymentMethod?
                    onPaymentMethodToSelected(selectedPaymentMethod)
                }
            }
            binding.invalidateAll()
        }
    }

    /**
     * The binding gets the same object just stored on the transaction, so the view and the model
     * stay in step.
     */
    private fun onPaymentMethodToSelected(selectedToAccount: PaymentMethod?) {
        viewModel.dbTransaction.paymentMethodToAccount = selectedToAccount
        binding.paymentTo = viewModel.dbTransaction.paymentMethodToAccount
    }

    /**
     * A null argument clears the from account, and saveTransaction will then ask for one again.
     */
    private fun onPaymentMethodFromSelected(selectedFromAccount: PaymentMethod?) {
        viewModel.dbTransaction.paymentMethodFromAccount = selectedFromAccount
        binding.paymentFrom = viewModel.dbTransaction.paymentMethodFromAccount
    }

    /**
     * The timestamp is stored as a string. NumberParser.toLong turns it into the picker's starting
     * value, and the chosen millis are written back as a string. invalidateAll follows because the
     * timestamp is shown through the customTransaction binding rather than a variable of its own.
     */
    private fun selectDate() {
        DateTimeUtils.pickDateAndTime(
            this,
            NumberParser.toLong(viewModel.dbTransaction.timestamp),
            object : OnDateTimeSetListener {
                override fun onDateSelected(selectedTimeInLong: Long) {
                    viewModel.dbTransaction.timestamp = selectedTimeInLong.toString()
                    binding.invalidateAll()
                }
            })
    }
}
