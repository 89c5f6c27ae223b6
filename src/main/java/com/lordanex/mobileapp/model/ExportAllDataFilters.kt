/*
 * Serializable flags choosing which data kinds to export, plus optional transaction filters.
 */
package com.lordanex.mobileapp.model

import java.io.Serializable

class ExportAllDataFilters(

    val exportAllTransactions: Boolean,
    val exportAllProducts: Boolean,
    val exportAllCustomers: Boolean,
    val exportAllVendors: Boolean,
    val transactionFilters: AppliedFilters?
) : Serializable
