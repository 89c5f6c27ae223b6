/*
 * Shows a checkout screen for one credits bundle passed in through the launching intent and offers
 * to pay for it manually over WhatsApp. Callers start it with open, which stores the bundle as an
 * extra and launches for a result under their own request code. onCreate reads the bundle back,
 * puts its credits into the description text and wires the manual payment button to manualPayment,
 * which sends the same formatted message.
 */
package com.lordanex.mobileapp.checkout

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import com.lordanex.mobileapp.R
import com.lordanex.mobileapp.databinding.ActivityCheckoutBinding
import com.lordanex.mobileapp.subscription.CreditsBundle
import com.lordanex.mobileapp.utils.CommonMethods
import com.lordanex.mobileapp.view_model.LocalDbViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CheckoutActivity : Hilt_CheckoutActivity<CheckoutActivityViewModel, ActivityCheckoutBinding>() {
    companion object {
        private const val EXTRA_SELECTED_BUNDLE = "selectedBundle"
        fun open(activity: Activity, selectedBundle: CreditsBundle, requestCode: Int) {
            val intent = Intent(activity, CheckoutActivity::class.java)
            intent.putExtra(EXTRA_SELECTED_BUNDLE, selectedBundle)
            activity.startActivityForResult(intent, requestCode)
        }
    }

    override fun getTitleStr() = getString(R.string.check_out)
    override fun getLayoutRes() = R.layout.activity_checkout
    override fun getLocalDbViewModelClass(): Class<LocalDbViewModel>? = null
    override fun getViewModelClass() = CheckoutActivityViewModel::class.java
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On API 33 and up the typed lookup yields null when the extra is absent, while the older
        // path casts to a non-null type, so a missing extra throws there.
        val selectedPlanBundle  = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            intent.getSerializableExtra(EXTRA_SELECTED_BUNDLE, CreditsBundle::class.java)
        else
            intent.getSerializableExtra(EXTRA_SELECTED_BUNDLE) as CreditsBundle
        binding.descText.text = getString(R.string.hi_i_want_to_pay_manually, selectedPlanBundle?.credits)
        binding.btnManualPayment.setOnClickListener {
            manualPayment(selectedPlanBundle)
        }
    }
    private fun manualPayment(selectedBundle: CreditsBundle?) {
        CommonMethods.contactUsingWhatsApp(this, String.format(getString(R.string.hi_i_want_to_pay_manually), selectedBundle?.credits))
    }
}
