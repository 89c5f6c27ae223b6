// Stand-in for LocationPicker's LocationPickerActivity (com.ibnux.locationpicker), not the real
// library, which is not served and needs a map service. The user enters or keeps a latitude and
// longitude (filled in from the device's last known location when location access is granted);
// OK returns them as the string extras "lat" and "lon" with RESULT_OK.
package com.ibnux.locationpicker

import android.app.Activity
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.text.InputType
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import kotlin.math.abs

class LocationPickerActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val location = lastKnownLocation()
        val latitude = field("Latitude", location?.latitude)
        val longitude = field("Longitude", location?.longitude)
        val ok = Button(this).apply { setText(android.R.string.ok) }
        ok.setOnClickListener {
            val lat = latitude.text.toString().toDoubleOrNull()?.takeIf { abs(it) <= 90 }
            val lon = longitude.text.toString().toDoubleOrNull()?.takeIf { abs(it) <= 180 }
            if (lat == null) latitude.error = "-90 … 90"
            if (lon == null) longitude.error = "-180 … 180"
            if (lat != null && lon != null) {
                setResult(RESULT_OK, Intent().putExtra("lat", lat.toString()).putExtra("lon", lon.toString()))
                finish()
            }
        }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            val padding = (16 * resources.displayMetrics.density).toInt()
            setPadding(padding, padding, padding, padding)
            addView(latitude)
            addView(longitude)
            addView(ok)
        })
    }

    private fun field(hint: String, value: Double?) = EditText(this).apply {
        this.hint = hint
        inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL or InputType.TYPE_NUMBER_FLAG_SIGNED
        value?.let { setText(it.toString()) }
    }

    private fun lastKnownLocation(): Location? = try {
        val manager = getSystemService(LOCATION_SERVICE) as LocationManager
        manager.getProviders(true).mapNotNull { manager.getLastKnownLocation(it) }.maxByOrNull { it.time }
    } catch (e: SecurityException) {
        null
    }
}
