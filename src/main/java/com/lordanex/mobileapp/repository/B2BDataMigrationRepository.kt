package com.lordanex.mobileapp.repository

import androidx.sqlite.db.SimpleSQLiteQuery
import com.lordanex.mobileapp.constents.ConstantsBase
import com.lordanex.mobileapp.database.DatabaseManager

/**
 * Moves records kept before businesses existed (no business, or the migration's dummy business and
 * user) to a real business and user.
 */
class B2BDataMigrationRepository(private val databaseManager: DatabaseManager) {

    companion object {
        private val TABLES = arrayOf(
            "Party", "Product", "InventoryTransaction", "TransactionDetail", "QuantityUnit", "PaymentMethod",
            "WareHouse", "ProductQuantities", "Category", "DeletedRecords", "EntityMedia", "RecipeIngredients"
        )
    }

    suspend fun changeBusinessSlugForNullOrDummy(businessSlug: String, userSlug: String) {
        val dao = databaseManager.database.b2BDataMigrationDao
        for (table in TABLES) {
            dao.executeRawSync(
                SimpleSQLiteQuery(
                    "UPDATE `$table` SET `business_slug` = ? WHERE `business_slug` IS NULL OR `business_slug` = ?",
                    arrayOf(businessSlug, ConstantsBase.DUMMY_BUSINESS_SLUG)
                )
            )
            // ProductQuantities has no created_by column.
            if (table != "ProductQuantities")
                dao.executeRawSync(
                    SimpleSQLiteQuery(
                        "UPDATE `$table` SET `created_by` = ? WHERE `created_by` IS NULL OR `created_by` = ?",
                        arrayOf(userSlug, ConstantsBase.DUMMY_USER_SLUG)
                    )
                )
        }
    }
}
