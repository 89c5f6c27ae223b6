/*
 * Shows BottomSheetKeyValue options as text rows and reports taps to an
 * OnBottomSheetOptionSelected listener. Each title is obtained at bind time by calling getTitle
 * with the row view's Context. Unlike the other option adapters, it reports an index and not an
 * item, so the listener must look that index up in the same list it passed in.
 */
package com.lordanex.mobileapp.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.lordanex.mobileapp.R
import com.lordanex.mobileapp.databinding.LayoutBottomSheetItemBinding
import com.lordanex.mobileapp.interfaces.BottomSheetKeyValue
import com.lordanex.mobileapp.interfaces.OnBottomSheetOptionSelected

class BottomSheetGeneralOptionAdapter(
    private val context: Context,
    private val optionsList: ArrayList<BottomSheetKeyValue>,
    selectedIndex: Int,
    private val onBottomSheetOptionSelected: OnBottomSheetOptionSelected
) :
    RecyclerView.Adapter<BottomSheetGeneralOptionAdapter.BottomSheetItem>() {

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): BottomSheetItem {
        return BottomSheetItem(
            DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.layout_bottom_sheet_item,
                viewGroup,
                false
            )
        )
    }

    override fun onBindViewHolder(viewHolder: BottomSheetItem, position: Int) {
        // The text is written straight to the view instead of through a binding variable, so the
        // layout needs no variable for it.
        viewHolder.binding.tvOpton.text = optionsList[position].getTitle(viewHolder.itemView.context)
        viewHolder.binding.optBottomSheet.setOnClickListener {
            // Notify the listener of the item clicked
            onBottomSheetOptionSelected.onItemSelected(viewHolder.absoluteAdapterPosition)
        }
    }

    override fun getItemCount(): Int {
        // The list is non-null, so its size is used directly.
        return optionsList.size
    }

    class BottomSheetItem(var binding: LayoutBottomSheetItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
