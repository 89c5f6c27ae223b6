/*
 * Stores, updates, looks up and deletes RecipeIngredients rows through a Room database, with one
 * suspending method per query. The init block builds two reusable statement adapters, one for
 * insert-or-replace and one for update by id, which the write methods share; the read and delete
 * methods prepare their own SQL on each call. Every method runs inside performSuspending: writes
 * run in a transaction and reads run as read-only. Every hand-prepared statement is closed in a
 * finally block. Reads copy each row column by column into a new RecipeIngredients, turning SQL
 * NULL into Kotlin null for the nullable fields.
 */
package com.lordanex.mobileapp.database.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.lordanex.mobileapp.database.entities.RecipeIngredients
import kotlin.reflect.KClass

/**
 * Implements RecipeIngredientsDao on top of the RoomDatabase passed in; an instance holds no row
 * data, only the database and the two adapters.
 */
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class RecipeIngredientsDao_Impl(
  __db: RoomDatabase,
) : RecipeIngredientsDao {
  /**
   * The database that every method runs its work against; set once in init.
   */
  private val __db: RoomDatabase

  /**
   * Shared by addNew, addNewSync and addAll, so the insert SQL and its binding live in one place.
   */
  private val __insertAdapterOfRecipeIngredients: EntityInsertAdapter<RecipeIngredients>

  /**
   * Shared by update and updateSync.
   */
  private val __updateAdapterOfRecipeIngredients: EntityDeleteOrUpdateAdapter<RecipeIngredients>

  init {
    this.__db = __db
    // The adapter's bind must fill the placeholders in the same order as the column list in
    // createQuery, so adding a column means changing both together.
    this.__insertAdapterOfRecipeIngredients = object : EntityInsertAdapter<RecipeIngredients>() {
      // nullif(?, 0) turns an id of 0 into NULL, so an entity still holding id 0 is inserted
      // without that value. OR REPLACE means a row that clashes on a unique key is deleted and
      // replaced instead of raising an error.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `RecipeIngredients` (`id`,`recipe_slug`,`ingredient_slug`,`quantity`,`quantity_unit_slug`,`slug`,`business_slug`,`created_by`,`sync_status`,`created_at`,`updated_at`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)"

      // Nullable text and double fields are bound as NULL when absent; id and syncStatus are
      // non-null Ints widened to Long.
      protected override fun bind(statement: SQLiteStatement, entity: RecipeIngredients) {
        statement.bindLong(1, entity.id.toLong())
        val _tmpRecipeSlug: String? = entity.recipeSlug
        if (_tmpRecipeSlug == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpRecipeSlug)
        }
        val _tmpIngredientSlug: String? = entity.ingredientSlug
        if (_tmpIngredientSlug == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpIngredientSlug)
        }
        val _tmpQuantity: Double? = entity.quantity
        if (_tmpQuantity == null) {
          statement.bindNull(4)
        } else {
          statement.bindDouble(4, _tmpQuantity)
        }
        val _tmpQuantityUnitSlug: String? = entity.quantityUnitSlug
        if (_tmpQuantityUnitSlug == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpQuantityUnitSlug)
        }
        val _tmpSlug: String? = entity.slug
        if (_tmpSlug == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpSlug)
        }
        val _tmpBusinessSlug: String? = entity.businessSlug
        if (_tmpBusinessSlug == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpBusinessSlug)
        }
        val _tmpCreatedBy: String? = entity.createdBy
        if (_tmpCreatedBy == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpCreatedBy)
        }
        // Index 9 matches sync_status, the ninth column in the insert's column list.
        statement.bindLong(9, entity.syncStatus.toLong())
        val _tmpCreatedAt: String? = entity.createdAt
        if (_tmpCreatedAt == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmpCreatedAt)
        }
        val _tmpUpdatedAt: String? = entity.updatedAt
        if (_tmpUpdatedAt == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, _tmpUpdatedAt)
        }
      }
    }
    this.__updateAdapterOfRecipeIngredients = object : EntityDeleteOrUpdateAdapter<RecipeIngredients>() {
      // Every column, the id included, is rewritten, and the row is found by the entity's id. When
      // no row has that id, nothing changes and no error is raised. OR ABORT makes a constraint
      // clash end the statement with an error.
      protected override fun createQuery(): String = "UPDATE OR ABORT `RecipeIngredients` SET `id` = ?,`recipe_slug` = ?,`ingredient_slug` = ?,`quantity` = ?,`quantity_unit_slug` = ?,`slug` = ?,`business_slug` = ?,`created_by` = ?,`sync_status` = ?,`created_at` = ?,`updated_at` = ? WHERE `id` = ?"

      // Parameters 1 to 11 follow the SET list, in the same order as the insert adapter; parameter
      // 12 is the WHERE id.
      protected override fun bind(statement: SQLiteStatement, entity: RecipeIngredients) {
        statement.bindLong(1, entity.id.toLong())
        val _tmpRecipeSlug: String? = entity.recipeSlug
        if (_tmpRecipeSlug == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpRecipeSlug)
        }
        val _tmpIngredientSlug: String? = entity.ingredientSlug
        if (_tmpIngredientSlug == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpIngredientSlug)
        }
        val _tmpQuantity: Double? = entity.quantity
        if (_tmpQuantity == null) {
          statement.bindNull(4)
        } else {
          statement.bindDouble(4, _tmpQuantity)
        }
        val _tmpQuantityUnitSlug: String? = entity.quantityUnitSlug
        if (_tmpQuantityUnitSlug == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpQuantityUnitSlug)
        }
        val _tmpSlug: String? = entity.slug
        if (_tmpSlug == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpSlug)
        }
        val _tmpBusinessSlug: String? = entity.businessSlug
        if (_tmpBusinessSlug == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpBusinessSlug)
        }
        val _tmpCreatedBy: String? = entity.createdBy
        if (_tmpCreatedBy == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpCreatedBy)
        }
        statement.bindLong(9, entity.syncStatus.toLong())
        val _tmpCreatedAt: String? = entity.createdAt
        if (_tmpCreatedAt == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmpCreatedAt)
        }
        val _tmpUpdatedAt: String? = entity.updatedAt
        if (_tmpUpdatedAt == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, _tmpUpdatedAt)
        }
        // Binds the id a second time for the WHERE clause. Both values come from entity.id, so the
        // key written equals the key searched and the row keeps its id.
        statement.bindLong(12, entity.id.toLong())
      }
    }
  }

  /**
   * The flags passed to performSuspending mean not read-only and inside a transaction. Returns the
   * row id that SQLite reports for the inserted row.
   */
  public override suspend fun addNew(recipeIngredients: RecipeIngredients): Long = performSuspending(__db, false, true) { _connection ->
    val _result: Long = __insertAdapterOfRecipeIngredients.insertAndReturnId(_connection, recipeIngredients)
    _result
  }

  /**
   * Runs exactly the same code as addNew.
   */
  public override suspend fun addNewSync(recipeIngredients: RecipeIngredients): Long = performSuspending(__db, false, true) { _connection ->
    val _result: Long = __insertAdapterOfRecipeIngredients.insertAndReturnId(_connection, recipeIngredients)
    _result
  }

  /**
   * All rows go in one transaction, so if one insert throws, the exception rolls back the rows
   * already written in this call. An empty list writes nothing.
   */
  public override suspend fun addAll(ingredients: List<RecipeIngredients>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfRecipeIngredients.insert(_connection, ingredients)
  }

  /**
   * The count of changed rows returned by handle is dropped, so callers cannot tell whether a row
   * with that id existed.
   */
  public override suspend fun update(recipeIngredients: RecipeIngredients): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfRecipeIngredients.handle(_connection, recipeIngredients)
  }

  /**
   * Same body as update.
   */
  public override suspend fun updateSync(recipeIngredients: RecipeIngredients): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfRecipeIngredients.handle(_connection, recipeIngredients)
  }

  /**
   * Read-only and outside an explicit transaction. The filter uses =, so passing null matches no
   * row, because NULL = NULL is not true in SQL, and an empty list comes back.
   */
  public override suspend fun getAllIngredients(entitySlug: String?): List<RecipeIngredients> = performSuspending(__db, true, false) { _connection ->
    val _sql: String = "select * from RecipeIngredients where recipe_slug=?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      if (entitySlug == null) {
        _stmt.bindNull(_argIndex)
      } else {
        _stmt.bindText(_argIndex, entitySlug)
      }
      // Columns are looked up by name in the select * result; a missing column throws here, before
      // any row is read.
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfRecipeSlug: Int = getColumnIndexOrThrow(_stmt, "recipe_slug")
      val _columnIndexOfIngredientSlug: Int = getColumnIndexOrThrow(_stmt, "ingredient_slug")
      val _columnIndexOfQuantity: Int = getColumnIndexOrThrow(_stmt, "quantity")
      val _columnIndexOfQuantityUnitSlug: Int = getColumnIndexOrThrow(_stmt, "quantity_unit_slug")
      val _columnIndexOfSlug: Int = getColumnIndexOrThrow(_stmt, "slug")
      val _columnIndexOfBusinessSlug: Int = getColumnIndexOrThrow(_stmt, "business_slug")
      val _columnIndexOfCreatedBy: Int = getColumnIndexOrThrow(_stmt, "created_by")
      val _columnIndexOfSyncStatus: Int = getColumnIndexOrThrow(_stmt, "sync_status")
      val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
      val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updated_at")
      // Stays empty when no row matches.
      val _result: MutableList<RecipeIngredients> = mutableListOf()
      while (_stmt.step()) {
        val _item: RecipeIngredients
        _item = RecipeIngredients()
        val _tmpId: Int
        // The stored integer is read as a Long and narrowed to Int to fit the entity's Int field.
        _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
        _item.id = _tmpId
        if (_stmt.isNull(_columnIndexOfRecipeSlug)) {
          _item.recipeSlug = null
        } else {
          _item.recipeSlug = _stmt.getText(_columnIndexOfRecipeSlug)
        }
        if (_stmt.isNull(_columnIndexOfIngredientSlug)) {
          _item.ingredientSlug = null
        } else {
          _item.ingredientSlug = _stmt.getText(_columnIndexOfIngredientSlug)
        }
        if (_stmt.isNull(_columnIndexOfQuantity)) {
          _item.quantity = null
        } else {
          _item.quantity = _stmt.getDouble(_columnIndexOfQuantity)
        }
        if (_stmt.isNull(_columnIndexOfQuantityUnitSlug)) {
          _item.quantityUnitSlug = null
        } else {
          _item.quantityUnitSlug = _stmt.getText(_columnIndexOfQuantityUnitSlug)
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
        val _tmpSyncStatus: Int
        // sync_status is read without a null check, unlike the nullable text columns, because the
        // entity field is a non-null Int.
        _tmpSyncStatus = _stmt.getLong(_columnIndexOfSyncStatus).toInt()
        _item.syncStatus = _tmpSyncStatus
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
      // Closing in finally releases the statement even when binding, stepping or reading throws.
      _stmt.close()
    }
  }

  /**
   * Returns the rows of one business whose sync_status differs from the given value. For example,
   * syncStatus = 1 returns rows with status 0 or 2 and leaves out those with 1.
   */
  public override suspend fun getAllIngredientsToBeSync(businessSlug: String?, syncStatus: Int): List<RecipeIngredients> = performSuspending(__db, true, false) { _connection ->
    val _sql: String = "select * from RecipeIngredients where sync_status!=? and business_slug is ? "
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      // Placeholders are bound in the order they appear in the SQL: the sync status first, the
      // business slug second.
      _stmt.bindLong(_argIndex, syncStatus.toLong())
      _argIndex = 2
      if (businessSlug == null) {
        _stmt.bindNull(_argIndex)
      } else {
        _stmt.bindText(_argIndex, businessSlug)
      }
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfRecipeSlug: Int = getColumnIndexOrThrow(_stmt, "recipe_slug")
      val _columnIndexOfIngredientSlug: Int = getColumnIndexOrThrow(_stmt, "ingredient_slug")
      val _columnIndexOfQuantity: Int = getColumnIndexOrThrow(_stmt, "quantity")
      val _columnIndexOfQuantityUnitSlug: Int = getColumnIndexOrThrow(_stmt, "quantity_unit_slug")
      val _columnIndexOfSlug: Int = getColumnIndexOrThrow(_stmt, "slug")
      val _columnIndexOfBusinessSlug: Int = getColumnIndexOrThrow(_stmt, "business_slug")
      val _columnIndexOfCreatedBy: Int = getColumnIndexOrThrow(_stmt, "created_by")
      val _columnIndexOfSyncStatus: Int = getColumnIndexOrThrow(_stmt, "sync_status")
      val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
      val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updated_at")
      val _result: MutableList<RecipeIngredients> = mutableListOf()
      while (_stmt.step()) {
        val _item: RecipeIngredients
        _item = RecipeIngredients()
        val _tmpId: Int
        _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
        _item.id = _tmpId
        if (_stmt.isNull(_columnIndexOfRecipeSlug)) {
          _item.recipeSlug = null
        } else {
          _item.recipeSlug = _stmt.getText(_columnIndexOfRecipeSlug)
        }
        if (_stmt.isNull(_columnIndexOfIngredientSlug)) {
          _item.ingredientSlug = null
        } else {
          _item.ingredientSlug = _stmt.getText(_columnIndexOfIngredientSlug)
        }
        if (_stmt.isNull(_columnIndexOfQuantity)) {
          _item.quantity = null
        } else {
          _item.quantity = _stmt.getDouble(_columnIndexOfQuantity)
        }
        if (_stmt.isNull(_columnIndexOfQuantityUnitSlug)) {
          _item.quantityUnitSlug = null
        } else {
          _item.quantityUnitSlug = _stmt.getText(_columnIndexOfQuantityUnitSlug)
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
        val _tmpSyncStatus: Int
        _tmpSyncStatus = _stmt.getLong(_columnIndexOfSyncStatus).toInt()
        _item.syncStatus = _tmpSyncStatus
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

  /**
   * Returns the id of one row whose slug matches, or null when no row matches; a null slug never
   * matches because the filter uses =.
   */
  public override suspend fun getIngredientIdBySlug(slug: String?): Int? = performSuspending(__db, true, false) { _connection ->
    val _sql: String = "select id from RecipeIngredients where slug=?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      if (slug == null) {
        _stmt.bindNull(_argIndex)
      } else {
        _stmt.bindText(_argIndex, slug)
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

  /**
   * Deletes the rows of one business in a transaction; a null slug deletes nothing because = never
   * matches NULL.
   */
  public override suspend fun clearAll(activeBusinessSlug: String?): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "delete from RecipeIngredients where business_slug=?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      if (activeBusinessSlug == null) {
        _stmt.bindNull(_argIndex)
      } else {
        _stmt.bindText(_argIndex, activeBusinessSlug)
      }
      // A single step runs the DELETE; it has no result rows to read.
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Removes every row in the table, whatever its business.
   */
  public override suspend fun clearAll(): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "delete from RecipeIngredients "
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Deletes the rows that link one recipe to one ingredient, and both slugs must match. recipeSlug
   * is non-null and always bound as text; a null ingredientSlug deletes nothing.
   */
  public override suspend fun removeIngredient(recipeSlug: String, ingredientSlug: String?): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "delete from RecipeIngredients where recipe_slug=? and ingredient_slug=?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, recipeSlug)
      _argIndex = 2
      if (ingredientSlug == null) {
        _stmt.bindNull(_argIndex)
      } else {
        _stmt.bindText(_argIndex, ingredientSlug)
      }
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  public companion object {
    /**
     * The entity needs no type converters, so the list is empty.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
