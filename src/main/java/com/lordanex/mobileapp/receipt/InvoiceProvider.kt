/*
 * Supplies the HTML template for an invoice type and the JavaScript that fills it with data. The
 * template is read from the app asset named by the enum's filePath, and the command is a
 * javascript: URL that calls the page's setInvoiceDetail with the Invoice as JSON and the type's
 * page width.
 */
package com.lordanex.mobileapp.receipt

import android.content.Context
import com.google.gson.Gson
import com.lordanex.mobileapp.enums.InvoiceTypeEnum
import com.lordanex.mobileapp.model.Invoice
import com.lordanex.mobileapp.utils.MyLogger
import com.lordanex.mobileapp.utils.Utils

object InvoiceProvider {

    fun provideHtmlForInvoice(context: Context, invoiceTypeEnum: InvoiceTypeEnum): String {
        return loadHtmlFromFile(context, invoiceTypeEnum.filePath)
    }

    fun loadHtmlFromFile(context: Context, fileName: String): String {
        val f = context.assets.open(fileName)
        val buffer = ByteArray(f.available())
        f.read(buffer)
        f.close()
        return String(buffer, Charsets.UTF_8)
    }

    fun getJavaScriptCommands(
        invoiceTypeEnum: InvoiceTypeEnum,
        invoice: Invoice
    ): String {
        val htmlPageWidth = invoiceTypeEnum.htmlPageWidth
        val gson = Gson()
        val gSonResponse = gson.toJson(invoice)
        // The JSON goes inside a single-quoted JavaScript string, so Utils escapes its characters
        // first; otherwise a quote in the invoice data would end the literal early.
        val formattedResponse: String = Utils.secureEscapeCharFromJavaScript(gSonResponse)
        val commands =
            "javascript:setInvoiceDetail('$formattedResponse','$htmlPageWidth')"
        MyLogger.d(commands)
        return commands
    }
}
