/*
 * Product kinds, each carrying an integer code from 1 to 3 in value.
 */
package com.lordanex.mobileapp.enums

enum class ProductTypeEnum(val value: Int) {
    TYPE_FINE_PRODUCT(1),
    TYPE_SERVICES(2),
    TYPE_RECIPE(3)
}
