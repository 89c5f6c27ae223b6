/*
 * Shows the report's column header titles, one text row per header. Each row is inflated from
 * item_text and bound with DataBindingUtil, and only the title is copied into the binding.
 */
package com.lordanex.mobileapp.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.lordanex.mobileapp.R
import com.lordanex.mobileapp.databinding.ItemTextBinding
import com.lordanex.mobileapp.model.report_models.ReportColumnHeader

class ReportHeadersAdapter(
    private val mItems: ArrayList<ReportColumnHeader>?
) : RecyclerView.Adapter<ReportHeadersAdapter.ViewHolder>() {

    /**
     * Nested rather than inner because it needs nothing from the adapter.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var binding: ItemTextBinding? = DataBindingUtil.bind(itemView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_text, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The non-null assertion holds in practice because a null list makes getItemCount return
        // 0, so this method is not reached.
        holder.binding?.title = mItems!![position].title
    }

    override fun getItemCount(): Int {
        return mItems?.size ?: 0
    }

}
