/*
 * Implementers must provide onBillChanged; onItemRemoved has an empty default body, so overriding
 * it is optional.
 */
package com.lordanex.mobileapp.interfaces

import com.lordanex.mobileapp.database.entities.TransactionDetail

interface ProductsAdapterCallbackListener {
    fun onBillChanged()
    fun onItemRemoved(transactionDetail: TransactionDetail?){

    }
}
