@file:JvmName("SlugGeneratorKt")

package com.lordanex.mobileapp.core

/**
 * Same bijective base-26 as SlugGenerator.convertToBase26, for example 27 -> "AB" and 0 -> "A".
 */
fun Int.toBase26(): String {
    var value = this
    var result = ""
    do {
        result += (65 + (value % 26)).toChar()
        value = (value / 26) - 1
    } while (value >= 0)
    return result.reversed()
}

fun Long.toBase26(): String {
    var value = this
    var result = ""
    do {
        result += (65 + (value % 26)).toChar()
        value = (value / 26) - 1
    } while (value >= 0)
    return result.reversed()
}
