// Stand-in for ESCPOS-ThermalPrinter's DeviceConnection (com.dantsu.escposprinter), not the real
// library, which is not served: a link to a printer that takes ESC/POS bytes.
package com.dantsu.escposprinter.connection

import java.io.OutputStream

abstract class DeviceConnection {
    abstract fun connect(): DeviceConnection

    /** Where the ESC/POS bytes go; only while connected. */
    abstract val outputStream: OutputStream

    abstract fun disconnect()
}
