/*
 * Single method injects dependencies into the given DashboardSettingsActivity instance.
 */
package com.lordanex.mobileapp.activity;

public interface DashboardSettingsActivity_GeneratedInjector {
  void injectDashboardSettingsActivity(DashboardSettingsActivity dashboardSettingsActivity);
}
