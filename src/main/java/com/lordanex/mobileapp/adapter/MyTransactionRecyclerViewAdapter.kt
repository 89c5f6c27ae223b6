/*
 * Shows a list of DbTransaction rows in a RecyclerView, inflating each row through data binding
 * and handing the row's data and one click listener to TransactionViewHolder. The listener tells a
 * tap on the options view apart from a tap elsewhere and reports each to
 * TransactionSelectListener, the options tap together with the row position.
 */
package com.lordanex.mobileapp.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.lordanex.mobileapp.R
import com.lordanex.mobileapp.database.entities.DbTransaction
import com.lordanex.mobileapp.databinding.TransactionItemBinding
import com.lordanex.mobileapp.interfaces.TransactionSelectListener
import com.lordanex.mobileapp.model.TransactionSettings
import com.lordanex.mobileapp.utils.NumberFormatter
import com.lordanex.mobileapp.view_holder.TransactionViewHolder

class MyTransactionRecyclerViewAdapter(
    private val mValues: List<DbTransaction>?,
    private val transactionSettings: TransactionSettings?,
    private val transactionSelectedListener: TransactionSelectListener
) : RecyclerView.Adapter<TransactionViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): TransactionViewHolder {
        val transactionItemBinding = DataBindingUtil.inflate<TransactionItemBinding>(
            LayoutInflater.from(parent.context), R.layout.transaction_item, parent, false
        )
        // Gives the row layout the NumberFormatter object so its binding expressions can format
        // numbers.
        transactionItemBinding.numberFormatter = NumberFormatter
        val view = transactionItemBinding.root

        return TransactionViewHolder(view)
    }

    override fun onBindViewHolder(holder: TransactionViewHolder, position: Int) {
        // A null list binds nothing here, but getItemCount still needs a non-null list.
        mValues?.get(position)?.let {
            bindItem(holder, it, position)
        }
    }

    private fun bindItem(holder: TransactionViewHolder, item: DbTransaction, position: Int) {
        holder.bindTo(item, transactionSettings, View.OnClickListener {
            // The clicked view's tag must hold a DbTransaction; a null tag ends the click with no
            // callback.
            val transaction = it?.getTag() as DbTransaction?
            transaction ?: return@OnClickListener
            if (it?.id == R.id.options) {
                // The position is the one captured when this row was bound, not looked up again at
                // click time.
                transactionSelectedListener.onShowTransactionOptions(transaction, position)
            } else {
                transactionSelectedListener.onTransactionSelected(transaction)
            }
        })
    }

    /**
     * A null list makes the !! throw NullPointerException, so callers must pass a non-null list.
     */
    override fun getItemCount(): Int = mValues!!.size
}
