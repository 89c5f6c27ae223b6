/*
 * Asks the implementer to show unit options for a nullable TransactionDetail.
 */
package com.lordanex.mobileapp.interfaces

import com.lordanex.mobileapp.database.entities.TransactionDetail

interface ShowUnitOptionsListener {
    fun showUnitOptions(transactionDetail: TransactionDetail?)
}
