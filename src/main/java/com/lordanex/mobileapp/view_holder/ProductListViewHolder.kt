/*
 * Binds a Product row with quantity +/- buttons, an options icon and a clear icon. Every clickable
 * view, including the row, is tagged with the product and shares one listener, which tells them
 * apart by view. Before binding, the product's display unit is resolved once.
 */
package com.lordanex.mobileapp.view_holder

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.lordanex.mobileapp.database.entities.Product
import com.lordanex.mobileapp.database.entities.QuantityUnit
import com.lordanex.mobileapp.databinding.FragmentProductItemBinding
import com.lordanex.mobileapp.model.CurrencyInfo
import com.lordanex.mobileapp.model.TransactionSettings

class ProductListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var productModel: Product? = null
    val binding = DataBindingUtil.bind<FragmentProductItemBinding>(itemView)
    fun bindTo(
        item: Product?,
        mOnClickListener: View.OnClickListener?,
        transactionSettings: TransactionSettings?,
        currencyInfo: CurrencyInfo?,
        quantityUnits: HashMap<String, QuantityUnit>,
    ) {
        // Fills a missing current unit from the map by defaultUnitSlug and writes it back onto the
        // product, so later binds skip the lookup. If the slug is not in the map, it stays null
        // and the lookup is retried on the next bind.
        if (item?.currentQuantityUnit == null) {
            item?.currentQuantityUnit = quantityUnits[item?.defaultUnitSlug]
        }
        binding?.product = item
        productModel = item
        binding?.context = itemView.context
        binding?.transactionSettings = transactionSettings
        binding?.currencyInfo = currencyInfo
        // The tags let the listener read the product from whichever view was clicked.
        itemView.tag = item
        itemView.setOnClickListener(mOnClickListener)
        binding?.ivProductOptions?.apply {
            tag = item
            setOnClickListener(mOnClickListener)
        }
        binding?.btnPlus?.apply {
            tag = item
            setOnClickListener(mOnClickListener)
        }
        binding?.btnMinus?.apply {
            tag = item
            setOnClickListener(mOnClickListener)
        }
        binding?.ivCross?.apply {
            tag = item
            setOnClickListener(mOnClickListener)
        }
    }

}
