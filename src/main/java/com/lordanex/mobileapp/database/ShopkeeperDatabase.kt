/*
 * Declares the Room database that holds thirteen entity tables and hands out their DAOs. Room
 * generates the concrete subclass and the body of every abstract getter. Callers reach a DAO
 * through either a getter or a matching property, and every DAO shares this database's
 * connections. B2BDataMigrationDao runs SQL that callers supply, so it can touch any of these
 * tables.
 */
package com.lordanex.mobileapp.database

import androidx.room.Database
import androidx.room.RoomDatabase
import com.lordanex.mobileapp.database.dao.B2BDataMigrationDao
import com.lordanex.mobileapp.database.dao.BusinessDao
import com.lordanex.mobileapp.database.dao.CategoryDao
import com.lordanex.mobileapp.database.dao.DeletedRecordDao
import com.lordanex.mobileapp.database.dao.EntityMediaDao
import com.lordanex.mobileapp.database.dao.PaymentMethodDao
import com.lordanex.mobileapp.database.dao.PersonDao
import com.lordanex.mobileapp.database.dao.ProductDao
import com.lordanex.mobileapp.database.dao.ProductQuantitiesDao
import com.lordanex.mobileapp.database.dao.QuantityUnitDao
import com.lordanex.mobileapp.database.dao.RecipeIngredientsDao
import com.lordanex.mobileapp.database.dao.TransactionDao
import com.lordanex.mobileapp.database.dao.TransactionDetailDao
import com.lordanex.mobileapp.database.dao.TransactionProcessorDao
import com.lordanex.mobileapp.database.dao.WareHouseDao
import com.lordanex.mobileapp.database.entities.Business
import com.lordanex.mobileapp.database.entities.Category
import com.lordanex.mobileapp.database.entities.DeletedRecords
import com.lordanex.mobileapp.database.entities.EntityMedia
import com.lordanex.mobileapp.database.entities.PaymentMethod
import com.lordanex.mobileapp.database.entities.Party
import com.lordanex.mobileapp.database.entities.Product
import com.lordanex.mobileapp.database.entities.ProductQuantities
import com.lordanex.mobileapp.database.entities.QuantityUnit
import com.lordanex.mobileapp.database.entities.RecipeIngredients
import com.lordanex.mobileapp.database.entities.DbTransaction
import com.lordanex.mobileapp.database.entities.TransactionDetail
import com.lordanex.mobileapp.database.entities.WareHouse

/**
 * Room compares a hash of these entities with the one stored in the opened file. If any entity's
 * columns change while the version stays 23, opening fails. With exportSchema = false, no schema
 * JSON is written for each version.
 */
@Database(
    entities = [ProductQuantities::class, Category::class, Party::class, Product::class,
        Business::class, DbTransaction::class, TransactionDetail::class,
        QuantityUnit::class, PaymentMethod::class, EntityMedia::class, WareHouse::class,
        RecipeIngredients::class, DeletedRecords::class],
    version = 23,
    exportSchema = false
)
/**
 * Room supplies the bodies of these getters, each bound to this database. Each DAO is also readable
 * as a property. B2BDataMigrationDao maps no entity; it only runs raw SQL.
 */
abstract class ShopkeeperDatabase : RoomDatabase() {
    /**
     * Room implements each getter. A DAO may be named here without its own entity, as long as its
     * queries use tables that are listed above.
     */
    abstract fun getProductDao(): ProductDao
    abstract fun getProductQuantitiesDao(): ProductQuantitiesDao
    abstract fun getCategoryDao(): CategoryDao
    abstract fun getPersonsDao(): PersonDao
    abstract fun getBusinessDao(): BusinessDao
    abstract fun getTransactionDao(): TransactionDao
    abstract fun getTransactionDetailDao(): TransactionDetailDao
    abstract fun getQuantityUnitDao(): QuantityUnitDao
    abstract fun getPaymentMethodDao(): PaymentMethodDao
    abstract fun getEntityMediaDao(): EntityMediaDao
    abstract fun getWareHouseDao(): WareHouseDao
    abstract fun getTransactionProcessorDao(): TransactionProcessorDao
    abstract fun getRecipeIngredientsDao(): RecipeIngredientsDao
    abstract fun getB2BDataMigrationDao(): B2BDataMigrationDao
    abstract fun getDeletedRecordsDao(): DeletedRecordDao

    val productDao: ProductDao @JvmName("productDao") get() = getProductDao()
    val productQuantitiesDao: ProductQuantitiesDao @JvmName("productQuantitiesDao") get() = getProductQuantitiesDao()
    val categoryDao: CategoryDao @JvmName("categoryDao") get() = getCategoryDao()
    val personsDao: PersonDao @JvmName("personsDao") get() = getPersonsDao()
    val businessDao: BusinessDao @JvmName("businessDao") get() = getBusinessDao()
    val transactionDao: TransactionDao @JvmName("transactionDao") get() = getTransactionDao()
    val quantityUnitDao: QuantityUnitDao @JvmName("quantityUnitDao") get() = getQuantityUnitDao()
    val paymentMethodDao: PaymentMethodDao @JvmName("paymentMethodDao") get() = getPaymentMethodDao()
    val entityMediaDao: EntityMediaDao @JvmName("entityMediaDao") get() = getEntityMediaDao()
    val wareHouseDao: WareHouseDao @JvmName("wareHouseDao") get() = getWareHouseDao()
    val recipeIngredientsDao: RecipeIngredientsDao @JvmName("recipeIngredientsDao") get() = getRecipeIngredientsDao()
    val b2BDataMigrationDao: B2BDataMigrationDao @JvmName("b2BDataMigrationDao") get() = getB2BDataMigrationDao()
    val deletedRecordsDao: DeletedRecordDao @JvmName("deletedRecordsDao") get() = getDeletedRecordsDao()
}
