/*
 * Binds one transaction to a row of a RecyclerView list through data binding, passing the
 * customer, the transaction, its settings and a type helper into the layout. It then fills a
 * nested product list from the transaction's details. Clicks on the row and on its options control
 * both go to one shared listener, with the transaction stored as each view's tag so the listener
 * can tell which row was clicked.
 */
package com.lordanex.mobileapp.view_holder

import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lordanex.mobileapp.adapter.TransactionDetailProductRecyclerViewAdapter
import com.lordanex.mobileapp.database.entities.DbTransaction
import com.lordanex.mobileapp.databinding.TransactionItemBinding
import com.lordanex.mobileapp.model.TransactionSettings
import com.lordanex.mobileapp.utils.TransactionTypeHelper

class TransactionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    val binding = DataBindingUtil.bind<TransactionItemBinding>(itemView)
    var item: DbTransaction? = null

    fun bindTo(transaction: DbTransaction?, transactionSettings: TransactionSettings?, clickListener: View.OnClickListener) {
        binding?.run {
            providerOrConsumer = transaction?.customer
            this.transaction = transaction
            context = itemView.context
            this.transactionSettings = transactionSettings
            this.transactionTypeHelper = TransactionTypeHelper
        }
        // Kept so other code holding this view holder can reach the transaction last bound, even
        // when that is null.
        item = transaction

        transaction?.run {
            binding?.run {
                listProductsDetail.run {
                    layoutManager =
                        LinearLayoutManager(listProductsDetail.context)
                    // Set to null when the transaction has no details, so a recycled row does not
                    // keep the product list of its previous transaction.
                    adapter =
                        transaction.transactionDetails?.let {
                            TransactionDetailProductRecyclerViewAdapter(
                                transaction.transactionType,
                                it,
                                transactionSettings
                            )
                        }
                }
                // The tag carries the transaction to the shared listener, which also serves the
                // options control below, so it can tell the two sources apart only by the view it
                // receives.
                itemView.tag = transaction
                itemView.setOnClickListener(clickListener)
                options.tag = transaction
                options.setOnClickListener(clickListener)
            }
        }
    }
}
