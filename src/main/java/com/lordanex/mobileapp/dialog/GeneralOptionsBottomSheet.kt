/*
 * Bottom sheet that lists key-value options vertically under a title, passes selectedIndex to the
 * adapter, and reports the tapped position. The caller's listener is wrapped so the sheet closes
 * itself right after reporting, and the caller never has to close it.
 */
package com.lordanex.mobileapp.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.lordanex.mobileapp.R
import com.lordanex.mobileapp.adapter.BottomSheetGeneralOptionAdapter
import com.lordanex.mobileapp.databinding.DialogBottomSheetListBinding
import com.lordanex.mobileapp.interfaces.BottomSheetKeyValue
import com.lordanex.mobileapp.interfaces.OnBottomSheetOptionSelected
import java.util.ArrayList

class GeneralOptionsBottomSheet(context: Context, title: String?, optionsList: ArrayList<BottomSheetKeyValue>, selectedIndex: Int, onMenuItemSelected: OnBottomSheetOptionSelected): BottomSheetDialog(context, R.style.bottomSheetDesign) {

    init {
        val binding = DataBindingUtil.inflate(
            LayoutInflater.from(this.context),
            R.layout.dialog_bottom_sheet_list, null, false
        ) as DialogBottomSheetListBinding
        setContentView(binding.root)

        // Clears the sheet container's background so the layout's own background is visible.
        val parent = binding.root.parent as View
        parent.setBackgroundColor(context.resources.getColor(android.R.color.transparent))
        binding.executePendingBindings()

        binding.title = title
        binding.ivClose.setOnClickListener {
            dismiss()
        }
        // OnBottomSheetOptionSelected is a class, not an interface, so the object expression calls
        // its constructor.
        val adapter = BottomSheetGeneralOptionAdapter(
            context, optionsList, selectedIndex, object: OnBottomSheetOptionSelected() {
                override fun onItemSelected(position: Int) {
                    // The caller runs first, then the sheet closes. Closing through the close icon
                    // reports nothing.
                    onMenuItemSelected.onItemSelected(position)
                    dismiss()
                }
            }
        )

        binding.recyclerOptions.layoutManager = LinearLayoutManager(context)
        binding.recyclerOptions.adapter = adapter
    }
}
