/*
 * Builds the column lists for reports and exports and saves the user's column choices through
 * UserPreferenceHelper. Each column is a ReportAttribute that pairs a column type with a checked
 * flag. getAttributesFor picks a default list from the report type and the additional filter. It
 * then copies checked flags from the list stored under a key made from those same two filters.
 * saveReportAttributes writes under that key, so a choice only round-trips when both calls get the
 * same pair of filters. Transaction export columns come from preferences, or from an all-checked
 * default; product and customer export lists are rebuilt every time.
 */
package com.lordanex.mobileapp.model

import android.content.Context
import com.lordanex.mobileapp.R
import com.lordanex.mobileapp.activity.ReportsActivity
import com.lordanex.mobileapp.utils.UserPreferenceHelper

/**
 * Holds no state of its own. Each call makes a new UserPreferenceHelper from the context it is
 * given, so stored choices live only in preferences.
 */
object ReportAttributeOptionsProvider {

    /**
     * Passes the list straight to the helper, null included. getExportTransactionAttributes reads
     * it back and returns it as it is.
     */
    fun saveExportTransactionAttributes(
        context: Context,
        attributesToDisplay: java.util.ArrayList<ReportAttribute>?
    ) {
        UserPreferenceHelper(context).saveExportTransactionAttributesSettings(attributesToDisplay)
    }

    /**
     * The key depends on both filters, so two screens with different additional filters keep
     * separate column choices even under the same report type.
     */
    fun saveReportAttributes(
        context: Context,
        attributesToDisplay: java.util.ArrayList<ReportAttribute>?,
        reportTypeFilterEnum: ReportsActivity.ReportTypeFilterEnum?,
        selectedAdditionalFilter: ReportAdditionalFilterEnum?
    ) {
        UserPreferenceHelper(context).saveReportAttributes(
            context,
            generateKeyFromFilter(reportTypeFilterEnum, selectedAdditionalFilter),
            attributesToDisplay
        )
    }

    /**
     * A stored list is returned unchanged whenever the helper gives back non-null, even if it is
     * empty, and it is not merged with the defaults. So a column added to the default below never
     * reaches a user who has already saved. The 21-column default, all checked, is used only when
     * nothing comes back.
     */
    fun getExportTransactionAttributes(context: Context): java.util.ArrayList<ReportAttribute> =
        UserPreferenceHelper(context).getExportTransactionAttributesSettings(context)
            ?: java.util.ArrayList<ReportAttribute>().apply {
                add(ReportAttribute(ReportAttributeTypeEnum.CUSTOMER_NAME, true))
                add(ReportAttribute(ReportAttributeTypeEnum.CUSTOMER_PHONE, true))
                add(ReportAttribute(ReportAttributeTypeEnum.CUSTOMER_ADDRESS, true))
                add(ReportAttribute(ReportAttributeTypeEnum.CUSTOMER_DESCRIPTION, true))
                add(ReportAttribute(ReportAttributeTypeEnum.TRANSACTION_ID, true))
                add(ReportAttribute(ReportAttributeTypeEnum.TRANSACTION_DATE, true))
                add(ReportAttribute(ReportAttributeTypeEnum.TRANSACTION_TYPE, true))
                add(ReportAttribute(ReportAttributeTypeEnum.TRANSACTION_BILL, true))
                add(ReportAttribute(ReportAttributeTypeEnum.TRANSACTION_DISCOUNT, true))
                add(ReportAttribute(ReportAttributeTypeEnum.TRANSACTION_ADDITIONAL_CHARGES, true))
                add(ReportAttribute(ReportAttributeTypeEnum.TRANSACTION_TAX, true))
                add(ReportAttribute(ReportAttributeTypeEnum.TRANSACTION_PAYABLE, true))
                add(ReportAttribute(ReportAttributeTypeEnum.TRANSACTION_PAID, true))
                add(ReportAttribute(ReportAttributeTypeEnum.PROFIT, true))
                add(ReportAttribute(ReportAttributeTypeEnum.PAYMENT_METHOD, true))
                add(ReportAttribute(ReportAttributeTypeEnum.TRANSACTION_DETAIL_PRODUCT_NAME, true))
                add(ReportAttribute(ReportAttributeTypeEnum.TRANSACTION_DETAIL_PRODUCT_QUANTITY, true))
                add(ReportAttribute(ReportAttributeTypeEnum.TRANSACTION_DETAIL_PRODUCT_PRICE, true))
                add(ReportAttribute(ReportAttributeTypeEnum.TRANSACTION_DETAIL_PRODUCT_BILL, true))
                add(ReportAttribute(ReportAttributeTypeEnum.TRANSACTION_DETAIL, true))
                add(ReportAttribute(ReportAttributeTypeEnum.TRANSACTION_DESCRIPTION, true))
            }

