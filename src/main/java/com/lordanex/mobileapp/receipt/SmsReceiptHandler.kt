/*
 * Builds plain-text receipts for SMS, one "key value" pair per line, with sections split by a
 * dashed separator line. One overload formats a ReceiptInfo, sends it at once through SmsManager
 * and then reports to the listener. The other formats an Invoice and only returns the text for the
 * caller to send. Both number item lines from 1 and print each one as title, unit price, quantity
 * and line total.
 */
package com.lordanex.mobileapp.receipt

import android.content.Context

import com.lordanex.mobileapp.model.Invoice
import com.lordanex.mobileapp.sms.SmsManager

object SmsReceiptHandler {
    /**
     * Sections go in a fixed order: title, header pairs, party details, invoice pairs, optional
     * item lines, footer pairs and optional footer text. onSmsSuccess and then onStateFinished are
     * called as soon as sendMessage returns, and nothing from the send is checked first.
     */
    fun makeSmsReceipt(context: Context, receiverNo:String?, receiptInfo: ReceiptInfo, generalCallbackListener: InvoiceCallbackListener){
        var message = "${receiptInfo.title}\n"

        for (headerKeyValue in receiptInfo.headerKeyVale){
            message += "${headerKeyValue.key} ${headerKeyValue.value}\n"
        }

        message += getLineSeparator()

        for (partyDetail in receiptInfo.partyDetail){
            message += "${partyDetail.key} ${partyDetail.value}\n"
        }
        message += getLineSeparator()

        for (invoice in receiptInfo.invoiceDetail){
            message += "${invoice.key} ${invoice.value}\n"
        }

        // The separator before the items is added only when the list exists, but the one after
        // them is always added, so a null list still leaves one separator between the invoice and
        // footer pairs.
        if(receiptInfo.transactionDetails!=null){
            message += getLineSeparator()
            var i = 0
            for(transactionDetail in receiptInfo.transactionDetails){
                i+=1
                // Price 5 with quantity 3 prints as "1 Tea 5*3 =15". The total is computed here
                // from quantity, and a missing product prints its title as the text null.
                message += "${i} ${transactionDetail.product?.title} ${transactionDetail.price}*${transactionDetail.convertedQuantity} =${transactionDetail.quantity*transactionDetail.price}\n"

            }
        }
        message += getLineSeparator()

        for (footer in receiptInfo.footerKeyValue){
            message += "${footer.key} ${footer.value}\n"
        }

        if (receiptInfo.footer != null){
            message += getLineSeparator()
            message += "${receiptInfo.footer}\n"
        }

        SmsManager.sendMessage(context,receiverNo,message)
        generalCallbackListener.onSmsSuccess()
        generalCallbackListener.onStateFinished()
    }

    /**
     * Each optional pair adds a line only when the pair is non-null, so absent fields leave no
     * blank lines. The business name line is always written, even when the name is null.
     */
    fun makeSmsReceipt(invoice: Invoice):String{
        var message = ""
        message += "${invoice.businessInfo.name?.value}\n"
        invoice.businessInfo.phone?.let { message += "${it.key} ${it.value}\n" }
        invoice.businessInfo.email?.let { message += "${it.key} ${it.value}\n" }
        invoice.businessInfo.address?.let { message += "${it.key} ${it.value}\n" }

        invoice.beneficiaryInfo.name?.let { message += "${it.key} ${it.value}\n" }
        invoice.beneficiaryInfo.phone?.let { message += "${it.key} ${it.value}\n" }
        invoice.beneficiaryInfo.email?.let { message += "${it.key} ${it.value}\n" }

        message += getLineSeparator()

        invoice.invoiceDetail.id?.let { message += "${it.key} ${it.value}\n" }
        invoice.invoiceDetail.date?.let { message += "${it.key} ${it.value}\n" }
        invoice.invoiceDetail.paymentMethod?.let { message += "${it.key} ${it.value}\n" }
        invoice.invoiceDetail.transactionType?.let { message += "${it.key} ${it.value}\n" }
        invoice.invoiceDetail.currencyUnit?.let { message += "${it.key} ${it.value}\n" }

        // An empty item list skips both this separator and the item lines, leaving only the
        // separator that follows.
        if(invoice.invoiceDetail.transactionDescription.size > 0){
            message += getLineSeparator()
            var i = 0
            for(transactionDetail in invoice.invoiceDetail.transactionDescription){
                i+=1
                // Unlike the other overload, the line total is read from amount rather than
                // computed.
                message += "${i} ${transactionDetail.productTitle} ${transactionDetail.unitPrice}*${transactionDetail.quantity} =${transactionDetail.amount}\n"
            }
        }
        message += getLineSeparator()

        invoice.invoiceDetail.subTotal?.let { message += "${it.key} ${it.value}\n" }
        invoice.invoiceDetail.additionalCharges?.let { message += "${it.key} ${it.value}\n" }
        invoice.invoiceDetail.discount?.let { message += "${it.key} ${it.value}\n" }
        invoice.invoiceDetail.taxRate?.let { message += "${it.key} ${it.value}\n" }
        invoice.invoiceDetail.tax?.let { message += "${it.key} ${it.value}\n" }
        invoice.invoiceDetail.totalPayable?.let { message += "${it.key} ${it.value}\n" }
        invoice.invoiceDetail.previousDue?.let { message += "${it.key} ${it.value}\n" }
        invoice.invoiceDetail.paidNow?.let { message += "${it.key} ${it.value}\n" }
        invoice.invoiceDetail.balance?.let { message += "${it.key} ${it.value}\n" }

        message += getLineSeparator()

        invoice.invoiceDetail.remarks?.let { message += "${it.key} ${it.value}\n" }
        // The regards line also needs a non-null value, not just a non-null pair.
        if (invoice.invoiceDetail.regardsMessage?.value != null){
            invoice.invoiceDetail.regardsMessage?.let { message += "${it.key} ${it.value}\n" }
        }

        return message
    }





    private fun getLineSeparator():String =
        "---------------------------\n"

}
