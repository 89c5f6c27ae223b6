/*
 * Holds one report row as a list of Column cells, together with either the transaction ids behind
 * it, a product, or a party. Every secondary constructor delegates to the first one.
 */
package com.lordanex.mobileapp.model.report_models

import com.lordanex.mobileapp.database.entities.Party
import java.io.Serializable

class ColumnValue : Serializable {
    var columnValue: ArrayList<Column>
    var transactionIds: ArrayList<String>?

    var product: ReportEntity? = null
    private var party: Party? = null

    constructor(columnValues: ArrayList<Column>, detailInfo: ArrayList<String>?) {
        columnValue = columnValues
        transactionIds = detailInfo
    }

    /**
     * Wraps a single transaction id in a one-element list.
     */
    constructor(
        columnValues: ArrayList<Column>,
        transactionId: String
    ) : this(columnValues, arrayListOf<String>(transactionId))

    /**
     * The cast picks the list constructor, since a bare null would match several overloads. The
     * product and party constructors leave transactionIds null.
     */
    constructor(
        columnValues: ArrayList<Column>,
        product: ReportEntity?
    ) : this(columnValues, null as ArrayList<String>?) {
        this.product = product
    }

    constructor(
        columnValues: ArrayList<Column>,
        party: Party?
    ) : this(columnValues, null as ArrayList<String>?) {
        this.party = party
    }

    fun getParty(): Party? {
        return party
    }

    /**
     * Colours default to 0. Because detail is Any, Java serialization of a row throws
     * NotSerializableException if detail holds a non-serializable object.
     */
    class Column : Serializable {
        var title: String? = null
        var textColor = 0
        var backgroundColor = 0
        var detail: Any? = null

        constructor(title: String?) {
            this.title = title
        }

        constructor(title: String, detail: Any) {
            this.title = title
            this.detail = detail
        }
    }
}
