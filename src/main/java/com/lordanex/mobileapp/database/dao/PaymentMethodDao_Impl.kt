/*
 * Stores, sums and soft-deletes PaymentMethod rows through Room's suspending connection API.
 * Writes run in performSuspending with a write transaction, and reads run read-only without one.
 * Inserts and updates share __bind, so the column lists in the SQL built in init must keep the
 * same order as its bind positions. Read queries leave out rows whose status_id equals the given
 * status and match business_slug with is, so a null business matches rows with no business.
 * Removal is either a hard delete by id or an UPDATE of status_id by slug.
 */
package com.lordanex.mobileapp.database.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.lordanex.mobileapp.database.entities.PaymentMethod
import kotlin.reflect.KClass

/**
 * PaymentMethod rows, on the PaymentMethod table of schema 23. A soft-deleted method keeps its
 * row with the deleted status in status_id.
 */
@Suppress("NAME_SHADOWING", "UNCHECKED_CAST")
public class PaymentMethodDao_Impl(
  __db: RoomDatabase,
) : PaymentMethodDao {
  private val __db: RoomDatabase

  /**
   * Built once in init and reused by every insert; its column list must match __bind positions 1
   * to 12.
   */
  private val __insertAdapterOfPaymentMethod: EntityInsertAdapter<PaymentMethod>

  private val __deleteAdapterOfPaymentMethod: EntityDeleteOrUpdateAdapter<PaymentMethod>

  private val __updateAdapterOfPaymentMethod: EntityDeleteOrUpdateAdapter<PaymentMethod>
  init {
    this.__db = __db
    this.__insertAdapterOfPaymentMethod = object : EntityInsertAdapter<PaymentMethod>() {
      // nullif binds NULL for an id of 0. OR REPLACE deletes any row that conflicts on a unique
      // constraint and then inserts this one, so saving an existing key again overwrites that row.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `PaymentMethod` (`id`,`title`,`description`,`amount`,`opening_amount`,`status_id`,`slug`,`business_slug`,`created_by`,`sync_status`,`created_at`,`updated_at`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: PaymentMethod) {
        __bind(statement, entity)
      }
    }
    this.__deleteAdapterOfPaymentMethod = object : EntityDeleteOrUpdateAdapter<PaymentMethod>() {
      protected override fun createQuery(): String = "DELETE FROM `PaymentMethod` WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: PaymentMethod) {
        statement.bindLong(1, entity.id.toLong())
      }
    }
    this.__updateAdapterOfPaymentMethod = object : EntityDeleteOrUpdateAdapter<PaymentMethod>() {
      // OR REPLACE lets the update succeed by deleting any other row that conflicts with the new
      // values. Placeholder 13 is the WHERE id.
      protected override fun createQuery(): String = "UPDATE OR REPLACE `PaymentMethod` SET `id` = ?,`title` = ?,`description` = ?,`amount` = ?,`opening_amount` = ?,`status_id` = ?,`slug` = ?,`business_slug` = ?,`created_by` = ?,`sync_status` = ?,`created_at` = ?,`updated_at` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: PaymentMethod) {
        __bind(statement, entity)
        // Position 13 is the WHERE id. It must come after the twelve SET values that __bind fills.
        statement.bindLong(13, entity.id.toLong())
      }
    }
  }

  /**
   * Returns the id that insertAndReturnId reports for the write. Because the SQL uses REPLACE, a
   * conflicting row is overwritten instead of kept.
   */
  public override suspend fun insert(cashInHand: PaymentMethod): Long = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfPaymentMethod.insertAndReturnId(_connection, cashInHand)
  }

  public override suspend fun update(cashInHand: PaymentMethod): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfPaymentMethod.handle(_connection, cashInHand)
  }

  /**
   * Deletes the row by its id. Compare removeSoft, which keeps the row.
   */
  public override suspend fun removeHard(it: PaymentMethod): Unit = performSuspending(__db, false, true) { _connection ->
    __deleteAdapterOfPaymentMethod.handle(_connection, it)
  }

  public override suspend fun removeSoft(slugToRemove: String?, statusId: Int): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "UPDATE PaymentMethod SET status_id = ? WHERE slug = ?"
    _connection.prepare(_sql).use { _stmt ->
      _stmt.bindLong(1, statusId.toLong())
      _stmt.bindTextOrNull(2, slugToRemove)
      _stmt.step()
    }
  }

  /**
   * Sum of the current amounts; null when no method matches.
   */
  public override suspend fun getTotalCashInHand(businessSlug: String?, statusId: Int): Double? = performSuspending(__db, true, false) { _connection ->
    val _sql: String = "SELECT SUM(amount) FROM PaymentMethod WHERE status_id != ? AND business_slug is ?"
    _connection.prepare(_sql).use { _stmt ->
      _stmt.bindLong(1, statusId.toLong())
      _stmt.bindTextOrNull(2, businessSlug)
      // The isNull check is what turns SUM's NULL over an empty set into a Kotlin null instead of
      // 0.0.
      if (_stmt.step() && !_stmt.isNull(0)) _stmt.getDouble(0) else null
    }
  }

  public override suspend fun getOpeningAmount(businessSlug: String?, entityStatus: Int): Double? = performSuspending(__db, true, false) { _connection ->
    val _sql: String = "SELECT SUM(opening_amount) FROM PaymentMethod WHERE status_id != ? AND business_slug is ?"
    _connection.prepare(_sql).use { _stmt ->
      _stmt.bindLong(1, entityStatus.toLong())
      _stmt.bindTextOrNull(2, businessSlug)
      if (_stmt.step() && !_stmt.isNull(0)) _stmt.getDouble(0) else null
    }
  }

  public override suspend fun getAllPaymentMethods(businessSlug: String?, entityStatus: Int): List<PaymentMethod> = performSuspending(__db, true, false) { _connection ->
    val _sql: String = "SELECT * FROM PaymentMethod WHERE status_id != ? AND business_slug is ?"
    _connection.prepare(_sql).use { _stmt ->
      _stmt.bindLong(1, entityStatus.toLong())
      _stmt.bindTextOrNull(2, businessSlug)
      val _result: MutableList<PaymentMethod> = mutableListOf()
      while (_stmt.step()) _result.add(__entityStatementConverter_PaymentMethod(_stmt))
      _result
    }
  }

  public override suspend fun getAllPaymentMethodSlugs(businessSlug: String?, entityStatus: Int): List<String> = performSuspending(__db, true, false) { _connection ->
    val _sql: String = "SELECT slug FROM PaymentMethod WHERE status_id != ? AND business_slug is ?"
    _connection.prepare(_sql).use { _stmt ->
      _stmt.bindLong(1, entityStatus.toLong())
      _stmt.bindTextOrNull(2, businessSlug)
      val _result: MutableList<String> = mutableListOf()
      while (_stmt.step()) {
        // A NULL slug is skipped, so the list can be shorter than the number of rows that match.
        if (!_stmt.isNull(0)) _result.add(_stmt.getText(0))
      }
      _result
    }
  }

  public override suspend fun getPaymentMethodToBeSync(businessSlug: String?, syncStatus: Int, statusId: Int): List<PaymentMethod> = performSuspending(__db, true, false) { _connection ->
    val _sql: String = "SELECT * FROM PaymentMethod WHERE slug != 'card_not_received' AND sync_status != ? AND business_slug is ?"
    _connection.prepare(_sql).use { _stmt ->
      _stmt.bindLong(1, syncStatus.toLong())
      _stmt.bindTextOrNull(2, businessSlug)
      val _result: MutableList<PaymentMethod> = mutableListOf()
      while (_stmt.step()) _result.add(__entityStatementConverter_PaymentMethod(_stmt))
      _result
    }
  }

  public override suspend fun getPaymentMethod(paymentMethodId: String?): PaymentMethod? = performSuspending(__db, true, false) { _connection ->
    val _sql: String = "SELECT * FROM PaymentMethod WHERE slug = ?"
    _connection.prepare(_sql).use { _stmt ->
      _stmt.bindTextOrNull(1, paymentMethodId)
      // Maps only the first matching row, or returns null when there is none. Soft-deleted rows
      // are found as well, because status_id is not filtered.
      if (_stmt.step()) __entityStatementConverter_PaymentMethod(_stmt) else null
    }
  }

  public override suspend fun softDeleteBySlugs(paymentMethodSlugToBeDeleted: ArrayList<String>, statusId: Int): Unit = performSuspending(__db, false, true) { _connection ->
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("UPDATE PaymentMethod SET status_id = ? WHERE slug IN (")
    // For two slugs the SQL reads SET status_id = ? WHERE slug IN (?,?), bound at positions 1, 2
    // and 3.
    appendPlaceholders(_stringBuilder, paymentMethodSlugToBeDeleted.size)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      // The status binds first, at position 1, to match its placeholder coming before the IN list.
      _stmt.bindLong(_argIndex, statusId.toLong())
      _argIndex++
      for (_item in paymentMethodSlugToBeDeleted) {
        _stmt.bindText(_argIndex, _item)
        _argIndex++
      }
      _stmt.step()
    }
  }

  public override suspend fun findIdBySlug(slug: String?): Int? = performSuspending(__db, true, false) { _connection ->
    val _sql: String = "SELECT id FROM PaymentMethod WHERE slug = ?"
    _connection.prepare(_sql).use { _stmt ->
      _stmt.bindTextOrNull(1, slug)
      // Reads the first matching row's id, or null when none matches. A null slug never matches.
      if (_stmt.step() && !_stmt.isNull(0)) _stmt.getLong(0).toInt() else null
    }
  }

  /**
   * title and description use bindText without a null branch, unlike the nullable text fields
   * below. Amounts bind as REAL values.
   */
  private fun __bind(statement: SQLiteStatement, entity: PaymentMethod) {
    statement.bindLong(1, entity.id.toLong())
    statement.bindText(2, entity.title)
    statement.bindText(3, entity.description)
    statement.bindDouble(4, entity.amount)
    statement.bindDouble(5, entity.openingAmount)
    statement.bindLong(6, entity.statusId.toLong())
    statement.bindTextOrNull(7, entity.slug)
    statement.bindTextOrNull(8, entity.businessSlug)
    statement.bindTextOrNull(9, entity.createdBy)
    statement.bindLong(10, entity.syncStatus.toLong())
    statement.bindTextOrNull(11, entity.createdAt)
    statement.bindTextOrNull(12, entity.updatedAt)
  }

  /**
   * Maps the current row. A column the query did not select is skipped, so the field keeps
   * the value PaymentMethod() gives it.
   */
  private fun __entityStatementConverter_PaymentMethod(statement: SQLiteStatement): PaymentMethod {
    // Starts from a default PaymentMethod, so any column the query did not return keeps its
    // default value.
    val _item: PaymentMethod = PaymentMethod()
    var _columnIndex: Int
    _columnIndex = getColumnIndex(statement, "id")
    if (_columnIndex != -1) _item.id = statement.getLong(_columnIndex).toInt()
    _columnIndex = getColumnIndex(statement, "title")
    // title and description are read without an isNull check, so a NULL value reaches getText
    // directly.
    if (_columnIndex != -1) _item.title = statement.getText(_columnIndex)
    _columnIndex = getColumnIndex(statement, "description")
    if (_columnIndex != -1) _item.description = statement.getText(_columnIndex)
    _columnIndex = getColumnIndex(statement, "amount")
    // getDouble reads the REAL that bindDouble wrote in __bind.
    if (_columnIndex != -1) _item.amount = statement.getDouble(_columnIndex)
    _columnIndex = getColumnIndex(statement, "opening_amount")
    if (_columnIndex != -1) _item.openingAmount = statement.getDouble(_columnIndex)
    _columnIndex = getColumnIndex(statement, "status_id")
    if (_columnIndex != -1) _item.statusId = statement.getLong(_columnIndex).toInt()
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
     * The list is empty, so this DAO needs no type converters.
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
