/*
 * Single method injects dependencies into the given AddNewJournalVoucherActivity instance.
 */
package com.lordanex.mobileapp.activity;

public interface AddNewJournalVoucherActivity_GeneratedInjector {
  void injectAddNewJournalVoucherActivity(AddNewJournalVoucherActivity addNewJournalVoucherActivity);
}
