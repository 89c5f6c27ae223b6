/*
 * Shows a report as a grid by flattening a list of rows, each holding a list of column values,
 * into one cell per RecyclerView position. The first row fixes the grid width, getItemCount
 * multiplies it by the row count, and onBindViewHolder maps each position back to a row and
 * column, shades even rows and forwards clicks with the row index and cell.
 */
package com.lordanex.mobileapp.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.lordanex.mobileapp.R
import com.lordanex.mobileapp.databinding.ItemReportBodyBinding
import com.lordanex.mobileapp.interfaces.OnListItemSelected
import com.lordanex.mobileapp.model.report_models.ColumnValue

class ReportsBodyAdapter(mValues: ArrayList<ColumnValue>,private val onListItemSelected: OnListItemSelected) : RecyclerView.Adapter<ReportsBodyAdapter.ViewHolder>() {

    private val mItems: ArrayList<ColumnValue>? = mValues
    private val columnCount: Int
    init {
        // Column count comes from the first row (zero for an empty list), and every row is
        // expected to have at least this many values.
        columnCount=if (mValues.isEmpty()) 0 else mValues[0].columnValue.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReportsBodyAdapter.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_report_body, parent, false)
        return ReportsBodyAdapter.ViewHolder(view)
    }


    /**
     * Example with 3 columns: position 7 gives row 2, column 1, and because row 2 is even its
     * background is shown.
     */
    override fun onBindViewHolder(holder: ReportsBodyAdapter.ViewHolder, position: Int) {
        // Cells are laid out row by row in a grid of columnCount columns
        val column = position % columnCount
        val row = position / columnCount
        holder.binding!!.showBackgroud=row%2==0
        // A row shorter than columnCount throws when indexed here, so the cell is blanked and its
        // listener cleared, leaving a recycled view with no stale title or click.
        try {
            holder.binding!!.title=mItems!![row].columnValue[column].title
            holder.itemView.setOnClickListener {
                        onListItemSelected.onItemSelected(row,mItems!![row].columnValue[column] as ColumnValue.Column)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            holder.binding!!.title=""
            holder.itemView.setOnClickListener(null)
        }
    }


    override fun getItemCount(): Int {
        // For an empty list columnCount is zero, so this returns zero and onBindViewHolder never
        // divides by it.
        return if (mItems != null) mItems.size*columnCount else 0
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var binding: ItemReportBodyBinding? = DataBindingUtil.bind(itemView)
    }
}
