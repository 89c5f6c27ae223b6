/*
 * Builds tagged receipt text and sends it to the first paired Bluetooth thermal printer, reporting
 * progress through an InvoiceCallbackListener. printReceipt first calls checkPrinterAvailability,
 * which logs a print event. On any Bluetooth problem it shows a dialog, and the dialog's response
 * triggers onPrintFailed and then onStateFinished. Only when the check returns true is the text
 * built and handed to AsyncBluetoothEscPosPrint. The builders join section helpers that emit
 * alignment tags ([L], [C], [R]) and inline tags such as <b>, with centred dash separators between
 * sections.
 */
package com.lordanex.mobileapp.receipt

import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.text.TextUtils
import com.dantsu.escposprinter.connection.bluetooth.BluetoothPrintersConnections
import com.lordanex.mobileapp.R
import com.lordanex.mobileapp.database.entities.TransactionDetail
import com.lordanex.mobileapp.enums.FirebaseEventsEnum
import com.lordanex.mobileapp.interfaces.GeneralCallbackListener
import com.lordanex.mobileapp.model.Invoice
import com.lordanex.mobileapp.model.TransactionSettings
import com.lordanex.mobileapp.repository.FirebaseEventsRepository
import com.lordanex.mobileapp.utils.AsyncBluetoothEscPosPrint
import com.lordanex.mobileapp.utils.AsyncEscPosPrinter
import com.lordanex.mobileapp.utils.CommonMethods

/**
 * Holds no fields, so each call builds its output only from its arguments.
 */
object ThermalPrinterHandler {

    fun printReceipt(
        context: Context,
        receiptInfo: ReceiptInfo,
        transactionSettings: TransactionSettings?,
        generalCallbackListener: InvoiceCallbackListener
    ) {
        try {
            if (checkPrinterAvailability(
                    context,
                    generalCallbackListener
                )
            ) {
                // onPrintSuccess and onStateFinished are called as soon as execute returns, not
                // after the printer reports completion.
                AsyncBluetoothEscPosPrint(context).execute(
                    getAsyncEscPosPrinter(
                        context,
                        receiptInfo,
                        transactionSettings
                    )
                )
                generalCallbackListener.onPrintSuccess()
                generalCallbackListener.onStateFinished()
                // When the check returns false, nothing more happens here, because the dialog
                // callbacks inside the check report the failure.
                return
            }
        } catch (e: Exception) {
            // An exception shows its message, then the listener gets a failure and
            // onStateFinished from this path.
            CommonMethods.showMessage(context, e.localizedMessage)
            generalCallbackListener.onPrintFailed()
            generalCallbackListener.onStateFinished()
        }
    }

    // Shows a dialog and reports failure when bluetooth is missing, off or has no paired printer.
    private fun checkPrinterAvailability(
        context: Context,
        generalCallbackListener: InvoiceCallbackListener?
    ): Boolean {
        // The event is logged on every attempt, before any check, so attempts that fail are logged
        // too.
        FirebaseEventsRepository(context).logActionEvent(FirebaseEventsEnum.ACTION_PRINT_RECEIPT)
        // getDefaultAdapter returns null on a device without Bluetooth, which sends control to the
        // run block below.
        BluetoothAdapter.getDefaultAdapter()?.let { bluetoothAdapter ->
            if (bluetoothAdapter.isEnabled) {
                // A null from selectFirstPaired means no paired Bluetooth printer was found.
                if (BluetoothPrintersConnections.selectFirstPaired() != null) {
                    return true
                } else {
                    CommonMethods.showMessageDialog(
                        context,
                        context.getString(R.string.please_pair_printer_in_bluetooth_settings),
                        null,
                        null,
                        object : GeneralCallbackListener {
                            // Failure reaches the caller only after the dialog reports a response,
                            // and the Boolean it passes is ignored.
                            override fun onOperationResponse(successListener: Boolean) {
                                generalCallbackListener?.onPrintFailed()
                                generalCallbackListener?.onStateFinished()
                            }
                        })
                    return false
                }
            } else {
                // This branch has no return of its own and falls through to the final return
                // false.
                CommonMethods.showMessageDialog(
                    context,
                    context.getString(R.string.plese_turn_on_bluetooth_to_print_receipt),
                    null, null,
                    object : GeneralCallbackListener {
                        override fun onOperationResponse(successListener: Boolean) {
                            generalCallbackListener?.onPrintFailed()
                            generalCallbackListener?.onStateFinished()
                        }
                    })
            }
        } ?: run {
            val message = context.getString(R.string.your_phone_dont_support_bluetooth)
            CommonMethods.showMessageDialog(
                context,
                message,
                null,
                null,
                object : GeneralCallbackListener {
                    override fun onOperationResponse(successListener: Boolean) {
                        generalCallbackListener?.onPrintFailed()
                        generalCallbackListener?.onStateFinished()
                    }
                })
        }
        // Reached from the Bluetooth-off and no-adapter paths, whose dialogs have already been
        // shown.
        return false
    }

