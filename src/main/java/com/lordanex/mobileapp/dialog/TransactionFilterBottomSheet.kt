/*
 * Shows a bottom sheet for editing an AppliedFilters object in place and tells a
 * FilterCallbackListener when the caller should act on it. Date fields open a date picker fragment
 * through the given FragmentManager and write day bounds straight into the filters. Party
 * selectors, confirm and reset each notify the listener and close the sheet. Confirm first copies
 * the date-type radio choice and the transaction ID field into the filters. The shared state is
 * the appliedFilters instance, which the binding also displays.
 */
package com.lordanex.mobileapp.dialog

import android.content.Context
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.lordanex.mobileapp.R
import com.lordanex.mobileapp.databinding.DialogBottomSheetFiltersBinding
import com.lordanex.mobileapp.interfaces.FilterCallbackListener
import com.lordanex.mobileapp.model.AppliedFilters
import com.lordanex.mobileapp.utils.DateTimeUtils
import com.lordanex.mobileapp.utils.UserPreferenceHelper
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import java.util.Calendar

/**
 * appliedFilters is changed directly and never copied here, so the caller sees every edit,
 * including edits made before the sheet is closed without confirming.
 */
class TransactionFilterBottomSheet(
    context: Context,
    private val appliedFilters: AppliedFilters,
    private val fragmentManager: FragmentManager,
    private val callbackListener: FilterCallbackListener?
) : BottomSheetDialog(context, R.style.bottomSheetDesign), DatePickerDialog.OnDateSetListener {
    private val binding: DialogBottomSheetFiltersBinding

    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(this.context),
            R.layout.dialog_bottom_sheet_filters, null, false
        )
        // The transaction settings for the currently active business are looked up once, when the
        // sheet is created, and bound for the layout to use.
        binding.transactionSettings = UserPreferenceHelper(context).run {
            getTransactionTypeSettings(getActiveBusinessSlug())
        }
        binding.appliedFilters = appliedFilters
        setContentView(binding.root)
        binding.executePendingBindings()
        binding.etFilterDateFrom.setOnClickListener {
            pickDate(true)
        }
        binding.etFilterDateTo.setOnClickListener {
            pickDate(false)
        }
        binding.ivClose.setOnClickListener {
            dismiss()
        }
        // The party selectors only notify the listener and close the sheet; they do not change
        // appliedFilters themselves.
        binding.etSelectCustomer.setOnClickListener {
            callbackListener?.selectCustomer()
            dismiss()
        }
        binding.etSelectVendor.setOnClickListener {
            callbackListener?.selectVendor()
            dismiss()
        }
        binding.etSelectPartyArea.setOnClickListener {
            callbackListener?.selectPartyArea()
            dismiss()
        }
        binding.etSelectPartyCategory.setOnClickListener {
            callbackListener?.selectPartyCategory()
            dismiss()
        }
        binding.btnResetFilters.setOnClickListener {
            resetFilters()
        }
        // When no listener was given, confirm does nothing, not even close the sheet. Otherwise it
        // stores the date type, replaces the ID filter with at most one entry (none if the field
        // is empty), notifies the listener and closes.
        binding.btnConfirmFilter.setOnClickListener {
            callbackListener?.let { callbackListener ->
                readTransactionDateFilter()
                appliedFilters.transactionIdsToFilter.clear()
                if (binding.etTransactionId.text.toString().isNotEmpty()) {
                    appliedFilters.transactionIdsToFilter.add(binding.etTransactionId.text.toString())
                }
                callbackListener.onFilterSelected()
                dismiss()
            }
        }
        // The checkbox is set from the filters before its listener is attached, so this first
        // assignment does not call checkAllTransactionTypes.
        binding.chkAll.isChecked = appliedFilters.isCheckedAllTransactionTypes
        binding.chkAll.addOnCheckedStateChangedListener { checkBox, checkedState ->
            appliedFilters.checkAllTransactionTypes(checkBox.isChecked)
            // Assigning the same object to the binding again makes data binding redraw the views
            // that depend on it after checkAllTransactionTypes changed it.
            binding.appliedFilters = appliedFilters
        }
    }

    /**
     * If neither radio button is checked, the previous dateTypeFilterEnum is kept.
     */
    private fun readTransactionDateFilter() {
        if (binding.radioEntryDate.isChecked)
            appliedFilters.dateTypeFilterEnum = AppliedFilters.DateTypeFilterEnum.TRANSACTION_ENTRY
        else if (binding.radioTransactionDate.isChecked)
            appliedFilters.dateTypeFilterEnum = AppliedFilters.DateTypeFilterEnum.TRANSACTION_DATE
    }

    /**
     * Reset takes effect at once: the filters are cleared, the listener is notified and the sheet
     * closes without needing confirm.
     */
    private fun resetFilters() {
        appliedFilters.resetFilters()
        callbackListener?.onFilterSelected()
        dismiss()
    }

    /**
     * The picker opens on the stored start date for the start field, or else on any stored end
     * date, or else on today. For example, picking the start date with no start stored but an end
     * date stored opens the picker on the end date.
     */
    private fun pickDate(isStartDate: Boolean) {
        val calendar = Calendar.getInstance()
        if (isStartDate && appliedFilters.dateFromMilliSeconds > 0)
            calendar.timeInMillis = appliedFilters.dateFromMilliSeconds
        else if (appliedFilters.dateToMilliSeconds > 0)
            calendar.timeInMillis = appliedFilters.dateToMilliSeconds

        val datePickerDialog = DatePickerDialog.newInstance(
            object : DatePickerDialog.OnDateSetListener {
                override fun onDateSet(
                    view: DatePickerDialog?,
                    year: Int,
                    monthOfYear: Int,
                    dayOfMonth: Int
                ) {
                    // A start date is stored as midnight of the chosen day. If no end date is set
                    // yet, 23:59:59 of the same day is filled in as well, so choosing a single day
                    // D gives a filter range covering D only.
                    val calendar = Calendar.getInstance()
                    if (isStartDate) {
                        calendar.set(year, monthOfYear, dayOfMonth, 0, 0, 0)
                        calendar.set(Calendar.MILLISECOND, 0)
                        appliedFilters.dateFromMilliSeconds = calendar.timeInMillis
                        binding.etFilterDateFrom.setText(DateTimeUtils.toReadableDate(appliedFilters.dateFromMilliSeconds))
                        if (appliedFilters.dateToMilliSeconds <= 0) {
                            calendar.set(year, monthOfYear, dayOfMonth, 23, 59, 59)
                            appliedFilters.dateToMilliSeconds = calendar.timeInMillis
                            binding.etFilterDateTo.setText(DateTimeUtils.toReadableDate(appliedFilters.dateToMilliSeconds))
                        }
                    } else {
                        // An end date is stored as 23:59:59 of the chosen day. If no start is set,
                        // the start becomes midnight of that same day.
                        calendar.set(year, monthOfYear, dayOfMonth, 23, 59, 59)
                        appliedFilters.dateToMilliSeconds = calendar.timeInMillis
                        binding.etFilterDateTo.setText(DateTimeUtils.toReadableDate(appliedFilters.dateToMilliSeconds))
                        if (appliedFilters.dateFromMilliSeconds <= 0) {
                            calendar.set(year, monthOfYear, dayOfMonth, 0, 0, 0)
                            calendar.set(Calendar.MILLISECOND, 0)
                            appliedFilters.dateFromMilliSeconds = calendar.timeInMillis
                            binding.etFilterDateFrom.setText(DateTimeUtils.toReadableDate(appliedFilters.dateFromMilliSeconds))
                        }
                    }

                }
            },
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        )

        datePickerDialog.setAccentColor(context.resources.getColor(R.color.colorPrimary))
        // This picker is a dialog fragment, so it is shown through the FragmentManager given to
        // the constructor rather than on its own.
        datePickerDialog.show(fragmentManager, "Datepickerdialog")
    }

    override fun onDateSet(view: DatePickerDialog, year: Int, monthOfYear: Int, dayOfMonth: Int) {

    }

}
