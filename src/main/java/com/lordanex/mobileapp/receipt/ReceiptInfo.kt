/*
 * Builds a serializable receipt model from a stored transaction, the receipt display settings, the
 * currency and the optional transaction settings. The single factory fills four ordered row lists
 * (header, invoice detail, party detail, footer), checking each show flag in the config and
 * skipping blank values. It then picks the title, logo and closing message. Money rows appear only
 * when transaction settings exist and cash in/out is enabled, and the bill breakdown also needs a
 * non-cash transaction type. Rows appear in each list in the order they are added.
 */
package com.lordanex.mobileapp.receipt

import android.content.Context
import android.text.TextUtils
import com.lordanex.mobileapp.R
import com.lordanex.mobileapp.database.entities.TransactionDetail
import com.lordanex.mobileapp.model.CurrencyInfo
import com.lordanex.mobileapp.model.TransactionSettings
import com.lordanex.mobileapp.utils.DateTimeUtils
import com.lordanex.mobileapp.utils.NumberFormatter
import com.lordanex.mobileapp.utils.TransactionTypeHelper
import java.io.Serializable

/**
 * Holds receipt text that is already resolved. The four row lists are never null but may be empty.
 * transactionDetails and footer can be null.
 */
data class ReceiptInfo(
    val logoUrl: String?,
    val title: String?,
    val headerKeyVale: ArrayList<ReceiptKeyValue>,
    val invoiceDetail: ArrayList<ReceiptKeyValue>,
    val partyDetail: ArrayList<ReceiptKeyValue>,
    val footerKeyValue: ArrayList<ReceiptKeyValue>,
    val transactionDetails: ArrayList<TransactionDetail>?,
    val footer: String?
) : Serializable {
    companion object {
        /**
         * Reads every value from invoiceInfoContainer.dbTransaction and receiptConfig, and uses
         * context only to look up localized labels. It returns a new instance with fresh lists on
         * each call.
         */
        fun createReceiptFrom(
            context: Context,
            invoiceInfoContainer: InvoiceInfoContainer,
            receiptConfig: ReceiptConfigGeneral,
            currencyInfo: CurrencyInfo,
            transactionSettings: TransactionSettings?
        ): ReceiptInfo {
            val headerKyValsData = ArrayList<ReceiptKeyValue>()
            val footerKyValsData = ArrayList<ReceiptKeyValue>()
            val invoiceDetailKyValsData = ArrayList<ReceiptKeyValue>()
            val partyDetailKyValsData = ArrayList<ReceiptKeyValue>()

            // The business name is used only when its flag is on and it is non-empty, so a blank
            // name falls back to the localized default title instead of an empty heading.
            val title = if (receiptConfig.showBusinessName
                && !TextUtils.isEmpty(receiptConfig.businessName)
            ) {
                receiptConfig.businessName
            } else {
                context.getString(R.string.receipt_title)
            }

            if (receiptConfig.showBusinessAddress && !TextUtils.isEmpty(receiptConfig.businessAddress)) {
                // Header rows use an empty key so that only the value is shown. They are added in
                // the order address, email, phone.
                headerKyValsData.add(ReceiptKeyValue("", receiptConfig.businessAddress))
            }
            if (receiptConfig.showBusinessEmail && !TextUtils.isEmpty(receiptConfig.businessEmail)) {
                headerKyValsData.add(ReceiptKeyValue("", receiptConfig.businessEmail))
            }
            if (receiptConfig.showBusinessPhone && !TextUtils.isEmpty(receiptConfig.businessPhone)) {
                headerKyValsData.add(ReceiptKeyValue("", receiptConfig.businessPhone))
            }
            // Order number, date and transaction type are added whenever their flags are on, with
            // no emptiness check on the value.
            if (receiptConfig.showOrderNo) {
                invoiceDetailKyValsData.add(
                    ReceiptKeyValue(
                        context.getString(R.string.order_no),
                        invoiceInfoContainer.dbTransaction.transactionIdStr
                    )
                )
            }
            if (receiptConfig.showTransactionDate) {
                invoiceDetailKyValsData.add(
                    ReceiptKeyValue(
                        context.getString(R.string.receipt_date),
                        DateTimeUtils.convertInReadableFormat(invoiceInfoContainer.dbTransaction.timestamp)
                    )
                )
            }
            if (receiptConfig.showTransactionType) {
                invoiceDetailKyValsData.add(
                    ReceiptKeyValue(
                        context.getString(R.string.receipt_transaction_type),
                        invoiceInfoContainer.dbTransaction.getTransactionTypeStr(context)
                    )
                )
            }
            // A missing payment account makes the safe call return null, which TextUtils.isEmpty
            // treats as empty, so the row is skipped.
            if (receiptConfig.showPaymentMethod && !TextUtils.isEmpty(invoiceInfoContainer.dbTransaction.paymentMethodToAccount?.title)) {
                invoiceDetailKyValsData.add(
                    ReceiptKeyValue(
                        context.getString(R.string.receipt_payment_method),
                        invoiceInfoContainer.dbTransaction.paymentMethodToAccount?.title
                    )
                )
            }

            // The helper's prefix becomes the row key. An empty prefix suppresses the customer
            // name row even when showCustomerName is on, while a null customer still yields a row
            // with a null value.
            val customerVendorPrefix = ReceiptHelperRevision1.getCustomerVendorPrefix(context,invoiceInfoContainer.dbTransaction)
            if (receiptConfig.showCustomerName && !TextUtils.isEmpty(customerVendorPrefix)) {
                partyDetailKyValsData.add(
                    ReceiptKeyValue(
                        customerVendorPrefix,
                        invoiceInfoContainer.dbTransaction.customer?.name
                    )
                )
            }
            if (receiptConfig.showCustomerPhone && !TextUtils.isEmpty(invoiceInfoContainer.dbTransaction.customer?.phone)) {
                partyDetailKyValsData.add(
                    ReceiptKeyValue(
                        context.getString(R.string.phone_no),
                        invoiceInfoContainer.dbTransaction.customer?.phone
                    )
                )
            }
            if (receiptConfig.showCustomerAddress && !TextUtils.isEmpty(invoiceInfoContainer.dbTransaction.customer?.address)) {
                partyDetailKyValsData.add(
                    ReceiptKeyValue(
                        context.getString(R.string.address),
                        invoiceInfoContainer.dbTransaction.customer?.address
                    )
                )
            }
            // All monetary rows sit behind this check. With null settings or cash in/out disabled,
            // the footer can hold at most the remarks row.
            if (transactionSettings != null && transactionSettings.isCashInOutEnabled) {
                // Returning-product transactions label the discount row as a deduction. Every
                // other type labels it as a claim.
                val discountTxt =
                    if (TransactionTypeHelper.isReturningProducts(invoiceInfoContainer.dbTransaction.transactionType)) context.getString(
                        R.string.deduction,
                    ) else context.getString(R.string.claim)
                // The paid-row label is chosen by the first match: an expense gives "amount", then
                // returning products gives "returned cash", otherwise "total paid".
                val totalPaid =
                    if (TransactionTypeHelper.isExpenseTransaction(invoiceInfoContainer.dbTransaction.transactionType)) context.getString(
                        R.string.amount
                    ) else if (TransactionTypeHelper.isReturningProducts(invoiceInfoContainer.dbTransaction.transactionType)) context.getString(
                        R.string.returned_cash
                    ) else context.getString(R.string.total_paid)
                // Only non-cash types get the itemized breakdown. Cash types go straight to the
                // paid and balance rows.
                if (!TransactionTypeHelper.isCashTransaction(invoiceInfoContainer.dbTransaction.transactionType)) {
                    if (receiptConfig.showTotalItems) {
                        footerKyValsData.add(
                            ReceiptKeyValue(
                                context.getString(R.string.total_items),
                                invoiceInfoContainer.dbTransaction.totalQuantitySold.toString()
                            )
                        )
                    }
                    // Total bill and the discount row are always added in this branch, even at
                    // zero. Amounts are joined raw with the symbol, so "$" and 12.5 give "$ 12.5",
                    // without the NumberFormatter step used for balances.
                    footerKyValsData.add(
                        ReceiptKeyValue(
                            context.getString(R.string.total_bill),
                            currencyInfo.displaySymbol + " " + invoiceInfoContainer.dbTransaction.totalBill
                        )
                    )
                    // Additional charges need both the flag and a positive amount. The label comes
                    // from the transaction itself.
                    if (receiptConfig.showAdditionalCharges&&invoiceInfoContainer.dbTransaction.additionalCharges>0) {
                        footerKyValsData.add(
                            ReceiptKeyValue(
                                invoiceInfoContainer.dbTransaction.getAdditionalChargesPrefixStr(
                                    context
                                ),
                                currencyInfo.displaySymbol + " " + invoiceInfoContainer.dbTransaction.additionalCharges
                            )
                        )
                    }
                    footerKyValsData.add(
                        ReceiptKeyValue(
                            discountTxt,
                            currencyInfo.displaySymbol + " " + invoiceInfoContainer.dbTransaction.flatDiscount
                        )
                    )
                    // Tax is shown only when enabled and flatTax is above zero.
                    if (receiptConfig.showTax && invoiceInfoContainer.dbTransaction.flatTax > 0) {
                        footerKyValsData.add(
                            ReceiptKeyValue(
                                context.getString(R.string.tax),
                                currencyInfo.displaySymbol + " " + invoiceInfoContainer.dbTransaction.flatTax
                            )
                        )
                    }
                    // The payable figure comes from transactionPaymentInfo rather than from
                    // totalBill.
                    if (receiptConfig.showPayableAmount) {
                        footerKyValsData.add(
                            ReceiptKeyValue(
                                context.getString(R.string.total_payable),
                                currencyInfo.displaySymbol + " " + invoiceInfoContainer.dbTransaction.transactionPaymentInfo.totalPayable
                            )
                        )
                    }
                }
                // The paid row is added for every transaction type whenever this block runs.
                footerKyValsData.add(
                    ReceiptKeyValue(
                        totalPaid,
                        currencyInfo.displaySymbol + " " + invoiceInfoContainer.dbTransaction.totalPaid
                    )
                )
                // A previous balance of exactly 0.0 is hidden. Nonzero values are formatted
                // through NumberFormatter with the transaction settings.
                if (invoiceInfoContainer.previous != 0.0 && receiptConfig.showPreviousBalance) {
                    footerKyValsData.add(
                        ReceiptKeyValue(
                            context.getString(R.string.previous_due),
                            currencyInfo.displaySymbol + " " + NumberFormatter.handleBigDecimal(
                                invoiceInfoContainer.previous,
                                transactionSettings
                            )
                        )
                    )
                }
                // Expense transactions never show the running balance, and a remaining balance of
                // 0.0 is hidden for the other types too.
                if (!TransactionTypeHelper.isExpenseTransaction(invoiceInfoContainer.dbTransaction.transactionType) && invoiceInfoContainer.remaining != 0.0 && receiptConfig.showCurrentBalance) {
                    footerKyValsData.add(
                        ReceiptKeyValue(
                            context.getString(R.string.total_balance),
                            currencyInfo.displaySymbol + " " + NumberFormatter.handleBigDecimal(
                                invoiceInfoContainer.remaining,
                                transactionSettings
                            )
                        )
                    )
                }
            }

            // Remarks are added outside the money block, so they can appear even when cash in/out
            // is off. They always come last in the footer.
            if (!TextUtils.isEmpty(invoiceInfoContainer.dbTransaction.description)) {
                footerKyValsData.add(
                    ReceiptKeyValue(
                        context.getString(R.string.receipt_remarks),
                        invoiceInfoContainer.dbTransaction.description
                    )
                )
            }

            // The footer is null when the regards message is hidden or empty.
            val footer = if (receiptConfig.showRegardsMessage && !TextUtils.isEmpty(
                    receiptConfig.regardsMessage
                )
            ) receiptConfig.regardsMessage else null
            // When the logo is hidden, logoUrl becomes an empty string rather than null.
            val logoUrl = if (receiptConfig.showLogoOnReceipt)
                receiptConfig.logoLocalUrl else ""
            // Line items are passed through as they are and may be null.
            val transactionDetails = invoiceInfoContainer.dbTransaction.transactionDetails

            return ReceiptInfo(
                logoUrl, title,
                headerKyValsData,
                invoiceDetailKyValsData,
                partyDetailKyValsData,
                footerKyValsData,
                transactionDetails,
                footer
            )
        }
    }
}
