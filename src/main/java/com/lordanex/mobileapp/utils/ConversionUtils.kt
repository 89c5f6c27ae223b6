/*
 * Converts quantities to and from the base unit through each QuantityUnit's conversionFactor,
 * treating a null unit as the base unit itself.
 */
package com.lordanex.mobileapp.utils

import com.lordanex.mobileapp.database.entities.QuantityUnit

object ConversionUtils {
    /**
     * A factor of 1000 turns 2.5 into 2500.
     */
    fun convertToBaseUnit(inputUnit: QuantityUnit?, quantity: Double): Double {
        return if (inputUnit == null) {
            quantity
        } else quantity * inputUnit.conversionFactor

    }

    fun convertFromBaseUnitTo(outputUnit: QuantityUnit?, quantity: Double): Double {
        return if (outputUnit == null) {
            quantity
        } else quantity / outputUnit.conversionFactor
    }
}
