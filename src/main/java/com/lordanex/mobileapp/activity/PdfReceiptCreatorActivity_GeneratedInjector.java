/*
 * Single method injects dependencies into the given PdfReceiptCreatorActivity instance.
 */
package com.lordanex.mobileapp.activity;

public interface PdfReceiptCreatorActivity_GeneratedInjector {
  void injectPdfReceiptCreatorActivity(PdfReceiptCreatorActivity pdfReceiptCreatorActivity);
}
