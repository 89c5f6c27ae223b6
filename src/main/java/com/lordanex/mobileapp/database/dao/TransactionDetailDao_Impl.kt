/*
 * Reads and writes TransactionDetail rows in a SQLite table through Room, turning each row into a
 * TransactionDetail object and each object back into a row. Writes go through two adapters built
 * once in the constructor: an insert adapter whose statement replaces conflicting rows, and an
 * update adapter keyed on id. Both adapters bind the same nineteen columns in the same order. Each
 * query method builds its SQL, prepares it on a connection supplied by performSuspending, binds
 * arguments by 1-based position, steps through the result and closes the statement in a finally
 * block. Reads run read-only outside a transaction, while every insert, update and delete runs
 * inside a write transaction; the database handle and the two adapters are the only state, set
 * once and shared by all calls.
 */
package com.lordanex.mobileapp.database.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.lordanex.mobileapp.database.entities.TransactionDetail
import kotlin.reflect.KClass

@Suppress("ktlint:standard:class-signature")
@SuppressWarnings("unchecked", "deprecation")
public class TransactionDetailDao_Impl(
  __db: RoomDatabase,
) : TransactionDetailDao {
  /**
   * Database that every query and adapter call runs against; each method hands it to
   * performSuspending or performBlocking rather than opening connections itself.
   */
  private val db: RoomDatabase

  /**
   * Single insert adapter reused by all three insert methods, so a change to its SQL or its
   * binding changes every insert path at once.
   */
  private val __insertAdapterOfTransactionDetail: EntityInsertAdapter<TransactionDetail>

  /**
   * Single update adapter shared by the one-entity and list update methods. Its WHERE clause
   * matches on id, so an entity with no matching row updates nothing and is never inserted.
   */
  private val __updateAdapterOfTransactionDetail: EntityDeleteOrUpdateAdapter<TransactionDetail>
  /**
   * Assigns the three vals declared without initializers; Kotlin requires each to be set exactly
   * once here, before any method can use it.
   */
  init {
    db = __db
    // Room's EntityInsertAdapter takes its SQL from createQuery and fills the placeholders through
    // bind for each entity it writes.
    this.__insertAdapterOfTransactionDetail = object : EntityInsertAdapter<TransactionDetail>() {
      // With INSERT OR REPLACE, a new row that breaks a uniqueness constraint makes SQLite delete
      // the conflicting row and insert this one, so inserting an entity whose id already exists
      // overwrites that row instead of failing. nullif(?, 0) turns a bound id of 0 into NULL. When
      // id is the table's integer primary key, an entity still holding id 0 gets a key chosen by
      // SQLite, while id 42 targets row 42.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `TransactionDetail` (`id`,`transaction_slug`,`flat_tax`,`tax_type`,`flat_discount`,`discount_type`,`product_slug`,`description`,`recipe_slug`,`quantity`,`price`,`profit`,`quantity_unit_slug`,`slug`,`business_slug`,`created_by`,`sync_status`,`created_at`,`updated_at`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Binds the entity's fields to the nineteen placeholders in the exact column order of the
      // INSERT. The positions are hard-coded, so adding, removing or reordering a column means
      // renumbering every later index here and in the update binder.
      protected override fun bind(statement: SQLiteStatement, entity: TransactionDetail) {
        // Position 1 feeds nullif(?, 0), so the id is always bound as a number and the SQL alone
        // decides whether it becomes NULL.
        statement.bindLong(1, entity.id.toLong())
        // Each nullable text field is copied to a local because Kotlin cannot smart-cast a mutable
        // property between the null check and the bind. A null field is stored as SQL NULL, not as
        // an empty string.
        val _tmpTransactionSlug: String? = entity.transactionSlug
        if (_tmpTransactionSlug == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpTransactionSlug)
        }
        // Double fields are non-null and are bound directly, with no null branch.
        statement.bindDouble(3, entity.flatTax)
        // taxType and discountType are stored as the raw Int values widened to Long for bindLong,
        // with no mapping, so the numbers in the table are exactly those in the entity.
        statement.bindLong(4, entity.taxType.toLong())
        statement.bindDouble(5, entity.flatDiscount)
        statement.bindLong(6, entity.discountType.toLong())
        val _tmpProductSlug: String? = entity.productSlug
        if (_tmpProductSlug == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpProductSlug)
        }
        val _tmpDescription: String? = entity.description
        if (_tmpDescription == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpDescription)
        }
        // recipeSlug is bound with bindText and no null check, so this column is always written as
        // text. Several read queries below filter on it by comparing it with '0' or with a given
        // slug.
        statement.bindText(9, entity.recipeSlug)
        statement.bindDouble(10, entity.quantity)
        statement.bindDouble(11, entity.price)
        statement.bindDouble(12, entity.profit)
        val _tmpQuantityUnitSlug: String? = entity.quantityUnitSlug
        if (_tmpQuantityUnitSlug == null) {
          statement.bindNull(13)
        } else {
          statement.bindText(13, _tmpQuantityUnitSlug)
        }
        val _tmpSlug: String? = entity.slug
        if (_tmpSlug == null) {
          statement.bindNull(14)
        } else {
          statement.bindText(14, _tmpSlug)
        }
        val _tmpBusinessSlug: String? = entity.businessSlug
        if (_tmpBusinessSlug == null) {
          statement.bindNull(15)
        } else {
          statement.bindText(15, _tmpBusinessSlug)
        }
        val _tmpCreatedBy: String? = entity.createdBy
        if (_tmpCreatedBy == null) {
          statement.bindNull(16)
        } else {
          statement.bindText(16, _tmpCreatedBy)
        }
        // sync_status is stored as an integer; getTransactionToBeSync selects rows by comparing
        // this column against a caller-supplied value.
        statement.bindLong(17, entity.syncStatus.toLong())
        val _tmpCreatedAt: String? = entity.createdAt
        if (_tmpCreatedAt == null) {
          statement.bindNull(18)
        } else {
          statement.bindText(18, _tmpCreatedAt)
        }
        val _tmpUpdatedAt: String? = entity.updatedAt
        if (_tmpUpdatedAt == null) {
          statement.bindNull(19)
        } else {
          statement.bindText(19, _tmpUpdatedAt)
        }
      }
    }
    // The update adapter reuses the insert binding layout for positions 1 to 19 and adds position
    // 20 for the WHERE clause.
    this.__updateAdapterOfTransactionDetail = object :
        EntityDeleteOrUpdateAdapter<TransactionDetail>() {
      // UPDATE OR ABORT stops this statement and undoes its own changes if a constraint fails, and
      // the failure reaches the caller as an exception. SET `id` = ? writes back the same id that
      // the WHERE clause matches, so the key itself does not change through this path.
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `TransactionDetail` SET `id` = ?,`transaction_slug` = ?,`flat_tax` = ?,`tax_type` = ?,`flat_discount` = ?,`discount_type` = ?,`product_slug` = ?,`description` = ?,`recipe_slug` = ?,`quantity` = ?,`price` = ?,`profit` = ?,`quantity_unit_slug` = ?,`slug` = ?,`business_slug` = ?,`created_by` = ?,`sync_status` = ?,`created_at` = ?,`updated_at` = ? WHERE `id` = ?"

      // Positions 1 to 19 mirror the insert binder one for one; keep the two in step whenever
      // columns change.
      protected override fun bind(statement: SQLiteStatement, entity: TransactionDetail) {
        // The id appears twice in this statement, at position 1 for SET and at position 20 for
        // WHERE. Both are read from entity.id, so within one call they agree.
        statement.bindLong(1, entity.id.toLong())
        val _tmpTransactionSlug: String? = entity.transactionSlug
        if (_tmpTransactionSlug == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpTransactionSlug)
        }
        statement.bindDouble(3, entity.flatTax)
        statement.bindLong(4, entity.taxType.toLong())
        statement.bindDouble(5, entity.flatDiscount)
        statement.bindLong(6, entity.discountType.toLong())
        val _tmpProductSlug: String? = entity.productSlug
        if (_tmpProductSlug == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpProductSlug)
        }
        val _tmpDescription: String? = entity.description
        if (_tmpDescription == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpDescription)
        }
        statement.bindText(9, entity.recipeSlug)
        statement.bindDouble(10, entity.quantity)
        statement.bindDouble(11, entity.price)
        statement.bindDouble(12, entity.profit)
        val _tmpQuantityUnitSlug: String? = entity.quantityUnitSlug
        if (_tmpQuantityUnitSlug == null) {
          statement.bindNull(13)
        } else {
          statement.bindText(13, _tmpQuantityUnitSlug)
        }
        val _tmpSlug: String? = entity.slug
        if (_tmpSlug == null) {
          statement.bindNull(14)
        } else {
          statement.bindText(14, _tmpSlug)
        }
        val _tmpBusinessSlug: String? = entity.businessSlug
        if (_tmpBusinessSlug == null) {
          statement.bindNull(15)
        } else {
          statement.bindText(15, _tmpBusinessSlug)
        }
        val _tmpCreatedBy: String? = entity.createdBy
        if (_tmpCreatedBy == null) {
          statement.bindNull(16)
        } else {
          statement.bindText(16, _tmpCreatedBy)
        }
        statement.bindLong(17, entity.syncStatus.toLong())
        val _tmpCreatedAt: String? = entity.createdAt
        if (_tmpCreatedAt == null) {
          statement.bindNull(18)
        } else {
          statement.bindText(18, _tmpCreatedAt)
        }
        val _tmpUpdatedAt: String? = entity.updatedAt
        if (_tmpUpdatedAt == null) {
          statement.bindNull(19)
        } else {
          statement.bindText(19, _tmpUpdatedAt)
        }
        // The twentieth value fills WHERE `id` = ?. An entity with id 0, or with an id absent from
        // the table, matches no row, and the call changes nothing without raising an error.
        statement.bindLong(20, entity.id.toLong())
      }
    }
  }

  /**
   * Inserts one entity inside a write transaction and returns the rowid SQLite reports for the
   * inserted row, which follows the nullif and replace rules of the insert statement.
   */
  public override suspend fun addNewTransactionDetail(transactionDetail: TransactionDetail): Long =
      performSuspending(db, false, true) { _connection ->
    __insertAdapterOfTransactionDetail.insertAndReturnId(_connection, transactionDetail)
  }

  /**
   * The one blocking method: performBlocking makes the caller's thread wait until the whole list
   * is written. The batch shares one transaction, so an exception part way through rolls back the
   * rows already inserted, and an empty list writes nothing.
   */
  public override fun addNewTransactionDetail(transactionDetail: List<TransactionDetail>): Unit =
      performBlocking(db, false, true) { _connection ->
    __insertAdapterOfTransactionDetail.insert(_connection, transactionDetail)
  }

  /**
   * Uses the same statement, adapter and transaction settings as the single-entity
   * addNewTransactionDetail. It is also a suspend function, so despite its name it does not block.
   */
  public override suspend fun addNewTransactionDetailSync(transactionDetail: TransactionDetail):
      Long = performSuspending(db, false, true) { _connection ->
    __insertAdapterOfTransactionDetail.insertAndReturnId(_connection, transactionDetail)
  }

  /**
   * Runs the update once per entity inside one transaction. Entities whose id matches no row are
   * passed over without error, while an exception on one entity rolls back the updates made before
   * it.
   */
  public override suspend fun updateTransactionDetail(transactionDetail: List<TransactionDetail>) {
    performSuspending(db, false, true) { _connection ->
      __updateAdapterOfTransactionDetail.handleMultiple(_connection, transactionDetail)
    }
  }

  /**
   * Updates the single row whose id equals the entity's id. The affected-row count is discarded,
   * so the caller cannot tell whether any row matched.
   */
  public override suspend fun update(transactionDetail: TransactionDetail) {
    performSuspending(db, false, true) { _connection ->
      __updateAdapterOfTransactionDetail.handle(_connection, transactionDetail)
    }
  }

  /**
   * Does exactly what update does: same adapter, same transaction settings, and it also suspends.
   */
  public override suspend fun updateSync(transactionDetail: TransactionDetail) {
    performSuspending(db, false, true) { _connection ->
      __updateAdapterOfTransactionDetail.handle(_connection, transactionDetail)
    }
  }

  /**
   * Returns at most limit rows for one transaction slug, keeping only rows whose recipe_slug is
   * the text '0', ordered by ascending id.
   */
  public override suspend fun getTransactionDetailForSlug(
    transactionSlug: String?,
    limit: Int,
  ): List<TransactionDetail> {
    // With transaction_slug=?, a null slug binds NULL, and NULL = NULL is not true in SQL, so a
    // null argument returns an empty list rather than the rows whose slug is NULL. SQLite treats a
    // negative LIMIT as no limit: limit -1 returns every matching row, while limit 0 returns none.
    val _sql: String =
        "select * from TransactionDetail where transaction_slug=? and recipe_slug = '0'  order by id limit ?"
    // The flags ask for a read-only connection with no transaction; the value of the block becomes
    // this method's result.
    return performSuspending(db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      // The finally block closes the prepared statement whether binding, stepping or mapping
      // throws, so no statement is left open on the connection.
      try {
        var _argIndex: Int = 1
        if (transactionSlug == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, transactionSlug)
        }
        // Argument indexes are 1-based and follow the placeholder order in the SQL: 1 is the slug
        // and 2 is the limit, widened to Long.
        _argIndex = 2
        _stmt.bindLong(_argIndex, limit.toLong())
        // Column positions are looked up by name once, before the loop, instead of once per row.
        // getColumnIndexOrThrow throws if the result lacks a column, so a table missing any of
        // these names fails the whole query.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfTransactionSlug: Int = getColumnIndexOrThrow(_stmt, "transaction_slug")
        val _columnIndexOfFlatTax: Int = getColumnIndexOrThrow(_stmt, "flat_tax")
        val _columnIndexOfTaxType: Int = getColumnIndexOrThrow(_stmt, "tax_type")
        val _columnIndexOfFlatDiscount: Int = getColumnIndexOrThrow(_stmt, "flat_discount")
        val _columnIndexOfDiscountType: Int = getColumnIndexOrThrow(_stmt, "discount_type")
        val _columnIndexOfProductSlug: Int = getColumnIndexOrThrow(_stmt, "product_slug")
        val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
        val _columnIndexOfRecipeSlug: Int = getColumnIndexOrThrow(_stmt, "recipe_slug")
        val _columnIndexOfQuantity: Int = getColumnIndexOrThrow(_stmt, "quantity")
        val _columnIndexOfPrice: Int = getColumnIndexOrThrow(_stmt, "price")
        val _columnIndexOfProfit: Int = getColumnIndexOrThrow(_stmt, "profit")
        val _columnIndexOfQuantityUnitSlug: Int = getColumnIndexOrThrow(_stmt, "quantity_unit_slug")
        val _columnIndexOfSlug: Int = getColumnIndexOrThrow(_stmt, "slug")
        val _columnIndexOfBusinessSlug: Int = getColumnIndexOrThrow(_stmt, "business_slug")
        val _columnIndexOfCreatedBy: Int = getColumnIndexOrThrow(_stmt, "created_by")
        val _columnIndexOfSyncStatus: Int = getColumnIndexOrThrow(_stmt, "sync_status")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updated_at")
        // Rows are collected in the order SQLite returns them; an empty result gives an empty
        // list, never null.
        val _result: MutableList<TransactionDetail> = mutableListOf()
        // step() moves to the next row and returns false after the last one, which ends the loop.
        while (_stmt.step()) {
          val _item: TransactionDetail
          val _tmpId: Int
          // Ids are read as 64-bit integers and narrowed with toInt(), which keeps only the low 32
          // bits of any larger value.
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpTransactionSlug: String?
          if (_stmt.isNull(_columnIndexOfTransactionSlug)) {
            _tmpTransactionSlug = null
          } else {
            _tmpTransactionSlug = _stmt.getText(_columnIndexOfTransactionSlug)
          }
          val _tmpFlatTax: Double
          _tmpFlatTax = _stmt.getDouble(_columnIndexOfFlatTax)
          val _tmpTaxType: Int
          _tmpTaxType = _stmt.getLong(_columnIndexOfTaxType).toInt()
          val _tmpFlatDiscount: Double
          _tmpFlatDiscount = _stmt.getDouble(_columnIndexOfFlatDiscount)
          val _tmpDiscountType: Int
          _tmpDiscountType = _stmt.getLong(_columnIndexOfDiscountType).toInt()
          val _tmpProductSlug: String?
          if (_stmt.isNull(_columnIndexOfProductSlug)) {
            _tmpProductSlug = null
          } else {
            _tmpProductSlug = _stmt.getText(_columnIndexOfProductSlug)
          }
          val _tmpDescription: String?
          if (_stmt.isNull(_columnIndexOfDescription)) {
            _tmpDescription = null
          } else {
            _tmpDescription = _stmt.getText(_columnIndexOfDescription)
          }
          val _tmpRecipeSlug: String
          // recipe_slug is read with getText and no isNull check, matching the non-null String
          // field it fills.
          _tmpRecipeSlug = _stmt.getText(_columnIndexOfRecipeSlug)
          val _tmpQuantity: Double
          _tmpQuantity = _stmt.getDouble(_columnIndexOfQuantity)
          val _tmpPrice: Double
          _tmpPrice = _stmt.getDouble(_columnIndexOfPrice)
          val _tmpProfit: Double
          _tmpProfit = _stmt.getDouble(_columnIndexOfProfit)
          val _tmpQuantityUnitSlug: String?
          if (_stmt.isNull(_columnIndexOfQuantityUnitSlug)) {
            _tmpQuantityUnitSlug = null
          } else {
            _tmpQuantityUnitSlug = _stmt.getText(_columnIndexOfQuantityUnitSlug)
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
          // Each row becomes a fresh TransactionDetail, built with the no-argument constructor and
          // then filled field by field, so every field assigned here must stay writable.
          _item = TransactionDetail()
          _item.id = _tmpId
          _item.transactionSlug = _tmpTransactionSlug
          _item.flatTax = _tmpFlatTax
          _item.taxType = _tmpTaxType
          _item.flatDiscount = _tmpFlatDiscount
          _item.discountType = _tmpDiscountType
          _item.productSlug = _tmpProductSlug
          _item.description = _tmpDescription
          _item.recipeSlug = _tmpRecipeSlug
          _item.quantity = _tmpQuantity
          _item.price = _tmpPrice
          _item.profit = _tmpProfit
          _item.quantityUnitSlug = _tmpQuantityUnitSlug
          _item.slug = _tmpSlug
          _item.businessSlug = _tmpBusinessSlug
          _item.createdBy = _tmpCreatedBy
          _item.syncStatus = _tmpSyncStatus
          _item.createdAt = _tmpCreatedAt
          _item.updatedAt = _tmpUpdatedAt
          _result.add(_item)
        }
        // The list is the last expression of the block, and performSuspending returns it to the
        // caller.
        _result
      } finally {
        // Runs after the list is produced or after any exception, so the statement is released
        // before the connection is given back.
        _stmt.close()
      }
    }
  }

  /**
   * Returns every row whose transaction slug is in the given list and whose recipe_slug is '0',
   * ordered by id, with no row limit.
   */
  public override suspend fun getTransactionDetailForSlugs(transactionSlugs: List<String>):
      List<TransactionDetail> {
    // The SQL is rebuilt on every call because the number of placeholders depends on the size of
    // the list.
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("select * from TransactionDetail where transaction_slug in (")
    val _inputSize: Int = transactionSlugs.size
    // appendPlaceholders writes one ? per element, separated by commas; for three slugs the SQL
    // reads transaction_slug in (?,?,?). An empty list gives in (), which SQLite accepts as
    // matching nothing, so the result is an empty list.
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(") and recipe_slug = '0' order by id")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Slugs are bound in list order from position 1, so the nth element fills the nth
        // placeholder. Duplicate slugs only repeat a value in the IN list and do not duplicate
        // rows.
        for (_item: String in transactionSlugs) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        // Lookups happen after binding but before the first step. The names must match the table's
        // column names exactly, underscores included.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfTransactionSlug: Int = getColumnIndexOrThrow(_stmt, "transaction_slug")
        val _columnIndexOfFlatTax: Int = getColumnIndexOrThrow(_stmt, "flat_tax")
        val _columnIndexOfTaxType: Int = getColumnIndexOrThrow(_stmt, "tax_type")
        val _columnIndexOfFlatDiscount: Int = getColumnIndexOrThrow(_stmt, "flat_discount")
        val _columnIndexOfDiscountType: Int = getColumnIndexOrThrow(_stmt, "discount_type")
        val _columnIndexOfProductSlug: Int = getColumnIndexOrThrow(_stmt, "product_slug")
        val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
        val _columnIndexOfRecipeSlug: Int = getColumnIndexOrThrow(_stmt, "recipe_slug")
        val _columnIndexOfQuantity: Int = getColumnIndexOrThrow(_stmt, "quantity")
        val _columnIndexOfPrice: Int = getColumnIndexOrThrow(_stmt, "price")
        val _columnIndexOfProfit: Int = getColumnIndexOrThrow(_stmt, "profit")
        val _columnIndexOfQuantityUnitSlug: Int = getColumnIndexOrThrow(_stmt, "quantity_unit_slug")
        val _columnIndexOfSlug: Int = getColumnIndexOrThrow(_stmt, "slug")
        val _columnIndexOfBusinessSlug: Int = getColumnIndexOrThrow(_stmt, "business_slug")
        val _columnIndexOfCreatedBy: Int = getColumnIndexOrThrow(_stmt, "created_by")
        val _columnIndexOfSyncStatus: Int = getColumnIndexOrThrow(_stmt, "sync_status")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updated_at")
        val _result: MutableList<TransactionDetail> = mutableListOf()
        while (_stmt.step()) {
          val _item_1: TransactionDetail
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpTransactionSlug: String?
          if (_stmt.isNull(_columnIndexOfTransactionSlug)) {
            _tmpTransactionSlug = null
          } else {
            _tmpTransactionSlug = _stmt.getText(_columnIndexOfTransactionSlug)
          }
          val _tmpFlatTax: Double
          _tmpFlatTax = _stmt.getDouble(_columnIndexOfFlatTax)
          val _tmpTaxType: Int
          _tmpTaxType = _stmt.getLong(_columnIndexOfTaxType).toInt()
          val _tmpFlatDiscount: Double
          _tmpFlatDiscount = _stmt.getDouble(_columnIndexOfFlatDiscount)
          val _tmpDiscountType: Int
          _tmpDiscountType = _stmt.getLong(_columnIndexOfDiscountType).toInt()
          val _tmpProductSlug: String?
          if (_stmt.isNull(_columnIndexOfProductSlug)) {
            _tmpProductSlug = null
          } else {
            _tmpProductSlug = _stmt.getText(_columnIndexOfProductSlug)
          }
          val _tmpDescription: String?
          if (_stmt.isNull(_columnIndexOfDescription)) {
            _tmpDescription = null
          } else {
            _tmpDescription = _stmt.getText(_columnIndexOfDescription)
          }
          val _tmpRecipeSlug: String
          _tmpRecipeSlug = _stmt.getText(_columnIndexOfRecipeSlug)
          val _tmpQuantity: Double
          _tmpQuantity = _stmt.getDouble(_columnIndexOfQuantity)
          val _tmpPrice: Double
          _tmpPrice = _stmt.getDouble(_columnIndexOfPrice)
          val _tmpProfit: Double
          _tmpProfit = _stmt.getDouble(_columnIndexOfProfit)
          val _tmpQuantityUnitSlug: String?
          if (_stmt.isNull(_columnIndexOfQuantityUnitSlug)) {
            _tmpQuantityUnitSlug = null
          } else {
            _tmpQuantityUnitSlug = _stmt.getText(_columnIndexOfQuantityUnitSlug)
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
          _item_1 = TransactionDetail()
          _item_1.id = _tmpId
          _item_1.transactionSlug = _tmpTransactionSlug
          _item_1.flatTax = _tmpFlatTax
          _item_1.taxType = _tmpTaxType
          _item_1.flatDiscount = _tmpFlatDiscount
          _item_1.discountType = _tmpDiscountType
          _item_1.productSlug = _tmpProductSlug
          _item_1.description = _tmpDescription
          _item_1.recipeSlug = _tmpRecipeSlug
          _item_1.quantity = _tmpQuantity
          _item_1.price = _tmpPrice
          _item_1.profit = _tmpProfit
          _item_1.quantityUnitSlug = _tmpQuantityUnitSlug
          _item_1.slug = _tmpSlug
          _item_1.businessSlug = _tmpBusinessSlug
          _item_1.createdBy = _tmpCreatedBy
          _item_1.syncStatus = _tmpSyncStatus
          _item_1.createdAt = _tmpCreatedAt
          _item_1.updatedAt = _tmpUpdatedAt
          _result.add(_item_1)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Works like getTransactionDetailForSlug but without the recipe_slug filter, so rows with any
   * recipe_slug value are returned, still ordered by id and capped by limit.
   */
  public override suspend
      fun getTransactionDetailForSlugIncludingRecipeIngr(transactionSlug: String?, limit: Int):
      List<TransactionDetail> {
    // For one slug with rows id 3 (recipe '0'), id 5 (recipe 'r1') and id 7 (recipe '0'), limit 2
    // returns ids 3 and 5 here, but ids 3 and 7 from getTransactionDetailForSlug.
    val _sql: String =
        "select * from TransactionDetail where transaction_slug=? order by id limit ? "
    return performSuspending(db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // As in the other equality filters, a null slug binds NULL and matches no row, so the
        // result is empty.
        if (transactionSlug == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, transactionSlug)
        }
        _argIndex = 2
        _stmt.bindLong(_argIndex, limit.toLong())
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfTransactionSlug: Int = getColumnIndexOrThrow(_stmt, "transaction_slug")
        val _columnIndexOfFlatTax: Int = getColumnIndexOrThrow(_stmt, "flat_tax")
        val _columnIndexOfTaxType: Int = getColumnIndexOrThrow(_stmt, "tax_type")
        val _columnIndexOfFlatDiscount: Int = getColumnIndexOrThrow(_stmt, "flat_discount")
        val _columnIndexOfDiscountType: Int = getColumnIndexOrThrow(_stmt, "discount_type")
        val _columnIndexOfProductSlug: Int = getColumnIndexOrThrow(_stmt, "product_slug")
        val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
        val _columnIndexOfRecipeSlug: Int = getColumnIndexOrThrow(_stmt, "recipe_slug")
        val _columnIndexOfQuantity: Int = getColumnIndexOrThrow(_stmt, "quantity")
        val _columnIndexOfPrice: Int = getColumnIndexOrThrow(_stmt, "price")
        val _columnIndexOfProfit: Int = getColumnIndexOrThrow(_stmt, "profit")
        val _columnIndexOfQuantityUnitSlug: Int = getColumnIndexOrThrow(_stmt, "quantity_unit_slug")
        val _columnIndexOfSlug: Int = getColumnIndexOrThrow(_stmt, "slug")
        val _columnIndexOfBusinessSlug: Int = getColumnIndexOrThrow(_stmt, "business_slug")
        val _columnIndexOfCreatedBy: Int = getColumnIndexOrThrow(_stmt, "created_by")
        val _columnIndexOfSyncStatus: Int = getColumnIndexOrThrow(_stmt, "sync_status")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updated_at")
        val _result: MutableList<TransactionDetail> = mutableListOf()
        while (_stmt.step()) {
          val _item: TransactionDetail
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpTransactionSlug: String?
          if (_stmt.isNull(_columnIndexOfTransactionSlug)) {
            _tmpTransactionSlug = null
          } else {
            _tmpTransactionSlug = _stmt.getText(_columnIndexOfTransactionSlug)
          }
          val _tmpFlatTax: Double
          _tmpFlatTax = _stmt.getDouble(_columnIndexOfFlatTax)
          val _tmpTaxType: Int
          _tmpTaxType = _stmt.getLong(_columnIndexOfTaxType).toInt()
          val _tmpFlatDiscount: Double
          _tmpFlatDiscount = _stmt.getDouble(_columnIndexOfFlatDiscount)
          val _tmpDiscountType: Int
          _tmpDiscountType = _stmt.getLong(_columnIndexOfDiscountType).toInt()
          val _tmpProductSlug: String?
          if (_stmt.isNull(_columnIndexOfProductSlug)) {
            _tmpProductSlug = null
          } else {
            _tmpProductSlug = _stmt.getText(_columnIndexOfProductSlug)
          }
          val _tmpDescription: String?
          if (_stmt.isNull(_columnIndexOfDescription)) {
            _tmpDescription = null
          } else {
            _tmpDescription = _stmt.getText(_columnIndexOfDescription)
          }
          val _tmpRecipeSlug: String
          _tmpRecipeSlug = _stmt.getText(_columnIndexOfRecipeSlug)
          val _tmpQuantity: Double
          _tmpQuantity = _stmt.getDouble(_columnIndexOfQuantity)
          val _tmpPrice: Double
          _tmpPrice = _stmt.getDouble(_columnIndexOfPrice)
          val _tmpProfit: Double
          _tmpProfit = _stmt.getDouble(_columnIndexOfProfit)
          val _tmpQuantityUnitSlug: String?
          if (_stmt.isNull(_columnIndexOfQuantityUnitSlug)) {
            _tmpQuantityUnitSlug = null
          } else {
            _tmpQuantityUnitSlug = _stmt.getText(_columnIndexOfQuantityUnitSlug)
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
          _item = TransactionDetail()
          _item.id = _tmpId
          _item.transactionSlug = _tmpTransactionSlug
          _item.flatTax = _tmpFlatTax
          _item.taxType = _tmpTaxType
          _item.flatDiscount = _tmpFlatDiscount
          _item.discountType = _tmpDiscountType
          _item.productSlug = _tmpProductSlug
          _item.description = _tmpDescription
          _item.recipeSlug = _tmpRecipeSlug
          _item.quantity = _tmpQuantity
          _item.price = _tmpPrice
          _item.profit = _tmpProfit
          _item.quantityUnitSlug = _tmpQuantityUnitSlug
          _item.slug = _tmpSlug
          _item.businessSlug = _tmpBusinessSlug
          _item.createdBy = _tmpCreatedBy
          _item.syncStatus = _tmpSyncStatus
          _item.createdAt = _tmpCreatedAt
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
   * Returns all rows for the slug whose recipe_slug is '0'. Unlike getTransactionDetailForSlug it
   * has no ORDER BY and no LIMIT, so the row order is whatever SQLite produces and cannot be
   * relied on; it also suspends despite its name.
   */
  public override suspend fun getTransactionDetailForSlugSync(transactionSlug: String?):
      List<TransactionDetail> {
    val _sql: String =
        "select * from TransactionDetail where transaction_slug=? and recipe_slug = '0'"
    return performSuspending(db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        if (transactionSlug == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, transactionSlug)
        }
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfTransactionSlug: Int = getColumnIndexOrThrow(_stmt, "transaction_slug")
        val _columnIndexOfFlatTax: Int = getColumnIndexOrThrow(_stmt, "flat_tax")
        val _columnIndexOfTaxType: Int = getColumnIndexOrThrow(_stmt, "tax_type")
        val _columnIndexOfFlatDiscount: Int = getColumnIndexOrThrow(_stmt, "flat_discount")
        val _columnIndexOfDiscountType: Int = getColumnIndexOrThrow(_stmt, "discount_type")
        val _columnIndexOfProductSlug: Int = getColumnIndexOrThrow(_stmt, "product_slug")
        val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
        val _columnIndexOfRecipeSlug: Int = getColumnIndexOrThrow(_stmt, "recipe_slug")
        val _columnIndexOfQuantity: Int = getColumnIndexOrThrow(_stmt, "quantity")
        val _columnIndexOfPrice: Int = getColumnIndexOrThrow(_stmt, "price")
        val _columnIndexOfProfit: Int = getColumnIndexOrThrow(_stmt, "profit")
        val _columnIndexOfQuantityUnitSlug: Int = getColumnIndexOrThrow(_stmt, "quantity_unit_slug")
        val _columnIndexOfSlug: Int = getColumnIndexOrThrow(_stmt, "slug")
        val _columnIndexOfBusinessSlug: Int = getColumnIndexOrThrow(_stmt, "business_slug")
        val _columnIndexOfCreatedBy: Int = getColumnIndexOrThrow(_stmt, "created_by")
        val _columnIndexOfSyncStatus: Int = getColumnIndexOrThrow(_stmt, "sync_status")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updated_at")
        val _result: MutableList<TransactionDetail> = mutableListOf()
        while (_stmt.step()) {
          val _item: TransactionDetail
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpTransactionSlug: String?
          if (_stmt.isNull(_columnIndexOfTransactionSlug)) {
            _tmpTransactionSlug = null
          } else {
            _tmpTransactionSlug = _stmt.getText(_columnIndexOfTransactionSlug)
          }
          val _tmpFlatTax: Double
          _tmpFlatTax = _stmt.getDouble(_columnIndexOfFlatTax)
          val _tmpTaxType: Int
          _tmpTaxType = _stmt.getLong(_columnIndexOfTaxType).toInt()
          val _tmpFlatDiscount: Double
          _tmpFlatDiscount = _stmt.getDouble(_columnIndexOfFlatDiscount)
          val _tmpDiscountType: Int
          _tmpDiscountType = _stmt.getLong(_columnIndexOfDiscountType).toInt()
          val _tmpProductSlug: String?
          if (_stmt.isNull(_columnIndexOfProductSlug)) {
            _tmpProductSlug = null
          } else {
            _tmpProductSlug = _stmt.getText(_columnIndexOfProductSlug)
          }
          val _tmpDescription: String?
          if (_stmt.isNull(_columnIndexOfDescription)) {
            _tmpDescription = null
          } else {
            _tmpDescription = _stmt.getText(_columnIndexOfDescription)
          }
          val _tmpRecipeSlug: String
          _tmpRecipeSlug = _stmt.getText(_columnIndexOfRecipeSlug)
          val _tmpQuantity: Double
          _tmpQuantity = _stmt.getDouble(_columnIndexOfQuantity)
          val _tmpPrice: Double
          _tmpPrice = _stmt.getDouble(_columnIndexOfPrice)
          val _tmpProfit: Double
          _tmpProfit = _stmt.getDouble(_columnIndexOfProfit)
          val _tmpQuantityUnitSlug: String?
          if (_stmt.isNull(_columnIndexOfQuantityUnitSlug)) {
            _tmpQuantityUnitSlug = null
          } else {
            _tmpQuantityUnitSlug = _stmt.getText(_columnIndexOfQuantityUnitSlug)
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
          _item = TransactionDetail()
          _item.id = _tmpId
          _item.transactionSlug = _tmpTransactionSlug
          _item.flatTax = _tmpFlatTax
          _item.taxType = _tmpTaxType
          _item.flatDiscount = _tmpFlatDiscount
          _item.discountType = _tmpDiscountType
          _item.productSlug = _tmpProductSlug
          _item.description = _tmpDescription
          _item.recipeSlug = _tmpRecipeSlug
          _item.quantity = _tmpQuantity
          _item.price = _tmpPrice
          _item.profit = _tmpProfit
          _item.quantityUnitSlug = _tmpQuantityUnitSlug
          _item.slug = _tmpSlug
          _item.businessSlug = _tmpBusinessSlug
          _item.createdBy = _tmpCreatedBy
          _item.syncStatus = _tmpSyncStatus
          _item.createdAt = _tmpCreatedAt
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
   * Looks up the id of the row matching all three slugs. Only the first result row is read, so if
   * several rows match, the SQL does not fix which id is returned.
   */
  public override suspend fun getLocalIdByTransactionSlugAndProductSlug(
    transactionSlug: String?,
    productSlug: String?,
    recipeSlug: String?,
  ): Int? {
    // Any null argument binds NULL, and = NULL never matches, so a null transaction, product or
    // recipe slug always produces null.
    val _sql: String =
        "select id from TransactionDetail where transaction_slug=? and product_slug=? and recipe_slug=?"
    return performSuspending(db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        if (transactionSlug == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, transactionSlug)
        }
        _argIndex = 2
        if (productSlug == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, productSlug)
        }
        _argIndex = 3
        if (recipeSlug == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, recipeSlug)
        }
        // A false step() means no row matched, giving null. A matched row with a NULL id would
        // also give null, so a null result does not tell those two cases apart.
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
   * Returns the id of a row whose slug equals the argument, or null when nothing matches or the
   * argument is null. Without ORDER BY, duplicate slugs yield an unspecified one of their ids.
   */
  public override suspend fun findPrimaryIdBySlug(slug: String?): Int? {
    val _sql: String = "select id from TransactionDetail where slug=?"
    return performSuspending(db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        if (slug == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, slug)
        }
        // The result has only column 0, so it is read by position rather than by name.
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
   * Returns the rows of one transaction whose recipe_slug equals the given recipe slug, in
   * unspecified order. Both parameters are non-null, so they are bound as text with no null
   * branch.
   */
  public override suspend fun getRecipeIngredients(transactionSlug: String, recipeSlug: String):
      List<TransactionDetail> {
    val _sql: String =
        "select * from TransactionDetail where transaction_slug=? and recipe_slug=? "
    return performSuspending(db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Position 1 takes the transaction slug and position 2 the recipe slug, in the same order
        // as the placeholders.
        _stmt.bindText(_argIndex, transactionSlug)
        _argIndex = 2
        _stmt.bindText(_argIndex, recipeSlug)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfTransactionSlug: Int = getColumnIndexOrThrow(_stmt, "transaction_slug")
        val _columnIndexOfFlatTax: Int = getColumnIndexOrThrow(_stmt, "flat_tax")
        val _columnIndexOfTaxType: Int = getColumnIndexOrThrow(_stmt, "tax_type")
        val _columnIndexOfFlatDiscount: Int = getColumnIndexOrThrow(_stmt, "flat_discount")
        val _columnIndexOfDiscountType: Int = getColumnIndexOrThrow(_stmt, "discount_type")
        val _columnIndexOfProductSlug: Int = getColumnIndexOrThrow(_stmt, "product_slug")
        val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
        val _columnIndexOfRecipeSlug: Int = getColumnIndexOrThrow(_stmt, "recipe_slug")
        val _columnIndexOfQuantity: Int = getColumnIndexOrThrow(_stmt, "quantity")
        val _columnIndexOfPrice: Int = getColumnIndexOrThrow(_stmt, "price")
        val _columnIndexOfProfit: Int = getColumnIndexOrThrow(_stmt, "profit")
        val _columnIndexOfQuantityUnitSlug: Int = getColumnIndexOrThrow(_stmt, "quantity_unit_slug")
        val _columnIndexOfSlug: Int = getColumnIndexOrThrow(_stmt, "slug")
        val _columnIndexOfBusinessSlug: Int = getColumnIndexOrThrow(_stmt, "business_slug")
        val _columnIndexOfCreatedBy: Int = getColumnIndexOrThrow(_stmt, "created_by")
        val _columnIndexOfSyncStatus: Int = getColumnIndexOrThrow(_stmt, "sync_status")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updated_at")
        val _result: MutableList<TransactionDetail> = mutableListOf()
        while (_stmt.step()) {
          val _item: TransactionDetail
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpTransactionSlug: String?
          if (_stmt.isNull(_columnIndexOfTransactionSlug)) {
            _tmpTransactionSlug = null
          } else {
            _tmpTransactionSlug = _stmt.getText(_columnIndexOfTransactionSlug)
          }
          val _tmpFlatTax: Double
          _tmpFlatTax = _stmt.getDouble(_columnIndexOfFlatTax)
          val _tmpTaxType: Int
          _tmpTaxType = _stmt.getLong(_columnIndexOfTaxType).toInt()
          val _tmpFlatDiscount: Double
          _tmpFlatDiscount = _stmt.getDouble(_columnIndexOfFlatDiscount)
          val _tmpDiscountType: Int
          _tmpDiscountType = _stmt.getLong(_columnIndexOfDiscountType).toInt()
          val _tmpProductSlug: String?
          if (_stmt.isNull(_columnIndexOfProductSlug)) {
            _tmpProductSlug = null
          } else {
            _tmpProductSlug = _stmt.getText(_columnIndexOfProductSlug)
          }
          val _tmpDescription: String?
          if (_stmt.isNull(_columnIndexOfDescription)) {
            _tmpDescription = null
          } else {
            _tmpDescription = _stmt.getText(_columnIndexOfDescription)
          }
          val _tmpRecipeSlug: String
          _tmpRecipeSlug = _stmt.getText(_columnIndexOfRecipeSlug)
          val _tmpQuantity: Double
          _tmpQuantity = _stmt.getDouble(_columnIndexOfQuantity)
          val _tmpPrice: Double
          _tmpPrice = _stmt.getDouble(_columnIndexOfPrice)
          val _tmpProfit: Double
          _tmpProfit = _stmt.getDouble(_columnIndexOfProfit)
          val _tmpQuantityUnitSlug: String?
          if (_stmt.isNull(_columnIndexOfQuantityUnitSlug)) {
            _tmpQuantityUnitSlug = null
          } else {
            _tmpQuantityUnitSlug = _stmt.getText(_columnIndexOfQuantityUnitSlug)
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
          _item = TransactionDetail()
          _item.id = _tmpId
          _item.transactionSlug = _tmpTransactionSlug
          _item.flatTax = _tmpFlatTax
          _item.taxType = _tmpTaxType
          _item.flatDiscount = _tmpFlatDiscount
          _item.discountType = _tmpDiscountType
          _item.productSlug = _tmpProductSlug
          _item.description = _tmpDescription
          _item.recipeSlug = _tmpRecipeSlug
          _item.quantity = _tmpQuantity
          _item.price = _tmpPrice
          _item.profit = _tmpProfit
          _item.quantityUnitSlug = _tmpQuantityUnitSlug
          _item.slug = _tmpSlug
          _item.businessSlug = _tmpBusinessSlug
          _item.createdBy = _tmpCreatedBy
          _item.syncStatus = _tmpSyncStatus
          _item.createdAt = _tmpCreatedAt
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
   * Sums profit + flat_tax - flat_discount over every row of one transaction, whatever its
   * recipe_slug. For example, one row with profit 5, tax 1 and discount 2 plus a second row with
   * profit 3 and no tax or discount give 4 + 3 = 7.0.
   */
  public override suspend fun calculateProfitForTransactionSlug(transactionSlug: String?): Double? {
    // SQL sum() over zero rows yields NULL, so a transaction with no rows, or a null slug, returns
    // null rather than 0.0.
    val _sql: String =
        "select sum(profit+flat_tax-flat_discount) from TransactionDetail where transaction_slug=?"
    return performSuspending(db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        if (transactionSlug == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, transactionSlug)
        }
        // An aggregate query always produces exactly one row, so step() succeeds here, and any
        // null comes from isNull(0) on an empty sum.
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
   * Returns one business's rows whose sync_status differs from the given value, in unspecified
   * order. For example, with stored statuses 0, 1 and 2 and syncStatus 1, the rows holding 0 and 2
   * are returned.
   */
  public override suspend fun getTransactionToBeSync(businessSlug: String?, syncStatus: Int):
      List<TransactionDetail> {
    // `is ?` is used instead of `= ?`, so a null businessSlug matches rows whose business_slug is
    // NULL, where = would match nothing; with a non-null value it behaves like plain equality.
    val _sql: String =
        "select * from TransactionDetail where  business_slug is ? and sync_status != ?"
    return performSuspending(db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        if (businessSlug == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, businessSlug)
        }
        _argIndex = 2
        // Position 2 is the status to exclude, widened to Long for bindLong.
        _stmt.bindLong(_argIndex, syncStatus.toLong())
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfTransactionSlug: Int = getColumnIndexOrThrow(_stmt, "transaction_slug")
        val _columnIndexOfFlatTax: Int = getColumnIndexOrThrow(_stmt, "flat_tax")
        val _columnIndexOfTaxType: Int = getColumnIndexOrThrow(_stmt, "tax_type")
        val _columnIndexOfFlatDiscount: Int = getColumnIndexOrThrow(_stmt, "flat_discount")
        val _columnIndexOfDiscountType: Int = getColumnIndexOrThrow(_stmt, "discount_type")
        val _columnIndexOfProductSlug: Int = getColumnIndexOrThrow(_stmt, "product_slug")
        val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
        val _columnIndexOfRecipeSlug: Int = getColumnIndexOrThrow(_stmt, "recipe_slug")
        val _columnIndexOfQuantity: Int = getColumnIndexOrThrow(_stmt, "quantity")
        val _columnIndexOfPrice: Int = getColumnIndexOrThrow(_stmt, "price")
        val _columnIndexOfProfit: Int = getColumnIndexOrThrow(_stmt, "profit")
        val _columnIndexOfQuantityUnitSlug: Int = getColumnIndexOrThrow(_stmt, "quantity_unit_slug")
        val _columnIndexOfSlug: Int = getColumnIndexOrThrow(_stmt, "slug")
        val _columnIndexOfBusinessSlug: Int = getColumnIndexOrThrow(_stmt, "business_slug")
        val _columnIndexOfCreatedBy: Int = getColumnIndexOrThrow(_stmt, "created_by")
        val _columnIndexOfSyncStatus: Int = getColumnIndexOrThrow(_stmt, "sync_status")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updated_at")
        val _result: MutableList<TransactionDetail> = mutableListOf()
        while (_stmt.step()) {
          val _item: TransactionDetail
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpTransactionSlug: String?
          if (_stmt.isNull(_columnIndexOfTransactionSlug)) {
            _tmpTransactionSlug = null
          } else {
            _tmpTransactionSlug = _stmt.getText(_columnIndexOfTransactionSlug)
          }
          val _tmpFlatTax: Double
          _tmpFlatTax = _stmt.getDouble(_columnIndexOfFlatTax)
          val _tmpTaxType: Int
          _tmpTaxType = _stmt.getLong(_columnIndexOfTaxType).toInt()
          val _tmpFlatDiscount: Double
          _tmpFlatDiscount = _stmt.getDouble(_columnIndexOfFlatDiscount)
          val _tmpDiscountType: Int
          _tmpDiscountType = _stmt.getLong(_columnIndexOfDiscountType).toInt()
          val _tmpProductSlug: String?
          if (_stmt.isNull(_columnIndexOfProductSlug)) {
            _tmpProductSlug = null
          } else {
            _tmpProductSlug = _stmt.getText(_columnIndexOfProductSlug)
          }
          val _tmpDescription: String?
          if (_stmt.isNull(_columnIndexOfDescription)) {
            _tmpDescription = null
          } else {
            _tmpDescription = _stmt.getText(_columnIndexOfDescription)
          }
          val _tmpRecipeSlug: String
          _tmpRecipeSlug = _stmt.getText(_columnIndexOfRecipeSlug)
          val _tmpQuantity: Double
          _tmpQuantity = _stmt.getDouble(_columnIndexOfQuantity)
          val _tmpPrice: Double
          _tmpPrice = _stmt.getDouble(_columnIndexOfPrice)
          val _tmpProfit: Double
          _tmpProfit = _stmt.getDouble(_columnIndexOfProfit)
          val _tmpQuantityUnitSlug: String?
          if (_stmt.isNull(_columnIndexOfQuantityUnitSlug)) {
            _tmpQuantityUnitSlug = null
          } else {
            _tmpQuantityUnitSlug = _stmt.getText(_columnIndexOfQuantityUnitSlug)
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
          _item = TransactionDetail()
          _item.id = _tmpId
          _item.transactionSlug = _tmpTransactionSlug
          _item.flatTax = _tmpFlatTax
          _item.taxType = _tmpTaxType
          _item.flatDiscount = _tmpFlatDiscount
          _item.discountType = _tmpDiscountType
          _item.productSlug = _tmpProductSlug
          _item.description = _tmpDescription
          _item.recipeSlug = _tmpRecipeSlug
          _item.quantity = _tmpQuantity
          _item.price = _tmpPrice
          _item.profit = _tmpProfit
          _item.quantityUnitSlug = _tmpQuantityUnitSlug
          _item.slug = _tmpSlug
          _item.businessSlug = _tmpBusinessSlug
          _item.createdBy = _tmpCreatedBy
          _item.syncStatus = _tmpSyncStatus
          _item.createdAt = _tmpCreatedAt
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
   * Uses the same per-row expression as calculateProfitForTransactionSlug, summed across all rows
   * whose slug is in the list; an empty list or no matching row gives null.
   */
  public override suspend fun calculateProfitForTransactionIds(transactionSlugs: List<String>):
      Double? {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("select sum(profit+flat_tax-flat_discount) from TransactionDetail where transaction_slug in (")
    val _inputSize: Int = transactionSlugs.size
    // One placeholder per slug, filled below in list order, so the SQL text changes with the size
    // of the list.
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(") ")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        for (_item: String in transactionSlugs) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        // As in every sum query here, the single aggregate row is read at position 0 as a double.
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
   * Sums price * quantity - profit per row across the listed transactions. A row with price 3.0,
   * quantity 2.0 and profit 1.0 adds 5.0; an empty list or no matching row gives null.
   */
  public override suspend fun calculateCostForTransactionIds(transactionSlugs: List<String>):
      Double? {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("select sum(price*quantity-profit) from TransactionDetail where transaction_slug in (")
    val _inputSize: Int = transactionSlugs.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(") ")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        for (_item: String in transactionSlugs) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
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
   * Sums flat_tax across every row of the listed transactions, rows with any recipe_slug included;
   * an empty or unmatched list gives null.
   */
  public override suspend fun calculateTotalTax(transactionSlugs: List<String>): Double? {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("select sum(flat_tax) from TransactionDetail where transaction_slug in (")
    val _inputSize: Int = transactionSlugs.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(") ")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        for (_item: String in transactionSlugs) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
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
   * Sums quantity over the rows of the listed transactions. Unlike the other list-taking methods,
   * this one accepts a null list.
   */
  public override suspend fun calculateTotalQuantity(transactionSlugs: List<String>?): Double? {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("select sum(quantity) from TransactionDetail where transaction_slug in (")
    // A null list still needs one placeholder, so the SQL becomes in (?) and NULL is bound to it.
    // Because transaction_slug in (NULL) is never true, a null list returns null, and an empty
    // list, which gives in (), returns null as well.
    val _inputSize: Int = if (transactionSlugs == null) 1 else transactionSlugs.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        if (transactionSlugs == null) {
          _stmt.bindNull(_argIndex)
        } else {
          for (_item: String in transactionSlugs) {
            _stmt.bindText(_argIndex, _item)
            _argIndex++
          }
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
   * Deletes every TransactionDetail whose transaction_slug is not among the slug values of the
   * InventoryTransaction table, inside a write transaction.
   */
  public override suspend fun deleteGarbageDetails() {
    // NOT IN follows SQL null rules: a row with a NULL transaction_slug is never deleted, and if
    // the subquery returns any NULL slug the condition is never true, so nothing is deleted.
    // SQLite accepts the single-quoted table names as identifiers in these positions.
    val _sql: String = "delete from 'TransactionDetail' where transaction_slug not in (select slug from 'InventoryTransaction')"
    // The flags ask for a writable connection inside a transaction, so a failure leaves the table
    // as it was.
    performSuspending(db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // A single step() runs the DELETE to completion; it returns no rows, and the number of
        // rows deleted is not reported.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Runs the same DELETE as deleteGarbageDetails with the same transaction settings, and it also
   * suspends.
   */
  public override suspend fun deleteGarbageDetailsSync() {
    val _sql: String = "delete from 'TransactionDetail' where transaction_slug not in (select slug from 'InventoryTransaction')"
    performSuspending(db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Deletes the rows of one business. Because the SQL uses `is ?`, a null argument deletes the
   * rows whose business_slug is NULL rather than deleting none.
   */
  public override suspend fun clearAll(businessSlug: String?) {
    val _sql: String = "DELETE FROM TransactionDetail where  business_slug is ?"
    performSuspending(db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        if (businessSlug == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, businessSlug)
        }
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Overload of clearAll with no business filter; it runs in a write transaction like the other
   * deletes.
   */
  public override suspend fun clearAll() {
    // The SQL has no WHERE clause, so every row is removed whatever its business_slug.
    val _sql: String = "DELETE FROM TransactionDetail "
    performSuspending(db, false, true) { _connection ->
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
     * Returns an empty list because no field needs a type converter: every field maps straight to
     * a text, integer or real column.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
