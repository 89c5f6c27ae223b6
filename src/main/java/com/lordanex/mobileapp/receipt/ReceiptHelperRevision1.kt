/*
 * Chooses how a finished transaction's receipt is delivered and delivers it by thermal print, SMS
 * or a PDF screen. The public generateReceipt works out the delivery type from the caller's value,
 * from an option the user picks, or from the active business's saved receipt config. It then hands
 * everything to the private generateReceipt, which builds a ReceiptInfo and dispatches on that
 * type. getCustomerVendorPrefix is a separate helper that picks the label shown before the
 * counterparty's name.
 */
package com.lordanex.mobileapp.receipt

import android.app.Activity
import android.content.Context

import com.lordanex.mobileapp.R
import com.lordanex.mobileapp.activity.PdfReceiptCreatorActivity
import com.lordanex.mobileapp.database.entities.DbTransaction
import com.lordanex.mobileapp.enums.FirebaseEventsEnum
import com.lordanex.mobileapp.enums.InvoiceTypeEnum
import com.lordanex.mobileapp.enums.UserTypeEnum
import com.lordanex.mobileapp.interfaces.ReceiptOptionCallbackListener
import com.lordanex.mobileapp.model.CurrencyInfo
import com.lordanex.mobileapp.model.Invoice
import com.lordanex.mobileapp.model.TransactionSettings
import com.lordanex.mobileapp.repository.FirebaseEventsRepository
import com.lordanex.mobileapp.utils.CommonMethods
import com.lordanex.mobileapp.utils.Defaults
import com.lordanex.mobileapp.utils.MyLogger
import com.lordanex.mobileapp.utils.TransactionTypeHelper
import com.lordanex.mobileapp.utils.UserPreferenceHelper
import com.lordanex.mobileapp.view_model.ReceiptConfigViewModelBase.ReceiptGenerateOptionEnum

object ReceiptHelperRevision1 :ReceiptHelper {

    /**
     * Returns at once when there is no activity, because the dialog, the preferences and the
     * handlers all need it. A missing currency is replaced with the default unit. The receipt
     * config is read for the active business slug before any branch, so every path uses the same
     * config.
     */
    override fun generateReceipt(invoiceTitle: String, defaultReceipt: Int, context: Activity?, invoiceInfoContainer: InvoiceInfoContainer, receiverNo: String?, currencyInfo: CurrencyInfo?, callbackListener: InvoiceCallbackListener, transactionSettings: TransactionSettings?) {
        if (context == null)
            return
        val currencyInfo = currencyInfo ?: Defaults.getDefaultCurrentUnit(context)
        val sp = UserPreferenceHelper(context)
        val receiptConfig = sp.getReceiptConfig(sp.activeBusinessSlug)
        // This test comes before the positive-value test, so the ask-every-time value always opens
        // the options dialog. The option the user taps is then passed on as the receipt type.
        if (defaultReceipt == ReceiptGenerateOptionEnum.RECEIPT_OPTION_ASK_EVERY_TIME.value) {
            CommonMethods.showReceiptOptionsDialog(context, object :
                ReceiptOptionCallbackListener {
                override fun onReceiptOptionSelected(option: Int) {
                    generateReceipt(
                        invoiceTitle, option, context, invoiceInfoContainer,
                        receiverNo, receiptConfig, currencyInfo, callbackListener, transactionSettings
                    )
                }
            })
            return
        } else if (defaultReceipt > 0) {
            generateReceipt(
                invoiceTitle, defaultReceipt, context, invoiceInfoContainer,
                receiverNo, receiptConfig, currencyInfo, callbackListener, transactionSettings
            )
            return
        } else if (receiptConfig.generateReceiptType != ReceiptGenerateOptionEnum.RECEIPT_OPTION_NONE.value) {
            if (receiptConfig.generateReceiptType == ReceiptGenerateOptionEnum.RECEIPT_OPTION_ASK_EVERY_TIME.value) {
                CommonMethods.showReceiptOptionsDialog(context, object :
                    ReceiptOptionCallbackListener {
                    override fun onReceiptOptionSelected(option: Int) {
                        generateReceipt(
                            invoiceTitle, option, context, invoiceInfoContainer,
                            receiverNo, receiptConfig, currencyInfo, callbackListener, transactionSettings
                        )
                    }
                })
                return
            }
            generateReceipt(
                invoiceTitle, receiptConfig.generateReceiptType, context, invoiceInfoContainer,
                receiverNo, receiptConfig, currencyInfo, callbackListener, transactionSettings
            )
        }
        return
    }

