/*
 * Builds a PDF report from the ReportData passed in the launching intent, then hands the saved
 * file to PdfViewerActivity. onCreate reads the report and calls createPDF. The header, body and
 * footer overrides supply the pages' content, all reading the shared reportData field, which is
 * why onCreate must set it before createPDF and finish early when it is null. The body is stacked
 * top to bottom: header key/value lines, an optional table, footer key/value lines and a credit
 * line. On success the file's URI goes to the viewer under the "pdfFileUri" extra.
 */
package com.lordanex.mobileapp.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Toast
import com.lordanex.mobileapp.R
import com.lordanex.mobileapp.model.report_models.ReportData
import com.lordanex.mobileapp.utils.CommonMethods
import com.lordanex.mobileapp.utils.DateTimeUtils
import com.tejpratapsingh.pdfcreator.activity.PDFCreatorActivity
import com.tejpratapsingh.pdfcreator.utils.PDFUtil
import com.tejpratapsingh.pdfcreator.views.PDFBody
import com.tejpratapsingh.pdfcreator.views.PDFFooterView
import com.tejpratapsingh.pdfcreator.views.PDFHeaderView
import com.tejpratapsingh.pdfcreator.views.PDFTableView
import com.tejpratapsingh.pdfcreator.views.basic.PDFHorizontalView
import com.tejpratapsingh.pdfcreator.views.basic.PDFLineSeparatorView
import com.tejpratapsingh.pdfcreator.views.basic.PDFTextView
import com.tejpratapsingh.pdfcreator.views.basic.PDFVerticalView
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.Serializable
import java.util.Locale

@AndroidEntryPoint
class PdfReportCreateActivity : Hilt_PdfReportCreateActivity() {
    /**
     * Set once in onCreate from the intent; the page-building overrides use !! on it because
     * onCreate returns before createPDF when it is null.
     */
    private var reportData: ReportData? = null

    override fun getHeaderView(pageIndex: Int): PDFHeaderView {
        val headerView = PDFHeaderView(applicationContext)
        val pageTextView = PDFTextView(applicationContext, PDFTextView.PDF_TEXT_SIZE.SMALL)
        // pageIndex counts from zero, so the first page is labelled with 1.
        pageTextView.setText(String.format(Locale.getDefault(), getString(R.string.receipt_page_no), pageIndex + 1))
        pageTextView.setLayout(LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, 0F))
        pageTextView.getView().gravity = Gravity.CENTER_HORIZONTAL
        headerView.addView(pageTextView)

