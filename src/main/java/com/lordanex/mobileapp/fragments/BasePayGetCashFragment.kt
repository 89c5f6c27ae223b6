/*
 * Base screen for recording cash paid to or received from a party (vendor, customer or investor)
 * as a cash-only DbTransaction, with subclasses supplying the party role and the two
 * direction-radio labels. The view is inflated and the view models are bound first; onViewCreated
 * then wires the listeners, loads the transaction from the arguments or starts a new one, and
 * attaches the payment-method list, the party autocomplete and a media fragment.
 * viewModel.inventoryTransaction and viewModel.selectedParty are the shared state that every step
 * reads and writes. Saving validates the form, fills the transaction and stores it through the
 * view model. On success it logs the event, saves the media and, once the media is stored,
 * produces a receipt and resets for the next entry.
 */
package com.lordanex.mobileapp.fragments

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.lordanex.mobileapp.R
import com.lordanex.mobileapp.activity.SelectCustomersActivity
import com.lordanex.mobileapp.adapter.PaymentMethodOptionsAdapter
import com.lordanex.mobileapp.database.entities.BaseEntity
import com.lordanex.mobileapp.database.entities.DbTransaction
import com.lordanex.mobileapp.database.entities.Party
import com.lordanex.mobileapp.databinding.FragmentPayReceiveCashBinding
import com.lordanex.mobileapp.enums.PermissionEnum
import com.lordanex.mobileapp.enums.TransactionTypeEnum
import com.lordanex.mobileapp.enums.UserTypeEnum
import com.lordanex.mobileapp.extensions.isCustomer
import com.lordanex.mobileapp.extensions.isInvestor
import com.lordanex.mobileapp.extensions.isVendor
import com.lordanex.mobileapp.interfaces.GeneralCallbackListener
import com.lordanex.mobileapp.interfaces.OnDateTimeSetListener
import com.lordanex.mobileapp.model.TransactionPaymentInfo
import com.lordanex.mobileapp.model.TransactionSettings
import com.lordanex.mobileapp.receipt.InvoiceCallbackListener
import com.lordanex.mobileapp.receipt.InvoiceInfoContainer
import com.lordanex.mobileapp.response_model.NetworkResponse
import com.lordanex.mobileapp.utils.AppConfig
import com.lordanex.mobileapp.utils.CommonMethods
import com.lordanex.mobileapp.utils.DateTimeUtils
import com.lordanex.mobileapp.utils.DbActivityListener
import com.lordanex.mobileapp.utils.NumberParser
import com.lordanex.mobileapp.utils.PermissionHelper
import com.lordanex.mobileapp.utils.StringUtils
import com.lordanex.mobileapp.utils.setAdapterAndCallbacks
import com.lordanex.mobileapp.view_model.LocalDbViewModel
import com.lordanex.mobileapp.view_model.PayGetCashViewModel
import java.util.Date

/**
 * Subclasses must implement getUserType and the two radio-label getters.
 */
abstract class BasePayGetCashFragment : BaseFragment<PayGetCashViewModel, FragmentPayReceiveCashBinding>() {
    /**
     * Supplies the payment-method options shown in the list, and the method the user has checked
     * when saving.
     */
    protected lateinit var localDbViewModel: LocalDbViewModel
    /**
     * Stays null until onViewCreated creates it. A receipt is generated only after this fragment's
     * saveMediaInfo reports success.
     */
    protected var mediaFragment: EntityMediaFragment? = null
    override fun getViewModelClass(): Class<PayGetCashViewModel> =
        PayGetCashViewModel::class.java
    override fun getLayoutRes(): Int =
        R.layout.fragment_pay_receive_cash

