/*
 * Single method injects dependencies into the given PdfReportCreateActivity instance.
 */
package com.lordanex.mobileapp.activity;

public interface PdfReportCreateActivity_GeneratedInjector {
  void injectPdfReportCreateActivity(PdfReportCreateActivity pdfReportCreateActivity);
}
