/*
 * Declares the one method that fills in HomeActivityRevision4's injected dependencies.
 */
package com.lordanex.mobileapp.home_v4.ui;

public interface HomeActivityRevision4_GeneratedInjector {
  void injectHomeActivityRevision4(HomeActivityRevision4 homeActivityRevision4);
}
