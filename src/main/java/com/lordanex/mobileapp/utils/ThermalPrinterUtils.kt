package com.lordanex.mobileapp.utils

import android.graphics.Bitmap
import android.graphics.Color

object ThermalPrinterUtils {

    private const val BAND_HEIGHT = 24

    /**
     * Splits the bitmap into 24-dot bands of ESC/POS bit-image data (ESC 3 24, then ESC * 33).
     * Each band is printed as one line, so a line feed must follow it. A null bitmap gives no bands.
     */
    fun decodeBitmap(bitmap: Bitmap?): ArrayList<ByteArray> {
        val bands = ArrayList<ByteArray>()
        bitmap ?: return bands
        val width = bitmap.width
        val height = bitmap.height
        val pixels = IntArray(width * height)
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height)
        for (top in 0 until height step BAND_HEIGHT) {
            val band = ByteArray(8 + width * 3)
            byteArrayOf(0x1B, 0x33, BAND_HEIGHT.toByte(), 0x1B, 0x2A, 33, (width and 0xFF).toByte(), (width shr 8).toByte())
                .copyInto(band)
            for (x in 0 until width) {
                for (k in 0 until BAND_HEIGHT) {
                    val y = top + k
                    if (y < height && isDark(pixels[y * width + x])) {
                        val i = 8 + x * 3 + k / 8
                        band[i] = (band[i].toInt() or (0x80 shr (k % 8))).toByte()
                    }
                }
            }
            bands.add(band)
        }
        return bands
    }

    private fun isDark(pixel: Int): Boolean {
        val luminance = (Color.red(pixel) * 299 + Color.green(pixel) * 587 + Color.blue(pixel) * 114) / 1000
        return Color.alpha(pixel) > 127 && luminance < 128
    }
}
