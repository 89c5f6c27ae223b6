/*
 * Single method injects dependencies into the given RecordDetailActivity instance.
 */
package com.lordanex.mobileapp.activity;

public interface RecordDetailActivity_GeneratedInjector {
  void injectRecordDetailActivity(RecordDetailActivity recordDetailActivity);
}
