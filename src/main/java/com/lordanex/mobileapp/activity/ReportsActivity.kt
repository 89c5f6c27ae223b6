/*
 * Lets the user choose a report type and its filters, then builds the report and opens it in
 * ReportDetailActivity. Tapping a report-type tile resets earlier entity choices, shows the
 * matching selector row and launches a picker. Picker results come back through onActivityResult
 * and are stored in mViewModel.appliedFilters, which report generation later reads together with
 * mViewModel.selectedReportType. Generation may first ask which attributes to display, then
 * observes LiveData from the view model. The progress bar's visibility also works as a busy flag
 * that blocks a second request.
 */
package com.lordanex.mobileapp.activity

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lordanex.mobileapp.R
import com.lordanex.mobileapp.adapter.ReportAdditionalFilterAdapter
import com.lordanex.mobileapp.adapter.ReportDateFilterAdapter
import com.lordanex.mobileapp.adapter.ReportGroupingOptionsAdapter
import com.lordanex.mobileapp.adapter.ReportSortOptionsAdapter
import com.lordanex.mobileapp.adapter.ReportTypeFilterAdapter
import com.lordanex.mobileapp.database.entities.Party
import com.lordanex.mobileapp.database.entities.PaymentMethod
import com.lordanex.mobileapp.database.entities.WareHouse
import com.lordanex.mobileapp.databinding.ActivityFiltersBinding
import com.lordanex.mobileapp.dialog.AttributesBottomSheet
import com.lordanex.mobileapp.enums.ProductFiltersEnum
import com.lordanex.mobileapp.enums.ProductTypeEnum
import com.lordanex.mobileapp.enums.TransactionTypeEnum
import com.lordanex.mobileapp.interfaces.GeneralCallbackListener
import com.lordanex.mobileapp.interfaces.OnAdditionalFilterChanged
import com.lordanex.mobileapp.interfaces.OnReportTypeSelected
import com.lordanex.mobileapp.model.ProductsSerializable
import com.lordanex.mobileapp.model.ReportAdditionalFilter
import com.lordanex.mobileapp.model.ReportAttributeOptionsProvider
import com.lordanex.mobileapp.model.report_models.ReportData
import com.lordanex.mobileapp.model.report_models.ReportTypeFilter
import com.lordanex.mobileapp.utils.CommonMethods
import com.lordanex.mobileapp.view_model.LocalDbViewModel
import com.lordanex.mobileapp.viewmodel.ReportsActivityViewModel

import dagger.hilt.android.AndroidEntryPoint

/**
 * Implements both adapter callbacks: the report-type and additional-filter adapters receive this
 * activity and call back into onReportTypeSelected and onAdditionalFilterSelected.
 */
@AndroidEntryPoint
class ReportsActivity : Hilt_ReportsActivity(), OnReportTypeSelected, OnAdditionalFilterChanged {
    companion object {


        /**
         * onActivityResult tells picker results apart only by these codes, so each value must stay
         * distinct.
         */
        const val REQUEST_CODE_SELECT_PRODUCT = 10
        const val REQUEST_CODE_SELECT_CUSTOMER = 11
        const val REQUEST_CODE_SELECT_VENDOR = 12
        const val REQUEST_CODE_SELECT_PAYMENT_METHOD = 13
        const val REQUEST_CODE_SELECT_INVESTOR = 15
        const val REQUEST_CODE_SELECT_WARE_HOUSE = 16

    }

    /**
     * Holds the selected report type and the applied filters that every picker result and report
     * request share; it is assigned in onCreate before any listener can fire.
     */
    lateinit var mViewModel: ReportsActivityViewModel