    /**
     * Sections print in this order: heading, header rows, party rows, invoice rows, optional item
     * table, footer rows, footer line. A separator ends each section.
     */
    private fun getAsyncEscPosPrinter(
        context: Context,
        receiptInfo: ReceiptInfo,
        transactionSettings: TransactionSettings?
    ): AsyncEscPosPrinter? {
        val printer = AsyncEscPosPrinter(null, 203, 48f, 32)
        var textToPrint = ""
        // createHeadingRow supplies its own newline, so none is appended here.
        textToPrint += createHeadingRow(receiptInfo.title)
        for (data in receiptInfo.headerKeyVale) {
            // An entry with an empty value still adds a blank line, because the newline is
            // appended even when the helper returns "".
            textToPrint += createCenterRow(data) + "\n"
        }
        textToPrint += getLineSeparator() + "\n"
        for (data in receiptInfo.partyDetail) {
            textToPrint += createRowLeft(data) + "\n"
        }
        textToPrint += getLineSeparator() + "\n"
        for (data in receiptInfo.invoiceDetail) {
            textToPrint += createRowLeft(data) + "\n"
        }
        // The item table appears only when transactionDetails is non-null. Its header starts with
        // its own separator, so two separators print in a row here.
        receiptInfo.transactionDetails?.let { transactionDetails ->
            textToPrint += createTransactionDetailHeader() + "\n" + getLineSeparator() + "\n"
            // The loop variable shadows the list name, so inside the loop transactionDetails is a
            // single item.
            for (transactionDetails in transactionDetails) {
                textToPrint += createTransactionDetailRow(
                    transactionDetails,
                    transactionSettings
                ) + "\n"
            }
        }
        textToPrint += getLineSeparator() + "\n"
        for (data in receiptInfo.footerKeyValue) {
            textToPrint += createRowLeft(data) + "\n"
        }
        textToPrint += getLineSeparator() + "\n"
        // An empty footer leaves only a trailing newline.
        textToPrint += getSingleLine(receiptInfo.footer) + "\n"
        return printer.setTextToPrint(textToPrint)
    }

    /**
     * Every present Invoice field is printed as a centred row, so key and value sit together with
     * no colon between them.
     */
    private fun getAsyncEscPosPrinter(invoiceModel: Invoice): AsyncEscPosPrinter? {
        val printer = AsyncEscPosPrinter(null, 203, 48f, 32)
        var textToPrint = ""

        textToPrint += createHeadingRow(invoiceModel.businessInfo?.name?.value)
        invoiceModel.businessInfo?.phone?.let { textToPrint += createCenterRow(it) + "\n" }
        invoiceModel.businessInfo?.email?.let { textToPrint += createCenterRow(it) + "\n" }
        invoiceModel.businessInfo?.address?.let { textToPrint += createCenterRow(it) + "\n" }
        textToPrint += getLineSeparator() + "\n"

        invoiceModel.invoiceDetail.id?.let { textToPrint += createCenterRow(it) + "\n" }
        invoiceModel.invoiceDetail.date?.let { textToPrint += createCenterRow(it) + "\n" }
        invoiceModel.invoiceDetail.currencyUnit?.let { textToPrint += createCenterRow(it) + "\n" }
        invoiceModel.invoiceDetail.paymentMethod?.let { textToPrint += createCenterRow(it) + "\n" }
        invoiceModel.beneficiaryInfo?.name?.let { textToPrint += createCenterRow(it) + "\n" }
        textToPrint += getLineSeparator() + "\n"
        textToPrint += createTransactionDetailHeader() + "\n" + getLineSeparator() + "\n"
        for (transactionDescription in invoiceModel.invoiceDetail.transactionDescription) {
            textToPrint += createTransactionDetailRow(transactionDescription) + "\n"
        }
        textToPrint += getLineSeparator() + "\n"
        invoiceModel.invoiceDetail.subTotal?.let { textToPrint += createCenterRow(it) + "\n" }
        invoiceModel.invoiceDetail.discount?.let { textToPrint += createCenterRow(it) + "\n" }
        invoiceModel.invoiceDetail.additionalCharges?.let {
            textToPrint += createCenterRow(it) + "\n"
        }
        invoiceModel.invoiceDetail.taxRate?.let { textToPrint += createCenterRow(it) + "\n" }
        invoiceModel.invoiceDetail.tax?.let { textToPrint += createCenterRow(it) + "\n" }
        invoiceModel.invoiceDetail.totalPayable?.let { textToPrint += createCenterRow(it) + "\n" }
        invoiceModel.invoiceDetail.previousDue?.let { textToPrint += createCenterRow(it) + "\n" }
        invoiceModel.invoiceDetail.paidNow?.let { textToPrint += createCenterRow(it) + "\n" }
        invoiceModel.invoiceDetail.balance?.let { textToPrint += createCenterRow(it) + "\n" }
        // The separator prints whenever regardsMessage is non-null, even if its value is empty and
        // getSingleLine returns "".
        if (invoiceModel.invoiceDetail.regardsMessage != null) {
            textToPrint += getLineSeparator() + "\n"
            textToPrint += getSingleLine(invoiceModel.invoiceDetail.regardsMessage?.value) + "\n"
        }
        return printer.setTextToPrint(textToPrint)
    }

