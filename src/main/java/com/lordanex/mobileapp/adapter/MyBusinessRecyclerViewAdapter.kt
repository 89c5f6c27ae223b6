/*
 * Lists businesses as data-bound rows and marks which one matches activeBusinessSlug through the
 * binding. All rows share one click listener supplied by the caller. Each row's view tag holds its
 * Business, so that listener reads the tag to tell which business was tapped.
 */
package com.lordanex.mobileapp.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.lordanex.mobileapp.R
import com.lordanex.mobileapp.databinding.ItemMyBusinessBinding
import com.lordanex.mobileapp.model.Business

class MyBusinessRecyclerViewAdapter(private val mValues: List<Business>,
                                    private val onBusinessOptionSelectListener: View.OnClickListener,
                                    private val activeBusinessSlug: String?) : RecyclerView.Adapter<MyBusinessRecyclerViewAdapter.MyBusinessViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyBusinessViewHolder {
        // Only the root view is kept; the holder gets the binding back from that view.
        val view: View = DataBindingUtil.inflate<ItemMyBusinessBinding?>(LayoutInflater.from(parent.context), R.layout.item_my_business, parent, false).root
        return MyBusinessViewHolder(view)
    }

    override fun onBindViewHolder(holder: MyBusinessViewHolder, position: Int) {
        holder.bindTo(mValues[position], activeBusinessSlug, onBusinessOptionSelectListener)
    }

    override fun getItemCount(): Int = mValues.size

    class MyBusinessViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * For a view that was inflated through DataBindingUtil, this returns the binding that
         * already exists rather than making a new one.
         */
        val binding: ItemMyBusinessBinding? = DataBindingUtil.bind(itemView)

        var businessInfo: Business? = null

        fun bindTo(item: Business, activeBusinessSlug: String?, mOnClickListener: View.OnClickListener) {
            binding?.businessInfo = item
            // The same slug is passed to every row, and the layout compares it with the row's own
            // business.
            binding?.activeBusinessSlug = activeBusinessSlug
            businessInfo = item
            // The shared listener has no position, so the tag is how it finds which business the
            // tapped row shows.
            itemView.tag = item
            itemView.setOnClickListener(mOnClickListener)
        }
    }
}
