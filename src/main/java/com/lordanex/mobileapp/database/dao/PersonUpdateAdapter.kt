/*
 * Writes a changed Party back to its row with UPDATE OR ABORT, setting all 21 columns from the
 * object and locating the row by id. bind fills placeholders 1 to 21 with the new values in column
 * order. It fills placeholder 22, in the WHERE clause, with the id again. The column list in
 * createQuery and the bind indices must therefore be kept in step.
 */
package com.lordanex.mobileapp.database.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement
import com.lordanex.mobileapp.database.entities.Party

class PersonUpdateAdapter : EntityDeleteOrUpdateAdapter<Party>() {
  /**
   * OR ABORT makes a constraint violation, such as a clash on a unique column, fail this statement
   * and throw, while earlier changes in the same transaction are kept. If no row has the id, the
   * statement changes nothing and raises no error.
   */
  protected override fun createQuery(): String =
      "UPDATE OR ABORT `Party` SET `id` = ?,`name` = ?,`phone` = ?,`address` = ?,`balance` = ?,`opening_balance` = ?,`thumbnail` = ?,`role_id` = ?,`person_status` = ?,`digital_id` = ?,`lat_long` = ?,`area_slug` = ?,`category_slug` = ?,`email` = ?,`description` = ?,`slug` = ?,`business_slug` = ?,`created_by` = ?,`sync_status` = ?,`created_at` = ?,`updated_at` = ? WHERE `id` = ?"

  protected override fun bind(statement: SQLiteStatement, entity: Party) {
    // id is written back to itself, since the same id also selects the row in the WHERE clause.
    statement.bindLong(1, entity.id.toLong())
    // Null strings go through bindNull because bindText needs a non-null value; the pattern
    // repeats for each text column.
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
    // Doubles are stored exactly as held on the Party, and this adapter does no rounding.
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
    // Binding the id a second time is needed because the statement has 22 placeholders, one more
    // than its column count.
    statement.bindLong(22, entity.id.toLong())
  }
}
