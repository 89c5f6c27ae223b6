/*
 * Lists products and keeps track of a selection in the caller's selectedProducts map, keyed by
 * slug and holding a count for each product in selectedQuantityInCart. Every tap on a row or one
 * of its controls goes through a single listener. That listener reads the Product from the view
 * tag and then removes the product, changes its count, or hands it to the listener, depending on
 * the view id and the selection mode. After each change, the row's count is refreshed and the
 * whole map is sent to onSelectionChanged. Counts are set again from the map on every bind.
 */
package com.lordanex.mobileapp.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.lordanex.mobileapp.R
import com.lordanex.mobileapp.database.entities.Product
import com.lordanex.mobileapp.database.entities.QuantityUnit
import com.lordanex.mobileapp.databinding.FragmentProductItemBinding
import com.lordanex.mobileapp.enums.ProductSelectionEnum
import com.lordanex.mobileapp.interfaces.ProductSelectListener
import com.lordanex.mobileapp.model.CurrencyInfo
import com.lordanex.mobileapp.model.TransactionSettings
import com.lordanex.mobileapp.view_holder.ProductListViewHolder
import java.util.HashMap

class MyProductRecyclerViewAdapter(
    private val mValues: List<Product>,
    private val productSelectListener: ProductSelectListener?,
    private val productSelectionEnum: ProductSelectionEnum,
    private val selectedProducts: HashMap<String, Product>,
    private val  transactionSettings: TransactionSettings?,
    private val  currencyInfo: CurrencyInfo?,
    private val  quantityUnits: HashMap<String, QuantityUnit>,
) : RecyclerView.Adapter<ProductListViewHolder>() {

    /**
     * The clicked view's tag must hold a Product, or the cast fails.
     */
    private val mOnClickListener: View.OnClickListener = View.OnClickListener { view ->
        val item = view.tag as Product
        // With no listener, taps do nothing at all, not even the count changes.
        productSelectListener?.let {
            when {
                view.id == R.id.ivProductOptions -> {
                    productSelectListener.showProductOptions(item)
                }
                view.id == R.id.ivCross -> {
                    onItemUnChecked(item);
                }
                view.id == R.id.btnPlus -> {
                    setItemCheckUnChecked(item,1)
                }
                view.id == R.id.btnMinus -> {
                    setItemCheckUnChecked(item,-1)
                }
                else -> {
                    when (productSelectionEnum) {
                        ProductSelectionEnum.SELECTION_TYPE_MULTIPLE -> {
                            setItemCheckUnChecked(item,1)
                        }
                        ProductSelectionEnum.SELECTION_TYPE_SINGLE -> {
                            productSelectListener.onProductSelected(arrayListOf(item))
                        }
                        ProductSelectionEnum.SELECTION_TYPE_VIEW -> {
                            productSelectListener.onViewProductDetail(item)
                        }

                    }
                }
            }
        }
    }

    /**
     * Takes the product out of the map by slug and sets its count to 0, whatever the count was.
     */
    private fun onItemUnChecked(item: Product) {
        selectedProducts.remove(item.slug)
        item.selectedQuantityInCart = 0
        // The match uses the Product's equals. When no match is found, indexOf returns -1 and no
        // row is refreshed.
        val index = mValues.indexOf(item)
        if (index>=0){
            notifyItemChanged(index)
        }
        productSelectListener?.onSelectionChanged(selectedProducts)
    }

    /**
     * If the slug is already in the map, the stored entry's count changes by increase, for example
     * 2 with -1 gives 1. If it is not, the product is stored with a count of 1 whatever increase
     * is. The count has no floor here: 1 with -1 gives 0, and the entry stays in the map.
     */
    private fun setItemCheckUnChecked(newItem: Product, increase: Int) {
        val oldProduct = selectedProducts[newItem.slug]
        if (oldProduct != null){
            oldProduct.selectedQuantityInCart = oldProduct.selectedQuantityInCart + increase
            // Puts back the same object; the count was already changed on it.
            selectedProducts[newItem.slug!!] = oldProduct
        }else{
            newItem.selectedQuantityInCart = 1
            selectedProducts[newItem.slug!!] = newItem
        }
        val index = mValues.indexOf(newItem)
        if (index>=0){
            notifyItemChanged(index)
        }
        productSelectListener?.onSelectionChanged(selectedProducts)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductListViewHolder {
        val view: View = DataBindingUtil.inflate<FragmentProductItemBinding?>(LayoutInflater.from(parent.context), R.layout.fragment_product_item, parent, false).root
        return ProductListViewHolder(view)
    }

    /**
     * The list's Product objects may not be the ones stored in the map, so the count is copied
     * over on each bind. For example, a stored entry with 3 makes the row show 3, and a slug
     * missing from the map makes it show 0.
     */
    override fun onBindViewHolder(holder: ProductListViewHolder, position: Int) {
        val item = mValues[position]
        val product = selectedProducts[item.slug]
        item.selectedQuantityInCart = product?.selectedQuantityInCart ?: 0
        holder.bindTo(item,mOnClickListener, transactionSettings,currencyInfo,quantityUnits)
    }

    override fun getItemCount(): Int = mValues.size
}
