/*
 * Bundles a stored transaction with two adjustable amounts, previous and remaining, into one
 * Serializable value.
 */
package com.lordanex.mobileapp.receipt

import com.lordanex.mobileapp.database.entities.DbTransaction
import java.io.Serializable

data class InvoiceInfoContainer(
    val dbTransaction: DbTransaction,
    var previous: Double,
    var remaining: Double
) : Serializable
