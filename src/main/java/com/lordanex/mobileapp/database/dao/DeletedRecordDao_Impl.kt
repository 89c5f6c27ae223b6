/*
 * Stores and reads DeletedRecords rows through Room, using prepared SQLite statements. Inserts and
 * updates go through two adapters built once in the constructor. Each adapter binds the entity's
 * ten fields to fixed parameter positions that must match the column order in its SQL. Every
 * public method runs its work inside performSuspending on the shared __db. Writes run in a
 * transaction and reads run as read-only. The query methods turn each result row into a new
 * DeletedRecords by looking up the column indexes once and then copying each column, keeping SQL
 * NULL as a Kotlin null.
 */
package com.lordanex.mobileapp.database.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.lordanex.mobileapp.database.entities.DeletedRecords
import kotlin.reflect.KClass

/**
 * Room-backed implementation of DeletedRecordDao; it keeps no state beyond the database handle and
 * the two adapters, so one instance can serve every call.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION")
public class DeletedRecordDao_Impl(
  __db: RoomDatabase,
) : DeletedRecordDao {
  /**
   * Database handle passed to performSuspending by every method; it is also where connections for
   * the adapters come from.
   */
  private val __db: RoomDatabase

  /**
   * Adapter whose bind fills positions 1 to 10 in the same order as the INSERT column list.
   */
  private val __insertAdapterOfDeletedRecords: EntityInsertAdapter<DeletedRecords>

  /**
   * Adapter whose bind fills the ten SET positions plus an eleventh for the WHERE id.
   */
  private val __updateAdapterOfDeletedRecords: EntityDeleteOrUpdateAdapter<DeletedRecords>
  init {
    this.__db = __db
    this.__insertAdapterOfDeletedRecords = object : EntityInsertAdapter<DeletedRecords>() {
      // nullif turns an id of 0 into NULL, so a new entity with id 0 is not stored under key 0;
      // for an integer primary key, SQLite then picks the next rowid. OR REPLACE deletes any row
      // that conflicts on a unique key and inserts the new one in its place.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `DeletedRecords` (`id`,`record_slug`,`record_type`,`deletion_type`,`slug`,`business_slug`,`created_by`,`sync_status`,`created_at`,`updated_at`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)"

      // Every nullable string is bound as SQL NULL when absent, so the stored row keeps nulls
      // rather than empty text.
      protected override fun bind(statement: SQLiteStatement, entity: DeletedRecords) {
        statement.bindLong(1, entity.id.toLong())
        val _tmpRecordSlug: String? = entity.recordSlug
        if (_tmpRecordSlug == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpRecordSlug)
        }
        val _tmpRecordType: String? = entity.recordType
        if (_tmpRecordType == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpRecordType)
        }
        val _tmpDeletionType: String? = entity.deletionType
        if (_tmpDeletionType == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpDeletionType)
        }
        val _tmpSlug: String? = entity.slug
        if (_tmpSlug == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpSlug)
        }
        val _tmpBusinessSlug: String? = entity.businessSlug
        if (_tmpBusinessSlug == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpBusinessSlug)
        }
        val _tmpCreatedBy: String? = entity.createdBy
        if (_tmpCreatedBy == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpCreatedBy)
        }
        // syncStatus is a non-null Int, so it is bound directly as a long with no null check.
        statement.bindLong(8, entity.syncStatus.toLong())
        val _tmpCreatedAt: String? = entity.createdAt
        if (_tmpCreatedAt == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpCreatedAt)
        }
        val _tmpUpdatedAt: String? = entity.updatedAt
        if (_tmpUpdatedAt == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmpUpdatedAt)
        }
      }
    }
    this.__updateAdapterOfDeletedRecords = object : EntityDeleteOrUpdateAdapter<DeletedRecords>() {
      // OR ABORT rolls back only this statement on a constraint violation and raises an error. An
      // entity whose id matches no row updates nothing and raises no error.
      protected override fun createQuery(): String = "UPDATE OR ABORT `DeletedRecords` SET `id` = ?,`record_slug` = ?,`record_type` = ?,`deletion_type` = ?,`slug` = ?,`business_slug` = ?,`created_by` = ?,`sync_status` = ?,`created_at` = ?,`updated_at` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: DeletedRecords) {
        statement.bindLong(1, entity.id.toLong())
        val _tmpRecordSlug: String? = entity.recordSlug
        if (_tmpRecordSlug == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpRecordSlug)
        }
        val _tmpRecordType: String? = entity.recordType
        if (_tmpRecordType == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpRecordType)
        }
        val _tmpDeletionType: String? = entity.deletionType
        if (_tmpDeletionType == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpDeletionType)
        }
        val _tmpSlug: String? = entity.slug
        if (_tmpSlug == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpSlug)
        }
        val _tmpBusinessSlug: String? = entity.businessSlug
        if (_tmpBusinessSlug == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpBusinessSlug)
        }
        val _tmpCreatedBy: String? = entity.createdBy
        if (_tmpCreatedBy == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpCreatedBy)
        }
        statement.bindLong(8, entity.syncStatus.toLong())
        val _tmpCreatedAt: String? = entity.createdAt
        if (_tmpCreatedAt == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpCreatedAt)
        }
        val _tmpUpdatedAt: String? = entity.updatedAt
        if (_tmpUpdatedAt == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmpUpdatedAt)
        }
        // The id is bound again for the WHERE clause; because SET writes the same id, the row's
        // key never changes through this adapter.
        statement.bindLong(11, entity.id.toLong())
      }
    }
  }

  /**
   * Runs as a write in a transaction and returns the rowid of the inserted row. For example, if
   * rows 1 to 4 exist and the entity has id 0, the row is stored and 5 is typically returned.
   */
  public override suspend fun addNew(deletedRecord: DeletedRecords): Long = performSuspending(__db, false, true) { _connection ->
    val _result: Long = __insertAdapterOfDeletedRecords.insertAndReturnId(_connection, deletedRecord)
    _result
  }

  /**
   * The count of rows changed by handle is not returned to the caller.
   */
  public override suspend fun update(deletedRecord: DeletedRecords): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfDeletedRecords.handle(_connection, deletedRecord)
  }

  /**
   * All entities are updated inside the one transaction that performSuspending opens; the adapter
   * runs one UPDATE per list element.
   */
  public override suspend fun updateAll(deletedRecords: List<DeletedRecords>): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfDeletedRecords.handleMultiple(_connection, deletedRecords)
  }

  public override suspend fun getDeleteRecordsToBeSync(businessSlug: String): List<DeletedRecords> {
    // 'is ?' compares in a null-safe way, but businessSlug is non-null here, so this acts like
    // '='. Rows come back in ascending id order, and sync_status is not filtered.
    val _sql: String = "select * from DeletedRecords where business_slug is ? ORDER BY id ASC"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, businessSlug)
        // Indexes are resolved once before stepping; getColumnIndexOrThrow throws if the result
        // lacks a named column.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfRecordSlug: Int = getColumnIndexOrThrow(_stmt, "record_slug")
        val _columnIndexOfRecordType: Int = getColumnIndexOrThrow(_stmt, "record_type")
        val _columnIndexOfDeletionType: Int = getColumnIndexOrThrow(_stmt, "deletion_type")
        val _columnIndexOfSlug: Int = getColumnIndexOrThrow(_stmt, "slug")
        val _columnIndexOfBusinessSlug: Int = getColumnIndexOrThrow(_stmt, "business_slug")
        val _columnIndexOfCreatedBy: Int = getColumnIndexOrThrow(_stmt, "created_by")
        val _columnIndexOfSyncStatus: Int = getColumnIndexOrThrow(_stmt, "sync_status")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updated_at")
        val _result: MutableList<DeletedRecords> = mutableListOf()
        while (_stmt.step()) {
          val _item: DeletedRecords
          // Each row gets a fresh object, filled field by field through its setters.
          _item = DeletedRecords()
          _item.id = _stmt.getLong(_columnIndexOfId).toInt()
          if (_stmt.isNull(_columnIndexOfRecordSlug)) {
            _item.recordSlug = null
          } else {
            _item.recordSlug = _stmt.getText(_columnIndexOfRecordSlug)
          }
          if (_stmt.isNull(_columnIndexOfRecordType)) {
            _item.recordType = null
          } else {
            _item.recordType = _stmt.getText(_columnIndexOfRecordType)
          }
          if (_stmt.isNull(_columnIndexOfDeletionType)) {
            _item.deletionType = null
          } else {
            _item.deletionType = _stmt.getText(_columnIndexOfDeletionType)
          }
          if (_stmt.isNull(_columnIndexOfSlug)) {
            _item.slug = null
          } else {
            _item.slug = _stmt.getText(_columnIndexOfSlug)
          }
          if (_stmt.isNull(_columnIndexOfBusinessSlug)) {
            _item.businessSlug = null
          } else {
            _item.businessSlug = _stmt.getText(_columnIndexOfBusinessSlug)
          }
          if (_stmt.isNull(_columnIndexOfCreatedBy)) {
            _item.createdBy = null
          } else {
            _item.createdBy = _stmt.getText(_columnIndexOfCreatedBy)
          }
          _item.syncStatus = _stmt.getLong(_columnIndexOfSyncStatus).toInt()
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _item.createdAt = null
          } else {
            _item.createdAt = _stmt.getText(_columnIndexOfCreatedAt)
          }
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _item.updatedAt = null
          } else {
            _item.updatedAt = _stmt.getText(_columnIndexOfUpdatedAt)
          }
          _result.add(_item)
        }
        // If no rows match, the result is an empty list, not null.
        _result
      } finally {
        // The statement is closed even when binding, lookup or stepping throws.
        _stmt.close()
      }
    }
  }

  public override suspend fun getLastId(businessSlug: String?): Int? {
    // max() always yields exactly one row, and its value is NULL when no row matches. For example,
    // ids 3 and 7 for the business give 7, and no rows give null.
    val _sql: String = "select max(id) from DeletedRecords where  business_slug is ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // A null businessSlug binds NULL, and with 'is' that matches rows whose business_slug is
        // NULL.
        if (businessSlug == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, businessSlug)
        }
        val _result: Int?
        if (_stmt.step()) {
          val _tmp: Int?
          if (_stmt.isNull(0)) {
            _tmp = null
          } else {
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

  public override suspend fun getAll(businessSlug: String, syncStatusEnum: Int): List<DeletedRecords> {
    // Returns rows of the business whose sync_status differs from syncStatusEnum. With no ORDER
    // BY, SQLite decides the row order.
    val _sql: String = "select * from DeletedRecords where business_slug is ? and sync_status !=?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, businessSlug)
        _argIndex = 2
        // The second placeholder takes the status to exclude, bound as a long.
        _stmt.bindLong(_argIndex, syncStatusEnum.toLong())
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfRecordSlug: Int = getColumnIndexOrThrow(_stmt, "record_slug")
        val _columnIndexOfRecordType: Int = getColumnIndexOrThrow(_stmt, "record_type")
        val _columnIndexOfDeletionType: Int = getColumnIndexOrThrow(_stmt, "deletion_type")
        val _columnIndexOfSlug: Int = getColumnIndexOrThrow(_stmt, "slug")
        val _columnIndexOfBusinessSlug: Int = getColumnIndexOrThrow(_stmt, "business_slug")
        val _columnIndexOfCreatedBy: Int = getColumnIndexOrThrow(_stmt, "created_by")
        val _columnIndexOfSyncStatus: Int = getColumnIndexOrThrow(_stmt, "sync_status")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updated_at")
        val _result: MutableList<DeletedRecords> = mutableListOf()
        while (_stmt.step()) {
          val _item: DeletedRecords
          _item = DeletedRecords()
          _item.id = _stmt.getLong(_columnIndexOfId).toInt()
          if (_stmt.isNull(_columnIndexOfRecordSlug)) {
            _item.recordSlug = null
          } else {
            _item.recordSlug = _stmt.getText(_columnIndexOfRecordSlug)
          }
          if (_stmt.isNull(_columnIndexOfRecordType)) {
            _item.recordType = null
          } else {
            _item.recordType = _stmt.getText(_columnIndexOfRecordType)
          }
          if (_stmt.isNull(_columnIndexOfDeletionType)) {
            _item.deletionType = null
          } else {
            _item.deletionType = _stmt.getText(_columnIndexOfDeletionType)
          }
          if (_stmt.isNull(_columnIndexOfSlug)) {
            _item.slug = null
          } else {
            _item.slug = _stmt.getText(_columnIndexOfSlug)
          }
          if (_stmt.isNull(_columnIndexOfBusinessSlug)) {
            _item.businessSlug = null
          } else {
            _item.businessSlug = _stmt.getText(_columnIndexOfBusinessSlug)
          }
          if (_stmt.isNull(_columnIndexOfCreatedBy)) {
            _item.createdBy = null
          } else {
            _item.createdBy = _stmt.getText(_columnIndexOfCreatedBy)
          }
          _item.syncStatus = _stmt.getLong(_columnIndexOfSyncStatus).toInt()
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _item.createdAt = null
          } else {
            _item.createdAt = _stmt.getText(_columnIndexOfCreatedAt)
          }
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _item.updatedAt = null
          } else {
            _item.updatedAt = _stmt.getText(_columnIndexOfUpdatedAt)
          }
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun clearAll(businessSlug: String?) {
    // With a null businessSlug, this deletes only rows whose business_slug is NULL, not the whole
    // table.
    val _sql: String = "DELETE FROM DeletedRecords where business_slug is ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        if (businessSlug == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, businessSlug)
        }
        // A single step runs the DELETE; how many rows were removed is not reported.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Deletes every row in DeletedRecords, whatever its business, inside a write transaction.
   */
  public override suspend fun clearAll() {
    val _sql: String = "DELETE FROM DeletedRecords "
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * Empty because every column maps to a String or an Int, which need no type converter.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
