/*
 * Shows a titled bottom sheet with a list of OptionMenu entries and reports the tapped entry
 * through an OnMenuItemSelected listener. The adapter receives the list, the selected index and a
 * wrapping listener that forwards the choice to the caller's listener and then dismisses the
 * sheet. The title and list are nullable and go to the binding and adapter unchanged.
 */
package com.lordanex.mobileapp.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.lordanex.mobileapp.R
import com.lordanex.mobileapp.adapter.BottomSheetOptionsAdapter
import com.lordanex.mobileapp.databinding.DialogBottomSheetListBinding
import com.lordanex.mobileapp.interfaces.OnMenuItemSelected
import com.lordanex.mobileapp.model.OptionMenu
import java.util.ArrayList

class OptionsBottomSheet(
    context: Context,
    title: String?,
    optionsList: ArrayList<OptionMenu>?,
    selectedIndex: Int,
    onMenuItemSelected: OnMenuItemSelected
) : BottomSheetDialog(context, R.style.bottomSheetDesign) {
    init {
        val dialogBinding: DialogBottomSheetListBinding = DataBindingUtil.inflate(
            LayoutInflater.from(this.context),
            R.layout.dialog_bottom_sheet_list,
            null, false
        )
        // This must come before the parent cast on the next line, because the inflated root has no
        // parent until it is set as content.
        setContentView(dialogBinding.root)
        (dialogBinding.root.parent as View).setBackgroundColor(context.resources.getColor(android.R.color.transparent))
        dialogBinding.executePendingBindings()
        dialogBinding.title = title
        dialogBinding.ivClose.setOnClickListener {
            dismiss()
        }
        val adapter = BottomSheetOptionsAdapter(
            context,
            optionsList,
            selectedIndex,
            object : OnMenuItemSelected {
                override fun onItemSelected(optionMenu: OptionMenu?) {
                    onMenuItemSelected.onItemSelected(optionMenu)
                    dismiss()
                }

            })
        dialogBinding.recyclerOptions.layoutManager = LinearLayoutManager(context)
        dialogBinding.recyclerOptions.adapter = adapter
    }
}
