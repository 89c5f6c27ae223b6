/*
 * Bottom-sheet entry contract: an integer id plus a nullable title resolved using a Context.
 */
package com.lordanex.mobileapp.interfaces

import android.content.Context

interface BottomSheetKeyValue {
    val id: Int
    fun getTitle(context: Context):String?
}
