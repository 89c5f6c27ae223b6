/*
 * Functional interface, so a lambda can handle the chosen, nullable OptionMenu.
 */
package com.lordanex.mobileapp.interfaces

import com.lordanex.mobileapp.model.OptionMenu

fun interface OnMenuItemSelected {
    fun onItemSelected(optionMenu: OptionMenu?)
}
