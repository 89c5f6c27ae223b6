/*
 * Fills a bottom-sheet list with the titles of the given quantity units and reports the tapped
 * unit through OnUnitOptionSelected. Rows inflate layout_bottom_sheet_item using the context
 * passed to the constructor. The holder keeps the generated binding, so onBindViewHolder writes
 * straight to its views.
 */
package com.lordanex.mobileapp.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.lordanex.mobileapp.R
import com.lordanex.mobileapp.database.entities.QuantityUnit
import com.lordanex.mobileapp.databinding.LayoutBottomSheetItemBinding
import com.lordanex.mobileapp.interfaces.OnUnitOptionSelected

class QuantityUnitOptionsAdapter(
    private val context: Context,
    private val optionsList: ArrayList<QuantityUnit>?,
    selectedIndex: Int,
    private val onUnitOptionSelected: OnUnitOptionSelected
) :
    RecyclerView.Adapter<QuantityUnitOptionsAdapter.BottomSheetItem>() {

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): BottomSheetItem {
        return BottomSheetItem(
            DataBindingUtil.inflate<LayoutBottomSheetItemBinding>(
                LayoutInflater.from(context), R.layout.layout_bottom_sheet_item, viewGroup, false
            )
        )
    }

    override fun onBindViewHolder(viewHolder: BottomSheetItem, i: Int) {
        viewHolder.binding.tvOpton.text = optionsList!![i].title
        // The listener looks up the unit by the holder's position at click time, not by i, so it
        // follows the row to its current place in the list.
        viewHolder.binding.optBottomSheet.setOnClickListener {
            onUnitOptionSelected.onItemSelected(
                optionsList!![viewHolder.absoluteAdapterPosition]
            )
        }
    }

    /**
     * A null options list shows no rows.
     */
    override fun getItemCount(): Int = optionsList?.size ?: 0

    /**
     * Keeping the binding as the holder's field avoids fetching it again for each bind.
     */
    class BottomSheetItem(var binding: LayoutBottomSheetItemBinding) : RecyclerView.ViewHolder(
        binding.root
    )
}
