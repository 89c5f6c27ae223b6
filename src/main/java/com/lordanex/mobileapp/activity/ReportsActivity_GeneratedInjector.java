/*
 * Single method injects dependencies into the given ReportsActivity instance.
 */
package com.lordanex.mobileapp.activity;

public interface ReportsActivity_GeneratedInjector {
  void injectReportsActivity(ReportsActivity reportsActivity);
}
