/*
 * Implements CategoryDao with Room's suspending connection API, each method running inside
 * performSuspending. Queries are flagged read-only, and writes run in a transaction. Whole-entity
 * insert, update and delete go through adapters built once in init, which share __bind for the 11
 * columns. Slug lookups, sync and count queries, bulk and business-wide deletes, and
 * caller-supplied raw queries prepare their own SQL. Every query that returns rows maps them with
 * __entityStatementConverter_Category, which is why allCategories can accept queries that select
 * only some columns. Business filters use IS, so a null business slug matches rows whose
 * business_slug is NULL rather than matching none.
 */
package com.lordanex.mobileapp.database.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomRawQuery
import androidx.room.RoomSQLiteQuery
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import androidx.sqlite.db.SupportSQLiteQuery
import com.lordanex.mobileapp.database.entities.Category
import kotlin.reflect.KClass

/**
 * Category rows, on the Category table of schema 23.
 */
@Suppress("NAME_SHADOWING", "UNCHECKED_CAST")
public class CategoryDao_Impl(
  __db: RoomDatabase,
) : CategoryDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfCategory: EntityInsertAdapter<Category>

  private val __deleteAdapterOfCategory: EntityDeleteOrUpdateAdapter<Category>

  private val __updateAdapterOfCategory: EntityDeleteOrUpdateAdapter<Category>
  init {
    this.__db = __db
    this.__insertAdapterOfCategory = object : EntityInsertAdapter<Category>() {
      // An id of 0 is bound as NULL through nullif, so SQLite picks the key. OR IGNORE drops a row
      // that breaks a constraint, leaving the caller the -1 id.
      protected override fun createQuery(): String = "INSERT OR IGNORE INTO `Category` (`id`,`title`,`description`,`thumbnail`,`type_id`,`slug`,`business_slug`,`created_by`,`sync_status`,`created_at`,`updated_at`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: Category) {
        __bind(statement, entity)
      }
    }
    this.__deleteAdapterOfCategory = object : EntityDeleteOrUpdateAdapter<Category>() {
      protected override fun createQuery(): String = "DELETE FROM `Category` WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: Category) {
        // Only the id is bound; the rest of the Category has no effect on which row is deleted.
        statement.bindLong(1, entity.id.toLong())
      }
    }
    this.__updateAdapterOfCategory = object : EntityDeleteOrUpdateAdapter<Category>() {
      // A constraint conflict leaves the row as it was, without an exception.
      protected override fun createQuery(): String = "UPDATE OR IGNORE `Category` SET `id` = ?,`title` = ?,`description` = ?,`thumbnail` = ?,`type_id` = ?,`slug` = ?,`business_slug` = ?,`created_by` = ?,`sync_status` = ?,`created_at` = ?,`updated_at` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: Category) {
        __bind(statement, entity)
        // Slots 1 to 11 come from __bind and slot 12 is the WHERE key. An entity with id 7
        // therefore writes 7 back into id and updates the row whose id is 7.
        statement.bindLong(12, entity.id.toLong())
      }
    }
  }

  /**
   * Only the first matching row is mapped. A null slug matches nothing because slug = NULL is
   * never true, so the result is null.
   */
  public override suspend fun getCategoryBySlug(categorySlug: String?): Category? = performSuspending(__db, true, false) { _connection ->
    val _sql: String = "SELECT * FROM Category WHERE slug = ?"
    _connection.prepare(_sql).use { _stmt ->
      _stmt.bindTextOrNull(1, categorySlug)
      if (_stmt.step()) __entityStatementConverter_Category(_stmt) else null
    }
  }

  public override suspend fun getCategoryIdBySlug(categorySlug: String?): Int? = performSuspending(__db, true, false) { _connection ->
    val _sql: String = "SELECT id FROM Category WHERE slug = ?"
    _connection.prepare(_sql).use { _stmt ->
      _stmt.bindTextOrNull(1, categorySlug)
      // Null both when no row matches and when the selected id is NULL.
      if (_stmt.step() && !_stmt.isNull(0)) _stmt.getLong(0).toInt() else null
    }
  }

  /**
   * Returns -1 when OR IGNORE skipped a conflicting row.
   */
  public override suspend fun addNewCategory(category: Category): Long = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfCategory.insertAndReturnId(_connection, category)
  }

  /**
   * Builds one placeholder per slug, so three slugs give IN (?,?,?), bound at 1, 2 and 3. An empty
   * list gives IN (), which SQLite treats as an empty set, so nothing is deleted. A list longer
   * than SQLite's limit on bound parameters fails when the statement is prepared.
   */
  public override suspend fun deleteBySlug(categorySlugsToBeDeleted: ArrayList<String>): Unit = performSuspending(__db, false, true) { _connection ->
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("DELETE FROM Category WHERE slug IN (")
    appendPlaceholders(_stringBuilder, categorySlugsToBeDeleted.size)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      for (_item in categorySlugsToBeDeleted) {
        // Arguments are numbered from 1, in the list's order.
        _stmt.bindText(_argIndex, _item)
        _argIndex++
      }
      _stmt.step()
    }
  }

  /**
   * IS matches NULL to NULL, so a null businessSlug selects categories with no business. The !=
   * test keeps only rows whose sync_status differs: with syncStatus 1, rows at 0 or 2 are returned
   * and rows at 1 are left out.
   */
  public override suspend fun getCategoriesToBeSync(businessSlug: String?, syncStatus: Int): List<Category> = performSuspending(__db, true, false) { _connection ->
    val _sql: String = "SELECT * FROM Category WHERE business_slug is ? AND sync_status != ?"
    _connection.prepare(_sql).use { _stmt ->
      _stmt.bindTextOrNull(1, businessSlug)
      _stmt.bindLong(2, syncStatus.toLong())
      val _result: MutableList<Category> = mutableListOf()
      while (_stmt.step()) _result.add(__entityStatementConverter_Category(_stmt))
      _result
    }
  }

  public override suspend fun update(category: Category): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfCategory.handle(_connection, category)
  }

  /**
   * A null businessSlug counts rows with a NULL business_slug. COUNT(*) always yields one row, so
   * the 0 fallback applies only if step returns nothing.
   */
  public override suspend fun getCountOfCategories(businessSlug: String?, type: Int): Int = performSuspending(__db, true, false) { _connection ->
    val _sql: String = "SELECT COUNT(*) FROM Category WHERE business_slug is ? AND type_id = ?"
    _connection.prepare(_sql).use { _stmt ->
      _stmt.bindTextOrNull(1, businessSlug)
      _stmt.bindLong(2, type.toLong())
      if (_stmt.step()) _stmt.getLong(0).toInt() else 0
    }
  }

  /**
   * All rows are updated inside one transaction, and an empty list changes nothing. A row whose
   * new values conflict is skipped by OR IGNORE while the rest still update.
   */
  public override suspend fun updateAll(list: List<Category>): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfCategory.handleMultiple(_connection, list)
  }

  public override suspend fun delete(category: Category): Unit = performSuspending(__db, false, true) { _connection ->
    __deleteAdapterOfCategory.handle(_connection, category)
  }

  /**
   * The caller's SupportSQLiteQuery is copied into a RoomRawQuery before the suspend block, and
   * its arguments are bound inside the read-only block. Because mapping skips absent columns, a
   * query selecting a subset still yields Category objects, with the unselected fields at their
   * defaults.
   */
  public override suspend fun allCategories(query: SupportSQLiteQuery): List<Category> {
    val _rawQuery: RoomRawQuery = RoomSQLiteQuery.copyFrom(query).toRoomRawQuery()
    return performSuspending(__db, true, false) { _connection ->
      _connection.prepare(_rawQuery.sql).use { _stmt ->
        _rawQuery.getBindingFunction().invoke(_stmt)
        val _result: MutableList<Category> = mutableListOf()
        while (_stmt.step()) _result.add(__entityStatementConverter_Category(_stmt))
        _result
      }
    }
  }

  /**
   * With a null businessSlug, IS deletes the rows whose business_slug is NULL instead of deleting
   * nothing.
   */
  public override suspend fun clearAll(businessSlug: String?): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM Category WHERE business_slug is ?"
    _connection.prepare(_sql).use { _stmt ->
      _stmt.bindTextOrNull(1, businessSlug)
      _stmt.step()
    }
  }

  /**
   * Removes every category regardless of business; this is the no-argument overload of the
   * business-scoped clearAll.
   */
  public override suspend fun clearAll(): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM Category"
    _connection.prepare(_sql).use { _stmt ->
      _stmt.step()
    }
  }

  /**
   * Eleven slots in table column order, shared by insert and update. typeId and syncStatus bind as
   * longs, so those columns are never written as NULL.
   */
  private fun __bind(statement: SQLiteStatement, entity: Category) {
    statement.bindLong(1, entity.id.toLong())
    statement.bindTextOrNull(2, entity.title)
    statement.bindTextOrNull(3, entity.description)
    statement.bindTextOrNull(4, entity.thumbnail)
    statement.bindLong(5, entity.typeId.toLong())
    statement.bindTextOrNull(6, entity.slug)
    statement.bindTextOrNull(7, entity.businessSlug)
    statement.bindTextOrNull(8, entity.createdBy)
    statement.bindLong(9, entity.syncStatus.toLong())
    statement.bindTextOrNull(10, entity.createdAt)
    statement.bindTextOrNull(11, entity.updatedAt)
  }

  /**
   * Maps the current row. A column the query did not select is skipped, so the field keeps
   * the value Category() gives it.
   */
  private fun __entityStatementConverter_Category(statement: SQLiteStatement): Category {
    val _item: Category = Category()
    var _columnIndex: Int
    _columnIndex = getColumnIndex(statement, "id")
    // toInt narrows the 64-bit value to its low 32 bits; type_id and sync_status are read the same
    // way.
    if (_columnIndex != -1) _item.id = statement.getLong(_columnIndex).toInt()
    _columnIndex = getColumnIndex(statement, "title")
    if (_columnIndex != -1) _item.title = if (statement.isNull(_columnIndex)) null else statement.getText(_columnIndex)
    _columnIndex = getColumnIndex(statement, "description")
    if (_columnIndex != -1) _item.description = if (statement.isNull(_columnIndex)) null else statement.getText(_columnIndex)
    _columnIndex = getColumnIndex(statement, "thumbnail")
    if (_columnIndex != -1) _item.thumbnail = if (statement.isNull(_columnIndex)) null else statement.getText(_columnIndex)
    _columnIndex = getColumnIndex(statement, "type_id")
    if (_columnIndex != -1) _item.typeId = statement.getLong(_columnIndex).toInt()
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
     * Empty, because all columns bind as a long or as text, so no TypeConverter is required.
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
