package com.lordanex.mobileapp.enums

/**
 * entityName is stored with media and deleted records to name the entity type; entitySlug is the
 * type part of generated slugs. Both are persisted, so neither may change.
 */
enum class EntityTypeEnum(val entityName: String, val entitySlug: String) {
    ENTITY_TYPE_PARTY("party", "PT"),
    ENTITY_TYPE_PRODUCT("product", "P"),
    ENTITY_TYPE_TRANSACTION("transaction", "T"),
    ENTITY_TYPE_TRANSACTION_DETAIL("transaction_detail", "TD"),
    ENTITY_TYPE_CATEGORY("category", "C"),
    ENTITY_TYPE_PAYMENT_METHOD("payment_method", "PM"),
    ENTITY_TYPE_QUANTITY_UNIT("quantity_unit", "QU"),
    ENTITY_TYPE_WAREHOUSE("warehouse", "W"),
    ENTITY_TYPE_PRODUCT_QUANTITIES("product_quantities", "PQ"),
    ENTITY_TYPE_ENTITY_MEDIA("entity_media", "EM"),
    ENTITY_TYPE_DELETED_RECORDS("deleted_records", "DR"),
    ENTITY_TYPE_RECIPE_INGREDIENTS("recipe_ingredients", "RI")
}
