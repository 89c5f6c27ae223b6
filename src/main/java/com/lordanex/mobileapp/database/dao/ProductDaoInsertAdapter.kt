/*
 * Binds a Product's fields into a 28-column INSERT OR REPLACE statement for the Product table.
 * createQuery supplies the SQL and bind fills its placeholders, so both must list the columns in
 * the same order. Nullable text fields are bound as SQL NULL when absent and as text otherwise.
 * Int fields are widened to Long, and Double fields are bound as they are.
 */
package com.lordanex.mobileapp.database.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

import com.lordanex.mobileapp.database.entities.Product

/**
 * Each call to bind fills one statement for one entity. Placeholder indexes are 1-based and follow
 * the column list in createQuery exactly.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION")
internal class ProductDaoInsertAdapter : EntityInsertAdapter<Product>() {
  /**
   * nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns a fresh row id. For example, id 0
   * inserts a new row with the next rowid, while id 7 replaces row 7. OR REPLACE deletes a
   * conflicting row before inserting.
   */
  protected override fun createQuery(): String =
      "INSERT OR REPLACE INTO `Product` (`id`,`title`,`description`,`type_id`,`tax_percentage`,`discount_percentage`,`retail_price`,`wholesale_price`,`thumbnail`,`purchase_price`,`status_id`,`digital_id`,`base_unit_slug`,`default_unit_slug`,`minimum_quantity_unit_slug`,`opening_quantity_unit_slug`,`category_slug`,`avg_purchase_price`,`opening_quantity_purchase_price`,`expiry_date`,`expiry_alert`,`manufacturer`,`slug`,`business_slug`,`created_by`,`sync_status`,`created_at`,`updated_at`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

  /**
   * Adding, removing or reordering a column requires the same change here and in createQuery, or
   * values land in the wrong columns.
   */
  protected override fun bind(statement: SQLiteStatement, entity: Product) {
    // Binds the id unchanged; the SQL's nullif, not this code, handles the 0 case.
    statement.bindLong(1, entity.id.toLong())
    // Each nullable string is read once into a local so that the null check and the bind see the
    // same value.
    val _tmpTitle: String? = entity.title
    if (_tmpTitle == null) {
      statement.bindNull(2)
    } else {
      statement.bindText(2, _tmpTitle)
    }
    val _tmpDescription: String? = entity.description
    if (_tmpDescription == null) {
      statement.bindNull(3)
    } else {
      statement.bindText(3, _tmpDescription)
    }
    // typeId is widened to Long because SQLite integers are bound as 64-bit values.
    statement.bindLong(4, entity.typeId.toLong())
    // Placeholders 5 to 8 take the tax, discount, retail and wholesale prices as doubles, in the
    // SQL's column order.
    statement.bindDouble(5, entity.taxPercentage)
    statement.bindDouble(6, entity.discountPercentage)
    statement.bindDouble(7, entity.retailPrice)
    statement.bindDouble(8, entity.wholeSalePrice)
    val _tmpThumbnail: String? = entity.thumbnail
    if (_tmpThumbnail == null) {
      statement.bindNull(9)
    } else {
      statement.bindText(9, _tmpThumbnail)
    }
    statement.bindDouble(10, entity.purchasePrice)
    // statusId goes to status_id, the column that the soft-delete queries rewrite.
    statement.bindLong(11, entity.statusId.toLong())
    val _tmpDigitalId: String? = entity.digitalId
    if (_tmpDigitalId == null) {
      statement.bindNull(12)
    } else {
      statement.bindText(12, _tmpDigitalId)
    }
    val _tmpBaseUnitSlug: String? = entity.baseUnitSlug
    if (_tmpBaseUnitSlug == null) {
      statement.bindNull(13)
    } else {
      statement.bindText(13, _tmpBaseUnitSlug)
    }
    val _tmpDefaultUnitSlug: String? = entity.defaultUnitSlug
    if (_tmpDefaultUnitSlug == null) {
      statement.bindNull(14)
    } else {
      statement.bindText(14, _tmpDefaultUnitSlug)
    }
    val _tmpMinimumQuantityUnitSlug: String? = entity.minimumQuantityUnitSlug
    if (_tmpMinimumQuantityUnitSlug == null) {
      statement.bindNull(15)
    } else {
      statement.bindText(15, _tmpMinimumQuantityUnitSlug)
    }
    val _tmpOpeningQuantityUnitSlug: String? = entity.openingQuantityUnitSlug
    if (_tmpOpeningQuantityUnitSlug == null) {
      statement.bindNull(16)
    } else {
      statement.bindText(16, _tmpOpeningQuantityUnitSlug)
    }
    val _tmpCategorySlug: String? = entity.categorySlug
    if (_tmpCategorySlug == null) {
      statement.bindNull(17)
    } else {
      statement.bindText(17, _tmpCategorySlug)
    }
    // The average and opening-quantity purchase prices fill placeholders 18 and 19 and are never
    // null.
    statement.bindDouble(18, entity.averagePurchasePrice)
    statement.bindDouble(19, entity.openingQuantityPurchasePrice)
    // Expiry date and alert are stored as text, or NULL when absent.
    val _tmpExpiryDate: String? = entity.expiryDate
    if (_tmpExpiryDate == null) {
      statement.bindNull(20)
    } else {
      statement.bindText(20, _tmpExpiryDate)
    }
    val _tmpExpiryAlert: String? = entity.expiryAlert
    if (_tmpExpiryAlert == null) {
      statement.bindNull(21)
    } else {
      statement.bindText(21, _tmpExpiryAlert)
    }
    val _tmpManufacturer: String? = entity.manufacturer
    if (_tmpManufacturer == null) {
      statement.bindNull(22)
    } else {
      statement.bindText(22, _tmpManufacturer)
    }
    // The slug is bound like any other nullable text. When it is null, the row gets a NULL slug,
    // and slug-based lookups cannot find it.
    val _tmpSlug: String? = entity.slug
    if (_tmpSlug == null) {
      statement.bindNull(23)
    } else {
      statement.bindText(23, _tmpSlug)
    }
    val _tmpBusinessSlug: String? = entity.businessSlug
    if (_tmpBusinessSlug == null) {
      statement.bindNull(24)
    } else {
      statement.bindText(24, _tmpBusinessSlug)
    }
    val _tmpCreatedBy: String? = entity.createdBy
    if (_tmpCreatedBy == null) {
      statement.bindNull(25)
    } else {
      statement.bindText(25, _tmpCreatedBy)
    }
    // sync_status is bound as an integer, so the sync queries can compare it against the synced
    // value.
    statement.bindLong(26, entity.syncStatus.toLong())
    val _tmpCreatedAt: String? = entity.createdAt
    if (_tmpCreatedAt == null) {
      statement.bindNull(27)
    } else {
      statement.bindText(27, _tmpCreatedAt)
    }
    // updated_at is the 28th and last placeholder, matching the end of the VALUES list.
    val _tmpUpdatedAt: String? = entity.updatedAt
    if (_tmpUpdatedAt == null) {
      statement.bindNull(28)
    } else {
      statement.bindText(28, _tmpUpdatedAt)
    }
  }
}
