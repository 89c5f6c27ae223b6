/*
 * Encodes non-negative numbers as letter strings in bijective base 26, using the same loop three
 * times: in a companion function and as Int and Long extensions. The companion's main prints a few
 * sample conversions.
 */
package com.lordanex.mobileapp.core

class SlugGenerator {
    companion object {
        // Bijective base-26 encoding: 0 -> "A", 25 -> "Z", 26 -> "AA"
        fun convertToBase26(number: Long): String {
            var value = number
            var result = ""
            do {
                result += (65 + (value % 26)).toChar()
                // Subtracting one after dividing is what makes the encoding bijective. For 26, the
                // first pass gives 'A' and leaves 0, and the next pass gives 'A', so the result is
                // "AA". For 27, the result is "AB".
                value = (value / 26) - 1
            } while (value >= 0)
            return result.reversed()
        }

        @JvmStatic
        fun main(args: Array<String>) {
            println(convertToBase26(0))
            println(convertToBase26(25))
            println(convertToBase26(26))
            println(convertToBase26(432343))
        }
    }
}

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
