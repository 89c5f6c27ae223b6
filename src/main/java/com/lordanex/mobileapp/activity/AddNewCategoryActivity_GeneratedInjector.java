/*
 * Single method injects dependencies into the given AddNewCategoryActivity instance.
 */
package com.lordanex.mobileapp.activity;

public interface AddNewCategoryActivity_GeneratedInjector {
  void injectAddNewCategoryActivity(AddNewCategoryActivity addNewCategoryActivity);
}
