/*
 * Binds a nullable list of credit bundles to rows and reports each buy-button tap to the callback
 * by row position.
 */
package com.lordanex.mobileapp.my_business

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.lordanex.mobileapp.R
import com.lordanex.mobileapp.databinding.ItemInAppProductBinding
import com.lordanex.mobileapp.subscription.CreditsBundle

class ConsumableProductsAdapter(
    private val productDetails: ArrayList<CreditsBundle>?,
    private val callback: (Int) -> Unit
) : RecyclerView.Adapter<ConsumableProductsAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_in_app_product, parent, false)
        return ViewHolder(v, callback)
    }

    class ViewHolder(itemView: View, callback: (Int) -> Unit) :
        RecyclerView.ViewHolder(itemView) {
        var binding: ItemInAppProductBinding? =
            DataBindingUtil.bind(itemView)

        init {
            binding?.btnBuyNow?.setOnClickListener {
                // absoluteAdapterPosition is read at click time, so the index reflects the row's
                // current place in the adapter, not where it was when the holder was created.
                callback.invoke(absoluteAdapterPosition)
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // RecyclerView only binds positions below getItemCount, which is zero for a null list, so
        // the non-null assertion holds whenever a row exists.
        holder.binding?.inAppProductInfo = productDetails!![position]
    }

    override fun getItemCount() = productDetails?.size ?: 0
}
