/*
 * Collects the payment side of a new or edited transaction (amount paid now, discount, tax, extra
 * charges, payment method and attachments) and keeps a live end-balance label up to date. Once the
 * view model reports that the transaction is initialized, an edit first loads the stored
 * DbTransaction, then computes the balance, binds the view model and adds the media fragment. Text
 * watchers and radio listeners recompute the balance through readUserInput on every change. Saving
 * sends that same input to the view model and logs analytics. It then saves the attachments and
 * either generates a receipt or finishes the activity, with transactionSaved making a second save
 * press just close the screen.
 */
package com.lordanex.mobileapp.fragments

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.RadioGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.lordanex.mobileapp.R
import com.lordanex.mobileapp.adapter.PaymentMethodOptionsAdapter
import com.lordanex.mobileapp.database.entities.BaseEntity
import com.lordanex.mobileapp.database.entities.DbTransaction
import com.lordanex.mobileapp.database.entities.PaymentMethod
import com.lordanex.mobileapp.databinding.FragmentTransactionPaymentBinding
import com.lordanex.mobileapp.enums.FirebaseEventsEnum
import com.lordanex.mobileapp.enums.FlatOrPercentEnum
import com.lordanex.mobileapp.enums.TransactionTypeEnum
import com.lordanex.mobileapp.model.TransactionPaymentInfo
import com.lordanex.mobileapp.receipt.InvoiceCallbackListener
import com.lordanex.mobileapp.receipt.InvoiceInfoContainer
import com.lordanex.mobileapp.response_model.NetworkResponse
import com.lordanex.mobileapp.utils.AppConfig
import com.lordanex.mobileapp.utils.CommonMethods
import com.lordanex.mobileapp.utils.NumberFormatter
import com.lordanex.mobileapp.utils.NumberFormatter.handleBigDecimal
import com.lordanex.mobileapp.utils.NumberParser
import com.lordanex.mobileapp.utils.StringUtils
import com.lordanex.mobileapp.view_model.AddNewTransactionViewModelRv1
import com.lordanex.mobileapp.view_model.LocalDbViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TransactionPaymentFragment :
    Hilt_TransactionPaymentFragment<AddNewTransactionViewModelRv1, FragmentTransactionPaymentBinding>() {

    /**
     * Scoped to this fragment through ViewModelProvider(this); it supplies the payment method
     * options and the currently checked method that both saving and readUserInput depend on.
     */
    private lateinit var localDbViewModel: LocalDbViewModel
    /**
     * Stays null until the transaction-initialized observer runs; while it is null,
     * onTransactionSaved shows no success message and starts no receipt, because the save-media
     * chain is skipped.
     */
    private  var mediaFragment: EntityMediaFragment?=null
     /**
      * One watcher instance is shared by all four amount fields, so an edit in any of them
      * recomputes the end balance from the full form.
      */
     private val billValueChangeListener: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            updateEndBalance()
        }
    }

    /**
     * Set once receipt generation starts; after that, saveTransaction only finishes the activity
     * instead of saving a second time.
     */
    var transactionSaved = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        localDbViewModel = ViewModelProvider(this).get(LocalDbViewModel::class.java)
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_transaction_payment
    }

    override fun getViewModelClass(): Class<AddNewTransactionViewModelRv1> {
        return AddNewTransactionViewModelRv1::class.java
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Exposes the formatter object to the layout's binding expressions.
        binding.apply {
            numberFormatter = NumberFormatter
        }
        viewModel.transactionInitializedLiveData.observe(viewLifecycleOwner) {
            // A non-null slug on customTransaction marks the edit case, where the stored
            // transaction must be loaded before balances mean anything.
            if (viewModel.customTransaction?.slug != null) {
                val data = viewModel.loadOldTransactionForEditCase(viewModel.customTransaction?.slug!!)
                data.observe(viewLifecycleOwner) { list: List<DbTransaction> ->
                    if (list.isNotEmpty()) {
                        viewModel.setOldDbTransaction(list[0])
                    }
                    updateEndBalance()// have to wait for old dbTransaction to update end balance
                    binding.viewModel = viewModel
                }
            } else {
                updateEndBalance()
                binding.viewModel = viewModel
            }
            // Runs on every emission of the initialized signal, so each emission pushes a fresh
            // media fragment built from the current transaction.
            initMediaFragment()
        }

        setListenersOnButtons()
        // init list of payment method options
        loadPaymentMethods()
        binding.apply {
            fabSaveTransaction.setOnClickListener { v: View? -> saveTransaction() }
        }
        // A product total change refreshes the bill label and balance, then resets the paid-now
        // field, which overwrites anything the user typed there.
        viewModel.totalBillChangedLiveData.observe(viewLifecycleOwner) {
            binding.tvCurrentBill.setText(handleBigDecimal(
                viewModel.getTotalProductsCost(), viewModel.transactionTypeSettings
            ))
            updateEndBalance()
            // Setting the paid-now text fires the shared watcher, so the balance is recomputed
            // once more with the new paid value.
            setPaidNowValue()
        }
        // A new party brings a different previous balance, which feeds into the end balance when
        // party balances are shown.
        viewModel.partySelectionChangedLiveData.observe(viewLifecycleOwner) {
            binding.tvPreviousDue.setText(handleBigDecimal(
                viewModel.getCustomerPreviousBalance(),
                viewModel.transactionTypeSettings
            ))
            updateEndBalance()
        }
    }

    private fun initMediaFragment() {
        mediaFragment = EntityMediaFragment.newInstance(viewModel.getTransaction() as BaseEntity?, true,
            getString(R.string.attachments),3)
        mediaFragment?.let {
            pushFragment(it,R.id.mediaFragmentHolder)
        }
    }

    /**
     * For a new transaction (empty slug) with auto-fill enabled, paid now equals the full product
     * cost, e.g. a cost of 250.0 puts "250.0" in the field. Otherwise the field shows the
     * totalPaid of the existing custom transaction.
     */
    private fun setPaidNowValue() { // is save transaction case
        if (StringUtils.isEmptyId(viewModel.customTransaction?.slug) && viewModel.transactionTypeSettings.isAutoFillPaidNow) {
            binding.etPaidNow.setText(viewModel.getTotalProductsCost().toString())
        } else {
            binding.etPaidNow.setText(viewModel.customTransaction?.totalPaid?.toDouble().toString())
        }
    }

    private fun loadPaymentMethods() {
        // The transaction's current paymentMethodTo slug is passed to the options query. Each
        // emission builds a new adapter and layout manager for the horizontal list.
        localDbViewModel.getPaymentMethodOptions(viewModel.getTransaction()?.paymentMethodTo)
            ?.observe(viewLifecycleOwner) { paymentMethods: List<PaymentMethod> ->
                val adapter = PaymentMethodOptionsAdapter(paymentMethods)
                binding.apply {
                    recyclerPaymentMethods.layoutManager =
                        LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
                    recyclerPaymentMethods.adapter = adapter
                }
            }

    }

    private fun setListenersOnButtons() {
        binding.apply {
            etPaidNow.addTextChangedListener(billValueChangeListener)
            etDiscount.addTextChangedListener(billValueChangeListener)
            etAdditionalCharges.addTextChangedListener(billValueChangeListener)
            etTax.addTextChangedListener(billValueChangeListener)
            // Switching between flat and percent changes how discount and tax are applied, so the
            // balance is recalculated without any text edit.
            radioDiscountType.setOnCheckedChangeListener { group: RadioGroup?, checkedId: Int -> updateEndBalance() }
            radioTaxType.setOnCheckedChangeListener { group: RadioGroup?, checkedId: Int -> updateEndBalance() }
        }
    }

    fun saveTransaction() {
        // A repeated tap after the receipt has started just returns RESULT_OK and closes the
        // activity.
        if (transactionSaved) {
            goToMainActivity()
            return
        }
        // Saving requires a checked payment method; without one the user gets a message and
        // nothing is sent.
        if (localDbViewModel.getCheckedPaymentMethod() == null) {
            CommonMethods.showMessage(
                requireContext(),
                getString(R.string.please_select_payment_option)
            )
            return
        }
        // Type and state are read before the save so the analytics event can compare them with the
        // values on the saved transaction.
        var gaTransaction = viewModel.getTransaction()?.gaTransactionType
        val gaState = viewModel.getTransaction()?.gaState
        // A non-empty slug means the transaction already exists, so the event is logged as an
        // update.
        val hasSlug = viewModel.getTransaction()?.slug != null && viewModel.getTransaction()?.slug?.length!! > 0
        // readUserInput also copies the checked payment method onto the transaction before the
        // view model saves it.
        val data = viewModel.saveTransaction(readUserInput())
        data.observe(viewLifecycleOwner) {
            val invoiceInfoContainer: InvoiceInfoContainer? = it.data
            // Firebase analytics
            val transactionType = invoiceInfoContainer?.dbTransaction?.gaTransactionType
            val state1 = invoiceInfoContainer?.dbTransaction?.gaState
            viewModel.logSaveTransactionEvent(
                hasSlug,
                gaTransaction,
                transactionType,
                gaState,
                state1,
                it.state == NetworkResponse.StateEnum.STATE_SUCCESS
            )

            // Success needs both the success state and a non-null payload. In any other case
            // handleGeneralError gets the first chance, and the raw message is shown only when it
            // returns false.
            if (it.state == NetworkResponse.StateEnum.STATE_SUCCESS && it.data != null) {
                onTransactionSaved(it)
            } else {
                if (!handleGeneralError(it)) {
                    CommonMethods.showMessage(requireContext(), it.message)
                }
            }
        }
    }

    /**
     * The success message and receipt wait until the attachment save emits, so they appear only
     * after the media info has been stored against the saved transaction.
     */
    private fun onTransactionSaved(networkResponse: NetworkResponse<InvoiceInfoContainer>) {
        networkResponse.data?.dbTransaction?.let {
            mediaFragment?.saveMediaInfo(it as BaseEntity)?.observe(viewLifecycleOwner){
                CommonMethods.showMessage(
                    requireContext(),
                    getString(R.string.msg_transaction_saved_successfully)
                )
                generateReceipt(networkResponse.data!!)
            }
        }

    }

    /**
     * With party balances shown, the label holds the total due from calculateTotalDue, which
     * includes the party's previous balance. Otherwise it shows only the chargeable amount of this
     * transaction.
     */
    private fun updateEndBalance() {
        val paymentInfo = readUserInput()
        if (viewModel.isShowPartyBalance()) {
            binding.tvNewBelance.text = handleBigDecimal(
                viewModel.calculateTotalDue(paymentInfo).toDouble(),
                viewModel.transactionTypeSettings
            )
        } else {
            binding.tvNewBelance.text = handleBigDecimal(
                paymentInfo.chargeAbleAmount,
                viewModel.transactionTypeSettings
            )
        }
    }

    private fun generateReceipt(invoiceInfoContainer: InvoiceInfoContainer) {
        // With receipts disabled, a successful save closes the screen straight away and
        // transactionSaved is never set.
        if (!viewModel.getReceiptConfig().isReceiptEnabled) {
            goToMainActivity()
            return
        }
        transactionSaved = true

        // Receipt generation is posted with a 10 ms delay rather than run inside the observer
        // callback.
        Handler().postDelayed({
            viewModel.logActionEvent(FirebaseEventsEnum.ACTION_EVENT_TRANSACTION_GENERATE_RECEIPT)
            AppConfig.getReceiptHelper(requireContext()).generateReceipt(
                TransactionTypeEnum.getEnumById(invoiceInfoContainer.dbTransaction.transactionType)
                    .getInvoiceHeading(requireContext()),
                0,
                requireActivity(),
                invoiceInfoContainer,
                viewModel.getSelectedPerson()?.phone,
                viewModel.getCurrencyInfo(viewModel.activeBusinessSlug),
                object : InvoiceCallbackListener {
                    override fun onPrintSuccess() {}
                    override fun onPrintFailed() {}
                    override fun onPdfGenerateSuccess() {}
                    override fun onSmsSuccess() {
                        transactionSaved = true
                    }

                    override fun onPreview() {}
                    // Dismissing the preview ends the flow the same way as a finished receipt
                    // state: the activity closes with RESULT_OK.
                    override fun onPreviewDismissed() {
                        goToMainActivity()
                    }

                    override fun onStateFinished() {
                        goToMainActivity()
                    }
                },
                viewModel.transactionTypeSettings
            )
        }, 10)
    }

    fun goToMainActivity() {
        // Receipt callbacks can arrive after the fragment is detached, and requireActivity would
        // throw in that case, so the call returns early.
        if(!isAdded) return
        requireActivity().setResult(Activity.RESULT_OK)
        requireActivity().finish()
    }

    /**
     * Runs on every keystroke as well as on save. Besides building the info, it writes the checked
     * payment method and its slug onto the transaction.
     */
    private fun readUserInput(): TransactionPaymentInfo {
        if (localDbViewModel.getCheckedPaymentMethod() != null) {
            viewModel.getTransaction()?.paymentMethodTo = localDbViewModel.getCheckedPaymentMethod()?.slug
            viewModel.getTransaction()?.paymentMethodToAccount = localDbViewModel.getCheckedPaymentMethod()
        }
        // Builds a fresh info object each call, so nothing carries over from earlier keystrokes.
        val info = TransactionPaymentInfo()
        info.currentTotal = viewModel.getTotalProductsCost()
        info.additionalCharges = NumberParser.toDouble(binding.etAdditionalCharges.text.toString())
        info.paidNow = NumberParser.toDouble(binding.etPaidNow.text.toString())
        // The discount type is percent only when the percent radio button is checked, and flat in
        // every other case, including when neither is checked.
        info.setDiscount(
            NumberParser.toDouble(binding.etDiscount.text.toString()), if (binding.radioDiscountPercent.isChecked) FlatOrPercentEnum.TYPE_PERCENT.type else FlatOrPercentEnum.TYPE_FLAT.type
        )
        // Tax uses the same flat/percent rule and also gets the transaction type settings, which
        // setDiscount does not receive.
        info.setTax(
            NumberParser.toDouble(binding.etTax.text.toString()), if (binding.radioTaxPercent.isChecked) FlatOrPercentEnum.TYPE_PERCENT.type else FlatOrPercentEnum.TYPE_FLAT.type, viewModel.transactionTypeSettings
        )
        return info
    }
}
