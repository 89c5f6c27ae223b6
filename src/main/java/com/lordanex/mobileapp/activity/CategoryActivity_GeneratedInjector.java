/*
 * Single method injects dependencies into the given CategoryActivity instance.
 */
package com.lordanex.mobileapp.activity;

public interface CategoryActivity_GeneratedInjector {
  void injectCategoryActivity(CategoryActivity categoryActivity);
}
