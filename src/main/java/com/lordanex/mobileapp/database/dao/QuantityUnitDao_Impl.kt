/*
 * Maps QuantityUnit entities to and from the SQLite table `QuantityUnit` through Room, so the rest
 * of the app reads and writes units as objects instead of rows. Writes go through three adapters
 * built once in the constructor. Each adapter pairs one SQL statement with a bind routine that
 * copies entity fields into numbered placeholders. Reads prepare their own SQL on each call, bind
 * the arguments, step through the rows and copy each column into a new QuantityUnit. Every method
 * runs inside Room's performSuspending on the shared database: writes are writable and
 * transactional, reads are read-only without a transaction. Every method that prepares its own
 * statement closes it in a finally block.
 */
package com.lordanex.mobileapp.database.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.lordanex.mobileapp.database.entities.QuantityUnit
import kotlin.reflect.KClass

/**
 * Implements QuantityUnitDao against the single RoomDatabase passed in at construction. Nothing
 * here caches results, so each call reads or writes the table as it is at that moment.
 */
@Suppress("UNCHECKED_CAST", "DeprecatedCallableAddReplaceWith")
public class QuantityUnitDao_Impl(
  __db: RoomDatabase,
) : QuantityUnitDao {
  /**
   * Shared by every method, which passes it to performSuspending to get a connection for that
   * call.
   */
  private val __db: RoomDatabase

  /**
   * Built once in init and reused by every addNewQuantityUnit call; it holds the INSERT text and
   * the routine that fills its thirteen placeholders.
   */
  private val __insertAdapterOfQuantityUnit: EntityInsertAdapter<QuantityUnit>

  /**
   * Used only by removeQuantityUnit. It matches rows by id alone, so the other fields of the
   * passed entity have no effect on which row is deleted.
   */
  private val __deleteAdapterOfQuantityUnit: EntityDeleteOrUpdateAdapter<QuantityUnit>

  /**
   * Used only by updateQuantityUnit; it rewrites every column of the row whose id equals the
   * entity's id.
   */
  private val __updateAdapterOfQuantityUnit: EntityDeleteOrUpdateAdapter<QuantityUnit>
  /**
   * The constructor parameter has the same name as the field, __db, so this.__db is needed to
   * assign the field rather than the parameter.
   */
  init {
    this.__db = __db
    // nullif(?, 0) in the VALUES list turns an id of 0 into NULL, so an entity still holding 0
    // leaves its key for SQLite to assign; any other id, for example 42, is inserted exactly as
    // given.
    this.__insertAdapterOfQuantityUnit = object : EntityInsertAdapter<QuantityUnit>() {
      // OR IGNORE skips a row whose id or slug already exists and returns -1; it does not replace
      // the existing row.
      protected override fun createQuery(): String =
          "INSERT OR IGNORE INTO `QuantityUnit` (`id`,`title`,`sort_order`,`parent_slug`,`conversion_factor`,`base_conversion_unit_slug`,`status_id`,`slug`,`business_slug`,`created_by`,`sync_status`,`created_at`,`updated_at`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)"

      // Placeholder numbers follow the column list in createQuery: 1 is id, 2 is title, and so on
      // up to 13 for updated_at. Adding or reordering a column means renumbering every bind below,
      // and the matching binds in the update adapter.
      protected override fun bind(statement: SQLiteStatement, `entity`: QuantityUnit) {
        // Int fields are widened with toLong because SQLite integers are bound as 64-bit values;
        // the widening never loses information.
        statement.bindLong(1, entity.id.toLong())
        val _tmpTitle: String? = entity.title
        // Nullable text is split between bindNull and bindText because bindText takes a non-null
        // String; the same pattern repeats for every String? field below.
        if (_tmpTitle == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpTitle)
        }
        // sortOrder is stored as an integer, but no query in this class sorts by it;
        // allParentUnits sorts by slug instead.
        statement.bindLong(3, entity.sortOrder.toLong())
        val _tmpParentSlug: String? = entity.parentSlug
        if (_tmpParentSlug == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpParentSlug)
        }
        // The Float is widened to a double for storage: 0.1f becomes 0.10000000149011612, and
        // reading it back with toFloat in the query methods restores exactly 0.1f.
        statement.bindDouble(5, entity.conversionFactor.toDouble())
        val _tmpBaseConversionUnitSlug: String? = entity.baseConversionUnitSlug
        if (_tmpBaseConversionUnitSlug == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpBaseConversionUnitSlug)
        }
        // status_id is also the column that softDeleteBySlugs overwrites for a whole batch of
        // slugs.
        statement.bindLong(7, entity.statusId.toLong())
        val _tmpSlug: String? = entity.slug
        if (_tmpSlug == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpSlug)
        }
        val _tmpBusinessSlug: String? = entity.businessSlug
        if (_tmpBusinessSlug == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpBusinessSlug)
        }
        val _tmpCreatedBy: String? = entity.createdBy
        if (_tmpCreatedBy == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmpCreatedBy)
        }
        // sync_status is stored as a plain integer; getQuantityUnitsToBeSync later selects rows by
        // comparing against this column.
        statement.bindLong(11, entity.syncStatus.toLong())
        val _tmpCreatedAt: String? = entity.createdAt
        if (_tmpCreatedAt == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, _tmpCreatedAt)
        }
        val _tmpUpdatedAt: String? = entity.updatedAt
        if (_tmpUpdatedAt == null) {
          statement.bindNull(13)
        } else {
          statement.bindText(13, _tmpUpdatedAt)
        }
      }
    }
    // handle runs this DELETE for the entity and reports how many rows it removed, which is 0 when
    // no row has that id.
    this.__deleteAdapterOfQuantityUnit = object : EntityDeleteOrUpdateAdapter<QuantityUnit>() {
      protected override fun createQuery(): String =
          "DELETE FROM `QuantityUnit` WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, `entity`: QuantityUnit) {
        // Only the id is bound. An entity whose id is 0 matches no row written by the insert
        // adapter, because nullif there never stores 0.
        statement.bindLong(1, entity.id.toLong())
      }
    }
    // UPDATE OR ABORT stops the statement on a constraint conflict, undoes what that statement
    // changed and raises an error. The insert adapter's OR IGNORE, by contrast, skips the row
    // without raising.
    this.__updateAdapterOfQuantityUnit = object : EntityDeleteOrUpdateAdapter<QuantityUnit>() {
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `QuantityUnit` SET `id` = ?,`title` = ?,`sort_order` = ?,`parent_slug` = ?,`conversion_factor` = ?,`base_conversion_unit_slug` = ?,`status_id` = ?,`slug` = ?,`business_slug` = ?,`created_by` = ?,`sync_status` = ?,`created_at` = ?,`updated_at` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, `entity`: QuantityUnit) {
        // Placeholders 1 to 13 follow the SET list and mirror the insert binding, except that id
        // is bound as is here, with no nullif.
        statement.bindLong(1, entity.id.toLong())
        val _tmpTitle: String? = entity.title
        if (_tmpTitle == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpTitle)
        }
        statement.bindLong(3, entity.sortOrder.toLong())
        val _tmpParentSlug: String? = entity.parentSlug
        if (_tmpParentSlug == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpParentSlug)
        }
        statement.bindDouble(5, entity.conversionFactor.toDouble())
        val _tmpBaseConversionUnitSlug: String? = entity.baseConversionUnitSlug
        if (_tmpBaseConversionUnitSlug == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpBaseConversionUnitSlug)
        }
        statement.bindLong(7, entity.statusId.toLong())
        val _tmpSlug: String? = entity.slug
        if (_tmpSlug == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpSlug)
        }
        val _tmpBusinessSlug: String? = entity.businessSlug
        if (_tmpBusinessSlug == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpBusinessSlug)
        }
        val _tmpCreatedBy: String? = entity.createdBy
        if (_tmpCreatedBy == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmpCreatedBy)
        }
        statement.bindLong(11, entity.syncStatus.toLong())
        val _tmpCreatedAt: String? = entity.createdAt
        if (_tmpCreatedAt == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, _tmpCreatedAt)
        }
        val _tmpUpdatedAt: String? = entity.updatedAt
        if (_tmpUpdatedAt == null) {
          statement.bindNull(13)
        } else {
          statement.bindText(13, _tmpUpdatedAt)
        }
        // Placeholder 14 is the WHERE id. Because it repeats the id bound at placeholder 1, the
        // SET never changes a row's id, and the update only modifies the row it found.
        statement.bindLong(14, entity.id.toLong())
      }
    }
  }

  /**
   * Runs in a write transaction and returns the rowid SQLite assigns to the new row, or -1 when the
   * row is ignored on a conflict.
   */
  public override suspend fun addNewQuantityUnit(quantityUnit: QuantityUnit): Long =
      performSuspending(__db, false, true) { _connection ->
    val _result: Long = __insertAdapterOfQuantityUnit.insertAndReturnId(_connection, quantityUnit)
    // The Long from insertAndReturnId is returned unchanged. findSlugByLocalId takes an Int, so a
    // returned id must be narrowed before it is looked up there.
    _result
  }

  /**
   * Deletes inside a writable transaction. The row count from handle is discarded, so the caller
   * cannot tell whether any row matched.
   */
  public override suspend fun removeQuantityUnit(quantityUnit: QuantityUnit): Unit = performSuspending(__db, false, true) { _connection ->
    __deleteAdapterOfQuantityUnit.handle(_connection, quantityUnit)
  }

  /**
   * Returns how many rows the update changed: 0 when no row has the entity's id, otherwise the
   * number of rows that matched that id.
   */
  public override suspend fun updateQuantityUnit(quantityUnit: QuantityUnit): Int = performSuspending(__db, false, true) { _connection ->
    var _result: Int = 0
    // _result starts at 0 and adds the affected-row count from the single handle call.
    _result += __updateAdapterOfQuantityUnit.handle(_connection, quantityUnit)
    _result
  }

  /**
   * Lists one business's rows whose parent_slug compares equal to 0, sorted by slug.
   */
  public override suspend fun allParentUnits(businessSlug: String?): List<QuantityUnit> {
    // business_slug is ? treats two NULLs as equal, so a null businessSlug selects rows with no
    // business. A row with NULL parent_slug never satisfies parent_slug =0 and is left out.
    val _sql: String = "select * from QuantityUnit where parent_slug =0 and business_slug is ? ORDER BY slug ASC"
    // The flags true, false request a read-only connection without a transaction; the lambda's
    // last value becomes the method's result.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Starts at 1 because SQLite placeholders are numbered from 1, while result column indexes
        // such as _columnIndexOfId are numbered from 0.
        var _argIndex: Int = 1
        if (businessSlug == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, businessSlug)
        }
        // Each column position is looked up by name once, before the loop, so the mapping works
        // whatever order select * returns. A missing column makes getColumnIndexOrThrow throw
        // before any row is read.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfSortOrder: Int = getColumnIndexOrThrow(_stmt, "sort_order")
        val _columnIndexOfParentSlug: Int = getColumnIndexOrThrow(_stmt, "parent_slug")
        val _columnIndexOfConversionFactor: Int = getColumnIndexOrThrow(_stmt, "conversion_factor")
        val _columnIndexOfBaseConversionUnitSlug: Int = getColumnIndexOrThrow(_stmt,
            "base_conversion_unit_slug")
        val _columnIndexOfStatusId: Int = getColumnIndexOrThrow(_stmt, "status_id")
        val _columnIndexOfSlug: Int = getColumnIndexOrThrow(_stmt, "slug")
        val _columnIndexOfBusinessSlug: Int = getColumnIndexOrThrow(_stmt, "business_slug")
        val _columnIndexOfCreatedBy: Int = getColumnIndexOrThrow(_stmt, "created_by")
        val _columnIndexOfSyncStatus: Int = getColumnIndexOrThrow(_stmt, "sync_status")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updated_at")
        val _result: MutableList<QuantityUnit> = mutableListOf()
        // step moves to the next row and returns false after the last one, so no matching rows
        // gives an empty list, never null.
        while (_stmt.step()) {
          val _item: QuantityUnit
          // A new QuantityUnit is created for each row and filled field by field, so list items
          // share no state.
          _item = QuantityUnit()
          val _tmpId: Int
          // toInt keeps only the low 32 bits, so a stored value of 4294967297 would come back as
          // 1; values within Int range are unchanged.
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          _item.id = _tmpId
          val _tmp: String
          // title is read with getText and no isNull check, matching its declaration here as a
          // non-null String.
          _tmp = _stmt.getText(_columnIndexOfTitle)
          _item.title = _tmp
          val _tmpSortOrder: Int
          _tmpSortOrder = _stmt.getLong(_columnIndexOfSortOrder).toInt()
          _item.sortOrder = _tmpSortOrder
          // isNull is checked before getText so that a NULL column becomes a Kotlin null rather
          // than being read as text.
          val _tmpParentSlug: String?
          if (_stmt.isNull(_columnIndexOfParentSlug)) {
            _tmpParentSlug = null
          } else {
            _tmpParentSlug = _stmt.getText(_columnIndexOfParentSlug)
          }
          _item.parentSlug = _tmpParentSlug
          val _tmpConversionFactor: Float
          // The stored double is narrowed back to Float, reversing the widening done when the
          // value was bound.
          _tmpConversionFactor = _stmt.getDouble(_columnIndexOfConversionFactor).toFloat()
          _item.conversionFactor = _tmpConversionFactor
          val _tmpBaseConversionUnitSlug: String?
          if (_stmt.isNull(_columnIndexOfBaseConversionUnitSlug)) {
            _tmpBaseConversionUnitSlug = null
          } else {
            _tmpBaseConversionUnitSlug = _stmt.getText(_columnIndexOfBaseConversionUnitSlug)
          }
          _item.baseConversionUnitSlug = _tmpBaseConversionUnitSlug
          val _tmpStatusId: Int
          _tmpStatusId = _stmt.getLong(_columnIndexOfStatusId).toInt()
          _item.statusId = _tmpStatusId
          val _tmpSlug: String?
          if (_stmt.isNull(_columnIndexOfSlug)) {
            _tmpSlug = null
          } else {
            _tmpSlug = _stmt.getText(_columnIndexOfSlug)
          }
          _item.slug = _tmpSlug
          val _tmpBusinessSlug: String?
          if (_stmt.isNull(_columnIndexOfBusinessSlug)) {
            _tmpBusinessSlug = null
          } else {
            _tmpBusinessSlug = _stmt.getText(_columnIndexOfBusinessSlug)
          }
          _item.businessSlug = _tmpBusinessSlug
          val _tmpCreatedBy: String?
          if (_stmt.isNull(_columnIndexOfCreatedBy)) {
            _tmpCreatedBy = null
          } else {
            _tmpCreatedBy = _stmt.getText(_columnIndexOfCreatedBy)
          }
          _item.createdBy = _tmpCreatedBy
          val _tmpSyncStatus: Int
          _tmpSyncStatus = _stmt.getLong(_columnIndexOfSyncStatus).toInt()
          _item.syncStatus = _tmpSyncStatus
          val _tmpCreatedAt: String?
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmpCreatedAt = null
          } else {
            _tmpCreatedAt = _stmt.getText(_columnIndexOfCreatedAt)
          }
          _item.createdAt = _tmpCreatedAt
          val _tmpUpdatedAt: String?
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmpUpdatedAt = null
          } else {
            _tmpUpdatedAt = _stmt.getText(_columnIndexOfUpdatedAt)
          }
          _item.updatedAt = _tmpUpdatedAt
          _result.add(_item)
        }
        // The list is the lambda's result, which performSuspending passes back to the caller.
        _result
      } finally {
        // Closing in finally releases the prepared statement even when a getter or a column lookup
        // throws partway through.
        _stmt.close()
      }
    }
  }

  /**
   * Returns the first row whose slug equals quantityUnitSlug, or null when there is none.
   */
  public override suspend fun findBySlug(quantityUnitSlug: String?): QuantityUnit? {
    // With = a bound NULL is never equal to anything, so a null quantityUnitSlug always yields
    // null. The IS comparison used for business_slug elsewhere in this class would instead match
    // rows with a NULL slug.
    val _sql: String = "select * from QuantityUnit where slug=?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        if (quantityUnitSlug == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, quantityUnitSlug)
        }
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfSortOrder: Int = getColumnIndexOrThrow(_stmt, "sort_order")
        val _columnIndexOfParentSlug: Int = getColumnIndexOrThrow(_stmt, "parent_slug")
        val _columnIndexOfConversionFactor: Int = getColumnIndexOrThrow(_stmt, "conversion_factor")
        val _columnIndexOfBaseConversionUnitSlug: Int = getColumnIndexOrThrow(_stmt,
            "base_conversion_unit_slug")
        val _columnIndexOfStatusId: Int = getColumnIndexOrThrow(_stmt, "status_id")
        val _columnIndexOfSlug: Int = getColumnIndexOrThrow(_stmt, "slug")
        val _columnIndexOfBusinessSlug: Int = getColumnIndexOrThrow(_stmt, "business_slug")
        val _columnIndexOfCreatedBy: Int = getColumnIndexOrThrow(_stmt, "created_by")
        val _columnIndexOfSyncStatus: Int = getColumnIndexOrThrow(_stmt, "sync_status")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updated_at")
        // step is called only once, so only the first matching row is mapped. If several rows
        // share a slug, the query has no ORDER BY, so which one comes first is not fixed.
        val _result: QuantityUnit?
        if (_stmt.step()) {
          val _tmp: QuantityUnit
          _tmp = QuantityUnit()
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          _tmp.id = _tmpId
          val _tmp_1: String
          _tmp_1 = _stmt.getText(_columnIndexOfTitle)
          _tmp.title = _tmp_1
          val _tmpSortOrder: Int
          _tmpSortOrder = _stmt.getLong(_columnIndexOfSortOrder).toInt()
          _tmp.sortOrder = _tmpSortOrder
          val _tmpParentSlug: String?
          if (_stmt.isNull(_columnIndexOfParentSlug)) {
            _tmpParentSlug = null
          } else {
            _tmpParentSlug = _stmt.getText(_columnIndexOfParentSlug)
          }
          _tmp.parentSlug = _tmpParentSlug
          val _tmpConversionFactor: Float
          _tmpConversionFactor = _stmt.getDouble(_columnIndexOfConversionFactor).toFloat()
          _tmp.conversionFactor = _tmpConversionFactor
          val _tmpBaseConversionUnitSlug: String?
          if (_stmt.isNull(_columnIndexOfBaseConversionUnitSlug)) {
            _tmpBaseConversionUnitSlug = null
          } else {
            _tmpBaseConversionUnitSlug = _stmt.getText(_columnIndexOfBaseConversionUnitSlug)
          }
          _tmp.baseConversionUnitSlug = _tmpBaseConversionUnitSlug
          val _tmpStatusId: Int
          _tmpStatusId = _stmt.getLong(_columnIndexOfStatusId).toInt()
          _tmp.statusId = _tmpStatusId
          val _tmpSlug: String?
          if (_stmt.isNull(_columnIndexOfSlug)) {
            _tmpSlug = null
          } else {
            _tmpSlug = _stmt.getText(_columnIndexOfSlug)
          }
          _tmp.slug = _tmpSlug
          val _tmpBusinessSlug: String?
          if (_stmt.isNull(_columnIndexOfBusinessSlug)) {
            _tmpBusinessSlug = null
          } else {
            _tmpBusinessSlug = _stmt.getText(_columnIndexOfBusinessSlug)
          }
          _tmp.businessSlug = _tmpBusinessSlug
          val _tmpCreatedBy: String?
          if (_stmt.isNull(_columnIndexOfCreatedBy)) {
            _tmpCreatedBy = null
          } else {
            _tmpCreatedBy = _stmt.getText(_columnIndexOfCreatedBy)
          }
          _tmp.createdBy = _tmpCreatedBy
          val _tmpSyncStatus: Int
          _tmpSyncStatus = _stmt.getLong(_columnIndexOfSyncStatus).toInt()
          _tmp.syncStatus = _tmpSyncStatus
          val _tmpCreatedAt: String?
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmpCreatedAt = null
          } else {
            _tmpCreatedAt = _stmt.getText(_columnIndexOfCreatedAt)
          }
          _tmp.createdAt = _tmpCreatedAt
          val _tmpUpdatedAt: String?
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmpUpdatedAt = null
          } else {
            _tmpUpdatedAt = _stmt.getText(_columnIndexOfUpdatedAt)
          }
          _tmp.updatedAt = _tmpUpdatedAt
          _result = _tmp
        } else {
          // With no row, _result stays null, and that null is what the method returns.
          _result = null
        }
        _result
      } finally {
        // The statement is closed on both the found and not-found paths, and when mapping throws.
        _stmt.close()
      }
    }
  }

  /**
   * Runs the same query and mapping as findBySlug, so it gives the same result for the same slug.
   */
  public override suspend fun findBySlugSuspend(quantityUnitSlug: String?): QuantityUnit? {
    val _sql: String = "select * from QuantityUnit where slug=?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        if (quantityUnitSlug == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, quantityUnitSlug)
        }
        // These thirteen lookups are repeated in every full-row reader instead of being shared, so
        // renaming a column means editing each read method in this class.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfSortOrder: Int = getColumnIndexOrThrow(_stmt, "sort_order")
        val _columnIndexOfParentSlug: Int = getColumnIndexOrThrow(_stmt, "parent_slug")
        val _columnIndexOfConversionFactor: Int = getColumnIndexOrThrow(_stmt, "conversion_factor")
        val _columnIndexOfBaseConversionUnitSlug: Int = getColumnIndexOrThrow(_stmt,
            "base_conversion_unit_slug")
        val _columnIndexOfStatusId: Int = getColumnIndexOrThrow(_stmt, "status_id")
        val _columnIndexOfSlug: Int = getColumnIndexOrThrow(_stmt, "slug")
        val _columnIndexOfBusinessSlug: Int = getColumnIndexOrThrow(_stmt, "business_slug")
        val _columnIndexOfCreatedBy: Int = getColumnIndexOrThrow(_stmt, "created_by")
        val _columnIndexOfSyncStatus: Int = getColumnIndexOrThrow(_stmt, "sync_status")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updated_at")
        val _result: QuantityUnit?
        if (_stmt.step()) {
          val _tmp: QuantityUnit
          _tmp = QuantityUnit()
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          _tmp.id = _tmpId
          val _tmp_1: String
          _tmp_1 = _stmt.getText(_columnIndexOfTitle)
          _tmp.title = _tmp_1
          val _tmpSortOrder: Int
          _tmpSortOrder = _stmt.getLong(_columnIndexOfSortOrder).toInt()
          _tmp.sortOrder = _tmpSortOrder
          val _tmpParentSlug: String?
          if (_stmt.isNull(_columnIndexOfParentSlug)) {
            _tmpParentSlug = null
          } else {
            _tmpParentSlug = _stmt.getText(_columnIndexOfParentSlug)
          }
          _tmp.parentSlug = _tmpParentSlug
          val _tmpConversionFactor: Float
          _tmpConversionFactor = _stmt.getDouble(_columnIndexOfConversionFactor).toFloat()
          _tmp.conversionFactor = _tmpConversionFactor
          val _tmpBaseConversionUnitSlug: String?
          if (_stmt.isNull(_columnIndexOfBaseConversionUnitSlug)) {
            _tmpBaseConversionUnitSlug = null
          } else {
            _tmpBaseConversionUnitSlug = _stmt.getText(_columnIndexOfBaseConversionUnitSlug)
          }
          _tmp.baseConversionUnitSlug = _tmpBaseConversionUnitSlug
          val _tmpStatusId: Int
          _tmpStatusId = _stmt.getLong(_columnIndexOfStatusId).toInt()
          _tmp.statusId = _tmpStatusId
          val _tmpSlug: String?
          if (_stmt.isNull(_columnIndexOfSlug)) {
            _tmpSlug = null
          } else {
            _tmpSlug = _stmt.getText(_columnIndexOfSlug)
          }
          _tmp.slug = _tmpSlug
          val _tmpBusinessSlug: String?
          if (_stmt.isNull(_columnIndexOfBusinessSlug)) {
            _tmpBusinessSlug = null
          } else {
            _tmpBusinessSlug = _stmt.getText(_columnIndexOfBusinessSlug)
          }
          _tmp.businessSlug = _tmpBusinessSlug
          val _tmpCreatedBy: String?
          if (_stmt.isNull(_columnIndexOfCreatedBy)) {
            _tmpCreatedBy = null
          } else {
            _tmpCreatedBy = _stmt.getText(_columnIndexOfCreatedBy)
          }
          _tmp.createdBy = _tmpCreatedBy
          val _tmpSyncStatus: Int
          _tmpSyncStatus = _stmt.getLong(_columnIndexOfSyncStatus).toInt()
          _tmp.syncStatus = _tmpSyncStatus
          val _tmpCreatedAt: String?
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmpCreatedAt = null
          } else {
            _tmpCreatedAt = _stmt.getText(_columnIndexOfCreatedAt)
          }
          _tmp.createdAt = _tmpCreatedAt
          val _tmpUpdatedAt: String?
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmpUpdatedAt = null
          } else {
            _tmpUpdatedAt = _stmt.getText(_columnIndexOfUpdatedAt)
          }
          _tmp.updatedAt = _tmpUpdatedAt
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
   * Returns only the id of the first row with the given slug, or null.
   */
  public override suspend fun getPrimaryIdBySlug(quantityUnitSlug: String?): Int? {
    // Only one column is selected, so the value is read at index 0 without a name lookup.
    val _sql: String = "select id from QuantityUnit where slug=?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        if (quantityUnitSlug == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, quantityUnitSlug)
        }
        val _result: Int?
        if (_stmt.step()) {
          // A stored NULL id and a missing row both end up as null, so the caller cannot tell them
          // apart.
          val _tmp: Int?
          if (_stmt.isNull(0)) {
            _tmp = null
          } else {
            // The Long is narrowed to Int, with the same 32-bit truncation as the entity readers.
            _tmp = _stmt.getLong(0).toInt()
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
   * Lists every row whose parent_slug equals parentSlug; the query has no ORDER BY, so the order
   * is not fixed.
   */
  public override suspend fun getUnitsByParentSlug(parentSlug: String?): List<QuantityUnit> {
    // Uses = rather than IS, so a null parentSlug matches nothing and the method returns an empty
    // list.
    val _sql: String = "select * from QuantityUnit where parent_slug=?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        if (parentSlug == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, parentSlug)
        }
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfSortOrder: Int = getColumnIndexOrThrow(_stmt, "sort_order")
        val _columnIndexOfParentSlug: Int = getColumnIndexOrThrow(_stmt, "parent_slug")
        val _columnIndexOfConversionFactor: Int = getColumnIndexOrThrow(_stmt, "conversion_factor")
        val _columnIndexOfBaseConversionUnitSlug: Int = getColumnIndexOrThrow(_stmt,
            "base_conversion_unit_slug")
        val _columnIndexOfStatusId: Int = getColumnIndexOrThrow(_stmt, "status_id")
        val _columnIndexOfSlug: Int = getColumnIndexOrThrow(_stmt, "slug")
        val _columnIndexOfBusinessSlug: Int = getColumnIndexOrThrow(_stmt, "business_slug")
        val _columnIndexOfCreatedBy: Int = getColumnIndexOrThrow(_stmt, "created_by")
        val _columnIndexOfSyncStatus: Int = getColumnIndexOrThrow(_stmt, "sync_status")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updated_at")
        // Starts empty and gains one entity for each row that step returns.
        val _result: MutableList<QuantityUnit> = mutableListOf()
        while (_stmt.step()) {
          val _item: QuantityUnit
          _item = QuantityUnit()
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          _item.id = _tmpId
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfTitle)
          _item.title = _tmp
          val _tmpSortOrder: Int
          _tmpSortOrder = _stmt.getLong(_columnIndexOfSortOrder).toInt()
          _item.sortOrder = _tmpSortOrder
          val _tmpParentSlug: String?
          if (_stmt.isNull(_columnIndexOfParentSlug)) {
            _tmpParentSlug = null
          } else {
            _tmpParentSlug = _stmt.getText(_columnIndexOfParentSlug)
          }
          _item.parentSlug = _tmpParentSlug
          val _tmpConversionFactor: Float
          _tmpConversionFactor = _stmt.getDouble(_columnIndexOfConversionFactor).toFloat()
          _item.conversionFactor = _tmpConversionFactor
          val _tmpBaseConversionUnitSlug: String?
          if (_stmt.isNull(_columnIndexOfBaseConversionUnitSlug)) {
            _tmpBaseConversionUnitSlug = null
          } else {
            _tmpBaseConversionUnitSlug = _stmt.getText(_columnIndexOfBaseConversionUnitSlug)
          }
          _item.baseConversionUnitSlug = _tmpBaseConversionUnitSlug
          val _tmpStatusId: Int
          _tmpStatusId = _stmt.getLong(_columnIndexOfStatusId).toInt()
          _item.statusId = _tmpStatusId
          val _tmpSlug: String?
          if (_stmt.isNull(_columnIndexOfSlug)) {
            _tmpSlug = null
          } else {
            _tmpSlug = _stmt.getText(_columnIndexOfSlug)
          }
          _item.slug = _tmpSlug
          val _tmpBusinessSlug: String?
          if (_stmt.isNull(_columnIndexOfBusinessSlug)) {
            _tmpBusinessSlug = null
          } else {
            _tmpBusinessSlug = _stmt.getText(_columnIndexOfBusinessSlug)
          }
          _item.businessSlug = _tmpBusinessSlug
          val _tmpCreatedBy: String?
          if (_stmt.isNull(_columnIndexOfCreatedBy)) {
            _tmpCreatedBy = null
          } else {
            _tmpCreatedBy = _stmt.getText(_columnIndexOfCreatedBy)
          }
          _item.createdBy = _tmpCreatedBy
          val _tmpSyncStatus: Int
          _tmpSyncStatus = _stmt.getLong(_columnIndexOfSyncStatus).toInt()
          _item.syncStatus = _tmpSyncStatus
          val _tmpCreatedAt: String?
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmpCreatedAt = null
          } else {
            _tmpCreatedAt = _stmt.getText(_columnIndexOfCreatedAt)
          }
          _item.createdAt = _tmpCreatedAt
          val _tmpUpdatedAt: String?
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmpUpdatedAt = null
          } else {
            _tmpUpdatedAt = _stmt.getText(_columnIndexOfUpdatedAt)
          }
          _item.updatedAt = _tmpUpdatedAt
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Same query, mapping and first-row rule as findBySlug: a null slug or no match returns null.
   */
  public override suspend fun getUnitBySlug(slug: String?): QuantityUnit? {
    val _sql: String = "select * from QuantityUnit where slug=?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        if (slug == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, slug)
        }
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfSortOrder: Int = getColumnIndexOrThrow(_stmt, "sort_order")
        val _columnIndexOfParentSlug: Int = getColumnIndexOrThrow(_stmt, "parent_slug")
        val _columnIndexOfConversionFactor: Int = getColumnIndexOrThrow(_stmt, "conversion_factor")
        val _columnIndexOfBaseConversionUnitSlug: Int = getColumnIndexOrThrow(_stmt,
            "base_conversion_unit_slug")
        val _columnIndexOfStatusId: Int = getColumnIndexOrThrow(_stmt, "status_id")
        val _columnIndexOfSlug: Int = getColumnIndexOrThrow(_stmt, "slug")
        val _columnIndexOfBusinessSlug: Int = getColumnIndexOrThrow(_stmt, "business_slug")
        val _columnIndexOfCreatedBy: Int = getColumnIndexOrThrow(_stmt, "created_by")
        val _columnIndexOfSyncStatus: Int = getColumnIndexOrThrow(_stmt, "sync_status")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updated_at")
        // Declared without a value; each branch below assigns it exactly once, as Kotlin requires
        // for a val read afterwards.
        val _result: QuantityUnit?
        if (_stmt.step()) {
          val _tmp: QuantityUnit
          _tmp = QuantityUnit()
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          _tmp.id = _tmpId
          val _tmp_1: String
          _tmp_1 = _stmt.getText(_columnIndexOfTitle)
          _tmp.title = _tmp_1
          val _tmpSortOrder: Int
          _tmpSortOrder = _stmt.getLong(_columnIndexOfSortOrder).toInt()
          _tmp.sortOrder = _tmpSortOrder
          val _tmpParentSlug: String?
          if (_stmt.isNull(_columnIndexOfParentSlug)) {
            _tmpParentSlug = null
          } else {
            _tmpParentSlug = _stmt.getText(_columnIndexOfParentSlug)
          }
          _tmp.parentSlug = _tmpParentSlug
          val _tmpConversionFactor: Float
          _tmpConversionFactor = _stmt.getDouble(_columnIndexOfConversionFactor).toFloat()
          _tmp.conversionFactor = _tmpConversionFactor
          val _tmpBaseConversionUnitSlug: String?
          if (_stmt.isNull(_columnIndexOfBaseConversionUnitSlug)) {
            _tmpBaseConversionUnitSlug = null
          } else {
            _tmpBaseConversionUnitSlug = _stmt.getText(_columnIndexOfBaseConversionUnitSlug)
          }
          _tmp.baseConversionUnitSlug = _tmpBaseConversionUnitSlug
          val _tmpStatusId: Int
          _tmpStatusId = _stmt.getLong(_columnIndexOfStatusId).toInt()
          _tmp.statusId = _tmpStatusId
          val _tmpSlug: String?
          if (_stmt.isNull(_columnIndexOfSlug)) {
            _tmpSlug = null
          } else {
            _tmpSlug = _stmt.getText(_columnIndexOfSlug)
          }
          _tmp.slug = _tmpSlug
          val _tmpBusinessSlug: String?
          if (_stmt.isNull(_columnIndexOfBusinessSlug)) {
            _tmpBusinessSlug = null
          } else {
            _tmpBusinessSlug = _stmt.getText(_columnIndexOfBusinessSlug)
          }
          _tmp.businessSlug = _tmpBusinessSlug
          val _tmpCreatedBy: String?
          if (_stmt.isNull(_columnIndexOfCreatedBy)) {
            _tmpCreatedBy = null
          } else {
            _tmpCreatedBy = _stmt.getText(_columnIndexOfCreatedBy)
          }
          _tmp.createdBy = _tmpCreatedBy
          val _tmpSyncStatus: Int
          _tmpSyncStatus = _stmt.getLong(_columnIndexOfSyncStatus).toInt()
          _tmp.syncStatus = _tmpSyncStatus
          val _tmpCreatedAt: String?
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmpCreatedAt = null
          } else {
            _tmpCreatedAt = _stmt.getText(_columnIndexOfCreatedAt)
          }
          _tmp.createdAt = _tmpCreatedAt
          val _tmpUpdatedAt: String?
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmpUpdatedAt = null
          } else {
            _tmpUpdatedAt = _stmt.getText(_columnIndexOfUpdatedAt)
          }
          _tmp.updatedAt = _tmpUpdatedAt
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
   * Identical to getUnitBySlug, including the null result for a null slug or when no row matches.
   */
  public override suspend fun getUnitBySlugSuspend(slug: String?): QuantityUnit? {
    val _sql: String = "select * from QuantityUnit where slug=?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        if (slug == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, slug)
        }
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfSortOrder: Int = getColumnIndexOrThrow(_stmt, "sort_order")
        val _columnIndexOfParentSlug: Int = getColumnIndexOrThrow(_stmt, "parent_slug")
        val _columnIndexOfConversionFactor: Int = getColumnIndexOrThrow(_stmt, "conversion_factor")
        val _columnIndexOfBaseConversionUnitSlug: Int = getColumnIndexOrThrow(_stmt,
            "base_conversion_unit_slug")
        val _columnIndexOfStatusId: Int = getColumnIndexOrThrow(_stmt, "status_id")
        val _columnIndexOfSlug: Int = getColumnIndexOrThrow(_stmt, "slug")
        val _columnIndexOfBusinessSlug: Int = getColumnIndexOrThrow(_stmt, "business_slug")
        val _columnIndexOfCreatedBy: Int = getColumnIndexOrThrow(_stmt, "created_by")
        val _columnIndexOfSyncStatus: Int = getColumnIndexOrThrow(_stmt, "sync_status")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updated_at")
        // Holds the first matching row or null, assigned once in each branch below.
        val _result: QuantityUnit?
        if (_stmt.step()) {
          val _tmp: QuantityUnit
          _tmp = QuantityUnit()
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          _tmp.id = _tmpId
          val _tmp_1: String
          _tmp_1 = _stmt.getText(_columnIndexOfTitle)
          _tmp.title = _tmp_1
          val _tmpSortOrder: Int
          _tmpSortOrder = _stmt.getLong(_columnIndexOfSortOrder).toInt()
          _tmp.sortOrder = _tmpSortOrder
          val _tmpParentSlug: String?
          if (_stmt.isNull(_columnIndexOfParentSlug)) {
            _tmpParentSlug = null
          } else {
            _tmpParentSlug = _stmt.getText(_columnIndexOfParentSlug)
          }
          _tmp.parentSlug = _tmpParentSlug
          val _tmpConversionFactor: Float
          _tmpConversionFactor = _stmt.getDouble(_columnIndexOfConversionFactor).toFloat()
          _tmp.conversionFactor = _tmpConversionFactor
          val _tmpBaseConversionUnitSlug: String?
          if (_stmt.isNull(_columnIndexOfBaseConversionUnitSlug)) {
            _tmpBaseConversionUnitSlug = null
          } else {
            _tmpBaseConversionUnitSlug = _stmt.getText(_columnIndexOfBaseConversionUnitSlug)
          }
          _tmp.baseConversionUnitSlug = _tmpBaseConversionUnitSlug
          val _tmpStatusId: Int
          _tmpStatusId = _stmt.getLong(_columnIndexOfStatusId).toInt()
          _tmp.statusId = _tmpStatusId
          val _tmpSlug: String?
          if (_stmt.isNull(_columnIndexOfSlug)) {
            _tmpSlug = null
          } else {
            _tmpSlug = _stmt.getText(_columnIndexOfSlug)
          }
          _tmp.slug = _tmpSlug
          val _tmpBusinessSlug: String?
          if (_stmt.isNull(_columnIndexOfBusinessSlug)) {
            _tmpBusinessSlug = null
          } else {
            _tmpBusinessSlug = _stmt.getText(_columnIndexOfBusinessSlug)
          }
          _tmp.businessSlug = _tmpBusinessSlug
          val _tmpCreatedBy: String?
          if (_stmt.isNull(_columnIndexOfCreatedBy)) {
            _tmpCreatedBy = null
          } else {
            _tmpCreatedBy = _stmt.getText(_columnIndexOfCreatedBy)
          }
          _tmp.createdBy = _tmpCreatedBy
          val _tmpSyncStatus: Int
          _tmpSyncStatus = _stmt.getLong(_columnIndexOfSyncStatus).toInt()
          _tmp.syncStatus = _tmpSyncStatus
          val _tmpCreatedAt: String?
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmpCreatedAt = null
          } else {
            _tmpCreatedAt = _stmt.getText(_columnIndexOfCreatedAt)
          }
          _tmp.createdAt = _tmpCreatedAt
          val _tmpUpdatedAt: String?
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmpUpdatedAt = null
          } else {
            _tmpUpdatedAt = _stmt.getText(_columnIndexOfUpdatedAt)
          }
          _tmp.updatedAt = _tmpUpdatedAt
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
   * Lists one business's rows whose parent_slug compares greater than 0, as the counterpart to the
   * parent_slug =0 filter in allParentUnits.
   */
  public override suspend fun getAllQuantityUnits(businessSlug: String?): List<QuantityUnit> {
    // A row with NULL parent_slug satisfies neither comparison, so it appears neither here nor in
    // allParentUnits. There is no ORDER BY, so rows come back in whatever order SQLite produces.
    val _sql: String = "select * from QuantityUnit where parent_slug>0 and business_slug is ? "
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
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfSortOrder: Int = getColumnIndexOrThrow(_stmt, "sort_order")
        val _columnIndexOfParentSlug: Int = getColumnIndexOrThrow(_stmt, "parent_slug")
        val _columnIndexOfConversionFactor: Int = getColumnIndexOrThrow(_stmt, "conversion_factor")
        val _columnIndexOfBaseConversionUnitSlug: Int = getColumnIndexOrThrow(_stmt,
            "base_conversion_unit_slug")
        val _columnIndexOfStatusId: Int = getColumnIndexOrThrow(_stmt, "status_id")
        val _columnIndexOfSlug: Int = getColumnIndexOrThrow(_stmt, "slug")
        val _columnIndexOfBusinessSlug: Int = getColumnIndexOrThrow(_stmt, "business_slug")
        val _columnIndexOfCreatedBy: Int = getColumnIndexOrThrow(_stmt, "created_by")
        val _columnIndexOfSyncStatus: Int = getColumnIndexOrThrow(_stmt, "sync_status")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updated_at")
        // Remains empty when the business has no matching rows.
        val _result: MutableList<QuantityUnit> = mutableListOf()
        while (_stmt.step()) {
          val _item: QuantityUnit
          _item = QuantityUnit()
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          _item.id = _tmpId
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfTitle)
          _item.title = _tmp
          val _tmpSortOrder: Int
          _tmpSortOrder = _stmt.getLong(_columnIndexOfSortOrder).toInt()
          _item.sortOrder = _tmpSortOrder
          val _tmpParentSlug: String?
          if (_stmt.isNull(_columnIndexOfParentSlug)) {
            _tmpParentSlug = null
          } else {
            _tmpParentSlug = _stmt.getText(_columnIndexOfParentSlug)
          }
          _item.parentSlug = _tmpParentSlug
          val _tmpConversionFactor: Float
          _tmpConversionFactor = _stmt.getDouble(_columnIndexOfConversionFactor).toFloat()
          _item.conversionFactor = _tmpConversionFactor
          val _tmpBaseConversionUnitSlug: String?
          if (_stmt.isNull(_columnIndexOfBaseConversionUnitSlug)) {
            _tmpBaseConversionUnitSlug = null
          } else {
            _tmpBaseConversionUnitSlug = _stmt.getText(_columnIndexOfBaseConversionUnitSlug)
          }
          _item.baseConversionUnitSlug = _tmpBaseConversionUnitSlug
          val _tmpStatusId: Int
          _tmpStatusId = _stmt.getLong(_columnIndexOfStatusId).toInt()
          _item.statusId = _tmpStatusId
          val _tmpSlug: String?
          if (_stmt.isNull(_columnIndexOfSlug)) {
            _tmpSlug = null
          } else {
            _tmpSlug = _stmt.getText(_columnIndexOfSlug)
          }
          _item.slug = _tmpSlug
          val _tmpBusinessSlug: String?
          if (_stmt.isNull(_columnIndexOfBusinessSlug)) {
            _tmpBusinessSlug = null
          } else {
            _tmpBusinessSlug = _stmt.getText(_columnIndexOfBusinessSlug)
          }
          _item.businessSlug = _tmpBusinessSlug
          val _tmpCreatedBy: String?
          if (_stmt.isNull(_columnIndexOfCreatedBy)) {
            _tmpCreatedBy = null
          } else {
            _tmpCreatedBy = _stmt.getText(_columnIndexOfCreatedBy)
          }
          _item.createdBy = _tmpCreatedBy
          val _tmpSyncStatus: Int
          _tmpSyncStatus = _stmt.getLong(_columnIndexOfSyncStatus).toInt()
          _item.syncStatus = _tmpSyncStatus
          val _tmpCreatedAt: String?
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmpCreatedAt = null
          } else {
            _tmpCreatedAt = _stmt.getText(_columnIndexOfCreatedAt)
          }
          _item.createdAt = _tmpCreatedAt
          val _tmpUpdatedAt: String?
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmpUpdatedAt = null
          } else {
            _tmpUpdatedAt = _stmt.getText(_columnIndexOfUpdatedAt)
          }
          _item.updatedAt = _tmpUpdatedAt
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns the first row in the business whose title is exactly 'Piece', or null when there is
   * none.
   */
  public override suspend fun getDefaultBaseUnit(businessSlug: String?): QuantityUnit? {
    // Under SQLite's default BINARY collation the title comparison is case-sensitive, so 'piece'
    // does not match. A null businessSlug searches only rows whose business_slug is NULL.
    val _sql: String = "select * from QuantityUnit where title='Piece' and business_slug is ?"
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
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfSortOrder: Int = getColumnIndexOrThrow(_stmt, "sort_order")
        val _columnIndexOfParentSlug: Int = getColumnIndexOrThrow(_stmt, "parent_slug")
        val _columnIndexOfConversionFactor: Int = getColumnIndexOrThrow(_stmt, "conversion_factor")
        val _columnIndexOfBaseConversionUnitSlug: Int = getColumnIndexOrThrow(_stmt,
            "base_conversion_unit_slug")
        val _columnIndexOfStatusId: Int = getColumnIndexOrThrow(_stmt, "status_id")
        val _columnIndexOfSlug: Int = getColumnIndexOrThrow(_stmt, "slug")
        val _columnIndexOfBusinessSlug: Int = getColumnIndexOrThrow(_stmt, "business_slug")
        val _columnIndexOfCreatedBy: Int = getColumnIndexOrThrow(_stmt, "created_by")
        val _columnIndexOfSyncStatus: Int = getColumnIndexOrThrow(_stmt, "sync_status")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updated_at")
        // Only one row is read. With several 'Piece' rows, the one returned depends on SQLite's
        // row order, since the query has no ORDER BY.
        val _result: QuantityUnit?
        if (_stmt.step()) {
          val _tmp: QuantityUnit
          _tmp = QuantityUnit()
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          _tmp.id = _tmpId
          val _tmp_1: String
          _tmp_1 = _stmt.getText(_columnIndexOfTitle)
          _tmp.title = _tmp_1
          val _tmpSortOrder: Int
          _tmpSortOrder = _stmt.getLong(_columnIndexOfSortOrder).toInt()
          _tmp.sortOrder = _tmpSortOrder
          val _tmpParentSlug: String?
          if (_stmt.isNull(_columnIndexOfParentSlug)) {
            _tmpParentSlug = null
          } else {
            _tmpParentSlug = _stmt.getText(_columnIndexOfParentSlug)
          }
          _tmp.parentSlug = _tmpParentSlug
          val _tmpConversionFactor: Float
          _tmpConversionFactor = _stmt.getDouble(_columnIndexOfConversionFactor).toFloat()
          _tmp.conversionFactor = _tmpConversionFactor
          val _tmpBaseConversionUnitSlug: String?
          if (_stmt.isNull(_columnIndexOfBaseConversionUnitSlug)) {
            _tmpBaseConversionUnitSlug = null
          } else {
            _tmpBaseConversionUnitSlug = _stmt.getText(_columnIndexOfBaseConversionUnitSlug)
          }
          _tmp.baseConversionUnitSlug = _tmpBaseConversionUnitSlug
          val _tmpStatusId: Int
          _tmpStatusId = _stmt.getLong(_columnIndexOfStatusId).toInt()
          _tmp.statusId = _tmpStatusId
          val _tmpSlug: String?
          if (_stmt.isNull(_columnIndexOfSlug)) {
            _tmpSlug = null
          } else {
            _tmpSlug = _stmt.getText(_columnIndexOfSlug)
          }
          _tmp.slug = _tmpSlug
          val _tmpBusinessSlug: String?
          if (_stmt.isNull(_columnIndexOfBusinessSlug)) {
            _tmpBusinessSlug = null
          } else {
            _tmpBusinessSlug = _stmt.getText(_columnIndexOfBusinessSlug)
          }
          _tmp.businessSlug = _tmpBusinessSlug
          val _tmpCreatedBy: String?
          if (_stmt.isNull(_columnIndexOfCreatedBy)) {
            _tmpCreatedBy = null
          } else {
            _tmpCreatedBy = _stmt.getText(_columnIndexOfCreatedBy)
          }
          _tmp.createdBy = _tmpCreatedBy
          val _tmpSyncStatus: Int
          _tmpSyncStatus = _stmt.getLong(_columnIndexOfSyncStatus).toInt()
          _tmp.syncStatus = _tmpSyncStatus
          val _tmpCreatedAt: String?
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmpCreatedAt = null
          } else {
            _tmpCreatedAt = _stmt.getText(_columnIndexOfCreatedAt)
          }
          _tmp.createdAt = _tmpCreatedAt
          val _tmpUpdatedAt: String?
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmpUpdatedAt = null
          } else {
            _tmpUpdatedAt = _stmt.getText(_columnIndexOfUpdatedAt)
          }
          _tmp.updatedAt = _tmpUpdatedAt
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
   * Maps a local id to its slug. A null result means either that no row has this id or that the
   * row's slug is NULL; the two cases cannot be told apart.
   */
  public override suspend fun findSlugByLocalId(newInsertedId: Int): String? {
    val _sql: String = "select slug from QuantityUnit where id=?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The non-null Int is bound as a 64-bit integer, so there is no NULL branch here.
        _stmt.bindLong(_argIndex, newInsertedId.toLong())
        val _result: String?
        if (_stmt.step()) {
          val _tmp: String?
          if (_stmt.isNull(0)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(0)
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
   * Lists the business's rows whose sync_status differs from syncStatus. For example, with
   * syncStatus 1, rows stored with 0 or 2 are returned and rows with 1 are not.
   */
  public override suspend fun getQuantityUnitsToBeSync(businessSlug: String?, syncStatus: Int): List<QuantityUnit> {
    // A row with NULL sync_status is also excluded, since != compared with NULL is never true; a
    // null businessSlug matches rows with NULL business_slug through IS.
    val _sql: String = "select * from QuantityUnit where sync_status!=? and business_slug is ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Binds must follow placeholder order: syncStatus fills 1 and businessSlug fills 2.
        // Swapping them would compare sync_status against the business slug.
        _stmt.bindLong(_argIndex, syncStatus.toLong())
        _argIndex = 2
        if (businessSlug == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, businessSlug)
        }
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfSortOrder: Int = getColumnIndexOrThrow(_stmt, "sort_order")
        val _columnIndexOfParentSlug: Int = getColumnIndexOrThrow(_stmt, "parent_slug")
        val _columnIndexOfConversionFactor: Int = getColumnIndexOrThrow(_stmt, "conversion_factor")
        val _columnIndexOfBaseConversionUnitSlug: Int = getColumnIndexOrThrow(_stmt,
            "base_conversion_unit_slug")
        val _columnIndexOfStatusId: Int = getColumnIndexOrThrow(_stmt, "status_id")
        val _columnIndexOfSlug: Int = getColumnIndexOrThrow(_stmt, "slug")
        val _columnIndexOfBusinessSlug: Int = getColumnIndexOrThrow(_stmt, "business_slug")
        val _columnIndexOfCreatedBy: Int = getColumnIndexOrThrow(_stmt, "created_by")
        val _columnIndexOfSyncStatus: Int = getColumnIndexOrThrow(_stmt, "sync_status")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updated_at")
        // Comes back empty when every row of the business already has the given sync status.
        val _result: MutableList<QuantityUnit> = mutableListOf()
        while (_stmt.step()) {
          val _item: QuantityUnit
          _item = QuantityUnit()
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          _item.id = _tmpId
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfTitle)
          _item.title = _tmp
          val _tmpSortOrder: Int
          _tmpSortOrder = _stmt.getLong(_columnIndexOfSortOrder).toInt()
          _item.sortOrder = _tmpSortOrder
          val _tmpParentSlug: String?
          if (_stmt.isNull(_columnIndexOfParentSlug)) {
            _tmpParentSlug = null
          } else {
            _tmpParentSlug = _stmt.getText(_columnIndexOfParentSlug)
          }
          _item.parentSlug = _tmpParentSlug
          val _tmpConversionFactor: Float
          _tmpConversionFactor = _stmt.getDouble(_columnIndexOfConversionFactor).toFloat()
          _item.conversionFactor = _tmpConversionFactor
          val _tmpBaseConversionUnitSlug: String?
          if (_stmt.isNull(_columnIndexOfBaseConversionUnitSlug)) {
            _tmpBaseConversionUnitSlug = null
          } else {
            _tmpBaseConversionUnitSlug = _stmt.getText(_columnIndexOfBaseConversionUnitSlug)
          }
          _item.baseConversionUnitSlug = _tmpBaseConversionUnitSlug
          val _tmpStatusId: Int
          _tmpStatusId = _stmt.getLong(_columnIndexOfStatusId).toInt()
          _item.statusId = _tmpStatusId
          val _tmpSlug: String?
          if (_stmt.isNull(_columnIndexOfSlug)) {
            _tmpSlug = null
          } else {
            _tmpSlug = _stmt.getText(_columnIndexOfSlug)
          }
          _item.slug = _tmpSlug
          val _tmpBusinessSlug: String?
          if (_stmt.isNull(_columnIndexOfBusinessSlug)) {
            _tmpBusinessSlug = null
          } else {
            _tmpBusinessSlug = _stmt.getText(_columnIndexOfBusinessSlug)
          }
          _item.businessSlug = _tmpBusinessSlug
          val _tmpCreatedBy: String?
          if (_stmt.isNull(_columnIndexOfCreatedBy)) {
            _tmpCreatedBy = null
          } else {
            _tmpCreatedBy = _stmt.getText(_columnIndexOfCreatedBy)
          }
          _item.createdBy = _tmpCreatedBy
          val _tmpSyncStatus: Int
          _tmpSyncStatus = _stmt.getLong(_columnIndexOfSyncStatus).toInt()
          _item.syncStatus = _tmpSyncStatus
          val _tmpCreatedAt: String?
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmpCreatedAt = null
          } else {
            _tmpCreatedAt = _stmt.getText(_columnIndexOfCreatedAt)
          }
          _item.createdAt = _tmpCreatedAt
          val _tmpUpdatedAt: String?
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmpUpdatedAt = null
          } else {
            _tmpUpdatedAt = _stmt.getText(_columnIndexOfUpdatedAt)
          }
          _item.updatedAt = _tmpUpdatedAt
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Sets status_id on every row whose slug is in the list, in one statement; the rows stay in the
   * table.
   */
  public override suspend fun softDeleteBySlugs(quantityUnitSlugsToBeDeleted: ArrayList<String>, statusId: Int): Unit {
    val _stringBuilder: StringBuilder = StringBuilder()
    // The SQL is built on every call because the number of placeholders depends on the list size.
    _stringBuilder.append("update QuantityUnit set status_id = ? where slug in (")
    val _inputSize: Int = quantityUnitSlugsToBeDeleted.size
    // appendPlaceholders writes one ? per slug, separated by commas. Three slugs give "where slug
    // in (?,?,?)", so the statement has four placeholders in all.
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(") ")
    val _sql: String = _stringBuilder.toString()
    // Runs in a writable transaction, so either all matching rows are updated or, if the statement
    // fails, none are.
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // statusId takes placeholder 1 and the slugs start at 2: slugs a, b and c are bound at 2,
        // 3 and 4.
        _stmt.bindLong(_argIndex, statusId.toLong())
        _argIndex = 2
        // The list is read twice, once for its size above and once here. It must keep the same
        // size in between, or the bind indexes will not line up with the placeholders.
        for (_item: String in quantityUnitSlugsToBeDeleted) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        // A single step executes the UPDATE. It produces no rows, and the number of changed rows
        // is not reported.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Deletes every row of one business and keeps the rest. Because of IS, a null businessSlug
   * deletes only rows whose business_slug is NULL.
   */
  public override suspend fun clearAll(businessSlug: String?): Unit {
    val _sql: String = "DELETE FROM QuantityUnit where business_slug is ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        if (businessSlug == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, businessSlug)
        }
        // One step runs the DELETE; the affected-row count is not returned.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Runs in a writable transaction like the other writes, with no argument to bind and nothing
   * returned.
   */
  public override suspend fun clearAll(): Unit {
    // Without a WHERE clause, this DELETE removes the rows of every business in one statement.
    val _sql: String = "DELETE FROM QuantityUnit "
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
   * The list is empty because every entity field here is bound and read directly as an integer,
   * double or text value, so no type converter is involved.
   */
  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
