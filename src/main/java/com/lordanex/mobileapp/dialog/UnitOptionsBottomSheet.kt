/*
 * Builds a bottom sheet dialog in its init block from a data-bound list layout. It sets the title
 * and wires the close icon to dismiss. It then fills a RecyclerView (vertical LinearLayoutManager)
 * with a QuantityUnitOptionsAdapter, passing the options, which may be null, and the preselected
 * index.
 */
package com.lordanex.mobileapp.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.lordanex.mobileapp.R
import com.lordanex.mobileapp.adapter.QuantityUnitOptionsAdapter
import com.lordanex.mobileapp.database.entities.QuantityUnit
import com.lordanex.mobileapp.databinding.DialogBottomSheetListBinding
import com.lordanex.mobileapp.interfaces.OnUnitOptionSelected

/**
 * Lists quantity units; picking one is forwarded to the listener and closes the sheet.
 */
class UnitOptionsBottomSheet(
    context: Context,
    title: String?,
    optionsList: ArrayList<QuantityUnit>?,
    selectedIndex: Int,
    onUnitOptionSelected: OnUnitOptionSelected
) : BottomSheetDialog(context, R.style.bottomSheetDesign) {
    init {
        val dialogBinding: DialogBottomSheetListBinding = DataBindingUtil.inflate(
            LayoutInflater.from(this.context),
            R.layout.dialog_bottom_sheet_list,
            null, false
        )
        // setContentView must come first. The sheet puts the root inside its own container, and
        // only then does root.parent exist, so the unnumbered next line can make that container
        // transparent.
        setContentView(dialogBinding.root)
        (dialogBinding.root.parent as View).setBackgroundColor(context.resources.getColor(android.R.color.transparent))
        dialogBinding.title = title
        dialogBinding.ivClose.setOnClickListener { dismiss() }
        dialogBinding.recyclerOptions.layoutManager = LinearLayoutManager(context)
        dialogBinding.recyclerOptions.adapter = QuantityUnitOptionsAdapter(
            context, optionsList, selectedIndex,
            object : OnUnitOptionSelected {
                // The caller's listener runs before dismiss. It receives the chosen unit, which
                // may be null, while the sheet is still showing.
                override fun onItemSelected(quantityUnit: QuantityUnit?) {
                    onUnitOptionSelected.onItemSelected(quantityUnit)
                    dismiss()
                }
            })
    }
}
