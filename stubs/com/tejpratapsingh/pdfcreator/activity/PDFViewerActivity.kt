// Stand-in for PDFCreator's PDFViewerActivity (com.tejpratapsingh.pdfcreator), not the real
// library, which is not served: shows the pages of the PDF file whose Uri comes in the
// "pdfFileUri" extra, rendered with android.graphics.pdf.PdfRenderer, one below the other.
package com.tejpratapsingh.pdfcreator.activity

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import android.net.Uri
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.util.Log
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.appcompat.app.AppCompatActivity
import java.io.File

open class PDFViewerActivity : AppCompatActivity() {

    private var pdfFile: File? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        @Suppress("DEPRECATION")
        pdfFile = intent.getParcelableExtra<Uri>("pdfFileUri")?.path?.let { File(it) }
        val pages = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        setContentView(ScrollView(this).apply { addView(pages) })
        try {
            PdfRenderer(ParcelFileDescriptor.open(pdfFile, ParcelFileDescriptor.MODE_READ_ONLY)).use { renderer ->
                val width = resources.displayMetrics.widthPixels
                for (i in 0 until renderer.pageCount) renderer.openPage(i).use { page ->
                    val bitmap = Bitmap.createBitmap(width, width * page.height / page.width, Bitmap.Config.ARGB_8888)
                    bitmap.eraseColor(Color.WHITE)
                    page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                    pages.addView(ImageView(this).apply { setImageBitmap(bitmap); adjustViewBounds = true })
                }
            }
        } catch (e: Throwable) { // also a PdfRenderer that can't run here (no pdfium: a LinkageError)
            Log.w("PDFViewerActivity", "Can't show $pdfFile", e)
        }
    }

    fun getPdfFile(): File? = pdfFile
}
