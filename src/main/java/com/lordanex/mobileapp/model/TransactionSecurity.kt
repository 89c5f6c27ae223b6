/*
 * Holds an optional password and a set of permission flags. fromRaw turns any object into a new
 * instance by writing it to JSON with Gson and reading that JSON back.
 */
package com.lordanex.mobileapp.model

import android.text.TextUtils
import com.google.gson.Gson

class TransactionSecurity {
    var password: String? = null

    var isViewStats = false

    var isOpenSettings = false

    var isViewTransaction = false

    var isEditTransaction = false

    var isDeleteTransaction = false

    var isAddNewTransaction = false

    var isDatabaseSettings = false

    var isBalanceInfo = false

    var isAddNewProduct = false

    var isAddNewCustomer = false

    companion object {
        fun fromRaw(rawObject: Any?): TransactionSecurity? {
            val gson = Gson()
            val raw = gson.toJson(rawObject)
            // Null is returned only when the JSON text is empty; otherwise Gson maps the matching
            // keys onto the fields.
            if (TextUtils.isEmpty(raw))
                return null
            else
                return gson.fromJson(raw, TransactionSecurity::class.java)
        }
    }
}
