/*
 * Serializable report content: key-value header and footer rows, a table body that starts empty,
 * and a title.
 */
package com.lordanex.mobileapp.model.report_models

import com.lordanex.mobileapp.model.KeyValue
import java.io.Serializable

class ReportData : Serializable {
    var headers = ArrayList<KeyValue>()
    fun addHeader(key: String, value: String) {
        headers.add(KeyValue(key, value))
    }

    var footers = ArrayList<KeyValue>()
    fun addFooter(key: String, value: String?) {
        // A null footer value is stored as an empty string.
        footers.add(KeyValue(key, value ?: ""))
    }

    var reportBody = ReportBody(ArrayList(), ArrayList())
    var reportTitle = ""
}
