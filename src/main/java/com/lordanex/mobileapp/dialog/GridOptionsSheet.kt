/*
 * Bottom sheet showing OptionMenu entries in a grid. A tap forwards the chosen OptionMenu to the
 * caller's listener and closes the sheet. The code wires no close control, so the only other way
 * out is the standard sheet dismissal such as swiping or pressing back.
 */
package com.lordanex.mobileapp.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.lordanex.mobileapp.R
import com.lordanex.mobileapp.adapter.BottomSheetGridOptionsAdapter
import com.lordanex.mobileapp.databinding.DialogBottomSheetGridBinding
import com.lordanex.mobileapp.interfaces.OnMenuItemSelected
import com.lordanex.mobileapp.model.OptionMenu
import java.util.ArrayList

class GridOptionsSheet(
    context: Context,
    optionsList: ArrayList<OptionMenu>?,
    selectedIndex: Int,
    onMenuItemSelected: OnMenuItemSelected
) : BottomSheetDialog(context, R.style.bottomSheetDesign) {

    init {
        val binding = DataBindingUtil.inflate(
            LayoutInflater.from(this.context),
            R.layout.dialog_bottom_sheet_grid, null, false
        ) as DialogBottomSheetGridBinding
        setContentView(binding.root)

        val parent = binding.root.parent as View
        parent.setBackgroundColor(context.resources.getColor(android.R.color.transparent))
        binding.executePendingBindings()

        val adapter = BottomSheetGridOptionsAdapter(
            context,
            optionsList,
            selectedIndex,
            object : OnMenuItemSelected {
                // The selected item may be null; it is forwarded unchanged before the sheet
                // closes.
                override fun onItemSelected(optionMenu: OptionMenu?) {
                    onMenuItemSelected.onItemSelected(optionMenu)
                    dismiss()
                }
            }
        )

        // The column count comes from an integer resource, so resource qualifiers such as screen
        // width can supply different values.
        binding.recyclerOptions.layoutManager = GridLayoutManager(
            context,
            context.resources.getInteger(R.integer.number_of_columns_transaction_options_bottom_sheet)
        )
        binding.recyclerOptions.adapter = adapter
    }
}
