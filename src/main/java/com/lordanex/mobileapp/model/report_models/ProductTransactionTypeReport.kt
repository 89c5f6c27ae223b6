/*
 * Totals the quantity and bill of one product across the transactions fed to updateWith, and keeps
 * the slugs of the transactions that contained it.
 */
package com.lordanex.mobileapp.model.report_models

import com.lordanex.mobileapp.database.entities.DbTransaction
import com.lordanex.mobileapp.database.entities.Product
import com.lordanex.mobileapp.model.TransactionSettings

class ProductTransactionTypeReport(
    val transactionType: Int,
    val product: Product
) {
    var totalQuantity: Double = 0.0
        private set
    var totalAmount: Double = 0.0
        private set

    val transactionIds:ArrayList<String> = ArrayList()

    /**
     * It does not check transactionType, so the caller must pass only transactions of that type.
     */
    fun updateWith(dbTransaction: DbTransaction?, transactionSettings: TransactionSettings?) {
        // Null transactions and ones with no details are skipped without changes.
        if (dbTransaction == null || dbTransaction.transactionDetails == null || dbTransaction.transactionDetails!!.size == 0) return
        // only the first detail for this product is counted
        for (temp in dbTransaction.transactionDetails!!){
            if (temp.product?.slug==product.slug){
                if (dbTransaction.slug!=null) transactionIds.add(dbTransaction.slug!!)
                totalQuantity += temp.quantity
                totalAmount += temp.calculateBill(transactionSettings)
                break
            }
        }
    }
}
