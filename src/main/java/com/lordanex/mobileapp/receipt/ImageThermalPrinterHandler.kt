/*
 * Turns invoice HTML into a bitmap and streams it to a Bluetooth receipt printer as ESC/POS data.
 * A call logs an analytics event, then checks for an adapter, that it is enabled and that a
 * printer is paired, and stops at the first missing one with a dialog. Rendering runs in the
 * task's doInBackground through Html2Bitmap. onPostExecute then connects, writes the decoded
 * chunks and disconnects in a finally block. Each failure branch shown reports onPrintFailed, and
 * the write step reports onPrintFailed or onPrintSuccess, before onStateFinished.
 */
package com.lordanex.mobileapp.receipt

import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.graphics.Bitmap
import com.dantsu.escposprinter.PrinterCommands
import com.dantsu.escposprinter.connection.bluetooth.BluetoothPrintersConnections
import com.lordanex.mobileapp.R
import com.lordanex.mobileapp.enums.FirebaseEventsEnum
import com.lordanex.mobileapp.enums.InvoiceTypeEnum
import com.lordanex.mobileapp.interfaces.GeneralCallbackListener
import com.lordanex.mobileapp.repository.FirebaseEventsRepository
import com.lordanex.mobileapp.utils.AsyncTasks
import com.lordanex.mobileapp.utils.CommonMethods
import com.lordanex.mobileapp.utils.ThermalPrinterUtils
import com.izettle.html2bitmap.Html2Bitmap
import com.izettle.html2bitmap.content.WebViewContent
import java.io.IOException

/**
 * Prints a thermal receipt to the first paired Bluetooth printer as an image using ESC/POS.
 * Usage:
 * ` ImageThermalPrinterHandler.printReceipt(context, invoiceHtml, javaScriptCommands, invoiceTypeEnum, listener)`
 *
 */
