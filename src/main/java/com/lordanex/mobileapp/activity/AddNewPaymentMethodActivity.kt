/*
 * Shows a form that either creates a payment method or edits one passed in through an intent
 * extra. onCreate picks the received PaymentMethod or a new empty one and binds it to the layout
 * along with the view model's transaction settings. The save button runs savePaymentMethod, which
 * checks the title and, for records without a slug, copies the opening amount field into both
 * amount values. It then hands the object to the view model and finishes once the returned
 * observable emits. Callers start it through open, so the extra key matches the one read here.
 */
package com.lordanex.mobileapp.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import com.lordanex.mobileapp.R
import com.lordanex.mobileapp.database.entities.PaymentMethod
import com.lordanex.mobileapp.databinding.ActivityAddNewPaymentMethodBinding
import com.lordanex.mobileapp.utils.CommonMethods
import com.lordanex.mobileapp.utils.NumberParser
import com.lordanex.mobileapp.utils.StringUtils
import com.lordanex.mobileapp.view_model.LocalDbViewModel
import com.lordanex.mobileapp.view_model.PaymentMethodViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AddNewPaymentMethodActivity :
    Hilt_AddNewPaymentMethodActivity<PaymentMethodViewModel, ActivityAddNewPaymentMethodBinding>() {
    /**
     * Assigned in onCreate before any click listener exists; the binding and savePaymentMethod
     * work on this same instance.
     */
    private lateinit var mPaymentMethod: PaymentMethod

    override fun getLayoutRes(): Int =
        R.layout.activity_add_new_payment_method
    override fun getViewModelClass(): Class<PaymentMethodViewModel> =
        PaymentMethodViewModel::class.java
    override fun getLocalDbViewModelClass(): Class<LocalDbViewModel>? =
        null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra gives null, which means a new PaymentMethod is created and the amount
        // input is enabled below.
        val paymentMethod = intent?.getSerializableExtra(EXTRA_PAYMENT_METHOD) as PaymentMethod?
        mPaymentMethod = paymentMethod ?: PaymentMethod()
        binding.paymentMethod = mPaymentMethod
        // Only a newly created payment method may have its opening amount entered
        binding.setIsPaymentEnabled(paymentMethod == null)
        binding.transactionSettings = viewModel.transactionTypeSettings
        binding.fabSave.setOnClickListener { savePaymentMethod() }
        binding.etPaymentAmount.setOnClickListener { showEditCurrentBalanceWarning() }
    }

    private fun showEditCurrentBalanceWarning() {
        CommonMethods.showMessageDialog(this, getString(R.string.msg_edit_current_balance))
    }

    override fun getTitleStr(): String =
        getString(R.string.add_new_payment_method)

    private fun savePaymentMethod() {
        if (TextUtils.isEmpty(mPaymentMethod.title)) {
            CommonMethods.showMessage(this, getString(R.string.please_enter_title));
            return
        }
        // A slug counted as an empty id marks a method not yet stored, so only then do
        // openingAmount and amount both take the parsed opening field; stored methods keep their
        // balances.
        if (StringUtils.isEmptyId(mPaymentMethod.slug)) {
            mPaymentMethod.openingAmount = NumberParser.toDouble(binding.etOpeningAmount.text.toString())
            mPaymentMethod.amount = NumberParser.toDouble(binding.etOpeningAmount.text.toString())
        }
        viewModel.savePaymentMethod(mPaymentMethod)
            .observe(this) {
                CommonMethods.showMessage(this, getString(R.string.saved_successfully));
                finish()
            }
    }

    companion object {
        const val EXTRA_PAYMENT_METHOD = "paymentMethod"

        /**
         * Pass null to create or an existing PaymentMethod to edit; the result comes back under
         * requestCode.
         */
        fun open(activity: Activity, paymentMethod: PaymentMethod?, requestCode: Int) {
            val intent = Intent(activity, AddNewPaymentMethodActivity::class.java)
            intent.putExtra(EXTRA_PAYMENT_METHOD, paymentMethod)
            activity.startActivityForResult(intent, requestCode)
        }
    }
}
