/*
 * Maps rows of the Party table to and from Party objects for the PersonDao interface. Writes use
 * two adapters that bind all 21 entity fields in column order, plus hand-built UPDATE and DELETE
 * statements. Reads prepare a statement, bind arguments by 1-based index, step through the rows
 * and copy each column into a new Party. Every method runs its statement inside performSuspending
 * on the stored database: reads ask for a read-only connection with no transaction, and writes ask
 * for a writable one inside a transaction. Each prepared statement is closed before the block
 * ends, whether it returns or throws.
 */
package com.lordanex.mobileapp.database.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import androidx.sqlite.db.SupportSQLiteQuery
import com.lordanex.mobileapp.database.entities.Party
import kotlin.reflect.KClass

/**
 * Holds no connection of its own. Each suspend method borrows one from the stored database for a
 * single call and prepares a fresh statement on it, so no statement or cursor outlives the call
 * that created it.
 */
public class PersonDao_Impl(
  __db: RoomDatabase,
) : PersonDao {
  /**
   * Assigned once in init from the constructor parameter of the same name and read by every query
   * and write below. The adapters never reference it; they receive the connection as an argument
   * from the calling method.
   */
  private val __db: RoomDatabase

  /**
   * Used by addNew for each insert. createQuery supplies the SQL, and bind fills its 21
   * placeholders in the order of the column list. Adding, removing or reordering a column
   * therefore means changing the SQL string and the bind indices together; a mismatch would put
   * values into the wrong columns.
   */
  private val __insertAdapterOfParty: EntityInsertAdapter<Party> = object : EntityInsertAdapter<Party>() {
    // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns the next rowid, while any other
    // id is inserted as given. For example, a Party with id 0 gets a fresh id, but one with id 7
    // is written as row 7, and OR REPLACE overwrites row 7 if it already exists.
    protected override fun createQuery(): String =
        "INSERT OR REPLACE INTO `Party` (`id`,`name`,`phone`,`address`,`balance`,`opening_balance`,`thumbnail`,`role_id`,`person_status`,`digital_id`,`lat_long`,`area_slug`,`category_slug`,`email`,`description`,`slug`,`business_slug`,`created_by`,`sync_status`,`created_at`,`updated_at`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

    // Nullable text fields go through a null check because bindText takes a non-null String, so a
    // null field is written as SQL NULL. Int fields are widened with toLong for bindLong, and both
    // balances are bound as doubles, so this method binds no NULL into any numeric column.
    protected override fun bind(statement: SQLiteStatement, entity: Party) {
      // The id is bound as an ordinary value. The nullif in the SQL, not this method, decides
      // whether SQLite keeps it or assigns one.
      statement.bindLong(1, entity.id.toLong())
      val _tmpName: String? = entity.name
      if (_tmpName == null) {
        statement.bindNull(2)
      } else {
        statement.bindText(2, _tmpName)
      }
      val _tmpPhone: String? = entity.phone
      if (_tmpPhone == null) {
        statement.bindNull(3)
      } else {
        statement.bindText(3, _tmpPhone)
      }
      val _tmpAddress: String? = entity.address
      if (_tmpAddress == null) {
        statement.bindNull(4)
      } else {
        statement.bindText(4, _tmpAddress)
      }
      // Balances are non-null doubles and are bound without a null check. A negative balance is
      // stored as it is; the payable and receivable sums further down split rows on its sign.
      statement.bindDouble(5, entity.balance)
      statement.bindDouble(6, entity.openingBalance)
      val _tmpThumbnail: String? = entity.thumbnail
      if (_tmpThumbnail == null) {
        statement.bindNull(7)
      } else {
        statement.bindText(7, _tmpThumbnail)
      }
      // Role and status are stored as integers. These are the values that the role_id and
      // person_status filters in the read queries compare against.
      statement.bindLong(8, entity.roleId.toLong())
      statement.bindLong(9, entity.personStatus.toLong())
      val _tmpDigitalId: String? = entity.digitalId
      if (_tmpDigitalId == null) {
        statement.bindNull(10)
      } else {
        statement.bindText(10, _tmpDigitalId)
      }
      val _tmpLatLong: String? = entity.latLong
      if (_tmpLatLong == null) {
        statement.bindNull(11)
      } else {
        statement.bindText(11, _tmpLatLong)
      }
      val _tmpAreaSlug: String? = entity.areaSlug
      if (_tmpAreaSlug == null) {
        statement.bindNull(12)
      } else {
        statement.bindText(12, _tmpAreaSlug)
      }
      val _tmpCategorySlug: String? = entity.categorySlug
      if (_tmpCategorySlug == null) {
        statement.bindNull(13)
      } else {
        statement.bindText(13, _tmpCategorySlug)
      }
      val _tmpEmail: String? = entity.email
      if (_tmpEmail == null) {
        statement.bindNull(14)
      } else {
        statement.bindText(14, _tmpEmail)
      }
      val _tmpDescription: String? = entity.description
      if (_tmpDescription == null) {
        statement.bindNull(15)
      } else {
        statement.bindText(15, _tmpDescription)
      }
      val _tmpSlug: String? = entity.slug
      if (_tmpSlug == null) {
        statement.bindNull(16)
      } else {
        statement.bindText(16, _tmpSlug)
      }
      val _tmpBusinessSlug: String? = entity.businessSlug
      if (_tmpBusinessSlug == null) {
        statement.bindNull(17)
      } else {
        statement.bindText(17, _tmpBusinessSlug)
      }
      val _tmpCreatedBy: String? = entity.createdBy
      if (_tmpCreatedBy == null) {
        statement.bindNull(18)
      } else {
        statement.bindText(18, _tmpCreatedBy)
      }
      // Stored as an integer. getPersonsToBeSync selects on this column with !=, so the value
      // written here decides whether a row is picked up by that query.
      statement.bindLong(19, entity.syncStatus.toLong())
      val _tmpCreatedAt: String? = entity.createdAt
      if (_tmpCreatedAt == null) {
        statement.bindNull(20)
      } else {
        statement.bindText(20, _tmpCreatedAt)
      }
      // The last placeholder of the insert. Index 21 must match the 21st column name in the column
      // list of createQuery.
      val _tmpUpdatedAt: String? = entity.updatedAt
      if (_tmpUpdatedAt == null) {
        statement.bindNull(21)
      } else {
        statement.bindText(21, _tmpUpdatedAt)
      }
    }
  }

  /**
   * Used by updateNative. Rewrites every column of the row whose id equals the entity's id. OR
   * ABORT makes a constraint violation abort this statement and surface as an exception, rather
   * than replacing or skipping rows. If no row has that id, nothing changes and no error is
   * raised.
   */
  private val __updateAdapterOfParty: EntityDeleteOrUpdateAdapter<Party> = object : EntityDeleteOrUpdateAdapter<Party>() {
    protected override fun createQuery(): String =
        "UPDATE OR ABORT `Party` SET `id` = ?,`name` = ?,`phone` = ?,`address` = ?,`balance` = ?,`opening_balance` = ?,`thumbnail` = ?,`role_id` = ?,`person_status` = ?,`digital_id` = ?,`lat_long` = ?,`area_slug` = ?,`category_slug` = ?,`email` = ?,`description` = ?,`slug` = ?,`business_slug` = ?,`created_by` = ?,`sync_status` = ?,`created_at` = ?,`updated_at` = ? WHERE `id` = ?"

    // Placeholders 1 to 21 fill the SET list in the same order as the insert adapter, and 22 fills
    // the WHERE clause. This binder must stay in step with its own SQL and with the insert
    // binder's field order.
    protected override fun bind(statement: SQLiteStatement, entity: Party) {
      // The SET list assigns id to itself: the same entity.id is bound here and again at 22, so
      // the row keeps its key. Example: a Party with id 7 gives SET id = 7, … WHERE id = 7.
      statement.bindLong(1, entity.id.toLong())
      val _tmpName: String? = entity.name
      if (_tmpName == null) {
        statement.bindNull(2)
      } else {
        statement.bindText(2, _tmpName)
      }
      val _tmpPhone: String? = entity.phone
      if (_tmpPhone == null) {
        statement.bindNull(3)
      } else {
        statement.bindText(3, _tmpPhone)
      }
      val _tmpAddress: String? = entity.address
      if (_tmpAddress == null) {
        statement.bindNull(4)
      } else {
        statement.bindText(4, _tmpAddress)
      }
      statement.bindDouble(5, entity.balance)
      statement.bindDouble(6, entity.openingBalance)
      val _tmpThumbnail: String? = entity.thumbnail
      if (_tmpThumbnail == null) {
        statement.bindNull(7)
      } else {
        statement.bindText(7, _tmpThumbnail)
      }
      statement.bindLong(8, entity.roleId.toLong())
      statement.bindLong(9, entity.personStatus.toLong())
      val _tmpDigitalId: String? = entity.digitalId
      if (_tmpDigitalId == null) {
        statement.bindNull(10)
      } else {
        statement.bindText(10, _tmpDigitalId)
      }
      val _tmpLatLong: String? = entity.latLong
      if (_tmpLatLong == null) {
        statement.bindNull(11)
      } else {
        statement.bindText(11, _tmpLatLong)
      }
      val _tmpAreaSlug: String? = entity.areaSlug
      if (_tmpAreaSlug == null) {
        statement.bindNull(12)
      } else {
        statement.bindText(12, _tmpAreaSlug)
      }
      val _tmpCategorySlug: String? = entity.categorySlug
      if (_tmpCategorySlug == null) {
        statement.bindNull(13)
      } else {
        statement.bindText(13, _tmpCategorySlug)
      }
      val _tmpEmail: String? = entity.email
      if (_tmpEmail == null) {
        statement.bindNull(14)
      } else {
        statement.bindText(14, _tmpEmail)
      }
      val _tmpDescription: String? = entity.description
      if (_tmpDescription == null) {
        statement.bindNull(15)
      } else {
        statement.bindText(15, _tmpDescription)
      }
      val _tmpSlug: String? = entity.slug
      if (_tmpSlug == null) {
        statement.bindNull(16)
      } else {
        statement.bindText(16, _tmpSlug)
      }
      val _tmpBusinessSlug: String? = entity.businessSlug
      if (_tmpBusinessSlug == null) {
        statement.bindNull(17)
      } else {
        statement.bindText(17, _tmpBusinessSlug)
      }
      val _tmpCreatedBy: String? = entity.createdBy
      if (_tmpCreatedBy == null) {
        statement.bindNull(18)
      } else {
        statement.bindText(18, _tmpCreatedBy)
      }
      statement.bindLong(19, entity.syncStatus.toLong())
      val _tmpCreatedAt: String? = entity.createdAt
      if (_tmpCreatedAt == null) {
        statement.bindNull(20)
      } else {
        statement.bindText(20, _tmpCreatedAt)
      }
      val _tmpUpdatedAt: String? = entity.updatedAt
      if (_tmpUpdatedAt == null) {
        statement.bindNull(21)
      } else {
        statement.bindText(21, _tmpUpdatedAt)
      }
      // Binds the WHERE id = ? placeholder, which selects the single row to overwrite. Leaving it
      // unbound would make it NULL, and no row would match.
      statement.bindLong(22, entity.id.toLong())
    }
  }
  /**
   * Stores the constructor argument. The adapter initializers above run before this block, which
   * works because neither adapter captures the database when it is created.
   */
  init {
    this.__db = __db
  }

  /**
   * Borrows a writable connection inside a transaction and inserts the party with INSERT OR
   * REPLACE. The returned Long is the rowid SQLite reports for the inserted row. For a Party with
   * id 0 that is a newly assigned number; for one with id 7 it is 7, after any existing row 7 has
   * been replaced.
   */
  public override suspend fun addNew(customer: Party): Long = performSuspending(__db, false, true) { _connection ->
    val _result: Long = __insertAdapterOfParty.insertAndReturnId(_connection, customer)
    _result
  }

  /**
   * Runs the update adapter in a writable transaction. The count of changed rows that handle
   * produces is not returned, so a caller cannot tell from this method whether a row with the
   * entity's id existed.
   */
  public override suspend fun updateNative(customer: Party): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfParty.handle(_connection, customer)
  }

  /**
   * Lists the parties whose role_id is in userType, whose person_status differs from statusDeleted
   * and whose business_slug matches businessSlug, sorted by name. The SQL is built before the
   * connection is borrowed because the number of role placeholders depends on the list size.
   */
  public override suspend fun getAll(
    userType: List<Int>,
    businessSlug: String?,
    statusDeleted: Int,
  ): List<Party> {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("select * from Party where role_id in (")
    val _inputSize: Int = userType.size
    // Writes one ? per role id, comma separated: three ids give (?,?,?). An empty list gives (),
    // which SQLite evaluates as false for every row, so the result is an empty list.
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(") and person_status !=")
    _stringBuilder.append("?")
    // IS rather than = lets a null businessSlug match rows whose business_slug is NULL; with =, a
    // comparison against NULL is never true. For a non-null slug, IS behaves like =.
    _stringBuilder.append(" and business_slug is ")
    _stringBuilder.append("?")
    // In ascending order SQLite places NULL before any text, so parties without a name come first
    // in the list.
    _stringBuilder.append(" ORDER BY name ASC")
    val _sql: String = _stringBuilder.toString()
    // The flags request a read-only connection with no transaction around the single SELECT. Any
    // exception thrown inside the block propagates to the caller.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Role ids take placeholders 1 through userType.size, in list order, matching the ? marks
        // written by appendPlaceholders above.
        var _argIndex: Int = 1
        for (_item: Int in userType) {
          _stmt.bindLong(_argIndex, _item.toLong())
          _argIndex++
        }
        // The remaining arguments start right after the role ids. With userType [2, 5, 9], the ids
        // go to 1, 2 and 3, statusDeleted to 4 and businessSlug to 5. Reordering the SQL text
        // without reordering these binds would swap the two values.
        var _argIndex_1: Int = 1 + _inputSize
        _stmt.bindLong(_argIndex_1, statusDeleted.toLong())
        _argIndex_1++
        if (businessSlug == null) {
          _stmt.bindNull(_argIndex_1)
        } else {
          _stmt.bindText(_argIndex_1, businessSlug)
        }
        // Column positions are looked up by name once per call rather than once per row. select *
        // returns every table column, and getColumnIndexOrThrow throws if one of these names is no
        // longer present, for example after a column rename.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfPhone: Int = getColumnIndexOrThrow(_stmt, "phone")
        val _columnIndexOfAddress: Int = getColumnIndexOrThrow(_stmt, "address")
        val _columnIndexOfBalance: Int = getColumnIndexOrThrow(_stmt, "balance")
        val _columnIndexOfOpeningBalance: Int = getColumnIndexOrThrow(_stmt, "opening_balance")
        val _columnIndexOfThumbnail: Int = getColumnIndexOrThrow(_stmt, "thumbnail")
        val _columnIndexOfRoleId: Int = getColumnIndexOrThrow(_stmt, "role_id")
        val _columnIndexOfPersonStatus: Int = getColumnIndexOrThrow(_stmt, "person_status")
        val _columnIndexOfDigitalId: Int = getColumnIndexOrThrow(_stmt, "digital_id")
        val _columnIndexOfLatLong: Int = getColumnIndexOrThrow(_stmt, "lat_long")
        val _columnIndexOfAreaSlug: Int = getColumnIndexOrThrow(_stmt, "area_slug")
        val _columnIndexOfCategorySlug: Int = getColumnIndexOrThrow(_stmt, "category_slug")
        val _columnIndexOfEmail: Int = getColumnIndexOrThrow(_stmt, "email")
        val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
        val _columnIndexOfSlug: Int = getColumnIndexOrThrow(_stmt, "slug")
        val _columnIndexOfBusinessSlug: Int = getColumnIndexOrThrow(_stmt, "business_slug")
        val _columnIndexOfCreatedBy: Int = getColumnIndexOrThrow(_stmt, "created_by")
        val _columnIndexOfSyncStatus: Int = getColumnIndexOrThrow(_stmt, "sync_status")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updated_at")
        val _result: MutableList<Party> = mutableListOf()
        // Each step moves to the next matching row and returns false after the last one. A query
        // that matches nothing therefore returns an empty list, not null.
        while (_stmt.step()) {
          val _item_1: Party
          _item_1 = Party()
          // The id is read as a 64-bit value and narrowed with toInt. Values outside the Int range
          // keep only their low 32 bits.
          _item_1.id = _stmt.getLong(_columnIndexOfId).toInt()
          if (_stmt.isNull(_columnIndexOfName)) {
            _item_1.name = null
          } else {
            _item_1.name = _stmt.getText(_columnIndexOfName)
          }
          if (_stmt.isNull(_columnIndexOfPhone)) {
            _item_1.phone = null
          } else {
            _item_1.phone = _stmt.getText(_columnIndexOfPhone)
          }
          if (_stmt.isNull(_columnIndexOfAddress)) {
            _item_1.address = null
          } else {
            _item_1.address = _stmt.getText(_columnIndexOfAddress)
          }
          // Both balances are read without an isNull check. SQLite returns 0.0 when such a column
          // holds NULL.
          _item_1.balance = _stmt.getDouble(_columnIndexOfBalance)
          _item_1.openingBalance = _stmt.getDouble(_columnIndexOfOpeningBalance)
          if (_stmt.isNull(_columnIndexOfThumbnail)) {
            _item_1.thumbnail = null
          } else {
            _item_1.thumbnail = _stmt.getText(_columnIndexOfThumbnail)
          }
          // Role, person status and sync status are read the same way: as longs narrowed to Int,
          // with no null check.
          _item_1.roleId = _stmt.getLong(_columnIndexOfRoleId).toInt()
          _item_1.personStatus = _stmt.getLong(_columnIndexOfPersonStatus).toInt()
          if (_stmt.isNull(_columnIndexOfDigitalId)) {
            _item_1.digitalId = null
          } else {
            _item_1.digitalId = _stmt.getText(_columnIndexOfDigitalId)
          }
          if (_stmt.isNull(_columnIndexOfLatLong)) {
            _item_1.latLong = null
          } else {
            _item_1.latLong = _stmt.getText(_columnIndexOfLatLong)
          }
          if (_stmt.isNull(_columnIndexOfAreaSlug)) {
            _item_1.areaSlug = null
          } else {
            _item_1.areaSlug = _stmt.getText(_columnIndexOfAreaSlug)
          }
          if (_stmt.isNull(_columnIndexOfCategorySlug)) {
            _item_1.categorySlug = null
          } else {
            _item_1.categorySlug = _stmt.getText(_columnIndexOfCategorySlug)
          }
          if (_stmt.isNull(_columnIndexOfEmail)) {
            _item_1.email = null
          } else {
            _item_1.email = _stmt.getText(_columnIndexOfEmail)
          }
          if (_stmt.isNull(_columnIndexOfDescription)) {
            _item_1.description = null
          } else {
            _item_1.description = _stmt.getText(_columnIndexOfDescription)
          }
          if (_stmt.isNull(_columnIndexOfSlug)) {
            _item_1.slug = null
          } else {
            _item_1.slug = _stmt.getText(_columnIndexOfSlug)
          }
          if (_stmt.isNull(_columnIndexOfBusinessSlug)) {
            _item_1.businessSlug = null
          } else {
            _item_1.businessSlug = _stmt.getText(_columnIndexOfBusinessSlug)
          }
          if (_stmt.isNull(_columnIndexOfCreatedBy)) {
            _item_1.createdBy = null
          } else {
            _item_1.createdBy = _stmt.getText(_columnIndexOfCreatedBy)
          }
          _item_1.syncStatus = _stmt.getLong(_columnIndexOfSyncStatus).toInt()
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _item_1.createdAt = null
          } else {
            _item_1.createdAt = _stmt.getText(_columnIndexOfCreatedAt)
          }
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _item_1.updatedAt = null
          } else {
            _item_1.updatedAt = _stmt.getText(_columnIndexOfUpdatedAt)
          }
          _result.add(_item_1)
        }
        _result
      } finally {
        // Runs in finally, so the statement is closed both when stepping finishes and when a bind
        // or column lookup throws.
        _stmt.close()
      }
    }
  }

  /**
   * Counts the rows that getAll would return for the same arguments, using the same WHERE clause
   * without the ordering.
   */
  public override suspend fun getCount(
    userType: List<Int>,
    businessSlug: String?,
    statusDeleted: Int,
  ): Int? {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT COUNT(*) FROM Party where role_id in (")
    val _inputSize: Int = userType.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(") and person_status !=")
    _stringBuilder.append("?")
    _stringBuilder.append(" and business_slug is ")
    _stringBuilder.append("?")
    val _sql: String = _stringBuilder.toString()
    // Same read-only, no-transaction call as getAll. The SQL string is finished before the lambda
    // runs, so only binding and stepping happen on the borrowed connection.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        for (_item: Int in userType) {
          _stmt.bindLong(_argIndex, _item.toLong())
          _argIndex++
        }
        // With userType [1, 3], statusDeleted goes to 3 and businessSlug to 4.
        var _argIndex_1: Int = 1 + _inputSize
        _stmt.bindLong(_argIndex_1, statusDeleted.toLong())
        _argIndex_1++
        if (businessSlug == null) {
          _stmt.bindNull(_argIndex_1)
        } else {
          _stmt.bindText(_argIndex_1, businessSlug)
        }
        // COUNT(*) without GROUP BY yields exactly one row holding a number. When nothing matches,
        // the result is 0.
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

  /**
   * Adds up balance over the rows that getAll would return. SUM over no rows is NULL in SQLite and
   * arrives here as a null Double, not 0.0. Balances 120.0, -45.5 and 0.0 give 74.5.
   */
  public override suspend fun getTotalBalanceSync(
    userType: List<Int>,
    businessSlug: String?,
    statusDeleted: Int,
  ): Double? {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT SUM(Party.balance) FROM Party where role_id in (")
    val _inputSize: Int = userType.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(") and person_status !=")
    _stringBuilder.append("?")
    _stringBuilder.append(" and business_slug is ")
    _stringBuilder.append("?")
    val _sql: String = _stringBuilder.toString()
    // Read-only connection, no transaction; the single aggregate row is read and the statement is
    // closed in finally.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        for (_item: Int in userType) {
          _stmt.bindLong(_argIndex, _item.toLong())
          _argIndex++
        }
        var _argIndex_1: Int = 1 + _inputSize
        _stmt.bindLong(_argIndex_1, statusDeleted.toLong())
        _argIndex_1++
        if (businessSlug == null) {
          _stmt.bindNull(_argIndex_1)
        } else {
          _stmt.bindText(_argIndex_1, businessSlug)
        }
        // An aggregate without GROUP BY always produces one row, so only its value can be missing.
        // The isNull check turns that NULL into null.
        val _result: Double?
        if (_stmt.step()) {
          val _tmp: Double?
          if (_stmt.isNull(0)) {
            _tmp = null
          } else {
            _tmp = _stmt.getDouble(0)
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
   * Looks up one party by exact name among the given roles, excluding the deleted status and
   * limited to businessSlug.
   */
  public override suspend fun getDefaultVendor(
    userType: List<Int>,
    name: String,
    businessSlug: String?,
    statusDeleted: Int,
  ): Party? {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT * from Party where role_id in (")
    val _inputSize: Int = userType.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(") and name=")
    _stringBuilder.append("?")
    _stringBuilder.append(" and person_status !=")
    _stringBuilder.append("?")
    _stringBuilder.append(" and business_slug is ")
    _stringBuilder.append("?")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        for (_item: Int in userType) {
          _stmt.bindLong(_argIndex, _item.toLong())
          _argIndex++
        }
        // Arguments after the role ids follow the SQL order: name, then status, then slug. With
        // two role ids, name goes to 3, statusDeleted to 4 and businessSlug to 5.
        var _argIndex_1: Int = 1 + _inputSize
        // The name parameter is non-null, so it is bound as text without a null branch. A NULL
        // name in the table therefore can never equal it.
        _stmt.bindText(_argIndex_1, name)
        _argIndex_1++
        _stmt.bindLong(_argIndex_1, statusDeleted.toLong())
        _argIndex_1++
        if (businessSlug == null) {
          _stmt.bindNull(_argIndex_1)
        } else {
          _stmt.bindText(_argIndex_1, businessSlug)
        }
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfPhone: Int = getColumnIndexOrThrow(_stmt, "phone")
        val _columnIndexOfAddress: Int = getColumnIndexOrThrow(_stmt, "address")
        val _columnIndexOfBalance: Int = getColumnIndexOrThrow(_stmt, "balance")
        val _columnIndexOfOpeningBalance: Int = getColumnIndexOrThrow(_stmt, "opening_balance")
        val _columnIndexOfThumbnail: Int = getColumnIndexOrThrow(_stmt, "thumbnail")
        val _columnIndexOfRoleId: Int = getColumnIndexOrThrow(_stmt, "role_id")
        val _columnIndexOfPersonStatus: Int = getColumnIndexOrThrow(_stmt, "person_status")
        val _columnIndexOfDigitalId: Int = getColumnIndexOrThrow(_stmt, "digital_id")
        val _columnIndexOfLatLong: Int = getColumnIndexOrThrow(_stmt, "lat_long")
        val _columnIndexOfAreaSlug: Int = getColumnIndexOrThrow(_stmt, "area_slug")
        val _columnIndexOfCategorySlug: Int = getColumnIndexOrThrow(_stmt, "category_slug")
        val _columnIndexOfEmail: Int = getColumnIndexOrThrow(_stmt, "email")
        val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
        val _columnIndexOfSlug: Int = getColumnIndexOrThrow(_stmt, "slug")
        val _columnIndexOfBusinessSlug: Int = getColumnIndexOrThrow(_stmt, "business_slug")
        val _columnIndexOfCreatedBy: Int = getColumnIndexOrThrow(_stmt, "created_by")
        val _columnIndexOfSyncStatus: Int = getColumnIndexOrThrow(_stmt, "sync_status")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updated_at")
        // Only the first row is read. If several parties match, the query has no ORDER BY, so
        // which one comes back depends on SQLite's scan order. No match gives null.
        val _result: Party?
        if (_stmt.step()) {
          // Values are read into locals and copied into a new Party at the end. The resulting
          // object is the same as when fields are set directly, as getAll does.
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpName: String?
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName)
          }
          val _tmpPhone: String?
          if (_stmt.isNull(_columnIndexOfPhone)) {
            _tmpPhone = null
          } else {
            _tmpPhone = _stmt.getText(_columnIndexOfPhone)
          }
          val _tmpAddress: String?
          if (_stmt.isNull(_columnIndexOfAddress)) {
            _tmpAddress = null
          } else {
            _tmpAddress = _stmt.getText(_columnIndexOfAddress)
          }
          val _tmpBalance: Double
          _tmpBalance = _stmt.getDouble(_columnIndexOfBalance)
          val _tmpOpeningBalance: Double
          _tmpOpeningBalance = _stmt.getDouble(_columnIndexOfOpeningBalance)
          val _tmpThumbnail: String?
          if (_stmt.isNull(_columnIndexOfThumbnail)) {
            _tmpThumbnail = null
          } else {
            _tmpThumbnail = _stmt.getText(_columnIndexOfThumbnail)
          }
          val _tmpRoleId: Int
          _tmpRoleId = _stmt.getLong(_columnIndexOfRoleId).toInt()
          val _tmpPersonStatus: Int
          _tmpPersonStatus = _stmt.getLong(_columnIndexOfPersonStatus).toInt()
          val _tmpDigitalId: String?
          if (_stmt.isNull(_columnIndexOfDigitalId)) {
            _tmpDigitalId = null
          } else {
            _tmpDigitalId = _stmt.getText(_columnIndexOfDigitalId)
          }
          val _tmpLatLong: String?
          if (_stmt.isNull(_columnIndexOfLatLong)) {
            _tmpLatLong = null
          } else {
            _tmpLatLong = _stmt.getText(_columnIndexOfLatLong)
          }
          val _tmpAreaSlug: String?
          if (_stmt.isNull(_columnIndexOfAreaSlug)) {
            _tmpAreaSlug = null
          } else {
            _tmpAreaSlug = _stmt.getText(_columnIndexOfAreaSlug)
          }
          val _tmpCategorySlug: String?
          if (_stmt.isNull(_columnIndexOfCategorySlug)) {
            _tmpCategorySlug = null
          } else {
            _tmpCategorySlug = _stmt.getText(_columnIndexOfCategorySlug)
          }
          val _tmpEmail: String?
          if (_stmt.isNull(_columnIndexOfEmail)) {
            _tmpEmail = null
          } else {
            _tmpEmail = _stmt.getText(_columnIndexOfEmail)
          }
          val _tmpDescription: String?
          if (_stmt.isNull(_columnIndexOfDescription)) {
            _tmpDescription = null
          } else {
            _tmpDescription = _stmt.getText(_columnIndexOfDescription)
          }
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
          // Party is built with its no-argument constructor and then filled field by field. Every
          // property assigned below must therefore be mutable.
          val _tmpParty: Party = Party()
          _tmpParty.id = _tmpId
          _tmpParty.name = _tmpName
          _tmpParty.phone = _tmpPhone
          _tmpParty.address = _tmpAddress
          _tmpParty.balance = _tmpBalance
          _tmpParty.openingBalance = _tmpOpeningBalance
          _tmpParty.thumbnail = _tmpThumbnail
          _tmpParty.roleId = _tmpRoleId
          _tmpParty.personStatus = _tmpPersonStatus
          _tmpParty.digitalId = _tmpDigitalId
          _tmpParty.latLong = _tmpLatLong
          _tmpParty.areaSlug = _tmpAreaSlug
          _tmpParty.categorySlug = _tmpCategorySlug
          _tmpParty.email = _tmpEmail
          _tmpParty.description = _tmpDescription
          _tmpParty.slug = _tmpSlug
          _tmpParty.businessSlug = _tmpBusinessSlug
          _tmpParty.createdBy = _tmpCreatedBy
          _tmpParty.syncStatus = _tmpSyncStatus
          _tmpParty.createdAt = _tmpCreatedAt
          _tmpParty.updatedAt = _tmpUpdatedAt
          _result = _tmpParty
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
   * Returns the first party with exactly the given role, excluding the deleted status, within
   * businessSlug. Like getDefaultVendor, it reads at most one row and returns null when nothing
   * matches.
   */
  public override suspend fun getPersonByRoleType(
    typeId: Int,
    businessSlug: String?,
    statusDeleted: Int,
  ): Party? {
    val _sql: String = "SELECT * from Party where role_id =? and person_status !=? and business_slug is ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Three placeholders in SQL order: typeId at 1, statusDeleted at 2 and businessSlug at 3.
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, typeId.toLong())
        _argIndex++
        _stmt.bindLong(_argIndex, statusDeleted.toLong())
        _argIndex++
        if (businessSlug == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, businessSlug)
        }
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfPhone: Int = getColumnIndexOrThrow(_stmt, "phone")
        val _columnIndexOfAddress: Int = getColumnIndexOrThrow(_stmt, "address")
        val _columnIndexOfBalance: Int = getColumnIndexOrThrow(_stmt, "balance")
        val _columnIndexOfOpeningBalance: Int = getColumnIndexOrThrow(_stmt, "opening_balance")
        val _columnIndexOfThumbnail: Int = getColumnIndexOrThrow(_stmt, "thumbnail")
        val _columnIndexOfRoleId: Int = getColumnIndexOrThrow(_stmt, "role_id")
        val _columnIndexOfPersonStatus: Int = getColumnIndexOrThrow(_stmt, "person_status")
        val _columnIndexOfDigitalId: Int = getColumnIndexOrThrow(_stmt, "digital_id")
        val _columnIndexOfLatLong: Int = getColumnIndexOrThrow(_stmt, "lat_long")
        val _columnIndexOfAreaSlug: Int = getColumnIndexOrThrow(_stmt, "area_slug")
        val _columnIndexOfCategorySlug: Int = getColumnIndexOrThrow(_stmt, "category_slug")
        val _columnIndexOfEmail: Int = getColumnIndexOrThrow(_stmt, "email")
        val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
        val _columnIndexOfSlug: Int = getColumnIndexOrThrow(_stmt, "slug")
        val _columnIndexOfBusinessSlug: Int = getColumnIndexOrThrow(_stmt, "business_slug")
        val _columnIndexOfCreatedBy: Int = getColumnIndexOrThrow(_stmt, "created_by")
        val _columnIndexOfSyncStatus: Int = getColumnIndexOrThrow(_stmt, "sync_status")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updated_at")
        // Only one step is taken, so a second matching row is never read.
        val _result: Party?
        if (_stmt.step()) {
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpName: String?
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName)
          }
          val _tmpPhone: String?
          if (_stmt.isNull(_columnIndexOfPhone)) {
            _tmpPhone = null
          } else {
            _tmpPhone = _stmt.getText(_columnIndexOfPhone)
          }
          val _tmpAddress: String?
          if (_stmt.isNull(_columnIndexOfAddress)) {
            _tmpAddress = null
          } else {
            _tmpAddress = _stmt.getText(_columnIndexOfAddress)
          }
          val _tmpBalance: Double
          _tmpBalance = _stmt.getDouble(_columnIndexOfBalance)
          val _tmpOpeningBalance: Double
          _tmpOpeningBalance = _stmt.getDouble(_columnIndexOfOpeningBalance)
          val _tmpThumbnail: String?
          if (_stmt.isNull(_columnIndexOfThumbnail)) {
            _tmpThumbnail = null
          } else {
            _tmpThumbnail = _stmt.getText(_columnIndexOfThumbnail)
          }
          val _tmpRoleId: Int
          _tmpRoleId = _stmt.getLong(_columnIndexOfRoleId).toInt()
          val _tmpPersonStatus: Int
          _tmpPersonStatus = _stmt.getLong(_columnIndexOfPersonStatus).toInt()
          val _tmpDigitalId: String?
          if (_stmt.isNull(_columnIndexOfDigitalId)) {
            _tmpDigitalId = null
          } else {
            _tmpDigitalId = _stmt.getText(_columnIndexOfDigitalId)
          }
          val _tmpLatLong: String?
          if (_stmt.isNull(_columnIndexOfLatLong)) {
            _tmpLatLong = null
          } else {
            _tmpLatLong = _stmt.getText(_columnIndexOfLatLong)
          }
          val _tmpAreaSlug: String?
          if (_stmt.isNull(_columnIndexOfAreaSlug)) {
            _tmpAreaSlug = null
          } else {
            _tmpAreaSlug = _stmt.getText(_columnIndexOfAreaSlug)
          }
          val _tmpCategorySlug: String?
          if (_stmt.isNull(_columnIndexOfCategorySlug)) {
            _tmpCategorySlug = null
          } else {
            _tmpCategorySlug = _stmt.getText(_columnIndexOfCategorySlug)
          }
          val _tmpEmail: String?
          if (_stmt.isNull(_columnIndexOfEmail)) {
            _tmpEmail = null
          } else {
            _tmpEmail = _stmt.getText(_columnIndexOfEmail)
          }
          val _tmpDescription: String?
          if (_stmt.isNull(_columnIndexOfDescription)) {
            _tmpDescription = null
          } else {
            _tmpDescription = _stmt.getText(_columnIndexOfDescription)
          }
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
          val _tmpParty: Party = Party()
          _tmpParty.id = _tmpId
          _tmpParty.name = _tmpName
          _tmpParty.phone = _tmpPhone
          _tmpParty.address = _tmpAddress
          _tmpParty.balance = _tmpBalance
          _tmpParty.openingBalance = _tmpOpeningBalance
          _tmpParty.thumbnail = _tmpThumbnail
          _tmpParty.roleId = _tmpRoleId
          _tmpParty.personStatus = _tmpPersonStatus
          _tmpParty.digitalId = _tmpDigitalId
          _tmpParty.latLong = _tmpLatLong
          _tmpParty.areaSlug = _tmpAreaSlug
          _tmpParty.categorySlug = _tmpCategorySlug
          _tmpParty.email = _tmpEmail
          _tmpParty.description = _tmpDescription
          _tmpParty.slug = _tmpSlug
          _tmpParty.businessSlug = _tmpBusinessSlug
          _tmpParty.createdBy = _tmpCreatedBy
          _tmpParty.syncStatus = _tmpSyncStatus
          _tmpParty.createdAt = _tmpCreatedAt
          _tmpParty.updatedAt = _tmpUpdatedAt
          _result = _tmpParty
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
   * Finds a party by slug in any business, excluding the deleted status. Unlike the business_slug
   * filters, slug is compared with =. A null argSlug binds NULL, no row compares equal to it, and
   * the method returns null.
   */
  public override suspend fun findBySlug(argSlug: String?, statusDeleted: Int): Party? {
    val _sql: String = "SELECT * from Party where  slug=? and person_status !=?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // slug is placeholder 1 and statusDeleted is 2. The index is advanced after each bind so
        // the order matches the SQL text.
        var _argIndex: Int = 1
        if (argSlug == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, argSlug)
        }
        _argIndex++
        _stmt.bindLong(_argIndex, statusDeleted.toLong())
        _argIndex++
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfPhone: Int = getColumnIndexOrThrow(_stmt, "phone")
        val _columnIndexOfAddress: Int = getColumnIndexOrThrow(_stmt, "address")
        val _columnIndexOfBalance: Int = getColumnIndexOrThrow(_stmt, "balance")
        val _columnIndexOfOpeningBalance: Int = getColumnIndexOrThrow(_stmt, "opening_balance")
        val _columnIndexOfThumbnail: Int = getColumnIndexOrThrow(_stmt, "thumbnail")
        val _columnIndexOfRoleId: Int = getColumnIndexOrThrow(_stmt, "role_id")
        val _columnIndexOfPersonStatus: Int = getColumnIndexOrThrow(_stmt, "person_status")
        val _columnIndexOfDigitalId: Int = getColumnIndexOrThrow(_stmt, "digital_id")
        val _columnIndexOfLatLong: Int = getColumnIndexOrThrow(_stmt, "lat_long")
        val _columnIndexOfAreaSlug: Int = getColumnIndexOrThrow(_stmt, "area_slug")
        val _columnIndexOfCategorySlug: Int = getColumnIndexOrThrow(_stmt, "category_slug")
        val _columnIndexOfEmail: Int = getColumnIndexOrThrow(_stmt, "email")
        val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
        val _columnIndexOfSlug: Int = getColumnIndexOrThrow(_stmt, "slug")
        val _columnIndexOfBusinessSlug: Int = getColumnIndexOrThrow(_stmt, "business_slug")
        val _columnIndexOfCreatedBy: Int = getColumnIndexOrThrow(_stmt, "created_by")
        val _columnIndexOfSyncStatus: Int = getColumnIndexOrThrow(_stmt, "sync_status")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updated_at")
        // Reads at most one row, so rows that share a slug are not detected here.
        val _result: Party?
        if (_stmt.step()) {
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpName: String?
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName)
          }
          val _tmpPhone: String?
          if (_stmt.isNull(_columnIndexOfPhone)) {
            _tmpPhone = null
          } else {
            _tmpPhone = _stmt.getText(_columnIndexOfPhone)
          }
          val _tmpAddress: String?
          if (_stmt.isNull(_columnIndexOfAddress)) {
            _tmpAddress = null
          } else {
            _tmpAddress = _stmt.getText(_columnIndexOfAddress)
          }
          val _tmpBalance: Double
          _tmpBalance = _stmt.getDouble(_columnIndexOfBalance)
          val _tmpOpeningBalance: Double
          _tmpOpeningBalance = _stmt.getDouble(_columnIndexOfOpeningBalance)
          val _tmpThumbnail: String?
          if (_stmt.isNull(_columnIndexOfThumbnail)) {
            _tmpThumbnail = null
          } else {
            _tmpThumbnail = _stmt.getText(_columnIndexOfThumbnail)
          }
          val _tmpRoleId: Int
          _tmpRoleId = _stmt.getLong(_columnIndexOfRoleId).toInt()
          val _tmpPersonStatus: Int
          _tmpPersonStatus = _stmt.getLong(_columnIndexOfPersonStatus).toInt()
          val _tmpDigitalId: String?
          if (_stmt.isNull(_columnIndexOfDigitalId)) {
            _tmpDigitalId = null
          } else {
            _tmpDigitalId = _stmt.getText(_columnIndexOfDigitalId)
          }
          val _tmpLatLong: String?
          if (_stmt.isNull(_columnIndexOfLatLong)) {
            _tmpLatLong = null
          } else {
            _tmpLatLong = _stmt.getText(_columnIndexOfLatLong)
          }
          val _tmpAreaSlug: String?
          if (_stmt.isNull(_columnIndexOfAreaSlug)) {
            _tmpAreaSlug = null
          } else {
            _tmpAreaSlug = _stmt.getText(_columnIndexOfAreaSlug)
          }
          val _tmpCategorySlug: String?
          if (_stmt.isNull(_columnIndexOfCategorySlug)) {
            _tmpCategorySlug = null
          } else {
            _tmpCategorySlug = _stmt.getText(_columnIndexOfCategorySlug)
          }
          val _tmpEmail: String?
          if (_stmt.isNull(_columnIndexOfEmail)) {
            _tmpEmail = null
          } else {
            _tmpEmail = _stmt.getText(_columnIndexOfEmail)
          }
          val _tmpDescription: String?
          if (_stmt.isNull(_columnIndexOfDescription)) {
            _tmpDescription = null
          } else {
            _tmpDescription = _stmt.getText(_columnIndexOfDescription)
          }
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
          val _tmpParty: Party = Party()
          _tmpParty.id = _tmpId
          _tmpParty.name = _tmpName
          _tmpParty.phone = _tmpPhone
          _tmpParty.address = _tmpAddress
          _tmpParty.balance = _tmpBalance
          _tmpParty.openingBalance = _tmpOpeningBalance
          _tmpParty.thumbnail = _tmpThumbnail
          _tmpParty.roleId = _tmpRoleId
          _tmpParty.personStatus = _tmpPersonStatus
          _tmpParty.digitalId = _tmpDigitalId
          _tmpParty.latLong = _tmpLatLong
          _tmpParty.areaSlug = _tmpAreaSlug
          _tmpParty.categorySlug = _tmpCategorySlug
          _tmpParty.email = _tmpEmail
          _tmpParty.description = _tmpDescription
          _tmpParty.slug = _tmpSlug
          _tmpParty.businessSlug = _tmpBusinessSlug
          _tmpParty.createdBy = _tmpCreatedBy
          _tmpParty.syncStatus = _tmpSyncStatus
          _tmpParty.createdAt = _tmpCreatedAt
          _tmpParty.updatedAt = _tmpUpdatedAt
          _result = _tmpParty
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
   * Collects the thumbnail values as plain strings in SQLite's row order, one entry per party. Two
   * parties with the same thumbnail give two equal entries.
   */
  public override suspend fun getAllPics(): List<String> {
    // Every row with a thumbnail is included, whatever its business or status.
    val _sql: String = "select thumbnail from Party where thumbnail is not null"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: MutableList<String> = mutableListOf()
        // The WHERE clause removes NULL thumbnails, so column 0 is read with getText without a
        // null check.
        while (_stmt.step()) {
          val _item: String
          _item = _stmt.getText(0)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Sums only positive balances among the selected parties. Balances 50.0, -20.0 and 10.0 give
   * 60.0. If no selected party has a positive balance, SUM is NULL and the method returns null.
   */
  public override suspend fun getTotalPayableOfPersonType(
    userType: List<Int>,
    businessSlug: String?,
    statusDeleted: Int,
  ): Double? {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT SUM(Party.balance) FROM Party where role_id in (")
    val _inputSize: Int = userType.size
    appendPlaceholders(_stringBuilder, _inputSize)
    // balance>0 is a literal in the SQL and uses no placeholder, so the argument indices after the
    // role ids are the same as in getAll.
    _stringBuilder.append(") and balance>0 and person_status !=")
    _stringBuilder.append("?")
    _stringBuilder.append(" and business_slug is ")
    _stringBuilder.append("?")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Role ids fill placeholders 1 to userType.size; statusDeleted and businessSlug follow at
        // the next two indices.
        var _argIndex: Int = 1
        for (_item: Int in userType) {
          _stmt.bindLong(_argIndex, _item.toLong())
          _argIndex++
        }
        var _argIndex_1: Int = 1 + _inputSize
        _stmt.bindLong(_argIndex_1, statusDeleted.toLong())
        _argIndex_1++
        if (businessSlug == null) {
          _stmt.bindNull(_argIndex_1)
        } else {
          _stmt.bindText(_argIndex_1, businessSlug)
        }
        val _result: Double?
        if (_stmt.step()) {
          val _tmp: Double?
          if (_stmt.isNull(0)) {
            _tmp = null
          } else {
            _tmp = _stmt.getDouble(0)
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
   * Sums only negative balances, so any non-null result is negative. Balances 50.0, -20.0 and -5.0
   * give -25.0. With no negative balance among the selected rows, the result is null.
   */
  public override suspend fun getTotalReceivableFromPersonType(
    userType: List<Int>,
    businessSlug: String?,
    statusDeleted: Int,
  ): Double? {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT SUM(Party.balance) FROM Party where role_id in (")
    val _inputSize: Int = userType.size
    appendPlaceholders(_stringBuilder, _inputSize)
    // The strict < excludes zero balances, as > does in the payable sum. A party with balance 0.0
    // adds to neither total.
    _stringBuilder.append(") and balance<0  and person_status !=")
    _stringBuilder.append("?")
    _stringBuilder.append(" and business_slug is ")
    _stringBuilder.append("?")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        for (_item: Int in userType) {
          _stmt.bindLong(_argIndex, _item.toLong())
          _argIndex++
        }
        var _argIndex_1: Int = 1 + _inputSize
        _stmt.bindLong(_argIndex_1, statusDeleted.toLong())
        _argIndex_1++
        if (businessSlug == null) {
          _stmt.bindNull(_argIndex_1)
        } else {
          _stmt.bindText(_argIndex_1, businessSlug)
        }
        val _result: Double?
        if (_stmt.step()) {
          val _tmp: Double?
          if (_stmt.isNull(0)) {
            _tmp = null
          } else {
            _tmp = _stmt.getDouble(0)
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
   * Sums opening_balance rather than balance, over the same rows getAll selects and with no sign
   * filter. No match gives null.
   */
  public override suspend fun getOpeningBalanceOfPersonType(
    userType: List<Int>,
    businessSlug: String?,
    statusDeleted: Int,
  ): Double? {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT SUM(Party.opening_balance) FROM Party where role_id in (")
    val _inputSize: Int = userType.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(") and person_status !=")
    _stringBuilder.append("?")
    _stringBuilder.append(" and business_slug is ")
    _stringBuilder.append("?")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        for (_item: Int in userType) {
          _stmt.bindLong(_argIndex, _item.toLong())
          _argIndex++
        }
        var _argIndex_1: Int = 1 + _inputSize
        _stmt.bindLong(_argIndex_1, statusDeleted.toLong())
        // The placeholder after the role ids receives statusDeleted; businessSlug is bound after
        // it at the following index.
        _argIndex_1++
        if (businessSlug == null) {
          _stmt.bindNull(_argIndex_1)
        } else {
          _stmt.bindText(_argIndex_1, businessSlug)
        }
        val _result: Double?
        if (_stmt.step()) {
          val _tmp: Double?
          if (_stmt.isNull(0)) {
            _tmp = null
          } else {
            _tmp = _stmt.getDouble(0)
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
   * Returns the slug of each party in the given area that is not in the deleted status.
   * business_slug is not filtered, so parties of every business are included.
   */
  public override suspend fun getPartySlugsOfArea(areaSlug: String, statusDeleted: Int):
      List<String> {
    val _sql: String = "select slug from Party where area_slug = ? and person_status !=? "
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // areaSlug is non-null and compared with =, so parties whose area_slug is NULL never
        // match.
        _stmt.bindText(_argIndex, areaSlug)
        _argIndex++
        _stmt.bindLong(_argIndex, statusDeleted.toLong())
        _argIndex++
        val _result: MutableList<String> = mutableListOf()
        // Each row adds one slug as text, in SQLite's row order. No match leaves the list empty.
        while (_stmt.step()) {
          val _item: String
          _item = _stmt.getText(0)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Same as getPartySlugsOfArea but matches on category_slug. The result covers every business,
   * and parties with a NULL category never match.
   */
  public override suspend fun getPartySlugsOfCategory(categorySlug: String, statusDeleted: Int):
      List<String> {
    val _sql: String = "select slug from Party where category_slug = ? and person_status !=?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, categorySlug)
        _argIndex++
        _stmt.bindLong(_argIndex, statusDeleted.toLong())
        _argIndex++
        val _result: MutableList<String> = mutableListOf()
        // Collects column 0 of each row; the list size equals the number of matching parties.
        while (_stmt.step()) {
          val _item: String
          _item = _stmt.getText(0)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns each party of the business whose sync_status differs from syncStatus. The SQL has two
   * placeholders, sync status at 1 and businessSlug at 2. It puts no condition on person_status,
   * so parties in any status are returned.
   */
  public override suspend fun getPersonsToBeSync(businessSlug: String?, syncStatus: Int, statusDeleted: Int):
      List<Party> {
    val _sql: String = "select * from Party where sync_status!=? and business_slug is ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // With syncStatus 1, rows holding 0 or 2 are returned and rows holding 1 are skipped.
        _stmt.bindLong(_argIndex, syncStatus.toLong())
        _argIndex++
        if (businessSlug == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, businessSlug)
        }
        _argIndex++
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfPhone: Int = getColumnIndexOrThrow(_stmt, "phone")
        val _columnIndexOfAddress: Int = getColumnIndexOrThrow(_stmt, "address")
        val _columnIndexOfBalance: Int = getColumnIndexOrThrow(_stmt, "balance")
        val _columnIndexOfOpeningBalance: Int = getColumnIndexOrThrow(_stmt, "opening_balance")
        val _columnIndexOfThumbnail: Int = getColumnIndexOrThrow(_stmt, "thumbnail")
        val _columnIndexOfRoleId: Int = getColumnIndexOrThrow(_stmt, "role_id")
        val _columnIndexOfPersonStatus: Int = getColumnIndexOrThrow(_stmt, "person_status")
        val _columnIndexOfDigitalId: Int = getColumnIndexOrThrow(_stmt, "digital_id")
        val _columnIndexOfLatLong: Int = getColumnIndexOrThrow(_stmt, "lat_long")
        val _columnIndexOfAreaSlug: Int = getColumnIndexOrThrow(_stmt, "area_slug")
        val _columnIndexOfCategorySlug: Int = getColumnIndexOrThrow(_stmt, "category_slug")
        val _columnIndexOfEmail: Int = getColumnIndexOrThrow(_stmt, "email")
        val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
        val _columnIndexOfSlug: Int = getColumnIndexOrThrow(_stmt, "slug")
        val _columnIndexOfBusinessSlug: Int = getColumnIndexOrThrow(_stmt, "business_slug")
        val _columnIndexOfCreatedBy: Int = getColumnIndexOrThrow(_stmt, "created_by")
        val _columnIndexOfSyncStatus: Int = getColumnIndexOrThrow(_stmt, "sync_status")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updated_at")
        val _result: MutableList<Party> = mutableListOf()
        // Each row becomes a new Party, so the caller receives independent objects it can change
        // and pass back to updateNative.
        while (_stmt.step()) {
          val _item_1: Party
          _item_1 = Party()
          _item_1.id = _stmt.getLong(_columnIndexOfId).toInt()
          if (_stmt.isNull(_columnIndexOfName)) {
            _item_1.name = null
          } else {
            _item_1.name = _stmt.getText(_columnIndexOfName)
          }
          if (_stmt.isNull(_columnIndexOfPhone)) {
            _item_1.phone = null
          } else {
            _item_1.phone = _stmt.getText(_columnIndexOfPhone)
          }
          if (_stmt.isNull(_columnIndexOfAddress)) {
            _item_1.address = null
          } else {
            _item_1.address = _stmt.getText(_columnIndexOfAddress)
          }
          _item_1.balance = _stmt.getDouble(_columnIndexOfBalance)
          _item_1.openingBalance = _stmt.getDouble(_columnIndexOfOpeningBalance)
          if (_stmt.isNull(_columnIndexOfThumbnail)) {
            _item_1.thumbnail = null
          } else {
            _item_1.thumbnail = _stmt.getText(_columnIndexOfThumbnail)
          }
          _item_1.roleId = _stmt.getLong(_columnIndexOfRoleId).toInt()
          _item_1.personStatus = _stmt.getLong(_columnIndexOfPersonStatus).toInt()
          if (_stmt.isNull(_columnIndexOfDigitalId)) {
            _item_1.digitalId = null
          } else {
            _item_1.digitalId = _stmt.getText(_columnIndexOfDigitalId)
          }
          if (_stmt.isNull(_columnIndexOfLatLong)) {
            _item_1.latLong = null
          } else {
            _item_1.latLong = _stmt.getText(_columnIndexOfLatLong)
          }
          if (_stmt.isNull(_columnIndexOfAreaSlug)) {
            _item_1.areaSlug = null
          } else {
            _item_1.areaSlug = _stmt.getText(_columnIndexOfAreaSlug)
          }
          if (_stmt.isNull(_columnIndexOfCategorySlug)) {
            _item_1.categorySlug = null
          } else {
            _item_1.categorySlug = _stmt.getText(_columnIndexOfCategorySlug)
          }
          if (_stmt.isNull(_columnIndexOfEmail)) {
            _item_1.email = null
          } else {
            _item_1.email = _stmt.getText(_columnIndexOfEmail)
          }
          if (_stmt.isNull(_columnIndexOfDescription)) {
            _item_1.description = null
          } else {
            _item_1.description = _stmt.getText(_columnIndexOfDescription)
          }
          if (_stmt.isNull(_columnIndexOfSlug)) {
            _item_1.slug = null
          } else {
            _item_1.slug = _stmt.getText(_columnIndexOfSlug)
          }
          if (_stmt.isNull(_columnIndexOfBusinessSlug)) {
            _item_1.businessSlug = null
          } else {
            _item_1.businessSlug = _stmt.getText(_columnIndexOfBusinessSlug)
          }
          if (_stmt.isNull(_columnIndexOfCreatedBy)) {
            _item_1.createdBy = null
          } else {
            _item_1.createdBy = _stmt.getText(_columnIndexOfCreatedBy)
          }
          _item_1.syncStatus = _stmt.getLong(_columnIndexOfSyncStatus).toInt()
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _item_1.createdAt = null
          } else {
            _item_1.createdAt = _stmt.getText(_columnIndexOfCreatedAt)
          }
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _item_1.updatedAt = null
          } else {
            _item_1.updatedAt = _stmt.getText(_columnIndexOfUpdatedAt)
          }
          _result.add(_item_1)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Maps a slug to the row's integer id with no status or business filter, so parties in any
   * status are found. A null slug binds NULL, which = never matches, and a slug with no row also
   * gives null.
   */
  public override suspend fun getPrimaryIdBySlug(slug: String?): Int? {
    val _sql: String = "SELECT id from Party where  slug=?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        if (slug == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, slug)
        }
        // Only the first row is read. The id column is read as a long and narrowed to Int.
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

  /**
   * Lists the parties whose role_id equals either of the two given ids, excluding the deleted
   * status, within activeBusinessSlug. The query has no ORDER BY, so the list follows SQLite's row
   * order.
   */
  public override suspend fun allExpenseType(
    activeBusinessSlug: String?,
    roleTypeExpense: Int,
    roleTypeIncome: Int,
    statusDeleted: Int,
  ): List<Party> {
    val _sql: String = "select * from Party where (role_id=? or role_id=?) and person_status !=?  and  business_slug is ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Placeholders in order: roleTypeExpense at 1, roleTypeIncome at 2, statusDeleted at 3 and
        // activeBusinessSlug at 4.
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, roleTypeExpense.toLong())
        _argIndex++
        _stmt.bindLong(_argIndex, roleTypeIncome.toLong())
        _argIndex++
        _stmt.bindLong(_argIndex, statusDeleted.toLong())
        _argIndex++
        if (activeBusinessSlug == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, activeBusinessSlug)
        }
        _argIndex++
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfPhone: Int = getColumnIndexOrThrow(_stmt, "phone")
        val _columnIndexOfAddress: Int = getColumnIndexOrThrow(_stmt, "address")
        val _columnIndexOfBalance: Int = getColumnIndexOrThrow(_stmt, "balance")
        val _columnIndexOfOpeningBalance: Int = getColumnIndexOrThrow(_stmt, "opening_balance")
        val _columnIndexOfThumbnail: Int = getColumnIndexOrThrow(_stmt, "thumbnail")
        val _columnIndexOfRoleId: Int = getColumnIndexOrThrow(_stmt, "role_id")
        val _columnIndexOfPersonStatus: Int = getColumnIndexOrThrow(_stmt, "person_status")
        val _columnIndexOfDigitalId: Int = getColumnIndexOrThrow(_stmt, "digital_id")
        val _columnIndexOfLatLong: Int = getColumnIndexOrThrow(_stmt, "lat_long")
        val _columnIndexOfAreaSlug: Int = getColumnIndexOrThrow(_stmt, "area_slug")
        val _columnIndexOfCategorySlug: Int = getColumnIndexOrThrow(_stmt, "category_slug")
        val _columnIndexOfEmail: Int = getColumnIndexOrThrow(_stmt, "email")
        val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
        val _columnIndexOfSlug: Int = getColumnIndexOrThrow(_stmt, "slug")
        val _columnIndexOfBusinessSlug: Int = getColumnIndexOrThrow(_stmt, "business_slug")
        val _columnIndexOfCreatedBy: Int = getColumnIndexOrThrow(_stmt, "created_by")
        val _columnIndexOfSyncStatus: Int = getColumnIndexOrThrow(_stmt, "sync_status")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updated_at")
        val _result: MutableList<Party> = mutableListOf()
        // Each matching row, of either role, becomes one Party in the list. No match gives an
        // empty list.
        while (_stmt.step()) {
          val _item: Party
          _item = Party()
          _item.id = _stmt.getLong(_columnIndexOfId).toInt()
          if (_stmt.isNull(_columnIndexOfName)) {
            _item.name = null
          } else {
            _item.name = _stmt.getText(_columnIndexOfName)
          }
          if (_stmt.isNull(_columnIndexOfPhone)) {
            _item.phone = null
          } else {
            _item.phone = _stmt.getText(_columnIndexOfPhone)
          }
          if (_stmt.isNull(_columnIndexOfAddress)) {
            _item.address = null
          } else {
            _item.address = _stmt.getText(_columnIndexOfAddress)
          }
          _item.balance = _stmt.getDouble(_columnIndexOfBalance)
          _item.openingBalance = _stmt.getDouble(_columnIndexOfOpeningBalance)
          if (_stmt.isNull(_columnIndexOfThumbnail)) {
            _item.thumbnail = null
          } else {
            _item.thumbnail = _stmt.getText(_columnIndexOfThumbnail)
          }
          _item.roleId = _stmt.getLong(_columnIndexOfRoleId).toInt()
          _item.personStatus = _stmt.getLong(_columnIndexOfPersonStatus).toInt()
          if (_stmt.isNull(_columnIndexOfDigitalId)) {
            _item.digitalId = null
          } else {
            _item.digitalId = _stmt.getText(_columnIndexOfDigitalId)
          }
          if (_stmt.isNull(_columnIndexOfLatLong)) {
            _item.latLong = null
          } else {
            _item.latLong = _stmt.getText(_columnIndexOfLatLong)
          }
          if (_stmt.isNull(_columnIndexOfAreaSlug)) {
            _item.areaSlug = null
          } else {
            _item.areaSlug = _stmt.getText(_columnIndexOfAreaSlug)
          }
          if (_stmt.isNull(_columnIndexOfCategorySlug)) {
            _item.categorySlug = null
          } else {
            _item.categorySlug = _stmt.getText(_columnIndexOfCategorySlug)
          }
          if (_stmt.isNull(_columnIndexOfEmail)) {
            _item.email = null
          } else {
            _item.email = _stmt.getText(_columnIndexOfEmail)
          }
          if (_stmt.isNull(_columnIndexOfDescription)) {
            _item.description = null
          } else {
            _item.description = _stmt.getText(_columnIndexOfDescription)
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

  /**
   * Counts the parties of one role in one business, excluding the deleted status. businessSlug is
   * non-null here, so IS acts like = and parties with a NULL business_slug are never counted.
   */
  public override suspend fun getTotalParties(
    businessSlug: String,
    type: Int,
    statusDeleted: Int,
  ): Int? {
    val _sql: String = "select COUNT(*) from Party where role_id=? and person_status !=? and  business_slug is ? "
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, type.toLong())
        _argIndex++
        _stmt.bindLong(_argIndex, statusDeleted.toLong())
        _argIndex++
        _stmt.bindText(_argIndex, businessSlug)
        _argIndex++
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

  /**
   * Physically deletes every row with the given slug inside a writable transaction. If several
   * rows share the slug, all are removed; if none does, nothing happens. Afterwards no lookup
   * finds the party, unlike after removeSoft.
   */
  public override suspend fun removeHard(partySlug: String): Unit = performSuspending(__db,
      false, true) { _connection ->
    val _sql: String = " delete from Party where slug = ?"
    // use closes the statement when the block ends or throws. step runs the DELETE once; its
    // boolean result is ignored because the statement returns no rows.
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, partySlug)
      _argIndex++
      _stmt.step()
    }
  }

  /**
   * Marks a party as deleted by writing entityStatusDeleted into person_status instead of removing
   * the row. Reads hide it only when given the same statusDeleted value. For example, after
   * removeSoft(s, 3), getAll with statusDeleted 3 skips the party, but a call with 2 still lists
   * it.
   */
  public override suspend fun removeSoft(partySlug: String, entityStatusDeleted: Int): Unit =
      performSuspending(__db, false, true) { _connection ->
    val _sql: String = " update Party set person_status =? where slug =?"
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      // Placeholder order follows the SQL: the new status at 1 and the slug in the WHERE clause at
      // 2.
      _stmt.bindLong(_argIndex, entityStatusDeleted.toLong())
      _argIndex++
      _stmt.bindText(_argIndex, partySlug)
      _argIndex++
      _stmt.step()
    }
  }

  /**
   * Batch form of removeSoft: one UPDATE sets person_status for all listed slugs within one
   * transaction, so either all rows change or, if it throws, none do.
   */
  public override suspend fun deleteBySlugSoft(slugsToDelete: List<String>, statusDeleted: Int):
      Unit = performSuspending(__db, false, true) { _connection ->
    val _stringBuilder: StringBuilder = StringBuilder()
    // The status placeholder comes before the list, so here the fixed argument takes index 1 and
    // the slugs follow, the reverse of the read queries. For [a, b], the SQL ends in slug in
    // (?,?), with statusDeleted at 1, a at 2 and b at 3.
    _stringBuilder.append("update Party set person_status =? where slug in (")
    val _inputSize: Int = slugsToDelete.size
    // An empty list produces in (), which matches no row, so nothing is updated.
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(") ")
    val _sql: String = _stringBuilder.toString()
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, statusDeleted.toLong())
      _argIndex++
      for (_item: String in slugsToDelete) {
        _stmt.bindText(_argIndex, _item)
        _argIndex++
      }
      _stmt.step()
    }
  }

  /**
   * Sets area_slug to NULL on the parties whose own slug is in the list; the list is compared with
   * slug, not with area_slug. Those parties then no longer appear in getPartySlugsOfArea for any
   * area.
   */
  public override suspend fun removeAreaSlugOfParties(categorySlugsToBeDeleted: ArrayList<String>):
      Unit = performSuspending(__db, false, true) { _connection ->
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("update Party set area_slug = null where slug in (")
    val _inputSize: Int = categorySlugsToBeDeleted.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      // The slugs take placeholders from 1 onward because this statement has no other arguments.
      for (_item: String in categorySlugsToBeDeleted) {
        _stmt.bindText(_argIndex, _item)
        _argIndex++
      }
      _stmt.step()
    }
  }

  /**
   * Sets category_slug to NULL on the parties whose own slug is in the list, matched on slug as in
   * removeAreaSlugOfParties. Those parties then drop out of getPartySlugsOfCategory.
   */
  public override suspend fun removeCategorySlugOfParties(
    categorySlugsToBeDeleted: ArrayList<String>,
  ): Unit = performSuspending(__db, false, true) { _connection ->
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("update Party set category_slug = null where slug in (")
    val _inputSize: Int = categorySlugsToBeDeleted.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      // Binds each slug in list order. An empty list leaves in (), which updates no row.
      for (_item: String in categorySlugsToBeDeleted) {
        _stmt.bindText(_argIndex, _item)
        _argIndex++
      }
      _stmt.step()
    }
  }

  /**
   * Runs a caller-supplied query and maps each row with readParty. RoomSQLiteQuery.copyFrom takes
   * the SQL text and argument bindings from the given query, and the binding function later
   * applies them to the prepared statement.
   */
  public override suspend fun allPersons(query: SupportSQLiteQuery): List<Party> {
    val _internalQuery = RoomSQLiteQuery.copyFrom(query).toRoomRawQuery()
    val _sql: String = _internalQuery.sql
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Bindings are applied before the first step. Stepping first would run the query with
        // every parameter unset, which SQLite treats as NULL.
        _internalQuery.getBindingFunction().invoke(_stmt)
        val _result: MutableList<Party> = mutableListOf()
        while (_stmt.step()) {
          val _item: Party
          // The column lookup in readParty is repeated for every row, because the selected columns
          // depend on the caller's SQL rather than on select *.
          _item = readParty(_stmt)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  // Raw queries may select only some columns; absent columns are skipped.
  private fun readParty(_stmt: SQLiteStatement): Party {
    // getColumnIndex returns -1 for a column missing from the result instead of throwing; each !=
    // -1 check below tests for that.
    val _columnIndexOfId: Int = getColumnIndex(_stmt, "id")
    val _columnIndexOfName: Int = getColumnIndex(_stmt, "name")
    val _columnIndexOfPhone: Int = getColumnIndex(_stmt, "phone")
    val _columnIndexOfAddress: Int = getColumnIndex(_stmt, "address")
    val _columnIndexOfBalance: Int = getColumnIndex(_stmt, "balance")
    val _columnIndexOfOpeningBalance: Int = getColumnIndex(_stmt, "opening_balance")
    val _columnIndexOfThumbnail: Int = getColumnIndex(_stmt, "thumbnail")
    val _columnIndexOfRoleId: Int = getColumnIndex(_stmt, "role_id")
    val _columnIndexOfPersonStatus: Int = getColumnIndex(_stmt, "person_status")
    val _columnIndexOfDigitalId: Int = getColumnIndex(_stmt, "digital_id")
    val _columnIndexOfLatLong: Int = getColumnIndex(_stmt, "lat_long")
    val _columnIndexOfAreaSlug: Int = getColumnIndex(_stmt, "area_slug")
    val _columnIndexOfCategorySlug: Int = getColumnIndex(_stmt, "category_slug")
    val _columnIndexOfEmail: Int = getColumnIndex(_stmt, "email")
    val _columnIndexOfDescription: Int = getColumnIndex(_stmt, "description")
    val _columnIndexOfSlug: Int = getColumnIndex(_stmt, "slug")
    val _columnIndexOfBusinessSlug: Int = getColumnIndex(_stmt, "business_slug")
    val _columnIndexOfCreatedBy: Int = getColumnIndex(_stmt, "created_by")
    val _columnIndexOfSyncStatus: Int = getColumnIndex(_stmt, "sync_status")
    val _columnIndexOfCreatedAt: Int = getColumnIndex(_stmt, "created_at")
    val _columnIndexOfUpdatedAt: Int = getColumnIndex(_stmt, "updated_at")
    val _item: Party
    // Fields whose column is absent keep whatever Party() sets them to. A query that selects only
    // name and slug yields objects with the constructor's defaults for id, balances and the rest.
    _item = Party()
    // Example: for select id, name from Party, only this block and the name block run.
    if (_columnIndexOfId != -1) {
      _item.id = _stmt.getLong(_columnIndexOfId).toInt()
    }
    if (_columnIndexOfName != -1) {
      if (_stmt.isNull(_columnIndexOfName)) {
        _item.name = null
      } else {
        _item.name = _stmt.getText(_columnIndexOfName)
      }
    }
    if (_columnIndexOfPhone != -1) {
      if (_stmt.isNull(_columnIndexOfPhone)) {
        _item.phone = null
      } else {
        _item.phone = _stmt.getText(_columnIndexOfPhone)
      }
    }
    if (_columnIndexOfAddress != -1) {
      if (_stmt.isNull(_columnIndexOfAddress)) {
        _item.address = null
      } else {
        _item.address = _stmt.getText(_columnIndexOfAddress)
      }
    }
    if (_columnIndexOfBalance != -1) {
      _item.balance = _stmt.getDouble(_columnIndexOfBalance)
    }
    if (_columnIndexOfOpeningBalance != -1) {
      _item.openingBalance = _stmt.getDouble(_columnIndexOfOpeningBalance)
    }
    if (_columnIndexOfThumbnail != -1) {
      if (_stmt.isNull(_columnIndexOfThumbnail)) {
        _item.thumbnail = null
      } else {
        _item.thumbnail = _stmt.getText(_columnIndexOfThumbnail)
      }
    }
    if (_columnIndexOfRoleId != -1) {
      _item.roleId = _stmt.getLong(_columnIndexOfRoleId).toInt()
    }
    if (_columnIndexOfPersonStatus != -1) {
      _item.personStatus = _stmt.getLong(_columnIndexOfPersonStatus).toInt()
    }
    if (_columnIndexOfDigitalId != -1) {
      if (_stmt.isNull(_columnIndexOfDigitalId)) {
        _item.digitalId = null
      } else {
        _item.digitalId = _stmt.getText(_columnIndexOfDigitalId)
      }
    }
    if (_columnIndexOfLatLong != -1) {
      if (_stmt.isNull(_columnIndexOfLatLong)) {
        _item.latLong = null
      } else {
        _item.latLong = _stmt.getText(_columnIndexOfLatLong)
      }
    }
    if (_columnIndexOfAreaSlug != -1) {
      if (_stmt.isNull(_columnIndexOfAreaSlug)) {
        _item.areaSlug = null
      } else {
        _item.areaSlug = _stmt.getText(_columnIndexOfAreaSlug)
      }
    }
    if (_columnIndexOfCategorySlug != -1) {
      if (_stmt.isNull(_columnIndexOfCategorySlug)) {
        _item.categorySlug = null
      } else {
        _item.categorySlug = _stmt.getText(_columnIndexOfCategorySlug)
      }
    }
    if (_columnIndexOfEmail != -1) {
      if (_stmt.isNull(_columnIndexOfEmail)) {
        _item.email = null
      } else {
        _item.email = _stmt.getText(_columnIndexOfEmail)
      }
    }
    if (_columnIndexOfDescription != -1) {
      if (_stmt.isNull(_columnIndexOfDescription)) {
        _item.description = null
      } else {
        _item.description = _stmt.getText(_columnIndexOfDescription)
      }
    }
    if (_columnIndexOfSlug != -1) {
      if (_stmt.isNull(_columnIndexOfSlug)) {
        _item.slug = null
      } else {
        _item.slug = _stmt.getText(_columnIndexOfSlug)
      }
    }
    if (_columnIndexOfBusinessSlug != -1) {
      if (_stmt.isNull(_columnIndexOfBusinessSlug)) {
        _item.businessSlug = null
      } else {
        _item.businessSlug = _stmt.getText(_columnIndexOfBusinessSlug)
      }
    }
    if (_columnIndexOfCreatedBy != -1) {
      if (_stmt.isNull(_columnIndexOfCreatedBy)) {
        _item.createdBy = null
      } else {
        _item.createdBy = _stmt.getText(_columnIndexOfCreatedBy)
      }
    }
    if (_columnIndexOfSyncStatus != -1) {
      _item.syncStatus = _stmt.getLong(_columnIndexOfSyncStatus).toInt()
    }
    if (_columnIndexOfCreatedAt != -1) {
      if (_stmt.isNull(_columnIndexOfCreatedAt)) {
        _item.createdAt = null
      } else {
        _item.createdAt = _stmt.getText(_columnIndexOfCreatedAt)
      }
    }
    if (_columnIndexOfUpdatedAt != -1) {
      if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
        _item.updatedAt = null
      } else {
        _item.updatedAt = _stmt.getText(_columnIndexOfUpdatedAt)
      }
    }
    // A row is returned even if none of the listed columns was selected; it then holds only
    // constructor defaults.
    return _item
  }

  /**
   * Reports the type converter classes this DAO needs. The list is empty because every Party
   * column here is bound and read as a plain long, double or text.
   */
  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
