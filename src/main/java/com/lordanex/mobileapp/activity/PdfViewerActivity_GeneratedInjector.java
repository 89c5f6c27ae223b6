/*
 * Single method injects dependencies into the given PdfViewerActivity instance.
 */
package com.lordanex.mobileapp.activity;

public interface PdfViewerActivity_GeneratedInjector {
  void injectPdfViewerActivity(PdfViewerActivity pdfViewerActivity);
}