object ImageThermalPrinterHandler {
    /**
     * Prints receipt to the first paired Bluetooth printer as an image using ESC/POS.
     * Shows a message if Bluetooth is unavailable, turned off or no printer is paired.
     *
     * @param context   The app context used for performing various operations.
     * @param invoiceHtml The invoice in html format you want to print.
     * @param javaScriptCommands JavaScript run on the invoice html before it is rendered.
     * @param invoiceTypeEnum The invoice type enum used for setting various print parameters
     * such as the bitmap width used to print the invoice.
     * @param generalCallbackListener Notified when printing fails, succeeds and finishes.
     */
    fun printReceipt(
        context: Context,
        invoiceHtml: String,
        javaScriptCommands: String,
        invoiceTypeEnum: InvoiceTypeEnum,
        generalCallbackListener: InvoiceCallbackListener?
    ) {
        // Catches exceptions raised during setup, including the analytics call and printer lookup,
        // and reports them as a failed print.
        try {

            FirebaseEventsRepository(context)
                .logActionEvent(FirebaseEventsEnum.ACTION_PRINT_RECEIPT)
            val bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
            // getDefaultAdapter returns null on devices without Bluetooth; the dialog callback
            // then reports failure and finished whatever its flag is, and nothing is printed.
            if (bluetoothAdapter == null) {
                val message = context.getString(R.string.your_phone_dont_support_bluetooth)
                CommonMethods.showMessageDialog(context, message, context.getString(android.R.string.ok), null, object :
                    GeneralCallbackListener {

                    override fun onOperationResponse(successListener: Boolean) {
                        generalCallbackListener?.onPrintFailed()
                        generalCallbackListener?.onStateFinished()
                    }

                })
                return
            }
            // Same dialog-and-report pattern when Bluetooth is off; nothing here tries to enable
            // it.
            if (!bluetoothAdapter.isEnabled) {
                val message = context.getString(R.string.plese_turn_on_bluetooth_to_print_receipt)
                CommonMethods.showMessageDialog(context, message, context.getString(android.R.string.ok), null, object :
                    GeneralCallbackListener {

                    override fun onOperationResponse(successListener: Boolean) {
                        generalCallbackListener?.onPrintFailed()
                        generalCallbackListener?.onStateFinished()
                    }

                })
                return
            }

            // Uses the first paired printer the library finds and tries no other; null means none
            // was found.
            val connection = BluetoothPrintersConnections.selectFirstPaired()
            if (connection == null) {
                val message =
                    context.getString(R.string.please_pair_printer_in_bluetooth_settings)
                CommonMethods.showMessageDialog(context, message, context.getString(android.R.string.ok), null, object :
                    GeneralCallbackListener {

                    override fun onOperationResponse(successListener: Boolean) {
                        generalCallbackListener?.onPrintFailed()
                        generalCallbackListener?.onStateFinished()
                    }

                })
                return
            }

            // Result wraps the rendered bitmap so onPostExecute can detect a failed render by a
            // null data field.
            val asyncTask = object : AsyncTasks<AsyncTasks.Result<Bitmap>>() {

                override fun onPreExecute() {}

                override fun doInBackground(): Result<Bitmap> {
                    val asyncResult = Result<Bitmap>()

                    // Renders the HTML in a WebView after running javaScriptCommands, at the width
                    // set by invoiceTypeEnum; the .bitmap call waits for rendering to finish, so
                    // it runs in doInBackground.
                    val bitmap = Html2Bitmap.Builder()
                        .setContext(context)
                        .setContent(WebViewContent.html(invoiceHtml, javaScriptCommands))
                        .setBitmapWidth(invoiceTypeEnum.imageWidth).build().bitmap
                    asyncResult.data = bitmap

                    return asyncResult
                }

                override fun onPostExecute(result: Result<Bitmap>) {


                    // A null bitmap ends the attempt before any connection is opened, so no
                    // disconnect is needed.
                    if (result.data == null) {
                        CommonMethods.showMessage(
                            context,
                            context.getString(R.string.unable_to_print_this_image_using_connected_printer)
                        )
                        generalCallbackListener?.onPrintFailed()
                        generalCallbackListener?.onStateFinished()
                        return
                    }
                    // Connecting starts only after rendering succeeds; a failed connect returns
                    // before the finally block, so disconnect is not called.
                    try {
                        connection.connect()
                    } catch (e: Exception) {
                        CommonMethods.showMessage(context, e.localizedMessage)
                        generalCallbackListener?.onPrintFailed()
                        generalCallbackListener?.onStateFinished()
                        return
                    }

                    // The byte arrays from decodeBitmap are sent in list order, each preceded by a
                    // center-align command and followed by a line feed.
                    val list: ArrayList<ByteArray> =
                        ThermalPrinterUtils.decodeBitmap(result.data)

                    var failed = false
                    // Only an exception from the alignment write reaches this catch; errors inside
                    // printText and printNewLine are caught and printed there and leave failed
                    // false.
                    try {
                        for (i in 0 until list.size) {
                            connection.outputStream.write(PrinterCommands.ESC_ALIGN_CENTER)
                            printText(list[i])
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        failed = true
                    } finally {
                        // Disconnect runs whether or not writing failed, and the outcome is
                        // reported only after the link is closed.
                        connection.disconnect()
                        if (failed) {
                            generalCallbackListener?.onPrintFailed()
                        } else {
                            generalCallbackListener?.onPrintSuccess()
                        }
                        generalCallbackListener?.onStateFinished()
                    }
                }

                // A null chunk is skipped, and no line feed is written for it.
                private fun printText(msg: ByteArray?) {
                    // Print normal text
                    try {
                        msg?.let {
                            connection.outputStream.write(msg)
                            printNewLine()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                // Catches only IOException; any other exception propagates to printText's catch.
                private fun printNewLine() {
                    try {
                        connection.outputStream.write(PrinterCommands.FEED_LINE)
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }
            }
            // Results of rendering and printing come from onPostExecute, not from this method's
            // return.
            asyncTask.execute()
        } catch (e: java.lang.Exception) {
            CommonMethods.showMessage(context, e.localizedMessage)
            generalCallbackListener?.onPrintFailed()
            generalCallbackListener?.onStateFinished()
        }
    }
}
