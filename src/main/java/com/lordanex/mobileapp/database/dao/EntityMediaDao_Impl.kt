/*
 * Stores, changes and reads EntityMedia rows through Room's suspending connection API. Every write
 * runs in performSuspending with a write transaction, and every read runs read-only without one.
 * Inserts and updates share __bind, so their SQL column lists and bind positions must stay in the
 * same order; the update then binds the row id once more as its WHERE argument. Reads step through
 * rows and build each EntityMedia with __entityStatementConverter_EntityMedia by column name. Some
 * filters compare with = or != and others with is or is not, and that choice decides whether NULL
 * values can match.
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
import com.lordanex.mobileapp.database.entities.EntityMedia
import com.lordanex.mobileapp.enums.MediaActionTypeEnum
import kotlin.reflect.KClass

/**
 * Media attached to entities, on the EntityMedia table of schema 23. The action an item still
 * needs is kept in action_required.
 */
@Suppress("NAME_SHADOWING", "UNCHECKED_CAST")
public class EntityMediaDao_Impl(
  __db: RoomDatabase,
) : EntityMediaDao {
  private val __db: RoomDatabase

  /**
   * Built once in init and reused by every insert call; its SQL and __bind must list the same
   * thirteen columns in the same order.
   */
  private val __insertAdapterOfEntityMedia: EntityInsertAdapter<EntityMedia>

  private val __deleteAdapterOfEntityMedia: EntityDeleteOrUpdateAdapter<EntityMedia>

  private val __updateAdapterOfEntityMedia: EntityDeleteOrUpdateAdapter<EntityMedia>
  init {
    // The adapters below are anonymous objects that call __bind on this instance, so __db is set
    // before they are built.
    this.__db = __db
    this.__insertAdapterOfEntityMedia = object : EntityInsertAdapter<EntityMedia>() {
      // nullif turns an id of 0 into NULL, so an unsaved entity with the default id gets a NULL id
      // instead of a literal 0. OR IGNORE makes a row that breaks a constraint get skipped without
      // an error.
      protected override fun createQuery(): String = "INSERT OR IGNORE INTO `EntityMedia` (`id`,`entity_name`,`entity_slug`,`local_url`,`url`,`media_type`,`action_required`,`slug`,`business_slug`,`created_by`,`sync_status`,`created_at`,`updated_at`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: EntityMedia) {
        __bind(statement, entity)
      }
    }
    this.__deleteAdapterOfEntityMedia = object : EntityDeleteOrUpdateAdapter<EntityMedia>() {
      protected override fun createQuery(): String = "DELETE FROM `EntityMedia` WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: EntityMedia) {
        statement.bindLong(1, entity.id.toLong())
      }
    }
    this.__updateAdapterOfEntityMedia = object : EntityDeleteOrUpdateAdapter<EntityMedia>() {
      // OR ABORT stops this statement with an error when the new values break a constraint, and
      // the row stays as it was. Placeholders 1 to 13 set the columns, and placeholder 14 selects
      // the row by its current id.
      protected override fun createQuery(): String = "UPDATE OR ABORT `EntityMedia` SET `id` = ?,`entity_name` = ?,`entity_slug` = ?,`local_url` = ?,`url` = ?,`media_type` = ?,`action_required` = ?,`slug` = ?,`business_slug` = ?,`created_by` = ?,`sync_status` = ?,`created_at` = ?,`updated_at` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: EntityMedia) {
        __bind(statement, entity)
        // Position 14 is the WHERE id; position 1 already set the same id, so the update matches
        // and keeps the row's key.
        statement.bindLong(14, entity.id.toLong())
      }
    }
  }

  /**
   * Writes the row in a write transaction and returns the id that insertAndReturnId reports.
   * addNewSuspend below runs the same steps.
   */
  public override suspend fun addNew(entityMedia: EntityMedia): Long = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfEntityMedia.insertAndReturnId(_connection, entityMedia)
  }

  public override suspend fun addNewSuspend(entityMedia: EntityMedia): Long = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfEntityMedia.insertAndReturnId(_connection, entityMedia)
  }

  /**
   * Finds the row by entity.id. If no row has that id, nothing changes.
   */
  public override suspend fun update(entityMedia: EntityMedia): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfEntityMedia.handle(_connection, entityMedia)
  }

  public override suspend fun updateSuspend(entityMedia: EntityMedia): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfEntityMedia.handle(_connection, entityMedia)
  }

  public override suspend fun delete(entityMedia: EntityMedia): Unit = performSuspending(__db, false, true) { _connection ->
    __deleteAdapterOfEntityMedia.handle(_connection, entityMedia)
  }

  /**
   * With no WHERE clause, this removes every media row of every business.
   */
  public override suspend fun clearAll(): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM EntityMedia"
    _connection.prepare(_sql).use { _stmt ->
      _stmt.step()
    }
  }

  public override suspend fun getMediaOfEntity(entitySlug: String?, entityStatus: String): List<EntityMedia> = performSuspending(__db, true, false) { _connection ->
    val _sql: String = "SELECT * FROM EntityMedia WHERE entity_slug = ? AND action_required != ?"
    _connection.prepare(_sql).use { _stmt ->
      _stmt.bindTextOrNull(1, entitySlug)
      _stmt.bindText(2, entityStatus)
      val _result: MutableList<EntityMedia> = mutableListOf()
      // Each step() moves to the next row; the loop ends when step() returns false, so no matches
      // give an empty list.
      while (_stmt.step()) _result.add(__entityStatementConverter_EntityMedia(_stmt))
      _result
    }
  }

  public override suspend fun removeExistingThumbnail(entitySlug: String?, mediaTypeThumbnail: String): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM EntityMedia WHERE entity_slug = ? AND media_type = ?"
    _connection.prepare(_sql).use { _stmt ->
      _stmt.bindTextOrNull(1, entitySlug)
      _stmt.bindText(2, mediaTypeThumbnail)
      _stmt.step()
    }
  }

  public override suspend fun getIdBySlug(slug: String?): Int? = performSuspending(__db, true, false) { _connection ->
    val _sql: String = "SELECT id FROM EntityMedia WHERE slug = ?"
    _connection.prepare(_sql).use { _stmt ->
      _stmt.bindTextOrNull(1, slug)
      // Reads only the first matching row. It returns null when the slug matches nothing, and a
      // null slug never matches.
      if (_stmt.step() && !_stmt.isNull(0)) _stmt.getLong(0).toInt() else null
    }
  }

  /**
   * Runs the same query and result mapping as getIdBySlug.
   */
  public override suspend fun getIdBySlugSync(slug: String?): Int? = performSuspending(__db, true, false) { _connection ->
    val _sql: String = "SELECT id FROM EntityMedia WHERE slug = ?"
    _connection.prepare(_sql).use { _stmt ->
      _stmt.bindTextOrNull(1, slug)
      if (_stmt.step() && !_stmt.isNull(0)) _stmt.getLong(0).toInt() else null
    }
  }

  /**
   * Runs the caller's UPDATE in a write transaction. An UPDATE returns no row, so the result is 0.
   */
  public override suspend fun updateUrlInEntity(query: SupportSQLiteQuery): Int {
    // Copies the caller's SQL and arguments into a RoomRawQuery so they can be bound to a
    // statement on the connection that performSuspending provides.
    val _rawQuery: RoomRawQuery = RoomSQLiteQuery.copyFrom(query).toRoomRawQuery()
    return performSuspending(__db, false, true) { _connection ->
      _connection.prepare(_rawQuery.sql).use { _stmt ->
        _rawQuery.getBindingFunction().invoke(_stmt)
        if (_stmt.step()) _stmt.getLong(0).toInt() else 0
      }
    }
  }

  public override suspend fun getRecordsToBeSync(businessSlug: String?, syncStatus: Int): List<EntityMedia> = performSuspending(__db, true, false) { _connection ->
    val _sql: String = "SELECT * FROM EntityMedia WHERE business_slug is ? AND sync_status != ?"
    _connection.prepare(_sql).use { _stmt ->
      _stmt.bindTextOrNull(1, businessSlug)
      _stmt.bindLong(2, syncStatus.toLong())
      val _result: MutableList<EntityMedia> = mutableListOf()
      while (_stmt.step()) _result.add(__entityStatementConverter_EntityMedia(_stmt))
      _result
    }
  }

  public override suspend fun clearAll(businessSlug: String?): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM EntityMedia WHERE business_slug is ?"
    _connection.prepare(_sql).use { _stmt ->
      _stmt.bindTextOrNull(1, businessSlug)
      _stmt.step()
    }
  }

  /**
   * Media whose required action is not yet the given one (done by default).
   */
  public override suspend fun getAllToBeUploaded(mediaActionDone: MediaActionTypeEnum): List<EntityMedia> = performSuspending(__db, true, false) { _connection ->
    val _sql: String = "SELECT * FROM EntityMedia WHERE action_required is not ?"
    _connection.prepare(_sql).use { _stmt ->
      _stmt.bindText(1, mediaActionDone.action)
      val _result: MutableList<EntityMedia> = mutableListOf()
      while (_stmt.step()) _result.add(__entityStatementConverter_EntityMedia(_stmt))
      _result
    }
  }

  public override suspend fun removeAllBySlug(mediaToBeDeleted: ArrayList<String>): Unit = performSuspending(__db, false, true) { _connection ->
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("DELETE FROM EntityMedia WHERE slug IN (")
    // For three slugs this adds ?,?,?, so the statement ends with IN (?,?,?).
    appendPlaceholders(_stringBuilder, mediaToBeDeleted.size)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      for (_item in mediaToBeDeleted) {
        _stmt.bindText(_argIndex, _item)
        _argIndex++
      }
      _stmt.step()
    }
  }

  /**
   * Bind positions 1 to 13 follow the column order in the insert and update SQL. id and syncStatus
   * always bind as numbers, while the text fields bind NULL when they are null.
   */
  private fun __bind(statement: SQLiteStatement, entity: EntityMedia) {
    statement.bindLong(1, entity.id.toLong())
    statement.bindTextOrNull(2, entity.entityName)
    statement.bindTextOrNull(3, entity.entitySlug)
    statement.bindTextOrNull(4, entity.localUrl)
    statement.bindTextOrNull(5, entity.url)
    statement.bindTextOrNull(6, entity.mediaType)
    statement.bindTextOrNull(7, entity.actionRequired)
    statement.bindTextOrNull(8, entity.slug)
    statement.bindTextOrNull(9, entity.businessSlug)
    statement.bindTextOrNull(10, entity.createdBy)
    statement.bindLong(11, entity.syncStatus.toLong())
    statement.bindTextOrNull(12, entity.createdAt)
    statement.bindTextOrNull(13, entity.updatedAt)
  }

  /**
   * Maps the current row. A column the query did not select is skipped, so the field keeps
   * the value EntityMedia() gives it.
   */
  private fun __entityStatementConverter_EntityMedia(statement: SQLiteStatement): EntityMedia {
    // Starts from a default entity so that columns missing from the result leave fields unchanged.
    val _item: EntityMedia = EntityMedia()
    var _columnIndex: Int
    _columnIndex = getColumnIndex(statement, "id")
    // id is read without an isNull check. getLong gives 0 for a NULL value.
    if (_columnIndex != -1) _item.id = statement.getLong(_columnIndex).toInt()
    _columnIndex = getColumnIndex(statement, "entity_name")
    if (_columnIndex != -1) _item.entityName = if (statement.isNull(_columnIndex)) null else statement.getText(_columnIndex)
    _columnIndex = getColumnIndex(statement, "entity_slug")
    if (_columnIndex != -1) _item.entitySlug = if (statement.isNull(_columnIndex)) null else statement.getText(_columnIndex)
    _columnIndex = getColumnIndex(statement, "local_url")
    if (_columnIndex != -1) _item.localUrl = if (statement.isNull(_columnIndex)) null else statement.getText(_columnIndex)
    _columnIndex = getColumnIndex(statement, "url")
    if (_columnIndex != -1) _item.url = if (statement.isNull(_columnIndex)) null else statement.getText(_columnIndex)
    _columnIndex = getColumnIndex(statement, "media_type")
    if (_columnIndex != -1) _item.mediaType = if (statement.isNull(_columnIndex)) null else statement.getText(_columnIndex)
    _columnIndex = getColumnIndex(statement, "action_required")
    if (_columnIndex != -1) _item.actionRequired = if (statement.isNull(_columnIndex)) null else statement.getText(_columnIndex)
    _columnIndex = getColumnIndex(statement, "slug")
    if (_columnIndex != -1) _item.slug = if (statement.isNull(_columnIndex)) null else statement.getText(_columnIndex)
    _columnIndex = getColumnIndex(statement, "business_slug")
    if (_columnIndex != -1) _item.businessSlug = if (statement.isNull(_columnIndex)) null else statement.getText(_columnIndex)
    _columnIndex = getColumnIndex(statement, "created_by")
    if (_columnIndex != -1) _item.createdBy = if (statement.isNull(_columnIndex)) null else statement.getText(_columnIndex)
    _columnIndex = getColumnIndex(statement, "sync_status")
    // sync_status is read without a null check, the same way as id.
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
