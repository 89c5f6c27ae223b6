// Stand-in for PDFCreator's PDFCreatorActivity (com.tejpratapsingh.pdfcreator), not the real
// library, which is not served. createPDF lays the subclass's header, body and footer views out
// on A4 pages (one view unit = one PDF point), body views (tables row by row) flowing onto as
// many pages as they need, draws each page at twice that resolution and writes them as a PDF.
package com.tejpratapsingh.pdfcreator.activity

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.children
import com.tejpratapsingh.pdfcreator.utils.FileManager
import com.tejpratapsingh.pdfcreator.utils.PDFUtil
import com.tejpratapsingh.pdfcreator.utils.PdfImageWriter
import com.tejpratapsingh.pdfcreator.views.PDFBody
import com.tejpratapsingh.pdfcreator.views.PDFFooterView
import com.tejpratapsingh.pdfcreator.views.PDFHeaderView
import com.tejpratapsingh.pdfcreator.views.PDFTableView
import java.io.File

/**
 * Lays the header, body and footer views out on A4 pages and writes them as picture pages through
 * PdfImageWriter. The public library's activity previews the generated pages and passes the saved
 * file to onNextClicked from its next button. This one shows only a progress bar, and nothing in
 * it calls onNextClicked.
 */
abstract class PDFCreatorActivity : AppCompatActivity() {

    abstract fun getHeaderView(pageIndex: Int): PDFHeaderView?

    abstract fun getBodyViews(): PDFBody

    abstract fun getFooterView(forPage: Int): PDFFooterView?

    abstract fun onNextClicked(savedPDFFile: File)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ProgressBar(this))
    }

    /** Writes the PDF as [fileName].pdf in the app's pdf folder, then tells [listener]. */
    fun createPDF(fileName: String, listener: PDFUtil.PDFUtilListener) {
        Handler(Looper.getMainLooper()).post {
            try {
                val file = File(FileManager.getInstance().pdfDir(this, false), fileName.replace(Regex("[^\\w .-]"), "_") + ".pdf")
                val units = getBodyViews().views.flatMap { (it as? PDFTableView)?.view?.children?.toList() ?: listOf(it.view) }
                val bitmap = Bitmap.createBitmap(2 * PDFUtil.PAGE_WIDTH, 2 * PDFUtil.PAGE_HEIGHT, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) }
                var canvas: Canvas? = null
                var pages = 0
                var y = 0
                var bottom = 0
                PdfImageWriter(file).use { writer ->
                    for (unit in units) {
                        val height = place(unit)
                        if (canvas == null || y + height > bottom) {
                            if (canvas != null) writer.addPage(bitmap)
                            bitmap.eraseColor(Color.WHITE)
                            val page = Canvas(bitmap).apply { scale(2f, 2f) }
                            y = MARGIN + draw(page, getHeaderView(pages)?.view, MARGIN)
                            val footer = getFooterView(pages++)?.view
                            bottom = PDFUtil.PAGE_HEIGHT - MARGIN - (footer?.let { place(it) } ?: 0)
                            draw(page, footer, bottom)
                            canvas = page
                        }
                        y += draw(canvas!!, unit, y)
                    }
                    writer.addPage(bitmap)
                }
                listener.pdfGenerationSuccess(file)
            } catch (e: Exception) {
                listener.pdfGenerationFailure(e)
            }
        }
    }

    private fun place(view: View): Int {
        view.measure(
            View.MeasureSpec.makeMeasureSpec(PDFUtil.PAGE_WIDTH - 2 * MARGIN, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        return view.measuredHeight
    }

    private fun draw(canvas: Canvas, view: View?, top: Int): Int {
        view ?: return 0
        val height = place(view)
        canvas.save()
        canvas.translate(MARGIN.toFloat(), top.toFloat())
        view.draw(canvas)
        canvas.restore()
        return height
    }

    private companion object {
        const val MARGIN = 24
    }
}
