/*
 * Shows the user's available credit balance and the purchasable credit bundles, and starts
 * checkout for the bundle the user chooses. On creation it checks connectivity, then observes two
 * view-model LiveData streams: one fills the balance text and hides the general loading indicator,
 * the other toggles a bundle spinner and copies successful results into the view model's bundle
 * list. The adapter is built over that list, so each refill is followed by a full
 * notifyDataSetChanged. A tap on a row's buy button passes the row position back here, which picks
 * the bundle and opens checkout with a request code.
 */
package com.lordanex.mobileapp.my_business

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.lordanex.mobileapp.R
import com.lordanex.mobileapp.checkout.CheckoutActivity
import com.lordanex.mobileapp.databinding.ActivityCreditsBinding
import com.lordanex.mobileapp.response_model.NetworkResponse
import com.lordanex.mobileapp.subscription.CreditsBundle
import com.lordanex.mobileapp.utils.CommonMethods
import com.lordanex.mobileapp.utils.NumberFormatter
import com.lordanex.mobileapp.view_model.LocalDbViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CreditsActivity :
    Hilt_CreditsActivity<SubscriptionViewModel, ActivityCreditsBinding>() {
    private var adapter: ConsumableProductsAdapter? = null
    override fun getTitleStr(): String {
        return getString(R.string.your_credits)
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_credits
    }

    override fun getViewModelClass() = SubscriptionViewModel::class.java
    override fun getLocalDbViewModelClass(): Class<LocalDbViewModel>? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without a connection only a dialog is shown; the adapter below is still attached, so the
        // list stays empty.
        if (viewModel.isConnectedToInternet()) {
            showLoading()
            loadAvailableCredits()
            loadAvailableBundle()
        } else CommonMethods.showMessageDialog(
            this,
            getString(R.string.msg_no_internet_connection_found)
        )
        adapter = ConsumableProductsAdapter(
            viewModel.creditsBundle
        ) {
            // The callback index is a row position and is used directly on the same list the
            // adapter shows; for example, a tap on the third row opens checkout for
            // creditsBundle[2].
            CheckoutActivity.open(
                this@CreditsActivity, viewModel.creditsBundle[it],
                REQUEST_CODE_CHECKOUT
            )
        }
        binding.recyclerSubscriptions.layoutManager = LinearLayoutManager(this)
        binding.recyclerSubscriptions.adapter = adapter
    }

    private fun loadAvailableBundle() {
        val data = viewModel.loadAvailableBundle()
        // Only the loading and success states change the UI; any other state leaves the bundle
        // spinner as it was.
        data.observe(this) { response ->
            if (response.state == NetworkResponse.StateEnum.STATE_LOADING) {
                showBundleLoading(true)
            } else if (response.state == NetworkResponse.StateEnum.STATE_SUCCESS) {
                showBundleLoading(false)
                showBundlesData(response.data)
            }
        }
    }

    private fun showBundlesData(data: List<CreditsBundle>?) {
        // A null payload keeps the current list instead of clearing it.
        if (data == null) return
        viewModel.creditsBundle.clear()
        viewModel.creditsBundle.addAll(data)
        adapter?.notifyDataSetChanged()
    }

    private fun showBundleLoading(show: Boolean) {
        binding.proBundleLoading.visibility = if (show) View.VISIBLE else View.GONE
    }

    private fun loadAvailableCredits() {
        binding.tvAvailableCredits.text = getString(R.string.loading)
        viewModel.getAvailableCredits().observe(this) { d ->
            hideLoading()
            // The balance is formatted with the view model's transaction type settings before it
            // is shown.
            binding.tvAvailableCredits.text =
                NumberFormatter.handleBigDecimal(d!!, viewModel.transactionTypeSettings)
        }
    }

    companion object {
        const val REQUEST_CODE_CHECKOUT = 100
        /**
         * The request-code overloads return a result to the caller's onActivityResult; the Context
         * overload starts the screen without expecting a result.
         */
        fun open(activity: Activity, requestCode: Int) {
            val intent = Intent(activity, CreditsActivity::class.java)
            activity.startActivityForResult(intent, requestCode)
        }

        fun open(activity: Fragment, requestCode: Int) {
            val intent = Intent(activity.context, CreditsActivity::class.java)
            activity.startActivityForResult(intent, requestCode)
        }

        fun open(activity: Context) {
            val intent = Intent(activity, CreditsActivity::class.java)
            activity.startActivity(intent)
        }
    }
}
