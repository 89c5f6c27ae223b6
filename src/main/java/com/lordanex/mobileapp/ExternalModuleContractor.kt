/*
 * Opens the location picker screen from any activity.
 */
package com.lordanex.mobileapp

import android.app.Activity
import android.content.Intent
import com.ibnux.locationpicker.LocationPickerActivity

object ExternalModuleContractor {

    fun launchLocationPicker(activity: Activity, requestCode: Int) {
        val intent = Intent(activity, LocationPickerActivity::class.java)
        // The picker's result arrives in the caller's onActivityResult under the given
        // requestCode.
        activity.startActivityForResult(intent, requestCode)
    }
}
