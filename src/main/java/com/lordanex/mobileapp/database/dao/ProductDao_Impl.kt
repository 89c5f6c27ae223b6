/*
 * Runs the Product table's queries and writes on a RoomDatabase. Each method goes through
 * performSuspending or performBlocking, which lends it a connection; the method then prepares the
 * SQL, binds arguments by 1-based index and steps the statement. Reads ask for a read-only
 * connection without a transaction, and writes ask for a writable one inside a transaction. Every
 * query that returns whole rows passes each row to __entityStatementConverter_Product, which
 * matches columns by name, so a raw query may select any subset. Besides the database, the only
 * state is the two adapters made in init, which every insert and update call reuses.
 */
package com.lordanex.mobileapp.database.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomRawQuery
import androidx.room.RoomSQLiteQuery
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import androidx.sqlite.db.SupportSQLiteQuery
import com.lordanex.mobileapp.database.entities.Product
import kotlin.reflect.KClass

/**
 * Product rows, on the Product table of schema 23. Inserts and updates go through
 * ProductDaoInsertAdapter and ProductDaoUpdateAdapter.
 */
@Suppress("NAME_SHADOWING", "UNCHECKED_CAST")
public class ProductDao_Impl(
  __db: RoomDatabase,
) : ProductDao {
  /**
   * The database whose connections every method borrows; it is set once in init and never
   * replaced.
   */
  private val __db: RoomDatabase

  /**
   * Created once in init and reused by every addNewProduct call.
   */
  private val __insertAdapterOfProduct: EntityInsertAdapter<Product>

  /**
   * Created once in init and reused by every updateProduct call.
   */
  private val __updateAdapterOfProduct: EntityDeleteOrUpdateAdapter<Product>
  init {
    this.__db = __db
    this.__insertAdapterOfProduct = ProductDaoInsertAdapter()
    this.__updateAdapterOfProduct = ProductDaoUpdateAdapter()
  }

  /**
   * Returns the id that insertAndReturnId reports for the inserted row. It runs inside a write
   * transaction, so a failure rolls the insert back.
   */
  public override suspend fun addNewProduct(customer: Product): Long = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfProduct.insertAndReturnId(_connection, customer)
  }

  /**
   * Soft delete: the row stays and only status_id changes to statusDeleted. It runs with
   * performBlocking, so the calling thread waits for the write. The slug test uses =, so a null
   * recordSlug binds NULL and matches no row.
   */
  public override fun deleteProductSoft(recordSlug: String?, statusDeleted: Int): Unit = performBlocking(__db, false, true) { _connection ->
    val _sql: String = "UPDATE Product SET status_id = ? WHERE slug = ?"
    // use closes the statement even when binding or step throws; every method here prepares its
    // statement this way.
    _connection.prepare(_sql).use { _stmt ->
      _stmt.bindLong(1, statusDeleted.toLong())
      _stmt.bindTextOrNull(2, recordSlug)
      // An UPDATE yields no result row, so the return value of step is ignored.
      _stmt.step()
    }
  }

  /**
   * Removes the row outright, unlike deleteProductSoft. A null slug matches nothing because = NULL
   * is never true.
   */
  public override fun deleteProductHard(recordSlug: String?): Unit = performBlocking(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM Product WHERE slug = ?"
    _connection.prepare(_sql).use { _stmt ->
      _stmt.bindTextOrNull(1, recordSlug)
      _stmt.step()
    }
  }

  /**
   * Returns the first matching row, or null when none matches. As with every = test on slug, a
   * null slug finds nothing.
   */
  public override suspend fun findProductBySlug(productSlug: String?): Product? = performSuspending(__db, true, false) { _connection ->
    val _sql: String = "SELECT * FROM Product WHERE slug = ?"
    _connection.prepare(_sql).use { _stmt ->
      _stmt.bindTextOrNull(1, productSlug)
      if (_stmt.step()) __entityStatementConverter_Product(_stmt) else null
    }
  }

  /**
   * Runs the same query as findProductBySlug and gives the same result.
   */
  public override suspend fun findProductBySlugSuspend(productSlug: String?): Product? = performSuspending(__db, true, false) { _connection ->
    val _sql: String = "SELECT * FROM Product WHERE slug = ?"
    _connection.prepare(_sql).use { _stmt ->
      _stmt.bindTextOrNull(1, productSlug)
      if (_stmt.step()) __entityStatementConverter_Product(_stmt) else null
    }
  }

  /**
   * Null when no row matches or its id is NULL. The Long id is narrowed with toInt, which keeps
   * only its low 32 bits.
   */
  public override suspend fun getProductIdBySlug(productSlug: String?): Int? = performSuspending(__db, true, false) { _connection ->
    val _sql: String = "SELECT id FROM Product WHERE slug = ?"
    _connection.prepare(_sql).use { _stmt ->
      _stmt.bindTextOrNull(1, productSlug)
      if (_stmt.step() && !_stmt.isNull(0)) _stmt.getLong(0).toInt() else null
    }
  }

  /**
   * Unlike the = tests, business_slug is ? treats NULL as a value, so a null businessSlug returns
   * the products that have no business. Rows whose slug is NULL are skipped, so the list size
   * matches getProductsCount for the same business.
   */
  public override suspend fun getProductsSlugs(businessSlug: String?): List<String> = performSuspending(__db, true, false) { _connection ->
    val _sql: String = "SELECT slug FROM Product WHERE business_slug is ?"
    _connection.prepare(_sql).use { _stmt ->
      _stmt.bindTextOrNull(1, businessSlug)
      val _result: MutableList<String> = mutableListOf()
      while (_stmt.step()) {
        if (!_stmt.isNull(0)) _result.add(_stmt.getText(0))
      }
      _result
    }
  }

  /**
   * Returns the business's products whose sync_status differs from syncStatus. For example, with
   * syncStatus 1, rows holding 0 or 2 come back and rows holding 1 do not.
   */
  public override suspend fun getProductsToBeSync(businessSlug: String?, syncStatus: Int): List<Product> = performSuspending(__db, true, false) { _connection ->
    val _sql: String = "SELECT * FROM Product WHERE sync_status != ? AND business_slug is ?"
    _connection.prepare(_sql).use { _stmt ->
      _stmt.bindLong(1, syncStatus.toLong())
      _stmt.bindTextOrNull(2, businessSlug)
      val _result: MutableList<Product> = mutableListOf()
      while (_stmt.step()) _result.add(__entityStatementConverter_Product(_stmt))
      _result
    }
  }

  /**
   * Every product of the business. Schema 23 keeps no provider sync table, so no row is left out
   * for it.
   */
  public override suspend fun allProductsWithoutProviderSync(businessSlug: String?): List<Product> = performSuspending(__db, true, false) { _connection ->
    val _sql: String = "SELECT * FROM Product WHERE business_slug is ?"
    _connection.prepare(_sql).use { _stmt ->
      _stmt.bindTextOrNull(1, businessSlug)
      val _result: MutableList<Product> = mutableListOf()
      while (_stmt.step()) _result.add(__entityStatementConverter_Product(_stmt))
      _result
    }
  }

  /**
   * COUNT(slug) leaves out rows whose slug is NULL. An aggregate yields one row even when nothing
   * matches, so the result is 0, not the fallback.
   */
  public override suspend fun getProductsCount(businessSlug: String?): Int = performSuspending(__db, true, false) { _connection ->
    val _sql: String = "SELECT COUNT(slug) FROM Product WHERE business_slug is ?"
    _connection.prepare(_sql).use { _stmt ->
      _stmt.bindTextOrNull(1, businessSlug)
      if (_stmt.step()) _stmt.getLong(0).toInt() else 0
    }
  }

  /**
   * Runs a query built by the caller. Its SQL and arguments are copied into a RoomRawQuery before
   * a connection is taken, and it runs on a read-only connection. Each row goes through the
   * name-based converter, so columns the query leaves out keep their Product() defaults.
   */
  public override suspend fun allProducts(query: SupportSQLiteQuery): List<Product> {
    val _rawQuery: RoomRawQuery = RoomSQLiteQuery.copyFrom(query).toRoomRawQuery()
    return performSuspending(__db, true, false) { _connection ->
      _connection.prepare(_rawQuery.sql).use { _stmt ->
        _rawQuery.getBindingFunction().invoke(_stmt)
        val _result: MutableList<Product> = mutableListOf()
        while (_stmt.step()) _result.add(__entityStatementConverter_Product(_stmt))
        _result
      }
    }
  }

  /**
   * Runs the update adapter on customer inside a write transaction. It returns nothing, so callers
   * cannot tell whether any row changed.
   */
  public override suspend fun updateProduct(customer: Product): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfProduct.handle(_connection, customer)
  }

  /**
   * Returns the business's products of one type_id; for example, productTypeRecipe 2 returns every
   * row with type_id 2.
   */
  public override suspend fun getRecipes(businessSlug: String?, productTypeRecipe: Int): List<Product> = performSuspending(__db, true, false) { _connection ->
    val _sql: String = "SELECT * FROM Product WHERE type_id = ? AND business_slug is ?"
    _connection.prepare(_sql).use { _stmt ->
      _stmt.bindLong(1, productTypeRecipe.toLong())
      _stmt.bindTextOrNull(2, businessSlug)
      val _result: MutableList<Product> = mutableListOf()
      while (_stmt.step()) _result.add(__entityStatementConverter_Product(_stmt))
      _result
    }
  }

  /**
   * The SQL is built on each call because the IN list needs one placeholder per digital id. SQLite
   * accepts an empty IN list, which matches no row.
   */
  public override suspend fun findProductByDigitalID(digitalIds: List<String>, businessSlug: String?): List<Product> = performSuspending(__db, true, false) { _connection ->
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT * FROM Product WHERE digital_id IN (")
    // For two ids, this makes "IN (?,?) AND business_slug is ?", with the ids at indexes 1 and 2.
    appendPlaceholders(_stringBuilder, digitalIds.size)
    _stringBuilder.append(") AND business_slug is ?")
    val _sql: String = _stringBuilder.toString()
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      for (_item in digitalIds) {
        _stmt.bindText(_argIndex, _item)
        _argIndex++
      }
      // The business slug takes the index after the last id, for example 3 when there are two ids.
      _stmt.bindTextOrNull(_argIndex, businessSlug)
      _argIndex++
      val _result: MutableList<Product> = mutableListOf()
      while (_stmt.step()) _result.add(__entityStatementConverter_Product(_stmt))
      _result
    }
  }

  /**
   * Maps a local id back to its slug. Returns null when the id is unknown or the slug is NULL.
   */
  public override suspend fun getExternalIdByLocalId(newInsertedRecordId: Int): String? = performSuspending(__db, true, false) { _connection ->
    val _sql: String = "SELECT slug FROM Product WHERE id = ?"
    _connection.prepare(_sql).use { _stmt ->
      _stmt.bindLong(1, newInsertedRecordId.toLong())
      if (_stmt.step() && !_stmt.isNull(0)) _stmt.getText(0) else null
    }
  }

  /**
   * Products without a thumbnail are left out.
   */
  public override suspend fun getAllPics(businessSlug: String?): List<String> = performSuspending(__db, true, false) { _connection ->
    val _sql: String = "SELECT thumbnail FROM Product WHERE business_slug is ?"
    _connection.prepare(_sql).use { _stmt ->
      _stmt.bindTextOrNull(1, businessSlug)
      val _result: MutableList<String> = mutableListOf()
      while (_stmt.step()) {
        if (!_stmt.isNull(0)) _result.add(_stmt.getText(0))
      }
      _result
    }
  }

  /**
   * Same query and result as getProductsCount.
   */
  public override suspend fun getTotalProducts(businessSlug: String?): Int = performSuspending(__db, true, false) { _connection ->
    val _sql: String = "SELECT COUNT(slug) FROM Product WHERE business_slug is ?"
    _connection.prepare(_sql).use { _stmt ->
      _stmt.bindTextOrNull(1, businessSlug)
      if (_stmt.step()) _stmt.getLong(0).toInt() else 0
    }
  }

  /**
   * Detaches products from the given categories by clearing category_slug; the products themselves
   * stay. The list gets one placeholder per slug, so ["c1","c2"] binds indexes 1 and 2.
   */
  public override suspend fun removeCategorySlugOfProduct(categorySlugsToBeDeleted: ArrayList<String>): Unit = performSuspending(__db, false, true) { _connection ->
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("UPDATE Product SET category_slug = NULL WHERE category_slug IN (")
    appendPlaceholders(_stringBuilder, categorySlugsToBeDeleted.size)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      for (_item in categorySlugsToBeDeleted) {
        _stmt.bindText(_argIndex, _item)
        _argIndex++
      }
      _stmt.step()
    }
  }

  /**
   * Gives every listed product the same status_id in one statement. status takes index 1 because
   * its placeholder comes first in the SQL, so the slugs start at 2; three slugs fill indexes 2 to
   * 4.
   */
  public override suspend fun softDeleteProducts(productSlugs: List<String>, status: Int): Unit = performSuspending(__db, false, true) { _connection ->
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("UPDATE Product SET status_id = ? WHERE slug IN (")
    appendPlaceholders(_stringBuilder, productSlugs.size)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, status.toLong())
      _argIndex++
      for (_item in productSlugs) {
        _stmt.bindText(_argIndex, _item)
        _argIndex++
      }
      _stmt.step()
    }
  }

  /**
   * Maps the current row. A column the query did not select is skipped, so the field keeps
   * the value Product() gives it.
   */
  private fun __entityStatementConverter_Product(statement: SQLiteStatement): Product {
    // Starts from a default Product, so any column missing from the result leaves its field at the
    // default.
    val _item: Product = Product()
    var _columnIndex: Int
    // getColumnIndex returns -1 when the column is not in the result.
    _columnIndex = getColumnIndex(statement, "id")
    // Numeric columns are read without a NULL check, so a SQL NULL arrives as 0. id is also
    // narrowed from Long to Int here.
    if (_columnIndex != -1) _item.id = statement.getLong(_columnIndex).toInt()
    _columnIndex = getColumnIndex(statement, "title")
    // Text columns are null-checked, so a SQL NULL becomes a null field rather than text.
    if (_columnIndex != -1) _item.title = if (statement.isNull(_columnIndex)) null else statement.getText(_columnIndex)
    _columnIndex = getColumnIndex(statement, "description")
    if (_columnIndex != -1) _item.description = if (statement.isNull(_columnIndex)) null else statement.getText(_columnIndex)
    _columnIndex = getColumnIndex(statement, "type_id")
    if (_columnIndex != -1) _item.typeId = statement.getLong(_columnIndex).toInt()
    _columnIndex = getColumnIndex(statement, "tax_percentage")
    if (_columnIndex != -1) _item.taxPercentage = statement.getDouble(_columnIndex)
    _columnIndex = getColumnIndex(statement, "discount_percentage")
    if (_columnIndex != -1) _item.discountPercentage = statement.getDouble(_columnIndex)
    _columnIndex = getColumnIndex(statement, "retail_price")
    if (_columnIndex != -1) _item.retailPrice = statement.getDouble(_columnIndex)
    _columnIndex = getColumnIndex(statement, "wholesale_price")
    if (_columnIndex != -1) _item.wholeSalePrice = statement.getDouble(_columnIndex)
    _columnIndex = getColumnIndex(statement, "thumbnail")
    if (_columnIndex != -1) _item.thumbnail = if (statement.isNull(_columnIndex)) null else statement.getText(_columnIndex)
    _columnIndex = getColumnIndex(statement, "purchase_price")
    if (_columnIndex != -1) _item.purchasePrice = statement.getDouble(_columnIndex)
    _columnIndex = getColumnIndex(statement, "status_id")
    if (_columnIndex != -1) _item.statusId = statement.getLong(_columnIndex).toInt()
    _columnIndex = getColumnIndex(statement, "digital_id")
    if (_columnIndex != -1) _item.digitalId = if (statement.isNull(_columnIndex)) null else statement.getText(_columnIndex)
    _columnIndex = getColumnIndex(statement, "base_unit_slug")
    if (_columnIndex != -1) _item.baseUnitSlug = if (statement.isNull(_columnIndex)) null else statement.getText(_columnIndex)
    _columnIndex = getColumnIndex(statement, "default_unit_slug")
    if (_columnIndex != -1) _item.defaultUnitSlug = if (statement.isNull(_columnIndex)) null else statement.getText(_columnIndex)
    _columnIndex = getColumnIndex(statement, "minimum_quantity_unit_slug")
    if (_columnIndex != -1) _item.minimumQuantityUnitSlug = if (statement.isNull(_columnIndex)) null else statement.getText(_columnIndex)
    _columnIndex = getColumnIndex(statement, "opening_quantity_unit_slug")
    if (_columnIndex != -1) _item.openingQuantityUnitSlug = if (statement.isNull(_columnIndex)) null else statement.getText(_columnIndex)
    _columnIndex = getColumnIndex(statement, "category_slug")
    if (_columnIndex != -1) _item.categorySlug = if (statement.isNull(_columnIndex)) null else statement.getText(_columnIndex)
    _columnIndex = getColumnIndex(statement, "avg_purchase_price")
    if (_columnIndex != -1) _item.averagePurchasePrice = statement.getDouble(_columnIndex)
    _columnIndex = getColumnIndex(statement, "opening_quantity_purchase_price")
    if (_columnIndex != -1) _item.openingQuantityPurchasePrice = statement.getDouble(_columnIndex)
    _columnIndex = getColumnIndex(statement, "expiry_date")
    if (_columnIndex != -1) _item.expiryDate = if (statement.isNull(_columnIndex)) null else statement.getText(_columnIndex)
    _columnIndex = getColumnIndex(statement, "expiry_alert")
    if (_columnIndex != -1) _item.expiryAlert = if (statement.isNull(_columnIndex)) null else statement.getText(_columnIndex)
    _columnIndex = getColumnIndex(statement, "manufacturer")
    if (_columnIndex != -1) _item.manufacturer = if (statement.isNull(_columnIndex)) null else statement.getText(_columnIndex)
    _columnIndex = getColumnIndex(statement, "slug")
    if (_columnIndex != -1) _item.slug = if (statement.isNull(_columnIndex)) null else statement.getText(_columnIndex)
    _columnIndex = getColumnIndex(statement, "business_slug")
    if (_columnIndex != -1) _item.businessSlug = if (statement.isNull(_columnIndex)) null else statement.getText(_columnIndex)
    _columnIndex = getColumnIndex(statement, "created_by")
    if (_columnIndex != -1) _item.createdBy = if (statement.isNull(_columnIndex)) null else statement.getText(_columnIndex)
    _columnIndex = getColumnIndex(statement, "sync_status")
    if (_columnIndex != -1) _item.syncStatus = statement.getLong(_columnIndex).toInt()
    _columnIndex = getColumnIndex(statement, "created_at")
    if (_columnIndex != -1) _item.createdAt = if (statement.isNull(_columnIndex)) null else statement.getText(_columnIndex)
    _columnIndex = getColumnIndex(statement, "updated_at")
    if (_columnIndex != -1) _item.updatedAt = if (statement.isNull(_columnIndex)) null else statement.getText(_columnIndex)
    return _item
  }

  public companion object {
    /**
     * Returns an empty list: every Product field read here maps straight to an integer, real or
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
