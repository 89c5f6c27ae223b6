/*
 * Single method injects dependencies into the given DbImportExportActivity instance.
 */
package com.lordanex.mobileapp.activity;

public interface DbImportExportActivity_GeneratedInjector {
  void injectDbImportExportActivity(DbImportExportActivity dbImportExportActivity);
}
