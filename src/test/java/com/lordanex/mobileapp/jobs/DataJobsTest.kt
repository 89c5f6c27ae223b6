/*
 * Writes one record of each entity through its own DAO and reads it back, comparing every stored
 * field by name. A second test builds a version-3 database file by hand, opens it through the
 * manager and checks the migrated rows. fill and fields both take their field list from stored(),
 * so a field left out there is neither given a value nor compared. The counter next keeps running
 * across every fill call in a test, so values are distinct across entities too. The migration test
 * closes the manager's database before it deletes and rebuilds the file.
 */
package com.lordanex.mobileapp.jobs

import android.database.sqlite.SQLiteDatabase
import com.lordanex.mobileapp.TestSupport
import com.lordanex.mobileapp.app
import com.lordanex.mobileapp.database.DatabaseEntryPoint
import com.lordanex.mobileapp.database.entities.Business
import com.lordanex.mobileapp.database.entities.Category
import com.lordanex.mobileapp.database.entities.DbTransaction
import com.lordanex.mobileapp.database.entities.DeletedRecords
import com.lordanex.mobileapp.database.entities.EntityMedia
import com.lordanex.mobileapp.database.entities.Party
import com.lordanex.mobileapp.database.entities.PaymentMethod
import com.lordanex.mobileapp.database.entities.Product
import com.lordanex.mobileapp.database.entities.ProductQuantities
import com.lordanex.mobileapp.database.entities.QuantityUnit
import com.lordanex.mobileapp.database.entities.RecipeIngredients
import com.lordanex.mobileapp.database.entities.TransactionDetail
import com.lordanex.mobileapp.database.entities.WareHouse
import com.lordanex.mobileapp.io
import com.lordanex.mobileapp.utils.CommonMethods
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Field
import java.lang.reflect.Modifier

/**
 * The data layer: every entity written through the app's own DAOs (from the Hilt-held DatabaseManager) reads back
 * field for field, and a version-3 database file opens through the migrations with its rows.
 */
@RunWith(RobolectricTestRunner::class)
class DataJobsTest {

    /**
     * A getter, not a stored value: each use asks DatabaseEntryPoint again rather than keeping an
     * instance obtained before freshProcess ran.
     */
    private val manager get() = DatabaseEntryPoint.get(app)

    @Before
    fun freshProcess() = TestSupport.freshProcess()

    @Test
    fun aRecordOfEachEntityReadsBackFieldForField() {
        val db = manager.database
        // The read lambda gets the same filled object, so its lookup keys (slug, businessSlug,
        // recipeSlug and the like) are the values fill just set. The entity's simple class name is
        // the assertion message, so a failure names the entity. A null read fails at the !!.
        fun <T : Any> check(e: T, write: suspend (T) -> Unit, read: suspend (T) -> T?) {
            fill(e); io { write(e) }
            assertEquals(e.javaClass.simpleName, fields(e), fields(io { read(e) }!!))
        }
        // Business is found by scanning every business for the filled slug; single() fails if none
        // or more than one matches.
        check(Business(), { db.businessDao.addNew(it) }, { b -> db.businessDao.getAllBusiness().single { it.slug == b.slug } })
        check(Category(), { db.categoryDao.addNewCategory(it) }, { db.categoryDao.getCategoryBySlug(it.slug) })
        // single() requires exactly one row back for the filled businessSlug, so an earlier
        // leftover row would fail the test.
        check(DeletedRecords(), { db.deletedRecordsDao.addNew(it) }, { db.deletedRecordsDao.getAll(it.businessSlug!!, -1).single() })
        check(EntityMedia(), { db.entityMediaDao.addNew(it) }, { db.entityMediaDao.getMediaOfEntity(it.entitySlug).single() })
        check(PaymentMethod(), { db.paymentMethodDao.insert(it) }, { db.paymentMethodDao.getPaymentMethod(it.slug) })
        check(Party(), { db.personsDao.addNew(it) }, { db.personsDao.findBySlug(it.slug) })
        check(Product(), { db.productDao.addNewProduct(it) }, { db.productDao.findProductBySlug(it.slug) })
        check(ProductQuantities(), { db.productQuantitiesDao.addNewProductQuantity(it) },
            { db.productQuantitiesDao.getProductQuantity(it.wareHouseSlug, it.productSlug) })
        check(QuantityUnit(), { db.quantityUnitDao.addNewQuantityUnit(it) }, { db.quantityUnitDao.findBySlug(it.slug) })
        check(RecipeIngredients(), { db.recipeIngredientsDao.addNew(it) }, { db.recipeIngredientsDao.getAllIngredients(it.recipeSlug).single() })
        check(DbTransaction(), { db.transactionDao.addNewTransaction(it) }, { db.transactionDao.getTransactionBySlugSync(it.slug) })
        check(TransactionDetail(), { db.getTransactionDetailDao().addNewTransactionDetail(it) },
            { db.getTransactionDetailDao().getTransactionDetailForSlugIncludingRecipeIngr(it.transactionSlug, 9).single() })
        check(WareHouse(), { db.wareHouseDao.addNewWareHouse(it) }, { db.wareHouseDao.getWareHouseBySlug(it.slug) })
    }

