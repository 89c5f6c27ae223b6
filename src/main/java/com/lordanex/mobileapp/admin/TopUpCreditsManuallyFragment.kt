/*
 * Admin form that records a manual credit top-up for a client. It collects client email, credits,
 * amount received, currency, purchase date and remarks, validates them, and sends them to
 * AdminViewModel.topUpCreditsManually. onViewCreated prefills the date with the current time and
 * the agent email with the logged-in user's, and wires the pickers and the save button. Saving
 * runs validateInput, then makeRequestInputModel, then observes the response. The save button
 * stays disabled until a response arrives, and on success the per-client fields are cleared.
 */
package com.lordanex.mobileapp.admin

import android.os.Bundle
import android.view.View

import com.lordanex.mobileapp.R
import com.lordanex.mobileapp.databinding.FragmentAddUpCreditsBinding
import com.lordanex.mobileapp.fragments.BaseFragment
import com.lordanex.mobileapp.interfaces.OnDateTimeSetListener
import com.lordanex.mobileapp.model.CurrencyInfo
import com.lordanex.mobileapp.my_business.InAppPurchaseRepository
import com.lordanex.mobileapp.response_model.NetworkResponse
import com.lordanex.mobileapp.utils.CommonMethods
import com.lordanex.mobileapp.utils.DateTimeUtils
import com.lordanex.mobileapp.utils.InputValidator
import com.lordanex.mobileapp.utils.NumberParser
import com.mynameismidori.currencypicker.CurrencyPicker

import kotlin.jvm.JvmStatic

/**
 * Admin screen for manually topping up credits.
 */
