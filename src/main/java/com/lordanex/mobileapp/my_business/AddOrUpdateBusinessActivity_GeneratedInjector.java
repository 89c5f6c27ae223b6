/*
 * Declares the hook a Dagger component implements to inject an AddOrUpdateBusinessActivity.
 */
package com.lordanex.mobileapp.my_business;

public interface AddOrUpdateBusinessActivity_GeneratedInjector {
  void injectAddOrUpdateBusinessActivity(AddOrUpdateBusinessActivity addOrUpdateBusinessActivity);
}
