/*
 * Supplies the reads and writes used when a transaction changes balances and stock. Writes include
 * additive updates to payment method amounts, party balances and per-warehouse quantities, plus
 * direct updates to Product prices and the default unit; reads look up the values those writes
 * change. Each method borrows a connection through performSuspending, read-only for queries and
 * writable inside a transaction for writes, then binds its arguments by index and steps once.
 * Additions happen in SQL as column = column + ?, so the caller passes a signed change, not a new
 * total. Only ProductQuantities rows are inserted, through the adapter built in init.
 */
package com.lordanex.mobileapp.database.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomRawQuery
import androidx.room.RoomSQLiteQuery
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import androidx.sqlite.db.SimpleSQLiteQuery
import com.lordanex.mobileapp.database.entities.ProductQuantities
import kotlin.reflect.KClass

/**
 * In-place adjustments made while a transaction is saved or removed: payment method amounts,
 * party balances, stock per warehouse and product prices, on the tables of schema 23. A null
 * warehouse slug matches rows without a warehouse.
 */
@Suppress("NAME_SHADOWING", "UNCHECKED_CAST")
public class TransactionProcessorDao_Impl(
  __db: RoomDatabase,
) : TransactionProcessorDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfProductQuantities: EntityInsertAdapter<ProductQuantities>
  init {
    this.__db = __db
    // Inserts one ProductQuantities row. OR IGNORE skips a row that would break a constraint
    // instead of failing, and nullif(?, 0) turns an id of 0 into NULL so that SQLite assigns the
    // rowid.
    this.__insertAdapterOfProductQuantities = object : EntityInsertAdapter<ProductQuantities>() {
      protected override fun createQuery(): String = "INSERT OR IGNORE INTO `ProductQuantities` (`id`,`product_slug`,`warehouse_slug`,`opening_quantity`,`current_quantity`,`minimum_quantity`,`maximum_quantity`,`business_slug`,`sync_status`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: ProductQuantities) {
        // Binding lives in __bind, whose indexes follow the column order of the INSERT.
        __bind(statement, entity)
      }
    }
  }

  /**
   * Adds a signed change in place; for example, amount 100 with amountToAddUp -30 leaves 70. A
   * null or unknown slug changes no row and raises no error.
   */
  public override suspend fun updatePaymentMethodAmount(paymentMethodTo: String?, amountToAddUp: Double): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "UPDATE PaymentMethod SET amount = amount + ? WHERE slug = ?"
    _connection.prepare(_sql).use { _stmt ->
      _stmt.bindDouble(1, amountToAddUp)
      _stmt.bindTextOrNull(2, paymentMethodTo)
      _stmt.step()
    }
  }

  /**
   * Party.balance follows the same rule: a balance of 50 plus 20 becomes 70.
   */
  public override suspend fun updatePartyBalance(partySlug: String?, addUpBalance: Double): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "UPDATE Party SET balance = balance + ? WHERE slug = ?"
    _connection.prepare(_sql).use { _stmt ->
      _stmt.bindDouble(1, addUpBalance)
      _stmt.bindTextOrNull(2, partySlug)
      _stmt.step()
    }
  }

  /**
   * Null when the party is missing or its balance is NULL.
   */
  public override suspend fun getCurrentPartyBalance(partySlug: String?): Double? = performSuspending(__db, true, false) { _connection ->
    val _sql: String = "SELECT balance FROM Party WHERE slug = ?"
    _connection.prepare(_sql).use { _stmt ->
      _stmt.bindTextOrNull(1, partySlug)
      if (_stmt.step() && !_stmt.isNull(0)) _stmt.getDouble(0) else null
    }
  }

  /**
   * Returns the new row id, or -1 when OR IGNORE skipped the row.
   */
  public override suspend fun createEmptyQuantities(productQuantity: ProductQuantities): Long = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfProductQuantities.insertAndReturnId(_connection, productQuantity)
  }

  /**
   * Counts the stock rows for a product in one warehouse. A null warehouse slug counts the rows
   * that have no warehouse, while a null product slug counts nothing.
   */
  public override suspend fun checkExistingWarehouseRecord(productSlug: String?, wareHouseSlug: String?): Int = performSuspending(__db, true, false) { _connection ->
    val _sql: String = "SELECT COUNT(*) FROM ProductQuantities WHERE product_slug = ? AND warehouse_slug is ?"
    _connection.prepare(_sql).use { _stmt ->
      _stmt.bindTextOrNull(1, productSlug)
      _stmt.bindTextOrNull(2, wareHouseSlug)
      if (_stmt.step()) _stmt.getLong(0).toInt() else 0
    }
  }

  /**
   * Adds quantityToAdUp to current_quantity of the matching row. If no row exists for that product
   * and warehouse, nothing is stored, so the row must be created first, for example with
   * createEmptyQuantities.
   */
  public override suspend fun updateProductQuantity(productSlug: String?, wareHouseSlug: String?, quantityToAdUp: Double): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "UPDATE ProductQuantities SET current_quantity = current_quantity + ? WHERE product_slug = ? AND warehouse_slug is ?"
    _connection.prepare(_sql).use { _stmt ->
      _stmt.bindDouble(1, quantityToAdUp)
      _stmt.bindTextOrNull(2, productSlug)
      _stmt.bindTextOrNull(3, wareHouseSlug)
      _stmt.step()
    }
  }

  /**
   * Overwrites the price rather than adding to it, unlike the balance updates; the retail and
   * wholesale setters below work the same way.
   */
  public override suspend fun updateProductPurchasePrice(price: Double, productSlug: String?): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "UPDATE Product SET purchase_price = ? WHERE slug = ?"
    _connection.prepare(_sql).use { _stmt ->
      _stmt.bindDouble(1, price)
      _stmt.bindTextOrNull(2, productSlug)
      _stmt.step()
    }
  }

  public override suspend fun updateProductRetailPrice(price: Double, productSlug: String?): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "UPDATE Product SET retail_price = ? WHERE slug = ?"
    _connection.prepare(_sql).use { _stmt ->
      _stmt.bindDouble(1, price)
      _stmt.bindTextOrNull(2, productSlug)
      _stmt.step()
    }
  }

  public override suspend fun updateProductWholeSalePrice(price: Double, productSlug: String?): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "UPDATE Product SET wholesale_price = ? WHERE slug = ?"
    _connection.prepare(_sql).use { _stmt ->
      _stmt.bindDouble(1, price)
      _stmt.bindTextOrNull(2, productSlug)
      _stmt.step()
    }
  }

  public override suspend fun updateProductDefaultQuantityUnit(quantityUnitSlug: String?, productSlug: String?): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "UPDATE Product SET default_unit_slug = ? WHERE slug = ?"
    _connection.prepare(_sql).use { _stmt ->
      _stmt.bindTextOrNull(1, quantityUnitSlug)
      _stmt.bindTextOrNull(2, productSlug)
      _stmt.step()
    }
  }

  /**
   * Null when the product is missing or the column is NULL.
   */
  public override suspend fun getAvgPurchasePriceOfProduct(productSlug: String?): Double? = performSuspending(__db, true, false) { _connection ->
    val _sql: String = "SELECT avg_purchase_price FROM Product WHERE slug = ?"
    _connection.prepare(_sql).use { _stmt ->
      _stmt.bindTextOrNull(1, productSlug)
      if (_stmt.step() && !_stmt.isNull(0)) _stmt.getDouble(0) else null
    }
  }

  /**
   * Sums current_quantity over every warehouse of the product, including rows with no warehouse.
   * IFNULL turns an empty sum into 0, so a product with no stock rows gives 0, not null.
   */
  public override suspend fun getSumOfProductAvblQty(productSlug: String?): Double? = performSuspending(__db, true, false) { _connection ->
    val _sql: String = "SELECT IFNULL(SUM(current_quantity), 0) FROM ProductQuantities WHERE product_slug = ?"
    _connection.prepare(_sql).use { _stmt ->
      _stmt.bindTextOrNull(1, productSlug)
      if (_stmt.step() && !_stmt.isNull(0)) _stmt.getDouble(0) else null
    }
  }

  public override suspend fun updateAvgPurchasePrice(newAvgPurchasePrice: Double, productSlug: String?): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "UPDATE Product SET avg_purchase_price = ? WHERE slug = ?"
    _connection.prepare(_sql).use { _stmt ->
      _stmt.bindDouble(1, newAvgPurchasePrice)
      _stmt.bindTextOrNull(2, productSlug)
      _stmt.step()
    }
  }

  /**
   * Runs a caller-built statement on a writable connection inside a transaction. Returns the first
   * column of the first result row as an Int, or 0 when the statement yields no row. The SQL and
   * arguments are copied before a connection is taken.
   */
  public override suspend fun executeRawSync(rawQuery: SimpleSQLiteQuery): Int {
    val _rawQuery: RoomRawQuery = RoomSQLiteQuery.copyFrom(rawQuery).toRoomRawQuery()
    return performSuspending(__db, false, true) { _connection ->
      _connection.prepare(_rawQuery.sql).use { _stmt ->
        _rawQuery.getBindingFunction().invoke(_stmt)
        if (_stmt.step()) _stmt.getLong(0).toInt() else 0
      }
    }
  }

  /**
   * Returns the quantity held in one warehouse. Null when no stock row exists, which differs from
   * a stored 0.
   */
  public override suspend fun getAvailableQuantityOfProduct(productSlug: String?, wareHouseSlugFrom: String?): Double? = performSuspending(__db, true, false) { _connection ->
    val _sql: String = "SELECT current_quantity FROM ProductQuantities WHERE product_slug = ? AND warehouse_slug is ?"
    _connection.prepare(_sql).use { _stmt ->
      _stmt.bindTextOrNull(1, productSlug)
      _stmt.bindTextOrNull(2, wareHouseSlugFrom)
      if (_stmt.step() && !_stmt.isNull(0)) _stmt.getDouble(0) else null
    }
  }

  /**
   * Fills the nine placeholders of the insert in column order; index 1 carries the id that nullif
   * turns from 0 into NULL.
   */
  private fun __bind(statement: SQLiteStatement, entity: ProductQuantities) {
    statement.bindLong(1, entity.id.toLong())
    statement.bindTextOrNull(2, entity.productSlug)
    statement.bindTextOrNull(3, entity.wareHouseSlug)
    statement.bindDouble(4, entity.openingQuantity)
    statement.bindDouble(5, entity.currentQuantity)
    statement.bindDouble(6, entity.minimumQuantity)
    statement.bindDouble(7, entity.maxQuantity)
    statement.bindTextOrNull(8, entity.businessSlug)
    statement.bindLong(9, entity.syncStatus.toLong())
  }

  public companion object {
    /**
     * Returns an empty list: every ProductQuantities field maps straight to an integer, real or
     * text column.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}

/**
 * Binds SQL NULL for a null string, as the generated bindings do inline.
 */
private fun SQLiteStatement.bindTextOrNull(index: Int, value: String?) {
  if (value == null) bindNull(index) else bindText(index, value)
}
