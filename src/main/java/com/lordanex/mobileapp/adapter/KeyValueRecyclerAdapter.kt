/*
 * Shows KeyValue pairs as data-bound rows. The list may be null, and the adapter then shows an
 * empty list.
 */
package com.lordanex.mobileapp.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.lordanex.mobileapp.R
import com.lordanex.mobileapp.databinding.ItemKeyValueBinding
import com.lordanex.mobileapp.model.KeyValue

class KeyValueRecyclerAdapter(
    private val mItems: ArrayList<KeyValue>?
) : RecyclerView.Adapter<KeyValueRecyclerAdapter.ViewHolder>() {

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The binding is attached to a view that is already inflated. The result is nullable,
         * which is why it is forced at bind time.
         */
        var binding: ItemKeyValueBinding? = DataBindingUtil.bind(itemView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_key_value, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A null list gives a count of 0, so this is never reached with a null list.
        holder.binding!!.keyValueModel = mItems!![position]
    }

    override fun getItemCount(): Int = mItems?.size ?: 0
}
