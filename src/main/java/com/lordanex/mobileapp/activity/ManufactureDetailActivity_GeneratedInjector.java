/*
 * Single method injects dependencies into the given ManufactureDetailActivity instance.
 */
package com.lordanex.mobileapp.activity;

public interface ManufactureDetailActivity_GeneratedInjector {
  void injectManufactureDetailActivity(ManufactureDetailActivity manufactureDetailActivity);
}