    /**
     * Builds a new list of 19 product columns, all checked, on every call, and reads no
     * preference. Callers may toggle the entries without affecting later calls.
     */
    fun getExportProductsAttributes(context: Context?): java.util.ArrayList<ReportAttribute> =
        java.util.ArrayList<ReportAttribute>().apply {
            add(ReportAttribute(ReportAttributeTypeEnum.PRODUCT_ID, true))
            add(ReportAttribute(ReportAttributeTypeEnum.PRODUCT_TITLE, true))
            add(ReportAttribute(ReportAttributeTypeEnum.PRODUCT_DESCRIPTION, true))
            add(ReportAttribute(ReportAttributeTypeEnum.PRODUCT_SALE_PRICE, true))
            add(ReportAttribute(ReportAttributeTypeEnum.PRODUCT_WHOLESALE_PRICE, true))
            add(ReportAttribute(ReportAttributeTypeEnum.PIC, true))
            add(ReportAttribute(ReportAttributeTypeEnum.AVAILABLE_QUANTITY, true))
            add(ReportAttribute(ReportAttributeTypeEnum.PURCHASE_PRICE, true))
            add(ReportAttribute(ReportAttributeTypeEnum.BARCODE, true))
            add(ReportAttribute(ReportAttributeTypeEnum.QUANTITY_UNIT_ID, true))
            add(ReportAttribute(ReportAttributeTypeEnum.DEFAULT_UNIT_ID, true))
            add(ReportAttribute(ReportAttributeTypeEnum.MINIMUM_QUANTITY_UNIT_ID, true))
            add(ReportAttribute(ReportAttributeTypeEnum.OPENING_QUANTITY_UNIT_ID, true))
            add(ReportAttribute(ReportAttributeTypeEnum.MINIMUM_QUANTITY, true))
            add(ReportAttribute(ReportAttributeTypeEnum.AVERAGE_PURCHASE_PRICE, true))
            add(ReportAttribute(ReportAttributeTypeEnum.OPENING_QUANTITY_PURCHASE_PRICE, true))
            add(ReportAttribute(ReportAttributeTypeEnum.OPENING_QUANTITY, true))
            add(ReportAttribute(ReportAttributeTypeEnum.PRODUCT_CATEGORY, true))
            add(ReportAttribute(ReportAttributeTypeEnum.PRODUCT_TYPE_ID, true))
        }

    /**
     * Like the product list: a new list of 11 person columns, all checked, on each call, with no
     * stored choices applied.
     */
    fun getExportCustomerAttributes(context: Context?): java.util.ArrayList<ReportAttribute> {
        return java.util.ArrayList<ReportAttribute>().apply {
            add(ReportAttribute(ReportAttributeTypeEnum.PERSON_ID, true))
            add(ReportAttribute(ReportAttributeTypeEnum.PERSON_NAME, true))
            add(ReportAttribute(ReportAttributeTypeEnum.PERSON_PHONE, true))
            add(ReportAttribute(ReportAttributeTypeEnum.BALANCE, true))
            add(ReportAttribute(ReportAttributeTypeEnum.OPENING_BALANCE, true))
            add(ReportAttribute(ReportAttributeTypeEnum.PERSON_ROLE, true))
            add(ReportAttribute(ReportAttributeTypeEnum.EMAIL, true))
            add(ReportAttribute(ReportAttributeTypeEnum.PERSON_ADDRESS, true))
            add(ReportAttribute(ReportAttributeTypeEnum.PERSON_DESCRIPTION, true))
            add(ReportAttribute(ReportAttributeTypeEnum.PERSON_CATEGORY, true))
            add(ReportAttribute(ReportAttributeTypeEnum.PERSON_AREA, true))
        }
    }

