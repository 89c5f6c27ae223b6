/*
 * Renders an HTML string together with a JSON string into a PDF through
 * PDFUtil.generatePDFFromHTML, writing it to a new temp file created just before the call. One
 * overload then opens the file in PdfViewerActivity, and the other hands it to a caller-supplied
 * OnFileGeneratedListener. On success, both use the captured temp file rather than the callback's
 * file argument. Failures are only printed, so callers get no signal when generation fails.
 */
package com.lordanex.mobileapp.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.print.PDFPrint

import com.lordanex.mobileapp.activity.PdfViewerActivity
import com.tejpratapsingh.pdfcreator.utils.FileManager
import com.tejpratapsingh.pdfcreator.utils.PDFUtil

import java.io.File

object PdfHelper {
    fun generatePdfFromHtmlAndView(
        context: Context,
        html: String,
        jsonData: String,
    ) {
        val savedPDFFile = FileManager.getInstance().createTempFile(context, "pdf", false)
        PDFUtil.generatePDFFromHTML(
            context,
            savedPDFFile,
            html,
            jsonData,
            object : PDFPrint.OnPDFPrintListener {
                override fun onSuccess(file: File) {
                    // The viewer receives a file Uri under the "pdfFileUri" extra, so the activity
                    // must read that same key.
                    val uri = Uri.fromFile(savedPDFFile)
                    val intent = Intent(context, PdfViewerActivity::class.java)
                    intent.putExtra("pdfFileUri", uri)
                    context.startActivity(intent)
                }

                override fun onError(exception: Exception) {
                    exception.printStackTrace()
                }
            })
    }

    fun generatePdfFromHtmlAndView(
        context: Context,
        html: String,
        jsonData: String,
        pdfFileGeneratedListener: OnFileGeneratedListener,
    ) {
        val savedPDFFile = FileManager.getInstance().createTempFile(context, "pdf", false)
        PDFUtil.generatePDFFromHTML(
            context,
            savedPDFFile,
            html,
            jsonData,
            object : PDFPrint.OnPDFPrintListener {
                override fun onSuccess(file: File) {
                    // The listener is called only on success, so after an error it never hears
                    // back.
                    pdfFileGeneratedListener.onPdfGenerated(savedPDFFile!!)
                }

                override fun onError(exception: Exception) {
                    exception.printStackTrace()
                }
            })
    }

    interface OnFileGeneratedListener {
        fun onPdfGenerated(pdfFile: File)
    }
}
