/*
 * Holds integer codes, numbered 1 to 23, that name kinds of database change such as transactions,
 * products, customers, warehouses, categories, payment methods and stock adjustments; the class
 * has no state or methods, only compile-time constants in its companion object.
 */
package com.lordanex.mobileapp.utils

class DbActivityListenerBase {
    companion object{
        /**
         * Each code is a distinct value, so a new kind needs an unused number; reusing one would
         * make two kinds indistinguishable.
         */
        const val DB_ACTIVITY_TYPE_NEW_TRANSACTION = 1
        const val DB_ACTIVITY_TYPE_PRODUCT_UPDATED = 2
        const val DB_ACTIVITY_TYPE_NEW_PRODUCT = 3
        const val DB_ACTIVITY_TYPE_CUSTOMER_DELETED = 4
        const val DB_ACTIVITY_TYPE_CUSTOMER_UPDATED = 5
        const val DB_ACTIVITY_TYPE_CUSTOMER_ADDED = 6
        const val DB_ACTIVITY_TYPE_CASH_RECEIVED = 7
        const val DB_ACTIVITY_TYPE_CASH_PAID = 8
        const val DB_ACTIVITY_TYPE_WAREHOUSE_DELETED = 9
        const val DB_ACTIVITY_TYPE_WARE_HOUSE_UPDATED = 10
        const val DB_ACTIVITY_TYPE_WARE_HOUSE_ADDED = 11
        const val DB_ACTIVITY_TYPE_NEW_CATEGORY_ADDED = 12
        const val DB_ACTIVITY_TYPE_NEW_CATEGORY_UPDATED = 13
        const val DB_ACTIVITY_TYPE_CATEGORY_DELETED = 14
        const val DB_ACTIVITY_TYPE_QUANTITY_UNITS_UPDATED = 15
        const val DB_ACTIVITY_TYPE_PAYMENT_METHOD_UPDATED = 16
        const val DB_ACTIVITY_TYPE_PAYMENT_METHOD_ADDED = 17
        const val DB_ACTIVITY_TYPE_PAYMENT_METHOD_REMOVED = 18
        const val DB_ACTIVITY_TYPE_TRANSACTION_DELETED = 19
        const val DB_ACTIVITY_TYPE_TRANSACTION_STATUS_CHANGED = 20
        const val DB_ACTIVITY_TYPE_INCOME_EXPENSE = 21
        const val DB_ACTIVITY_TYPE_STOCK_ADJUSTMENT = 22
        const val DB_ACTIVITY_TYPE_TRANSACTION_STATUS_UPDATED = 23

    }
}