    /**
     * Wraps already tagged text in a printer with the same settings as the receipt builders.
     */
    private fun getAsyncEscPosPrinter(text: String): AsyncEscPosPrinter? {
        return AsyncEscPosPrinter(null, 203, 48f, 32).setTextToPrint(text)
    }


    private fun createTransactionDetailRow(
        transactionDetail: Invoice.TransactionDescription
    ): String {
        // The four values fill the item, qty, price and amount columns of getTransactionDetailRow.
        return java.lang.String.format(
            getTransactionDetailRow(),
            transactionDetail.productTitle,
            transactionDetail.quantity.toString(),
            transactionDetail.unitPrice,
            transactionDetail.amount
        )
    }

    private fun createTransactionDetailRow(
        transactionDetail: TransactionDetail,
        transactionSettings: TransactionSettings?
    ): String {

        val productTitle =
            if (transactionDetail.currentSelectedUnit != null) "${(transactionDetail.currentSelectedUnit!!).title}" else ""
        // The amount column comes from makeBillStr with the given settings, which may be null,
        // rather than from a stored amount.
        return java.lang.String.format(
            getTransactionDetailRow(),
            transactionDetail.product?.title,
            transactionDetail.convertedQuantity.toString(),
            transactionDetail.price,
            transactionDetail.makeBillStr(transactionSettings)
        )
    }

    private fun createTransactionDetailHeader(): String {
        // Uses the same widths as the item rows, so the bold labels line up with the columns below
        // them.
        return java.lang.String.format(
            getTransactionDetailHeader(),
            "Item",
            "Qty",
            "Price",
            "Amt"
        )
    }

    /**
     * Each %-N.Ns pads on the right to N characters and cuts anything longer. For example,
     * "Chocolate Milk Large" prints as "Chocolate Mi", and "125000" becomes "12500".
     */
    private fun getTransactionDetailRow() = "[L]%-12.12s [C]%-5.5s %-5.5s [R]%-5.5s"

    private fun getTransactionDetailHeader() =
        "${getLineSeparator()}\n[L]<b>%-12.12s</b> [C]<b>%-5.5s</b> <b>%-5.5s</b> [R]<b>%-5.5s</b>"

    /**
     * A centred, fixed run of dashes that every section boundary reuses.
     */
    private fun getLineSeparator() = "[C]------------------------------"

    private fun getSingleLine(msg: String?): String {
        // TextUtils.isEmpty is true for both null and "", so either one prints nothing.
        if (TextUtils.isEmpty(msg)) return ""
        return "[C]${msg}"
    }

    private fun createRowLeft(keyValue: ReceiptKeyValue): String {
        if (TextUtils.isEmpty(keyValue.value)) return ""
        // Left rows put a colon and a space between key and value. A row with an empty value is
        // dropped, even when its key is set.
        return "[L]${keyValue.key}: <b>${keyValue.value}</b>"
    }

    private fun createHeadingRow(heading: String?): String {
        if (TextUtils.isEmpty(heading)) return ""
        return "[C]<u><font size='big'>$heading</font></u>\n"
    }

    private fun createCenterRow(keyValue: ReceiptKeyValue): String {
        if (TextUtils.isEmpty(keyValue.value)) return ""
        // Unlike createRowLeft, the key and value are joined directly, so any separator must
        // already be part of the key.
        return "[C]${keyValue.key}<b>${keyValue.value}</b>"
    }

    private fun createCenterRow(keyValue: Invoice.InvoiceValue): String {
        // Same rule as the ReceiptKeyValue overload, applied to Invoice values so both receipt
        // builders centre rows the same way.
        if (TextUtils.isEmpty(keyValue.value)) return ""
        return "[C]${keyValue.key}<b>${keyValue.value}</b>"
    }


}
