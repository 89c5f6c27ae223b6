/*
 * Vendor modes coded as lowercase strings rather than integers.
 */
package com.lordanex.mobileapp.enums

enum class VendorTypeEnum(val type: String) {
    VENDOR_TYPE_SINGLE("single"),
    VENDOR_TYPE_MULTIPLE("multiple")
}