class TopUpCreditsManuallyFragment :
    BaseFragment<AdminViewModel, FragmentAddUpCreditsBinding>() {

    override fun getViewModelClass(): Class<AdminViewModel> {
        return AdminViewModel::class.java
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_add_up_credits
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.etSubscriptionDate.setOnClickListener { pickDate() }
        // Prefilled with the current time, so the date check in validateInput passes unless the
        // user empties the field.
        binding.etSubscriptionDate.setText(
            DateTimeUtils.toInAppPurchaseDateTime(
                System.currentTimeMillis()
            )
        )
        binding.etCurrencyUnit.setOnClickListener { selectCurrencyUnit() }

        // Null when no user is logged in. The field is then empty.
        binding.etAgentEmail.setText(viewModel.getLoggedInUser()?.email)

        binding.fabSAve.setOnClickListener { saveSubscription() }
    }

    private fun saveSubscription() {
        if (!validateInput()) {
            return
        }
        // Disabled before the request so repeated taps cannot send duplicate top-ups; the observer
        // below is the only place that re-enables it.
        binding.fabSAve.isEnabled = false
        showProgress()

        val requestModel = makeRequestInputModel()

        // The result is observed with viewLifecycleOwner, so callbacks stop once the fragment's
        // view is destroyed.
        viewModel.topUpCreditsManually(requestModel).observe(
            viewLifecycleOwner
        )
        {
            hideProgress()
            binding.fabSAve.isEnabled = true
            // Success and no-internet show fixed strings; any other state shows the message
            // carried by the response.
            when (it.state) {
                NetworkResponse.StateEnum.STATE_SUCCESS -> {
                    resetAllData()
                    CommonMethods.showMessage(
                        requireContext(),
                        getString(R.string.credits_added_successfully)
                    )
                }
                NetworkResponse.StateEnum.STATE_NO_INTERNET -> CommonMethods.showMessage(
                    requireContext(),
                    getString(R.string.msg_no_internet_connection_found)
                )
                else -> CommonMethods.showMessage(
                    requireContext(),
                    it.message
                )
            }
        }
    }

    /**
     * Clears only client email, credits and amount; agent email, date, currency and remarks keep
     * their values for the next entry.
     */
    private fun resetAllData() {
        binding.etClientEmail.text = null
        binding.etSubscriptionDays.text = null
        binding.etAmountReceived.text = null
    }

    /**
     * agentEmail takes the prefilled logged-in email field and clientEmail takes the client email
     * field. Days are validated as an Int but sent as a Double, e.g. "30" becomes 30.0.
     */
    private fun makeRequestInputModel(): InAppPurchaseRepository.CreditsTopUpRequest {
        return InAppPurchaseRepository.CreditsTopUpRequest(
            agentEmail = binding.etAgentEmail.text.toString(),
            amountReceived = NumberParser.toDouble(binding.etAmountReceived.text.toString()),
            clientEmail = binding.etClientEmail.text.toString(),
            currencyUnit = binding.etCurrencyUnit.text.toString(),
            remarks = binding.etRemarks.text.toString(),
            purchaseDate = binding.etSubscriptionDate.text.toString(),
            creditsToTopUp = NumberParser.toDouble(binding.etSubscriptionDays.text.toString()),
            devPayload = "Added from admin screen inside app."
        )
    }

    private fun selectCurrencyUnit() {
        val picker = CurrencyPicker.newInstance(getString(R.string.select_currency))

        // Only the currency code is written to the field, and that code is later sent as
        // currencyUnit; name and symbol are wrapped in CurrencyInfo but never displayed.
        picker.setListener { name, code, symbol, _ ->
            setCurrencyUnit(
                CurrencyInfo(
                    name!!,
                    code!!,
                    symbol!!
                )
            )

            picker.dismiss()
        }
        picker.show(activity?.fragmentManager, "CURRENCY_PICKER")
    }

    private fun setCurrencyUnit(currencyInfo: CurrencyInfo) {
        binding.etCurrencyUnit.setText(currencyInfo.code)
    }

    private fun pickDate() {

        // The picker always opens at the current time, not at the date already in the field, and a
        // selection overwrites the field in the same format used at startup.
        DateTimeUtils.pickDateAndTime(
            requireContext(),
            System.currentTimeMillis(),
            object : OnDateTimeSetListener {
                override fun onDateSelected(selectedTimeInLong: Long) {
                    binding.etSubscriptionDate.setText(
                        DateTimeUtils.toInAppPurchaseDateTime(selectedTimeInLong)
                    )
                }
            })
    }

    /**
     * Every check runs instead of returning at the first failure, so all invalid fields show their
     * errors at once; each passing check clears that field's earlier error.
     */
    private fun validateInput(): Boolean {
        var result: Boolean = true

        if (!InputValidator.validateEmail(binding.etClientEmail.text.toString())) {
            binding.tilClientEmail.error =
                getString(R.string.error_please_enter_valid_email_address)
            result = false
        } else
            binding.tilClientEmail.error = null

        if (binding.etSubscriptionDate.text.toString().isEmpty()) {
            binding.tilSubscriptionDate.error = getString(R.string.please_select_valid_date)
            result = false
        } else
            binding.tilSubscriptionDate.error = null

        // Credits must parse to an Int from 1 to 365: "30" passes, while "0" and "366" set the
        // error.
        if (NumberParser.toInt(binding.etSubscriptionDays.text.toString()) <= 0 || NumberParser.toInt(
                binding.etSubscriptionDays.text.toString()
            ) > 365
        ) {
            binding.tilSubscriptionDays.error =
                getString(R.string.subscription_days_must_be_between_1_365)
            result = false
        } else
            binding.tilSubscriptionDays.error = null

        if (binding.etCurrencyUnit.text.toString().isEmpty()) {
            binding.tilCurrency.error = getString(R.string.please_select_currency_unit)
            result = false
        } else
            binding.tilCurrency.error = null


        // Amount must parse to a Double above zero, e.g. "0.5" passes and "0" fails. Remarks and
        // agent email are not checked.
        if (NumberParser.toDouble(binding.etAmountReceived.text.toString()) <= 0) {
            binding.tilAmountReceived.error = getString(R.string.please_enter_valid_amount)
            result = false
        } else
            binding.tilAmountReceived.error = null

        return result
    }

    companion object {
        @JvmStatic
        fun newInstance() = TopUpCreditsManuallyFragment()
    }
}
