/*
 * Shows ReportAttribute entries as data-bound rows in a RecyclerView, with no click handling. Rows
 * are inflated with the Context passed in, and each bind sets one attribute on the row's binding
 * so the layout renders its fields.
 */
package com.lordanex.mobileapp.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.lordanex.mobileapp.R
import com.lordanex.mobileapp.databinding.LayoutBottomSheetAttributeItemBinding
import com.lordanex.mobileapp.model.ReportAttributeOptionsProvider

/**
 * The list is non-null and read by position, so its size alone sets the row count.
 */
class AttributesOptionsAdapter(
        private val context: Context,
        private val optionsList: ArrayList<ReportAttributeOptionsProvider.ReportAttribute>):
        RecyclerView.Adapter<AttributesOptionsAdapter.BottomSheetItem>()  {


    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): BottomSheetItem {
        val binding: LayoutBottomSheetAttributeItemBinding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.layout_bottom_sheet_attribute_item,
                viewGroup,
                false
        )
        return BottomSheetItem(binding)
    }

    override fun onBindViewHolder(viewHolder: BottomSheetItem, position: Int) {
        // A recycled holder is given the attribute for its new position, which replaces whatever
        // it showed before.
        viewHolder.binding.reportAttribute = optionsList[position]
    }

    override fun getItemCount(): Int {
        return optionsList.size
    }

    class BottomSheetItem(var binding: LayoutBottomSheetAttributeItemBinding) :
            RecyclerView.ViewHolder(binding.root)
}
