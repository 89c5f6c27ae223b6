/*
 * Shows report grouping options as single-choice rows bound through data binding. A tap clears the
 * previously checked option, checks the tapped one and redraws both rows. There is no callback, so
 * the chosen option is known only through the isChecked flags in the list the caller passed in.
 */
package com.lordanex.mobileapp.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.lordanex.mobileapp.R
import com.lordanex.mobileapp.databinding.ItemReportGroupingOptionBinding
import com.lordanex.mobileapp.model.ReportGroupingOption

class ReportGroupingOptionsAdapter(
    private val mValues: ArrayList<ReportGroupingOption>
) : RecyclerView.Adapter<ReportGroupingOptionsAdapter.ViewHolder>() {

    inner class ViewHolder(mView: View) : RecyclerView.ViewHolder(mView) {
        val binding: ItemReportGroupingOptionBinding? = DataBindingUtil.bind(mView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<ItemReportGroupingOptionBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_report_grouping_option, parent, false
        )
        return ViewHolder(binding.root)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = mValues[holder.absoluteAdapterPosition]
        holder.binding?.setModel(item)

        holder.itemView.setOnClickListener {
            // The loop keeps the last checked index; if several options were checked beforehand,
            // the others stay checked.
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
            // Tapping the already checked option unchecks and then rechecks it, leaving it checked
            // with its row redrawn twice.
            item.isChecked = true
            notifyItemChanged(position)
        }
    }

    override fun getItemCount(): Int {
        return mValues.size
    }

}
