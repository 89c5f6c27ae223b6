/*
 * Shows an invoice in a bottom-sheet styled dialog where the user picks a receipt format and then
 * prints, texts, saves or shares it. Picking a format, first in onCreate and then on every radio
 * change, stores the type and loads that type's HTML template into the WebView. When the page
 * finishes loading, a script built from the invoice runs, and its outcome comes back through the
 * JavaScript bridge to processJsReturnValue. Print and SMS go straight to the receipt helper,
 * while save, share, WhatsApp and email first turn the last loaded HTML and the invoice JSON into
 * a PDF and then act on that file.
 */
package com.lordanex.mobileapp.receipt

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.RadioGroup
import androidx.databinding.DataBindingUtil
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.lordanex.mobileapp.R
import com.lordanex.mobileapp.activity.BaseActivity
import com.lordanex.mobileapp.activity.ReceiptSettingsActivityStatic
import com.lordanex.mobileapp.databinding.InvoicePreviewDialogBinding
import com.lordanex.mobileapp.enums.InvoiceTypeEnum
import com.lordanex.mobileapp.interfaces.GeneralCallbackListener
import com.lordanex.mobileapp.model.Invoice
import com.lordanex.mobileapp.utils.AppConfig
import com.lordanex.mobileapp.utils.CommonMethods
import com.lordanex.mobileapp.utils.MyLogger
import com.lordanex.mobileapp.utils.PdfHelper
import com.lordanex.mobileapp.utils.copyFileToDownloads
import java.io.File

