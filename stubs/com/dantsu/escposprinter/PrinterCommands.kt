// Stand-in for ESCPOS-ThermalPrinter's PrinterCommands (com.dantsu.escposprinter), not the real
// library, which is not served: the ESC/POS command bytes the app sends.
package com.dantsu.escposprinter

object PrinterCommands {
    /** ESC a 1: centre what follows. */
    @JvmField
    val ESC_ALIGN_CENTER = byteArrayOf(0x1B, 0x61, 0x01)

    /** LF: print the buffer and feed one line. */
    @JvmField
    val FEED_LINE = byteArrayOf(0x0A)
}
