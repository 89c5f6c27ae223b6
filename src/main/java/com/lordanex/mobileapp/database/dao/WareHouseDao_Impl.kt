/*
 * Stores and reads WareHouse objects in the WareHouse table through Room's connection API, mapping
 * each object field to a column and back. Inserts, deletes by id and full-row updates go through
 * three statement adapters built once in init. Other writes and every read prepare their own SQL,
 * bind arguments in placeholder order, and copy each selected column into a fresh WareHouse.
 * Suspending methods run through performSuspending: reads on a read-only connection without a
 * transaction, writes on a writable connection inside one. The two non-suspending methods use
 * performBlocking on the caller's thread. Every filter on business_slug uses IS rather than =, so
 * a null argument selects rows whose business_slug is NULL.
 */
package com.lordanex.mobileapp.database.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomRawQuery
import androidx.room.RoomSQLiteQuery
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import androidx.sqlite.db.SupportSQLiteQuery
import com.lordanex.mobileapp.database.entities.WareHouse
import kotlin.reflect.KClass

/**
 * Implements each WareHouseDao method as SQL against one RoomDatabase, fixed for the instance's
 * lifetime. The suppression lets the constructor parameter __db share its name with the field it
 * is copied into.
 */
@Suppress("NAME_SHADOWING", "UNCHECKED_CAST")
public class WareHouseDao_Impl(
  __db: RoomDatabase,
) : WareHouseDao {
  /**
   * Database every statement in this class runs against; performSuspending and performBlocking
   * obtain their connections from it.
   */
  private val __db: RoomDatabase

  /**
   * Prepared once in init and reused for every call to addNewWareHouse.
   */
  private val __insertAdapterOfWareHouse: EntityInsertAdapter<WareHouse>

  /**
   * Matches rows by primary key only; removeWareHouse is its sole user.
   */
  private val __deleteAdapterOfWareHouse: EntityDeleteOrUpdateAdapter<WareHouse>

  /**
   * Rewrites every column of the row with the entity's id; updateWareHouse is its sole user.
   */
  private val __updateAdapterOfWareHouse: EntityDeleteOrUpdateAdapter<WareHouse>
  init {
    // The fields are assigned here rather than where they are declared. The adapters hold no state
    // beyond their SQL text and binding code, so sharing them across calls does not mix entities.
    this.__db = __db
    this.__insertAdapterOfWareHouse = object : EntityInsertAdapter<WareHouse>() {
      // The column order here fixes the bind positions below: id is 1, title 2, and so on through
      // updated_at at 14. nullif(?, 0) turns a bound id of 0 into NULL; on an integer primary key,
      // SQLite then assigns a new rowid, so a new WareHouse with id 0 gets a generated key. OR
      // IGNORE skips a row that breaks a constraint, such as a duplicate key, instead of throwing.
      protected override fun createQuery(): String = "INSERT OR IGNORE INTO `WareHouse` (`id`,`title`,`address`,`description`,`lat_long`,`thumbnail`,`type_id`,`status_id`,`slug`,`business_slug`,`created_by`,`sync_status`,`created_at`,`updated_at`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Binds every column of the entity. A null String is bound as SQL NULL, and Int fields are
      // widened to Long for SQLite's 64-bit integer binding.
      protected override fun bind(statement: SQLiteStatement, entity: WareHouse) {
        // Only an id of 0 is replaced by nullif. Any other id is stored as given, so inserting an
        // entity whose id already exists is ignored rather than overwriting the stored row.
        statement.bindLong(1, entity.id.toLong())
        // Each nullable property is read once into a local, so the null check and the bind see the
        // same value.
        val _tmpTitle: String? = entity.title
        if (_tmpTitle == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpTitle)
        }
        val _tmpAddress: String? = entity.address
        if (_tmpAddress == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpAddress)
        }
        val _tmpDescription: String? = entity.description
        if (_tmpDescription == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpDescription)
        }
        // The mapCoordinates property is stored in the lat_long column, position 5.
        val _tmpMapCoordinates: String? = entity.mapCoordinates
        if (_tmpMapCoordinates == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpMapCoordinates)
        }
        val _tmpThumbnail: String? = entity.thumbnail
        if (_tmpThumbnail == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpThumbnail)
        }
        // typeId, statusId and syncStatus are non-null Ints, so they are bound as integers with no
        // null branch.
        statement.bindLong(7, entity.typeId.toLong())
        statement.bindLong(8, entity.statusId.toLong())
        val _tmpSlug: String? = entity.slug
        if (_tmpSlug == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpSlug)
        }
        val _tmpBusinessSlug: String? = entity.businessSlug
        if (_tmpBusinessSlug == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmpBusinessSlug)
        }
        val _tmpCreatedBy: String? = entity.createdBy
        if (_tmpCreatedBy == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, _tmpCreatedBy)
        }
        // Position 12 is sync_status. createdAt and updatedAt follow as plain text, so timestamps
        // are stored in whatever string form the entity carries.
        statement.bindLong(12, entity.syncStatus.toLong())
        val _tmpCreatedAt: String? = entity.createdAt
        if (_tmpCreatedAt == null) {
          statement.bindNull(13)
        } else {
          statement.bindText(13, _tmpCreatedAt)
        }
        val _tmpUpdatedAt: String? = entity.updatedAt
        if (_tmpUpdatedAt == null) {
          statement.bindNull(14)
        } else {
          statement.bindText(14, _tmpUpdatedAt)
        }
      }
    }
    this.__deleteAdapterOfWareHouse = object : EntityDeleteOrUpdateAdapter<WareHouse>() {
      // Only the id is bound, so the entity's other fields play no part in which row is removed.
      // An id with no matching row deletes nothing and raises no error.
      protected override fun createQuery(): String = "DELETE FROM `WareHouse` WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: WareHouse) {
        statement.bindLong(1, entity.id.toLong())
      }
    }
    this.__updateAdapterOfWareHouse = object : EntityDeleteOrUpdateAdapter<WareHouse>() {
      // Sets all fourteen columns, including id, and matches on the entity's id. A call therefore
      // cannot move a row to a different id, and a missing id changes nothing. OR ABORT makes a
      // constraint violation undo this statement's changes and surface as an exception.
      protected override fun createQuery(): String = "UPDATE OR ABORT `WareHouse` SET `id` = ?,`title` = ?,`address` = ?,`description` = ?,`lat_long` = ?,`thumbnail` = ?,`type_id` = ?,`status_id` = ?,`slug` = ?,`business_slug` = ?,`created_by` = ?,`sync_status` = ?,`created_at` = ?,`updated_at` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: WareHouse) {
        // Positions 1 to 14 mirror the insert binding; position 15 is the WHERE id.
        statement.bindLong(1, entity.id.toLong())
        val _tmpTitle: String? = entity.title
        if (_tmpTitle == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpTitle)
        }
        val _tmpAddress: String? = entity.address
        if (_tmpAddress == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpAddress)
        }
        val _tmpDescription: String? = entity.description
        if (_tmpDescription == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpDescription)
        }
        val _tmpMapCoordinates: String? = entity.mapCoordinates
        if (_tmpMapCoordinates == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpMapCoordinates)
        }
        val _tmpThumbnail: String? = entity.thumbnail
        if (_tmpThumbnail == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpThumbnail)
        }
        statement.bindLong(7, entity.typeId.toLong())
        statement.bindLong(8, entity.statusId.toLong())
        val _tmpSlug: String? = entity.slug
        if (_tmpSlug == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpSlug)
        }
        val _tmpBusinessSlug: String? = entity.businessSlug
        if (_tmpBusinessSlug == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmpBusinessSlug)
        }
        val _tmpCreatedBy: String? = entity.createdBy
        if (_tmpCreatedBy == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, _tmpCreatedBy)
        }
        statement.bindLong(12, entity.syncStatus.toLong())
        val _tmpCreatedAt: String? = entity.createdAt
        if (_tmpCreatedAt == null) {
          statement.bindNull(13)
        } else {
          statement.bindText(13, _tmpCreatedAt)
        }
        val _tmpUpdatedAt: String? = entity.updatedAt
        if (_tmpUpdatedAt == null) {
          statement.bindNull(14)
        } else {
          statement.bindText(14, _tmpUpdatedAt)
        }
        // The same id as position 1: binding it twice is what leaves the row's id unchanged by the
        // update.
        statement.bindLong(15, entity.id.toLong())
      }
    }
  }

  /**
   * Runs the insert on a writable connection inside a transaction and returns the row id of the
   * new row. Because of OR IGNORE, a skipped row gives -1 from Room's insert adapter rather than
   * an exception. Example: on an integer primary key, inserting a WareHouse with id 0 into an
   * empty table returns 1.
   */
  public override suspend fun addNewWareHouse(wareHouseDao: WareHouse): Long = performSuspending(__db, false, true) { _connection ->
    val _result: Long = __insertAdapterOfWareHouse.insertAndReturnId(_connection, wareHouseDao)
    _result
  }

  /**
   * Deletes the row whose id equals the entity's id, inside a write transaction. handle reports
   * how many rows were removed, but that count is discarded here.
   */
  public override suspend fun removeWareHouse(wareHouseDao: WareHouse): Unit = performSuspending(__db, false, true) { _connection ->
    __deleteAdapterOfWareHouse.handle(_connection, wareHouseDao)
  }

  /**
   * Overwrites every column of the matching row with the entity's values. A field left null on the
   * entity is written as NULL, so the caller must pass a fully populated object or stored data in
   * that column is lost.
   */
  public override suspend fun updateWareHouse(wareHouseDao: WareHouse): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfWareHouse.handle(_connection, wareHouseDao)
  }

  /**
   * Counts the rows of one business_slug on a read-only connection, without a transaction.
   */
  public override suspend fun getTotalRecordCount(businessSlug: String?): Int? = performSuspending(__db, true, false) { _connection ->
    val _sql: String = "SELECT COUNT(*) FROM WareHouse where  business_slug is ?"
    _connection.prepare(_sql).use { _stmt ->
      if (businessSlug == null) {
        _stmt.bindNull(1)
      } else {
        _stmt.bindText(1, businessSlug)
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
    }
  }

  /**
   * Returns every row with the given type_id and business_slug, in the order SQLite produces them.
   * No match gives an empty list, never null.
   */
  public override suspend fun getWareHouseByType(typeId: Int, businessSlug: String?): List<WareHouse> = performSuspending(__db, true, false) { _connection ->
    val _sql: String = "SELECT * FROM WareHouse where type_id=? and  business_slug is ?"
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, typeId.toLong())
      // Arguments are bound by position, matching the placeholders left to right: type_id first,
      // then business_slug.
      _argIndex = 2
      if (businessSlug == null) {
        _stmt.bindNull(_argIndex)
      } else {
        _stmt.bindText(_argIndex, businessSlug)
      }
      // Column indexes are looked up by name once, before the loop. getColumnIndexOrThrow throws
      // if the result lacks a column, which is how a mismatch between the table and this mapping
      // surfaces.
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
      val _columnIndexOfAddress: Int = getColumnIndexOrThrow(_stmt, "address")
      val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
      val _columnIndexOfMapCoordinates: Int = getColumnIndexOrThrow(_stmt, "lat_long")
      val _columnIndexOfThumbnail: Int = getColumnIndexOrThrow(_stmt, "thumbnail")
      val _columnIndexOfTypeId: Int = getColumnIndexOrThrow(_stmt, "type_id")
      val _columnIndexOfStatusId: Int = getColumnIndexOrThrow(_stmt, "status_id")
      val _columnIndexOfSlug: Int = getColumnIndexOrThrow(_stmt, "slug")
      val _columnIndexOfBusinessSlug: Int = getColumnIndexOrThrow(_stmt, "business_slug")
      val _columnIndexOfCreatedBy: Int = getColumnIndexOrThrow(_stmt, "created_by")
      val _columnIndexOfSyncStatus: Int = getColumnIndexOrThrow(_stmt, "sync_status")
      val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
      val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updated_at")
      val _result: MutableList<WareHouse> = mutableListOf()
      // Each step advances to the next row and returns false after the last one, which ends the
      // loop.
      while (_stmt.step()) {
        val _item: WareHouse
        // A new object is built for each row, so entries in the returned list never share state.
        _item = WareHouse()
        val _tmpId: Int
        // Integer columns are read as Long and narrowed with toInt, which keeps only the low 32
        // bits; 4294967297 becomes 1. A stored NULL reads as 0, because SQLite returns 0 for a
        // NULL read as an integer.
        _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
        _item.id = _tmpId
        val _tmpTitle: String?
        if (_stmt.isNull(_columnIndexOfTitle)) {
          _tmpTitle = null
        } else {
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
        }
        _item.title = _tmpTitle
        val _tmpAddress: String?
        if (_stmt.isNull(_columnIndexOfAddress)) {
          _tmpAddress = null
        } else {
          _tmpAddress = _stmt.getText(_columnIndexOfAddress)
        }
        _item.address = _tmpAddress
        val _tmpDescription: String?
        if (_stmt.isNull(_columnIndexOfDescription)) {
          _tmpDescription = null
        } else {
          _tmpDescription = _stmt.getText(_columnIndexOfDescription)
        }
        _item.description = _tmpDescription
        val _tmpMapCoordinates: String?
        if (_stmt.isNull(_columnIndexOfMapCoordinates)) {
          _tmpMapCoordinates = null
        } else {
          _tmpMapCoordinates = _stmt.getText(_columnIndexOfMapCoordinates)
        }
        _item.mapCoordinates = _tmpMapCoordinates
        val _tmpThumbnail: String?
        if (_stmt.isNull(_columnIndexOfThumbnail)) {
          _tmpThumbnail = null
        } else {
          _tmpThumbnail = _stmt.getText(_columnIndexOfThumbnail)
        }
        _item.thumbnail = _tmpThumbnail
        val _tmpTypeId: Int
        _tmpTypeId = _stmt.getLong(_columnIndexOfTypeId).toInt()
        _item.typeId = _tmpTypeId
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
    }
  }

  /**
   * Looks up one warehouse by slug alone, across every business_slug.
   */
  public override suspend fun getWareHouseBySlug(wareHouseIdSlugFind: String?): WareHouse? = performSuspending(__db, true, false) { _connection ->
    val _sql: String = "SELECT * FROM WareHouse where slug=?"
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      if (wareHouseIdSlugFind == null) {
        _stmt.bindNull(_argIndex)
      } else {
        _stmt.bindText(_argIndex, wareHouseIdSlugFind)
      }
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
      val _columnIndexOfAddress: Int = getColumnIndexOrThrow(_stmt, "address")
      val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
      val _columnIndexOfMapCoordinates: Int = getColumnIndexOrThrow(_stmt, "lat_long")
      val _columnIndexOfThumbnail: Int = getColumnIndexOrThrow(_stmt, "thumbnail")
      val _columnIndexOfTypeId: Int = getColumnIndexOrThrow(_stmt, "type_id")
      val _columnIndexOfStatusId: Int = getColumnIndexOrThrow(_stmt, "status_id")
      val _columnIndexOfSlug: Int = getColumnIndexOrThrow(_stmt, "slug")
      val _columnIndexOfBusinessSlug: Int = getColumnIndexOrThrow(_stmt, "business_slug")
      val _columnIndexOfCreatedBy: Int = getColumnIndexOrThrow(_stmt, "created_by")
      val _columnIndexOfSyncStatus: Int = getColumnIndexOrThrow(_stmt, "sync_status")
      val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
      val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updated_at")
      val _result: WareHouse?
      if (_stmt.step()) {
        val _tmpId: Int
        _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
        val _tmpTitle: String?
        if (_stmt.isNull(_columnIndexOfTitle)) {
          _tmpTitle = null
        } else {
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
        }
        val _tmpAddress: String?
        if (_stmt.isNull(_columnIndexOfAddress)) {
          _tmpAddress = null
        } else {
          _tmpAddress = _stmt.getText(_columnIndexOfAddress)
        }
        val _tmpDescription: String?
        if (_stmt.isNull(_columnIndexOfDescription)) {
          _tmpDescription = null
        } else {
          _tmpDescription = _stmt.getText(_columnIndexOfDescription)
        }
        val _tmpMapCoordinates: String?
        if (_stmt.isNull(_columnIndexOfMapCoordinates)) {
          _tmpMapCoordinates = null
        } else {
          _tmpMapCoordinates = _stmt.getText(_columnIndexOfMapCoordinates)
        }
        val _tmpThumbnail: String?
        if (_stmt.isNull(_columnIndexOfThumbnail)) {
          _tmpThumbnail = null
        } else {
          _tmpThumbnail = _stmt.getText(_columnIndexOfThumbnail)
        }
        val _tmpTypeId: Int
        _tmpTypeId = _stmt.getLong(_columnIndexOfTypeId).toInt()
        val _tmpStatusId: Int
        _tmpStatusId = _stmt.getLong(_columnIndexOfStatusId).toInt()
        val _tmpSlug: String?
        if (_stmt.isNull(_columnIndexOfSlug)) {
          _tmpSlug = null
        } else {
          _tmpSlug = _stmt.getText(_columnIndexOfSlug)
        }
        val _tmpBusinessSlug: String?
        if (_stmt.isNull(_columnIndexOfBusinessSlug)) {
          _tmpBusinessSlug = null
        } else {
          _tmpBusinessSlug = _stmt.getText(_columnIndexOfBusinessSlug)
        }
        val _tmpCreatedBy: String?
        if (_stmt.isNull(_columnIndexOfCreatedBy)) {
          _tmpCreatedBy = null
        } else {
          _tmpCreatedBy = _stmt.getText(_columnIndexOfCreatedBy)
        }
        val _tmpSyncStatus: Int
        _tmpSyncStatus = _stmt.getLong(_columnIndexOfSyncStatus).toInt()
        val _tmpCreatedAt: String?
        if (_stmt.isNull(_columnIndexOfCreatedAt)) {
          _tmpCreatedAt = null
        } else {
          _tmpCreatedAt = _stmt.getText(_columnIndexOfCreatedAt)
        }
        val _tmpUpdatedAt: String?
        if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
          _tmpUpdatedAt = null
        } else {
          _tmpUpdatedAt = _stmt.getText(_columnIndexOfUpdatedAt)
        }
        // All columns are first held in locals and then copied into the new object. The result is
        // the same as the per-field assignment the list queries use.
        _result = WareHouse()
        _result.id = _tmpId
        _result.title = _tmpTitle
        _result.address = _tmpAddress
        _result.description = _tmpDescription
        _result.mapCoordinates = _tmpMapCoordinates
        _result.thumbnail = _tmpThumbnail
        _result.typeId = _tmpTypeId
        _result.statusId = _tmpStatusId
        _result.slug = _tmpSlug
        _result.businessSlug = _tmpBusinessSlug
        _result.createdBy = _tmpCreatedBy
        _result.syncStatus = _tmpSyncStatus
        _result.createdAt = _tmpCreatedAt
        _result.updatedAt = _tmpUpdatedAt
      } else {
        _result = null
      }
      _result
    }
  }

  /**
   * The same lookup narrowed to one business_slug. slug must be equal and non-null, while
   * business_slug uses IS, so a null argument selects rows whose business_slug is NULL.
   */
  public override suspend fun getWareHouseBySlug(wareHouseIdToFind: String?, businessSlug: String?): WareHouse? = performSuspending(__db, true, false) { _connection ->
    val _sql: String = "SELECT * FROM WareHouse where slug=? and business_slug is ?"
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      if (wareHouseIdToFind == null) {
        _stmt.bindNull(_argIndex)
      } else {
        _stmt.bindText(_argIndex, wareHouseIdToFind)
      }
      // Position 2 binds the business_slug placeholder.
      _argIndex = 2
      if (businessSlug == null) {
        _stmt.bindNull(_argIndex)
      } else {
        _stmt.bindText(_argIndex, businessSlug)
      }
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
      val _columnIndexOfAddress: Int = getColumnIndexOrThrow(_stmt, "address")
      val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
      val _columnIndexOfMapCoordinates: Int = getColumnIndexOrThrow(_stmt, "lat_long")
      val _columnIndexOfThumbnail: Int = getColumnIndexOrThrow(_stmt, "thumbnail")
      val _columnIndexOfTypeId: Int = getColumnIndexOrThrow(_stmt, "type_id")
      val _columnIndexOfStatusId: Int = getColumnIndexOrThrow(_stmt, "status_id")
      val _columnIndexOfSlug: Int = getColumnIndexOrThrow(_stmt, "slug")
      val _columnIndexOfBusinessSlug: Int = getColumnIndexOrThrow(_stmt, "business_slug")
      val _columnIndexOfCreatedBy: Int = getColumnIndexOrThrow(_stmt, "created_by")
      val _columnIndexOfSyncStatus: Int = getColumnIndexOrThrow(_stmt, "sync_status")
      val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
      val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updated_at")
      val _result: WareHouse?
      if (_stmt.step()) {
        val _tmpId: Int
        _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
        val _tmpTitle: String?
        if (_stmt.isNull(_columnIndexOfTitle)) {
          _tmpTitle = null
        } else {
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
        }
        val _tmpAddress: String?
        if (_stmt.isNull(_columnIndexOfAddress)) {
          _tmpAddress = null
        } else {
          _tmpAddress = _stmt.getText(_columnIndexOfAddress)
        }
        val _tmpDescription: String?
        if (_stmt.isNull(_columnIndexOfDescription)) {
          _tmpDescription = null
        } else {
          _tmpDescription = _stmt.getText(_columnIndexOfDescription)
        }
        val _tmpMapCoordinates: String?
        if (_stmt.isNull(_columnIndexOfMapCoordinates)) {
          _tmpMapCoordinates = null
        } else {
          _tmpMapCoordinates = _stmt.getText(_columnIndexOfMapCoordinates)
        }
        val _tmpThumbnail: String?
        if (_stmt.isNull(_columnIndexOfThumbnail)) {
          _tmpThumbnail = null
        } else {
          _tmpThumbnail = _stmt.getText(_columnIndexOfThumbnail)
        }
        val _tmpTypeId: Int
        _tmpTypeId = _stmt.getLong(_columnIndexOfTypeId).toInt()
        val _tmpStatusId: Int
        _tmpStatusId = _stmt.getLong(_columnIndexOfStatusId).toInt()
        val _tmpSlug: String?
        if (_stmt.isNull(_columnIndexOfSlug)) {
          _tmpSlug = null
        } else {
          _tmpSlug = _stmt.getText(_columnIndexOfSlug)
        }
        val _tmpBusinessSlug: String?
        if (_stmt.isNull(_columnIndexOfBusinessSlug)) {
          _tmpBusinessSlug = null
        } else {
          _tmpBusinessSlug = _stmt.getText(_columnIndexOfBusinessSlug)
        }
        val _tmpCreatedBy: String?
        if (_stmt.isNull(_columnIndexOfCreatedBy)) {
          _tmpCreatedBy = null
        } else {
          _tmpCreatedBy = _stmt.getText(_columnIndexOfCreatedBy)
        }
        val _tmpSyncStatus: Int
        _tmpSyncStatus = _stmt.getLong(_columnIndexOfSyncStatus).toInt()
        val _tmpCreatedAt: String?
        if (_stmt.isNull(_columnIndexOfCreatedAt)) {
          _tmpCreatedAt = null
        } else {
          _tmpCreatedAt = _stmt.getText(_columnIndexOfCreatedAt)
        }
        val _tmpUpdatedAt: String?
        if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
          _tmpUpdatedAt = null
        } else {
          _tmpUpdatedAt = _stmt.getText(_columnIndexOfUpdatedAt)
        }
        _result = WareHouse()
        _result.id = _tmpId
        _result.title = _tmpTitle
        _result.address = _tmpAddress
        _result.description = _tmpDescription
        _result.mapCoordinates = _tmpMapCoordinates
        _result.thumbnail = _tmpThumbnail
        _result.typeId = _tmpTypeId
        _result.statusId = _tmpStatusId
        _result.slug = _tmpSlug
        _result.businessSlug = _tmpBusinessSlug
        _result.createdBy = _tmpCreatedBy
        _result.syncStatus = _tmpSyncStatus
        _result.createdAt = _tmpCreatedAt
        _result.updatedAt = _tmpUpdatedAt
      } else {
        _result = null
      }
      _result
    }
  }

  /**
   * Runs the same SQL and mapping as the one-argument getWareHouseBySlug, so both return the same
   * row for the same slug, and null for a null slug.
   */
  public override suspend fun getWareHouseBySlugSuspend(wareHouseIdSlugFind: String?): WareHouse? = performSuspending(__db, true, false) { _connection ->
    val _sql: String = "SELECT * FROM WareHouse where slug=?"
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      if (wareHouseIdSlugFind == null) {
        _stmt.bindNull(_argIndex)
      } else {
        _stmt.bindText(_argIndex, wareHouseIdSlugFind)
      }
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
      val _columnIndexOfAddress: Int = getColumnIndexOrThrow(_stmt, "address")
      val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
      val _columnIndexOfMapCoordinates: Int = getColumnIndexOrThrow(_stmt, "lat_long")
      val _columnIndexOfThumbnail: Int = getColumnIndexOrThrow(_stmt, "thumbnail")
      val _columnIndexOfTypeId: Int = getColumnIndexOrThrow(_stmt, "type_id")
      val _columnIndexOfStatusId: Int = getColumnIndexOrThrow(_stmt, "status_id")
      val _columnIndexOfSlug: Int = getColumnIndexOrThrow(_stmt, "slug")
      val _columnIndexOfBusinessSlug: Int = getColumnIndexOrThrow(_stmt, "business_slug")
      val _columnIndexOfCreatedBy: Int = getColumnIndexOrThrow(_stmt, "created_by")
      val _columnIndexOfSyncStatus: Int = getColumnIndexOrThrow(_stmt, "sync_status")
      val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
      val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updated_at")
      val _result: WareHouse?
      if (_stmt.step()) {
        val _tmpId: Int
        _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
        val _tmpTitle: String?
        if (_stmt.isNull(_columnIndexOfTitle)) {
          _tmpTitle = null
        } else {
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
        }
        val _tmpAddress: String?
        if (_stmt.isNull(_columnIndexOfAddress)) {
          _tmpAddress = null
        } else {
          _tmpAddress = _stmt.getText(_columnIndexOfAddress)
        }
        val _tmpDescription: String?
        if (_stmt.isNull(_columnIndexOfDescription)) {
          _tmpDescription = null
        } else {
          _tmpDescription = _stmt.getText(_columnIndexOfDescription)
        }
        val _tmpMapCoordinates: String?
        if (_stmt.isNull(_columnIndexOfMapCoordinates)) {
          _tmpMapCoordinates = null
        } else {
          _tmpMapCoordinates = _stmt.getText(_columnIndexOfMapCoordinates)
        }
        val _tmpThumbnail: String?
        if (_stmt.isNull(_columnIndexOfThumbnail)) {
          _tmpThumbnail = null
        } else {
          _tmpThumbnail = _stmt.getText(_columnIndexOfThumbnail)
        }
        val _tmpTypeId: Int
        _tmpTypeId = _stmt.getLong(_columnIndexOfTypeId).toInt()
        val _tmpStatusId: Int
        _tmpStatusId = _stmt.getLong(_columnIndexOfStatusId).toInt()
        val _tmpSlug: String?
        if (_stmt.isNull(_columnIndexOfSlug)) {
          _tmpSlug = null
        } else {
          _tmpSlug = _stmt.getText(_columnIndexOfSlug)
        }
        val _tmpBusinessSlug: String?
        if (_stmt.isNull(_columnIndexOfBusinessSlug)) {
          _tmpBusinessSlug = null
        } else {
          _tmpBusinessSlug = _stmt.getText(_columnIndexOfBusinessSlug)
        }
        val _tmpCreatedBy: String?
        if (_stmt.isNull(_columnIndexOfCreatedBy)) {
          _tmpCreatedBy = null
        } else {
          _tmpCreatedBy = _stmt.getText(_columnIndexOfCreatedBy)
        }
        val _tmpSyncStatus: Int
        _tmpSyncStatus = _stmt.getLong(_columnIndexOfSyncStatus).toInt()
        val _tmpCreatedAt: String?
        if (_stmt.isNull(_columnIndexOfCreatedAt)) {
          _tmpCreatedAt = null
        } else {
          _tmpCreatedAt = _stmt.getText(_columnIndexOfCreatedAt)
        }
        val _tmpUpdatedAt: String?
        if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
          _tmpUpdatedAt = null
        } else {
          _tmpUpdatedAt = _stmt.getText(_columnIndexOfUpdatedAt)
        }
        _result = WareHouse()
        _result.id = _tmpId
        _result.title = _tmpTitle
        _result.address = _tmpAddress
        _result.description = _tmpDescription
        _result.mapCoordinates = _tmpMapCoordinates
        _result.thumbnail = _tmpThumbnail
        _result.typeId = _tmpTypeId
        _result.statusId = _tmpStatusId
        _result.slug = _tmpSlug
        _result.businessSlug = _tmpBusinessSlug
        _result.createdBy = _tmpCreatedBy
        _result.syncStatus = _tmpSyncStatus
        _result.createdAt = _tmpCreatedAt
        _result.updatedAt = _tmpUpdatedAt
      } else {
        _result = null
      }
      _result
    }
  }

  /**
   * Returns only the id of the first row whose slug equals the argument. It gives null when no row
   * matches or when the slug is null.
   */
  public override suspend fun getPrimaryIdBySlug(wareHouseIdSlugFind: String?): Int? = performSuspending(__db, true, false) { _connection ->
    val _sql: String = "SELECT id FROM WareHouse where slug=?"
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      if (wareHouseIdSlugFind == null) {
        _stmt.bindNull(_argIndex)
      } else {
        _stmt.bindText(_argIndex, wareHouseIdSlugFind)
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
    }
  }

  /**
   * Lists the rows of one business_slug whose sync_status differs from the given value; passing 1
   * returns rows stored with 0 or 2 but not 1. A row whose sync_status is NULL is never returned,
   * since NULL != ? is not true.
   */
  public override suspend fun getWareHouseToBeSync(businessSlug: String?, syncStatus: Int): List<WareHouse> = performSuspending(__db, true, false) { _connection ->
    val _sql: String = "select * from WareHouse where sync_status!=? and  business_slug is ?"
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      // sync_status is placeholder 1 and business_slug is placeholder 2.
      _stmt.bindLong(_argIndex, syncStatus.toLong())
      _argIndex = 2
      if (businessSlug == null) {
        _stmt.bindNull(_argIndex)
      } else {
        _stmt.bindText(_argIndex, businessSlug)
      }
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
      val _columnIndexOfAddress: Int = getColumnIndexOrThrow(_stmt, "address")
      val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
      val _columnIndexOfMapCoordinates: Int = getColumnIndexOrThrow(_stmt, "lat_long")
      val _columnIndexOfThumbnail: Int = getColumnIndexOrThrow(_stmt, "thumbnail")
      val _columnIndexOfTypeId: Int = getColumnIndexOrThrow(_stmt, "type_id")
      val _columnIndexOfStatusId: Int = getColumnIndexOrThrow(_stmt, "status_id")
      val _columnIndexOfSlug: Int = getColumnIndexOrThrow(_stmt, "slug")
      val _columnIndexOfBusinessSlug: Int = getColumnIndexOrThrow(_stmt, "business_slug")
      val _columnIndexOfCreatedBy: Int = getColumnIndexOrThrow(_stmt, "created_by")
      val _columnIndexOfSyncStatus: Int = getColumnIndexOrThrow(_stmt, "sync_status")
      val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
      val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updated_at")
      // Collected into a new list; an empty list, never null, means nothing needs syncing for that
      // business.
      val _result: MutableList<WareHouse> = mutableListOf()
      while (_stmt.step()) {
        val _item: WareHouse
        _item = WareHouse()
        val _tmpId: Int
        _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
        _item.id = _tmpId
        val _tmpTitle: String?
        if (_stmt.isNull(_columnIndexOfTitle)) {
          _tmpTitle = null
        } else {
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
        }
        _item.title = _tmpTitle
        val _tmpAddress: String?
        if (_stmt.isNull(_columnIndexOfAddress)) {
          _tmpAddress = null
        } else {
          _tmpAddress = _stmt.getText(_columnIndexOfAddress)
        }
        _item.address = _tmpAddress
        val _tmpDescription: String?
        if (_stmt.isNull(_columnIndexOfDescription)) {
          _tmpDescription = null
        } else {
          _tmpDescription = _stmt.getText(_columnIndexOfDescription)
        }
        _item.description = _tmpDescription
        val _tmpMapCoordinates: String?
        if (_stmt.isNull(_columnIndexOfMapCoordinates)) {
          _tmpMapCoordinates = null
        } else {
          _tmpMapCoordinates = _stmt.getText(_columnIndexOfMapCoordinates)
        }
        _item.mapCoordinates = _tmpMapCoordinates
        val _tmpThumbnail: String?
        if (_stmt.isNull(_columnIndexOfThumbnail)) {
          _tmpThumbnail = null
        } else {
          _tmpThumbnail = _stmt.getText(_columnIndexOfThumbnail)
        }
        _item.thumbnail = _tmpThumbnail
        val _tmpTypeId: Int
        _tmpTypeId = _stmt.getLong(_columnIndexOfTypeId).toInt()
        _item.typeId = _tmpTypeId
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
    }
  }

  /**
   * Deletes every row whose slug is in the list, in one statement inside a write transaction.
   */
  public override suspend fun deleteWareHousesHard(warehouseSlugToBeDeleted: ArrayList<String>): Unit = performSuspending(__db, false, true) { _connection ->
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("delete from WareHouse where slug in (")
    val _inputSize: Int = warehouseSlugToBeDeleted.size
    // Appends one ? per element, separated by commas; for three slugs the SQL becomes delete from
    // WareHouse where slug in (?,?,?).
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    // An empty list produces in (), which SQLite accepts and which deletes nothing. A list longer
    // than SQLite's host-parameter limit makes prepare fail.
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      // Placeholders are numbered from 1 in list order. A duplicate slug just binds the same value
      // twice and deletes nothing extra.
      for (_item in warehouseSlugToBeDeleted) {
        _stmt.bindText(_argIndex, _item)
        _argIndex++
      }
      // A single step executes the DELETE, which returns no rows.
      _stmt.step()
    }
  }

  /**
   * Deletes the rows of one business_slug. With null, it deletes only the rows whose business_slug
   * is NULL, not the whole table.
   */
  public override suspend fun clearAll(businessSlug: String?): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM WareHouse where  business_slug is ?"
    _connection.prepare(_sql).use { _stmt ->
      if (businessSlug == null) {
        _stmt.bindNull(1)
      } else {
        _stmt.bindText(1, businessSlug)
      }
      _stmt.step()
    }
  }

  /**
   * Removes every row of the table, whatever business it belongs to.
   */
  public override suspend fun clearAll(): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM WareHouse "
    _connection.prepare(_sql).use { _stmt ->
      _stmt.step()
    }
  }

  /**
   * Deletes by slug while blocking the calling thread, with performBlocking running the work in a
   * write transaction. Room rejects blocking calls on the main thread unless the database was
   * built to allow main-thread queries.
   */
  public override fun deleteWarehouseHard(recordSlug: String) {
    performBlocking(__db, false, true) { _connection ->
      val _sql: String = "delete from WareHouse where slug =?"
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, recordSlug)
        _stmt.step()
      }
    }
  }

  /**
   * Marks the rows with the given slug by writing deletedStatus into status_id; the rows stay in
   * the table. No read query in this class filters on status_id, so these rows are still returned
   * afterwards.
   */
  public override fun deleteWareHouseSoft(recordSlug: String, deletedStatus: Int) {
    performBlocking(__db, false, true) { _connection ->
      val _sql: String = "update WareHouse set status_id =? where slug =?"
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        // The status_id value binds first and the slug second, following the SET placeholder and
        // then the WHERE placeholder.
        _stmt.bindLong(_argIndex, deletedStatus.toLong())
        _argIndex = 2
        _stmt.bindText(_argIndex, recordSlug)
        _stmt.step()
      }
    }
  }

  /**
   * Runs a caller-supplied query and maps each result row to a WareHouse. The SQL and its
   * arguments come entirely from the caller, so the columns present vary from call to call.
   */
  public override suspend fun allWareHouse(query: SupportSQLiteQuery): List<WareHouse> {
    // Copies the SQL and its bind arguments out of the SupportSQLiteQuery, so they can be replayed
    // on the connection-based statement.
    val _internalQuery: RoomRawQuery = RoomSQLiteQuery.copyFrom(query).toRoomRawQuery()
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_internalQuery.sql)
      // try/finally closes the statement even when binding or row mapping throws.
      return@performSuspending try {
        // Applies the caller's arguments to the statement's placeholders.
        _internalQuery.getBindingFunction().invoke(_stmt)
        val _result: MutableList<WareHouse> = mutableListOf()
        while (_stmt.step()) {
          // The converter is called for every row and repeats its column-name lookups each time.
          _result.add(entityStatementConverter(_stmt))
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Builds a WareHouse from the current row of a query whose columns are not known in advance.
   * getColumnIndex returns -1 for an absent column, and the field for that column keeps the value
   * WareHouse() starts with. For example, SELECT id, title fills only id and title.
   */
  private fun entityStatementConverter(statement: SQLiteStatement): WareHouse {
    val _columnIndexOfId: Int = getColumnIndex(statement, "id")
    val _columnIndexOfTitle: Int = getColumnIndex(statement, "title")
    val _columnIndexOfAddress: Int = getColumnIndex(statement, "address")
    val _columnIndexOfDescription: Int = getColumnIndex(statement, "description")
    val _columnIndexOfMapCoordinates: Int = getColumnIndex(statement, "lat_long")
    val _columnIndexOfThumbnail: Int = getColumnIndex(statement, "thumbnail")
    val _columnIndexOfTypeId: Int = getColumnIndex(statement, "type_id")
    val _columnIndexOfStatusId: Int = getColumnIndex(statement, "status_id")
    val _columnIndexOfSlug: Int = getColumnIndex(statement, "slug")
    val _columnIndexOfBusinessSlug: Int = getColumnIndex(statement, "business_slug")
    val _columnIndexOfCreatedBy: Int = getColumnIndex(statement, "created_by")
    val _columnIndexOfSyncStatus: Int = getColumnIndex(statement, "sync_status")
    val _columnIndexOfCreatedAt: Int = getColumnIndex(statement, "created_at")
    val _columnIndexOfUpdatedAt: Int = getColumnIndex(statement, "updated_at")
    val _item: WareHouse
    _item = WareHouse()
    // Each block below runs only when its column is present in the result.
    if (_columnIndexOfId != -1) {
      val _tmpId: Int
      _tmpId = statement.getLong(_columnIndexOfId).toInt()
      _item.id = _tmpId
    }
    if (_columnIndexOfTitle != -1) {
      val _tmpTitle: String?
      if (statement.isNull(_columnIndexOfTitle)) {
        _tmpTitle = null
      } else {
        _tmpTitle = statement.getText(_columnIndexOfTitle)
      }
      _item.title = _tmpTitle
    }
    if (_columnIndexOfAddress != -1) {
      val _tmpAddress: String?
      if (statement.isNull(_columnIndexOfAddress)) {
        _tmpAddress = null
      } else {
        _tmpAddress = statement.getText(_columnIndexOfAddress)
      }
      _item.address = _tmpAddress
    }
    if (_columnIndexOfDescription != -1) {
      val _tmpDescription: String?
      if (statement.isNull(_columnIndexOfDescription)) {
        _tmpDescription = null
      } else {
        _tmpDescription = statement.getText(_columnIndexOfDescription)
      }
      _item.description = _tmpDescription
    }
    if (_columnIndexOfMapCoordinates != -1) {
      val _tmpMapCoordinates: String?
      if (statement.isNull(_columnIndexOfMapCoordinates)) {
        _tmpMapCoordinates = null
      } else {
        _tmpMapCoordinates = statement.getText(_columnIndexOfMapCoordinates)
      }
      _item.mapCoordinates = _tmpMapCoordinates
    }
    if (_columnIndexOfThumbnail != -1) {
      val _tmpThumbnail: String?
      if (statement.isNull(_columnIndexOfThumbnail)) {
        _tmpThumbnail = null
      } else {
        _tmpThumbnail = statement.getText(_columnIndexOfThumbnail)
      }
      _item.thumbnail = _tmpThumbnail
    }
    if (_columnIndexOfTypeId != -1) {
      val _tmpTypeId: Int
      _tmpTypeId = statement.getLong(_columnIndexOfTypeId).toInt()
      _item.typeId = _tmpTypeId
    }
    if (_columnIndexOfStatusId != -1) {
      val _tmpStatusId: Int
      _tmpStatusId = statement.getLong(_columnIndexOfStatusId).toInt()
      _item.statusId = _tmpStatusId
    }
    if (_columnIndexOfSlug != -1) {
      val _tmpSlug: String?
      if (statement.isNull(_columnIndexOfSlug)) {
        _tmpSlug = null
      } else {
        _tmpSlug = statement.getText(_columnIndexOfSlug)
      }
      _item.slug = _tmpSlug
    }
    if (_columnIndexOfBusinessSlug != -1) {
      val _tmpBusinessSlug: String?
      if (statement.isNull(_columnIndexOfBusinessSlug)) {
        _tmpBusinessSlug = null
      } else {
        _tmpBusinessSlug = statement.getText(_columnIndexOfBusinessSlug)
      }
      _item.businessSlug = _tmpBusinessSlug
    }
    if (_columnIndexOfCreatedBy != -1) {
      val _tmpCreatedBy: String?
      if (statement.isNull(_columnIndexOfCreatedBy)) {
        _tmpCreatedBy = null
      } else {
        _tmpCreatedBy = statement.getText(_columnIndexOfCreatedBy)
      }
      _item.createdBy = _tmpCreatedBy
    }
    if (_columnIndexOfSyncStatus != -1) {
      val _tmpSyncStatus: Int
      _tmpSyncStatus = statement.getLong(_columnIndexOfSyncStatus).toInt()
      _item.syncStatus = _tmpSyncStatus
    }
    if (_columnIndexOfCreatedAt != -1) {
      val _tmpCreatedAt: String?
      if (statement.isNull(_columnIndexOfCreatedAt)) {
        _tmpCreatedAt = null
      } else {
        _tmpCreatedAt = statement.getText(_columnIndexOfCreatedAt)
      }
      _item.createdAt = _tmpCreatedAt
    }
    if (_columnIndexOfUpdatedAt != -1) {
      val _tmpUpdatedAt: String?
      if (statement.isNull(_columnIndexOfUpdatedAt)) {
        _tmpUpdatedAt = null
      } else {
        _tmpUpdatedAt = statement.getText(_columnIndexOfUpdatedAt)
      }
      _item.updatedAt = _tmpUpdatedAt
    }
    return _item
  }

  public companion object {
    /**
     * Returns an empty list: every mapped WareHouse field is an Int or a String, which bind and
     * read directly, so no type converters are involved.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
