/*
 * Names the three price types by integer code and maps a code back to its type.
 */
package com.lordanex.mobileapp.enums

enum class PriceTypeEnum(val type: Int) {
    PRICE_TYPE_WHOLESALE(1),
    PRICE_TYPE_RETAIL(2),
    PRICE_TYPE_PURCHASE(3);

    companion object {
        /**
         * Checks each type in declaration order and returns the first match. Any unknown code,
         * such as 0 or 4, gives retail instead of an error.
         */
        fun findById(priceTypeId: Int): PriceTypeEnum {
            for (pte in values()) {
                if (pte.type == priceTypeId) {
                    return pte
                }
            }
            return PRICE_TYPE_RETAIL
        }
    }
}