    /**
     * The receipt is built before the type is checked. A type that matches none of print, SMS or
     * PDF still builds it, then returns with no output and no listener call.
     */
    private fun generateReceipt(
        invoiceTitle: String, receiptType: Int, context: Context,
        invoiceInfoContainer: InvoiceInfoContainer, receiverNo: String?,
        receiptConfig: ReceiptConfigGeneral, currencyInfo: CurrencyInfo,
        generalCallbackListener: InvoiceCallbackListener, transactionSettings: TransactionSettings?
    ) {
        val receiptInfo =
            createReceipt(invoiceTitle, context, invoiceInfoContainer, receiptConfig, currencyInfo, transactionSettings)
        if (receiptType == ReceiptGenerateOptionEnum.RECEIPT_OPTION_PRINT.value) {
            ThermalPrinterHandler.printReceipt(
                context, receiptInfo, transactionSettings,
                generalCallbackListener
            )
            return
        } else if (receiptType == ReceiptGenerateOptionEnum.RECEIPT_OPTION_SMS.value) {
            SmsReceiptHandler.makeSmsReceipt(
                context, receiverNo, receiptInfo,
                generalCallbackListener
            )
            return
        } else if (receiptType == ReceiptGenerateOptionEnum.RECEIPT_OPTION_PDF.value) {
            generatePdfReceipt(context, receiptInfo, generalCallbackListener)
            return
        }
        return
    }

    // Builds the invoice and its SMS text for logging only; the receipt is created from the container.
    private fun createReceipt(
        invoiceTitle: String, context: Context,
        invoiceInfoContainer: InvoiceInfoContainer, receiptConfig: ReceiptConfigGeneral, currencyInfo: CurrencyInfo, transactionSettings: TransactionSettings?
    ): ReceiptInfo {
        val invoice = com.lordanex.mobileapp.model.Invoice.makeInvoice(context, invoiceInfoContainer, receiptConfig, currencyInfo, transactionSettings, invoiceTitle)
        MyLogger.d(invoice)
        val smsText = SmsReceiptHandler.makeSmsReceipt(invoice)
        com.lordanex.mobileapp.utils.MyLogger.d(smsText)
        return ReceiptInfo.createReceiptFrom(
            context, invoiceInfoContainer, receiptConfig,
            currencyInfo,
            transactionSettings
        )
    }

    /**
     * The listener gets the success and finished calls and an analytics action event is logged,
     * all before the PDF creator screen is opened with the receipt info.
     */
    private fun generatePdfReceipt(
        context: Context, receiptInfo: ReceiptInfo, generalCallbackListener: InvoiceCallbackListener
    ) {
        generalCallbackListener.onPdfGenerateSuccess()
        generalCallbackListener.onStateFinished()
        FirebaseEventsRepository(context)
            .logActionEvent(FirebaseEventsEnum.ACTION_PDF_RECEIPT)
        PdfReceiptCreatorActivity.open(
            context,
            receiptInfo
        )
    }


    /**
     * Expense transactions come first and get the expense label even when a customer is attached.
     * Without a customer the prefix is empty. Otherwise the customer's role picks the label: a
     * walk-in customer gets the same customer-name label as a regular customer, and a default
     * vendor gets the vendor label. A role outside these five gives an empty string.
     */
    fun getCustomerVendorPrefix(context: Context, customTransaction: DbTransaction): String {
        if (TransactionTypeHelper.isExpenseTransaction(customTransaction.transactionType)) {
            return context.getString(R.string.expense_types)
        } else if (customTransaction.customer == null) {
            return ""
        }
        val customer = customTransaction.customer
        return if (customer!!.roleId == UserTypeEnum.USER_TYPE_CUSTOMER.type || customer.roleId == UserTypeEnum.WALK_IN_CUSTOMER.type) {
            context.getString(R.string.receipt_customer_name)
        } else if (customer.roleId == UserTypeEnum.DEFAULT_VENDOR.type || customer.roleId == UserTypeEnum.USER_TYPE_VENDOR.type) {
            context.getString(R.string.receipt_vendor_name)
        } else if (customer.roleId == UserTypeEnum.USER_TYPE_INVESTOR.type) {
            context.getString(R.string.investor)
        } else {
            ""
        }
    }

    override fun printOnThermalPrinter(activity: Context?, invoice: Invoice?, invoiceTypeEnum: InvoiceTypeEnum?, callbackListener: InvoiceCallbackListener?) {}

    override fun shareTextOnSms(context: Context?, invoiceInfo: Invoice, callbackListener: InvoiceCallbackListener) {}
}
