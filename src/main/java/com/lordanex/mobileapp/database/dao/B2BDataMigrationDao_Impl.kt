/*
 * Implements B2BDataMigrationDao in the form of Room's generated code. Each method copies the
 * caller's query and its bound arguments, then prepares the SQL on a connection taken from the
 * database. It binds the arguments, steps once and reads column 0 of the first row, or gives null.
 * The two suspend methods go through performSuspending, while executeRawWithStringResult uses
 * performBlocking and holds the calling thread until the statement finishes.
 */
package com.lordanex.mobileapp.database.dao

import androidx.room.RoomDatabase
import androidx.room.RoomRawQuery
import androidx.room.RoomSQLiteQuery
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import androidx.sqlite.db.SimpleSQLiteQuery
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST", "DEPRECATION")
public class B2BDataMigrationDao_Impl(
  __db: RoomDatabase,
) : B2BDataMigrationDao {
  private val __db: RoomDatabase
  init {
    this.__db = __db
  }

  public override suspend fun executeRawSync(rawQuery: SimpleSQLiteQuery): Int? {
    val _sql: String = rawQuery.sql
    // The copy carries the bind arguments. Its binding function is applied to the freshly prepared
    // statement inside the connection block.
    val _rawStmt: RoomRawQuery = RoomSQLiteQuery.copyFrom(rawQuery).toRoomRawQuery()
    // The flags ask for a read-only connection and no transaction.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _rawStmt.getBindingFunction().invoke(_stmt)
        var _result: Int?
        if (_stmt.step()) {
          val _tmp: Int? = if (_stmt.isNull(0)) {
            null
          } else {
            // The column is read as a Long and narrowed, so 4294967297 becomes 1.
            _stmt.getLong(0).toInt()
          }
          _result = _tmp
        } else {
          _result = null
        }
        return@performSuspending _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun executeRawSyncWithStringResult(rawQuery: SimpleSQLiteQuery): String? {
    val _sql: String = rawQuery.sql
    val _rawStmt: RoomRawQuery = RoomSQLiteQuery.copyFrom(rawQuery).toRoomRawQuery()
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _rawStmt.getBindingFunction().invoke(_stmt)
        var _result: String?
        if (_stmt.step()) {
          val _tmp: String? = if (_stmt.isNull(0)) {
            null
          } else {
            _stmt.getText(0)
          }
          _result = _tmp
        } else {
          _result = null
        }
        return@performSuspending _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun executeRawWithStringResult(rawQuery: SimpleSQLiteQuery): String? {
    val _sql: String = rawQuery.sql
    val _rawStmt: RoomRawQuery = RoomSQLiteQuery.copyFrom(rawQuery).toRoomRawQuery()
    // This runs on the calling thread, not in a coroutine.
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _rawStmt.getBindingFunction().invoke(_stmt)
        var _result: String?
        if (_stmt.step()) {
          val _tmp: String? = if (_stmt.isNull(0)) {
            null
          } else {
            _stmt.getText(0)
          }
          _result = _tmp
        } else {
          _result = null
        }
        return@performBlocking _result
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * No type converters are needed, because results are read straight as integers or text.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
