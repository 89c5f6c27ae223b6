/*
 * Shows the stored payment methods in a list and lets the user add, edit, delete or pick one; a
 * picked method goes back to the caller as the activity result. The list comes from observing the
 * local database view model. Each time it loads, a new adapter is built with this activity as its
 * action listener and with the transaction type settings from the main view model. Adding and
 * editing both open AddNewPaymentMethodActivity under one request code, so returning from either
 * reloads the list. Each action first checks its own permission and shows a message when it is
 * missing.
 */
package com.lordanex.mobileapp.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.lordanex.mobileapp.R
import com.lordanex.mobileapp.adapter.PaymentMethodsAdapter
import com.lordanex.mobileapp.database.entities.PaymentMethod
import com.lordanex.mobileapp.databinding.ActivityPaymentMethodsBinding
import com.lordanex.mobileapp.enums.PermissionEnum
import com.lordanex.mobileapp.interfaces.GeneralCallbackListener
import com.lordanex.mobileapp.interfaces.PaymentMethodActionListener
import com.lordanex.mobileapp.utils.CommonMethods
import com.lordanex.mobileapp.utils.PermissionHelper
import com.lordanex.mobileapp.view_model.LocalDbViewModel
import com.lordanex.mobileapp.view_model.PaymentMethodViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable

@AndroidEntryPoint
class PaymentMethodsActivity :
    Hilt_PaymentMethodsActivity<PaymentMethodViewModel, ActivityPaymentMethodsBinding>(),
    PaymentMethodActionListener {
    override fun getLayoutRes(): Int = R.layout.activity_payment_methods

    override fun getTitleStr(): String = getString(R.string.payment_method)
    override fun getViewModelClass(): Class<PaymentMethodViewModel> =
        PaymentMethodViewModel::class.java

    override fun getLocalDbViewModelClass(): Class<LocalDbViewModel>? =
        LocalDbViewModel::class.java


    companion object {
        /**
         * Boolean extra key; when true, the add flow starts as soon as the screen is first
         * created.
         */
        const val INIT_ADD_NEW_FLOW = "initAddNew"
        /**
         * Used for both add and edit, so any return from AddNewPaymentMethodActivity leads to a
         * reload.
         */
        const val REQUEST_CODE_ADD_NEW_PAYMENT_OPTION = 100
        /**
         * Key under which the picked PaymentMethod is put into the result intent as a
         * Serializable.
         */
        const val EXTRA_SELECTED_PAYMENT_METHOD = "selectedPaymentMethod"


        /**
         * Only this fragment overload sets the add-flow extra; the activity overload leaves it
         * unset, so it reads as false.
         */
        fun open(fragment: Fragment, initAddNew: Boolean, requestCode: Int) {
            val intent = Intent(fragment.context, PaymentMethodsActivity::class.java)
            intent.putExtra(INIT_ADD_NEW_FLOW, initAddNew)
            fragment.startActivityForResult(intent, requestCode)
        }

        fun open(activity: Activity, requestCode: Int) {
            val intent = Intent(activity, PaymentMethodsActivity::class.java)
            activity.startActivityForResult(intent, requestCode)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        reloadPaymentMethods()
        binding.fabAddNew.setOnClickListener {
            addNewPaymentOption()
        }
        // The null check on savedInstanceState keeps the add screen from opening again when the
        // activity is recreated, for example after rotation.
        if (savedInstanceState == null && intent?.getBooleanExtra(INIT_ADD_NEW_FLOW, false) == true) {
            addNewPaymentOption()
        }
    }

    private fun addNewPaymentOption() {
        if (PermissionHelper.isPermissionGranted(
                PermissionEnum.PERMISSION_PAYMENT_METHOD_ADD_NEW,
                this
            )
        ) {
            AddNewPaymentMethodActivity.open(this, null, REQUEST_CODE_ADD_NEW_PAYMENT_OPTION)
        } else {
            CommonMethods.showMessage(
                this,
                getString(R.string.you_dont_have_permission_for_this_action)
            )
        }
    }

    private fun editPaymentOption(paymentMethod: PaymentMethod) {
        if (PermissionHelper.isPermissionGranted(
                PermissionEnum.PERMISSION_PAYMENT_METHOD_EDIT,
                this
            )
        ) {
            AddNewPaymentMethodActivity.open(
                this,
                paymentMethod,
                REQUEST_CODE_ADD_NEW_PAYMENT_OPTION
            )
        } else {
            CommonMethods.showMessage(
                this,
                getString(R.string.you_dont_have_permission_for_this_action)
            )
        }
    }


    private fun reloadPaymentMethods() {
        // When localDbViewModel is null, nothing loads. Each emission replaces both the adapter
        // and the layout manager instead of updating the existing ones.
        localDbViewModel?.getPaymentMethodOptions()?.observe(this@PaymentMethodsActivity, {
            val paymentMethodsAdapter =
                PaymentMethodsAdapter(it, this, viewModel.getTransactionTypeSettings())
            binding.recyclerPaymentMethods.layoutManager = LinearLayoutManager(this)
            binding.recyclerPaymentMethods.adapter = paymentMethodsAdapter
        })
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The result code is not checked, so returning by cancel also reloads the list.
        if (requestCode == REQUEST_CODE_ADD_NEW_PAYMENT_OPTION)
            reloadPaymentMethods()
    }

    override fun onEditPaymentMethod(paymentMethod: PaymentMethod) {
        editPaymentOption(paymentMethod)
    }

    override fun onPaymentItemSelected(item: PaymentMethod) {
        val intent = Intent()
        // The cast needs PaymentMethod to implement Serializable, or it throws ClassCastException.
        intent.putExtra(EXTRA_SELECTED_PAYMENT_METHOD, item as Serializable)
        // The result is set before finish() so the caller receives the picked method with
        // RESULT_OK.
        setResult(RESULT_OK, intent)
        finish()
    }

    override fun onDeletePayment(item: PaymentMethod) {
        if (PermissionHelper.isPermissionGranted(
                PermissionEnum.PERMISSION_PAYMENT_METHOD_DELETE,
                this
            )
        ) {
            CommonMethods.showMessageDialog(this,
                getString(R.string.are_you_sure_you_want_delete_this),
                getString(R.string.yes),
                getString(R.string.no),
                object : GeneralCallbackListener {
                    // Removal starts only on a true response, and the list reloads only when the
                    // removal LiveData emits true.
                    override fun onOperationResponse(successListener: Boolean) {
                        if (successListener) {
                            viewModel.removePaymentMethod(item).observe(this@PaymentMethodsActivity, {
                                if (it) {
                                    reloadPaymentMethods()
                                }
                            })
                        }
                    }
                })
        } else {
            // Deleting needs its own permission, separate from the add and edit permissions.
            CommonMethods.showMessage(
                this,
                getString(R.string.you_dont_have_permission_for_this_action)
            )
        }
    }

}
