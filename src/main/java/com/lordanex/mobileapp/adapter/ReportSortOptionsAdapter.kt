/*
 * Shows report sort options as single-choice rows bound through data binding. A tap unchecks the
 * previously checked option, checks the tapped one and asks RecyclerView to redraw both rows. No
 * listener is told; the choice is read later from the isChecked flags of the list passed to the
 * constructor, which this adapter changes in place.
 */
package com.lordanex.mobileapp.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.lordanex.mobileapp.R
import com.lordanex.mobileapp.databinding.ItemSortOptionBinding
import com.lordanex.mobileapp.model.ReportSortOption

class ReportSortOptionsAdapter(
    private val mValues: ArrayList<ReportSortOption>
) : RecyclerView.Adapter<ReportSortOptionsAdapter.ViewHolder>() {

    inner class ViewHolder(mView: View) : RecyclerView.ViewHolder(mView) {
        val binding: ItemSortOptionBinding? = DataBindingUtil.bind(mView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<ItemSortOptionBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_sort_option, parent, false
        )
        return ViewHolder(binding.root)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = mValues[holder.absoluteAdapterPosition]
        holder.binding?.setModel(item)

        holder.itemView.setOnClickListener {
            // Starts at -1 so that, when no option is checked yet, nothing is cleared and only the
            // tapped row is redrawn.
            var oldSelectedPos = -1
            for (i in mValues.indices) {
                if (mValues[i].isChecked) {
                    oldSelectedPos = i
                }
            }
            if (oldSelectedPos >= 0) {
                mValues[oldSelectedPos].isChecked = false
                notifyItemChanged(oldSelectedPos)
            }
            // The closure captured item at bind time; a recycled holder replaces the listener on
            // its next bind, so the item and the row stay matched.
            item.isChecked = true
            notifyItemChanged(position)
        }
    }

    override fun getItemCount(): Int {
        return mValues.size
    }
}
