/*
 * Writes one Party into the Party table with INSERT OR REPLACE, binding its 21 fields to the
 * statement's placeholders by position. Each bind index must match the column's place in the list
 * built by createQuery, so adding, removing or reordering a column means changing both together. A
 * mismatch stores values under the wrong columns.
 */
package com.lordanex.mobileapp.database.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import com.lordanex.mobileapp.database.entities.Party

class PersonInsertAdapter : EntityInsertAdapter<Party>() {
  /**
   * OR REPLACE removes an existing row that conflicts on the key or a unique column and inserts
   * this one instead. nullif(?, 0) turns a bound id of 0 into NULL, so a new Party with id 0 gets
   * its key from SQLite rather than overwriting a row with id 0.
   */
  protected override fun createQuery(): String =
      "INSERT OR REPLACE INTO `Party` (`id`,`name`,`phone`,`address`,`balance`,`opening_balance`,`thumbnail`,`role_id`,`person_status`,`digital_id`,`lat_long`,`area_slug`,`category_slug`,`email`,`description`,`slug`,`business_slug`,`created_by`,`sync_status`,`created_at`,`updated_at`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

  protected override fun bind(statement: SQLiteStatement, entity: Party) {
    statement.bindLong(1, entity.id.toLong())
    // Nullable text fields must be bound with bindNull when null, since bindText takes a non-null
    // String; the same pattern repeats for every String column below.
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
    // balance and openingBalance are bound as non-null doubles exactly as held, and no rounding is
    // applied here.
    statement.bindDouble(5, entity.balance)
    statement.bindDouble(6, entity.openingBalance)
    val _tmpThumbnail: String? = entity.thumbnail
    if (_tmpThumbnail == null) {
      statement.bindNull(7)
    } else {
      statement.bindText(7, _tmpThumbnail)
    }
    // The Int columns roleId, personStatus and, further down, syncStatus are widened to Long for
    // bindLong.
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
    // Index 21 is the last placeholder, and the VALUES list holds exactly 21.
    val _tmpUpdatedAt: String? = entity.updatedAt
    if (_tmpUpdatedAt == null) {
      statement.bindNull(21)
    } else {
      statement.bindText(21, _tmpUpdatedAt)
    }
  }
}
