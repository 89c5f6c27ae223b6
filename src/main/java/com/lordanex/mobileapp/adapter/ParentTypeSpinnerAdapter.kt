/*
 * Supplies QuantityUnit entries to a spinner, using the same data-bound layout for the closed
 * spinner and for its drop-down list. Items are looked up by position, and the position doubles as
 * the item id.
 */
package com.lordanex.mobileapp.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter

import androidx.databinding.DataBindingUtil

import com.lordanex.mobileapp.R
import com.lordanex.mobileapp.database.entities.QuantityUnit
import com.lordanex.mobileapp.databinding.ItemQuantityUnitBinding

class ParentTypeSpinnerAdapter(val mContext: Context, private val quantityUnitList: List<QuantityUnit>) :
    BaseAdapter() {
    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return getCustomView(position, convertView, parent)
    }

    override fun getCount(): Int {
        return quantityUnitList.size
    }

    override fun getItem(position: Int): QuantityUnit {
        return quantityUnitList[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return getCustomView(position, convertView, parent)
    }

    /**
     * Inflates a new ItemQuantityUnitBinding on every call, leaving convertView unused, and binds
     * the unit at position; a position outside the list throws IndexOutOfBoundsException.
     */
    private fun getCustomView(position: Int, convertView: View?, parent: ViewGroup): View {
        val itemQuantityUnitBinding = DataBindingUtil.inflate<ItemQuantityUnitBinding>(
            LayoutInflater.from(mContext), R.layout.item_quantity_unit, parent, false
        )
        itemQuantityUnitBinding.quantityUnit = quantityUnitList[position]

        return itemQuantityUnitBinding.root
    }
}
