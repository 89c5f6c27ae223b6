/*
 * Count of out-of-stock products for one warehouse, turned into a localized message.
 */
package com.lordanex.mobileapp.model

import android.content.Context
import com.lordanex.mobileapp.R
import com.lordanex.mobileapp.database.entities.WareHouse

class OutOfStockProducts(
    val wareHouseSlug: String?,
    val outOfStockProductsCount:Int
){
    /**
     * Set after construction; while it is null, the message is formatted with a null title.
     */
    var warehouse: WareHouse? = null

    fun getMsgStr(context: Context): String =
        String.format(
            context.getString(R.string.your_n_products_are_out_of_stock),
            outOfStockProductsCount,
            warehouse?.title
        )
}
