/*
 * Shows the report date filters as rows where one row is checked at a time, with the same tap
 * handling as the other single-choice adapters but without a listener. A null list gives zero
 * rows. When the tapped filter is the custom-date option, a DateRangePickerDialog opens and the
 * chosen range is written into that filter with setStartAndEndDate. The caller reads the result
 * from the list it passed in.
 */
package com.lordanex.mobileapp.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.lordanex.mobileapp.R
import com.lordanex.mobileapp.activity.ReportsActivity
import com.lordanex.mobileapp.databinding.ItemDateFilterBinding
import com.lordanex.mobileapp.dialog.DateRangePickerDialog
import com.lordanex.mobileapp.interfaces.RangeSelectListener
import com.lordanex.mobileapp.model.report_models.ReportDateFilter

class ReportDateFilterAdapter(
    private val mValues: List<ReportDateFilter>?
) : RecyclerView.Adapter<ReportDateFilterAdapter.ViewHolder>() {

    inner class ViewHolder(mView: View) : RecyclerView.ViewHolder(mView) {
        val binding: ItemDateFilterBinding? = DataBindingUtil.bind(mView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<ItemDateFilterBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_date_filter, parent, false
        )
        return ViewHolder(binding.root)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Every access to mValues uses safe calls, so a null list binds a null model instead of
        // throwing.
        val item = mValues?.get(holder.absoluteAdapterPosition)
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
            if (oldSelectedPos >= 0) {
                mValues?.get(oldSelectedPos)?.isChecked = false
                notifyItemChanged(oldSelectedPos)
            }
            // The item is checked before any dialog opens, so a custom-date row stays checked even
            // if the dialog is closed without choosing a range.
            item?.isChecked = true
            notifyItemChanged(holder.absoluteAdapterPosition)
            // Only the custom-date option needs extra input; other filters are final once checked.
            if (item?.dateFilterEnum == ReportsActivity.ReportDateFilterEnum.CUSTOM_DATE) {
                selectCustomDates(holder.itemView.context, mValues?.get(holder.absoluteAdapterPosition))
            }
        }
    }

    /**
     * Returns at once when there is no context. Otherwise the dialog's callback captures
     * dateFilter and writes both timestamps into it; nothing here redraws the row or tells anyone
     * else.
     */
    private fun selectCustomDates(context: Context?, dateFilter: ReportDateFilter?) {
        context?:return
        DateRangePickerDialog(context, object : RangeSelectListener {
            override fun onDateRangeSelected(fromDate: Long, toDate: Long) {
                dateFilter?.setStartAndEndDate(fromDate, toDate)
            }
        }).show()
    }

    override fun getItemCount(): Int {
        // A null list counts as zero rows, so onBindViewHolder is never called in that case.
        return mValues?.size ?: 0
    }

}
