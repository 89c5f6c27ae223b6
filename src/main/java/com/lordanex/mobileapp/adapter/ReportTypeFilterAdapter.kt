/*
 * Shows report types as single-choice rows and sends each tapped type to OnReportTypeSelected. A
 * tap clears the previously checked type, checks the tapped one, redraws both rows and then calls
 * the listener with the tapped item. The checked state lives in the list passed in, which this
 * adapter changes in place.
 */
package com.lordanex.mobileapp.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.lordanex.mobileapp.R
import com.lordanex.mobileapp.databinding.ItemReportTypeBinding
import com.lordanex.mobileapp.interfaces.OnReportTypeSelected
import com.lordanex.mobileapp.model.report_models.ReportTypeFilter

class ReportTypeFilterAdapter(
    private val mValues: List<ReportTypeFilter>?, private val onReportTypeSelected: OnReportTypeSelected
) : RecyclerView.Adapter<ReportTypeFilterAdapter.ViewHolder>() {

    inner class ViewHolder(mView: View) : RecyclerView.ViewHolder(mView) {
        val binding: ItemReportTypeBinding? = DataBindingUtil.bind(mView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<ItemReportTypeBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_report_type, parent, false
        )
        return ViewHolder(binding.root)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Unlike the date adapter, this uses the bind position directly, not
        // absoluteAdapterPosition.
        val item = mValues?.get(position)
        holder.binding?.setModel(item)

        holder.itemView.setOnClickListener {
            var oldSelectedPos = -1
            mValues?.let {
                for (i in it.indices) {
                    if (it[i].isChecked) {
                        oldSelectedPos = i
                    }
                }
            }
            // Example: with [X, Y(checked), Z], tapping X gives oldSelectedPos 1, so Y is
            // unchecked and row 1 redrawn before X is checked and row 0 redrawn.
            if (oldSelectedPos >= 0) {
                mValues?.get(oldSelectedPos)?.isChecked = false
                notifyItemChanged(oldSelectedPos)
            }
            item?.isChecked = true
            notifyItemChanged(position)
            // The listener is called only when an item exists, and always after the flags and
            // redraw requests are set.
            item?.let { onReportTypeSelected.onReportTypeSelected(it) }
        }
    }

    override fun getItemCount(): Int {
        // Unlike the safe calls elsewhere in this adapter, the non-null assertion here throws when
        // the list is null.
        return mValues!!.size
    }
}