    /**
     * Used as the role of a party created from the autocomplete, and as the "openFor" extra sent
     * to SelectCustomersActivity.
     */
    abstract fun getUserType(): Int
    /**
     * The returned texts are put on radioGetCash and radioPayCash in onCreateView; a null result
     * leaves a radio without text.
     */
    abstract fun getGetCashRadioText(): String?
    abstract fun getPayCashRadioText(): String?

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Both view models are obtained with the fragment as owner, so they stay bound to this
        // fragment's lifecycle.
        viewModel = ViewModelProvider(this).get(PayGetCashViewModel::class.java)
        localDbViewModel = ViewModelProvider(this).get(LocalDbViewModel::class.java)
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_pay_receive_cash, container, false)
        binding.transactionSettings = viewModel.transactionTypeSettings
        binding.radioGetCash.text = getGetCashRadioText()
        binding.radioPayCash.text = getPayCashRadioText()
        binding.currencyInfo = viewModel.getCurrencyInfo(viewModel.activeBusinessSlug)
        // The remove icon clears the selection through onPartySelectionChanged(null), which also
        // sets binding.customer to null.
        binding.ivRemovePartySelection.setOnClickListener { onPartySelectionChanged(null) }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setListenersOnRadio()
        // Passing false keeps the slug, id and timestamp of a passed-in transaction, so saving it
        // edits the existing record.
        reInitTransaction(false)
        // permission checks
        PermissionHelper.checkForPermission(
            activity,
            PermissionEnum.PERMISSION_TRANSACTION_PAY_GET_CASH, true,
            object : GeneralCallbackListener {
                override fun onOperationResponse(successListener: Boolean) {
                    // The save button stays enabled only when the permission callback reports
                    // true.
                    binding.btnSaveCash.isEnabled = successListener
                }
            })
        // payment methods
        val paymentMethods = localDbViewModel.getPaymentMethodOptions()
        // Each emission rebuilds the adapter. It also passes the transaction's stored
        // paymentMethodTo together with the list, so an edited transaction can start from its
        // saved method.
        paymentMethods.observe(viewLifecycleOwner, Observer { paymentMethods ->
            viewModel.checkDefaultPaymentMethod(
                paymentMethods,
                viewModel.inventoryTransaction?.paymentMethodTo
            )
            val paymentMethodOptionsAdapter = PaymentMethodOptionsAdapter(paymentMethods)
            binding.recyclerPaymentMethods.layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            binding.recyclerPaymentMethods.adapter = paymentMethodOptionsAdapter
        })
        // This must run after reInitTransaction, because the media fragment is created for
        // whatever transaction that call put in the view model. For a new entry that is an empty
        // DbTransaction.
        val currentTransaction = viewModel.inventoryTransaction as BaseEntity?
        mediaFragment = EntityMediaFragment.newInstance(
            currentTransaction,
            true,
            getString(R.string.attachments),
            null
        )
        mediaFragment?.let { pushFragment(it, R.id.fragmentMediaHolder) }
        initPartiesSearchAdapter()
    }

    private fun initPartiesSearchAdapter() {
        // The autocomplete offers five roles: investor, vendor, customer, default vendor and
        // walk-in customer.
        val parties = viewModel.getAllParties(
            listOf(
                UserTypeEnum.USER_TYPE_INVESTOR.type,
                UserTypeEnum.USER_TYPE_VENDOR.type,
                UserTypeEnum.USER_TYPE_CUSTOMER.type,
                UserTypeEnum.DEFAULT_VENDOR.type,
                UserTypeEnum.WALK_IN_CUSTOMER.type
            )
        )
        parties.observe(viewLifecycleOwner, Observer { parties ->
            setPartiesAutoCompleteAdapter(parties)
        })
    }

    private fun setPartiesAutoCompleteAdapter(parties: List<Party>) {
        // Picking an existing party selects it directly. Typing a new name creates a party with
        // the getUserType() role, and that party is selected when the creation LiveData emits it.
        binding.partyAutoCompleteTextView.setAdapterAndCallbacks(
            parties,
            { selectedVendor ->
                onPartySelectionChanged(selectedVendor)
            },
            { newPartyName ->
                viewModel.createNewParty(newPartyName, getUserType()).observe(
                    viewLifecycleOwner,
                    Observer { customer ->
                        onPartySelectionChanged(customer)
                    })
            })
    }

    /**
     * Sets the transaction the form works on. With resetSlug true, a passed-in transaction loses
     * its identity (slug null, id 0, timestamp set to now in epoch milliseconds as a string), so
     * the next save stores it as a new record.
     */
    private fun reInitTransaction(resetSlug: Boolean) {
        if (arguments != null && requireArguments().containsKey(TRANSACTION)) {
            val transaction = requireArguments()[TRANSACTION] as DbTransaction
            if (resetSlug) {
                transaction.slug = null
                transaction.id = 0
                transaction.timestamp = Date().time.toString()
            }
            viewModel.inventoryTransaction = transaction
            populateCustomTransaction()
        } else {
            // This branch does not call populateCustomTransaction, so the form fields and
            // viewModel.selectedParty keep their current values.
            val transaction = DbTransaction()
            viewModel.inventoryTransaction = transaction
        }
    }

    /**
     * Copies the transaction into the form and sets which radios can still be changed; subclasses
     * may override it.
     */
    protected open fun populateCustomTransaction() {
        binding.customTransaction = viewModel.inventoryTransaction
        populateCustomer()
        // A null totalPaid is shown as "0"; a totalPaid of 250.0 is shown as "250.0".
        binding.etPaidNow.setText(
            (viewModel.inventoryTransaction?.totalPaid ?: 0).toString()
        )
        binding.etDescription.setText(
            viewModel.inventoryTransaction?.description
        )
        // A non-empty slug marks a transaction that is already saved, so both the role radios and
        // the direction radios are locked.
        if (!StringUtils.isEmptyId(viewModel.inventoryTransaction?.slug)) {
            binding.radioCustomer.isEnabled = false
            binding.radioVendor.isEnabled = false
            binding.radioGetCash.isEnabled = false
            binding.radioPayCash.isEnabled = false
        } else if (viewModel.selectedParty != null) {
            binding.rgVendorCustomer.visibility = View.VISIBLE
            binding.radioVendor.isEnabled = false
            binding.radioCustomer.isEnabled = false
            binding.lytCustomerHolder.visibility = View.VISIBLE
            // isVendor() picks the vendor radio, and a roleId of customer or walk-in customer
            // picks the customer radio. Any other party, such as an investor, hides the whole role
            // group.
            if (viewModel.selectedParty != null && viewModel.selectedParty!!.isVendor()) {
                binding.radioVendor.isChecked = true
                binding.radioCustomer.isChecked = false
            } else if (viewModel.selectedParty != null && viewModel.selectedParty!!
                    .roleId == UserTypeEnum.USER_TYPE_CUSTOMER.type
                || viewModel.selectedParty != null && viewModel.selectedParty!!
                    .roleId == UserTypeEnum.WALK_IN_CUSTOMER.type
            ) {
                binding.radioVendor.isChecked = false
                binding.radioCustomer.isChecked = true
            } else {
                binding.rgVendorCustomer.visibility = View.GONE
            }
        }
    }

    protected open fun setListenersOnRadio() {
        binding.changeData.setOnClickListener { view: View? -> selectDate() }
        binding.btnSaveCash.setOnClickListener { view: View? ->
            saveTransaction(
                viewModel.transactionTypeSettings
            )
        }
        // While editing a saved transaction, the party cannot be changed and a dialog explains
        // why. Otherwise the picker activity is started with request code
        // REQUEST_CODE_SELECT_CUSTOMER.
        binding.btnSelectCustomer.setOnClickListener {
            if (!StringUtils.isEmptyId(viewModel.inventoryTransaction?.slug)) {
                context?.let {
                    it.getString(R.string.you_cant_change_customer_while_editing_transaction_please_delete_this_transaction_and_add_new_if_you_want_to_change_customer)
                        .let { msg ->
                            CommonMethods.showMessageDialog(
                                requireContext(),
                                msg
                            )
                        }
                }
            } else {
                val i = Intent(activity, SelectCustomersActivity::class.java)
                i.putExtra("openFor", getUserType())
                startActivityForResult(i, REQUEST_CODE_SELECT_CUSTOMER)
            }
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result for the picker's request code is handled. A missing
        // "extra_selected_customer" extra clears the selection.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_SELECT_CUSTOMER) {
            onPartySelectionChanged(data?.getSerializableExtra("extra_selected_customer") as Party?)
        }
    }

    /**
     * Every selection path (remove icon, autocomplete pick, newly created party, picker result)
     * goes through here, so the view model and the binding stay in step.
     */
    private fun onPartySelectionChanged(selectedVendor: Party?) {
        viewModel.selectedParty = selectedVendor
        populateCustomer()
    }

    /**
     * Balance visibility depends on the party's role and the matching permission. Default vendors,
     * walk-in customers and unknown roles get false. If the context is null, the permission flag
     * is left unchanged but the customer is still bound.
     */
    private fun populateCustomer() {
        if (viewModel.selectedParty != null) {
            context?.let { context ->
                val roleId = viewModel.selectedParty?.roleId
                binding.hasPartyBalanceViewPermission =
                    when {
                        roleId == UserTypeEnum.USER_TYPE_VENDOR.type -> {
                            PermissionHelper.isPermissionGranted(
                                PermissionEnum.PERMISSION_VENDOR_BALANCE,
                                context
                            )
                        }
                        roleId == UserTypeEnum.USER_TYPE_CUSTOMER.type -> {
                            PermissionHelper.isPermissionGranted(
                                PermissionEnum.PERMISSION_CUSTOMER_BALANCE,
                                context
                            )
                        }
                        roleId == UserTypeEnum.USER_TYPE_INVESTOR.type -> {
                            PermissionHelper.isPermissionGranted(
                                PermissionEnum.PERMISSION_INVESTOR_BALANCE,
                                context
                            )
                        }
                        else -> false
                    }
            }
            binding.customer = viewModel.selectedParty
        } else {
            binding.customer = null
        }
    }

    /**
     * The checks run in this order: direction radio, party, amount above zero, payment method,
     * then transaction type. Each failure shows a message and returns before anything is saved.
     */
    private fun saveTransaction(transactionTypeSettings: TransactionSettings?) {
        if (!binding.radioGetCash.isChecked && !binding.radioPayCash.isChecked) {
            CommonMethods.showMessage(activity, getString(R.string.please_select_cash_get_or_pay))
            return
        }
        // Empty or non-numeric text becomes 0.0 and then fails the amount check; for example
        // "12.5" gives 12.5 and "abc" gives 0.0.
        val totalPaidNow =
            view?.findViewById<EditText>(R.id.etPaidNow)?.text.toString().toDoubleOrNull() ?: 0.0
        if (viewModel.selectedParty == null) {
            CommonMethods.showMessage(
                activity,
                getString(R.string.please_select_vendoe_or_customer)
            )
            return
        } else if (totalPaidNow <= 0) {
            CommonMethods.showMessage(
                activity,
                getString(R.string.please_enter_valid_amount)
            )
            return
        }
        val method = localDbViewModel.getCheckedPaymentMethod()
        if (method == null) {
            CommonMethods.showMessage(
                activity,
                getString(R.string.please_select_payment_option)
            )
            return
        }
        // The payment method is written to the transaction before the type check. A later
        // rejection still leaves these fields changed.
        viewModel.inventoryTransaction?.paymentMethodTo = method.slug
        viewModel.inventoryTransaction?.paymentMethodToAccount = method
        // The result is -1 when the party is not matched as a vendor, customer or investor by the
        // extension checks.
        val transactionType = getTransactionType()
        if (transactionType <= 0) {
            CommonMethods.showMessage(
                activity,
                getString(R.string.invalid_request)
            )
            return
        }

        // The bill and the flat discount are set to zero, so the transaction records only the cash
        // amount.
        viewModel.inventoryTransaction?.totalBill = 0.0
        viewModel.inventoryTransaction?.totalPaid = totalPaidNow
        viewModel.inventoryTransaction?.description = binding.etDescription.getText().toString()
        viewModel.inventoryTransaction?.flatDiscount = 0.0
        viewModel.inventoryTransaction?.transactionType = transactionType
        val transactionPaymentInfo = TransactionPaymentInfo()
        transactionPaymentInfo.paidNow = totalPaidNow
        // The analytics type and state are captured before saving, so the log can compare them
        // with the values on the returned transaction.
        val startGaTransactionType =
            viewModel.inventoryTransaction?.gaTransactionType
        val startGaState = viewModel.inventoryTransaction?.gaState
        val transactionSlug = viewModel.inventoryTransaction?.slug
        // The transaction counts as an edit when it had a non-empty slug before saving.
        val isEditingExistingTransaction = !transactionSlug.isNullOrEmpty()
        val saveResult =
            viewModel.saveTransaction(transactionPaymentInfo)
        // The event is logged for every emission, with a flag that tells whether the state was
        // success.
        saveResult.observe(viewLifecycleOwner, Observer { transaction ->
            viewModel.logSaveTransactionEvent(
                isEditingExistingTransaction,
                startGaTransactionType,
                transaction.data?.dbTransaction?.gaTransactionType,
                startGaState,
                transaction.data?.dbTransaction?.gaState,
                transaction.state == NetworkResponse.StateEnum.STATE_SUCCESS
            )
            // Success also requires non-null data; all other responses go to handleGeneralError.
            if (transaction.state == NetworkResponse.StateEnum.STATE_SUCCESS && transaction.data != null) {
                try {
                    // The pay branch and the get branch each record a DbActivityListener activity
                    // with its own code and show their own message.
                    if (binding.radioPayCash.isChecked) {
                        DbActivityListener.newDbActivity(
                            activity,
                            8
                        )
                        CommonMethods.showMessage(
                            activity,
                            getString(R.string.cash_paid_successfully)
                        )
                    } else {
                        DbActivityListener.newDbActivity(
                            activity,
                            7
                        )
                        CommonMethods.showMessage(
                            activity,
                            getString(R.string.cash_received_successfully)
                        )
                    }
                    // The receipt waits for the media save to succeed. If mediaFragment is null or
                    // saveMediaInfo returns null, no receipt is made and the form is not reset.
                    transaction.data?.dbTransaction?.let {
                        mediaFragment?.saveMediaInfo(it)?.let {
                            it.observe(
                                viewLifecycleOwner,
                                Observer { res ->
                                    if (res.state == NetworkResponse.StateEnum.STATE_SUCCESS) {
                                        generateReceipt(transaction.data!!)
                                    }
                                })
                        }
                    }
                } catch (e: Exception) {
                }
            } else {
                handleGeneralError(transaction)
            }
        })
    }

    /**
     * Maps the direction and the party role to a transaction type. For example, get cash from an
     * investor gives INVESTMENT_DEPOSIT, and pay cash to a customer gives CASH_PAID_TO_CUSTOMER.
     */
    private fun getTransactionType(): Int {
        if (binding.radioPayCash.isChecked) {
            if (viewModel.selectedParty != null && viewModel.selectedParty!!.isVendor()) {
                return TransactionTypeEnum.TRANSACTION_TYPE_CASH_PAID_TO_VENDOR.type
            } else if (viewModel.selectedParty != null && viewModel.selectedParty!!.isCustomer()) {
                return TransactionTypeEnum.TRANSACTION_TYPE_CASH_PAID_TO_CUSTOMER.type
            } else if (viewModel.selectedParty != null && viewModel.selectedParty!!.isInvestor()) {
                return TransactionTypeEnum.TRANSACTION_TYPE_INVESTMENT_WITHDRAW.type
            }
        } else if (binding.radioGetCash.isChecked) {
            if (viewModel.selectedParty != null && viewModel.selectedParty!!.isVendor()) {
                return TransactionTypeEnum.TRANSACTION_TYPE_CASH_GET_FROM_VENDOR.type
            } else if (viewModel.selectedParty != null && viewModel.selectedParty!!.isCustomer()) {
                return TransactionTypeEnum.TRANSACTION_TYPE_CASH_GET_FROM_CUSTOMER.type
            } else if (viewModel.selectedParty != null && viewModel.selectedParty!!.isInvestor()) {
                return TransactionTypeEnum.TRANSACTION_TYPE_INVESTMENT_DEPOSIT.type
            }
        }
        // The -1 sentinel fails the transactionType <= 0 check in saveTransaction.
        return -1
    }

    /**
     * With receipts disabled, the host activity finishes and the form is not reset. Otherwise the
     * receipt uses a heading from the saved transaction type, the party's phone and the business
     * currency, and the form is then reset for another entry.
     */
    private fun generateReceipt(dbTransaction: InvoiceInfoContainer) {
        if (!viewModel.getReceiptConfig().isReceiptEnabled) {
            activity?.finish()
            return
        }
        AppConfig.getReceiptHelper(context)
            ?.generateReceipt(
                TransactionTypeEnum
                    .getEnumById(dbTransaction.dbTransaction.transactionType!!)
                    .getInvoiceHeading(activity),
                0, activity, dbTransaction,
                viewModel.selectedParty?.phone,
                viewModel.getCurrencyInfo(viewModel.activeBusinessSlug),
                object : InvoiceCallbackListener {}, viewModel.transactionTypeSettings
            )
        resetAll()
    }

    /**
     * Open so that subclasses can clear their own fields; the base version only calls
     * reInitTransaction(true).
     */
    protected open fun resetAll() {
        reInitTransaction(true)
    }

    /**
     * The picker starts at the transaction's timestamp parsed as a long. The chosen milliseconds
     * are stored as a string, and invalidateAll refreshes the bound views, because the
     * DbTransaction field was changed directly.
     */
    private fun selectDate() {
        context?.let {
            DateTimeUtils.pickDateAndTime(
                it,
                NumberParser.toLong(viewModel.inventoryTransaction?.timestamp),
                object : OnDateTimeSetListener {
                    override fun onDateSelected(selectedTimeInLong: Long) {
                        viewModel.inventoryTransaction?.timestamp = selectedTimeInLong.toString()
                        binding.invalidateAll()
                    }
                })
        }
    }

    companion object {
        /**
         * Matched in onActivityResult to pick out the customer picker's result.
         */
        const val REQUEST_CODE_SELECT_CUSTOMER = 11
        /**
         * Arguments key under which a DbTransaction to edit is passed to this fragment.
         */
        const val TRANSACTION = "transaction"
    }
}