    /**
     * Kotlin string templates print a null as "null". So with a report type id of 3 and no
     * additional filter, the key is "filter_3_add_null", and both nulls give
     * "filter_null_add_null". Save and load must build the key with this same function or they
     * will miss each other.
     */
    private fun generateKeyFromFilter(
        reportTypeFilterEnum: ReportsActivity.ReportTypeFilterEnum?,
        additionalFilter: ReportAdditionalFilterEnum?
    ) =
        "filter_${reportTypeFilterEnum?.id}_add_${additionalFilter?.type}"

    /**
     * Branches are tried in order and the first match wins. A report type and filter pair that
     * matches none returns an empty list, and stored choices cannot add columns to it. The column
     * order always follows the defaults below, never the stored list.
     */
    fun getAttributesFor(context: Context, selectedReportType: ReportsActivity.ReportTypeFilterEnum?,
                         selectedAdditionalFilter: ReportAdditionalFilterEnum?
    ): ArrayList<ReportAttribute> {
        // Read before the defaults are built. It may be null when nothing has been saved under
        // this key, and then the defaults keep their own flags.
        val reportAttributes = UserPreferenceHelper(context).getReportAttributes(
            context,
            generateKeyFromFilter(selectedReportType, selectedAdditionalFilter)
        )

        val result = java.util.ArrayList<ReportAttribute>()

        // Customer and vendor ledgers share this 19-column set, but their keys differ, so their
        // saved choices are kept apart.
        if ((selectedReportType == ReportsActivity.ReportTypeFilterEnum.CUSTOMER_REPORT || selectedReportType == ReportsActivity.ReportTypeFilterEnum.VENDOR_REPORT) && selectedAdditionalFilter == ReportAdditionalFilterEnum.ADDITIONAL_FILTER_LEDGER) {
            result.add(ReportAttribute(ReportAttributeTypeEnum.TRANSACTION_ID, true))
            result.add(ReportAttribute(ReportAttributeTypeEnum.TRANSACTION_DATE, true))
            result.add(ReportAttribute(ReportAttributeTypeEnum.TRANSACTION_TYPE, true))
            result.add(ReportAttribute(ReportAttributeTypeEnum.TRANSACTION_BILL, true))
            result.add(ReportAttribute(ReportAttributeTypeEnum.TRANSACTION_DISCOUNT, true))
            result.add(ReportAttribute(ReportAttributeTypeEnum.TRANSACTION_ADDITIONAL_CHARGES, true))
            result.add(ReportAttribute(ReportAttributeTypeEnum.TRANSACTION_TAX, true))
            result.add(ReportAttribute(ReportAttributeTypeEnum.TRANSACTION_PAYABLE, true))
            result.add(ReportAttribute(ReportAttributeTypeEnum.TRANSACTION_PAID, true))
            result.add(ReportAttribute(ReportAttributeTypeEnum.PROFIT, true))
            result.add(ReportAttribute(ReportAttributeTypeEnum.PAYMENT_METHOD, true))
            result.add(ReportAttribute(ReportAttributeTypeEnum.TRANSACTION_DETAIL_PRODUCT_NAME, true))
            result.add(ReportAttribute(ReportAttributeTypeEnum.TRANSACTION_DETAIL_PRODUCT_QUANTITY, true))
            result.add(ReportAttribute(ReportAttributeTypeEnum.TRANSACTION_DETAIL_PRODUCT_PRICE, true))
            result.add(ReportAttribute(ReportAttributeTypeEnum.TRANSACTION_DETAIL_PRODUCT_BILL, true))
            result.add(ReportAttribute(ReportAttributeTypeEnum.TRANSACTION_DESCRIPTION, true))
            result.add(ReportAttribute(ReportAttributeTypeEnum.TRANSACTION_DETAIL, true))
            result.add(ReportAttribute(ReportAttributeTypeEnum.DEBIT_CREDIT, true))
            result.add(ReportAttribute(ReportAttributeTypeEnum.BALANCE, true))
        } else if (selectedReportType == ReportsActivity.ReportTypeFilterEnum.CASH_IN_HAND && selectedAdditionalFilter == ReportAdditionalFilterEnum.ADDITIONAL_FILTER_CASH_IN_HAND_HISTORY) {
            // In cash-in-hand history, customer name, order number and remarks start unchecked, so
            // they stay hidden until the user turns them on and saves.
            result.add(ReportAttribute(ReportAttributeTypeEnum.CUSTOMER_NAME, false))
            result.add(ReportAttribute(ReportAttributeTypeEnum.TRANSACTION_ID, false))
            result.add(ReportAttribute(ReportAttributeTypeEnum.TRANSACTION_DATE, true))
            result.add(ReportAttribute(ReportAttributeTypeEnum.TRANSACTION_TYPE, true))
            result.add(ReportAttribute(ReportAttributeTypeEnum.DEBIT_CREDIT, true))
            result.add(ReportAttribute(ReportAttributeTypeEnum.BALANCE, true))
            result.add(ReportAttribute(ReportAttributeTypeEnum.TRANSACTION_DESCRIPTION, false))
        } else if (selectedReportType == ReportsActivity.ReportTypeFilterEnum.INVESTOR_REPORT && selectedAdditionalFilter == ReportAdditionalFilterEnum.ADDITIONAL_FILTER_LEDGER) {
            // The investor ledger shows 8 columns: paid amount and payment method, but no bill,
            // discount or tax.
            result.add(ReportAttribute(ReportAttributeTypeEnum.TRANSACTION_ID, true))
            result.add(ReportAttribute(ReportAttributeTypeEnum.TRANSACTION_DATE, true))
            result.add(ReportAttribute(ReportAttributeTypeEnum.TRANSACTION_TYPE, true))
            result.add(ReportAttribute(ReportAttributeTypeEnum.TRANSACTION_PAID, true))
            result.add(ReportAttribute(ReportAttributeTypeEnum.PAYMENT_METHOD, true))
            result.add(ReportAttribute(ReportAttributeTypeEnum.TRANSACTION_DESCRIPTION, true))
            result.add(ReportAttribute(ReportAttributeTypeEnum.DEBIT_CREDIT, true))
            result.add(ReportAttribute(ReportAttributeTypeEnum.BALANCE, true))
        } else if (selectedReportType == ReportsActivity.ReportTypeFilterEnum.STOCK_REPORT || selectedReportType == ReportsActivity.ReportTypeFilterEnum.WAREHOUSE_REPORT) {
            // Stock and warehouse reports take this list whatever the additional filter is. The
            // filter still goes into the preference key, though, so each filter value keeps its
            // own saved flags.
            result.add(ReportAttribute(ReportAttributeTypeEnum.PRODUCT_TITLE, true))
            result.add(ReportAttribute(ReportAttributeTypeEnum.PURCHASED_QUANTITY, true))
            result.add(ReportAttribute(ReportAttributeTypeEnum.SOLD_OUT_QUANTITY, true))
            result.add(ReportAttribute(ReportAttributeTypeEnum.AVAILABLE_QUANTITY, true))
            result.add(ReportAttribute(ReportAttributeTypeEnum.AVERAGE_PURCHASE_PRICE, true))
            result.add(ReportAttribute(ReportAttributeTypeEnum.PURCHASE_PRICE, true))
            result.add(ReportAttribute(ReportAttributeTypeEnum.PRODUCT_SALE_PRICE, true))
            result.add(ReportAttribute(ReportAttributeTypeEnum.PRODUCT_WHOLESALE_PRICE, true))
            result.add(ReportAttribute(ReportAttributeTypeEnum.OPENING_QUANTITY, true))
        } else if (selectedReportType == ReportsActivity.ReportTypeFilterEnum.PRODUCT_REPORT && selectedAdditionalFilter == ReportAdditionalFilterEnum.ADDITIONAL_FILTER_LEDGER) {
            // The product ledger uses 7 columns, with date first instead of order number.
            result.add(ReportAttribute(ReportAttributeTypeEnum.TRANSACTION_DATE, true))
            result.add(ReportAttribute(ReportAttributeTypeEnum.TRANSACTION_TYPE, true))
            result.add(ReportAttribute(ReportAttributeTypeEnum.TRANSACTION_ID, true))
            result.add(ReportAttribute(ReportAttributeTypeEnum.TRANSACTION_DESCRIPTION, true))
            result.add(ReportAttribute(ReportAttributeTypeEnum.DEBIT_CREDIT, true))
            result.add(
                ReportAttribute(
                    ReportAttributeTypeEnum.TRANSACTION_DETAIL_PRODUCT_PRICE,
                    true
                )
            )
            result.add(ReportAttribute(ReportAttributeTypeEnum.PROFIT, true))
        }

        // Runs after the defaults are built, so only the flags change. For example, in
        // cash-in-hand history CUSTOMER_NAME starts false; a stored entry for CUSTOMER_NAME with
        // true makes it checked, while a stored BARCODE entry is ignored because that branch has
        // no BARCODE column.
        setCheckedAccordingPreference(result, reportAttributes)
        return result
    }

