// Stand-in for PDFCreator's PDFUtil (com.tejpratapsingh.pdfcreator), not the real library, which
// is not served. HTML becomes an A4 PDF by drawing an offscreen WebView page by page into
// bitmaps written as PDF pages; a PDF file is printed through the system PrintManager.
package com.tejpratapsingh.pdfcreator.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Bundle
import android.os.CancellationSignal
import android.os.ParcelFileDescriptor
import android.print.PDFPrint
import android.print.PageRange
import android.print.PrintAttributes
import android.print.PrintDocumentAdapter
import android.print.PrintDocumentInfo
import android.print.PrintManager
import com.izettle.html2bitmap.loadHtml
import org.json.JSONObject
import java.io.File
import java.io.FileOutputStream

object PDFUtil {
    /** A4 in PDF points. */
    const val PAGE_WIDTH = 595
    const val PAGE_HEIGHT = 842

    interface PDFUtilListener {
        fun pdfGenerationSuccess(savedPDFFile: File)
        fun pdfGenerationFailure(exception: Exception)
    }

    /**
     * Writes [html] as a PDF to [file], laid out 794 CSS pixels wide (A4 at 96 dpi). When
     * [jsonData] is not empty it is handed to the page's setInvoiceDetail once the page has
     * loaded, as the app's own invoice preview fills its template.
     */
    @JvmStatic
    fun generatePDFFromHTML(context: Context, file: File, html: String, jsonData: String?, listener: PDFPrint.OnPDFPrintListener) {
        val script = if (jsonData.isNullOrEmpty()) null
        else "javascript:if(window.setInvoiceDetail)setInvoiceDetail(" + JSONObject.quote(jsonData).replace("%", "%25") + ")"
        val webWidth = (794 * context.resources.displayMetrics.density).toInt()
        loadHtml(context, html, script, webWidth) { web ->
            try {
                val bitmap = Bitmap.createBitmap(PAGE_WIDTH * 2, PAGE_HEIGHT * 2, Bitmap.Config.ARGB_8888)
                val scale = bitmap.width / webWidth.toFloat()
                PdfImageWriter(file).use { writer ->
                    var top = 0f
                    do {
                        bitmap.eraseColor(Color.WHITE)
                        web.draw(Canvas(bitmap).apply { scale(scale, scale); translate(0f, -top) })
                        writer.addPage(bitmap)
                        top += bitmap.height / scale
                    } while (top < web.height)
                }
                listener.onSuccess(file)
            } catch (e: Exception) {
                listener.onError(e)
            } finally {
                web.destroy()
            }
        }
    }

    @JvmStatic
    fun printPdf(context: Context, file: File, attributes: PrintAttributes) {
        val adapter = object : PrintDocumentAdapter() {
            override fun onLayout(
                oldAttributes: PrintAttributes?, newAttributes: PrintAttributes?, cancellationSignal: CancellationSignal?,
                callback: LayoutResultCallback, extras: Bundle?
            ) = callback.onLayoutFinished(
                PrintDocumentInfo.Builder(file.name).setContentType(PrintDocumentInfo.CONTENT_TYPE_DOCUMENT).build(), true
            )

            override fun onWrite(
                pages: Array<out PageRange>?, destination: ParcelFileDescriptor, cancellationSignal: CancellationSignal?,
                callback: WriteResultCallback
            ) = try {
                file.inputStream().use { input -> FileOutputStream(destination.fileDescriptor).use { input.copyTo(it) } }
                callback.onWriteFinished(arrayOf(PageRange.ALL_PAGES))
            } catch (e: Exception) {
                callback.onWriteFailed(e.message)
            }
        }
        (context.getSystemService(Context.PRINT_SERVICE) as PrintManager).print(file.name, adapter, attributes)
    }
}
