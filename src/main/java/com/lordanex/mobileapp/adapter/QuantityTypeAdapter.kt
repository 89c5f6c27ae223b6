/*
 * Lists quantity units in item_quantity_unit data-binding rows, each with three actions. Tapping
 * the row selects the unit, and the delete and edit icons pass the unit to the matching
 * OnQuantityUnitSelected callback. Each holder binds its view once when it is created, and
 * onBindViewHolder only swaps in the unit and replaces the three listeners.
 */
package com.lordanex.mobileapp.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.lordanex.mobileapp.R
import com.lordanex.mobileapp.database.entities.QuantityUnit
import com.lordanex.mobileapp.databinding.ItemQuantityUnitBinding
import com.lordanex.mobileapp.interfaces.OnQuantityUnitSelected

class QuantityTypeAdapter(
    private val mValues: List<QuantityUnit>?,
    private val expenseTypeSelectedListener: OnQuantityUnitSelected
) :
    RecyclerView.Adapter<QuantityTypeAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            DataBindingUtil.inflate<ItemQuantityUnitBinding>(
                LayoutInflater.from(parent.context), R.layout.item_quantity_unit, parent, false
            ).root
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = mValues?.get(position)
        holder.binding?.quantityUnit = item
        // The listeners capture the item bound here and are replaced on every rebind, so a click
        // always sends the unit the row currently shows.
        holder.itemView.setOnClickListener {
            expenseTypeSelectedListener.onItemSelected(item)
        }
        holder.binding?.ivDelete?.setOnClickListener {
            expenseTypeSelectedListener.onDelteQuantityUnit(item)
        }
        holder.binding?.ivEdit?.setOnClickListener {
            expenseTypeSelectedListener.onEditQuantity(item)
        }
    }

    override fun getItemCount(): Int = mValues!!.size

    inner class ViewHolder(mView: View) : RecyclerView.ViewHolder(mView) {
        /**
         * The binding is nullable, so every use in onBindViewHolder goes through a safe call.
         */
        val binding = DataBindingUtil.bind<ItemQuantityUnitBinding>(mView)
    }

}
