package com.lordanex.mobileapp.utils

import com.lordanex.mobileapp.database.entities.BaseEntity
import com.lordanex.mobileapp.database.entities.Category
import com.lordanex.mobileapp.database.entities.DbTransaction
import com.lordanex.mobileapp.database.entities.DeletedRecords
import com.lordanex.mobileapp.database.entities.EntityMedia
import com.lordanex.mobileapp.database.entities.Party
import com.lordanex.mobileapp.database.entities.PaymentMethod
import com.lordanex.mobileapp.database.entities.Product
import com.lordanex.mobileapp.database.entities.ProductQuantities
import com.lordanex.mobileapp.database.entities.QuantityUnit
import com.lordanex.mobileapp.database.entities.RecipeIngredients
import com.lordanex.mobileapp.database.entities.TransactionDetail
import com.lordanex.mobileapp.database.entities.WareHouse
import com.lordanex.mobileapp.enums.EntityTypeEnum
import com.lordanex.mobileapp.enums.SyncStatusEnum

/**
 * Fills the ownership, timestamp, sync and slug fields an entity needs before it is inserted for
 * the active business and user.
 */
class BasicEntityInfoHelper(val activeBusinessSlug: String?, private val activeUserSlug: String?) {

    /**
     *
     * For insert in all tables it need to add business slug and created by slug.
     * if created date is not set it will set the created date too.
     */
    fun setBusinessInfo(entity: Any?, slug: String?, isSampleData: Boolean = false) {
        // The slug's id is its last dash-separated part. The entity type is resolved before
        // anything is set, so an unsupported or null entity throws with nothing changed.
        setBusinessInfo(entity, getIdFromSlug(slug), getEntitySlug(entity), isSampleData)
    }

    /**
     * createdAt and slug are kept when already set, so re-saving keeps identity. updatedAt and
     * syncStatus are overwritten on every call.
     */
    fun setBusinessInfo(entity: Any?, lastId: Int, entitySlug: String, isSampleData: Boolean = false) {
        if (entity is BaseEntity) {
            entity.businessSlug = activeBusinessSlug
            entity.createdBy = activeUserSlug
            if (StringUtils.isEmpty(entity.createdAt)) entity.createdAt = DateTimeUtils.getCurrentDateTimeServerFormat()
            // make every record for sync process.
            // if you insert from server sync process need to set this manually after
            // this method call.
            entity.syncStatus = SyncStatusEnum.SYNC_STATUS_NONE.value

            // A new slug is built from the business, the user, the entity type and lastId, so it
            // differs per user and per type. Sample data always gets one, its preset slug being
            // only the id.
            if (entity.slug.isNullOrEmpty() || isSampleData) entity.slug = convertToSlug(lastId, entitySlug, isSampleData)
            entity.updatedAt = DateTimeUtils.getCurrentDateTimeServerFormat()
        } else if (entity is ProductQuantities) {
            entity.businessSlug = activeBusinessSlug
        }
    }

    private fun convertToSlug(id: Int, entitySlug: String, isSampleData: Boolean = false): String {
        return SlugGenerator.getSlug(activeBusinessSlug, activeUserSlug, entitySlug, id, isSampleData)
    }

    private fun getEntitySlug(entity: Any?): String {
        // Every entity type that can reach the slug overload must be listed here, or insert fails
        // with IllegalArgumentException.
        return when (entity) {
            is Party -> EntityTypeEnum.ENTITY_TYPE_PARTY.entitySlug
            is Product -> EntityTypeEnum.ENTITY_TYPE_PRODUCT.entitySlug
            is TransactionDetail -> EntityTypeEnum.ENTITY_TYPE_TRANSACTION_DETAIL.entitySlug
            is DbTransaction -> EntityTypeEnum.ENTITY_TYPE_TRANSACTION.entitySlug
            is Category -> EntityTypeEnum.ENTITY_TYPE_CATEGORY.entitySlug
            is PaymentMethod -> EntityTypeEnum.ENTITY_TYPE_PAYMENT_METHOD.entitySlug
            is QuantityUnit -> EntityTypeEnum.ENTITY_TYPE_QUANTITY_UNIT.entitySlug
            is WareHouse -> EntityTypeEnum.ENTITY_TYPE_WAREHOUSE.entitySlug
            is ProductQuantities -> EntityTypeEnum.ENTITY_TYPE_PRODUCT_QUANTITIES.entitySlug
            is EntityMedia -> EntityTypeEnum.ENTITY_TYPE_ENTITY_MEDIA.entitySlug
            is DeletedRecords -> EntityTypeEnum.ENTITY_TYPE_DELETED_RECORDS.entitySlug
            is RecipeIngredients -> EntityTypeEnum.ENTITY_TYPE_RECIPE_INGREDIENTS.entitySlug
            else -> throw IllegalArgumentException("Entity: ${entity?.javaClass?.name} slug not found.")
        }
    }

    /**
     * This will get Id in Int type from slug
     * @param currentExternalId slug which have id at last part
     * @return return id at the end of slug.
     */
    private fun getIdFromSlug(currentExternalId: String?): Int {
        // For "abc-xyz-12" the last part, "12", is parsed. A string without a dash is parsed
        // whole.
        if (currentExternalId != null && currentExternalId.contains("-")) {
            val splitSlug = currentExternalId.split("-")
            return NumberParser.toInt(splitSlug[splitSlug.size - 1])
        }
        return NumberParser.toInt(currentExternalId)
    }
}
