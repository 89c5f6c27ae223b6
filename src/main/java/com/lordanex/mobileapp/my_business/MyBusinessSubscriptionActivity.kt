/*
 * Lets the user choose how many members and how long a subscription for a business should cover,
 * shows how many credits that choice costs, and saves or renews it through
 * MyBusinessSubscriptionViewModel. onCreate takes the business from the intent extra, or falls
 * back to the view model's active business. It then starts two observed loads: the active
 * subscription and the available credits. Each change to the member count or the duration runs
 * recalculateCredits, which refreshes the member error, the credits text and the renew button. A
 * successful save reloads both loads, while a return from the credits screen reloads credits only.
 */
package com.lordanex.mobileapp.my_business

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ArrayAdapter
import com.lordanex.mobileapp.R
import com.lordanex.mobileapp.databinding.ActivityMyBusinessSubscriptionBinding
import com.lordanex.mobileapp.model.Business
import com.lordanex.mobileapp.utils.CommonMethods
import com.lordanex.mobileapp.utils.NumberParser
import com.lordanex.mobileapp.view_model.LocalDbViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MyBusinessSubscriptionActivity : Hilt_MyBusinessSubscriptionActivity<MyBusinessSubscriptionViewModel, ActivityMyBusinessSubscriptionBinding>() {

    companion object {
        /**
         * Callers that open this screen through the Activity overload of open get this request
         * code back in their own onActivityResult.
         */
        const val REQUEST_CODE_BUSINESS_SUBSCRIPTION = 2
        /**
         * Checked in onActivityResult so that credits are reloaded after CreditsActivity closes.
         */
        const val REQUEST_CODE_BUY_CREDITS = 3

        const val EXTRA_BUSINESS_INFO = "businessInfo"

        /**
         * Starts the screen without waiting for a result, unlike the Activity overload below.
         */
        fun open(context: Context, businessInfo: Business?) {
            val intent = Intent(context, MyBusinessSubscriptionActivity::class.java)
            intent.putExtra(EXTRA_BUSINESS_INFO, businessInfo)
            context.startActivity(intent)
        }

        fun open(activity: Activity, businessInfo: Business?) {
            val intent = Intent(activity, MyBusinessSubscriptionActivity::class.java)
            intent.putExtra(EXTRA_BUSINESS_INFO, businessInfo)
            activity.startActivityForResult(intent, REQUEST_CODE_BUSINESS_SUBSCRIPTION)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.tvTotalCreditsRequired.setOnClickListener {
            showCalculationDetails()
        }

        // A missing extra gives null here, so the screen falls back to the business the view model
        // treats as active.
        viewModel.selectedBusiness =
            intent.getSerializableExtra(EXTRA_BUSINESS_INFO) as Business?
        if (viewModel.selectedBusiness == null) {
            viewModel.selectedBusiness = viewModel.activeBusiness
        }
        binding.etBusinessName.setText(viewModel.selectedBusiness?.title)
        // Uses 1 when there is no business or its members list is null.
        binding.setMembersInBusiness(viewModel.selectedBusiness?.members?.size ?: 1)

        setButtonClickListeners()
        // The loading indicator is hidden inside the subscription observer, not by the credits
        // load.
        showLoading()
        loadBusinessSubscription()
        reloadAvailableCredits()
        binding.btnBuyCredits.setOnClickListener {
            buyCredits()
        }
        initDurationSpinner()
    }

    private fun initDurationSpinner() {
        val durations = ArrayList<String>()
        // Dropdown items follow the enum's declaration order, and saveSubscription maps the shown
        // title back to an enum with findByTitle.
        BusinessSubscription.DurationEnum.values().forEach {
            durations.add(getString(it.titleResId))
        }
        val adapter = ArrayAdapter(this, R.layout.dropdown_menu_popup_item, durations)
        binding.etDuration.setAdapter(adapter)
        binding.etDuration.setOnItemClickListener { _, _, _, _ ->
            recalculateCredits()
        }
    }

    override fun onResume() {
        super.onResume()

        // Re-checks the member error each time the screen comes back to the foreground.
        showHideErrorOnAllowedMembers()
    }

    private fun showHideErrorOnAllowedMembers() {
        if (isErrorInAllowedMembers()) {
            binding.lytAllowedMembers.error =
                getString(R.string.your_active_subscription_has_less_allowed_members_than_your_bussiness_actual_members)
        } else {
            binding.lytAllowedMembers.error = null
        }
    }

    private fun loadBusinessSubscription() {
        // On failure or null data, binding gets a default one-month subscription sized to the
        // business's member count (1 if unknown), and viewModel.activeBusinessSubscription keeps
        // whatever value it already had.
        viewModel.loadActiveBusinessSubscription().observe(this, {
            hideLoading()

            if (it.isSuccess && it.data != null) {
                viewModel.activeBusinessSubscription = it.data
                binding.setActiveBusinessSubscription(viewModel.activeBusinessSubscription)
                setSelectedDuration(viewModel.activeBusinessSubscription?.duration ?: BusinessSubscription.DurationEnum.DURATION_ONE_MONTH.durationCode)
            } else {
                binding.setActiveBusinessSubscription(
                    viewModel.getDefaultBusinessSubscription(
                        viewModel.selectedBusiness?.members?.size ?: 1,
                        BusinessSubscription.DurationEnum.DURATION_ONE_MONTH.durationCode
                    )
                )
                setSelectedDuration(BusinessSubscription.DurationEnum.DURATION_ONE_MONTH.durationCode)
            }

            // Data binding applies variable changes on a later frame, so the recalculation waits
            // 200 ms to read the member and duration fields after they have new values.
            binding.root.postDelayed({
                recalculateCredits()
            }, 200)

        })
    }

    private fun setSelectedDuration(duration: String) {
        val durationEnum = BusinessSubscription.DurationEnum.findByCode(duration)
        // Passing false sets the text without filtering the dropdown list or opening it.
        binding.etDuration.setText(getString(durationEnum.titleResId), false)
    }

    private fun setButtonClickListeners() {
        binding.setDisabledClickListener {
            CommonMethods.showMessage(
                this@MyBusinessSubscriptionActivity,
                getString(R.string.this_option_will_be_enabled_later)
            )
        }

        // Recalculates on every keystroke, with no delay or batching.
        binding.etNoOfMembers.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                recalculateCredits()
            }

            override fun afterTextChanged(editable: Editable?) {

            }

        })

        binding.btnRenewSubscription.setOnClickListener {
            renewSubscription()
        }
    }

    private fun reloadAvailableCredits() {
        viewModel.loadAvailableCredits().observe(this, {
            binding.setAvailableCredits(it.data)
        })
    }

    private fun buyCredits() {
        CreditsActivity.open(this, REQUEST_CODE_BUY_CREDITS)
    }

    /**
     * The button is re-enabled and shown on each call, so an earlier "already subscribed" state
     * never stays stuck. If there is no subscription, it reads subscribe now. A valid subscription
     * compares the typed count with allowedMembers (1 if null): with 3 allowed, typing 3 disables
     * it, 5 means upgrade and 2 means downgrade. Otherwise it reads renew.
     */
    private fun updateTextOnBtnRenew() {
        binding.btnRenewSubscription.isEnabled = true
        if (viewModel.activeBusinessSubscription == null) {
            binding.btnRenewSubscription.text = getString(R.string.subscribe_now)
        } else if (viewModel.activeBusinessSubscription!!.isValidSubscription(null)) {
            val etAllowedMembers =
                NumberParser.toInt(binding.etNoOfMembers.text.toString())

            val oldAllowedMembers = viewModel.activeBusinessSubscription?.allowedMembers ?: 1
            if (etAllowedMembers == oldAllowedMembers) {
                binding.btnRenewSubscription.text = getString(R.string.already_subscribed)
                binding.btnRenewSubscription.isEnabled = false
            } else if (etAllowedMembers > oldAllowedMembers) {
                binding.btnRenewSubscription.text = getString(R.string.upgrade_my_subscription)
            } else {
                binding.btnRenewSubscription.text = getString(R.string.downgrade_subscription)
            }
        } else {
            binding.btnRenewSubscription.text = getString(R.string.renew_subscription)
        }
        binding.btnRenewSubscription.visibility = View.VISIBLE
    }

    /**
     * True when the business has more members than the typed allowed count. For example, 4 actual
     * and 3 typed gives true, and 4 and 4 gives false.
     */
    private fun isErrorInAllowedMembers(): Boolean {
        val etAllowedMembers =
            NumberParser.toInt(binding.etNoOfMembers.text.toString())

        val actualMembers =
            NumberParser.toInt(binding.etMembersInBusiness.text.toString())

        return actualMembers > etAllowedMembers
    }

    private fun renewSubscription() {
        // Stops the save and explains why in a dialog instead of a short message.
        if (isErrorInAllowedMembers()) {
            CommonMethods.showMessageDialog(
                this@MyBusinessSubscriptionActivity,
                getString(R.string.your_active_subscription_has_less_allowed_members_than_your_bussiness_actual_members)
            )
        } else
            saveSubscription()
    }

    /**
     * Builds the same calculation text that recalculateCredits shows, but passes true as the last
     * argument and shows the result in a dialog.
     */
    private fun showCalculationDetails() {
        val totalNoOfMembers =
            NumberParser.toInt(binding.etNoOfMembers.text.toString())

        val durationStr = binding.etDuration.text.toString()

        val str = viewModel.getCreditsCalculationStr(this, totalNoOfMembers, durationStr, true)

        CommonMethods.showMessageDialog(this, str.toString())
    }

    private fun saveSubscription() {
        showLoading()
        val noOfAllowedMembers =
            NumberParser.toInt(binding.etNoOfMembers.text.toString())

        // The duration is found from the shown title, so the field must hold one of the enum
        // titles produced by initDurationSpinner.
        val durationEnum = BusinessSubscription.DurationEnum.findByTitle(
            binding.etDuration.text.toString(),
            this
        )

        // Each save observes a new LiveData from the view model, and hideLoading runs whether the
        // save succeeds or fails.
        viewModel.saveAndRenewSubscription(
            noOfAllowedMembers,
            durationEnum
        ).observe(this, {
            hideLoading()
            if (it.isSuccess) {
                CommonMethods.showMessage(
                    this@MyBusinessSubscriptionActivity,
                    getString(R.string.subscription_updated_successfully)
                )
                // Both reloads attach new observers, and the subscription reload also resets the
                // duration field and recalculates.
                reloadAvailableCredits()
                loadBusinessSubscription()
            } else {
                // A failure with a null message only hides the loading indicator and shows no
                // text.
                it.message?.let { msg ->
                    CommonMethods.showMessageDialog(this@MyBusinessSubscriptionActivity, msg)
                }
            }
        })
    }

    private fun recalculateCredits() {
        // Runs first so that the error shown under the allowed-members field matches the current
        // input before the credits text and button update.
        showHideErrorOnAllowedMembers()

        val totalNoOfMembers =
            NumberParser.toInt(binding.etNoOfMembers.text.toString())

        val durationStr = binding.etDuration.text.toString()

        binding.tvTotalCreditsRequired.text = viewModel.getCreditsCalculationStr(this, totalNoOfMembers, durationStr, false)

        // Runs last so that the button compares the current typed member count with the active
        // subscription.
        updateTextOnBtnRenew()
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_my_business_subscription
    }

    override fun getViewModelClass(): Class<MyBusinessSubscriptionViewModel> {
        return MyBusinessSubscriptionViewModel::class.java
    }

    /**
     * This screen uses no local database view model.
     */
    override fun getLocalDbViewModelClass(): Class<LocalDbViewModel>? {
        return null
    }

    override fun getTitleStr(): String {
        return getString(R.string.my_business_subscription)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // resultCode is ignored, so credits reload whenever CreditsActivity returns, even if
        // nothing was bought.
        if (requestCode == REQUEST_CODE_BUY_CREDITS)
            reloadAvailableCredits()
    }
}