    private lateinit var binding: ActivityFiltersBinding
    private lateinit var localDbViewModel: LocalDbViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this@ReportsActivity,
            R.layout.activity_filters
        )
        mViewModel = ViewModelProvider(this).get(ReportsActivityViewModel::class.java)
        localDbViewModel = ViewModelProvider(this).get(LocalDbViewModel::class.java)
        // Runs before initReportOptions, which reads reportTypeOptionsList from this view model.
        mViewModel.init(this)
        initReportOptions()

        binding.tvChangeInvestor.setOnClickListener {
            selectInvestor()
        }

        binding.tvSelectVendor.setOnClickListener {
            selectVendor()
        }

        binding.tvSelectParty.setOnClickListener {
            selectCustomer()
        }

        binding.tvSelectWareHouse.setOnClickListener {
            selectWarehouse()

        }

        binding.tvSelectProduct.setOnClickListener {
            selectProduct()

        }
        // Attributes are looked up for the current report type and its selected additional filter,
        // and either may be null when nothing is chosen yet.
        binding.btnGenerateReport.setOnClickListener {
            val reportAttributes = ReportAttributeOptionsProvider.getAttributesFor(
                this@ReportsActivity, mViewModel.selectedReportType?.reportTypeFilterEnum,
                mViewModel.getSelectedAdditionalFilter(mViewModel.selectedReportType)?.additionalFilterEnum
            )
            // When the provider returns no attributes, the report is generated straight away with
            // the empty list.
            if (reportAttributes.size > 0) {
                AttributesBottomSheet(
                    this@ReportsActivity,
                    getString(R.string.select_attribute_to_display),
                    reportAttributes,
                    object : GeneralCallbackListener {
                        override fun onOperationResponse(successListener: Boolean) {
                            // Only a positive response saves and generates; a negative one closes
                            // the sheet with no report.
                            if (successListener) {
                                // save the selected attributes
                                ReportAttributeOptionsProvider.saveReportAttributes(
                                    this@ReportsActivity,
                                    reportAttributes,
                                    mViewModel.selectedReportType?.reportTypeFilterEnum,
                                    mViewModel.getSelectedAdditionalFilter(mViewModel.selectedReportType)?.additionalFilterEnum
                                )
                                generateReport(reportAttributes)
                            }
                        }

                    })
                    .show()
            } else {
                // no need to ask for attributes
                generateReport(reportAttributes)
            }
        }
        // The observed warehouse is written into the applied filters only while none is chosen,
        // so a warehouse picked on this screen is kept.
        initSelectedWareHouse()
    }

    /**
     * Runs three gates before requesting data: a pending request, then a customer report without a
     * customer, then a vendor report without a vendor. For example, a customer report with
     * selectedCustomer null shows a message and returns before the spinner appears.
     */
    fun generateReport(attributesForReport: ArrayList<ReportAttributeOptionsProvider.ReportAttribute>) {
        // A visible progress bar means a request is still running; showGeneratedReportData and
        // onActivityResult hide it again.
        if (binding.progLoading.visibility == View.VISIBLE)
            return
        if (mViewModel.selectedReportType?.reportTypeFilterEnum == ReportTypeFilterEnum.CUSTOMER_REPORT) {
            if (mViewModel.appliedFilters.selectedCustomer == null) {
                CommonMethods.showMessage(
                    this@ReportsActivity,
                    getString(R.string.please_select_customer)
                )
                return
            }
        }
        if (mViewModel.selectedReportType?.reportTypeFilterEnum == ReportTypeFilterEnum.VENDOR_REPORT) {
            if (mViewModel.appliedFilters.selectedVendor == null) {
                CommonMethods.showMessage(
                    this@ReportsActivity,
                    getString(R.string.please_select_vendor)
                )
                return
            }
        }
        showLoading()
        // Each call observes a new LiveData tied to this activity's lifecycle, and its result is
        // handled in showGeneratedReportData.
        mViewModel.proceedForReportGeneration(attributesForReport, this)
            .observe(this, { rec ->
                showGeneratedReportData(rec)
            })

    }

    private fun showGeneratedReportData(reportData: ReportData?) {
        hideLoading()
        // Both a null result and a report with zero column values fall through to the "no data"
        // message.
        if (reportData != null && reportData.reportBody.columnValues.size > 0) {
            ReportDetailActivity.open(
                this@ReportsActivity,
                reportData
            )

        } else {
            CommonMethods.showMessage(
                this@ReportsActivity,
                getString(R.string.no_data_found_please_some_filters)
            )
        }
    }


    private fun initSelectedWareHouse() {
        localDbViewModel.initSelectedWareHouse(null).observe(this) {
            // Checked on every emission, so later emissions also fill only an empty warehouse
            // slot.
            if (mViewModel.appliedFilters.selectedWarehouse == null)
                mViewModel.appliedFilters.selectedWarehouse = it
        }
    }


    private fun hideLoading() {
        binding.progLoading.visibility = View.GONE
    }

    /**
     * Shows the report types in a three-column grid; with a null or empty list the screen cannot
     * be used.
     */
    private fun initReportOptions() {
        val reportTypes = mViewModel.reportTypeOptionsList
        if (!reportTypes.isNullOrEmpty()) {
            val rv = findViewById<RecyclerView>(R.id.recyclerReportType)
            val mAdapter = ReportTypeFilterAdapter(reportTypes, this)
            rv.layoutManager = GridLayoutManager(this, 3)
            rv.adapter = mAdapter
        } else {
            CommonMethods.showMessageDialog(
                this, getString(R.string.you_dont_have_permission_for_this_action),
                getString(R.string.ok), getString(
                    R.string.cancel
                ), object : GeneralCallbackListener {
                    // finish runs whatever successListener is, so either dialog button closes the
                    // screen.
                    override fun onOperationResponse(successListener: Boolean) {
                        finish()
                    }
                })
        }
    }

    /**
     * Order matters: every selector row is hidden and earlier entities are cleared first, then the
     * additional filters are set up, and finally only the row for the new type is shown and its
     * picker launched.
     */
    override fun onReportTypeSelected(reportType: ReportTypeFilter) {
        // reset values
        binding.selectedProductContainer.visibility = View.GONE
        binding.selectedCustomerContainer.visibility = View.GONE
        binding.selectedVendorContainer.visibility = View.GONE
        binding.selectedWareContainer.visibility = View.GONE
        binding.selectInvestorContainer.visibility = View.GONE
        mViewModel.clearPreviousSelectedEntities()
        val list = reportType.additionalFilter
        if (!list.isNullOrEmpty()) {
            binding.additionalFilterSection.visibility = View.VISIBLE
            binding.recyclerAdditionalFilter.layoutManager = GridLayoutManager(this, 3)
            binding.recyclerAdditionalFilter.adapter =
                ReportAdditionalFilterAdapter(list, this@ReportsActivity)
            // A filter the view model already reports as selected is pushed through
            // onAdditionalFilterSelected so the sort, grouping and date sections match it.
            val selectedFilter = mViewModel.getSelectedAdditionalFilter(reportType)
            if (selectedFilter != null)
                this.onAdditionalFilterSelected(selectedFilter)
        } else {
            // This branch hides only the additional-filter section; the sort, grouping and date
            // sections keep whatever state they had.
            binding.additionalFilterSection.visibility = View.GONE
        }
        // Every constant and null are listed, so adding a report type means choosing its branch
        // here.
        when (reportType.reportTypeFilterEnum) {
            ReportTypeFilterEnum.WAREHOUSE_REPORT -> {
                binding.selectedWareContainer.visibility = View.VISIBLE
                selectWarehouse()
            }
            ReportTypeFilterEnum.PRODUCT_REPORT -> {
                binding.selectedProductContainer.visibility = View.VISIBLE
                selectProduct()
            }
            ReportTypeFilterEnum.CUSTOMER_REPORT -> {
                binding.selectedCustomerContainer.visibility = View.VISIBLE
                selectCustomer()
            }
            ReportTypeFilterEnum.BALANCE_SHEET -> {
                // no customer or vendor filter for the balance sheet
                mViewModel.appliedFilters.selectedCustomer = null
                mViewModel.appliedFilters.selectedVendor = null
            }
            ReportTypeFilterEnum.VENDOR_REPORT -> {
                binding.selectedVendorContainer.visibility = View.VISIBLE
                selectVendor()
            }
            ReportTypeFilterEnum.INVESTOR_REPORT -> {
                binding.selectInvestorContainer.visibility = View.VISIBLE
                selectInvestor()
            }
            // These types and a null type need no entity picker, so nothing extra is shown.
            ReportTypeFilterEnum.SALE_REPORT,
            ReportTypeFilterEnum.PURCHASE_REPORT,
            ReportTypeFilterEnum.EXPENSE_REPORT,
            ReportTypeFilterEnum.EXTRA_INCOME_REPORT,
            ReportTypeFilterEnum.TOP_PRODUCTS,
            ReportTypeFilterEnum.TOP_CUSTOMERS,
            ReportTypeFilterEnum.STOCK_REPORT,
            ReportTypeFilterEnum.PROFIT_LOSE_REPORT,
            ReportTypeFilterEnum.CASH_IN_HAND,
            ReportTypeFilterEnum.BALANCE_REPORT,
            ReportTypeFilterEnum.PROFIT_LOSE_REPORT_BY_PURCHASE_COST,
            null -> {
            }
        }

    }

    /**
     * Each of the three sections is built from one list on the filter; a null or empty list hides
     * that section. A fresh adapter replaces the previous one each time.
     */
    override fun onAdditionalFilterSelected(additionalFilter: ReportAdditionalFilter) {
        if (additionalFilter.sortOptions.isNullOrEmpty()) {
            binding.reportSortOptions.visibility = View.GONE
        } else {
            binding.reportSortOptions.visibility = View.VISIBLE
            binding.recyclerSortOptions.layoutManager = GridLayoutManager(this, 3)
            binding.recyclerSortOptions.adapter =
                ReportSortOptionsAdapter(additionalFilter.sortOptions)
        }

        if (additionalFilter.supportedGrouping.isNullOrEmpty()) {
            binding.reportGroupingSection.visibility = View.GONE
        } else {
            binding.reportGroupingSection.visibility = View.VISIBLE
            binding.recyclerReportGrouping.layoutManager = GridLayoutManager(this, 3)
            binding.recyclerReportGrouping.adapter =
                ReportGroupingOptionsAdapter(additionalFilter.supportedGrouping)
        }

        if (additionalFilter.allowedDateFilters.isNullOrEmpty()) {
            binding.layoutDateFilters.visibility = View.GONE
        } else {
            binding.layoutDateFilters.visibility = View.VISIBLE
            binding.recyclerReportDate.layoutManager = GridLayoutManager(this, 3)
            binding.recyclerReportDate.adapter =
                ReportDateFilterAdapter(additionalFilter.allowedDateFilters)
        }
    }

    private fun showLoading() {
        binding.progLoading.visibility = View.VISIBLE
    }


    /**
     * Opens the product picker on all products with the sale-order transaction type, the view
     * model's current warehouse and the fine-product type. The result returns under
     * REQUEST_CODE_SELECT_PRODUCT.
     */
    private fun selectProduct() {
        SelectProductActivity.open(
            this,
            ProductFiltersEnum.FILTER_ALL_PRODUCTS,
            TransactionTypeEnum.TRANSACTION_TYPE_SALE_ORDER.type,
            mViewModel.getSelectedWareHouse(),
            true,
            ProductTypeEnum.TYPE_FINE_PRODUCT,
            REQUEST_CODE_SELECT_PRODUCT
        )
    }

    private fun selectWarehouse() {
        // The chosen warehouse comes back under the "extraWarehouse" extra.
        WareHouseActivity.open(this, REQUEST_CODE_SELECT_WARE_HOUSE, false)
    }

    fun selectCustomer() {
        // Customer, vendor and investor pickers all return their choice under the
        // "extra_selected_customer" extra.
        SelectCustomersActivity.selectCustomer(this, REQUEST_CODE_SELECT_CUSTOMER)
    }

    private fun selectVendor() {
        SelectCustomersActivity.selectVendor(this, REQUEST_CODE_SELECT_VENDOR)
    }

    private fun selectInvestor() {
        SelectCustomersActivity.selectInvestor(this, REQUEST_CODE_SELECT_INVESTOR)
    }


    /**
     * Branches on request code and handles each only with RESULT_OK. Any other result changes
     * nothing except hiding the spinner.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The spinner is cleared before branching; only the payment-method branch shows it again.
        hideLoading()

        if (requestCode == REQUEST_CODE_SELECT_PRODUCT && resultCode == RESULT_OK) {
            val listSerializable =
                data?.getSerializableExtra("extra_selected_product") as ProductsSerializable
            val singleProduct = listSerializable.products

            if (singleProduct != null) {
                // Only the first product of the returned list is kept as the selection.
                singleProduct[0]?.let {
                    mViewModel.setSelectedProduct(it)
                }
            }
            // The label becomes empty when the returned list is null.
            binding.tvSelectedProduct.text =
                singleProduct?.get(0)?.title ?: ""
        } else if (requestCode == REQUEST_CODE_SELECT_CUSTOMER && resultCode == RESULT_OK) {
            // The safe cast turns a missing or differently typed extra into null, and that null is
            // passed on to the view model.
            mViewModel.setSelectedCustomer(
                data?.getSerializableExtra("extra_selected_customer") as? Party)
            // The label is read back from appliedFilters, so it shows what the view model actually
            // stored.
            binding.tvSelectedCustomer.text = mViewModel.appliedFilters.selectedCustomer?.name
        } else if (requestCode == REQUEST_CODE_SELECT_VENDOR && resultCode == RESULT_OK) {
            mViewModel.setSelectedVendor(
                data?.getSerializableExtra("extra_selected_customer") as? Party)
            binding.tvSelectedVendor.text = mViewModel.appliedFilters.selectedVendor?.name
        } else if (requestCode == REQUEST_CODE_SELECT_INVESTOR && resultCode == RESULT_OK) {
            // The investor is stored in the vendor slot, which the investor report reads.
            mViewModel.setSelectedVendor(
                data?.getSerializableExtra("extra_selected_customer") as? Party)
            binding.tvSelectInvestor.text = mViewModel.appliedFilters.selectedVendor?.name
        } else if (requestCode == REQUEST_CODE_SELECT_WARE_HOUSE && resultCode == RESULT_OK) {
            mViewModel.setSelectedWarehouse(
                data?.getSerializableExtra("extraWarehouse") as? WareHouse)
            binding.tvSelectedWarehouse.text = mViewModel.appliedFilters.selectedWarehouse?.title
        }else if (requestCode == REQUEST_CODE_SELECT_PAYMENT_METHOD && resultCode == RESULT_OK) {
            showLoading()
            val paymentMethod = data?.getSerializableExtra(
                "selectedPaymentMethod"
            ) as? PaymentMethod

            // The list is emptied first so it holds at most the one returned slug; when
            // paymentMethodIds is null, both the clear and the add are skipped.
            mViewModel.appliedFilters.paymentMethodIds?.clear()
            paymentMethod?.slug?.let {
                mViewModel.appliedFilters.paymentMethodIds?.add(it)
            }
            generatePaymentMethodReport()
        }
    }

    /**
     * Uses the same result handling as the normal path, so the spinner is hidden and the detail
     * screen or the "no data" message follows.
     */
    private fun generatePaymentMethodReport() {
        mViewModel.generatePaymentMethodReport().observe(this@ReportsActivity
        ){ reportData->
            showGeneratedReportData(reportData)
        }
    }


    /**
     * id is a plain constructor parameter, not a property, so code using these constants cannot
     * read it.
     */
    enum class ReportDateFilterEnum(id: Int) {
        TODAY(1), YESTERDAY(2), LAST_7_DAYS(
            4
        ),
        THIS_MONTH(5), LAST_MONTH(6), CUSTOM_DATE(7), ALL_RECORD(8), THIS_YEAR(9), LAST_YEAR(10)
    }


    /**
     * Its constants are compared against selectedReportType in generateReport and
     * onReportTypeSelected, and id is readable through the val.
     */
    enum class ReportTypeFilterEnum(val id: Int) {
        SALE_REPORT(1),
        PURCHASE_REPORT(2),
        EXPENSE_REPORT(3),
        EXTRA_INCOME_REPORT(4),
        TOP_PRODUCTS(5),
        TOP_CUSTOMERS(6),
        STOCK_REPORT(7),
        PRODUCT_REPORT(8),
        CUSTOMER_REPORT(9),
        VENDOR_REPORT(10),
        PROFIT_LOSE_REPORT(11),
        CASH_IN_HAND(12),
        BALANCE_REPORT(13),
        PROFIT_LOSE_REPORT_BY_PURCHASE_COST(17),
        BALANCE_SHEET(18),
        INVESTOR_REPORT(19),
        WAREHOUSE_REPORT(20)

    }
}
