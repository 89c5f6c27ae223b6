/*
 * Builds a display-ready, serializable snapshot of one stored transaction as an invoice, combining
 * the receipt configuration, currency and transaction settings. makeInvoice reads the transaction
 * inside InvoiceInfoContainer and fills three holder objects (business, beneficiary and detail)
 * with InvoiceValue pairs, each pairing a localized label from string resources with a text value.
 * It then wraps them in an Invoice. Most fields stay null unless their config flag is on and their
 * source value is present, so consumers read null as "leave this row out". Amounts are turned into
 * formatted strings here, so the holders carry only text.
 */
package com.lordanex.mobileapp.model

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.text.TextUtils
import android.util.Base64

import androidx.core.content.FileProvider

import com.lordanex.mobileapp.R
import com.lordanex.mobileapp.receipt.InvoiceInfoContainer
import com.lordanex.mobileapp.receipt.ReceiptConfigGeneral
import com.lordanex.mobileapp.receipt.ReceiptHelperRevision1
import com.lordanex.mobileapp.utils.DateTimeUtils
import com.lordanex.mobileapp.utils.MyLogger
import com.lordanex.mobileapp.utils.NumberFormatter
import com.lordanex.mobileapp.utils.NumberFormatter.getFormattedNumber
import com.lordanex.mobileapp.utils.TransactionTypeHelper

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.Serializable

import kotlin.math.abs

/**
 * Root of the snapshot, holding the title and the three holders. Every class in the tree
 * implements Serializable, so the whole invoice can go through Java serialization as one object.
 */
