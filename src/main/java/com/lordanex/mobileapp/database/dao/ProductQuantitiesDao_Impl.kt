/*
 * Gives Room-backed SQLite access to the ProductQuantities table, where each row holds one
 * product's stock figures in one warehouse: opening, current, minimum and maximum quantities, plus
 * a business slug and a sync status. Two statement adapters, built once in the constructor, turn
 * an entity into bound parameters for insert and update, and they are reused on every write call.
 * Each query method builds its SQL, then runs inside performSuspending on the shared RoomDatabase:
 * it prepares a statement, binds arguments in placeholder order, steps through rows, maps columns
 * back onto new entities and closes the statement in a finally block. Read queries open read-only
 * connections; writes and deletes ask for a transaction. No state is kept between calls apart from
 * the database and the two adapters.
 */
package com.lordanex.mobileapp.database.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.lordanex.mobileapp.database.entities.ProductQuantities
import com.lordanex.mobileapp.model.OutOfStockProducts
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST")
public class ProductQuantitiesDao_Impl(
  __db: RoomDatabase,
) : ProductQuantitiesDao {
  /**
   * Shared by every method; each call borrows a connection from it through performSuspending
   * instead of holding one open.
   */
  private val __db: RoomDatabase

  /**
   * Built once and reused by addNewProductQuantity, so the insert SQL and the binding order are
   * defined in one place.
   */
  private val __insertAdapterOfProductQuantities: EntityInsertAdapter<ProductQuantities>

  /**
   * Reused by updateProductQuantity; its binding order must stay in step with the column list in
   * its UPDATE text.
   */
  private val __updateAdapterOfProductQuantities: EntityDeleteOrUpdateAdapter<ProductQuantities>
  /**
   * Both adapters bind columns by position, so their bind order must match the column order in
   * their SQL; moving a column in one without the other writes values into the wrong fields.
   */
  init {
    this.__db = __db
    this.__insertAdapterOfProductQuantities = object : EntityInsertAdapter<ProductQuantities>() {
      // nullif(?, 0) turns an id of 0 into NULL, so an entity that has not yet been given a key is
      // inserted with a NULL id and SQLite can choose one when id is an integer primary key. OR
      // REPLACE deletes any existing row that clashes on a unique key and writes this one in its
      // place instead of failing.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `ProductQuantities` (`id`,`product_slug`,`warehouse_slug`,`opening_quantity`,`current_quantity`,`minimum_quantity`,`maximum_quantity`,`business_slug`,`sync_status`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)"

      // The three text columns go through a null check because bindText needs a non-null String;
      // the four quantities and the sync status are bound directly, so they cannot hold NULL from
      // this path.
      protected override fun bind(statement: SQLiteStatement, entity: ProductQuantities) {
        statement.bindLong(1, entity.id.toLong())
        val _tmpProductSlug: String? = entity.productSlug
        if (_tmpProductSlug == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpProductSlug)
        }
        val _tmpWareHouseSlug: String? = entity.wareHouseSlug
        if (_tmpWareHouseSlug == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpWareHouseSlug)
        }
        statement.bindDouble(4, entity.openingQuantity)
        statement.bindDouble(5, entity.currentQuantity)
        statement.bindDouble(6, entity.minimumQuantity)
        statement.bindDouble(7, entity.maxQuantity)
        val _tmpBusinessSlug: String? = entity.businessSlug
        if (_tmpBusinessSlug == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpBusinessSlug)
        }
        // syncStatus is an Int widened to Long for binding; reads narrow it back with toInt.
        statement.bindLong(9, entity.syncStatus.toLong())
      }
    }
    this.__updateAdapterOfProductQuantities = object : EntityDeleteOrUpdateAdapter<ProductQuantities>() {
      // OR ABORT makes a constraint clash stop this single statement and undo its changes; if no
      // row has the given id, nothing is changed and no error is raised.
      protected override fun createQuery(): String = "UPDATE OR ABORT `ProductQuantities` SET `id` = ?,`product_slug` = ?,`warehouse_slug` = ?,`opening_quantity` = ?,`current_quantity` = ?,`minimum_quantity` = ?,`maximum_quantity` = ?,`business_slug` = ?,`sync_status` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: ProductQuantities) {
        // id is bound twice: here as the new value for the id column and again as parameter 10 for
        // the WHERE clause, so the row is looked up and rewritten under the same key.
        statement.bindLong(1, entity.id.toLong())
        val _tmpProductSlug: String? = entity.productSlug
        if (_tmpProductSlug == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpProductSlug)
        }
        val _tmpWareHouseSlug: String? = entity.wareHouseSlug
        if (_tmpWareHouseSlug == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpWareHouseSlug)
        }
        statement.bindDouble(4, entity.openingQuantity)
        statement.bindDouble(5, entity.currentQuantity)
        statement.bindDouble(6, entity.minimumQuantity)
        statement.bindDouble(7, entity.maxQuantity)
        val _tmpBusinessSlug: String? = entity.businessSlug
        if (_tmpBusinessSlug == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpBusinessSlug)
        }
        statement.bindLong(9, entity.syncStatus.toLong())
        // The tenth placeholder is the WHERE id = ? match; leaving it out would leave the
        // parameter NULL and the update would match no row.
        statement.bindLong(10, entity.id.toLong())
      }
    }
  }

  /**
   * Returns the row id SQLite reports for the inserted row; for an entity with id 0 this is the
   * key the database picked, which callers can copy back onto the entity.
   */
  public override suspend fun addNewProductQuantity(productQuantity: ProductQuantities): Long = performSuspending(__db, false, true) { _connection ->
    val _result: Long = __insertAdapterOfProductQuantities.insertAndReturnId(_connection, productQuantity)
    _result
  }

  /**
   * The row count from handle is discarded, so a caller cannot tell from this method whether any
   * row was updated.
   */
  public override suspend fun updateProductQuantity(productQuantity: ProductQuantities): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfProductQuantities.handle(_connection, productQuantity)
  }

  /**
   * The parameters arrive warehouse first, but the SQL names product_slug first, so productSlug is
   * bound to placeholder 1 and wareHouseSlug to placeholder 2; the binding follows the
   * placeholders, not the parameter list.
   */
  public override suspend fun getProductQuantity(wareHouseSlug: String?, productSlug: String?): ProductQuantities? {
    // The comparison uses =, and in SQL a comparison with NULL is never true, so passing null for
    // either slug finds no row and the method returns null.
    val _sql: String = "select * from ProductQuantities where product_slug=? and warehouse_slug=? "
    // The first flag marks the work as read-only and the second asks for no transaction; the
    // block's return value becomes the method's result.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      // The finally clause closes the prepared statement whether mapping succeeds or throws, so
      // statements are not left open on the connection.
      try {
        var _argIndex: Int = 1
        if (productSlug == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, productSlug)
        }
        _argIndex = 2
        if (wareHouseSlug == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, wareHouseSlug)
        }
        // Each index is looked up by column name, and getColumnIndexOrThrow throws if the column
        // is absent, so select * must keep returning all nine columns for this mapping to run.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfProductSlug: Int = getColumnIndexOrThrow(_stmt, "product_slug")
        val _columnIndexOfWareHouseSlug: Int = getColumnIndexOrThrow(_stmt, "warehouse_slug")
        val _columnIndexOfOpeningQuantity: Int = getColumnIndexOrThrow(_stmt, "opening_quantity")
        val _columnIndexOfCurrentQuantity: Int = getColumnIndexOrThrow(_stmt, "current_quantity")
        val _columnIndexOfMinimumQuantity: Int = getColumnIndexOrThrow(_stmt, "minimum_quantity")
        val _columnIndexOfMaxQuantity: Int = getColumnIndexOrThrow(_stmt, "maximum_quantity")
        val _columnIndexOfBusinessSlug: Int = getColumnIndexOrThrow(_stmt, "business_slug")
        val _columnIndexOfSyncStatus: Int = getColumnIndexOrThrow(_stmt, "sync_status")
        // Only one step is taken, so when several rows share the same product and warehouse only
        // the first one returned is mapped, and the query has no ORDER BY to fix which one that
        // is.
        val _result: ProductQuantities?
        if (_stmt.step()) {
          val _tmpModel: ProductQuantities
          _tmpModel = ProductQuantities()
          val _tmpId: Int
          // toInt keeps only the low 32 bits of the stored Long, so an id outside the Int range
          // would come back as a different number.
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          _tmpModel.id = _tmpId
          // Text columns are checked with isNull first so a stored NULL maps to a null property
          // rather than being read as text.
          if (_stmt.isNull(_columnIndexOfProductSlug)) {
            _tmpModel.productSlug = null
          } else {
            val _tmpProductSlug_1: String
            _tmpProductSlug_1 = _stmt.getText(_columnIndexOfProductSlug)
            _tmpModel.productSlug = _tmpProductSlug_1
          }
          if (_stmt.isNull(_columnIndexOfWareHouseSlug)) {
            _tmpModel.wareHouseSlug = null
          } else {
            val _tmpWareHouseSlug_1: String
            _tmpWareHouseSlug_1 = _stmt.getText(_columnIndexOfWareHouseSlug)
            _tmpModel.wareHouseSlug = _tmpWareHouseSlug_1
          }
          // Quantity columns are read without a null check, so getDouble decides what a stored
          // NULL becomes.
          val _tmpOpeningQuantity: Double
          _tmpOpeningQuantity = _stmt.getDouble(_columnIndexOfOpeningQuantity)
          _tmpModel.openingQuantity = _tmpOpeningQuantity
          val _tmpCurrentQuantity: Double
          _tmpCurrentQuantity = _stmt.getDouble(_columnIndexOfCurrentQuantity)
          _tmpModel.currentQuantity = _tmpCurrentQuantity
          val _tmpMinimumQuantity: Double
          _tmpMinimumQuantity = _stmt.getDouble(_columnIndexOfMinimumQuantity)
          _tmpModel.minimumQuantity = _tmpMinimumQuantity
          val _tmpMaxQuantity: Double
          _tmpMaxQuantity = _stmt.getDouble(_columnIndexOfMaxQuantity)
          _tmpModel.maxQuantity = _tmpMaxQuantity
          if (_stmt.isNull(_columnIndexOfBusinessSlug)) {
            _tmpModel.businessSlug = null
          } else {
            val _tmpBusinessSlug: String
            _tmpBusinessSlug = _stmt.getText(_columnIndexOfBusinessSlug)
            _tmpModel.businessSlug = _tmpBusinessSlug
          }
          val _tmpSyncStatus: Int
          _tmpSyncStatus = _stmt.getLong(_columnIndexOfSyncStatus).toInt()
          _tmpModel.syncStatus = _tmpSyncStatus
          _result = _tmpModel
        } else {
          _result = null
        }
        // The if/else assigns _result once on each branch, so the lambda yields the mapped row or
        // null when step found nothing.
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns every row for one product across all warehouses; a null slug yields an empty list
   * because = NULL never matches.
   */
  public override suspend fun getProductQuantity(productSlug: String?): List<ProductQuantities> {
    val _sql: String = "select * from ProductQuantities where product_slug=?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        if (productSlug == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, productSlug)
        }
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfProductSlug: Int = getColumnIndexOrThrow(_stmt, "product_slug")
        val _columnIndexOfWareHouseSlug: Int = getColumnIndexOrThrow(_stmt, "warehouse_slug")
        val _columnIndexOfOpeningQuantity: Int = getColumnIndexOrThrow(_stmt, "opening_quantity")
        val _columnIndexOfCurrentQuantity: Int = getColumnIndexOrThrow(_stmt, "current_quantity")
        val _columnIndexOfMinimumQuantity: Int = getColumnIndexOrThrow(_stmt, "minimum_quantity")
        val _columnIndexOfMaxQuantity: Int = getColumnIndexOrThrow(_stmt, "maximum_quantity")
        val _columnIndexOfBusinessSlug: Int = getColumnIndexOrThrow(_stmt, "business_slug")
        val _columnIndexOfSyncStatus: Int = getColumnIndexOrThrow(_stmt, "sync_status")
        // A fresh list is built for each call; an empty result gives an empty list, never null.
        val _result: MutableList<ProductQuantities> = mutableListOf()
        // step returns false once the rows run out, so this loop maps each result row in turn, in
        // the order SQLite returns them.
        while (_stmt.step()) {
          val _item: ProductQuantities
          _item = ProductQuantities()
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          _item.id = _tmpId
          if (_stmt.isNull(_columnIndexOfProductSlug)) {
            _item.productSlug = null
          } else {
            val _tmpProductSlug: String
            _tmpProductSlug = _stmt.getText(_columnIndexOfProductSlug)
            _item.productSlug = _tmpProductSlug
          }
          if (_stmt.isNull(_columnIndexOfWareHouseSlug)) {
            _item.wareHouseSlug = null
          } else {
            val _tmpWareHouseSlug: String
            _tmpWareHouseSlug = _stmt.getText(_columnIndexOfWareHouseSlug)
            _item.wareHouseSlug = _tmpWareHouseSlug
          }
          val _tmpOpeningQuantity: Double
          _tmpOpeningQuantity = _stmt.getDouble(_columnIndexOfOpeningQuantity)
          _item.openingQuantity = _tmpOpeningQuantity
          val _tmpCurrentQuantity: Double
          _tmpCurrentQuantity = _stmt.getDouble(_columnIndexOfCurrentQuantity)
          _item.currentQuantity = _tmpCurrentQuantity
          val _tmpMinimumQuantity: Double
          _tmpMinimumQuantity = _stmt.getDouble(_columnIndexOfMinimumQuantity)
          _item.minimumQuantity = _tmpMinimumQuantity
          val _tmpMaxQuantity: Double
          _tmpMaxQuantity = _stmt.getDouble(_columnIndexOfMaxQuantity)
          _item.maxQuantity = _tmpMaxQuantity
          if (_stmt.isNull(_columnIndexOfBusinessSlug)) {
            _item.businessSlug = null
          } else {
            val _tmpBusinessSlug: String
            _tmpBusinessSlug = _stmt.getText(_columnIndexOfBusinessSlug)
            _item.businessSlug = _tmpBusinessSlug
          }
          val _tmpSyncStatus: Int
          _tmpSyncStatus = _stmt.getLong(_columnIndexOfSyncStatus).toInt()
          _item.syncStatus = _tmpSyncStatus
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Reports, per warehouse, how many rows have current quantity below minimum quantity, counting
   * only products whose slug appears in the product table subquery for the given business.
   */
  public override suspend fun getOutOfStockProductCount(businessSlug: String?): List<OutOfStockProducts> {
    // The subquery uses is ? so a null business slug matches product rows whose business_slug is
    // NULL, unlike =. Group by gives one row per warehouse slug; a warehouse with no qualifying
    // rows does not appear at all. Example: warehouse A with rows current 2 min 5 and current 8
    // min 5 gives count 1, since only 2 < 5. The status_id and type_id filters are fixed in the
    // SQL, not passed in.
    val _sql: String = "select COUNT(*) as outOfStockProductsCount, warehouse_slug  as wareHouseSlug from 'ProductQuantities' " +
            "where  current_quantity < minimum_quantity and product_slug in (select slug from product where status_id= 0 and type_id in (1) and business_slug is ?) " +
            "group by warehouse_slug"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        if (businessSlug == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, businessSlug)
        }
        // The indexes are fixed by position because the select list names the count first and the
        // warehouse slug second; reordering the select list would require changing these two
        // values.
        val _columnIndexOfOutOfStockProductsCount: Int = 0
        val _columnIndexOfWareHouseSlug: Int = 1
        val _result: MutableList<OutOfStockProducts> = mutableListOf()
        while (_stmt.step()) {
          val _item: OutOfStockProducts
          val _tmpOutOfStockProductsCount: Int
          _tmpOutOfStockProductsCount = _stmt.getLong(_columnIndexOfOutOfStockProductsCount).toInt()
          val _tmpWareHouseSlug: String?
          if (_stmt.isNull(_columnIndexOfWareHouseSlug)) {
            _tmpWareHouseSlug = null
          } else {
            _tmpWareHouseSlug = _stmt.getText(_columnIndexOfWareHouseSlug)
          }
          // The constructor receives the warehouse slug before the count, the reverse of the
          // column order in the query.
          _item = OutOfStockProducts(_tmpWareHouseSlug, _tmpOutOfStockProductsCount)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns quantity rows for every product that passes the product table filter for the business,
   * across all warehouses, mapped the same way as the single-row lookups.
   */
  public override suspend fun getAllQuantities(businessSlug: String?): List<ProductQuantities> {
    // Unlike getOutOfStockProductCount, this filter has no type_id condition, so it can return
    // rows for more product types than that count includes.
    val _sql: String = "select * from ProductQuantities where product_slug in (select slug from product where status_id= 0 and business_slug is ?)"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        if (businessSlug == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, businessSlug)
        }
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfProductSlug: Int = getColumnIndexOrThrow(_stmt, "product_slug")
        val _columnIndexOfWareHouseSlug: Int = getColumnIndexOrThrow(_stmt, "warehouse_slug")
        val _columnIndexOfOpeningQuantity: Int = getColumnIndexOrThrow(_stmt, "opening_quantity")
        val _columnIndexOfCurrentQuantity: Int = getColumnIndexOrThrow(_stmt, "current_quantity")
        val _columnIndexOfMinimumQuantity: Int = getColumnIndexOrThrow(_stmt, "minimum_quantity")
        val _columnIndexOfMaxQuantity: Int = getColumnIndexOrThrow(_stmt, "maximum_quantity")
        val _columnIndexOfBusinessSlug: Int = getColumnIndexOrThrow(_stmt, "business_slug")
        val _columnIndexOfSyncStatus: Int = getColumnIndexOrThrow(_stmt, "sync_status")
        val _result: MutableList<ProductQuantities> = mutableListOf()
        while (_stmt.step()) {
          val _item: ProductQuantities
          _item = ProductQuantities()
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          _item.id = _tmpId
          if (_stmt.isNull(_columnIndexOfProductSlug)) {
            _item.productSlug = null
          } else {
            val _tmpProductSlug: String
            _tmpProductSlug = _stmt.getText(_columnIndexOfProductSlug)
            _item.productSlug = _tmpProductSlug
          }
          if (_stmt.isNull(_columnIndexOfWareHouseSlug)) {
            _item.wareHouseSlug = null
          } else {
            val _tmpWareHouseSlug: String
            _tmpWareHouseSlug = _stmt.getText(_columnIndexOfWareHouseSlug)
            _item.wareHouseSlug = _tmpWareHouseSlug
          }
          val _tmpOpeningQuantity: Double
          _tmpOpeningQuantity = _stmt.getDouble(_columnIndexOfOpeningQuantity)
          _item.openingQuantity = _tmpOpeningQuantity
          val _tmpCurrentQuantity: Double
          _tmpCurrentQuantity = _stmt.getDouble(_columnIndexOfCurrentQuantity)
          _item.currentQuantity = _tmpCurrentQuantity
          val _tmpMinimumQuantity: Double
          _tmpMinimumQuantity = _stmt.getDouble(_columnIndexOfMinimumQuantity)
          _item.minimumQuantity = _tmpMinimumQuantity
          val _tmpMaxQuantity: Double
          _tmpMaxQuantity = _stmt.getDouble(_columnIndexOfMaxQuantity)
          _item.maxQuantity = _tmpMaxQuantity
          if (_stmt.isNull(_columnIndexOfBusinessSlug)) {
            _item.businessSlug = null
          } else {
            val _tmpBusinessSlug: String
            _tmpBusinessSlug = _stmt.getText(_columnIndexOfBusinessSlug)
            _item.businessSlug = _tmpBusinessSlug
          }
          val _tmpSyncStatus: Int
          _tmpSyncStatus = _stmt.getLong(_columnIndexOfSyncStatus).toInt()
          _item.syncStatus = _tmpSyncStatus
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Runs the same query as the two-slug getProductQuantity but takes the product slug first; both
   * bind productSlug to placeholder 1, so the result is the same for the same pair of slugs.
   */
  public override suspend fun getQuantityById(productSlug: String?, wareHouseSlug: String?): ProductQuantities? {
    val _sql: String = "select * from ProductQuantities where product_slug=? and warehouse_slug=?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        if (productSlug == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, productSlug)
        }
        _argIndex = 2
        if (wareHouseSlug == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, wareHouseSlug)
        }
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfProductSlug: Int = getColumnIndexOrThrow(_stmt, "product_slug")
        val _columnIndexOfWareHouseSlug: Int = getColumnIndexOrThrow(_stmt, "warehouse_slug")
        val _columnIndexOfOpeningQuantity: Int = getColumnIndexOrThrow(_stmt, "opening_quantity")
        val _columnIndexOfCurrentQuantity: Int = getColumnIndexOrThrow(_stmt, "current_quantity")
        val _columnIndexOfMinimumQuantity: Int = getColumnIndexOrThrow(_stmt, "minimum_quantity")
        val _columnIndexOfMaxQuantity: Int = getColumnIndexOrThrow(_stmt, "maximum_quantity")
        val _columnIndexOfBusinessSlug: Int = getColumnIndexOrThrow(_stmt, "business_slug")
        val _columnIndexOfSyncStatus: Int = getColumnIndexOrThrow(_stmt, "sync_status")
        val _result: ProductQuantities?
        if (_stmt.step()) {
          val _tmpModel: ProductQuantities
          _tmpModel = ProductQuantities()
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          _tmpModel.id = _tmpId
          if (_stmt.isNull(_columnIndexOfProductSlug)) {
            _tmpModel.productSlug = null
          } else {
            val _tmpProductSlug_1: String
            _tmpProductSlug_1 = _stmt.getText(_columnIndexOfProductSlug)
            _tmpModel.productSlug = _tmpProductSlug_1
          }
          if (_stmt.isNull(_columnIndexOfWareHouseSlug)) {
            _tmpModel.wareHouseSlug = null
          } else {
            val _tmpWareHouseSlug_1: String
            _tmpWareHouseSlug_1 = _stmt.getText(_columnIndexOfWareHouseSlug)
            _tmpModel.wareHouseSlug = _tmpWareHouseSlug_1
          }
          val _tmpOpeningQuantity: Double
          _tmpOpeningQuantity = _stmt.getDouble(_columnIndexOfOpeningQuantity)
          _tmpModel.openingQuantity = _tmpOpeningQuantity
          val _tmpCurrentQuantity: Double
          _tmpCurrentQuantity = _stmt.getDouble(_columnIndexOfCurrentQuantity)
          _tmpModel.currentQuantity = _tmpCurrentQuantity
          val _tmpMinimumQuantity: Double
          _tmpMinimumQuantity = _stmt.getDouble(_columnIndexOfMinimumQuantity)
          _tmpModel.minimumQuantity = _tmpMinimumQuantity
          val _tmpMaxQuantity: Double
          _tmpMaxQuantity = _stmt.getDouble(_columnIndexOfMaxQuantity)
          _tmpModel.maxQuantity = _tmpMaxQuantity
          if (_stmt.isNull(_columnIndexOfBusinessSlug)) {
            _tmpModel.businessSlug = null
          } else {
            val _tmpBusinessSlug: String
            _tmpBusinessSlug = _stmt.getText(_columnIndexOfBusinessSlug)
            _tmpModel.businessSlug = _tmpBusinessSlug
          }
          val _tmpSyncStatus: Int
          _tmpSyncStatus = _stmt.getLong(_columnIndexOfSyncStatus).toInt()
          _tmpModel.syncStatus = _tmpSyncStatus
          _result = _tmpModel
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Reads only the id column, so column 0 is the id; the result is null both when no row matches
   * and when the matched id is NULL.
   */
  public override suspend fun getPrimaryIdBySlug(productSlug: String?, wareHouseSlug: String?): Int? {
    val _sql: String = "select id from ProductQuantities where product_slug=? and warehouse_slug=?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        if (productSlug == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, productSlug)
        }
        _argIndex = 2
        if (wareHouseSlug == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, wareHouseSlug)
        }
        // Example: a product stocked in one warehouse with id 7 returns 7; a pair with no row
        // returns null, and so does any pair with a null slug, since = never matches NULL.
        val _result: Int?
        if (_stmt.step()) {
          val _tmp: Int?
          if (_stmt.isNull(0)) {
            _tmp = null
          } else {
            val _tmp_1: Int
            _tmp_1 = _stmt.getLong(0).toInt()
            _tmp = _tmp_1
          }
          _result = _tmp
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Selects every row for the business regardless of sync_status; the filter uses is ?, so a null
   * business slug returns rows whose business_slug is NULL.
   */
  public override suspend fun getProductQuantitiesToBeSync(businessSlug: String?): List<ProductQuantities> {
    val _sql: String = "select * from ProductQuantities where business_slug is ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        if (businessSlug == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, businessSlug)
        }
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfProductSlug: Int = getColumnIndexOrThrow(_stmt, "product_slug")
        val _columnIndexOfWareHouseSlug: Int = getColumnIndexOrThrow(_stmt, "warehouse_slug")
        val _columnIndexOfOpeningQuantity: Int = getColumnIndexOrThrow(_stmt, "opening_quantity")
        val _columnIndexOfCurrentQuantity: Int = getColumnIndexOrThrow(_stmt, "current_quantity")
        val _columnIndexOfMinimumQuantity: Int = getColumnIndexOrThrow(_stmt, "minimum_quantity")
        val _columnIndexOfMaxQuantity: Int = getColumnIndexOrThrow(_stmt, "maximum_quantity")
        val _columnIndexOfBusinessSlug: Int = getColumnIndexOrThrow(_stmt, "business_slug")
        val _columnIndexOfSyncStatus: Int = getColumnIndexOrThrow(_stmt, "sync_status")
        val _result: MutableList<ProductQuantities> = mutableListOf()
        while (_stmt.step()) {
          val _item: ProductQuantities
          _item = ProductQuantities()
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          _item.id = _tmpId
          if (_stmt.isNull(_columnIndexOfProductSlug)) {
            _item.productSlug = null
          } else {
            val _tmpProductSlug: String
            _tmpProductSlug = _stmt.getText(_columnIndexOfProductSlug)
            _item.productSlug = _tmpProductSlug
          }
          if (_stmt.isNull(_columnIndexOfWareHouseSlug)) {
            _item.wareHouseSlug = null
          } else {
            val _tmpWareHouseSlug: String
            _tmpWareHouseSlug = _stmt.getText(_columnIndexOfWareHouseSlug)
            _item.wareHouseSlug = _tmpWareHouseSlug
          }
          val _tmpOpeningQuantity: Double
          _tmpOpeningQuantity = _stmt.getDouble(_columnIndexOfOpeningQuantity)
          _item.openingQuantity = _tmpOpeningQuantity
          val _tmpCurrentQuantity: Double
          _tmpCurrentQuantity = _stmt.getDouble(_columnIndexOfCurrentQuantity)
          _item.currentQuantity = _tmpCurrentQuantity
          val _tmpMinimumQuantity: Double
          _tmpMinimumQuantity = _stmt.getDouble(_columnIndexOfMinimumQuantity)
          _item.minimumQuantity = _tmpMinimumQuantity
          val _tmpMaxQuantity: Double
          _tmpMaxQuantity = _stmt.getDouble(_columnIndexOfMaxQuantity)
          _item.maxQuantity = _tmpMaxQuantity
          if (_stmt.isNull(_columnIndexOfBusinessSlug)) {
            _item.businessSlug = null
          } else {
            val _tmpBusinessSlug: String
            _tmpBusinessSlug = _stmt.getText(_columnIndexOfBusinessSlug)
            _item.businessSlug = _tmpBusinessSlug
          }
          val _tmpSyncStatus: Int
          _tmpSyncStatus = _stmt.getLong(_columnIndexOfSyncStatus).toInt()
          _item.syncStatus = _tmpSyncStatus
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Sums current_quantity across all warehouses for the given product slugs and returns null when
   * no row matches, because SQL SUM over no rows gives NULL.
   */
  public override suspend fun getSumOfAvailableQuantity(allActiveProductSlugs: List<String>?): Double? {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("select SUM(current_quantity) from ProductQuantities where product_slug in (")
    // A null list still needs one placeholder so the SQL stays valid; that placeholder is later
    // bound to NULL, and IN (NULL) matches nothing, so the sum comes back null. Example: a list of
    // three slugs gives in (?,?,?).
    val _inputSize: Int = allActiveProductSlugs?.count() ?: 1
    // The number of placeholders appended must equal the number of values bound below, since
    // binding runs one per slug from index 1.
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(") ")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // With null input one NULL fills the single placeholder; otherwise each slug is bound in
        // list order, and a slug repeated in the list adds its rows to the sum only once, since IN
        // tests membership.
        if (allActiveProductSlugs == null) {
          _stmt.bindNull(_argIndex)
        } else {
          for (_item: String in allActiveProductSlugs) {
            _stmt.bindText(_argIndex, _item)
            _argIndex++
          }
        }
        // An aggregate without GROUP BY always returns one row, so step is true here; the null
        // case comes from isNull on that row.
        val _result: Double?
        if (_stmt.step()) {
          val _tmp: Double?
          if (_stmt.isNull(0)) {
            _tmp = null
          } else {
            val _tmp_1: Double
            _tmp_1 = _stmt.getDouble(0)
            _tmp = _tmp_1
          }
          _result = _tmp
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Deletes every quantity row whose warehouse slug is in the list, for all businesses, inside a
   * transaction.
   */
  public override suspend fun deleteQuantitiesForWareHouse(warehouseSlugToBeDeleted: ArrayList<String>) {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("delete from ProductQuantities where warehouse_slug in (")
    // The SQL is sized to the list, so each call with a different list length prepares a different
    // statement.
    val _inputSize: Int = warehouseSlugToBeDeleted.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Slugs are bound in list order from index 1, matching the placeholders appended above one
        // for one.
        for (_item: String in warehouseSlugToBeDeleted) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        // A single step runs the delete; it returns no rows, so the step result is not used.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Removes every row for one business; is ? lets a null slug delete the rows whose business_slug
   * is NULL.
   */
  public override suspend fun clearAll(businessSlug: String?) {
    val _sql: String = "DELETE FROM ProductQuantities where business_slug is ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        if (businessSlug == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, businessSlug)
        }
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Removes all rows for all businesses; unlike the overload above, there is no filter.
   */
  public override suspend fun clearAll() {
    val _sql: String = "DELETE FROM ProductQuantities "
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns an empty list, so no column in this class is read or written through a type converter.
   */
  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
