/*
 * Three nullable Party callbacks: select, edit or delete an expense type.
 */
package com.lordanex.mobileapp.interfaces

import com.lordanex.mobileapp.database.entities.Party

interface OnExpenseTypeSelected {
    fun onItemSelected(item: Party?)
    fun onEditExpense(item: Party?)
    fun onDeleteExpense(item: Party?)
}
