/*
 * Serializable label and value pair for one receipt row; value may be null.
 */
package com.lordanex.mobileapp.receipt

import java.io.Serializable

data class ReceiptKeyValue(
    val key: String,
    val value: String?,
) : Serializable