    @Test
    fun aVersion3DatabaseOpensThroughTheMigrationsWithItsRows() {
        // The manager must let go of the file first, so the next access to database opens the
        // rebuilt file rather than the old connection.
        manager.closeDatabase()
        val file = app.getDatabasePath(CommonMethods.getUserDatabaseName())
        // deleteDatabase also removes the journal and WAL side files, so nothing from the old
        // schema is left next to the new file.
        SQLiteDatabase.deleteDatabase(file)
        // openOrCreateDatabase does not create missing parent directories, and the delete may have
        // left none.
        file.parentFile!!.mkdirs()
        // version 3: the tables and columns the migrations from 3 on find and copy
        SQLiteDatabase.openOrCreateDatabase(file, null).use {
            listOf(
                "CREATE TABLE `Customer` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `phone` TEXT, `address` TEXT, `belance` INTEGER NOT NULL, `pic` TEXT)",
                "CREATE TABLE `Product` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT, `description` TEXT, `price` INTEGER NOT NULL, `pic` TEXT, `quantity` INTEGER NOT NULL)",
                "CREATE TABLE `Transaction` (`transactionSlug` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `customerSlug` INTEGER NOT NULL, `totalBill` INTEGER NOT NULL, `totalPaid` INTEGER NOT NULL, `timeStamp` INTEGER NOT NULL)",
                "CREATE TABLE `TransactionDetail` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `transactionSlug` INTEGER NOT NULL, `productSlug` INTEGER NOT NULL, `quantity` INTEGER NOT NULL, `price` INTEGER NOT NULL)",
                "INSERT INTO Customer VALUES (4, 'Ali', '0300', 'Main road', 50, NULL)",
                "INSERT INTO Product VALUES (3, 'Tea', '', 20, NULL, 10), (7, 'Sugar', '', 30, NULL, 5)", // a deleted product left a gap
                "INSERT INTO `Transaction` VALUES (9, 4, 60, 40, 1700000000000)",
                "INSERT INTO TransactionDetail VALUES (1, 9, 7, 2, 30)",
            ).forEach(it::execSQL)
            // Sets SQLite's user_version to 3, so the next open runs every migration from 3
            // upward.
            it.version = 3
        }

        val db = manager.database // migrates 3 to 23 and validates the schema
        // Customer id 4 must come back as Party slug "4", and the integer column belance as the
        // Double balance 50.0.
        assertEquals("Ali" to 50.0, io { db.personsDao.findBySlug("4")!!.run { name to balance } })
        // The old integer price 30 must land in retailPrice as 30.0.
        assertEquals("Sugar" to 30.0, io { db.productDao.findProductBySlug("7")!!.run { title to retailPrice } })
        assertEquals("Default Warehouse", io { db.wareHouseDao.getWareHouseBySlug("1")!!.title })
        // The old Product.quantity 5 must move into a ProductQuantities row keyed by warehouse "1"
        // and product "7".
        assertEquals(5.0, io { db.productQuantitiesDao.getProductQuantity("1", "7")!!.currentQuantity }, 0.0)
        // Transaction 9's integer columns come back as string slugs ("4", and the timestamp as
        // text) and as Doubles (60.0, 40.0).
        assertEquals(listOf("4", 60.0, 40.0, "1700000000000"),
            io { db.transactionDao.getTransactionBySlugSync("9")!!.run { listOf(customerSlug, totalBill, totalPaid, timestamp) } })
        // The single detail row keeps product 7, quantity 2 and price 30, now as "7", 2.0 and
        // 30.0.
        assertEquals(listOf(listOf("7", 2.0, 30.0)),
            io { db.getTransactionDetailDao().getTransactionDetailForSlugSync("9").map { listOf(it.productSlug, it.quantity, it.price) } })
    }

    // ---- field by field ----

    /** Kept only in memory, not in a column. */
    private val notStored = setOf("selectedQuantityInCart", "maxAvailable", "cloudStorageId", "discountPercent", "taxPercent")

    /**
     * Walks the class and each superclass, skipping static fields, synthetic fields and the
     * in-memory names in notStored. isAccessible lets private fields be read and set.
     */
    private fun stored(cls: Class<*>): List<Field> = generateSequence(cls) { it.superclass }.flatMap { it.declaredFields.asSequence() }
        .filter { !Modifier.isStatic(it.modifiers) && !it.isSynthetic && it.name !in notStored }
        .onEach { it.isAccessible = true }.toList()

    /**
     * associate keeps the last entry for a repeated name; the sequence lists the subclass first,
     * so a superclass field with the same name wins.
     */
    private fun fields(e: Any) = stored(e.javaClass).associate { it.name to it.get(e) }

    /**
     * JUnit makes a new test instance per test method, so each test starts counting at 100.
     */
    private var next = 100

    /** Gives each text and number field its own value. */
    private fun fill(e: Any) = stored(e.javaClass).forEach { f ->
        val n = next++
        when (f.type) {
            // A String field named title with n = 100 becomes "title-100", so the text also names
            // its field.
            String::class.java -> f.set(e, "${f.name}-$n")
            // Both int and Integer fields receive n itself.
            Int::class.javaPrimitiveType, Integer::class.java -> f.set(e, n)
            // Only the primitive long is matched here; boxed Long and Float fields, like Booleans
            // and other types, keep their default values, which are still compared.
            Long::class.javaPrimitiveType -> f.set(e, n.toLong())
            // The .5 gives each Double a fractional part: n = 101 is stored as 101.5, so a value
            // kept in an integer column would come back as 101 and fail the comparison.
            Double::class.javaPrimitiveType, java.lang.Double::class.java -> f.set(e, n + 0.5)
            Float::class.javaPrimitiveType -> f.set(e, n + 0.5f)
        }
    }
}
