/*
 * Single method injects dependencies into the given ReportDetailActivity instance.
 */
package com.lordanex.mobileapp.activity;

public interface ReportDetailActivity_GeneratedInjector {
  void injectReportDetailActivity(ReportDetailActivity reportDetailActivity);
}
