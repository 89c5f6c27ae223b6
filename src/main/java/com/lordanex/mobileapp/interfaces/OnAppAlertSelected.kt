/*
 * Notifies the implementer which non-null AppAlert was selected.
 */
package com.lordanex.mobileapp.interfaces

import com.lordanex.mobileapp.model.AppAlert

interface OnAppAlertSelected {
    fun onAppAlertSelected(appAlert: AppAlert)
}
