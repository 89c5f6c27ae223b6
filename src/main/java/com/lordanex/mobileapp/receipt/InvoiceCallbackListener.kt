/*
 * Callbacks for receipt actions; each has an empty default, so implementers override only what
 * they need.
 */
package com.lordanex.mobileapp.receipt

interface InvoiceCallbackListener {
    fun onPreviewDismissed() {}
    fun onPdfGenerateSuccess() {}
    fun onPrintSuccess() {}
    fun onPrintFailed() {}
    fun onSmsSuccess() {}
    fun onPreview() {}
    fun onStateFinished() {}
}