    /**
     * Changes the first list in place and leaves its size and order as they were. Each default
     * entry takes the flag of the first stored entry with the same enum constant; the break skips
     * any later duplicates. Default entries with no stored match keep their own flag.
     */
    private fun setCheckedAccordingPreference(
        reportAttributes: java.util.ArrayList<ReportAttribute>,
        reportAttributesPref: java.util.ArrayList<ReportAttribute>?
    ) {
        // A null stored list means nothing was saved, so the defaults are left untouched.
        if (reportAttributesPref != null) for (reportAttribute in reportAttributes) {
            for (reportAttribute1 in reportAttributesPref) {
                if (reportAttribute.reportAttributeType == reportAttribute1.reportAttributeType) {
                    reportAttribute.isChecked = reportAttribute1.isChecked
                    break
                }
            }
        }
    }

    /**
     * The map values are the same ReportAttribute objects as in the list, so toggling isChecked
     * through the map also changes the list. If two entries share a type, the later one overwrites
     * the earlier. A null type becomes a valid HashMap key.
     */
    fun makeMapFromAttributes(reportAttributes: java.util.ArrayList<ReportAttribute>): HashMap<ReportAttributeTypeEnum?, ReportAttribute> {
        val typeAttributeMap = HashMap<ReportAttributeTypeEnum?, ReportAttribute>()
        reportAttributes.forEach { typeAttributeMap[it.reportAttributeType] = it }
        return typeAttributeMap
    }

