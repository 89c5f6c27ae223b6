/*
 * Declares the one method that fills in DashboardFragment's injected dependencies.
 */
package com.lordanex.mobileapp.home_v4.ui.dashboard;

public interface DashboardFragment_GeneratedInjector {
  void injectDashboardFragment(DashboardFragment dashboardFragment);
}
