/*
 * Single method injects dependencies into the given JournalVoucherDetailActivity instance.
 */
package com.lordanex.mobileapp.activity;

public interface JournalVoucherDetailActivity_GeneratedInjector {
  void injectJournalVoucherDetailActivity(JournalVoucherDetailActivity journalVoucherDetailActivity);
}
