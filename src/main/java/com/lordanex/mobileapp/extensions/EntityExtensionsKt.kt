/*
 * Maps an entity object to the unified slug name of its entity type by matching its runtime class
 * against EntityTypeEnum constants. Code that needs a type name for a record calls getEntityName
 * on it.
 */
package com.lordanex.mobileapp.extensions

import com.lordanex.mobileapp.database.entities.Category
import com.lordanex.mobileapp.database.entities.DbTransaction
import com.lordanex.mobileapp.database.entities.DeletedRecords
import com.lordanex.mobileapp.database.entities.EntityMedia
import com.lordanex.mobileapp.database.entities.Party
import com.lordanex.mobileapp.database.entities.PaymentMethod
import com.lordanex.mobileapp.database.entities.Product
import com.lordanex.mobileapp.database.entities.ProductQuantities
import com.lordanex.mobileapp.database.entities.QuantityUnit
import com.lordanex.mobileapp.database.entities.TransactionDetail
import com.lordanex.mobileapp.database.entities.WareHouse
import com.lordanex.mobileapp.enums.EntityTypeEnum
import com.lordanex.mobileapp.enums.EntityTypeEnum.*

/**
 * This function is serving unified slug entity name.
 */
fun Any.getEntityName(): String {
    // Each branch is an is-check on the runtime class, so the first matching branch wins. Because
    // the receiver is Any, any object that is not one of these eleven entity classes, including
    // non-entities, throws IllegalArgumentException naming its class.
    val entityTypeEnum: EntityTypeEnum = when (this) {
        is Party -> {
            ENTITY_TYPE_PARTY
        }
        is Product -> {
            ENTITY_TYPE_PRODUCT
        }
        is TransactionDetail -> {
            ENTITY_TYPE_TRANSACTION_DETAIL
        }
        is DbTransaction -> {
            ENTITY_TYPE_TRANSACTION
        }
        is Category -> {
            ENTITY_TYPE_CATEGORY
        }
        is PaymentMethod -> {
            ENTITY_TYPE_PAYMENT_METHOD
        }
        is QuantityUnit -> {
            ENTITY_TYPE_QUANTITY_UNIT
        }
        is WareHouse -> {
            ENTITY_TYPE_WAREHOUSE
        }
        is ProductQuantities -> {
            ENTITY_TYPE_PRODUCT_QUANTITIES
        }
        is EntityMedia -> {
            ENTITY_TYPE_ENTITY_MEDIA
        }
        is DeletedRecords -> {
            ENTITY_TYPE_DELETED_RECORDS
        }
        else -> throw IllegalArgumentException("Entity: " + this::class.java.name + " slug not found.")
    }
    // The returned string comes from the enum constant, not from the class name.
    return entityTypeEnum.entityName
}
