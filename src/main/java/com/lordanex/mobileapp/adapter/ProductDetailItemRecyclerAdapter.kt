/*
 * Shows a fixed list of TransactionDetail rows using the product_detail_item data-binding layout,
 * and reports a tapped row through OnTransactionDetailSelected. onCreateViewHolder only inflates
 * the layout. onBindViewHolder gets the binding back from the row view and sets the formatter, the
 * row's detail and the shared transaction settings, which may be null, so the layout's own
 * expressions do the formatting.
 */
package com.lordanex.mobileapp.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.lordanex.mobileapp.R
import com.lordanex.mobileapp.database.entities.TransactionDetail
import com.lordanex.mobileapp.databinding.ProductDetailItemBinding
import com.lordanex.mobileapp.model.TransactionSettings
import com.lordanex.mobileapp.utils.NumberFormatter

class ProductDetailItemRecyclerAdapter(
    private val transactionDetails: List<TransactionDetail>,
    private val transactionSettings: TransactionSettings?,
    private val onItemSelectedListener: OnTransactionDetailSelected
) :
    RecyclerView.Adapter<ProductDetailItemRecyclerAdapter.ProductViewHolder>() {



    /**
     * Callback the hosting screen implements to receive the detail of the row the user tapped.
     */
    interface OnTransactionDetailSelected {
        fun onTransactionDetailSelected(transactionDetail: TransactionDetail)
    }

    inner class ProductViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder {
        return ProductViewHolder(
            DataBindingUtil.inflate<ProductDetailItemBinding>(
                LayoutInflater.from(parent.context),
                R.layout.product_detail_item,
                parent,
                false
            ).root
        )
    }

    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        val item = transactionDetails[position]
        // The holder keeps no binding, so each bind fetches the one attached to the row view; when
        // no binding is found, the fields are not set.
        DataBindingUtil.bind<ProductDetailItemBinding>(holder.itemView)?.apply {
            numberFormatter = NumberFormatter
            transactionDetail = item
            this.transactionSettings = this@ProductDetailItemRecyclerAdapter.transactionSettings
        }
        // The position is read when the click happens rather than captured at bind time, so a row
        // that has moved reports the item now at its place.
        holder.itemView.setOnClickListener {
            onItemSelectedListener.onTransactionDetailSelected(transactionDetails[holder.absoluteAdapterPosition])
        }
    }

    override fun getItemCount(): Int = transactionDetails.size
}
