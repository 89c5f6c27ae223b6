/*
 * Reports the chosen receipt option as an integer code.
 */
package com.lordanex.mobileapp.interfaces

interface ReceiptOptionCallbackListener {
    fun onReceiptOptionSelected(option: Int)
}
