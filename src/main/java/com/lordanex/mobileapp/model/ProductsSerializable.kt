/*
 * Wraps a nullable product list so it can be passed as one Serializable object.
 */
package com.lordanex.mobileapp.model

import com.lordanex.mobileapp.database.entities.Product
import java.io.Serializable

class ProductsSerializable(
    val products: ArrayList<Product>?
) : Serializable
