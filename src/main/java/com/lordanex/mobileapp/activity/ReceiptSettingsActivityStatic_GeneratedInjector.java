/*
 * Single method injects dependencies into the given ReceiptSettingsActivityStatic instance.
 */
package com.lordanex.mobileapp.activity;

public interface ReceiptSettingsActivityStatic_GeneratedInjector {
  void injectReceiptSettingsActivityStatic(ReceiptSettingsActivityStatic receiptSettingsActivityStatic);
}
