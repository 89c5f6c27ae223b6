/*
 * Shows OptionMenu entries as cells in a bottom sheet grid and passes the tapped OptionMenu to an
 * OnMenuItemSelected listener. A null list is treated as empty, so no cell is bound then. Each
 * bind sets the menu item on the cell's binding, and the layout draws it.
 */
package com.lordanex.mobileapp.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.lordanex.mobileapp.R
import com.lordanex.mobileapp.databinding.LayoutBottomSheetGridItemBinding
import com.lordanex.mobileapp.interfaces.OnMenuItemSelected
import com.lordanex.mobileapp.model.OptionMenu

class BottomSheetGridOptionsAdapter(
    private val context: Context,
    private val optionsList: ArrayList<OptionMenu>?,
    selectedIndex: Int,
    private val onMenuItemSelected: OnMenuItemSelected
) :
    RecyclerView.Adapter<BottomSheetGridOptionsAdapter.BottomSheetGridItem>() {

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): BottomSheetGridItem {
        val binding: LayoutBottomSheetGridItemBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.layout_bottom_sheet_grid_item,
            viewGroup,
            false
        )
        return BottomSheetGridItem(binding)
    }

    override fun onBindViewHolder(viewHolder: BottomSheetGridItem, position: Int) {
        // The whole OptionMenu is set as a binding variable, so the layout decides which of its
        // fields are shown.
        viewHolder.binding.menuItem = optionsList!![position]
        viewHolder.binding.optBottomSheet.setOnClickListener {
            // Notify the listener of the item clicked
            onMenuItemSelected.onItemSelected(optionsList!![viewHolder.absoluteAdapterPosition])
        }
    }

    override fun getItemCount(): Int {
        // For example, a null list gives 0 cells and a list of 6 options gives 6.
        return optionsList?.size ?: 0
    }

    class BottomSheetGridItem(var binding: LayoutBottomSheetGridItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
