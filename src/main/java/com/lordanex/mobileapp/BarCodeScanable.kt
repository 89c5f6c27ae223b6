/*
 * Lets an activity scan one-dimensional barcodes. The implementer stores the launcher returned by
 * registerForResult in barcodeLauncher, scanBarcode launches it, and each scan outcome comes back
 * through barcodeResult.
 */
package com.lordanex.mobileapp

import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import com.journeyapps.barcodescanner.ScanContract
import com.journeyapps.barcodescanner.ScanOptions

interface BarCodeScanable {

    var barcodeLauncher: ActivityResultLauncher<ScanOptions>

    /**
     * Registration goes through the Activity Result API, so it has to happen before the activity
     * reaches STARTED, typically during creation.
     */
    fun registerForResult(activity: AppCompatActivity): ActivityResultLauncher<ScanOptions>{
        return activity.registerForActivityResult(ScanContract()) { result ->
            if(result.contents == null) {
                barcodeResult(false, null)
            } else {
                barcodeResult(true, result.contents)
            }
        }
    }

    fun scanBarcode(activity: AppCompatActivity){
        val options = ScanOptions().apply {
            // Only 1D formats are requested, so QR and other 2D codes are not decoded.
            setDesiredBarcodeFormats(ScanOptions.ONE_D_CODE_TYPES)
            setPrompt("Scan a barcode")
            setCameraId(0) // Use a specific camera of the device
            setBeepEnabled(false)
            setBarcodeImageEnabled(true)
        }
        // This uses the launcher stored in barcodeLauncher, so registerForResult's
        // launcher must be stored before scanning.
        barcodeLauncher.launch(options)
    }

    fun barcodeResult(success: Boolean, barcode: String?)
}
