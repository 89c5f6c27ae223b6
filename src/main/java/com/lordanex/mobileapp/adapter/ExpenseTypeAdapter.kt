/*
 * Lists Party records as expense-type rows of the item_expense_type layout. Each bind sets the
 * record on the row's binding and wires three actions to the listener. A row tap selects the
 * record, and the delete and edit icons ask to delete or edit it.
 */
package com.lordanex.mobileapp.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.lordanex.mobileapp.R
import com.lordanex.mobileapp.database.entities.Party
import com.lordanex.mobileapp.databinding.ItemExpenseTypeBinding
import com.lordanex.mobileapp.interfaces.OnExpenseTypeSelected

class ExpenseTypeAdapter(
    private val mValues: List<Party?>?,
    private val expenseTypeSelectedListener: OnExpenseTypeSelected
) :
    RecyclerView.Adapter<ExpenseTypeAdapter.ViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            DataBindingUtil.inflate<ItemExpenseTypeBinding>(
                LayoutInflater.from(
                    parent.context
                ),
                R.layout.item_expense_type, parent, false
            ).root
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The item is captured at bind time, so every click handler reports the record that was at
        // this position when the row was bound.
        val item = mValues?.get(position)
        holder.binding?.expenseType = item
        holder.itemView.setOnClickListener {
            expenseTypeSelectedListener.onItemSelected(item)
        }
        holder.binding?.ivDeleteExpense?.setOnClickListener {
            expenseTypeSelectedListener.onDeleteExpense(item)
        }
        holder.binding?.ivEditExpense?.setOnClickListener {
            expenseTypeSelectedListener.onEditExpense(item)
        }
    }

    /**
     * Requires a non-null list; the count is its size.
     */
    override fun getItemCount(): Int = mValues!!.size


    inner class ViewHolder(mView: View) : RecyclerView.ViewHolder(mView) {
        val binding = DataBindingUtil.bind<ItemExpenseTypeBinding>(mView)
    }
}