class Invoice(
    val invoiceTitle: String,
    val businessInfo: BusinessInfo,
    val beneficiaryInfo: BeneficiaryInfo,
    val invoiceDetail: InvoiceDetail
) : Serializable {
    companion object {
        /**
         * Builds the business and detail header, then the beneficiary, the money block, remarks
         * and closing text, and finally the line items. When transactionSettings is null, the
         * whole money block (subtotal through balance) is skipped. The line items are still
         * formatted in that case, with a null pattern. invoiceTitle serves both as the Invoice
         * title and as the transaction-type value.
         */
        fun makeInvoice(
            context: Context,
            invoiceInfoContainer: InvoiceInfoContainer,
            receiptConfig: ReceiptConfigGeneral,
            currencyInfo: CurrencyInfo,
            transactionSettings: TransactionSettings?,
            invoiceTitle: String
        ): Invoice {
            val businessInfo = BusinessInfo()
            // TextUtils.isEmpty treats null and "" alike, so a blank config value never produces a
            // row even when its show flag is on; the same guard is used for the other business
            // fields.
            if (receiptConfig.showBusinessName && !TextUtils.isEmpty(receiptConfig.businessName)
            ) {
                businessInfo.name = InvoiceValue(
                    context.getString(R.string.business_name),
                    receiptConfig.businessName
                )
            }
            if (receiptConfig.showBusinessAddress && !TextUtils.isEmpty(receiptConfig.businessAddress)
            ) {
                businessInfo.address = InvoiceValue(
                    context.getString(R.string.address),
                    receiptConfig.businessAddress
                )
            }
            if (receiptConfig.showBusinessEmail && !TextUtils.isEmpty(receiptConfig.businessEmail)) {
                businessInfo.email = InvoiceValue(
                    context.getString(R.string.email),
                    receiptConfig.businessEmail
                )
            }
            if (receiptConfig.showBusinessPhone && !TextUtils.isEmpty(receiptConfig.businessPhone)) {
                businessInfo.phone = InvoiceValue(
                    context.getString(R.string.phone),
                    receiptConfig.businessPhone
                )
            }
            // Both logo values need the flag, a non-empty path and an existing file. If any of
            // these fails, logoUrl and logoBase64 both stay null.
            if (receiptConfig.showLogoOnReceipt && !TextUtils.isEmpty(receiptConfig.logoLocalUrl)) {
                val file = File(receiptConfig.logoLocalUrl)
                if (file.exists()) {
                    // The authority is the package name plus ".fileProvider", and it must match a
                    // FileProvider declared for the app for getUriForFile to map the file to a
                    // content URI.
                    val photoUri = FileProvider.getUriForFile(
                        context,
                        context.packageName + ".fileProvider",
                        file
                    )
                    businessInfo.logoUrl = InvoiceValue(
                        context.getString(R.string.business_logo),
                        photoUri.toString()
                    )
                    // The logo is also embedded as a Base64 encoded JPEG
                    try {
                        // decodeFile returns null when the file cannot be decoded as an image.
                        // compress then throws, the catch logs it, and logoBase64 stays null while
                        // logoUrl, set just above, remains.
                        val bitmap = BitmapFactory
                            .decodeFile(file.toString())
                        val byteArrayOutputStream = ByteArrayOutputStream()
                        // The image is re-encoded as JPEG at maximum quality, whatever format the
                        // file was stored in.
                        bitmap.compress(
                            Bitmap.CompressFormat.JPEG,
                            100,
                            byteArrayOutputStream
                        )
                        val byteArray: ByteArray = byteArrayOutputStream.toByteArray()
                        // Base64.DEFAULT wraps output with line breaks, so anyone embedding this
                        // string, for example in a data URI, has to accept newlines.
                        val encoded: String = Base64.encodeToString(byteArray, Base64.DEFAULT)
                        businessInfo.logoBase64 = InvoiceValue(
                            context.getString(R.string.business_logo),
                            encoded
                        )
                    } catch (e: Exception) {
                        MyLogger.logException(e)
                    }
                }
            }
            val invoiceDetail = InvoiceDetail()
            // Always set, with no config flag; it uses currencyInfo.symbol, while the subtotal
            // below uses displaySymbol.
            invoiceDetail.currencyUnit = InvoiceValue(
                context.getString(R.string.currency_unit),
                currencyInfo.symbol
            )
            if (receiptConfig.showOrderNo) {
                invoiceDetail.id = InvoiceValue(
                    context.getString(R.string.invoice_no),
                    invoiceInfoContainer.dbTransaction.transactionIdStr
                )
            }
            if (receiptConfig.showTransactionDate) {
                invoiceDetail.date = InvoiceValue(
                    context.getString(R.string.date),
                    DateTimeUtils.convertInReadableFormat(invoiceInfoContainer.dbTransaction.timestamp)
                )
            }
            if (receiptConfig.showTransactionType) {
                invoiceDetail.transactionType = InvoiceValue(
                    context.getString(R.string.receipt_transaction_type),
                    invoiceTitle
                )
            }
            // The `== true` comparison turns a null account or null title into false, so the row
            // appears only for a non-empty title.
            if (receiptConfig.showPaymentMethod
                && invoiceInfoContainer.dbTransaction.paymentMethodToAccount?.title?.isNotEmpty() == true
            ) {
                invoiceDetail.paymentMethod = InvoiceValue(
                    context.getString(R.string.payment_method),
                    invoiceInfoContainer.dbTransaction.paymentMethodToAccount?.title
                )
            }

            val beneficiaryInfo = BeneficiaryInfo()
            // The same prefix serves as the label for both id and name. When it is empty, neither
            // row is added.
            val customerVendorPrefix = ReceiptHelperRevision1.getCustomerVendorPrefix(context, invoiceInfoContainer.dbTransaction)
            if ((receiptConfig.showCustomerName
                        && !TextUtils.isEmpty(customerVendorPrefix))
            ) {
                // Both branches give the same result: the customer's slug as a string, or null
                // when there is no customer. So the row can exist with a null value.
                beneficiaryInfo.id = InvoiceValue(
                    customerVendorPrefix,
                    if (invoiceInfoContainer.dbTransaction.customer != null) invoiceInfoContainer.dbTransaction.customer?.slug?.toString() else invoiceInfoContainer.dbTransaction.customer?.slug
                )
            }

            if (receiptConfig.showCustomerName
                && !TextUtils.isEmpty(customerVendorPrefix)
            ) {
                // Only the prefix is checked, not the customer, so the name row can carry a null
                // value when the transaction has no customer.
                beneficiaryInfo.name = InvoiceValue(
                    customerVendorPrefix,
                    invoiceInfoContainer.dbTransaction.customer?.name
                )
            }
            if (receiptConfig.showCustomerPhone && !TextUtils.isEmpty(
                    invoiceInfoContainer.dbTransaction.customer?.phone
                )
            ) {
                beneficiaryInfo.phone = InvoiceValue(
                    context.getString(R.string.phone),
                    invoiceInfoContainer.dbTransaction.customer?.phone
                )
            }
            if (receiptConfig.showCustomerAddress && !TextUtils
                    .isEmpty(invoiceInfoContainer.dbTransaction.customer?.address)
            ) {
                beneficiaryInfo.address = InvoiceValue(
                    context.getString(R.string.address),
                    invoiceInfoContainer.dbTransaction.customer?.address
                )
            }
            // The money rows depend on settings being present and cash in/out being enabled.
            // Without both, none of subtotal, charges, discount, tax, payable, previous due, paid
            // now or balance is set.
            if (transactionSettings != null && transactionSettings.isCashInOutEnabled) {
                // Only non-cash transactions get the subtotal and its breakdown. Cash transactions
                // go straight to previous due and paid now.
                if (!TransactionTypeHelper.isCashTransaction(invoiceInfoContainer.dbTransaction.transactionType)) {
                    // The subtotal is rounded with roundTo2Decimal before formatting and is the
                    // only amount prefixed with the currency: displaySymbol "$" yields "$ "
                    // followed by the pattern-formatted total.
                    invoiceDetail.subTotal = InvoiceValue(
                        context.getString(R.string.sub_total),
                        currencyInfo.displaySymbol + " " + getFormattedNumber(
                            NumberFormatter.roundTo2Decimal(
                                invoiceInfoContainer.dbTransaction.totalBill,
                                transactionSettings
                            ),
                            transactionSettings.amountNumberPattern
                        )
                    )

                    if (receiptConfig.showAdditionalCharges) {
                        // Additional charges, discount and tax are formatted directly from the
                        // transaction, with no roundTo2Decimal step, unlike subtotal, previous due
                        // and balance.
                        invoiceDetail.additionalCharges = InvoiceValue(
                            context.getString(R.string.extra_charges),
                            getFormattedNumber(
                                invoiceInfoContainer.dbTransaction.additionalCharges,
                                transactionSettings.amountNumberPattern
                            )
                        )
                    }
                    if (receiptConfig.showDiscount) {
                        invoiceDetail.discount = InvoiceValue(
                            context.getString(R.string.discount),
                            getFormattedNumber(
                                invoiceInfoContainer.dbTransaction.flatDiscount,
                                transactionSettings.amountNumberPattern
                            )
                        )
                    }

                    if (receiptConfig.showTax) {
                        invoiceDetail.tax = InvoiceValue(
                            context.getString(R.string.tax),
                            getFormattedNumber(
                                invoiceInfoContainer.dbTransaction.flatTax,
                                transactionSettings.amountNumberPattern
                            )
                        )
                        // Shown only together with tax. The rate comes from
                        // getConvertedTaxInSelectedType, goes through the amount pattern, and gets
                        // a "%" appended.
                        invoiceDetail.taxRate = InvoiceValue(context.getString(R.string.tax_rate),
                            getFormattedNumber(
                                invoiceInfoContainer.dbTransaction.getConvertedTaxInSelectedType(transactionSettings),
                                transactionSettings.amountNumberPattern
                            ) + "%"
                        )
                    }

                    if (receiptConfig.showPayableAmount) {
                        invoiceDetail.totalPayable = InvoiceValue(
                            context.getString(R.string.total_payable),
                            getFormattedNumber(
                                invoiceInfoContainer.dbTransaction.transactionPaymentInfo.totalPayable,
                                transactionSettings.amountNumberPattern
                            )
                        )
                    }
                }
                // This applies to cash and non-cash transactions alike, and is skipped only for
                // pending ones.
                if (!TransactionTypeHelper
                        .isPendingTransaction(invoiceInfoContainer.dbTransaction.transactionType)
                ) {
                    if (receiptConfig.showPreviousBalance) {
                        invoiceDetail.previousDue = InvoiceValue(
                            context.getString(R.string.previous_due),
                            getFormattedNumber(
                                NumberFormatter.roundTo2Decimal(
                                    invoiceInfoContainer.previous,
                                    transactionSettings
                                ),
                                transactionSettings.amountNumberPattern
                            )
                        )
                    }
                }

                // Has no config flag: whenever the money block runs, paid now is always present.
                invoiceDetail.paidNow = InvoiceValue(
                    context.getString(R.string.paid_now),
                    getFormattedNumber(
                        invoiceInfoContainer.dbTransaction.totalPaid,
                        transactionSettings.amountNumberPattern
                    )
                )

                // Expense and pending transactions show no current balance
                if (!TransactionTypeHelper
                        .isExpenseTransaction(invoiceInfoContainer.dbTransaction.transactionType)
                    && !TransactionTypeHelper
                        .isPendingTransaction(invoiceInfoContainer.dbTransaction.transactionType)
                    && receiptConfig.showCurrentBalance
                ) {
                    // Uses the container's remaining value rounded to two decimals, separately
                    // from totalPaid.
                    invoiceDetail.balance = InvoiceValue(
                        context.getString(R.string.receipt_balance),
                        getFormattedNumber(
                            NumberFormatter.roundTo2Decimal(
                                invoiceInfoContainer.remaining,
                                transactionSettings
                            ),
                            transactionSettings.amountNumberPattern
                        )
                    )
                }
            }

            // Remarks depend only on a non-empty description, not on settings or any config flag.
            if (!TextUtils.isEmpty(invoiceInfoContainer.dbTransaction.description)) {
                invoiceDetail.remarks =
                    InvoiceValue(
                        context.getString(R.string.receipt_remarks),
                        invoiceInfoContainer.dbTransaction.description
                    )
            }
            // The InvoiceValue object is always created. When the message is hidden or empty, only
            // its value is null, so consumers must check the value rather than the field.
            invoiceDetail.regardsMessage =
                InvoiceValue(
                    context.getString(R.string.regards),
                    if (receiptConfig.showRegardsMessage
                        && receiptConfig.regardsMessage?.isNotEmpty() == true)
                        receiptConfig.regardsMessage
                    else null
                )

            // Sums absolute quantities, so negative quantities count the same as positive ones:
            // lines of 2 and -3 give 5.0.
            var totalQuanty = 0.0
            // isNotEmpty() == true already rules out null. The second check only lets the loop use
            // !!.
            if (invoiceInfoContainer.dbTransaction.transactionDetails?.isNotEmpty() == true && invoiceInfoContainer.dbTransaction.transactionDetails != null)
                for (transactionDetail in invoiceInfoContainer.dbTransaction.transactionDetails!!) {
                    totalQuanty += abs(
                        transactionDetail.convertedQuantity
                    )

                    // One entry per line item, in list order. Quantity and unit price use plain
                    // toString() text, not the amount pattern. Amount, discount and tax go through
                    // getFormattedNumber, and amount is made absolute.
                    invoiceDetail.transactionDescription.add(
                        TransactionDescription(
                            transactionDetail.product?.title,
                            abs(transactionDetail.convertedQuantity).toString(),
                            transactionDetail.currentSelectedUnit?.title,
                            transactionDetail.price.toString(),
                            getFormattedNumber(
                                abs(transactionDetail.calculateBill(transactionSettings)),
                                transactionSettings?.amountNumberPattern
                            ),
                            getFormattedNumber(
                                transactionDetail.flatDiscount,
                                transactionSettings?.amountNumberPattern
                            ),
                            getFormattedNumber(
                                transactionDetail.flatTax,
                                transactionSettings?.amountNumberPattern
                            ),

                            transactionDetail.description
                        )
                    )
                }
            // This is the summed quantity, not the number of lines, printed via toString. So 5.0
            // shows as "5.0".
            if (receiptConfig.showTotalItems) {
                invoiceDetail.totalItems = InvoiceValue(
                    context.getString(R.string.total_items),
                    totalQuanty.toString()
                )
            }
            // Always set; its value is whatever invoiceTerms holds, possibly empty or null.
            invoiceDetail.terms = InvoiceValue(
                context.getString(R.string.terms),
                receiptConfig.invoiceTerms
            )

            return Invoice(invoiceTitle, businessInfo, beneficiaryInfo, invoiceDetail)
        }
    }

    /**
     * Business rows filled by makeInvoice. website has a private setter and nothing in this class
     * assigns it, so it is always null.
     */
    class BusinessInfo : Serializable {
        var name: InvoiceValue? = null
        var address: InvoiceValue? = null
        var phone: InvoiceValue? = null
        var email: InvoiceValue? = null
        var logoUrl: InvoiceValue? = null
        var logoBase64: InvoiceValue? = null
        var website: InvoiceValue? = null
            private set
    }

    /**
     * Rows of the invoice body. transactionDescription is a fixed list that makeInvoice appends to
     * in the transaction's line order, so a fresh instance starts empty.
     */
    class InvoiceDetail : Serializable {
        var id: InvoiceValue? = null
        var terms: InvoiceValue? = null
        var date: InvoiceValue? = null
        var transactionType: InvoiceValue? = null
        var currencyUnit: InvoiceValue? = null
        var subTotal: InvoiceValue? = null
        var additionalCharges: InvoiceValue? = null
        var discount: InvoiceValue? = null
        var tax: InvoiceValue? = null
        var taxRate: InvoiceValue? = null
        var totalPayable: InvoiceValue? = null
        var previousDue: InvoiceValue? = null
        var paidNow: InvoiceValue? = null
        var balance: InvoiceValue? = null
        var remarks: InvoiceValue? = null
        var totalItems: InvoiceValue? = null
        val transactionDescription: ArrayList<TransactionDescription> = ArrayList()
        var paymentMethod: InvoiceValue? = null
        var regardsMessage: InvoiceValue? = null
    }

    /**
     * A label/value pair; either side may be null, and the value is always preformatted text.
     */
    class InvoiceValue(val key: String?, val value: String?): Serializable

    /**
     * One line item. Every field is a string already formatted by makeInvoice, so consumers only
     * display it.
     */
    class TransactionDescription(
        val productTitle: String?,
        val quantity: String?,
        val quantityUnit: String?,
        val unitPrice: String?,
        val amount: String?,
        val discount: String?,
        val tax: String?,
        val description: String?
    ): Serializable

    /**
     * Beneficiary rows. cityState, email, website and companyName have private setters that
     * nothing in this class calls, so they are always null.
     */
    class BeneficiaryInfo : Serializable {
        var id: InvoiceValue? = null
        var name: InvoiceValue? = null
        var address: InvoiceValue? = null
        var cityState: InvoiceValue? = null
            private set
        var phone: InvoiceValue? = null
        var email: InvoiceValue? = null
            private set
        var website: InvoiceValue? = null
            private set
        var companyName: InvoiceValue? = null
            private set
    }
}
