/*
 * Single method injects dependencies into the given ManufactureActivity instance.
 */
package com.lordanex.mobileapp.activity;

public interface ManufactureActivity_GeneratedInjector {
  void injectManufactureActivity(ManufactureActivity manufactureActivity);
}
