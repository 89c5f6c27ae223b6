/*
 * Shows the active business's balance summary, with shortcuts to the customers, vendors and
 * investors screens and a two-column grid of payment methods. Balance data comes from the
 * activity-scoped BalanceViewModel as LiveData. The payment-method list comes from a
 * fragment-scoped LocalDbViewModel. Both are bound through data binding once BaseFragment has
 * inflated the view. The add-new, transfer and item-tap actions all launch screens with
 * REQUEST_CODE_UPDATE_CASH_IN_HAND. When a result carrying that code returns, the payment-method
 * grid is loaded again.
 */
package com.lordanex.mobileapp.fragments

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.lordanex.mobileapp.R
import com.lordanex.mobileapp.activity.CustomersActivity
import com.lordanex.mobileapp.activity.InvestorsActivity
import com.lordanex.mobileapp.activity.PaymentMethodsActivity
import com.lordanex.mobileapp.activity.PaymentTransferActivity
import com.lordanex.mobileapp.activity.VendorsActivity
import com.lordanex.mobileapp.adapter.PaymentInfoAdapter
import com.lordanex.mobileapp.database.entities.PaymentMethod
import com.lordanex.mobileapp.databinding.FragmentBelanceDetailBinding
import com.lordanex.mobileapp.enums.PermissionEnum
import com.lordanex.mobileapp.interfaces.PaymentMethodActionListener
import com.lordanex.mobileapp.utils.BalanceTextFormatter
import com.lordanex.mobileapp.utils.CommonMethods
import com.lordanex.mobileapp.utils.PermissionHelper
import com.lordanex.mobileapp.view_model.BalanceViewModel
import com.lordanex.mobileapp.view_model.LocalDbViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BalanceDetailFragment :
    Hilt_BalanceDetailFragment<BalanceViewModel, FragmentBelanceDetailBinding>(),
    PaymentMethodActionListener {
    companion object {
        /**
         * Shared by the transfer, add-new and item-selection launches, so a return from any of
         * those screens triggers a payment-method reload in onActivityResult.
         */
        const val REQUEST_CODE_UPDATE_CASH_IN_HAND = 10
        const val TAG = "BalanceDetailFragment"
        fun newInstance(): BalanceDetailFragment {
            return BalanceDetailFragment()
        }

    }
    /**
     * Unlike viewModel, which BaseFragment scopes to the activity, this one is created per
     * fragment with ViewModelProvider(this) in onCreate.
     */
    private lateinit var localDbViewModel: LocalDbViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        localDbViewModel = ViewModelProvider(this).get(
            LocalDbViewModel::class.java
        )
        // Asks the host to route options-menu callbacks to this fragment.
        setHasOptionsMenu(true)
    }

    private fun showVendors() {
        val intent = Intent(context, VendorsActivity::class.java)
        startActivity(intent)
    }

    private fun showInvestors() {
        val intent = Intent(context, InvestorsActivity::class.java)
        startActivity(intent)
    }

    private fun showCustomers() {
        val intent = Intent(context, CustomersActivity::class.java)
        startActivity(intent)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // binding was inflated by BaseFragment.onCreateView, so it is safe to set layout variables
        // here. These three values feed the layout's expressions.
        binding.transactionSettings=viewModel.transactionTypeSettings
        binding.balanceTextFormatter = BalanceTextFormatter
        // The currency is looked up by activeBusinessSlug. setCashInHandInfo repeats the same
        // lookup for the adapter.
        binding.currencyInfo = viewModel.getCurrencyInfo(viewModel.activeBusinessSlug)
        binding.tvCustomersBalance.setOnClickListener {
            showCustomers()
        }
        binding.tvVendorsBalance.setOnClickListener {
            showVendors()
        }
        binding.tvInvestments.setOnClickListener {
            showInvestors()
        }
        binding.fabAddNew.setOnClickListener {
            addNewPaymentMethod()
        }
        binding.fabTransfer.setOnClickListener {
            fundTransfer()
        }
        // Both helpers observe with viewLifecycleOwner, so updates stop when the view is destroyed
        // even though the fragment itself may live on.
        setBalanceInfo()
        setCashInHandInfo()
    }
    private fun fundTransfer() {
        // When the fragment is detached, context is null and the tap does nothing, not even the
        // permission message.
        context?.let {
            if (PermissionHelper.isPermissionGranted(
                    PermissionEnum.PERMISSION_PAYMENT_METHOD_TRANSFER,
                    it
                )
            ) {
                // Launching with this fragment as the caller lets the result come back to this
                // fragment's onActivityResult.
                PaymentTransferActivity.open(this, REQUEST_CODE_UPDATE_CASH_IN_HAND)
            } else {
                CommonMethods.showMessage(
                    it,
                    getString(R.string.you_dont_have_permission_for_this_action)
                )
            }
        }
    }

    private fun addNewPaymentMethod() {
        context?.let {
            if (PermissionHelper.isPermissionGranted(
                    PermissionEnum.PERMISSION_PAYMENT_METHOD_ADD_NEW,
                    it
                )
            ) {
                // Passes true here, whereas onPaymentItemSelected passes false to the same screen.
                PaymentMethodsActivity.open(this, true, REQUEST_CODE_UPDATE_CASH_IN_HAND)
            } else {
                CommonMethods.showMessage(
                    it,
                    getString(R.string.you_dont_have_permission_for_this_action)
                )
            }
        }

    }
    private fun setCashInHandInfo() {
        // Each emission replaces the grid's layout manager and adapter with new instances instead
        // of updating the existing adapter.
        localDbViewModel.getPaymentMethodOptions()
            .observe(viewLifecycleOwner) {
                binding.recyclerCash.layoutManager = GridLayoutManager(context, 2)
                // it is the emitted payment-method list. Passing this registers the fragment as
                // the PaymentMethodActionListener for the grid's items.
                val paymentInfoAdapter = PaymentInfoAdapter(
                    it,
                    this,
                    viewModel.getCurrencyInfo(viewModel.activeBusinessSlug),
                    viewModel.transactionTypeSettings

                )
                binding.recyclerCash.adapter = paymentInfoAdapter
            }
    }

    private fun setBalanceInfo() {
        viewModel.getBalanceDetail().observe(viewLifecycleOwner) {
            // The value is also stored on the activity-scoped view model, so it stays available
            // after this fragment's view is gone.
            binding.balanceInfo = it
            viewModel.balanceInfoCustomerVendorStock=it
        }

    }

    override fun onDeletePayment(item: PaymentMethod) {

    }

    override fun onEditPaymentMethod(paymentMethod: PaymentMethod) {

    }

    /**
     * The selected item is not passed on. Every tap opens the same payment-methods screen with the
     * flag set to false.
     */
    override fun onPaymentItemSelected(item: PaymentMethod) {
        context?.let {
            PaymentMethodsActivity.open(this, false, REQUEST_CODE_UPDATE_CASH_IN_HAND)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the request code is checked, not resultCode, so even a cancelled screen causes the
        // grid to be reloaded.
        if(requestCode== REQUEST_CODE_UPDATE_CASH_IN_HAND){
            setCashInHandInfo()
        }

    }


    /**
     * BaseFragment inflates this layout through DataBindingUtil in onCreateView.
     */
    override fun getLayoutRes(): Int {
        return R.layout.fragment_belance_detail
    }

    /**
     * BaseFragment uses this class to fetch the view model from the activity's ViewModelProvider.
     */
    override fun getViewModelClass(): Class<BalanceViewModel> {
        return BalanceViewModel::class.java
    }
}
