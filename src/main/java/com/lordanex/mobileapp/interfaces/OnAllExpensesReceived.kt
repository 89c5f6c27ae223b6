/*
 * Delivers expenses as a nullable list of Party records.
 */
package com.lordanex.mobileapp.interfaces

import com.lordanex.mobileapp.database.entities.Party

interface OnAllExpensesReceived {
    fun onAllExpensesReceived(result: List<Party>?)
}
