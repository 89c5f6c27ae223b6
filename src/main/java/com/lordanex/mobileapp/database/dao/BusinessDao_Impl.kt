/*
 * Implements BusinessDao with Room's suspending connection API, running every method inside
 * performSuspending. Reads are flagged read-only, and writes run in a transaction. Inserting,
 * updating and deleting a whole entity go through three adapters created once in init. The insert
 * and update adapters share __bind, so column positions 1 to 7 line up in both. deleteBySlug and
 * getAllBusiness prepare their own statements, and every row read is turned into a Business by
 * __entityStatementConverter_Business.
 */
package com.lordanex.mobileapp.database.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndex
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.lordanex.mobileapp.database.entities.Business
import kotlin.reflect.KClass

/**
 * Cached business profiles, on the Business table of schema 23.
 */
@Suppress("NAME_SHADOWING", "UNCHECKED_CAST")
public class BusinessDao_Impl(
  __db: RoomDatabase,
) : BusinessDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfBusiness: EntityInsertAdapter<Business>

  private val __deleteAdapterOfBusiness: EntityDeleteOrUpdateAdapter<Business>

  private val __updateAdapterOfBusiness: EntityDeleteOrUpdateAdapter<Business>
  init {
    this.__db = __db
    this.__insertAdapterOfBusiness = object : EntityInsertAdapter<Business>() {
      // nullif binds an id of 0 as NULL, so SQLite assigns the key instead of storing 0. OR IGNORE
      // skips a row that breaks a constraint instead of throwing.
      protected override fun createQuery(): String = "INSERT OR IGNORE INTO `Business` (`id`,`title`,`email`,`address`,`phone`,`logo`,`slug`) VALUES (nullif(?, 0),?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: Business) {
        __bind(statement, entity)
      }
    }
    this.__deleteAdapterOfBusiness = object : EntityDeleteOrUpdateAdapter<Business>() {
      protected override fun createQuery(): String = "DELETE FROM `Business` WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: Business) {
        // Only the key is bound; no other field of the passed Business affects which row is
        // deleted.
        statement.bindLong(1, entity.id.toLong())
      }
    }
    this.__updateAdapterOfBusiness = object : EntityDeleteOrUpdateAdapter<Business>() {
      // OR IGNORE leaves the row unchanged, with no exception, when the new values would break a
      // constraint.
      protected override fun createQuery(): String = "UPDATE OR IGNORE `Business` SET `id` = ?,`title` = ?,`email` = ?,`address` = ?,`phone` = ?,`logo` = ?,`slug` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: Business) {
        __bind(statement, entity)
        // __bind fills SET slots 1 to 7, and slot 8 is the WHERE key. For a Business with id 5,
        // both slot 1 and slot 8 hold 5, so the row keeps its key.
        statement.bindLong(8, entity.id.toLong())
      }
    }
  }

  /**
   * Returns the new row id, or -1 when OR IGNORE skipped the row.
   */
  public override suspend fun addNew(business: Business): Long = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfBusiness.insertAndReturnId(_connection, business)
  }

  public override suspend fun update(business: Business): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfBusiness.handle(_connection, business)
  }

  /**
   * A null businessSlug is bound as NULL, and slug = NULL is never true, so that call deletes
   * nothing.
   */
  public override suspend fun deleteBySlug(businessSlug: String?): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM Business WHERE slug = ?"
    _connection.prepare(_sql).use { _stmt ->
      _stmt.bindTextOrNull(1, businessSlug)
      _stmt.step()
    }
  }

  public override suspend fun delete(business: Business): Unit = performSuspending(__db, false, true) { _connection ->
    __deleteAdapterOfBusiness.handle(_connection, business)
  }

  /**
   * Read-only and outside a transaction; an empty table gives an empty list.
   */
  public override suspend fun getAllBusiness(): List<Business> = performSuspending(__db, true, false) { _connection ->
    val _sql: String = "SELECT * FROM Business"
    _connection.prepare(_sql).use { _stmt ->
      val _result: MutableList<Business> = mutableListOf()
      while (_stmt.step()) _result.add(__entityStatementConverter_Business(_stmt))
      _result
    }
  }

  /**
   * Positions follow the column order of both the INSERT and the UPDATE's SET list, so moving one
   * here means moving it in both queries.
   */
  private fun __bind(statement: SQLiteStatement, entity: Business) {
    statement.bindLong(1, entity.id.toLong())
    statement.bindTextOrNull(2, entity.title)
    statement.bindTextOrNull(3, entity.email)
    statement.bindTextOrNull(4, entity.address)
    statement.bindTextOrNull(5, entity.phone)
    statement.bindTextOrNull(6, entity.logoUrl)
    statement.bindTextOrNull(7, entity.slug)
  }

  /**
   * Maps the current row. A column the query did not select is skipped, so the field keeps
   * the value Business() gives it.
   */
  private fun __entityStatementConverter_Business(statement: SQLiteStatement): Business {
    val _item: Business = Business()
    var _columnIndex: Int
    _columnIndex = getColumnIndex(statement, "id")
    // The 64-bit value is narrowed with toInt, which keeps only its low 32 bits.
    if (_columnIndex != -1) _item.id = statement.getLong(_columnIndex).toInt()
    _columnIndex = getColumnIndex(statement, "title")
    if (_columnIndex != -1) _item.title = if (statement.isNull(_columnIndex)) null else statement.getText(_columnIndex)
    _columnIndex = getColumnIndex(statement, "email")
    if (_columnIndex != -1) _item.email = if (statement.isNull(_columnIndex)) null else statement.getText(_columnIndex)
    _columnIndex = getColumnIndex(statement, "address")
    if (_columnIndex != -1) _item.address = if (statement.isNull(_columnIndex)) null else statement.getText(_columnIndex)
    _columnIndex = getColumnIndex(statement, "phone")
    if (_columnIndex != -1) _item.phone = if (statement.isNull(_columnIndex)) null else statement.getText(_columnIndex)
    _columnIndex = getColumnIndex(statement, "logo")
    if (_columnIndex != -1) _item.logoUrl = if (statement.isNull(_columnIndex)) null else statement.getText(_columnIndex)
    _columnIndex = getColumnIndex(statement, "slug")
    if (_columnIndex != -1) _item.slug = if (statement.isNull(_columnIndex)) null else statement.getText(_columnIndex)
    return _item
  }

  public companion object {
    /**
     * Empty, because every column binds as a long or as text and needs no TypeConverter.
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