    /**
     * typeId is not unique: 19 belongs to both TRANSACTION_DETAIL_PRODUCT_BILL and
     * TRANSACTION_DETAIL_IN_SINGLE_COLUMN, and 20 to both TRANSACTION_ADDITIONAL_CHARGES_DESC and
     * TRANSACTION_DESCRIPTION. Matching in this object compares the enum constants themselves, not
     * typeId. Several constants also share a title resource, such as description and address.
     */
    enum class ReportAttributeTypeEnum(val typeId: Int, private val titleResId: Int) {
        CUSTOMER_NAME(1, R.string.customer_name),
        CUSTOMER_PHONE(2, R.string.customer_phone),
        CUSTOMER_ADDRESS(3, R.string.address),
        CUSTOMER_DESCRIPTION(4, R.string.description),
        TRANSACTION_ID(5, R.string.order_no),
        TRANSACTION_DATE(6, R.string.date),
        TRANSACTION_TYPE(7, R.string.type),
        TRANSACTION_BILL(8, R.string.total_bill),
        TRANSACTION_DISCOUNT(9, R.string.discount),
        TRANSACTION_ADDITIONAL_CHARGES(10, R.string.additional_charges),
        TRANSACTION_ADDITIONAL_CHARGES_DESC(20, R.string.additional_charges_desc),
        TRANSACTION_TAX(11, R.string.tax),
        TRANSACTION_PAYABLE(12, R.string.total_payable),
        TRANSACTION_PAID(13, R.string.total_paid),
        PROFIT(14, R.string.lbl_profit),
        PAYMENT_METHOD(15, R.string.payment_method),
        TRANSACTION_DETAIL_PRODUCT_NAME(16, R.string.product_title),
        TRANSACTION_DETAIL_PRODUCT_QUANTITY(17, R.string.product_quantity),
        TRANSACTION_DETAIL_PRODUCT_PRICE(18, R.string.product_price),
        TRANSACTION_DETAIL_PRODUCT_BILL(19, R.string.product_bill),
        TRANSACTION_DETAIL_IN_SINGLE_COLUMN(19, R.string.transaction_detail_in_single_line),
        TRANSACTION_DESCRIPTION(20, R.string.remarks),
        TRANSACTION_DETAIL(21, R.string.transaction_detail),
        PREVIOUS_BALANCE(22, R.string.previous_balance),
        DEBIT_CREDIT(23, R.string.debit_or_credit),
        BALANCE(24, R.string.balance),
        PRODUCT_ID(25, R.string.product_id),
        PRODUCT_TITLE(26, R.string.product_title),
        PRODUCT_DESCRIPTION(27, R.string.description),
        PRODUCT_SALE_PRICE(28, R.string.sale_price),
        PRODUCT_WHOLESALE_PRICE(29, R.string.whole_sale_price),
        PIC(30, R.string.photo),
        AVAILABLE_QUANTITY(31, R.string.current_quantity),
        PURCHASE_PRICE(32, R.string.purchase_price),
        BARCODE(33, R.string.bar_code),
        QUANTITY_UNIT_ID(34, R.string.base_unit),
        DEFAULT_UNIT_ID(35, R.string.default_unit),
        MINIMUM_QUANTITY_UNIT_ID(36, R.string.minimum_quantity_unit),
        OPENING_QUANTITY_UNIT_ID(37, R.string.opening_quantity_unit_id),
        MINIMUM_QUANTITY(38, R.string.minimum_quantity),
        AVERAGE_PURCHASE_PRICE(39, R.string.avg_purchase_price),
        OPENING_QUANTITY_PURCHASE_PRICE(40, R.string.opening_quantity_purchase_price),
        OPENING_QUANTITY(41, R.string.opening_quantity),
        PERSON_ID(42, R.string.person_id),
        PERSON_NAME(43, R.string.name),
        PERSON_PHONE(44, R.string.phone),
        OPENING_BALANCE(45, R.string.opening_balance),
        PERSON_ROLE(46, R.string.person_role),
        EMAIL(47, R.string.email),
        PERSON_ADDRESS(48, R.string.address),
        PERSON_DESCRIPTION(49, R.string.description),
        PERSON_AREA(50, R.string.area_id),
        PERSON_CATEGORY(51, R.string.category_id),
        PRODUCT_CATEGORY(52, R.string.category_id),
        PRODUCT_TYPE_ID(53, R.string.product_type_id),
        PURCHASED_QUANTITY(54, R.string.purchase_qty),
        SOLD_OUT_QUANTITY(55, R.string.sold_out_qty);

        /**
         * Looks up the localized string on each call through the given context. Constants that
         * share a resource get the same title, so a title alone cannot tell them apart.
         */
        fun getTitle(context: Context): String = context.getString(titleResId)
    }


    /**
     * Both fields are mutable, and setCheckedAccordingPreference updates isChecked in place. The
     * class does not override equals, so two instances with the same type and flag are still
     * different objects, and lists of them compare by reference.
     */
    class ReportAttribute(var reportAttributeType: ReportAttributeTypeEnum?, var isChecked: Boolean) {

        /**
         * A null attribute type gives an empty title instead of throwing, so a list entry without
         * a type still renders.
         */
        fun getTitle(context: Context) = reportAttributeType?.getTitle(context) ?: ""
    }
}
