/*
 * Single method injects dependencies into the given AddNewHelpActivity instance.
 */
package com.lordanex.mobileapp.activity;

public interface AddNewHelpActivity_GeneratedInjector {
  void injectAddNewHelpActivity(AddNewHelpActivity addNewHelpActivity);
}
