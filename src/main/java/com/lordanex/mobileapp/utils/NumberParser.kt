/*
 * Converts strings and boxed numbers to primitives without throwing, using a fallback when input
 * is null or cannot be parsed. The string parsers use the default-locale NumberFormat, so
 * separators follow the device locale. Text after a leading number is ignored, e.g. "12abc" parses
 * as 12.
 */
package com.lordanex.mobileapp.utils

import android.text.TextUtils
import java.text.NumberFormat
import kotlin.jvm.JvmStatic

object NumberParser {
    fun toDouble(value: String?): Double {
        if (value == null) {
            return 0.0
        }
        // Any parse exception is caught and leaves this 0.0.
        var num = 0.0
        try {
            val format = NumberFormat.getInstance()
            val number: Number = format.parse(value)
            num = number.toDouble()
        } catch (ignored: Exception) {
        }
        return num
    }
    fun toDouble(value: Int?): Double {
        if (value == null) {
            return 0.0
        }
        var num = 0.0
        try {
            val format = NumberFormat.getInstance()
            val number: Number = format.parse(value.toString())
            num = number.toDouble()
        } catch (ignored: Exception) {
        }
        return num
    }

    fun toLong(value: String?): Long {
        if (TextUtils.isEmpty(value)) {
            return 0
        }
        var num: Long = 0
        try {
            val format = NumberFormat.getInstance()
            val number: Number = format.parse(value)
            num = number.toLong()
        } catch (ignored: Exception) {
        }
        return num
    }

    fun toInt(value: String?): Int {
        var num = 0
        try {
            val format = NumberFormat.getInstance()
            val number = format.parse(value)
            if (number != null) {
                num = number.toInt()
            }
        } catch (ignored: Exception) {
        }
        return num
    }

    /**
     * The default survives only when parsing throws, for example on a null or unparsable string; a
     * parse that yields no number gives 0.
     */
    fun toInt(value: String?, defaultValue: Int): Int {
        var num = defaultValue
        try {
            val format = NumberFormat.getInstance()
            val number = format.parse(value)
            num = if (number != null) {
                number.toInt()
            } else {
                0
            }
        } catch (ignored: Exception) {
        }
        return num
    }

    @Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN")
    fun toInt(str: Long?): Int {
        var intValue = 0
        intValue = try {
            // A null argument throws at !! and is caught, giving 0. Values outside Int range wrap
            // because Long.toInt keeps the low 32 bits, e.g. 4294967297 gives 1.
            str!!.toInt()
        } catch (ignored: Exception) {
            0
        }
        return intValue
    }

    @JvmStatic
    fun toFloat(number: String): Float {
        // Unlike the other parsers, a failure here yields 1f, not 0. This is plain Kotlin toFloat,
        // so "1.5" parses but locale forms like "1,5" do not.
        return try {
            number.toFloat()
        } catch (e: Exception) {
            1f
        }
    }

    fun toInt(str: Double): Int {
        return str.toInt()
    }

    fun toInt(transactionId: Int): Long {
        return transactionId.toLong()
    }
}
