/*
 * Collects the payment part of a transaction, shows the resulting balance live, saves it, then
 * saves attachments and can produce a receipt before finishing with RESULT_OK. onCreate puts the
 * DbTransaction passed in the intent into the view model and binds the layout. Every amount field
 * and radio group leads to updateEndBalance, which rebuilds a TransactionPaymentInfo through
 * readUserInput. Saving goes from saveTransaction to viewModel.saveTransaction, then
 * onTransactionSaved, then the attachment save, then generateReceipt. The transactionSaved flag is
 * shared by all of these: once it is true, saving, resuming and going back only finish the
 * activity.
 */
package com.lordanex.mobileapp.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuItem
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lordanex.mobileapp.R
import com.lordanex.mobileapp.adapter.PaymentMethodOptionsAdapter
import com.lordanex.mobileapp.database.entities.BaseEntity
import com.lordanex.mobileapp.database.entities.DbTransaction
import com.lordanex.mobileapp.databinding.ActivityTransactionPaymentBinding
import com.lordanex.mobileapp.enums.FirebaseEventsEnum
import com.lordanex.mobileapp.enums.FlatOrPercentEnum
import com.lordanex.mobileapp.enums.TransactionTypeEnum
import com.lordanex.mobileapp.fragments.EntityMediaFragment
import com.lordanex.mobileapp.model.TransactionPaymentInfo
import com.lordanex.mobileapp.receipt.InvoiceCallbackListener
import com.lordanex.mobileapp.receipt.InvoiceInfoContainer
import com.lordanex.mobileapp.response_model.NetworkResponse
import com.lordanex.mobileapp.utils.AppConfig
import com.lordanex.mobileapp.utils.CommonMethods
import com.lordanex.mobileapp.utils.NumberFormatter
import com.lordanex.mobileapp.utils.NumberParser
import com.lordanex.mobileapp.utils.StringUtils
import com.lordanex.mobileapp.view_model.LocalDbViewModel
import com.lordanex.mobileapp.view_model.TransactionPaymentViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TransactionPaymentActivity : Hilt_TransactionPaymentActivity<TransactionPaymentViewModel, ActivityTransactionPaymentBinding>() {

   override fun getLayoutRes() = R.layout.activity_transaction_payment
    override fun getViewModelClass(): Class<TransactionPaymentViewModel> =
        TransactionPaymentViewModel::class.java
    override fun getLocalDbViewModelClass(): Class<LocalDbViewModel> =
        LocalDbViewModel::class.java
    /**
     * Set to true in generateReceipt and onSmsSuccess. Once it is set, saveTransaction, onResume
     * and onBackPressed finish the screen instead of saving a second record.
     */
    internal var transactionSaved = false
    override fun getTitleStr(): String =
        getString(R.string.payment_info)
    // Media Attachment
    private var mediaFragment: EntityMediaFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.numberFormatter = NumberFormatter
        // The intent must carry a DbTransaction under this key, because the non-null cast gives no
        // fallback.
        val transaction = intent.getSerializableExtra("transaction_details") as DbTransaction
        viewModel.customTransaction = transaction

        // Check for edit case
        if (transaction.slug != null) {
            // In the edit case the layout is bound only after the stored record has loaded, so
            // oldTransaction is already set when the balance is first computed. If the query emits
            // again, the screen is rebound.
            viewModel.loadOldTransactionForEditCase(transaction.slug!!).observe(this) {
                if (it.isNotEmpty()) {
                    viewModel.oldTransaction = it[0]
                }
                updateEndBalance()
                binding.viewModel = viewModel
            }
        } else {
            // A new transaction has no stored record to wait for, so it is bound straight away.
            updateEndBalance()
            binding.viewModel = viewModel
        }
        binding.fabSaveTransaction.setOnClickListener {
            saveTransaction()
        }
        // The listeners are attached before setPaidNowValue, so its setText fires
        // billValueChangeListener and the balance is recomputed with the prefilled paid amount.
        setListenersOnButtons()
        setPaidNowValue()
        loadPaymentMethods()
        initMediaFragment()
    }

    private fun initMediaFragment(){
        // The fragment is tied to the transaction being edited. Its media is written only later,
        // in onTransactionSaved, against the entity the save returns.
        mediaFragment = EntityMediaFragment.newInstance(viewModel.transaction as BaseEntity, true, getString(R.string.attachments), null)

        mediaFragment?.run {
            this@TransactionPaymentActivity.pushFragment(this, R.id.mediaFragmentHolder)
        }
    }

    private fun setPaidNowValue(){
        // A new transaction with auto-fill enabled starts fully paid: if products cost 250, the
        // paid field shows 250. Otherwise the field shows the totalPaid already recorded on the
        // transaction.
        if (StringUtils.isEmptyId(viewModel.customTransaction.slug) && viewModel.transactionTypeSettings.isAutoFillPaidNow) {
            binding.etPaidNow.setText(viewModel.totalProductsCost.toString())
        } else {
            binding.etPaidNow.setText(viewModel.customTransaction.totalPaid.toString())
        }
    }


    private fun loadPaymentMethods() {
        // Options are requested with the transaction's current paymentMethodTo. On each emission a
        // new adapter and layout manager are built.
        getLocalDbViewModel()?.getPaymentMethodOptions(viewModel.transaction.paymentMethodTo)?.observe(this) {
            val adapter = PaymentMethodOptionsAdapter(it)
            binding.recyclerPaymentMethods.apply {
                this.layoutManager = LinearLayoutManager(this@TransactionPaymentActivity, RecyclerView.HORIZONTAL, false)
                this.adapter = adapter
            }
        }
    }

    /**
     * The four amount fields and both flat/percent radio groups share one recompute path, so the
     * balance follows every edit.
     */
    private fun setListenersOnButtons() {
        binding.etPaidNow.addTextChangedListener(billValueChangeListener)
        binding.etDiscount.addTextChangedListener(billValueChangeListener)
        binding.etAdditionalCharges.addTextChangedListener(billValueChangeListener)
        binding.etTax.addTextChangedListener(billValueChangeListener)
        binding.radioDiscountType.setOnCheckedChangeListener { group, checkedId ->
            updateEndBalance()
        }
        binding.radioTaxType.setOnCheckedChangeListener { group, checkedId ->
            updateEndBalance()
        }
    }

    /**
     * Only afterTextChanged does any work, so the balance is recomputed once per edit, after the
     * text has changed.
     */
    private val billValueChangeListener = object: TextWatcher{
        override fun afterTextChanged(s: Editable?) {
           updateEndBalance()
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }

    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.transation_payment_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item :MenuItem) : Boolean {

        if(item.itemId == R.id.menuSave){
            saveTransaction()
        }
        return true
    }


    /**
     * When cash in/out is disabled, the transaction is saved automatically one second after every
     * resume, with no tap needed. If a save has already happened, that delayed call reaches the
     * transactionSaved check and simply finishes.
     */
    override fun onResume() {
        super.onResume()
        android.os.Handler().postDelayed(Runnable {
            if (!viewModel.transactionTypeSettings.isCashInOutEnabled){
                saveTransaction()
            }
        }, 1000)
        // This covers coming back from a screen opened by the receipt step after saving, such as
        // SMS: the activity closes at once.
        if (transactionSaved)
            goToMainActivity()
    }

    fun saveTransaction() {
        // Repeated taps or delayed auto-saves after a successful save finish the screen instead of
        // creating another record.
        if (transactionSaved){
            goToMainActivity()
            return
        }

        // Check for selected payment method
        if (getLocalDbViewModel()?.getCheckedPaymentMethod() == null){
            CommonMethods.showMessage(this, getString(R.string.please_select_payment_option))
            return
        }

        // The type and state are captured before saving, so the logged event can compare them with
        // the values on the saved record.
        val tempTransactionType = viewModel.transaction.gaTransactionType
        val tempTransactionState = viewModel.transaction.gaState
        val transactionId = viewModel.transaction.slug
        // A null or empty slug counts as a new transaction.
        val isEditCase = (transactionId?.isNotEmpty() == true)


        val savedTransactionObserver = viewModel.saveTransaction(readUserInput())
        savedTransactionObserver.observe(this) {

            viewModel.logSaveTransactionEvent(isEditCase, tempTransactionType, it.data?.dbTransaction?.gaTransactionType, tempTransactionState, it.data?.dbTransaction?.gaState,
                it.state == NetworkResponse.StateEnum.STATE_SUCCESS)

            // A success response with no data falls through to the error branch.
            // handleGeneralError returning true means it dealt with the response, so the raw
            // message is shown only otherwise.
            if (it.state == NetworkResponse.StateEnum.STATE_SUCCESS && it.data != null) {
                onTransactionSaved(it)
            }else if(!handleGeneralError(it)) {
                CommonMethods.showMessage(this, it.message)
            }
        }
    }

    private fun onTransactionSaved(networkResponse: NetworkResponse<InvoiceInfoContainer>){
       // The success message and receipt wait until the attachment save emits. The receipt then
       // uses the full container from the original response.
       networkResponse.data?.dbTransaction?.let {dbTransaction ->
            // Save Transaction attachments
            mediaFragment?.saveMediaInfo(dbTransaction as BaseEntity)?.observe(this){
                CommonMethods.showMessage(this, getString(R.string.msg_transaction_saved_successfully))
                generateReceipt(networkResponse.data!!)
            }
       }
    }

    // Shows the party's total due, or only the chargeable amount when party balance is hidden
    private fun updateEndBalance() {
        // readUserInput also writes the checked payment method into the transaction, so every
        // balance refresh updates it as well.
        val newTransactionPayment = readUserInput()
        if (viewModel.isShowPartyBalance){
            binding.tvNewBelance.text =
                NumberFormatter.handleBigDecimal(
                    viewModel.calculateTotalDue(newTransactionPayment).toDouble(),
                    viewModel.transactionTypeSettings
                )
        }else{
            binding.tvNewBelance.text =
                NumberFormatter.handleBigDecimal(
                    newTransactionPayment.chargeAbleAmount,
                    viewModel.transactionTypeSettings
                )
        }
    }


    private fun generateReceipt(invoiceInfoContainer: InvoiceInfoContainer) {
        // With receipts disabled, the activity finishes right away without setting
        // transactionSaved.
        if (!viewModel.receiptConfig.isReceiptEnabled) {
            goToMainActivity()
            return
        }

        // The flag is set before the receipt flow starts, so leaving for SMS, print or preview and
        // coming back finishes the activity instead of saving again.
        transactionSaved = true
        android.os.Handler().postDelayed(Runnable {
            // Log Action Event
            viewModel.logActionEvent(FirebaseEventsEnum.ACTION_EVENT_TRANSACTION_GENERATE_RECEIPT)
            // The receipt heading comes from the saved record's transaction type. Of the
            // callbacks, only onPreviewDismissed and onStateFinished close the screen directly.
            // onSmsSuccess sets the flag so that the next onResume closes it.
            AppConfig.getReceiptHelper(this).generateReceipt(
                TransactionTypeEnum.getEnumById(invoiceInfoContainer.dbTransaction.transactionType).getInvoiceHeading(this), 0, this,
                invoiceInfoContainer, viewModel.selectedPerson?.phone, viewModel.getCurrencyInfo(viewModel.activeBusinessSlug),
                object : InvoiceCallbackListener {
                    override fun onPrintFailed() {
                    }

                    override fun onPdfGenerateSuccess() {
                    }

                    override fun onSmsSuccess() {
                        transactionSaved = true
                    }

                    override fun onPrintSuccess() {
                    }

                    override fun onPreview() {
                    }

                    override fun onPreviewDismissed() {
                        goToMainActivity()
                    }

                    override fun onStateFinished() {
                        goToMainActivity()
                    }
                }, viewModel.transactionTypeSettings)
        }, 10)
    }

    override fun onBackPressed() {
        if (transactionSaved)
            goToMainActivity()
        else
            super.onBackPressed()
    }

    /**
     * RESULT_OK tells the calling screen that the payment step is done. Every exit through this
     * method, including the one taken when receipts are disabled, reports success.
     */
    internal fun goToMainActivity() {
        setResult(RESULT_OK)
        finish()
    }

    // Gets Values from user and store on the data class
    private fun readUserInput(): TransactionPaymentInfo {
        getLocalDbViewModel()?.getCheckedPaymentMethod()?.let {
            viewModel.transaction.paymentMethodTo = it.slug
            viewModel.transaction.paymentMethodToAccount = it
        }

        // currentTotal comes from the products cost and does not depend on the fields. Discount
        // and tax are flagged as percent when their percent radio is checked and as flat
        // otherwise, so a discount of 10 means ten percent or ten units depending on the radio.
        // Tax also receives the transaction type settings.
        return TransactionPaymentInfo().also {
            it.currentTotal = viewModel.totalProductsCost
            it.additionalCharges = NumberParser.toDouble(binding.etAdditionalCharges.text.toString())
            it.paidNow = NumberParser.toDouble(binding.etPaidNow.text.toString())
            it.setDiscount(
                NumberParser.toDouble(binding.etDiscount.text.toString()),
                if (binding.radioDiscountPercent.isChecked)
                    FlatOrPercentEnum.TYPE_PERCENT.type
                else
                    FlatOrPercentEnum.TYPE_FLAT.type
            )

            it.setTax(
                NumberParser.toDouble(binding.etTax.text.toString()),
                if (binding.radioTaxPercent.isChecked)
                    FlatOrPercentEnum.TYPE_PERCENT.type
                else
                    FlatOrPercentEnum.TYPE_FLAT.type,
                viewModel.transactionTypeSettings
            )
        }
    }


}
