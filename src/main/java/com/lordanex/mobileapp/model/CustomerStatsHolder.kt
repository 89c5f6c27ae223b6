/*
 * Wraps a nullable list of customer product stats in a Serializable object.
 */
package com.lordanex.mobileapp.model

import com.lordanex.mobileapp.model.report_models.CustomerProductsStats

import java.io.Serializable
import java.util.ArrayList

class CustomerStatsHolder : Serializable {
    var stats: ArrayList<CustomerProductsStats>? = null
}