        val headerInnerView = PDFHorizontalView(applicationContext)
        val headerLeftView = PDFVerticalView(applicationContext)
        headerLeftView.setLayout(LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))

        val headerLeftViewTextView = PDFTextView(applicationContext, PDFTextView.PDF_TEXT_SIZE.HEADER)
        // The report title is drawn dark grey and bold in a single full-width vertical column,
        // centred horizontally.
        val spannableText = SpannableString(reportData!!.reportTitle)
        spannableText.setSpan(ForegroundColorSpan(Color.DKGRAY), 0, spannableText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        headerLeftViewTextView.setText(spannableText)

        headerLeftViewTextView.getView().setTypeface(headerLeftViewTextView.getView().typeface, Typeface.BOLD)
        headerLeftViewTextView.getView().gravity = Gravity.CENTER_HORIZONTAL
        headerLeftView.addView(headerLeftViewTextView)
        headerLeftView.getView().gravity = Gravity.CENTER_HORIZONTAL

        headerInnerView.addView(headerLeftView)

        headerView.addView(headerInnerView)
        // A white separator after the title adds a gap before the body content.
        headerView.addView(PDFLineSeparatorView(applicationContext).setBackgroundColor(Color.WHITE))
        return headerView
    }

    override fun getBodyViews(): PDFBody {
        val bodyView = PDFBody()
        // The repeated white separators serve as blank spacing, here above the header lines.
        bodyView.addView(PDFLineSeparatorView(applicationContext).setBackgroundColor(Color.WHITE))
        bodyView.addView(PDFLineSeparatorView(applicationContext).setBackgroundColor(Color.WHITE))
        bodyView.addView(PDFLineSeparatorView(applicationContext).setBackgroundColor(Color.WHITE))
        bodyView.addView(PDFLineSeparatorView(applicationContext).setBackgroundColor(Color.WHITE))
        if (reportData?.headers != null) {
            // Each header entry becomes one "key value" line with the value bold. A null entry or
            // field becomes an empty string, so a null entry still adds a line holding only a
            // space.
            reportData?.headers?.indices!!.forEach { it ->
                val pdfTitleTextView = PDFTextView(applicationContext, PDFTextView.PDF_TEXT_SIZE.P)
                val key = reportData?.headers!![it]?.key ?: ""
                val value = reportData?.headers!![it]?.value ?: ""
                pdfTitleTextView.setText(makeTextBold(key, value))
                bodyView.addView(pdfTitleTextView)
            }
        }
        bodyView.addView(PDFLineSeparatorView(applicationContext).setBackgroundColor(Color.WHITE))

        // The table, with its column headers, is added only when there is at least one value row.
        // Once rows exist, columnHeaders and each row's columnValue must be non-null, or the !!
        // throws.
        val columnValues = reportData!!.reportBody?.columnValues
        val rowCount = columnValues?.size ?: 0
        if (rowCount > 0) {
            val rowView = PDFTableView.PDFTableRowView(applicationContext)
            reportData!!.reportBody?.columnHeaders!!.forEach { reportColumnHeaderData ->
                val columnHeader1 = PDFTextView(applicationContext, PDFTextView.PDF_TEXT_SIZE.P)
                columnHeader1.setText(reportColumnHeaderData.title)
                rowView.addToRow(columnHeader1)
            }
            // The table starts from the header row built above plus a fresh row view with no
            // cells.
            val table = PDFTableView(applicationContext, rowView, PDFTableView.PDFTableRowView(applicationContext))
            reportData!!.reportBody?.columnValues?.indices!!.forEach { indexOuter ->
                val row = reportData!!.reportBody?.columnValues?.get(indexOuter)
                val columnRow = PDFTableView.PDFTableRowView(applicationContext)
                // Each row gets as many cells as its own columnValue list holds. This count is not
                // checked against the number of column headers.
                row?.columnValue!!.forEach {
                    val pdfTextView = PDFTextView(applicationContext, PDFTextView.PDF_TEXT_SIZE.P)
                    pdfTextView.setText(it.title)
                    columnRow.addToRow(pdfTextView)
                }
                table.addRow(columnRow)
            }
            bodyView.addView(table)

            // A black separator closes the table, then a white one adds a gap before the footers.
            bodyView.addView(PDFLineSeparatorView(applicationContext).setBackgroundColor(Color.BLACK))
            bodyView.addView(PDFLineSeparatorView(applicationContext).setBackgroundColor(Color.WHITE))
        }

        // Footer entries are rendered the same way as the header entries, one bold-valued line
        // each.
        if (reportData!!.footers != null) {
            reportData!!.footers?.indices!!.forEach {
                val pdfTitleTextView = PDFTextView(applicationContext, PDFTextView.PDF_TEXT_SIZE.P)
                val key = reportData!!.footers?.get(it)?.key ?: ""
                val value = reportData!!.footers?.get(it)?.value ?: ""
                pdfTitleTextView.setText(makeTextBold(key, value))
                bodyView.addView(pdfTitleTextView)
            }
        }

        val appGeneratedText = PDFTextView(applicationContext, PDFTextView.PDF_TEXT_SIZE.SMALL)
        bodyView.addView(PDFLineSeparatorView(applicationContext).setBackgroundColor(Color.WHITE))
        bodyView.addView(PDFLineSeparatorView(applicationContext).setBackgroundColor(Color.WHITE))
        bodyView.addView(PDFLineSeparatorView(applicationContext).setBackgroundColor(Color.WHITE))
        // Credit line: the generated-by text is normal weight and the app name is bold.
        appGeneratedText.setText(makeTextBold(getString(R.string.report_generated_by_salesbook), getString(R.string.app_name)))
        bodyView.addView(appGeneratedText)
        return bodyView
    }

    /**
     * Joins the two strings with a space and bolds everything from the end of normalText onward.
     * For example, "Total:" and "50" give "Total: 50", with the span covering 6 to 9, so the space
     * and "50" are bold.
     */
    private fun makeTextBold(normalText: String, textToBold: String): SpannableString {
        val sb = SpannableStringBuilder("$normalText $textToBold")
        val bss = StyleSpan(Typeface.BOLD)
        sb.setSpan(bss, normalText.length, sb.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return SpannableString.valueOf(sb)
    }

    override fun getFooterView(forPage: Int): PDFFooterView? {
        // Returning null leaves every page without a footer.
        return null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (supportActionBar != null)
            supportActionBar?.hide()

        // The cast is to a nullable type, so a missing extra yields null instead of throwing.
        reportData = intent.getSerializableExtra(REPORT_INFO) as ReportData?

        if(reportData == null) {
            CommonMethods.showMessage(this, getString(R.string.some_error_occor))
            finish()
            return
        }

        // The file name is the report title followed by the current time as formatted by
        // DateTimeUtils. On failure only a toast is shown and this activity stays open.
        createPDF(reportData!!.reportTitle + DateTimeUtils.toFileNameDateTime(System.currentTimeMillis()), object : PDFUtil.PDFUtilListener {
            override fun pdfGenerationSuccess(savedPDFFile: File) {
                // Finishing before starting the viewer removes this screen from the back stack, so
                // pressing back in the viewer does not return to it.
                finish()
                val savedPdfFileUri = Uri.fromFile(savedPDFFile)
                val intent = Intent(this@PdfReportCreateActivity, PdfViewerActivity::class.java)
                intent.putExtra("pdfFileUri", savedPdfFileUri)
                startActivity(intent)
            }

            override fun pdfGenerationFailure(exception: Exception) {
                Toast.makeText(this@PdfReportCreateActivity, getString(R.string.msg_some_error_occor_please_try_again), Toast.LENGTH_SHORT).show()
            }
        })
    }

    /**
     * Opens the viewer on an already saved file, using the same extra key as the success path, but
     * without finishing this activity.
     */
    override fun onNextClicked(savedPDFFile: File) {
        val savedPdfFileUri = Uri.fromFile(savedPDFFile)
        val intent = Intent(this@PdfReportCreateActivity, PdfViewerActivity::class.java)
        intent.putExtra("pdfFileUri", savedPdfFileUri)
        startActivity(intent)
    }

    companion object {
        private const val REPORT_INFO = "reportData"
        /**
         * The entry point for callers. A null report is stored as a null extra, and onCreate then
         * shows an error and finishes.
         */
        fun open(context: Context, reportData: ReportData?) {
            val intent = Intent(context, PdfReportCreateActivity::class.java)
            intent.putExtra(REPORT_INFO, reportData as Serializable?)
            context.startActivity(intent)
        }
    }
}
