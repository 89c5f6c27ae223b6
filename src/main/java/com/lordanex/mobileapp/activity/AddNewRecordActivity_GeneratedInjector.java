/*
 * Single method injects dependencies into the given AddNewRecordActivity instance.
 */
package com.lordanex.mobileapp.activity;

public interface AddNewRecordActivity_GeneratedInjector {
  void injectAddNewRecordActivity(AddNewRecordActivity addNewRecordActivity);
}
