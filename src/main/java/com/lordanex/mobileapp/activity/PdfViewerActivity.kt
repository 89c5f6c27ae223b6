/*
 * Shows a generated PDF using the viewer activity it extends and adds print and share actions
 * through an options menu. onCreate styles the action bar with a title and the primary colour and
 * disables the up arrow. Print and share both fetch the file with getPdfFile and show an error
 * toast when it is null or missing on disk.
 */
package com.lordanex.mobileapp.activity

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.print.PrintAttributes
import android.view.Menu
import android.view.MenuItem
import android.widget.Toast
import com.lordanex.mobileapp.R
import com.lordanex.mobileapp.utils.CommonMethods
import com.tejpratapsingh.pdfcreator.activity.PDFViewerActivity
import com.tejpratapsingh.pdfcreator.utils.PDFUtil
import dagger.hilt.android.AndroidEntryPoint
import java.io.File

@AndroidEntryPoint
class PdfViewerActivity : Hilt_PdfViewerActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (supportActionBar != null) {
            supportActionBar?.setDisplayHomeAsUpEnabled(false)
            supportActionBar?.title = getString(R.string.receipt_title)
            supportActionBar?.setBackgroundDrawable(ColorDrawable(resources.getColor(R.color.colorPrimary)))
        }

    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater = menuInflater
        inflater.inflate(R.menu.menu_pdf_viewer, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finish()
            }
            R.id.menuPrintPdf -> {
                val pdfFile: File? = getPdfFile()
                if (pdfFile == null || !pdfFile.exists()) {
                    Toast.makeText(this, R.string.text_generated_file_error, Toast.LENGTH_SHORT).show()
                    return true
                }
                // Printing always uses A4 paper with no minimum margins.
                val attributes: PrintAttributes = PrintAttributes.Builder()
                    .setMediaSize(PrintAttributes.MediaSize.ISO_A4)
                    .setMinMargins(PrintAttributes.Margins.NO_MARGINS)
                    .build()
                // After handling the print or share item, control still falls through to
                // super.onOptionsItemSelected. Only the missing-file path returns true early.
                PDFUtil.printPdf(this, pdfFile, attributes)
            }
            R.id.menuSharePdf -> {
                val pdfFile: File? = getPdfFile()
                if (pdfFile == null || !pdfFile.exists()) {
                    Toast.makeText(this, R.string.text_generated_file_error, Toast.LENGTH_SHORT).show()
                    return true
                }
                CommonMethods.shareFile(this, pdfFile)
            }
        }
        return super.onOptionsItemSelected(item)
    }

    companion object
}
