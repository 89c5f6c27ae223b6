/*
 * Shows OptionMenu entries as one-line text rows in a bottom sheet and hands the tapped OptionMenu
 * to an OnMenuItemSelected listener. It uses the same row layout as the general option adapter. It
 * takes the text from optionTitle and passes the whole object, not an index. A null list counts as
 * empty.
 */
package com.lordanex.mobileapp.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.lordanex.mobileapp.R
import com.lordanex.mobileapp.databinding.LayoutBottomSheetItemBinding
import com.lordanex.mobileapp.interfaces.OnMenuItemSelected
import com.lordanex.mobileapp.model.OptionMenu

class BottomSheetOptionsAdapter(private val context: Context, private val optionsList: ArrayList<OptionMenu>?,
                                selectedIndex: Int,
                                private val onMenuItemSelected: OnMenuItemSelected) :
    RecyclerView.Adapter<BottomSheetOptionsAdapter.BottomSheetItem>() {

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): BottomSheetItem {
        val binding: LayoutBottomSheetItemBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.layout_bottom_sheet_item,
            viewGroup,
            false
        )
        return BottomSheetItem(binding)
    }

    override fun onBindViewHolder(viewHolder: BottomSheetItem, position: Int) {
        // Only optionTitle is displayed, and other OptionMenu fields are not shown in the row.
        viewHolder.binding.tvOpton.text = optionsList!![position].optionTitle
        viewHolder.binding.optBottomSheet.setOnClickListener {
            // Notify the listener of the item clicked
            onMenuItemSelected.onItemSelected(optionsList!![viewHolder.absoluteAdapterPosition])


        }

    }

    override fun getItemCount(): Int {
        // A null list yields zero rows, so onBindViewHolder is not called for it.
        return optionsList?.size ?: 0
    }

    class BottomSheetItem(var binding: LayoutBottomSheetItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
