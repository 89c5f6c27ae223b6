/*
 * Coordinate pair whose toString gives latitude and longitude joined by a comma.
 */
package com.lordanex.mobileapp.model

data class LatLong(
    val lat: Double,
    val long: Double
) {
    override fun toString(): String {
        return "${lat},${long}"
    }
}
