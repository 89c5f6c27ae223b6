/*
 * Lets the user switch transaction features on or off and choose decimal places, tax formula,
 * number formatting and person grouping, then saves the choices. onCreate binds the view model's
 * transactionTypeSettings object to the layout and preselects each spinner from it. Every spinner
 * and switch listener writes straight into that same object, so it is the shared state and nothing
 * is persisted until a save. Saving can start from the menu item or the floating button, needs
 * cash in/out or products enabled, and ends with RESULT_OK and finish() once data comes back, so
 * the caller started via open can tell a save happened.
 */
package com.lordanex.mobileapp.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import android.widget.CompoundButton
import com.lordanex.mobileapp.R
import com.lordanex.mobileapp.databinding.ActivityAppModeSelectionVBinding
import com.lordanex.mobileapp.utils.CommonMethods
import com.lordanex.mobileapp.utils.NetworkCallStateObserver
import com.lordanex.mobileapp.view_model.LocalDbViewModel
import com.lordanex.mobileapp.viewmodel.TransactionTypeSelectionViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TransactionTypeSelectionActivity :
    Hilt_TransactionTypeSelectionActivity<TransactionTypeSelectionViewModel, ActivityAppModeSelectionVBinding>() {
    override fun getTitleStr(): String {
        return getString(R.string.app_mode_selection)
    }

    companion object {
        /**
         * Starts the screen for a result, so the caller's result handler gets RESULT_OK only after
         * a save completes; leaving any other way keeps Android's default RESULT_CANCELED.
         */
        fun open(activity: Activity, requestCode: Int) {
            activity.startActivityForResult(
                Intent(activity, TransactionTypeSelectionActivity::class.java),
                requestCode
            )
        }
    }

    /**
     * Returning true makes the inflated menu with the save item appear.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_transaction_settings, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The menu save item runs the same save path as the floating button.
            R.id.menuSave -> {
                saveSettingsAndReturn()
                return true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * With both cash in/out and products disabled, the user sees a message and no save request is
     * sent; enabling either one lets the save go through.
     */
    private fun saveSettingsAndReturn() {
        if (!viewModel.transactionTypeSettings.isCashInOutEnabled
            && !viewModel.transactionTypeSettings.isProductsEnabled
        ) {
            CommonMethods.showMessage(
                this,
                getString(R.string.please_enable_any_option)
            )

            return
        }
        // The returned LiveData is observed with this activity as lifecycle owner, and
        // NetworkCallStateObserver passes the received string to onDataReceived.
        viewModel.saveTransactionTypeSettings(viewModel.transactionTypeSettings).observe(
            this,
            NetworkCallStateObserver(this, object :
                NetworkCallStateObserver.OnDataReceivedListener<String> {
                override fun onDataReceived(data: String) {
                    data?.let {
                        CommonMethods.showMessage(
                            this@TransactionTypeSelectionActivity,
                            getString(R.string.saved_successfully)
                        )
                        // The result is set before finish() so that it reaches the calling
                        // activity.
                        setResult(Activity.RESULT_OK)
                        finish()
                    }
                }
            })
        )
    }

    /**
     * The floating button is wired to this method, which uses the same validation and save as the
     * menu item.
     */
    private fun saveSettings() {
        saveSettingsAndReturn()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding?.let {
            it.transactionSettings = viewModel.transactionTypeSettings
            // The stored integer is used directly as a zero-based spinner position:
            // decimalPlacesInAmount = 2 selects the third entry. Each listener below writes the
            // selected position back, so stored values and spinner entries match only while the
            // entry order stays the same.
            it.spinnerCashDecimalPlaces.setSelection(viewModel.transactionTypeSettings.decimalPlacesInAmount)
            it.spinnerQuantityDecimalPlaces.setSelection(viewModel.transactionTypeSettings.decimalPlacesInQuantity)
            it.fabSaveSettings.setOnClickListener { saveSettings() }

            // The listener is set after setSelection, so if the spinner reports its first
            // selection it writes back the same index and nothing changes.
            it.spinnerQuantityDecimalPlaces.onItemSelectedListener =
                object : AdapterView.OnItemSelectedListener {
                    // When nothing is selected, the previously stored value is kept.
                    override fun onNothingSelected(parent: AdapterView<*>?) {

                    }

                    override fun onItemSelected(
                        parent: AdapterView<*>?,
                        view: View?,
                        position: Int,
                        id: Long
                    ) {
                        viewModel.transactionTypeSettings.decimalPlacesInQuantity = position
                    }
                }
            it.spinnerCashDecimalPlaces.onItemSelectedListener =
                object : AdapterView.OnItemSelectedListener {
                    override fun onNothingSelected(parent: AdapterView<*>?) {
                    }

                    override fun onItemSelected(
                        parent: AdapterView<*>?,
                        view: View?,
                        position: Int,
                        id: Long
                    ) {
                        viewModel.transactionTypeSettings.decimalPlacesInAmount = position
                    }
                }
            // Like the decimal spinners, the tax formula type is stored as a spinner position.
            it.spinnerTaxformulla.setSelection(viewModel.transactionTypeSettings.taxCalculationFormulaType)
            it.spinnerTaxformulla.onItemSelectedListener =
                object : AdapterView.OnItemSelectedListener {
                    override fun onNothingSelected(p0: AdapterView<*>?) {

                    }

                    override fun onItemSelected(
                        p0: AdapterView<*>?,
                        p1: View?,
                        p2: Int,
                        p3: Long
                    ) {
                        viewModel.transactionTypeSettings.taxCalculationFormulaType = p2
                    }
                }

            it.spinnerNumberFormatting.setSelection(viewModel.transactionTypeSettings.numberFormatterType)
            it.spinnerNumberFormatting.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onNothingSelected(p0: AdapterView<*>?) {}

                override fun onItemSelected(p0: AdapterView<*>?, p1: View?, p2: Int, p3: Long) {
                    viewModel.transactionTypeSettings.numberFormatterType = p2
                }
            }


            it.spinnerPersonGrouping.setSelection(viewModel.transactionTypeSettings.personGrouping)
            it.spinnerPersonGrouping.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onNothingSelected(p0: AdapterView<*>?) {}

                override fun onItemSelected(p0: AdapterView<*>?, p1: View?, p2: Int, p3: Long) {
                    viewModel.transactionTypeSettings.personGrouping = p2
                }
            }

            // Every check change ends by rebinding the settings and invalidating all bindings. For
            // example, switching cash in/out off while tax is on clears isHaveTax, and the tax
            // switch is then redrawn unchecked.
            it.setOnCheckChangeListener(CompoundButton.OnCheckedChangeListener { compoundButton, b ->
                // Turning cash in/out off also turns off the options that depend on it
                if (compoundButton.id == R.id.switchIntroCashInOut && !b) {
                    viewModel.transactionTypeSettings.isAutoFillPaidNow = false
                    viewModel.transactionTypeSettings.isHaveTax = false
                    viewModel.transactionTypeSettings.isHaveAdditionalCharges = false
                    viewModel.transactionTypeSettings.isTakeDescriptionWithAdditionalCharges = false
                }
                // The settings fields were changed directly on the object, so the views are only
                // refreshed by reassigning the object and calling invalidateAll.
                binding.transactionSettings = viewModel.transactionTypeSettings
                binding.invalidateAll()
            })
        }
    }

    override fun getLayoutRes(): Int =
        R.layout.activity_app_mode_selection_v
    override fun getViewModelClass(): Class<TransactionTypeSelectionViewModel> =
        TransactionTypeSelectionViewModel::class.java
    /**
     * Returns null, so this screen gives the base activity no local-database view model class.
     */
    override fun getLocalDbViewModelClass(): Class<LocalDbViewModel>? =
        null
}