class InvoicePreviewDialog constructor(
    val activity: Activity,
    var invoiceInfo: Invoice,
    val callbackListener: InvoiceCallbackListener
) : Dialog(activity, R.style.bottomSheetDesign), RadioGroup.OnCheckedChangeListener, View.OnClickListener {

    /**
     * Holds the template HTML of the format loaded last. It is set by updateInvoice during
     * onCreate, so it is initialized before any button can be clicked.
     */
    lateinit var currentLoadedHtml: String
    /**
     * Holds the format whose template is loaded. The WebView callbacks read it, and it changes
     * only through updateInvoiceInfo.
     */
    private lateinit var currentSelectedInvoice: InvoiceTypeEnum
    private lateinit var binding: InvoicePreviewDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is inflated here, so every member that touches binding relies on onCreate
        // having run first.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.invoice_preview_dialog, null, false
        )

        MyLogger.d(invoiceInfo)
        setContentView(binding.root)

        binding.run {
            fabSave.setOnClickListener(this@InvoicePreviewDialog)
            fabShare.setOnClickListener(this@InvoicePreviewDialog)
            fabPrint.setOnClickListener(this@InvoicePreviewDialog)
            fabWhatsApp.setOnClickListener(this@InvoicePreviewDialog)
            fabEmail.setOnClickListener(this@InvoicePreviewDialog)
            fabSms.setOnClickListener(this@InvoicePreviewDialog)
            fabSettings.setOnClickListener(this@InvoicePreviewDialog)
            radioInvoiceType.setOnCheckedChangeListener(this@InvoicePreviewDialog)
            ivClose.setOnClickListener { dismiss() }

            // Renders the format that is checked when the dialog opens. If no button is checked,
            // the id is -1 and the A4 fallback is used.
            updateInvoiceInfo(getInvoiceTypeEnumByRadioId(radioInvoiceType.checkedRadioButtonId))
        }

        // Every later dismiss, including the one in openReceiptSettings, notifies the listener.
        setOnDismissListener { callbackListener.onPreviewDismissed() }
    }

    private fun updateInvoice() {
        // Keeps the raw template rather than the filled page; the PDF path pairs it with the
        // invoice JSON instead.
        val html = InvoiceProvider.provideHtmlForInvoice(context, currentSelectedInvoice)
        currentLoadedHtml = html

        binding.webviewInvoice.run {
            setInitialScale(currentSelectedInvoice.webviewScale)
            settings.run {
                useWideViewPort = true
                domStorageEnabled = true
                javaScriptEnabled = true
                loadsImagesAutomatically = true
                loadWithOverviewMode = true
            }
        }
        // Lets the WebView draw the whole document instead of only its visible part.
        WebView.enableSlowWholeDocumentDraw()
        // The page script reaches the bridge under this name, calling androidInterface.onDataSet.
        binding.webviewInvoice.addJavascriptInterface(
            MyJavascriptInterface(this), "androidInterface"
        )
        binding.webviewInvoice.webViewClient = object : WebViewClient() {
            // This runs only after the template has loaded, so the data script acts on a page
            // whose structure already exists.
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // Fill the loaded template with the invoice data
                binding.webviewInvoice.loadUrl(
                    InvoiceProvider.getJavaScriptCommands(
                        currentSelectedInvoice,
                        invoiceInfo
                    )
                )
                // The format's scale is applied again once the data script has been sent.
                binding.webviewInvoice.setInitialScale(currentSelectedInvoice.webviewScale)
            }
        }
        // Loading replaces the previous format's page, and onPageFinished then fires for the new
        // template.
        binding.webviewInvoice.loadDataWithBaseURL(null, html, "text/html", "utf-8", null)
    }

    // Receives the result of the invoice script from the web page
    private class MyJavascriptInterface constructor(private val dialog: InvoicePreviewDialog) {
        @JavascriptInterface
        fun onDataSet(invoiceStr: String, success: String) {
            // Called from the WebView's script side, not the UI thread, so it passes the strings
            // on without touching any views.
            dialog.processJsReturnValue(invoiceStr, success)
        }
    }

    override fun onCheckedChanged(radioGroup: RadioGroup?, checkedId: Int) {
        // The type is taken from the new checked id, so clearing the group (id -1) falls back to
        // PDF_A4.
        updateInvoiceInfo(getInvoiceTypeEnumByRadioId(checkedId))
    }

    private fun updateInvoiceInfo(invoiceTypeEnum: InvoiceTypeEnum) {
        currentSelectedInvoice = invoiceTypeEnum
        updateInvoice()
    }

    override fun onClick(view: View?) {
        with(view?.id) {
            when (this) {
                binding.fabPrint.id -> {
                    // If the host is not a BaseActivity, a print click does nothing.
                    if (activity is BaseActivity<*, *>)
                        activity.checkBluetoothPermission(object : GeneralCallbackListener {
                            override fun onOperationResponse(successListener: Boolean) {
                                if (successListener) {
                                    // The format is read fresh from the radio group here, not from
                                    // currentSelectedInvoice.
                                    AppConfig.getReceiptHelper(context).printOnThermalPrinter(
                                        context,
                                        invoiceInfo,
                                        currentSelectedInvoiceTypeEnum,
                                        callbackListener
                                    )
                                } else {
                                    CommonMethods.showMessage(
                                        context,
                                        context.getString(R.string.nearby_permission_required_to_print_invoice)
                                    )
                                }
                            }
                        })
                }
                binding.fabSms.id -> {
                    AppConfig.getReceiptHelper(context)
                        .shareTextOnSms(context, invoiceInfo, callbackListener)
                }
                binding.fabSettings.id -> {
                    openReceiptSettings()
                }
                else -> {
                    // The remaining buttons work on the invoice rendered as PDF
                    PdfHelper.generatePdfFromHtmlAndView(
                        context,
                        currentLoadedHtml,
                        Gson().toJson(invoiceInfo),
                        object : PdfHelper.OnFileGeneratedListener {
                            override fun onPdfGenerated(pdfFile: File) {
                                // The captured view id is checked again after the PDF exists, to
                                // pick which action applies to the file.
                                with(view?.id) {
                                    when (this) {
                                        binding.fabSave.id -> {
                                            saveFileToDownloads(pdfFile)
                                        }
                                        binding.fabShare.id -> {
                                            CommonMethods.shareFile(
                                                activity as Activity,
                                                pdfFile
                                            )
                                        }
                                        binding.fabWhatsApp.id -> {
                                            shareOnWhatsApp(pdfFile)
                                        }
                                        binding.fabEmail.id -> {
                                            shareFileOnEmail(pdfFile)
                                        }
                                    }
                                }
                            }
                        })
                }
            }
        }
    }

    internal fun saveFileToDownloads(pdfFile: File) {
        context.copyFileToDownloads(pdfFile)
        CommonMethods.showMessage(context, context.getString(R.string.file_saved_to_downloads_directory))
    }

    private fun openReceiptSettings() {
        ReceiptSettingsActivityStatic.open(context)
        // Dismissing also fires onPreviewDismissed through the listener set in onCreate.
        dismiss()
    }

    internal fun shareFileOnEmail(fileToShare: File) {
        // Passes null when the beneficiary has no email.
        CommonMethods.shareFileOnEmail(activity, fileToShare, invoiceInfo.beneficiaryInfo.email?.value)
    }

    internal fun shareOnWhatsApp(fileToShare: File) {
        // Passes null when the beneficiary has no phone.
        CommonMethods.shareFileOnWhatsApp(activity, fileToShare, invoiceInfo.beneficiaryInfo.phone?.value)
    }

    /**
     * Reads the radio group at access time, unlike currentSelectedInvoice, which stores the last
     * type rendered.
     */
    private val currentSelectedInvoiceTypeEnum: InvoiceTypeEnum
        get() = getInvoiceTypeEnumByRadioId(binding.radioInvoiceType.checkedRadioButtonId)

    /**
     * Each radio id maps to its own type. An unmatched id, such as -1 when nothing is checked,
     * returns PDF_A4.
     */
    private fun getInvoiceTypeEnumByRadioId(checkedRadioButtonId: Int): InvoiceTypeEnum {
        if (checkedRadioButtonId == binding.radioInvoiceThermal45mm.id)
            return InvoiceTypeEnum.THERMAL_45MM
        if (checkedRadioButtonId == binding.radioInvoiceThermal55mm.id)
            return InvoiceTypeEnum.THERMAL_55MM
        if (checkedRadioButtonId == binding.radioInvoiceType80mm.id)
            return InvoiceTypeEnum.THERMAL_80MM
        if (checkedRadioButtonId == binding.radioInvoiceType112mm.id)
            return InvoiceTypeEnum.THERMAL_112MM
        if (checkedRadioButtonId == binding.radioInvoiceTypeA4.id) return InvoiceTypeEnum.PDF_A4
        if (checkedRadioButtonId == binding.radioInvoiceTypeSms.id) return InvoiceTypeEnum.PLAN_TEXT
        return InvoiceTypeEnum.PDF_A4
    }

    private fun processJsReturnValue(invoiceStr: String, success: String?) {
        // A null status is ignored. Any other status that does not contain "Success", such as
        // "Error: x", is recorded with the invoice string as a non-fatal exception.
        if (success != null && !success.contains("Success")) {
            FirebaseCrashlytics.getInstance().recordException(Throwable("Invoice: $invoiceStr Javascript: $success"))
        }
    }
}
