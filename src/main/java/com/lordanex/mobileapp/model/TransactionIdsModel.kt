/*
 * Serializable wrapper around a mutable list of id strings, starting empty.
 */
package com.lordanex.mobileapp.model

import java.io.Serializable

class TransactionIdsModel:Serializable {
    var selectedIds = ArrayList<String>()
}
