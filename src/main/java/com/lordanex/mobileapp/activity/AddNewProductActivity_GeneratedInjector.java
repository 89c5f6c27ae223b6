/*
 * Single method injects dependencies into the given AddNewProductActivity instance.
 */
package com.lordanex.mobileapp.activity;

public interface AddNewProductActivity_GeneratedInjector {
  void injectAddNewProductActivity(AddNewProductActivity addNewProductActivity);
}
