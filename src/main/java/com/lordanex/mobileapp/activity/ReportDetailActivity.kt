/*
 * Shows one report, handed over through a static companion field. Its key/value headers and
 * footers go in vertical lists, and its column titles and body cells go in grids with one span per
 * column. The first time a given report object is shown, a date row is inserted at the top of its
 * headers. Tapping a body cell either opens a detail dialog or opens the transactions linked to
 * that row. The button renders the report to HTML and passes it to PdfHelper. open() must set the
 * report before the activity starts, because onCreate reads it from the companion.
 */
package com.lordanex.mobileapp.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.lordanex.mobileapp.R
import com.lordanex.mobileapp.adapter.KeyValueRecyclerAdapter
import com.lordanex.mobileapp.adapter.ReportHeadersAdapter
import com.lordanex.mobileapp.adapter.ReportsBodyAdapter
import com.lordanex.mobileapp.databinding.ActivityReportDetailBinding
import com.lordanex.mobileapp.interfaces.OnListItemSelected
import com.lordanex.mobileapp.model.KeyValue
import com.lordanex.mobileapp.model.KeyValueModel
import com.lordanex.mobileapp.model.report_models.ColumnValue
import com.lordanex.mobileapp.model.report_models.ReportData
import com.lordanex.mobileapp.receipt.HtmlGenerator
import com.lordanex.mobileapp.utils.CommonMethods
import com.lordanex.mobileapp.utils.DateTimeUtils
import com.lordanex.mobileapp.utils.PdfHelper
import com.lordanex.mobileapp.view_model.ReportDetailViewModel

import dagger.hilt.android.AndroidEntryPoint

import java.util.Date

@AndroidEntryPoint
class ReportDetailActivity : Hilt_ReportDetailActivity(), OnListItemSelected {
    companion object{
        // Report handed over by open() to the newly started screen
        private var reportData: ReportData? = null
        // Report that already holds the current date header row
        private var datedReport: ReportData? = null
        /**
         * Keeps the report in the static field instead of the Intent. Every new instance therefore
         * shows whatever report open() set most recently.
         */
        fun open(activity: Activity, reportData: ReportData) {
            Companion.reportData = reportData
            activity.startActivity(
                Intent(activity, ReportDetailActivity::class.java)
            )
        }
    }


    lateinit var reportDetailViewModel: ReportDetailViewModel
    lateinit var binding: ActivityReportDetailBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        reportDetailViewModel = ViewModelProvider(this).get(ReportDetailViewModel::class.java)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_report_detail)
        if (reportData != null) {
            // Identity (!==) is compared, not equality. Re-creating the screen for the same report
            // object, as on rotation, adds no second date row, while any other report object gets
            // its own.
            if (datedReport !== reportData) {
                // Mutates the shared report's header list in place, so the date row stays in
                // reportData for later taps and for exportPdf.
                reportData?.headers?.add(0,KeyValue(getString(R.string.date), DateTimeUtils.convertInReadableFormat(Date().time)))
                datedReport = reportData
            }
            title = reportData?.reportTitle
        }
        if (reportData != null) {
            binding.recyclerHeaders.layoutManager = LinearLayoutManager(this)
            binding.recyclerFooters.layoutManager = LinearLayoutManager(this)
            // Without column headers, recyclerColumnValues gets neither a layout manager nor an
            // adapter, and the body is not shown.
            if (reportData?.reportBody?.columnHeaders != null && !reportData?.reportBody?.columnHeaders.isNullOrEmpty()) {
                // The span count is the number of cells in the first body row, so each row fills
                // one grid line. For example, rows of 4 cells give 4 columns, and cell 6 lands in
                // row 2, column 2.
                binding.recyclerColumnValues.layoutManager =
                    GridLayoutManager(
                        this,
                        reportData?.reportBody?.columnValues?.get(0)?.columnValue?.size ?: 0,
                        GridLayoutManager.VERTICAL,
                        false
                    )
                // The span count equals the number of column titles, so all titles sit on one line
                // above the body grid.
                binding.recyclerColumnTitles.layoutManager =
                    GridLayoutManager(
                        this,
                        reportData?.reportBody?.columnHeaders?.size ?: 0,
                        GridLayoutManager.VERTICAL,
                        false
                    )
                // Passes this activity as the OnListItemSelected listener, so cell taps come back
                // to onItemSelected.
                val adapterColumnValues = ReportsBodyAdapter(reportData?.reportBody?.columnValues!!, this)
                binding.recyclerColumnValues.adapter = adapterColumnValues
            }
            val adapterHeaders = KeyValueRecyclerAdapter(reportData?.headers)
            val adapterFooters = KeyValueRecyclerAdapter(reportData?.footers)
            val adapterTitles = ReportHeadersAdapter(reportData?.reportBody?.columnHeaders)
            binding.recyclerHeaders.adapter = adapterHeaders
            binding.recyclerFooters.adapter = adapterFooters
            binding.recyclerColumnTitles.adapter = adapterTitles
        }
        binding.btnNext.setOnClickListener {
            exportPdf()
        }
    }

    /**
     * index is the body row whose transactionIds are looked up. A cell detail dialog takes
     * priority over navigating to transactions.
     */
    override fun onItemSelected(index: Int, column: ColumnValue.Column?) {
        reportData?.apply {
            // The dialog opens only when the cell's detail is a KeyValueModel whose own detail is
            // non-null. The return then skips the transaction lookup.
            if (column?.detail is KeyValueModel && (column.detail as KeyValueModel).detail != null) {
                CommonMethods.showBalanceSheetCellDetailDialog(
                    this@ReportDetailActivity,
                    column.detail as KeyValueModel,
                    reportDetailViewModel.transactionTypeSettings
                )
                return
            }
            val value: ArrayList<String>? =
                this@apply.reportBody?.columnValues?.get(index)?.transactionIds
            // Covers both a row with no transactionIds list and an empty list, and shows a message
            // instead of opening an empty screen.
            if (value.isNullOrEmpty()) {
                CommonMethods.showMessage(
                    this@ReportDetailActivity,
                    getString(R.string.no_detail_found_for_this_record)
                )
            } else {

                TransactionsActivity.open(this@ReportDetailActivity, value)
            }
        }
    }

    private fun exportPdf() {
        reportData?.let {
            // If HTML generation returns null, the export is silently skipped.
            val htmlOfReport = HtmlGenerator.generateHtmlOfReport(it) ?: return@let
            PdfHelper.generatePdfFromHtmlAndView(this,htmlOfReport,"")
        }
    }
}
