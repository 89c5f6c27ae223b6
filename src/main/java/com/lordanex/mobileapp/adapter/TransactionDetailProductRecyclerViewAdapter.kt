/*
 * Shows one transaction detail per row through data binding, so the layout's bound variables
 * decide what is displayed and how. Each row gets its own TransactionDetail plus the transaction
 * type and settings shared by the whole list, and the settings may be null.
 */
package com.lordanex.mobileapp.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.lordanex.mobileapp.R
import com.lordanex.mobileapp.database.entities.TransactionDetail
import com.lordanex.mobileapp.databinding.TransactionDetailProductItemBinding
import com.lordanex.mobileapp.model.TransactionSettings

class TransactionDetailProductRecyclerViewAdapter(
    private val transactionType: Int,
    private val transactionDetails: List<TransactionDetail>,
    private val transactionSettings: TransactionSettings?
) :
    RecyclerView.Adapter<TransactionDetailProductRecyclerViewAdapter.ProductViewHolder>() {

    inner class ProductViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {}

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): ProductViewHolder {
        val binding: TransactionDetailProductItemBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.transaction_detail_product_item,
            parent,
            false
        )
        return ProductViewHolder(binding.root)
    }

    override fun onBindViewHolder(viewHolder: ProductViewHolder, position: Int) {
        val item = transactionDetails[position]
        // The holder keeps no binding, so every bind looks it up again from the row view inflated
        // in onCreateViewHolder, and the null-safe calls skip the assignments if none is found.
        val binding = DataBindingUtil.bind<TransactionDetailProductItemBinding>(viewHolder.itemView)
        binding?.transactionSettings = transactionSettings
        binding?.transactionDetail = item
        binding?.transactionType = transactionType
    }

    override fun getItemCount(): Int = transactionDetails.size
}
