/*
 * Lets the dependency component inject fields into a given DatabaseImportActivity.
 */
package com.lordanex.mobileapp.db_import;

public interface DatabaseImportActivity_GeneratedInjector {
  void injectDatabaseImportActivity(DatabaseImportActivity databaseImportActivity);
}
