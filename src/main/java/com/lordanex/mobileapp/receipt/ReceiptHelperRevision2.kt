/*
 * Chooses how a transaction's receipt is delivered and delivers it, building one Invoice up front
 * that the preview dialog, the SMS text and the thermal print all share. The public
 * generateReceipt works out the type from the caller's value or from the active business's saved
 * receipt config. Asking every time opens InvoicePreviewDialog rather than an options picker, and
 * the private generateReceipt dispatches the other types. Printing first goes through a Bluetooth
 * permission check on the activity, and only then is an HTML invoice rendered and sent to the
 * image thermal printer.
 */
package com.lordanex.mobileapp.receipt

import android.app.Activity
import android.content.Context

import com.lordanex.mobileapp.R
import com.lordanex.mobileapp.activity.BaseActivity
import com.lordanex.mobileapp.dialog.AppAlerts
import com.lordanex.mobileapp.enums.InvoiceTypeEnum
import com.lordanex.mobileapp.interfaces.GeneralCallbackListener
import com.lordanex.mobileapp.model.CurrencyInfo
import com.lordanex.mobileapp.model.Invoice
import com.lordanex.mobileapp.model.TransactionSettings
import com.lordanex.mobileapp.sms.SmsManager
import com.lordanex.mobileapp.utils.CommonMethods
import com.lordanex.mobileapp.utils.Defaults
import com.lordanex.mobileapp.utils.UserPreferenceHelper
import com.lordanex.mobileapp.view_model.ReceiptConfigViewModelBase.ReceiptGenerateOptionEnum

object ReceiptHelperRevision2: ReceiptHelper {

    override fun generateReceipt(invoiceTitle: String, defaultReceipt: Int, context: Activity?, invoiceInfoContainer: InvoiceInfoContainer, receiverNo: String?, currencyInfo: CurrencyInfo?, callbackListener: InvoiceCallbackListener, transactionSettings: TransactionSettings?) {
        if (context == null)
            return
        val currencyInfo = currencyInfo ?: Defaults.getDefaultCurrentUnit(context)
        val sp = UserPreferenceHelper(context)
        val receiptConfig = sp.getReceiptConfig(sp.activeBusinessSlug)
        // The invoice is made once before branching, so every delivery path, the preview included,
        // uses the same content.
        val invoice = Invoice.makeInvoice(
            context,
            invoiceInfoContainer, receiptConfig, currencyInfo,
            transactionSettings, invoiceTitle
        )
        // A caller asking every time gets the invoice preview instead of an options dialog, and
        // the listener is told through onPreview.
        if (defaultReceipt == ReceiptGenerateOptionEnum.RECEIPT_OPTION_ASK_EVERY_TIME.value) {
            InvoicePreviewDialog(
                context, invoice,
                callbackListener
            )
                .show()
            callbackListener.onPreview()
            return
        } else if (defaultReceipt > 0) {
            generateReceipt(
                context, defaultReceipt, invoice,
                receiptConfig, receiverNo, callbackListener
            )
            return
        } else if (receiptConfig.generateReceiptType != ReceiptGenerateOptionEnum.RECEIPT_OPTION_NONE.value) {
            // A saved type other than ask-every-time is dispatched directly. Only the ask case
            // reaches the preview, and the preview is skipped when the activity is finishing.
            if (receiptConfig.generateReceiptType != ReceiptGenerateOptionEnum.RECEIPT_OPTION_ASK_EVERY_TIME.value) {
                generateReceipt(
                    context, receiptConfig.generateReceiptType, invoice,
                    receiptConfig, receiverNo, callbackListener
                )
                return
            }
            if (!context.isFinishing()) {
                InvoicePreviewDialog(
                    context, invoice,
                    callbackListener
                )
                    .show()
                callbackListener.onPreview()
            }
        }
        return
    }

    private fun generateReceipt(
        context: Activity, receiptType: Int,
        invoice: Invoice,
        receiptConfigGeneral: ReceiptConfigGeneral,
        receiverNo: String?,
        callbackListener: InvoiceCallbackListener
    ) {
        // Only a BaseActivity can run the permission check; any other activity falls through to
        // the final return and nothing is printed. When permission is granted, the print uses the
        // config's thermal invoice type. When it is denied, a message says the permission is
        // required to print.
        if (receiptType == ReceiptGenerateOptionEnum.RECEIPT_OPTION_PRINT.value) {
            // Printing needs the nearby-devices permission first
            if (context is BaseActivity<*, *>) {
                context.checkBluetoothPermission(object :
                    GeneralCallbackListener {
                    override fun onOperationResponse(successListener: Boolean) {
                        if (successListener == true)
                            printOnThermalPrinter(
                                context,
                                invoice,
                                receiptConfigGeneral.thermalInvoiceTypeEnum,
                                callbackListener
                            )
                        else
                            CommonMethods.showMessage(
                                context,
                                context.getString(R.string.nearby_permission_required_to_print_invoice)
                            )
                    }
                })
                return
            }
        } else if (receiptType == ReceiptGenerateOptionEnum.RECEIPT_OPTION_SMS.value) {
            shareTextOnSms(context, invoice, receiverNo, callbackListener)
            return
        } else if (receiptType == ReceiptGenerateOptionEnum.RECEIPT_OPTION_PDF.value) {
            InvoicePreviewDialog(context, invoice,
                callbackListener
            )
                .show()
        }
        return

    }

    /**
     * Passes no receiver number, so the phone always comes from the invoice's beneficiary.
     */
    override fun shareTextOnSms(context: Context?, invoiceInfo: Invoice, callbackListener: InvoiceCallbackListener) {
        shareTextOnSms(context, invoiceInfo, null, callbackListener)
    }

    /**
     * The SMS text is built from the invoice. onSmsSuccess is called right after sendMessage is
     * invoked, without waiting for any result from it.
     */
    private fun shareTextOnSms(context: Context?, invoiceInfo: Invoice, receiverNo: String?, callbackListener: InvoiceCallbackListener) {
        val smsText =
            SmsReceiptHandler.makeSmsReceipt(invoiceInfo)
        // The given number is used when present; otherwise the beneficiary phone, which may be
        // null when the beneficiary has none, is passed on as is.
        val phone = receiverNo ?: invoiceInfo.beneficiaryInfo.phone?.value
        SmsManager.sendMessage(context, phone, smsText)
        callbackListener.onSmsSuccess()
    }

    override fun printOnThermalPrinter(activity: Context?, invoice: Invoice?, invoiceTypeEnum: InvoiceTypeEnum?, callbackListener: InvoiceCallbackListener?) {
        // Falls back to the 55mm layout when no invoice type is configured
        var invoiceTypeEnum = invoiceTypeEnum
        if (invoiceTypeEnum == null)
            invoiceTypeEnum = InvoiceTypeEnum.THERMAL_55MM
        // Rendering needs both the activity and the invoice. The HTML template depends only on the
        // invoice type, while the invoice's data reaches the printer through JavaScript commands
        // built from the invoice and the type. If either is null, an error toast is shown instead.
        if (activity != null && invoice != null) {
            val html =
                InvoiceProvider.provideHtmlForInvoice(
                    activity, invoiceTypeEnum
                )
            ImageThermalPrinterHandler.printReceipt(
                activity, html,
                InvoiceProvider.getJavaScriptCommands(
                    invoiceTypeEnum,
                    invoice
                ), invoiceTypeEnum, callbackListener
            )
        } else
            AppAlerts.showToast(
                activity,
                activity?.getString(R.string.some_error_occor)
            )
    }
}
