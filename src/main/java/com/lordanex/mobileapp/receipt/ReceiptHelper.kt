/*
 * Declares the receipt actions an implementation must provide: generating a receipt from an
 * InvoiceInfoContainer, printing an Invoice on a thermal printer, and sharing it as SMS text. Each
 * action reports back through an InvoiceCallbackListener.
 */
package com.lordanex.mobileapp.receipt

import android.app.Activity
import android.content.Context
import com.lordanex.mobileapp.enums.InvoiceTypeEnum
import com.lordanex.mobileapp.model.CurrencyInfo
import com.lordanex.mobileapp.model.Invoice
import com.lordanex.mobileapp.model.TransactionSettings

interface ReceiptHelper {

    fun generateReceipt(
        invoiceTitle: String,
        defaultReceipt: Int,
        context: Activity?,
        invoiceInfoContainer: InvoiceInfoContainer,
        receiverNo: String?,
        currencyInfo: CurrencyInfo?,
        callbackListener: InvoiceCallbackListener,
        transactionSettings: TransactionSettings?
    )

    /**
     * Unlike the other two methods, every parameter here is nullable, so implementations must cope
     * with a missing context, invoice, type or listener.
     */
    fun printOnThermalPrinter(
        activity: Context?,
        invoice: Invoice?,
        invoiceTypeEnum: InvoiceTypeEnum?,
        callbackListener: InvoiceCallbackListener?
    )

    fun shareTextOnSms(
        context: Context?,
        invoiceInfo: Invoice,
        callbackListener: InvoiceCallbackListener
    )
}
