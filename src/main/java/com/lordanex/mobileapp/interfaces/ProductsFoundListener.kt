/*
 * Delivers all found Product entities as one list.
 */
package com.lordanex.mobileapp.interfaces

import com.lordanex.mobileapp.database.entities.Product

interface ProductsFoundListener {
    fun onAllProductsFound(productsList: List<Product>)
}
