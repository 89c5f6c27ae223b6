/*
 * Called after a transaction export with the output File, which may be null.
 */
package com.lordanex.mobileapp.interfaces

import java.io.File

interface TransactionExportedCallback {
    fun onTransactionsExported(file: File?)
}
