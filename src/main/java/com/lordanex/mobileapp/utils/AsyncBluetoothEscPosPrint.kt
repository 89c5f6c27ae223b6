/*
 * Turns the printer's marked-up text into ESC/POS bytes and writes them all at once to a
 * connection. doInBackground gives null on success, or a message that onPostExecute shows before
 * it calls shutdown.
 */
package com.lordanex.mobileapp.utils

import android.content.Context
import com.dantsu.escposprinter.connection.DeviceConnection
import com.dantsu.escposprinter.connection.bluetooth.BluetoothPrintersConnections
import com.lordanex.mobileapp.R
import java.io.ByteArrayOutputStream

/**
 * Prints an AsyncEscPosPrinter's formatted text ([L]/[C]/[R] alignment, <b>, <u>,
 * <font size='big'>) on its connection, or on the first paired Bluetooth printer, off the main
 * thread. A failure message is shown on the main thread.
 */
class AsyncBluetoothEscPosPrint(private val context: Context) : AsyncTasks<String?>() {

    private var printer: AsyncEscPosPrinter? = null

    /**
     * The printer has to be stored before execute() runs, because doInBackground reads it; a null
     * printer ends the task with no message.
     */
    fun execute(printer: AsyncEscPosPrinter?) {
        this.printer = printer
        execute()
    }

    override fun onPreExecute() {}

    override fun doInBackground(): String? {
        val printer = printer ?: return null
        val connection: DeviceConnection = printer.printerConnection
            ?: BluetoothPrintersConnections.selectFirstPaired()
            ?: return context.getString(R.string.please_pair_printer_in_bluetooth_settings)
        return try {
            connection.connect()
            connection.outputStream.write(toEscPos(printer.textToPrint))
            null
        } catch (e: Exception) {
            e.localizedMessage ?: e.toString()
        } finally {
            // This runs even when connect threw.
            connection.disconnect()
        }
    }

    override fun onPostExecute(result: String?) {
        result?.let { CommonMethods.showMessage(context, it) }
        shutdown()
    }

    /**
     * For example, "[C]<b>Total</b>" gives ESC @, then ESC a 1, ESC E 1, "Total", ESC E 0 and LF,
     * and ends with ESC d 4, which feeds four lines.
     */
    private fun toEscPos(text: String): ByteArray {
        val out = ByteArrayOutputStream()
        out.write(byteArrayOf(0x1B, 0x40))
        for (line in text.split("\n")) {
            // Only the first [L], [C] or [R] on a line sets its alignment, and left is the
            // default. All such markers are removed before the text is written.
            val align = when (Regex("\\[([LCR])]").find(line)?.groupValues?.get(1)) {
                "C" -> 1
                "R" -> 2
                else -> 0
            }
            out.write(byteArrayOf(0x1B, 0x61, align.toByte()))
            // Each token is a whole tag, a run of text or a lone "<". A tag not in TAGS, or in
            // another spelling, is printed as literal text. Characters outside ISO-8859-1 become
            // "?".
            Regex("<[^>]*>|[^<]+|<").findAll(line.replace(Regex("\\[[LCR]]"), "")).forEach {
                out.write(TAGS[it.value.lowercase()] ?: it.value.toByteArray(Charsets.ISO_8859_1))
            }
            out.write('\n'.code)
        }
        out.write(byteArrayOf(0x1B, 0x64, 4))
        return out.toByteArray()
    }

    private companion object {
        val TAGS = mapOf(
            "<b>" to byteArrayOf(0x1B, 0x45, 1), "</b>" to byteArrayOf(0x1B, 0x45, 0),
            "<u>" to byteArrayOf(0x1B, 0x2D, 1), "</u>" to byteArrayOf(0x1B, 0x2D, 0),
            "<font size='big'>" to byteArrayOf(0x1D, 0x21, 0x11), "</font>" to byteArrayOf(0x1D, 0x21, 0)
        )
    }
}
