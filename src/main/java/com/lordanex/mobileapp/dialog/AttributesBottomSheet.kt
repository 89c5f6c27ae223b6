/*
 * Bottom sheet where the user ticks report attributes in a two-column grid. The checked state
 * lives on the caller's own ReportAttribute objects, so the caller reads the choices from its list
 * when the callback fires with true on close.
 */
package com.lordanex.mobileapp.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.lordanex.mobileapp.R
import com.lordanex.mobileapp.adapter.AttributesOptionsAdapter
import com.lordanex.mobileapp.databinding.DialogBottomSheetReportAttributesBinding
import com.lordanex.mobileapp.interfaces.GeneralCallbackListener
import com.lordanex.mobileapp.model.ReportAttributeOptionsProvider
import java.util.ArrayList

class AttributesBottomSheet(
    context: Context,
    title: String?,
    optionsList: ArrayList<ReportAttributeOptionsProvider.ReportAttribute>,
    generalCallbackListener: GeneralCallbackListener
) :
    BottomSheetDialog(context, R.style.bottomSheetDesign) {

    init {
        val binding = DataBindingUtil.inflate(
            LayoutInflater.from(this.context),
            R.layout.dialog_bottom_sheet_report_attributes, null, false
        ) as DialogBottomSheetReportAttributesBinding
        setContentView(binding.root)

        val parent = binding.root.parent as View
        parent.setBackgroundColor(context.resources.getColor(android.R.color.transparent))
        binding.executePendingBindings()

        binding.title = title
        binding.ivClose.setOnClickListener {
            dismiss()
        }
        val adapter = AttributesOptionsAdapter(
            context, optionsList
        )

        // "Check all" sets every option to the box's state, so unchecking it also clears every
        // option.
        binding.chkAll.setOnCheckedChangeListener { _, isChecked ->
            optionsList.forEach {
                it.isChecked = isChecked
            }
            // The adapter isn't told which rows changed, so it rebinds all of them to show the new
            // flags.
            adapter.notifyDataSetChanged()
        }

        binding.recyclerOptions.layoutManager =
            GridLayoutManager(context, 2)
        binding.recyclerOptions.adapter = adapter
        binding.btnDone.setOnClickListener {
            dismiss()
        }
        // Fires on every dismissal, whether from Done, the close icon, or a swipe or back press,
        // and always reports true.
        setOnDismissListener {
            generalCallbackListener.onOperationResponse(true)
        }
    }
}
