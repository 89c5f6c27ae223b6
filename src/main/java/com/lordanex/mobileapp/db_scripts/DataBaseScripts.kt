/*
 * Deletes one business's rows from a fixed set of tables through a newly built DatabaseManager,
 * then closes it.
 */
package com.lordanex.mobileapp.db_scripts

import android.content.Context
import com.lordanex.mobileapp.database.DatabaseManager

object DataBaseScripts {
    /**
     * Deletes every row the business owns, in each table that has a business_slug column.
     */
    fun deleteAllData(activeBusinessSlug: String?, application: Any) {
        val databaseManager = DatabaseManager(application as Context)
        for (table in listOf("Party", "Product", "InventoryTransaction", "TransactionDetail", "QuantityUnit", "PaymentMethod",
            "WareHouse", "ProductQuantities", "Category", "DeletedRecords", "EntityMedia", "RecipeIngredients"))
            // Table names can't be bound, so they are spliced into the SQL while the slug is
            // bound. A null slug compares as SQL NULL and matches no row.
            databaseManager.database.openHelper.writableDatabase.execSQL("DELETE FROM `$table` WHERE business_slug = ?", arrayOf(activeBusinessSlug))
        databaseManager.closeDatabase()
    }
}
