/*
 * Lists product statistics for each customer. Each row shows the customer's thumbnail and name,
 * how many transactions the stats reference, and the net sales quantity worked out with the given
 * transaction settings. The row view keeps its CustomerProductsStats in its tag, and a tap reads
 * that tag back and passes the item to CustomerStatsSelectListener.
 */
package com.lordanex.mobileapp.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lordanex.mobileapp.R
import com.lordanex.mobileapp.interfaces.CustomerStatsSelectListener
import com.lordanex.mobileapp.model.TransactionSettings
import com.lordanex.mobileapp.model.report_models.CustomerProductsStats
import com.lordanex.mobileapp.utils.PhotoLoadingUtils

class ProductSalesDetailAdapter(
    private val mValues: List<CustomerProductsStats>?,
    private val statsSelectListener : CustomerStatsSelectListener,
    private val transactionSetting : TransactionSettings) :
    RecyclerView.Adapter<ProductSalesDetailAdapter.ViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.lyt_product_sales_detail, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = mValues?.get(position)
        // For a null entry the whole block is skipped, so the row keeps whatever its views, tag
        // and listener last held.
        if(item != null){
            PhotoLoadingUtils.loadImage(holder.mView.context, holder.ivCustomer, item.customer?.thumbnail, null)
            // The count is the number of entries in transactionIds; for example, three ids display
            // as 3.
            holder.tvTransactionsCount.text = item.productStats?.transactionIds?.size.toString()
            // The net quantity is computed by the stats object with the adapter's transaction
            // settings, so every row is figured the same way.
            holder.tvSales.text = item.productStats?.getNetSalesQuantity(transactionSetting).toString()
            holder.tvCustomerName.text = item.customer?.name
            // Storing the item in the tag lets the click handler recover the item the row is
            // showing at the moment of the click.
            holder.itemView.tag = item
            holder.itemView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    val item = v?.tag as CustomerProductsStats
                    statsSelectListener?.let {
                        it.onStatSelected(item)
                    }
                }
            })
        }

    }

    override fun getItemCount(): Int = mValues!!.size

    /**
     * The four row views are looked up once per holder, so binding a recycled row does not repeat
     * findViewById.
     */
    inner class ViewHolder(val mView: View) : RecyclerView.ViewHolder(mView) {
        val ivCustomer = mView.findViewById<ImageView>(R.id.ivCustomer)
        val tvSales = mView.findViewById<TextView>(R.id.tvSale)
        val tvTransactionsCount = mView.findViewById<TextView>(R.id.tvTransactionsCount)
        val tvCustomerName = mView.findViewById<TextView>(R.id.tvCustomerName)
    }

}
