/*
 * Builds a receipt PDF from a ReceiptInfo passed in the launching intent, then hands the saved
 * file to PdfViewerActivity. onCreate reads the receipt, picks a file name and calls the inherited
 * createPDF with a listener. The superclass then pulls the layout through the getHeaderView,
 * getBodyViews and getFooterView overrides. Every builder reads the receiptInfo field with !!, so
 * each relies on onCreate having stored a non-null receipt before createPDF runs.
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
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast
import com.lordanex.mobileapp.R
import com.lordanex.mobileapp.receipt.ReceiptInfo
import com.lordanex.mobileapp.utils.DateTimeUtils
import com.tejpratapsingh.pdfcreator.utils.PDFUtil
import com.tejpratapsingh.pdfcreator.views.PDFBody
import com.tejpratapsingh.pdfcreator.views.PDFFooterView
import com.tejpratapsingh.pdfcreator.views.PDFHeaderView
import com.tejpratapsingh.pdfcreator.views.PDFTableView
import com.tejpratapsingh.pdfcreator.views.basic.PDFHorizontalView
import com.tejpratapsingh.pdfcreator.views.basic.PDFImageView
import com.tejpratapsingh.pdfcreator.views.basic.PDFLineSeparatorView
import com.tejpratapsingh.pdfcreator.views.basic.PDFTextView
import com.tejpratapsingh.pdfcreator.views.basic.PDFVerticalView
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.FileNotFoundException
import java.io.Serializable
import java.util.Locale
import java.util.Objects
import kotlin.math.abs

@AndroidEntryPoint
class PdfReceiptCreatorActivity : Hilt_PdfReceiptCreatorActivity() {

    /**
     * Set only in onCreate from the intent extra; null if the caller passed null or no extra.
     */
    private var receiptInfo: ReceiptInfo? = null

    companion object {
        private const val RECEIPT_INFO = "receiptInfo"
        /**
         * Passing null is allowed and puts a null extra, but the page builders below then fail on
         * receiptInfo!!.
         */
        fun open(context: Context, receiptInfo: ReceiptInfo?) {
            val intent = Intent(context, PdfReceiptCreatorActivity::class.java)
            intent.putExtra(PdfReceiptCreatorActivity.RECEIPT_INFO, receiptInfo as Serializable?)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The action bar is hidden so the screen shows only the PDF generation UI supplied by the
        // superclass.
        if (supportActionBar != null) {
            supportActionBar!!.hide()
        }
        receiptInfo = intent.getSerializableExtra(RECEIPT_INFO) as ReceiptInfo?
        var receiptTitle = getString(R.string.app_name)
        // The PDF name starts with the first party detail's value, for example the party name,
        // when that list has an entry; otherwise it falls back to the app name.
        if (receiptInfo?.partyDetail != null && receiptInfo!!.partyDetail.size > 0) {
            receiptTitle = receiptInfo!!.partyDetail[0].value

        }

        // A timestamp suffix keeps repeated exports of the same receipt from sharing one file
        // name.
        createPDF(receiptTitle + DateTimeUtils.toFileNameDateTime(System.currentTimeMillis()),
            object : PDFUtil.PDFUtilListener {
                // finish() runs before the viewer starts, so Back from the viewer skips this
                // screen; the viewer reads the Uri under the "pdfFileUri" key.
                override fun pdfGenerationSuccess(savedPDFFile: File) {
                    finish()
                    val pdfUri = Uri.fromFile(savedPDFFile)
                    val intent =
                        Intent(this@PdfReceiptCreatorActivity, PdfViewerActivity::class.java)
                    intent.putExtra("pdfFileUri", pdfUri)
                    startActivity(intent)
                }

                // On failure only a toast is shown and the activity stays open; the exception is
                // not logged.
                override fun pdfGenerationFailure(exception: Exception) {
                    Toast.makeText(
                        this@PdfReceiptCreatorActivity,
                        getString(R.string.msg_some_error_occor_please_try_again),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            })
    }

    /**
     * Builds the same header for every page; only the page number changes.
     */
    override fun getHeaderView(pageIndex: Int): PDFHeaderView? {
        val headerView = PDFHeaderView(applicationContext)

        val pageNumber = PDFTextView(applicationContext, PDFTextView.PDF_TEXT_SIZE.SMALL)
        // pageIndex is zero-based, so the first page (index 0) is shown as 1 through the
        // receipt_page_no format string.
        pageNumber.setText(
            java.lang.String.format(
                Locale.getDefault(),
                getString(R.string.receipt_page_no),
                pageIndex + 1
            )
        )
        pageNumber.setLayout(
            LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT,
                0f
            )
        )

        pageNumber.view.gravity = Gravity.CENTER_HORIZONTAL

        headerView.addView(pageNumber)
        val horizontalView = PDFHorizontalView(applicationContext)

        val detailsVerticalView = PDFVerticalView(applicationContext)
        // Zero width with weight 1 lets the details column take all the width left beside the
        // fixed-size logo.
        detailsVerticalView.setLayout(
            LinearLayout.LayoutParams(
                0,
                LinearLayout.LayoutParams.WRAP_CONTENT,
                1f
            )
        )
        val receiptTitle = PDFTextView(applicationContext, PDFTextView.PDF_TEXT_SIZE.HEADER)
        // The title is drawn dark gray and bold across its whole length.
        val spannableString2 = SpannableString.valueOf(receiptInfo!!.title)
        spannableString2.setSpan(
            ForegroundColorSpan(Color.DKGRAY),
            0,
            spannableString2.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        receiptTitle.setText(spannableString2)
        receiptTitle.view.setTypeface(receiptTitle.view.typeface, Typeface.BOLD)
        detailsVerticalView.addView(receiptTitle)
        // Each header key/value pair becomes one line with the value in bold.
        for (i in receiptInfo!!.headerKeyVale) {
            val headerValue = PDFTextView(applicationContext, PDFTextView.PDF_TEXT_SIZE.P)
            headerValue.setText(makeTextBold(i.key, i.value))
            detailsVerticalView.addView(headerValue)
        }
        horizontalView.addView(detailsVerticalView)

        // logoUrl is used as a local file path, not fetched; an empty or null value skips the
        // logo.
        if (!TextUtils.isEmpty(receiptInfo!!.logoUrl)) {
            val imageView = PDFImageView(applicationContext)
            val layoutParam = LinearLayout.LayoutParams(60, 60, 0f)
            imageView.setImageScale(ImageView.ScaleType.CENTER_INSIDE)
            try {
                imageView.setImageFile(File(Objects.requireNonNull(receiptInfo!!.logoUrl)))
            } catch (exception: FileNotFoundException) {
                exception.printStackTrace()
            }
            layoutParam.setMargins(0, 0, 10, 0)
            imageView.setLayout(layoutParam)
            horizontalView.addView(imageView)
        }
        headerView.addView(horizontalView)

        // A black separator marks the end of the header on each page.
        val lineSeparator =
            PDFLineSeparatorView(applicationContext).setBackgroundColor(android.graphics.Color.BLACK)
        headerView.addView(lineSeparator)
        return headerView
    }


    override fun getBodyViews(): PDFBody {
        val bodyView = PDFBody()
        // Four white separators act as vertical spacing between the header and the party details.
        val blankSpaceView =
            PDFLineSeparatorView(applicationContext).setBackgroundColor(android.graphics.Color.WHITE)
        val blankSpaceView2 =
            PDFLineSeparatorView(applicationContext).setBackgroundColor(android.graphics.Color.WHITE)
        val blankSpaceView3 =
            PDFLineSeparatorView(applicationContext).setBackgroundColor(android.graphics.Color.WHITE)
        val blankSpaceView4 =
            PDFLineSeparatorView(applicationContext).setBackgroundColor(android.graphics.Color.WHITE)
        bodyView.addView(blankSpaceView)
        bodyView.addView(blankSpaceView2)
        bodyView.addView(blankSpaceView3)
        bodyView.addView(blankSpaceView4)

        // Party details come before invoice details, each as a bold-value line.
        for (i in receiptInfo!!.partyDetail) {
            val partyDetail = PDFTextView(applicationContext, PDFTextView.PDF_TEXT_SIZE.P)
            partyDetail.setText(makeTextBold(i.key, i.value))
            bodyView.addView(partyDetail)
        }
        for (i in receiptInfo!!.invoiceDetail) {
            val invoiceDetail = PDFTextView(applicationContext, PDFTextView.PDF_TEXT_SIZE.P)
            invoiceDetail.setText(makeTextBold(i.key, i.value))
            bodyView.addView(invoiceDetail)
        }
        bodyView.addView(PDFLineSeparatorView(applicationContext).setBackgroundColor(android.graphics.Color.WHITE))

        // The item table and its closing separators are added only when there is at least one
        // transaction.
        if (receiptInfo!!.transactionDetails != null && receiptInfo!!.transactionDetails!!.size > 0) {
            val headers = arrayOf(
                getString(R.string.receipt_product),
                getString(R.string.receipt_quentity),
                getString(R.string.lbl_price),
                getString(R.string.receipt_bill)
            )
            val headerRow = PDFTableView.PDFTableRowView(applicationContext)

            for (header in headers) {
                val headerCell = PDFTextView(applicationContext, PDFTextView.PDF_TEXT_SIZE.P)
                headerCell.setText(header)
                headerRow.addToRow(headerCell)
            }

            // The footer row has no cells, so the table ends after the last item row.
            val footerRow = PDFTableView.PDFTableRowView(applicationContext)

            val tableView = PDFTableView(applicationContext, headerRow, footerRow)

            for (i in receiptInfo!!.transactionDetails!!.indices) {
                val transaction = receiptInfo!!.transactionDetails!![i]
                val transactionRow = PDFTableView.PDFTableRowView(applicationContext)

                val dataCell = PDFTextView(applicationContext, PDFTextView.PDF_TEXT_SIZE.P)

                val qty = PDFTextView(applicationContext, PDFTextView.PDF_TEXT_SIZE.P)
                val price = PDFTextView(applicationContext, PDFTextView.PDF_TEXT_SIZE.P)
                val bill = PDFTextView(applicationContext, PDFTextView.PDF_TEXT_SIZE.P)

                // product is dereferenced with !!, so each transaction needs a product.
                dataCell.setText(transaction.product!!.title)
                // abs shows negative quantities as positive, e.g. -3 becomes "3 kg"; with no
                // selected unit the text ends in a trailing space.
                qty.setText("${abs(transaction.convertedQuantity)} ${if (transaction.currentSelectedUnit != null) transaction.currentSelectedUnit!!.title else ""}")
                price.setText("${transaction.price}")
                // The bill uses calculateBill(null) and is also shown as its absolute value, while
                // price is printed as stored, sign included.
                bill.setText("${abs(transaction.calculateBill(null))}")

                transactionRow.addToRow(dataCell)
                transactionRow.addToRow(qty)
                transactionRow.addToRow(price)
                transactionRow.addToRow(bill)

                tableView.addRow(transactionRow)
            }

            bodyView.addView(tableView)
            bodyView.addView(
                PDFLineSeparatorView(applicationContext).setBackgroundColor(
                    android.graphics.Color.BLACK
                )
            )
            bodyView.addView(PDFLineSeparatorView(applicationContext).setBackgroundColor(android.graphics.Color.WHITE))
        }
        // Footer key/value lines follow the table, or the invoice details when there is no table.
        for (footerKeyValue in receiptInfo!!.footerKeyValue) {
            val footerDetail = PDFTextView(applicationContext, PDFTextView.PDF_TEXT_SIZE.P)

            footerDetail.setText(makeTextBold(footerKeyValue.key, footerKeyValue.value))
            bodyView.addView(footerDetail)
        }
        // The free-text footer goes through makeTextBold with an empty prefix, so the whole line,
        // leading space included, is bold.
        if (!TextUtils.isEmpty(receiptInfo!!.footer)) {
            val footerText = PDFTextView(applicationContext, PDFTextView.PDF_TEXT_SIZE.P)
            footerText.setText(makeTextBold("", receiptInfo!!.footer))
            bodyView.addView(footerText)
        }
        return bodyView
    }

    /**
     * Returning null means no footer is drawn on any page.
     */
    override fun getFooterView(forPage: Int): PDFFooterView? {
        return null
    }

    /**
     * The bold span starts at normalText.length, so it covers the separating space and the value.
     * For example, "Total" and "500" give "Total 500" with bold from index 5 to 9. A null
     * textToBold is rendered as the text "null".
     */
    private fun makeTextBold(normalText: String, textToBold: String?): SpannableString {
        val spannable = SpannableStringBuilder("$normalText $textToBold")
        spannable.setSpan(
            StyleSpan(Typeface.BOLD),
            normalText.length,
            spannable.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return SpannableString.valueOf(spannable)
    }

    /**
     * Opens the viewer the same way as the success path, but without finishing this activity, so
     * Back returns here.
     */
    override fun onNextClicked(savedPDFFile: File) {
        val pdfUri = Uri.fromFile(savedPDFFile)
        val intent = Intent(this@PdfReceiptCreatorActivity, PdfViewerActivity::class.java)
        intent.putExtra("pdfFileUri", pdfUri)
        startActivity(intent)
    }
}
