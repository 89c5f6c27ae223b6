/*
 * Returns either a chosen integer or a cancellation from a number input.
 */
package com.lordanex.mobileapp.interfaces

interface NumberInputListener {

    fun onNumberSelected(number:Int)

    fun onCanceled()
}
