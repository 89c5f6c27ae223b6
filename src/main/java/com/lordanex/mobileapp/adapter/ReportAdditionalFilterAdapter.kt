/*
 * Shows a list of additional report filters as rows where at most one row is checked at a time,
 * bound through data binding, and reports each pick to the given OnAdditionalFilterChanged. A row
 * tap first clears the checked flag of the previously checked item, then checks the tapped item,
 * redraws both rows and notifies the listener. The selection lives only in the isChecked flags of
 * the shared list passed in, so the caller sees the same changes.
 */
package com.lordanex.mobileapp.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.lordanex.mobileapp.R
import com.lordanex.mobileapp.databinding.ItemAdditionalFilterBinding
import com.lordanex.mobileapp.interfaces.OnAdditionalFilterChanged
import com.lordanex.mobileapp.model.ReportAdditionalFilter

class ReportAdditionalFilterAdapter(
    private val mValues: ArrayList<ReportAdditionalFilter>, private val onAdditionalFilterChanged: OnAdditionalFilterChanged
) : RecyclerView.Adapter<ReportAdditionalFilterAdapter.ViewHolder>() {

    /**
     * The binding is nullable because DataBindingUtil.bind gives null when the view is not a
     * data-binding layout; every use goes through a safe call.
     */
    inner class ViewHolder(mView: View) : RecyclerView.ViewHolder(mView) {
        val binding: ItemAdditionalFilterBinding? = DataBindingUtil.bind(mView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<ItemAdditionalFilterBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_additional_filter, parent, false
        )
        return ViewHolder(binding.root)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = mValues[holder.absoluteAdapterPosition]
        holder.binding?.setModel(item)

        holder.itemView.setOnClickListener {
            // The scan keeps the highest checked index, so if several items are checked, only that
            // one is cleared here.
            var oldSelectedPos = -1
            for (i in mValues.indices) {
                if (mValues[i].isChecked) {
                    oldSelectedPos = i
                }
            }
            // Example: with A checked in [A, B, C], tapping C gives oldSelectedPos 0, so A is
            // unchecked and row 0 redrawn, then C is checked and row 2 redrawn.
            if (oldSelectedPos >= 0) {
                mValues[oldSelectedPos].isChecked = false
                notifyItemChanged(oldSelectedPos)
            }
            item.isChecked = true
            notifyItemChanged(position)
            // The listener runs on every tap, even when the tapped item was already checked,
            // because the steps above uncheck and then recheck it.
            onAdditionalFilterChanged.onAdditionalFilterSelected(item)
        }
    }

    override fun getItemCount(): Int {
        return mValues.size
    }

}
