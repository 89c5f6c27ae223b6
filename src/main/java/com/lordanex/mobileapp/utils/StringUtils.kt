/*
 * Turns nullable or malformed input into safe values: resource text, finite numbers, a coordinate
 * pair, an id emptiness check, a quoted comma-joined list, and percent/flat amounts. The functions
 * are independent and keep no state.
 */
package com.lordanex.mobileapp.utils

import android.content.Context
import android.text.TextUtils
import com.lordanex.mobileapp.model.LatLong

class StringUtils {
    companion object {
        /**
         * Yields "" when the context is null or the lookup throws, so callers never get null or an
         * exception.
         */
        fun getStringFromId(context: Context?, statusMessage: Int): String {
            return try {
                context?.getString(statusMessage) ?: ""
            } catch (e: Exception) {
                ""
            }
        }

        /**
         * Null, either infinity and NaN all become 0.0, so 0.0/0.0 gives 0.0 while 3.5 passes
         * through.
         */
        fun makeValidNumberIfInvalid(number: Double?): Double {
            return when {
                number == null -> 0.0
                number == Double.NEGATIVE_INFINITY -> 0.0
                number == Double.POSITIVE_INFINITY -> 0.0
                number.isNaN() -> 0.0
                else -> number
            }
        }

        /**
         * Only the first two comma-separated parts are read, so "12.5,77.1,9" gives LatLong(12.5,
         * 77.1); null or text without a comma gives (0.0, 0.0).
         */
        fun toLatLong(mapCoordinates: String?): LatLong {
            val split = mapCoordinates?.split(",")
            return if (split != null && split.size > 1) {
                LatLong(NumberParser.toDouble(split[0]), NumberParser.toDouble(split[1]))
            } else LatLong(0.0, 0.0)
        }

        /**
         * Null, blank and "-1" count as empty; otherwise the part after the last '-' must parse
         * above zero, so "abc-12" is not empty but "abc-0" is.
         */
        fun isEmptyId(str: String?): Boolean {
            return when {
                str == null -> true
                TextUtils.isEmpty(str.trim()) -> true
                str == "-1" -> true
                else -> {
                    val split = str.split("-")
                    val temp = split[split.size - 1]
                    NumberParser.toInt(temp) <= 0
                }
            }
        }

        /**
         * Quotes and joins entries: ["a","b"] becomes "'a','b'", and a null or empty list gives
         * "".
         */
        fun toCommaSeparated(list: List<String>?): String {
            var params = ""
            if (list != null && !list.isEmpty()) {
                for (slug in list) {
                    params += ("'" + slug + "'" + ",")
                }
                if (params.endsWith(",")) {
                    params = params.substring(0, params.length - 1)
                }
            }
            return params
        }

        fun isEmpty(str: String?): Boolean {
            return TextUtils.isEmpty(str)
        }

        /**
         * Strips single quotes, the two-character text backslash-n and real newlines; null stays
         * null.
         */
        fun removeEscapeChar(text: String?): String? {
            return text?.replace("'", "")?.replace("\\n", "")?.replace("\n", "")
        }

        /**
         * 10 percent of a 250 bill gives 25.0.
         */
        fun toFlatFromPercent(percent: Double, totalBill: Double): Double {
            return percent / 100 * totalBill
        }

        /**
         * 25 of a 250 bill gives 10.0; a zero bill gives infinity or NaN, which
         * makeValidNumberIfInvalid maps to 0.0.
         */
        fun toPercentFromFlat(flatValue: Double, totalBill: Double): Double {
            return flatValue * 100 / totalBill
        }
    }
}
