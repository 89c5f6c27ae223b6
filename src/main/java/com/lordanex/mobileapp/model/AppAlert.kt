/*
 * Wraps untyped alert data and turns it into a title for display.
 */
package com.lordanex.mobileapp.model

import android.content.Context

class AppAlert(val alertData: Any) {


    /**
     * Gives the context-based message for OutOfStockProducts, the text itself for a String, and an
     * empty string for any other type.
     */
    fun getTitle(context: Context): String {
        when (alertData) {
            is OutOfStockProducts -> {
                return (alertData as OutOfStockProducts).getMsgStr(context)
            }
            is String -> {
                return (alertData as String)
            }
        }
        return ""
    }

}
