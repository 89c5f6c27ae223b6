/*
 * Stores, reads, counts, sums and deletes rows of the SQLite table InventoryTransaction for the
 * TransactionDao interface, and maps each row to and from a mutable DbTransaction. Two adapter
 * objects built in the constructor turn an entity into bound parameters for the insert and update
 * statements. Every query prepares its own statement, binds arguments in placeholder order, steps
 * through the rows and closes the statement in a finally block. Every override hands its work to
 * performSuspending, asking for a read-only connection for queries and a transaction for writes,
 * so callers invoke these from a coroutine. The report queries share one filter: a list of
 * transaction types, a business slug, a deleted status to leave out and an inclusive millisecond
 * range.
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
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import androidx.sqlite.db.SupportSQLiteQuery

import com.lordanex.mobileapp.database.entities.DbTransaction

import kotlin.reflect.KClass

/**
 * Implements TransactionDao against the RoomDatabase passed in. Apart from the two adapters
 * created once in init, the class keeps no state of its own. Each method borrows a connection from
 * __db through performSuspending for the length of one call.
 */
class TransactionDao_Impl(
  private val __db: RoomDatabase,
) : TransactionDao {
  /**
   * Used only by addNewTransaction. Its statement text and bind order must stay in step with the
   * InventoryTransaction columns.
   */
  private val __insertAdapterOfDbTransaction: EntityInsertAdapter<DbTransaction>
  /**
   * Used only by updateTransaction, which matches the row to change by the entity's id rather than
   * by its slug.
   */
  private val __updateAdapterOfDbTransaction: EntityDeleteOrUpdateAdapter<DbTransaction>
  /**
   * Both adapters are assigned once here and reused for every insert or update made through this
   * DAO instance.
   */
  init {
    // INSERT OR REPLACE deletes any row that clashes on the primary key or a unique constraint and
    // writes the new one in its place, so re-adding an existing id overwrites that row instead of
    // failing. nullif(?, 0) turns an id of 0 into NULL, which lets SQLite assign the key when id
    // is an integer primary key. For example, an entity with id 0 gets a fresh rowid, while an
    // entity with id 42 replaces row 42.
    this.__insertAdapterOfDbTransaction = object : EntityInsertAdapter<DbTransaction>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `InventoryTransaction` (`id`,`customer_slug`,`parent_slug`,`total_bill`,`total_paid`,`timestamp`,`discount`,`payment_method_to_slug`,`payment_method_from_slug`,`transaction_type`,`price_type_id`,`additional_charges_slug`,`additional_charges_desc`,`additional_charges`,`discount_type_id`,`tax_type_id`,`tax`,`description`,`shipping_address`,`status_id`,`state_id`,`remind_at_milliseconds`,`ware_house_slug_from`,`ware_house_slug_to`,`slug`,`business_slug`,`created_by`,`sync_status`,`created_at`,`updated_at`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Parameter positions follow the column list in createQuery one to one: 30 values, with id
      // at 1 and updated_at at 30. Adding or moving a column means changing both the SQL and every
      // index after it here; otherwise values land in the wrong columns without any error.
      protected override fun bind(statement: SQLiteStatement, entity: DbTransaction) {
        // Bound as a plain integer. The nullif in the SQL, not this line, decides whether 0 means
        // a new row.
        statement.bindLong(1, entity.id.toLong())
        // Absent text fields take bindNull, so the column stores SQL NULL rather than an empty
        // string. The same pattern repeats for every String? property below.
        val _tmpCustomerSlug: String? = entity.customerSlug
        if (_tmpCustomerSlug == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpCustomerSlug)
        }
        val _tmpParentSlug: String? = entity.parentSlug
        if (_tmpParentSlug == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpParentSlug)
        }
        // Money amounts are bound as doubles, so the SUM queries further down add floating-point
        // values.
        statement.bindDouble(4, entity.totalBill)
        statement.bindDouble(5, entity.totalPaid)
        // timestamp is written as nullable text. The report queries apply their BETWEEN range to
        // this column.
        val _tmpTimestamp: String? = entity.timestamp
        if (_tmpTimestamp == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpTimestamp)
        }
        // The property flatDiscount goes into the column named discount. getSaleTotalRevenue
        // subtracts the SUM of this column.
        statement.bindDouble(7, entity.flatDiscount)
        // paymentMethodTo and paymentMethodFrom are written to the payment_method_to_slug and
        // payment_method_from_slug columns, so raw SQL must use those column names.
        val _tmpPaymentMethodTo: String? = entity.paymentMethodTo
        if (_tmpPaymentMethodTo == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpPaymentMethodTo)
        }
        val _tmpPaymentMethodFrom: String? = entity.paymentMethodFrom
        if (_tmpPaymentMethodFrom == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpPaymentMethodFrom)
        }
        // transactionType is the value that the report methods filter with their type lists and
        // that allCustomerTransactions compares against 8.
        statement.bindLong(10, entity.transactionType.toLong())
        statement.bindLong(11, entity.priceTypeId.toLong())
        // additionalChargesType is stored in additional_charges_slug, not in a column named after
        // the property.
        val _tmpAdditionalChargesType: String? = entity.additionalChargesType
        if (_tmpAdditionalChargesType == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, _tmpAdditionalChargesType)
        }
        val _tmpAdditionalChargesDesc: String? = entity.additionalChargesDesc
        if (_tmpAdditionalChargesDesc == null) {
          statement.bindNull(13)
        } else {
          statement.bindText(13, _tmpAdditionalChargesDesc)
        }
        // additionalCharges is the amount that getSaleTotalRevenue adds into revenue.
        statement.bindDouble(14, entity.additionalCharges)
        statement.bindLong(15, entity.discountTypeId.toLong())
        statement.bindLong(16, entity.taxTypeId.toLong())
        // flatTax maps to the column tax, which getTaxFromSale sums and getSaleTotalRevenue adds.
        statement.bindDouble(17, entity.flatTax)
        val _tmpDescription: String? = entity.description
        if (_tmpDescription == null) {
          statement.bindNull(18)
        } else {
          statement.bindText(18, _tmpDescription)
        }
        val _tmpShippingAddress: String? = entity.shippingAddress
        if (_tmpShippingAddress == null) {
          statement.bindNull(19)
        } else {
          statement.bindText(19, _tmpShippingAddress)
        }
        // The status property lands in status_id. Every soft delete overwrites this column, and
        // most reads compare it with entityStatusDeleted.
        statement.bindLong(20, entity.status.toLong())
        statement.bindLong(21, entity.stateId.toLong())
        // remindAtMilliseconds is already a Long, so it is bound without the toLong widening that
        // the Int properties need.
        statement.bindLong(22, entity.remindAtMilliseconds)
        val _tmpWareHouseSlugFrom: String? = entity.wareHouseSlugFrom
        if (_tmpWareHouseSlugFrom == null) {
          statement.bindNull(23)
        } else {
          statement.bindText(23, _tmpWareHouseSlugFrom)
        }
        val _tmpWareHouseSlugTo: String? = entity.wareHouseSlugTo
        if (_tmpWareHouseSlugTo == null) {
          statement.bindNull(24)
        } else {
          statement.bindText(24, _tmpWareHouseSlugTo)
        }
        // slug is the key that the lookups, soft deletes and hard deletes match on, while updates
        // match on id.
        val _tmpSlug: String? = entity.slug
        if (_tmpSlug == null) {
          statement.bindNull(25)
        } else {
          statement.bindText(25, _tmpSlug)
        }
        // businessSlug scopes most queries. Rows stored with NULL here are reached only by the
        // methods that compare with IS.
        val _tmpBusinessSlug: String? = entity.businessSlug
        if (_tmpBusinessSlug == null) {
          statement.bindNull(26)
        } else {
          statement.bindText(26, _tmpBusinessSlug)
        }
        val _tmpCreatedBy: String? = entity.createdBy
        if (_tmpCreatedBy == null) {
          statement.bindNull(27)
        } else {
          statement.bindText(27, _tmpCreatedBy)
        }
        // syncStatus is stored as an integer. No query in this class filters on sync_status.
        statement.bindLong(28, entity.syncStatus.toLong())
        val _tmpCreatedAt: String? = entity.createdAt
        if (_tmpCreatedAt == null) {
          statement.bindNull(29)
        } else {
          statement.bindText(29, _tmpCreatedAt)
        }
        val _tmpUpdatedAt: String? = entity.updatedAt
        if (_tmpUpdatedAt == null) {
          statement.bindNull(30)
        } else {
          statement.bindText(30, _tmpUpdatedAt)
        }
      }
    }
    // UPDATE OR ABORT undoes just this statement and raises an error on a constraint clash. When
    // no row has the entity's id, nothing changes and no error is raised.
    this.__updateAdapterOfDbTransaction = object : EntityDeleteOrUpdateAdapter<DbTransaction>() {
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `InventoryTransaction` SET `id` = ?,`customer_slug` = ?,`parent_slug` = ?,`total_bill` = ?,`total_paid` = ?,`timestamp` = ?,`discount` = ?,`payment_method_to_slug` = ?,`payment_method_from_slug` = ?,`transaction_type` = ?,`price_type_id` = ?,`additional_charges_slug` = ?,`additional_charges_desc` = ?,`additional_charges` = ?,`discount_type_id` = ?,`tax_type_id` = ?,`tax` = ?,`description` = ?,`shipping_address` = ?,`status_id` = ?,`state_id` = ?,`remind_at_milliseconds` = ?,`ware_house_slug_from` = ?,`ware_house_slug_to` = ?,`slug` = ?,`business_slug` = ?,`created_by` = ?,`sync_status` = ?,`created_at` = ?,`updated_at` = ? WHERE `id` = ?"

      // Indices 1 to 30 set every column, including id itself, in the same order as the insert
      // adapter. Index 31 fills the WHERE clause.
      protected override fun bind(statement: SQLiteStatement, entity: DbTransaction) {
        statement.bindLong(1, entity.id.toLong())
        val _tmpCustomerSlug: String? = entity.customerSlug
        if (_tmpCustomerSlug == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpCustomerSlug)
        }
        val _tmpParentSlug: String? = entity.parentSlug
        if (_tmpParentSlug == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpParentSlug)
        }
        statement.bindDouble(4, entity.totalBill)
        statement.bindDouble(5, entity.totalPaid)
        val _tmpTimestamp: String? = entity.timestamp
        if (_tmpTimestamp == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpTimestamp)
        }
        statement.bindDouble(7, entity.flatDiscount)
        val _tmpPaymentMethodTo: String? = entity.paymentMethodTo
        if (_tmpPaymentMethodTo == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpPaymentMethodTo)
        }
        val _tmpPaymentMethodFrom: String? = entity.paymentMethodFrom
        if (_tmpPaymentMethodFrom == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpPaymentMethodFrom)
        }
        statement.bindLong(10, entity.transactionType.toLong())
        statement.bindLong(11, entity.priceTypeId.toLong())
        val _tmpAdditionalChargesType: String? = entity.additionalChargesType
        if (_tmpAdditionalChargesType == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, _tmpAdditionalChargesType)
        }
        val _tmpAdditionalChargesDesc: String? = entity.additionalChargesDesc
        if (_tmpAdditionalChargesDesc == null) {
          statement.bindNull(13)
        } else {
          statement.bindText(13, _tmpAdditionalChargesDesc)
        }
        statement.bindDouble(14, entity.additionalCharges)
        statement.bindLong(15, entity.discountTypeId.toLong())
        statement.bindLong(16, entity.taxTypeId.toLong())
        statement.bindDouble(17, entity.flatTax)
        val _tmpDescription: String? = entity.description
        if (_tmpDescription == null) {
          statement.bindNull(18)
        } else {
          statement.bindText(18, _tmpDescription)
        }
        val _tmpShippingAddress: String? = entity.shippingAddress
        if (_tmpShippingAddress == null) {
          statement.bindNull(19)
        } else {
          statement.bindText(19, _tmpShippingAddress)
        }
        statement.bindLong(20, entity.status.toLong())
        statement.bindLong(21, entity.stateId.toLong())
        statement.bindLong(22, entity.remindAtMilliseconds)
        val _tmpWareHouseSlugFrom: String? = entity.wareHouseSlugFrom
        if (_tmpWareHouseSlugFrom == null) {
          statement.bindNull(23)
        } else {
          statement.bindText(23, _tmpWareHouseSlugFrom)
        }
        val _tmpWareHouseSlugTo: String? = entity.wareHouseSlugTo
        if (_tmpWareHouseSlugTo == null) {
          statement.bindNull(24)
        } else {
          statement.bindText(24, _tmpWareHouseSlugTo)
        }
        val _tmpSlug: String? = entity.slug
        if (_tmpSlug == null) {
          statement.bindNull(25)
        } else {
          statement.bindText(25, _tmpSlug)
        }
        val _tmpBusinessSlug: String? = entity.businessSlug
        if (_tmpBusinessSlug == null) {
          statement.bindNull(26)
        } else {
          statement.bindText(26, _tmpBusinessSlug)
        }
        val _tmpCreatedBy: String? = entity.createdBy
        if (_tmpCreatedBy == null) {
          statement.bindNull(27)
        } else {
          statement.bindText(27, _tmpCreatedBy)
        }
        statement.bindLong(28, entity.syncStatus.toLong())
        val _tmpCreatedAt: String? = entity.createdAt
        if (_tmpCreatedAt == null) {
          statement.bindNull(29)
        } else {
          statement.bindText(29, _tmpCreatedAt)
        }
        val _tmpUpdatedAt: String? = entity.updatedAt
        if (_tmpUpdatedAt == null) {
          statement.bindNull(30)
        } else {
          statement.bindText(30, _tmpUpdatedAt)
        }
        // The WHERE placeholder takes the same id as the SET at index 1, so the row keeps its key.
        // For an entity with id 7, both positions receive 7.
        statement.bindLong(31, entity.id.toLong())
      }
    }
  }

  /**
   * Runs the insert inside a write transaction and returns the row id SQLite reports for the
   * written row. With integer-primary-key allocation and a current highest id of 41, an entity
   * with id 0 comes back as 42.
   */
  override suspend fun addNewTransaction(transaction: DbTransaction): Long = performSuspending(__db, false, true) { _connection ->
    val _result: Long = __insertAdapterOfDbTransaction.insertAndReturnId(_connection, transaction)
    _result
  }

  /**
   * The parameter named customer is a DbTransaction. handle works out how many rows changed, but
   * that figure is discarded and the method returns Unit, so the caller cannot tell whether any
   * row matched the id.
   */
  override suspend fun updateTransaction(customer: DbTransaction): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfDbTransaction.handle(_connection, customer)
  }

  /**
   * Lists one customer's transactions within a business, newest id first. Any row whose status
   * equals entityStatusDeleted is left out, and so is any row of transaction type 8.
   */
  override suspend fun allCustomerTransactions(
    customerSlug: String,
    businessSlug: String?,
    entityStatusDeleted: Int,
  ): List<DbTransaction> {
    // business_slug IS ? treats NULL as equal to NULL, so a null businessSlug returns only rows
    // stored without a business. status_id != ? also drops rows whose status_id is NULL, because
    // that comparison is unknown rather than true.
    val _sql: String = "select * from `InventoryTransaction` where customer_slug =? and `InventoryTransaction`.transaction_type NOT IN (8) and status_id!=? and business_slug is ? ORDER BY id DESC"
    // The arguments true and false ask for a read-only connection with no transaction. The block's
    // last expression becomes the method's return value.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Binding follows the placeholder order in _sql: customer slug, then deleted status, then
        // business slug. The Kotlin parameters arrive in a different order.
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, customerSlug)
        _argIndex = 2
        _stmt.bindLong(_argIndex, entityStatusDeleted.toLong())
        _argIndex = 3
        if (businessSlug == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, businessSlug)
        }
        // Each column index is looked up by name once, before the loop, and reused for every row.
        // A name absent from the result throws here, before any row is read.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfCustomerSlug: Int = getColumnIndexOrThrow(_stmt, "customer_slug")
        val _columnIndexOfParentSlug: Int = getColumnIndexOrThrow(_stmt, "parent_slug")
        val _columnIndexOfTotalBill: Int = getColumnIndexOrThrow(_stmt, "total_bill")
        val _columnIndexOfTotalPaid: Int = getColumnIndexOrThrow(_stmt, "total_paid")
        val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
        val _columnIndexOfFlatDiscount: Int = getColumnIndexOrThrow(_stmt, "discount")
        val _columnIndexOfPaymentMethodTo: Int = getColumnIndexOrThrow(_stmt, "payment_method_to_slug")
        val _columnIndexOfPaymentMethodFrom: Int = getColumnIndexOrThrow(_stmt, "payment_method_from_slug")
        val _columnIndexOfTransactionType: Int = getColumnIndexOrThrow(_stmt, "transaction_type")
        val _columnIndexOfPriceTypeId: Int = getColumnIndexOrThrow(_stmt, "price_type_id")
        val _columnIndexOfAdditionalChargesType: Int = getColumnIndexOrThrow(_stmt, "additional_charges_slug")
        val _columnIndexOfAdditionalChargesDesc: Int = getColumnIndexOrThrow(_stmt, "additional_charges_desc")
        val _columnIndexOfAdditionalCharges: Int = getColumnIndexOrThrow(_stmt, "additional_charges")
        val _columnIndexOfDiscountTypeId: Int = getColumnIndexOrThrow(_stmt, "discount_type_id")
        val _columnIndexOfTaxTypeId: Int = getColumnIndexOrThrow(_stmt, "tax_type_id")
        val _columnIndexOfFlatTax: Int = getColumnIndexOrThrow(_stmt, "tax")
        val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
        val _columnIndexOfShippingAddress: Int = getColumnIndexOrThrow(_stmt, "shipping_address")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status_id")
        val _columnIndexOfStateId: Int = getColumnIndexOrThrow(_stmt, "state_id")
        val _columnIndexOfRemindAtMilliseconds: Int = getColumnIndexOrThrow(_stmt, "remind_at_milliseconds")
        val _columnIndexOfWareHouseSlugFrom: Int = getColumnIndexOrThrow(_stmt, "ware_house_slug_from")
        val _columnIndexOfWareHouseSlugTo: Int = getColumnIndexOrThrow(_stmt, "ware_house_slug_to")
        val _columnIndexOfSlug: Int = getColumnIndexOrThrow(_stmt, "slug")
        val _columnIndexOfBusinessSlug: Int = getColumnIndexOrThrow(_stmt, "business_slug")
        val _columnIndexOfCreatedBy: Int = getColumnIndexOrThrow(_stmt, "created_by")
        val _columnIndexOfSyncStatus: Int = getColumnIndexOrThrow(_stmt, "sync_status")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updated_at")
        val _result: MutableList<DbTransaction> = mutableListOf()
        // step returns false once rows run out, so no matches give an empty list, not null.
        while (_stmt.step()) {
          val _item: DbTransaction
          // A new entity is built for every row, so the returned items share no state with each
          // other.
          _item = DbTransaction()
          // Integer columns come back as Long and are narrowed with toInt, which keeps only the
          // low 32 bits when a stored value exceeds the Int range.
          _item.id = _stmt.getLong(_columnIndexOfId).toInt()
          // isNull is checked before getText, so an SQL NULL becomes a Kotlin null. The same guard
          // repeats for every nullable text column.
          if (_stmt.isNull(_columnIndexOfCustomerSlug)) {
            _item.customerSlug = null
          } else {
            _item.customerSlug = _stmt.getText(_columnIndexOfCustomerSlug)
          }
          if (_stmt.isNull(_columnIndexOfParentSlug)) {
            _item.parentSlug = null
          } else {
            _item.parentSlug = _stmt.getText(_columnIndexOfParentSlug)
          }
          // Numeric columns are read without a null check. SQLite converts a NULL read as a number
          // to 0, so such a cell arrives as 0.0.
          _item.totalBill = _stmt.getDouble(_columnIndexOfTotalBill)
          _item.totalPaid = _stmt.getDouble(_columnIndexOfTotalPaid)
          if (_stmt.isNull(_columnIndexOfTimestamp)) {
            _item.timestamp = null
          } else {
            _item.timestamp = _stmt.getText(_columnIndexOfTimestamp)
          }
          _item.flatDiscount = _stmt.getDouble(_columnIndexOfFlatDiscount)
          if (_stmt.isNull(_columnIndexOfPaymentMethodTo)) {
            _item.paymentMethodTo = null
          } else {
            _item.paymentMethodTo = _stmt.getText(_columnIndexOfPaymentMethodTo)
          }
          if (_stmt.isNull(_columnIndexOfPaymentMethodFrom)) {
            _item.paymentMethodFrom = null
          } else {
            _item.paymentMethodFrom = _stmt.getText(_columnIndexOfPaymentMethodFrom)
          }
          _item.transactionType = _stmt.getLong(_columnIndexOfTransactionType).toInt()
          _item.priceTypeId = _stmt.getLong(_columnIndexOfPriceTypeId).toInt()
          if (_stmt.isNull(_columnIndexOfAdditionalChargesType)) {
            _item.additionalChargesType = null
          } else {
            _item.additionalChargesType = _stmt.getText(_columnIndexOfAdditionalChargesType)
          }
          if (_stmt.isNull(_columnIndexOfAdditionalChargesDesc)) {
            _item.additionalChargesDesc = null
          } else {
            _item.additionalChargesDesc = _stmt.getText(_columnIndexOfAdditionalChargesDesc)
          }
          _item.additionalCharges = _stmt.getDouble(_columnIndexOfAdditionalCharges)
          _item.discountTypeId = _stmt.getLong(_columnIndexOfDiscountTypeId).toInt()
          _item.taxTypeId = _stmt.getLong(_columnIndexOfTaxTypeId).toInt()
          _item.flatTax = _stmt.getDouble(_columnIndexOfFlatTax)
          if (_stmt.isNull(_columnIndexOfDescription)) {
            _item.description = null
          } else {
            _item.description = _stmt.getText(_columnIndexOfDescription)
          }
          if (_stmt.isNull(_columnIndexOfShippingAddress)) {
            _item.shippingAddress = null
          } else {
            _item.shippingAddress = _stmt.getText(_columnIndexOfShippingAddress)
          }
          _item.status = _stmt.getLong(_columnIndexOfStatus).toInt()
          _item.stateId = _stmt.getLong(_columnIndexOfStateId).toInt()
          _item.remindAtMilliseconds = _stmt.getLong(_columnIndexOfRemindAtMilliseconds)
          if (_stmt.isNull(_columnIndexOfWareHouseSlugFrom)) {
            _item.wareHouseSlugFrom = null
          } else {
            _item.wareHouseSlugFrom = _stmt.getText(_columnIndexOfWareHouseSlugFrom)
          }
          if (_stmt.isNull(_columnIndexOfWareHouseSlugTo)) {
            _item.wareHouseSlugTo = null
          } else {
            _item.wareHouseSlugTo = _stmt.getText(_columnIndexOfWareHouseSlugTo)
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
          // Rows are appended in the order the ORDER BY produces, so the largest id is at index 0.
          _result.add(_item)
        }
        // The list is the value of the try expression and is returned after finally has closed the
        // statement.
        _result
      } finally {
        // Closing in finally frees the prepared statement even when a bind, a column lookup or a
        // step throws.
        _stmt.close()
      }
    }
  }

  /**
   * Counts the rows of one business that are not marked deleted. IS lets a null businessSlug count
   * the rows stored without a business.
   */
  override suspend fun getAllTransactionsCount(businessSlug: String?, entityStatusDeleted: Int): Int? {
    // COUNT(*) always yields exactly one non-null row, so this method returns a number, 0 when
    // nothing matches.
    val _sql: String = "SELECT COUNT(*) FROM `InventoryTransaction` where  status_id!=?  and business_slug is ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, entityStatusDeleted.toLong())
        _argIndex = 2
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

  /**
   * Suspends like the other methods. Returns the first row whose slug equals transactionID, or
   * null when there is none.
   */
  override suspend fun getTransactionBySlugSync(transactionID: String?): DbTransaction? {
    // slug = ? against a bound NULL is never true, so a null transactionID always yields null.
    // There is no ORDER BY, so when slugs repeat, the row returned is whichever one SQLite reads
    // first.
    val _sql: String = "select * from `InventoryTransaction` where slug=?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        if (transactionID == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, transactionID)
        }
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfCustomerSlug: Int = getColumnIndexOrThrow(_stmt, "customer_slug")
        val _columnIndexOfParentSlug: Int = getColumnIndexOrThrow(_stmt, "parent_slug")
        val _columnIndexOfTotalBill: Int = getColumnIndexOrThrow(_stmt, "total_bill")
        val _columnIndexOfTotalPaid: Int = getColumnIndexOrThrow(_stmt, "total_paid")
        val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
        val _columnIndexOfFlatDiscount: Int = getColumnIndexOrThrow(_stmt, "discount")
        val _columnIndexOfPaymentMethodTo: Int = getColumnIndexOrThrow(_stmt, "payment_method_to_slug")
        val _columnIndexOfPaymentMethodFrom: Int = getColumnIndexOrThrow(_stmt, "payment_method_from_slug")
        val _columnIndexOfTransactionType: Int = getColumnIndexOrThrow(_stmt, "transaction_type")
        val _columnIndexOfPriceTypeId: Int = getColumnIndexOrThrow(_stmt, "price_type_id")
        val _columnIndexOfAdditionalChargesType: Int = getColumnIndexOrThrow(_stmt, "additional_charges_slug")
        val _columnIndexOfAdditionalChargesDesc: Int = getColumnIndexOrThrow(_stmt, "additional_charges_desc")
        val _columnIndexOfAdditionalCharges: Int = getColumnIndexOrThrow(_stmt, "additional_charges")
        val _columnIndexOfDiscountTypeId: Int = getColumnIndexOrThrow(_stmt, "discount_type_id")
        val _columnIndexOfTaxTypeId: Int = getColumnIndexOrThrow(_stmt, "tax_type_id")
        val _columnIndexOfFlatTax: Int = getColumnIndexOrThrow(_stmt, "tax")
        val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
        val _columnIndexOfShippingAddress: Int = getColumnIndexOrThrow(_stmt, "shipping_address")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status_id")
        val _columnIndexOfStateId: Int = getColumnIndexOrThrow(_stmt, "state_id")
        val _columnIndexOfRemindAtMilliseconds: Int = getColumnIndexOrThrow(_stmt, "remind_at_milliseconds")
        val _columnIndexOfWareHouseSlugFrom: Int = getColumnIndexOrThrow(_stmt, "ware_house_slug_from")
        val _columnIndexOfWareHouseSlugTo: Int = getColumnIndexOrThrow(_stmt, "ware_house_slug_to")
        val _columnIndexOfSlug: Int = getColumnIndexOrThrow(_stmt, "slug")
        val _columnIndexOfBusinessSlug: Int = getColumnIndexOrThrow(_stmt, "business_slug")
        val _columnIndexOfCreatedBy: Int = getColumnIndexOrThrow(_stmt, "created_by")
        val _columnIndexOfSyncStatus: Int = getColumnIndexOrThrow(_stmt, "sync_status")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updated_at")
        val _result: DbTransaction?
        if (_stmt.step()) {
          _result = DbTransaction()
          _result.id = _stmt.getLong(_columnIndexOfId).toInt()
          if (_stmt.isNull(_columnIndexOfCustomerSlug)) {
            _result.customerSlug = null
          } else {
            _result.customerSlug = _stmt.getText(_columnIndexOfCustomerSlug)
          }
          if (_stmt.isNull(_columnIndexOfParentSlug)) {
            _result.parentSlug = null
          } else {
            _result.parentSlug = _stmt.getText(_columnIndexOfParentSlug)
          }
          _result.totalBill = _stmt.getDouble(_columnIndexOfTotalBill)
          _result.totalPaid = _stmt.getDouble(_columnIndexOfTotalPaid)
          if (_stmt.isNull(_columnIndexOfTimestamp)) {
            _result.timestamp = null
          } else {
            _result.timestamp = _stmt.getText(_columnIndexOfTimestamp)
          }
          _result.flatDiscount = _stmt.getDouble(_columnIndexOfFlatDiscount)
          if (_stmt.isNull(_columnIndexOfPaymentMethodTo)) {
            _result.paymentMethodTo = null
          } else {
            _result.paymentMethodTo = _stmt.getText(_columnIndexOfPaymentMethodTo)
          }
          if (_stmt.isNull(_columnIndexOfPaymentMethodFrom)) {
            _result.paymentMethodFrom = null
          } else {
            _result.paymentMethodFrom = _stmt.getText(_columnIndexOfPaymentMethodFrom)
          }
          _result.transactionType = _stmt.getLong(_columnIndexOfTransactionType).toInt()
          _result.priceTypeId = _stmt.getLong(_columnIndexOfPriceTypeId).toInt()
          if (_stmt.isNull(_columnIndexOfAdditionalChargesType)) {
            _result.additionalChargesType = null
          } else {
            _result.additionalChargesType = _stmt.getText(_columnIndexOfAdditionalChargesType)
          }
          if (_stmt.isNull(_columnIndexOfAdditionalChargesDesc)) {
            _result.additionalChargesDesc = null
          } else {
            _result.additionalChargesDesc = _stmt.getText(_columnIndexOfAdditionalChargesDesc)
          }
          _result.additionalCharges = _stmt.getDouble(_columnIndexOfAdditionalCharges)
          _result.discountTypeId = _stmt.getLong(_columnIndexOfDiscountTypeId).toInt()
          _result.taxTypeId = _stmt.getLong(_columnIndexOfTaxTypeId).toInt()
          _result.flatTax = _stmt.getDouble(_columnIndexOfFlatTax)
          if (_stmt.isNull(_columnIndexOfDescription)) {
            _result.description = null
          } else {
            _result.description = _stmt.getText(_columnIndexOfDescription)
          }
          if (_stmt.isNull(_columnIndexOfShippingAddress)) {
            _result.shippingAddress = null
          } else {
            _result.shippingAddress = _stmt.getText(_columnIndexOfShippingAddress)
          }
          _result.status = _stmt.getLong(_columnIndexOfStatus).toInt()
          _result.stateId = _stmt.getLong(_columnIndexOfStateId).toInt()
          _result.remindAtMilliseconds = _stmt.getLong(_columnIndexOfRemindAtMilliseconds)
          if (_stmt.isNull(_columnIndexOfWareHouseSlugFrom)) {
            _result.wareHouseSlugFrom = null
          } else {
            _result.wareHouseSlugFrom = _stmt.getText(_columnIndexOfWareHouseSlugFrom)
          }
          if (_stmt.isNull(_columnIndexOfWareHouseSlugTo)) {
            _result.wareHouseSlugTo = null
          } else {
            _result.wareHouseSlugTo = _stmt.getText(_columnIndexOfWareHouseSlugTo)
          }
          if (_stmt.isNull(_columnIndexOfSlug)) {
            _result.slug = null
          } else {
            _result.slug = _stmt.getText(_columnIndexOfSlug)
          }
          if (_stmt.isNull(_columnIndexOfBusinessSlug)) {
            _result.businessSlug = null
          } else {
            _result.businessSlug = _stmt.getText(_columnIndexOfBusinessSlug)
          }
          if (_stmt.isNull(_columnIndexOfCreatedBy)) {
            _result.createdBy = null
          } else {
            _result.createdBy = _stmt.getText(_columnIndexOfCreatedBy)
          }
          _result.syncStatus = _stmt.getLong(_columnIndexOfSyncStatus).toInt()
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _result.createdAt = null
          } else {
            _result.createdAt = _stmt.getText(_columnIndexOfCreatedAt)
          }
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _result.updatedAt = null
          } else {
            _result.updatedAt = _stmt.getText(_columnIndexOfUpdatedAt)
          }
        } else {
          // No matching row gives null rather than an empty entity.
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Fetches only the transaction_type of the row with the given slug. Returns null when no row
   * matches or when the slug is null.
   */
  override suspend fun getTransactionTypeFromSlug(transactionSlug: String?): Int? {
    val _sql: String = "select transaction_type from `InventoryTransaction` where slug=?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        if (transactionSlug == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, transactionSlug)
        }
        val _result: Int?
        if (_stmt.step()) {
          val _tmp: Int?
          if (_stmt.isNull(0)) {
            _tmp = null
          } else {
            // Column 0 is transaction_type, the only column selected.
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
   * Returns the id of the first row carrying this slug. Returns null when none matches, or when
   * transactionSlug is null, since slug = NULL never holds.
   */
  override suspend fun getPrimaryIdBySlug(transactionSlug: String?): Int? {
    val _sql: String = "select id from `InventoryTransaction` where slug=?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        if (transactionSlug == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, transactionSlug)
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

  /**
   * Takes max(id) over the whole table, ignoring business and status, so soft-deleted rows still
   * count.
   */
  override suspend fun getLastId(): Int? {
    // An aggregate without GROUP BY returns one row even on an empty table. There max is NULL, so
    // an empty table yields null, while ids 3, 9 and 5 yield 9.
    val _sql: String = "select max(id) from `InventoryTransaction` "
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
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
   * Counts every row of a business, deleted ones included, since no status filter is applied.
   */
  override suspend fun getTotalTransactionCount(businessSlug: String?): Int? {
    // Uses = rather than IS, so a null businessSlug matches no row and the result is 0. In the
    // same case, getAllTransactionsCount counts the rows stored without a business.
    val _sql: String = "select count(*) from `InventoryTransaction` where business_slug =?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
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

  /**
   * Returns every row whose parent_slug equals slug, in no defined order. Rows with the deleted
   * status are included, because there is no status filter.
   */
  override suspend fun getAllChildTransactions(slug: String): List<DbTransaction> {
    // The table name is written as a single-quoted string. SQLite accepts that as an identifier
    // where a table name is expected.
    val _sql: String = "select * from 'InventoryTransaction' where parent_slug=? "
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // slug is non-null in the signature, so bindText is called without a null branch.
        _stmt.bindText(_argIndex, slug)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfCustomerSlug: Int = getColumnIndexOrThrow(_stmt, "customer_slug")
        val _columnIndexOfParentSlug: Int = getColumnIndexOrThrow(_stmt, "parent_slug")
        val _columnIndexOfTotalBill: Int = getColumnIndexOrThrow(_stmt, "total_bill")
        val _columnIndexOfTotalPaid: Int = getColumnIndexOrThrow(_stmt, "total_paid")
        val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
        val _columnIndexOfFlatDiscount: Int = getColumnIndexOrThrow(_stmt, "discount")
        val _columnIndexOfPaymentMethodTo: Int = getColumnIndexOrThrow(_stmt, "payment_method_to_slug")
        val _columnIndexOfPaymentMethodFrom: Int = getColumnIndexOrThrow(_stmt, "payment_method_from_slug")
        val _columnIndexOfTransactionType: Int = getColumnIndexOrThrow(_stmt, "transaction_type")
        val _columnIndexOfPriceTypeId: Int = getColumnIndexOrThrow(_stmt, "price_type_id")
        val _columnIndexOfAdditionalChargesType: Int = getColumnIndexOrThrow(_stmt, "additional_charges_slug")
        val _columnIndexOfAdditionalChargesDesc: Int = getColumnIndexOrThrow(_stmt, "additional_charges_desc")
        val _columnIndexOfAdditionalCharges: Int = getColumnIndexOrThrow(_stmt, "additional_charges")
        val _columnIndexOfDiscountTypeId: Int = getColumnIndexOrThrow(_stmt, "discount_type_id")
        val _columnIndexOfTaxTypeId: Int = getColumnIndexOrThrow(_stmt, "tax_type_id")
        val _columnIndexOfFlatTax: Int = getColumnIndexOrThrow(_stmt, "tax")
        val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
        val _columnIndexOfShippingAddress: Int = getColumnIndexOrThrow(_stmt, "shipping_address")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status_id")
        val _columnIndexOfStateId: Int = getColumnIndexOrThrow(_stmt, "state_id")
        val _columnIndexOfRemindAtMilliseconds: Int = getColumnIndexOrThrow(_stmt, "remind_at_milliseconds")
        val _columnIndexOfWareHouseSlugFrom: Int = getColumnIndexOrThrow(_stmt, "ware_house_slug_from")
        val _columnIndexOfWareHouseSlugTo: Int = getColumnIndexOrThrow(_stmt, "ware_house_slug_to")
        val _columnIndexOfSlug: Int = getColumnIndexOrThrow(_stmt, "slug")
        val _columnIndexOfBusinessSlug: Int = getColumnIndexOrThrow(_stmt, "business_slug")
        val _columnIndexOfCreatedBy: Int = getColumnIndexOrThrow(_stmt, "created_by")
        val _columnIndexOfSyncStatus: Int = getColumnIndexOrThrow(_stmt, "sync_status")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updated_at")
        // The mapping below is the same column-by-column copy as in allCustomerTransactions. A
        // change to the columns must be repeated in all three fixed mappings and in the converter
        // at the end of the class.
        val _result: MutableList<DbTransaction> = mutableListOf()
        while (_stmt.step()) {
          val _item: DbTransaction
          _item = DbTransaction()
          _item.id = _stmt.getLong(_columnIndexOfId).toInt()
          if (_stmt.isNull(_columnIndexOfCustomerSlug)) {
            _item.customerSlug = null
          } else {
            _item.customerSlug = _stmt.getText(_columnIndexOfCustomerSlug)
          }
          if (_stmt.isNull(_columnIndexOfParentSlug)) {
            _item.parentSlug = null
          } else {
            _item.parentSlug = _stmt.getText(_columnIndexOfParentSlug)
          }
          _item.totalBill = _stmt.getDouble(_columnIndexOfTotalBill)
          _item.totalPaid = _stmt.getDouble(_columnIndexOfTotalPaid)
          if (_stmt.isNull(_columnIndexOfTimestamp)) {
            _item.timestamp = null
          } else {
            _item.timestamp = _stmt.getText(_columnIndexOfTimestamp)
          }
          _item.flatDiscount = _stmt.getDouble(_columnIndexOfFlatDiscount)
          if (_stmt.isNull(_columnIndexOfPaymentMethodTo)) {
            _item.paymentMethodTo = null
          } else {
            _item.paymentMethodTo = _stmt.getText(_columnIndexOfPaymentMethodTo)
          }
          if (_stmt.isNull(_columnIndexOfPaymentMethodFrom)) {
            _item.paymentMethodFrom = null
          } else {
            _item.paymentMethodFrom = _stmt.getText(_columnIndexOfPaymentMethodFrom)
          }
          _item.transactionType = _stmt.getLong(_columnIndexOfTransactionType).toInt()
          _item.priceTypeId = _stmt.getLong(_columnIndexOfPriceTypeId).toInt()
          if (_stmt.isNull(_columnIndexOfAdditionalChargesType)) {
            _item.additionalChargesType = null
          } else {
            _item.additionalChargesType = _stmt.getText(_columnIndexOfAdditionalChargesType)
          }
          if (_stmt.isNull(_columnIndexOfAdditionalChargesDesc)) {
            _item.additionalChargesDesc = null
          } else {
            _item.additionalChargesDesc = _stmt.getText(_columnIndexOfAdditionalChargesDesc)
          }
          _item.additionalCharges = _stmt.getDouble(_columnIndexOfAdditionalCharges)
          _item.discountTypeId = _stmt.getLong(_columnIndexOfDiscountTypeId).toInt()
          _item.taxTypeId = _stmt.getLong(_columnIndexOfTaxTypeId).toInt()
          _item.flatTax = _stmt.getDouble(_columnIndexOfFlatTax)
          if (_stmt.isNull(_columnIndexOfDescription)) {
            _item.description = null
          } else {
            _item.description = _stmt.getText(_columnIndexOfDescription)
          }
          if (_stmt.isNull(_columnIndexOfShippingAddress)) {
            _item.shippingAddress = null
          } else {
            _item.shippingAddress = _stmt.getText(_columnIndexOfShippingAddress)
          }
          _item.status = _stmt.getLong(_columnIndexOfStatus).toInt()
          _item.stateId = _stmt.getLong(_columnIndexOfStateId).toInt()
          _item.remindAtMilliseconds = _stmt.getLong(_columnIndexOfRemindAtMilliseconds)
          if (_stmt.isNull(_columnIndexOfWareHouseSlugFrom)) {
            _item.wareHouseSlugFrom = null
          } else {
            _item.wareHouseSlugFrom = _stmt.getText(_columnIndexOfWareHouseSlugFrom)
          }
          if (_stmt.isNull(_columnIndexOfWareHouseSlugTo)) {
            _item.wareHouseSlugTo = null
          } else {
            _item.wareHouseSlugTo = _stmt.getText(_columnIndexOfWareHouseSlugTo)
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
   * Returns the slugs of a parent's children, skipping rows whose status equals
   * entityStatusDeleted.
   */
  override suspend fun getAllChildTransactionSlug(slug: String, entityStatusDeleted: Int): List<String> {
    // The table name is unquoted here, which works because InventoryTransaction is not an SQL
    // keyword.
    val _sql: String = "select slug from InventoryTransaction where parent_slug=?  and status_id!=? "
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, slug)
        _argIndex = 2
        _stmt.bindLong(_argIndex, entityStatusDeleted.toLong())
        val _result: MutableList<String> = mutableListOf()
        while (_stmt.step()) {
          val _item: String
          // Column 0 is slug, read without a null check.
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
   * Sums total_paid for the listed transaction types within one business and within the inclusive
   * range fromMilli to toMilli. Deleted rows are left out.
   */
  override suspend fun getPaymentReceived(
    businessSlug: String,
    fromMilli: Long,
    toMilli: Long,
    paymentInTransactionTypes: List<Int>,
    entityStatusDeleted: Int,
  ): Double? {
    // The SQL is built on every call because the IN list needs one placeholder per list element.
    // The string must be complete before prepare.
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append(" Select SUM(total_paid) from InventoryTransaction where transaction_type in (")
    val _inputSize: Int = paymentInTransactionTypes.size
    // appendPlaceholders writes n comma-separated question marks, so a two-element list gives "in
    // (?,?)". An empty list leaves "in ()", which SQLite treats as matching nothing, so the sum
    // comes back null.
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(") and business_slug = ")
    _stringBuilder.append("?")
    _stringBuilder.append(" and status_id !=")
    _stringBuilder.append("?")
    // BETWEEN includes both ends, so a row whose timestamp equals fromMilli or toMilli is counted.
    _stringBuilder.append(" and  timestamp   BETWEEN ")
    _stringBuilder.append("?")
    _stringBuilder.append(" and ")
    _stringBuilder.append("?")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Placeholder numbers follow the built string: the types take 1 to n, then business takes
        // n+1, deleted status n+2, start n+3 and end n+4. With three types, business lands at 4
        // and toMilli at 7.
        var _argIndex: Int = 1
        for (_item: Int in paymentInTransactionTypes) {
          _stmt.bindLong(_argIndex, _item.toLong())
          _argIndex++
        }
        // The first fixed index is computed from the list size rather than from the loop counter.
        // Both give the same value, and this ties the fixed parameters to where appendPlaceholders
        // ended.
        _argIndex = 1 + _inputSize
        _stmt.bindText(_argIndex, businessSlug)
        _argIndex = 2 + _inputSize
        _stmt.bindLong(_argIndex, entityStatusDeleted.toLong())
        _argIndex = 3 + _inputSize
        _stmt.bindLong(_argIndex, fromMilli)
        _argIndex = 4 + _inputSize
        _stmt.bindLong(_argIndex, toMilli)
        val _result: Double?
        if (_stmt.step()) {
          // SUM over no matching rows is NULL, which becomes null here, so callers see null rather
          // than 0.0 for an empty period.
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
   * Same SQL and bindings as getPaymentReceived. The two differ only in which type list the caller
   * passes, and that list decides what the total covers.
   */
  override suspend fun getPaymentPaid(
    businessSlug: String,
    fromMilli: Long,
    toMilli: Long,
    paymentInTransactionTypes: List<Int>,
    entityStatusDeleted: Int,
  ): Double? {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append(" Select SUM(total_paid) from InventoryTransaction where transaction_type in (")
    val _inputSize: Int = paymentInTransactionTypes.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(") and business_slug = ")
    _stringBuilder.append("?")
    _stringBuilder.append("  and status_id !=")
    _stringBuilder.append("?")
    _stringBuilder.append(" and  timestamp   BETWEEN ")
    _stringBuilder.append("?")
    _stringBuilder.append(" and ")
    _stringBuilder.append("?")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The bind order is the same as in getPaymentReceived: the types first, then the four
        // fixed values at n+1 to n+4.
        for (_item: Int in paymentInTransactionTypes) {
          _stmt.bindLong(_argIndex, _item.toLong())
          _argIndex++
        }
        _argIndex = 1 + _inputSize
        _stmt.bindText(_argIndex, businessSlug)
        _argIndex = 2 + _inputSize
        _stmt.bindLong(_argIndex, entityStatusDeleted.toLong())
        _argIndex = 3 + _inputSize
        _stmt.bindLong(_argIndex, fromMilli)
        _argIndex = 4 + _inputSize
        _stmt.bindLong(_argIndex, toMilli)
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
   * Counts the rows under the same filters as the payment sums and returns the count as a Double.
   */
  override suspend fun getTotalSaleTransactionsCount(
    businessSlug: String,
    fromMilli: Long,
    toMilli: Long,
    saleTransactionTypes: List<Int>,
    entityStatusDeleted: Int,
  ): Double? {
    val _stringBuilder: StringBuilder = StringBuilder()
    // COUNT() with no argument counts rows like COUNT(*). It always returns one row, so the result
    // is a whole number and never null.
    _stringBuilder.append(" Select COUNT() from InventoryTransaction where transaction_type in (")
    val _inputSize: Int = saleTransactionTypes.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(") and business_slug = ")
    _stringBuilder.append("?")
    _stringBuilder.append(" and status_id!=")
    _stringBuilder.append("?")
    _stringBuilder.append(" and  timestamp  BETWEEN ")
    _stringBuilder.append("?")
    _stringBuilder.append(" and ")
    _stringBuilder.append("?")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        for (_item: Int in saleTransactionTypes) {
          _stmt.bindLong(_argIndex, _item.toLong())
          _argIndex++
        }
        _argIndex = 1 + _inputSize
        _stmt.bindText(_argIndex, businessSlug)
        _argIndex = 2 + _inputSize
        _stmt.bindLong(_argIndex, entityStatusDeleted.toLong())
        _argIndex = 3 + _inputSize
        _stmt.bindLong(_argIndex, fromMilli)
        _argIndex = 4 + _inputSize
        _stmt.bindLong(_argIndex, toMilli)
        val _result: Double?
        if (_stmt.step()) {
          val _tmp: Double?
          if (_stmt.isNull(0)) {
            _tmp = null
          } else {
            // The integer count is read through getDouble, so 12 matching rows arrive as 12.0.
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
   * Computes revenue for the listed types in SQL: billed amount plus additional charges plus tax,
   * minus discount, summed over the matching rows.
   */
  override suspend fun getSaleTotalRevenue(
    businessSlug: String,
    fromMilli: Long,
    toMilli: Long,
    saleTransactionTypes: List<Int>,
    entityStatusDeleted: Int,
  ): Double? {
    val _stringBuilder: StringBuilder = StringBuilder()
    // Each SUM is taken separately and then combined. Rows with bill 100 and 50, charges 10 and 0,
    // tax 5 and 5, and discount 20 and 0 give 150 + 10 + 10 - 20 = 150. If no row matches, every
    // SUM is NULL and so is the total. If one column is NULL in every matching row, its SUM is
    // NULL and the whole expression becomes NULL.
    _stringBuilder.append(" Select SUM(total_bill)+SUM(additional_charges)+SUM(tax)-SUM(discount) from InventoryTransaction where transaction_type in (")
    val _inputSize: Int = saleTransactionTypes.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(") and business_slug = ")
    _stringBuilder.append("?")
    _stringBuilder.append(" and status_id !=")
    _stringBuilder.append("?")
    _stringBuilder.append(" and  timestamp   BETWEEN ")
    _stringBuilder.append("?")
    _stringBuilder.append(" and ")
    _stringBuilder.append("?")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        for (_item: Int in saleTransactionTypes) {
          _stmt.bindLong(_argIndex, _item.toLong())
          _argIndex++
        }
        _argIndex = 1 + _inputSize
        _stmt.bindText(_argIndex, businessSlug)
        _argIndex = 2 + _inputSize
        _stmt.bindLong(_argIndex, entityStatusDeleted.toLong())
        _argIndex = 3 + _inputSize
        _stmt.bindLong(_argIndex, fromMilli)
        _argIndex = 4 + _inputSize
        _stmt.bindLong(_argIndex, toMilli)
        val _result: Double?
        if (_stmt.step()) {
          val _tmp: Double?
          if (_stmt.isNull(0)) {
            _tmp = null
          } else {
            // A NULL total becomes null, so an empty range is reported as null rather than 0.0.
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
   * Returns the slugs of non-deleted rows that match the type list, business and range, in no
   * defined order.
   */
  override suspend fun getNotDeletedTransactionSlugs(
    businessSlug: String,
    fromMilli: Long,
    toMilli: Long,
    saleTransactionTypes: List<Int>,
    entityStatusDeleted: Int,
  ): List<String> {
    val _stringBuilder: StringBuilder = StringBuilder()
    // Uses the same filter as the sums around it but selects slug, so callers can reach the
    // individual rows behind a total.
    _stringBuilder.append("select slug from InventoryTransaction where transaction_type in (")
    val _inputSize: Int = saleTransactionTypes.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(") and business_slug = ")
    _stringBuilder.append("?")
    _stringBuilder.append(" and status_id!=")
    _stringBuilder.append("?")
    _stringBuilder.append(" and  timestamp  BETWEEN ")
    _stringBuilder.append("?")
    _stringBuilder.append(" and ")
    _stringBuilder.append("?")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        for (_item: Int in saleTransactionTypes) {
          _stmt.bindLong(_argIndex, _item.toLong())
          _argIndex++
        }
        _argIndex = 1 + _inputSize
        _stmt.bindText(_argIndex, businessSlug)
        _argIndex = 2 + _inputSize
        _stmt.bindLong(_argIndex, entityStatusDeleted.toLong())
        _argIndex = 3 + _inputSize
        _stmt.bindLong(_argIndex, fromMilli)
        _argIndex = 4 + _inputSize
        _stmt.bindLong(_argIndex, toMilli)
        val _result: MutableList<String> = mutableListOf()
        while (_stmt.step()) {
          val _item_1: String
          // Column 0 is slug, read without a null check.
          _item_1 = _stmt.getText(0)
          _result.add(_item_1)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Its SQL and bindings match getPaymentReceived; only the parameter name differs. Both therefore
   * return the same value when given the same list.
   */
  override suspend fun getAmountReceivedFromSale(
    businessSlug: String,
    fromMilli: Long,
    toMilli: Long,
    saleTransactionTypes: List<Int>,
    entityStatusDeleted: Int,
  ): Double? {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append(" Select SUM(total_paid) from InventoryTransaction where transaction_type in (")
    val _inputSize: Int = saleTransactionTypes.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(") and business_slug = ")
    _stringBuilder.append("?")
    _stringBuilder.append(" and status_id!=")
    _stringBuilder.append("?")
    _stringBuilder.append(" and  timestamp  BETWEEN ")
    _stringBuilder.append("?")
    _stringBuilder.append(" and ")
    _stringBuilder.append("?")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        for (_item: Int in saleTransactionTypes) {
          _stmt.bindLong(_argIndex, _item.toLong())
          _argIndex++
        }
        _argIndex = 1 + _inputSize
        _stmt.bindText(_argIndex, businessSlug)
        _argIndex = 2 + _inputSize
        _stmt.bindLong(_argIndex, entityStatusDeleted.toLong())
        _argIndex = 3 + _inputSize
        _stmt.bindLong(_argIndex, fromMilli)
        _argIndex = 4 + _inputSize
        _stmt.bindLong(_argIndex, toMilli)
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
   * Sums the tax column for matching rows. getSaleTotalRevenue adds the same column into its
   * total.
   */
  override suspend fun getTaxFromSale(
    businessSlug: String,
    fromMilli: Long,
    toMilli: Long,
    saleTransactionTypes: List<Int>,
    entityStatusDeleted: Int,
  ): Double? {
    val _stringBuilder: StringBuilder = StringBuilder()
    // Returns NULL, and so null, when nothing matches, as with the other SUM queries.
    _stringBuilder.append(" Select SUM(tax) from InventoryTransaction where transaction_type in (")
    val _inputSize: Int = saleTransactionTypes.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(") and business_slug = ")
    _stringBuilder.append("?")
    _stringBuilder.append(" and status_id!=")
    _stringBuilder.append("?")
    _stringBuilder.append(" and  timestamp   BETWEEN ")
    _stringBuilder.append("?")
    _stringBuilder.append(" and ")
    _stringBuilder.append("?")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        for (_item: Int in saleTransactionTypes) {
          _stmt.bindLong(_argIndex, _item.toLong())
          _argIndex++
        }
        _argIndex = 1 + _inputSize
        _stmt.bindText(_argIndex, businessSlug)
        _argIndex = 2 + _inputSize
        _stmt.bindLong(_argIndex, entityStatusDeleted.toLong())
        _argIndex = 3 + _inputSize
        _stmt.bindLong(_argIndex, fromMilli)
        _argIndex = 4 + _inputSize
        _stmt.bindLong(_argIndex, toMilli)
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
   * Soft delete: sets status_id to entityStatusDeleted on rows with the given slug. The status
   * filters elsewhere then hide those rows while they stay in the table.
   */
  override suspend fun deleteTransactionBySlugSoft(transactionSlug: String?, entityStatusDeleted: Int): Unit {
    // Every row sharing the slug is updated, not just one. A null slug matches nothing, so no row
    // changes.
    val _sql: String = "update `InventoryTransaction` set status_id=? where slug=? "
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, entityStatusDeleted.toLong())
        _argIndex = 2
        if (transactionSlug == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, transactionSlug)
        }
        // A single step runs the UPDATE. The statement produces no rows, so the boolean from step
        // is not used.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Hard delete: removes the rows outright. They then disappear even from queries that ignore
   * status, such as getAllChildTransactions and getLastId.
   */
  override suspend fun deleteTransactionBySlugHard(transactionSlug: String?): Unit {
    // A null slug deletes nothing, since slug = NULL is never true.
    val _sql: String = "delete from  `InventoryTransaction` where slug=? "
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        if (transactionSlug == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, transactionSlug)
        }
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Same statement and bindings as deleteTransactionBySlugSoft apart from whitespace, and it
   * suspends in the same way.
   */
  override suspend fun softDeleteTransactionBySlugSync(transactionSlug: String?, entityStatusDeleted: Int): Unit {
    val _sql: String = "update  `InventoryTransaction` set status_id=? where slug=? "
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, entityStatusDeleted.toLong())
        _argIndex = 2
        if (transactionSlug == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, transactionSlug)
        }
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Same statement and binding as deleteTransactionBySlugHard apart from whitespace.
   */
  override suspend fun hardDeleteTransactionBySlugSync(transactionSlug: String?): Unit {
    val _sql: String = "delete from `InventoryTransaction` where slug=? "
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        if (transactionSlug == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, transactionSlug)
        }
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Deletes transactions whose customer_slug does not equal the slug of any row in the Party
   * table.
   */
  override suspend fun deleteGarbageTransactions(): Unit {
    // Rows with a NULL customer_slug survive, because NULL NOT IN (...) is not true. If any Party
    // slug is NULL, NOT IN is never true for any row, so nothing is deleted. An empty Party table
    // removes every row that has a non-null customer_slug.
    val _sql: String = "DELETE from 'InventoryTransaction' where customer_slug NOT in (select slug from Party)  "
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
   * Deletes transactions whose source or destination warehouse slug appears in the list.
   */
  override suspend fun deleteTransactionsHavingWareHouseSlug(warehouseSlugToBeDeleted: ArrayList<String>): Unit {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("delete from InventoryTransaction where ware_house_slug_from in (")
    val _inputSize: Int = warehouseSlugToBeDeleted.size
    // The list fills two IN clauses, so the statement takes twice the list size in parameters.
    // That total must stay within SQLite's limit on bound parameters.
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(") or ware_house_slug_to in (")
    val _inputSize_1: Int = warehouseSlugToBeDeleted.size
    appendPlaceholders(_stringBuilder, _inputSize_1)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // For a list of "a" and "b", the from clause takes positions 1 and 2 and the to clause
        // takes 3 and 4. That is why the second loop restarts at 1 + size.
        var _argIndex: Int = 1
        for (_item: String in warehouseSlugToBeDeleted) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        _argIndex = 1 + _inputSize
        for (_item_1: String in warehouseSlugToBeDeleted) {
          _stmt.bindText(_argIndex, _item_1)
          _argIndex++
        }
        // One step runs the DELETE. An empty list gives two empty IN lists, so no row is removed.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Removes every row of one business. IS lets a null businessSlug remove the rows stored without
   * a business.
   */
  override suspend fun clearAll(businessSlug: String?): Unit {
    val _sql: String = "DELETE FROM InventoryTransaction where business_slug is ?"
    return performSuspending(__db, false, true) { _connection ->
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
   * Deletes all rows in the table, regardless of business or status, inside a write transaction.
   */
  override suspend fun clearAll(): Unit {
    val _sql: String = "DELETE FROM InventoryTransaction "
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
   * Runs a query built by the caller and maps each row leniently, so the query may select only
   * some of the columns.
   */
  override suspend fun allCustomTransactionsNotPaged(query: SupportSQLiteQuery): List<DbTransaction> {
    // copyFrom captures the SQL and its arguments. The binding function then applies those
    // arguments to the statement prepared on the connection.
    val _internalQuery: RoomRawQuery = RoomSQLiteQuery.copyFrom(query).toRoomRawQuery()
    val _sql: String = _internalQuery.sql
    // Opened with the same read-only flag as the fixed queries, so the caller's query is run as a
    // read.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _internalQuery.getBindingFunction().invoke(_stmt)
        val _result: MutableList<DbTransaction> = mutableListOf()
        while (_stmt.step()) {
          val _item: DbTransaction
          // The converter looks up column positions again for every row, because a raw query's
          // columns are only known once it runs.
          _item = __entityStatementConverter_comLordanexMobileappDatabaseEntitiesDbTransaction(_stmt)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  // Columns missing from a raw query's result are skipped instead of failing.
  private fun __entityStatementConverter_comLordanexMobileappDatabaseEntitiesDbTransaction(stmt: SQLiteStatement): DbTransaction {
    // getColumnIndex returns -1 for a name absent from the result. The checks below test for -1
    // before any read.
    val _columnIndexOfId: Int = getColumnIndex(stmt, "id")
    val _columnIndexOfCustomerSlug: Int = getColumnIndex(stmt, "customer_slug")
    val _columnIndexOfParentSlug: Int = getColumnIndex(stmt, "parent_slug")
    val _columnIndexOfTotalBill: Int = getColumnIndex(stmt, "total_bill")
    val _columnIndexOfTotalPaid: Int = getColumnIndex(stmt, "total_paid")
    val _columnIndexOfTimestamp: Int = getColumnIndex(stmt, "timestamp")
    val _columnIndexOfFlatDiscount: Int = getColumnIndex(stmt, "discount")
    val _columnIndexOfPaymentMethodTo: Int = getColumnIndex(stmt, "payment_method_to_slug")
    val _columnIndexOfPaymentMethodFrom: Int = getColumnIndex(stmt, "payment_method_from_slug")
    val _columnIndexOfTransactionType: Int = getColumnIndex(stmt, "transaction_type")
    val _columnIndexOfPriceTypeId: Int = getColumnIndex(stmt, "price_type_id")
    val _columnIndexOfAdditionalChargesType: Int = getColumnIndex(stmt, "additional_charges_slug")
    val _columnIndexOfAdditionalChargesDesc: Int = getColumnIndex(stmt, "additional_charges_desc")
    val _columnIndexOfAdditionalCharges: Int = getColumnIndex(stmt, "additional_charges")
    val _columnIndexOfDiscountTypeId: Int = getColumnIndex(stmt, "discount_type_id")
    val _columnIndexOfTaxTypeId: Int = getColumnIndex(stmt, "tax_type_id")
    val _columnIndexOfFlatTax: Int = getColumnIndex(stmt, "tax")
    val _columnIndexOfDescription: Int = getColumnIndex(stmt, "description")
    val _columnIndexOfShippingAddress: Int = getColumnIndex(stmt, "shipping_address")
    val _columnIndexOfStatus: Int = getColumnIndex(stmt, "status_id")
    val _columnIndexOfStateId: Int = getColumnIndex(stmt, "state_id")
    val _columnIndexOfRemindAtMilliseconds: Int = getColumnIndex(stmt, "remind_at_milliseconds")
    val _columnIndexOfWareHouseSlugFrom: Int = getColumnIndex(stmt, "ware_house_slug_from")
    val _columnIndexOfWareHouseSlugTo: Int = getColumnIndex(stmt, "ware_house_slug_to")
    val _columnIndexOfSlug: Int = getColumnIndex(stmt, "slug")
    val _columnIndexOfBusinessSlug: Int = getColumnIndex(stmt, "business_slug")
    val _columnIndexOfCreatedBy: Int = getColumnIndex(stmt, "created_by")
    val _columnIndexOfSyncStatus: Int = getColumnIndex(stmt, "sync_status")
    val _columnIndexOfCreatedAt: Int = getColumnIndex(stmt, "created_at")
    val _columnIndexOfUpdatedAt: Int = getColumnIndex(stmt, "updated_at")
    val _item: DbTransaction
    // A property whose column is absent keeps whatever value DbTransaction() gives it.
    _item = DbTransaction()
    // For example, "select id, slug from InventoryTransaction" fills only id and slug, and every
    // other check below is skipped.
    if (_columnIndexOfId != -1) {
      _item.id = stmt.getLong(_columnIndexOfId).toInt()
    }
    if (_columnIndexOfCustomerSlug != -1) {
      if (stmt.isNull(_columnIndexOfCustomerSlug)) {
        _item.customerSlug = null
      } else {
        _item.customerSlug = stmt.getText(_columnIndexOfCustomerSlug)
      }
    }
    if (_columnIndexOfParentSlug != -1) {
      if (stmt.isNull(_columnIndexOfParentSlug)) {
        _item.parentSlug = null
      } else {
        _item.parentSlug = stmt.getText(_columnIndexOfParentSlug)
      }
    }
    if (_columnIndexOfTotalBill != -1) {
      _item.totalBill = stmt.getDouble(_columnIndexOfTotalBill)
    }
    if (_columnIndexOfTotalPaid != -1) {
      _item.totalPaid = stmt.getDouble(_columnIndexOfTotalPaid)
    }
    if (_columnIndexOfTimestamp != -1) {
      if (stmt.isNull(_columnIndexOfTimestamp)) {
        _item.timestamp = null
      } else {
        _item.timestamp = stmt.getText(_columnIndexOfTimestamp)
      }
    }
    if (_columnIndexOfFlatDiscount != -1) {
      _item.flatDiscount = stmt.getDouble(_columnIndexOfFlatDiscount)
    }
    if (_columnIndexOfPaymentMethodTo != -1) {
      if (stmt.isNull(_columnIndexOfPaymentMethodTo)) {
        _item.paymentMethodTo = null
      } else {
        _item.paymentMethodTo = stmt.getText(_columnIndexOfPaymentMethodTo)
      }
    }
    if (_columnIndexOfPaymentMethodFrom != -1) {
      if (stmt.isNull(_columnIndexOfPaymentMethodFrom)) {
        _item.paymentMethodFrom = null
      } else {
        _item.paymentMethodFrom = stmt.getText(_columnIndexOfPaymentMethodFrom)
      }
    }
    if (_columnIndexOfTransactionType != -1) {
      _item.transactionType = stmt.getLong(_columnIndexOfTransactionType).toInt()
    }
    if (_columnIndexOfPriceTypeId != -1) {
      _item.priceTypeId = stmt.getLong(_columnIndexOfPriceTypeId).toInt()
    }
    if (_columnIndexOfAdditionalChargesType != -1) {
      if (stmt.isNull(_columnIndexOfAdditionalChargesType)) {
        _item.additionalChargesType = null
      } else {
        _item.additionalChargesType = stmt.getText(_columnIndexOfAdditionalChargesType)
      }
    }
    if (_columnIndexOfAdditionalChargesDesc != -1) {
      if (stmt.isNull(_columnIndexOfAdditionalChargesDesc)) {
        _item.additionalChargesDesc = null
      } else {
        _item.additionalChargesDesc = stmt.getText(_columnIndexOfAdditionalChargesDesc)
      }
    }
    if (_columnIndexOfAdditionalCharges != -1) {
      _item.additionalCharges = stmt.getDouble(_columnIndexOfAdditionalCharges)
    }
    if (_columnIndexOfDiscountTypeId != -1) {
      _item.discountTypeId = stmt.getLong(_columnIndexOfDiscountTypeId).toInt()
    }
    if (_columnIndexOfTaxTypeId != -1) {
      _item.taxTypeId = stmt.getLong(_columnIndexOfTaxTypeId).toInt()
    }
    if (_columnIndexOfFlatTax != -1) {
      _item.flatTax = stmt.getDouble(_columnIndexOfFlatTax)
    }
    if (_columnIndexOfDescription != -1) {
      if (stmt.isNull(_columnIndexOfDescription)) {
        _item.description = null
      } else {
        _item.description = stmt.getText(_columnIndexOfDescription)
      }
    }
    if (_columnIndexOfShippingAddress != -1) {
      if (stmt.isNull(_columnIndexOfShippingAddress)) {
        _item.shippingAddress = null
      } else {
        _item.shippingAddress = stmt.getText(_columnIndexOfShippingAddress)
      }
    }
    if (_columnIndexOfStatus != -1) {
      _item.status = stmt.getLong(_columnIndexOfStatus).toInt()
    }
    if (_columnIndexOfStateId != -1) {
      _item.stateId = stmt.getLong(_columnIndexOfStateId).toInt()
    }
    if (_columnIndexOfRemindAtMilliseconds != -1) {
      _item.remindAtMilliseconds = stmt.getLong(_columnIndexOfRemindAtMilliseconds)
    }
    if (_columnIndexOfWareHouseSlugFrom != -1) {
      if (stmt.isNull(_columnIndexOfWareHouseSlugFrom)) {
        _item.wareHouseSlugFrom = null
      } else {
        _item.wareHouseSlugFrom = stmt.getText(_columnIndexOfWareHouseSlugFrom)
      }
    }
    if (_columnIndexOfWareHouseSlugTo != -1) {
      if (stmt.isNull(_columnIndexOfWareHouseSlugTo)) {
        _item.wareHouseSlugTo = null
      } else {
        _item.wareHouseSlugTo = stmt.getText(_columnIndexOfWareHouseSlugTo)
      }
    }
    if (_columnIndexOfSlug != -1) {
      if (stmt.isNull(_columnIndexOfSlug)) {
        _item.slug = null
      } else {
        _item.slug = stmt.getText(_columnIndexOfSlug)
      }
    }
    if (_columnIndexOfBusinessSlug != -1) {
      if (stmt.isNull(_columnIndexOfBusinessSlug)) {
        _item.businessSlug = null
      } else {
        _item.businessSlug = stmt.getText(_columnIndexOfBusinessSlug)
      }
    }
    if (_columnIndexOfCreatedBy != -1) {
      if (stmt.isNull(_columnIndexOfCreatedBy)) {
        _item.createdBy = null
      } else {
        _item.createdBy = stmt.getText(_columnIndexOfCreatedBy)
      }
    }
    if (_columnIndexOfSyncStatus != -1) {
      _item.syncStatus = stmt.getLong(_columnIndexOfSyncStatus).toInt()
    }
    if (_columnIndexOfCreatedAt != -1) {
      if (stmt.isNull(_columnIndexOfCreatedAt)) {
        _item.createdAt = null
      } else {
        _item.createdAt = stmt.getText(_columnIndexOfCreatedAt)
      }
    }
    if (_columnIndexOfUpdatedAt != -1) {
      if (stmt.isNull(_columnIndexOfUpdatedAt)) {
        _item.updatedAt = null
      } else {
        _item.updatedAt = stmt.getText(_columnIndexOfUpdatedAt)
      }
    }
    // The same entity is returned whether all 30 columns were present or only some of them.
    return _item
  }

  public companion object {
    /**
     * Returns an empty list: every property maps directly to an integer, real or text column, so
     * no type converter is needed.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
