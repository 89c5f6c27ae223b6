/*
 * Product-picker callbacks: the picks as an ArrayList, the live selection as a map keyed by
 * string, and requests for details or options.
 */
package com.lordanex.mobileapp.interfaces

import com.lordanex.mobileapp.database.entities.Product

interface ProductSelectListener {
    fun onProductSelected(product: ArrayList<Product>)
    fun onSelectionChanged(selectedProducts: HashMap<String, Product>)
    fun onViewProductDetail(selectedProduct: Product)
    fun showProductOptions(item: Product)
}
