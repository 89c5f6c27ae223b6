/*
 * An open class, not an interface, so subclasses override only onItemSelected; the default ignores
 * the position.
 */
package com.lordanex.mobileapp.interfaces

open class OnBottomSheetOptionSelected {
    open fun onItemSelected(position: Int) {}
}
