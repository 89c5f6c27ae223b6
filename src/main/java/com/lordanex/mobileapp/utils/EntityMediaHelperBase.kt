/*
 * Maps entity type names to table names and builds image upload and download addresses for user
 * profiles and businesses. Each address joins a base URL from EnvironmentVariables, a "profile/"
 * or "business/" folder, and a key made from the owner's name or title plus phone number. Upload
 * and download addresses for one owner share that key, so changing a name or phone changes where
 * the image is looked for.
 */
package com.lordanex.mobileapp.utils

import com.lordanex.mobileapp.EnvironmentVariables
import com.lordanex.mobileapp.enums.EntityTypeEnum
import com.lordanex.mobileapp.model.Business
import com.lordanex.mobileapp.model.User

open class EntityMediaHelperBase(val environmentVariables: EnvironmentVariables) {
    /**
     * A type matching none of these is returned as given, including null.
     */
    fun getEntityTableName(entityType: String?): String? {
        return if (entityType == EntityTypeEnum.ENTITY_TYPE_PARTY.entityName) {
            "Party"
        } else if (entityType == EntityTypeEnum.ENTITY_TYPE_PRODUCT.entityName) {
            "Product"
        } else if (entityType == EntityTypeEnum.ENTITY_TYPE_TRANSACTION.entityName) {
            "InventoryTransaction"
        } else if (entityType == EntityTypeEnum.ENTITY_TYPE_CATEGORY.entityName) {
            "Category"
        } else if (entityType == EntityTypeEnum.ENTITY_TYPE_QUANTITY_UNIT.entityName) {
            "QuantityUnit"
        } else if (entityType == EntityTypeEnum.ENTITY_TYPE_WAREHOUSE.entityName) {
            "WareHouse"
        } else if (entityType == EntityTypeEnum.ENTITY_TYPE_TRANSACTION_DETAIL.entityName) {
            "TransactionDetail"
        } else if (entityType == EntityTypeEnum.ENTITY_TYPE_PRODUCT_QUANTITIES.entityName) {
            "ProductQuantities"
        } else if (entityType == EntityTypeEnum.ENTITY_TYPE_ENTITY_MEDIA.entityName) {
            "EntityMedia"
        } else if (entityType == EntityTypeEnum.ENTITY_TYPE_DELETED_RECORDS.entityName) {
            "DeletedRecords"
        } else entityType
    }

    /**
     * For example, name "Red Fox" and phone "123" give the key "Red_Fox123" after the base URL and
     * "profile/".
     */
    fun getImageUploadUrl(entityMedia: User): String? {
        return environmentVariables.getBaseUrlImageUpload() + "profile/" + convertToKey(
            entityMedia.name + entityMedia.phoneNo
        )
    }

    fun getDownloadUrl(entityMedia: User): String? {
        return environmentVariables.getBaseUrlImageDownload() + "profile/" + convertToKey(
            entityMedia.name + entityMedia.phoneNo
        )
    }

    fun getImageUploadUrl(businessInfo: Business): String? {
        return environmentVariables.getBaseUrlImageUpload() + "business/" + convertToKey(
            businessInfo.title + businessInfo.phone
        )
    }

    /**
     * The file name is appended directly after the key with no separator, so it must start with
     * whatever separator the caller needs.
     */
    fun getImageUploadUrl(businessInfo: Business, fileName: String): String? {
        return environmentVariables.getBaseUrlImageUpload() + "business/" + convertToKey(
            businessInfo.title + businessInfo.phone
        ) + fileName
    }

    fun getDownloadUrl(businessInfo: Business): String? {
        return environmentVariables.getBaseUrlImageDownload() + "business/" + convertToKey(
            businessInfo.title + businessInfo.phone
        )
    }

    fun getDownloadUrl(businessInfo: Business, fileName: String): String? {
        return environmentVariables.getBaseUrlImageDownload() + "business/" + convertToKey(
            businessInfo.title + businessInfo.phone
        ) + fileName
    }

    /**
     * Only spaces are replaced; other characters, including slashes, pass into the path unchanged.
     */
    private fun convertToKey(key: String): String {
        return key.replace(" ", "_")
    }


}
