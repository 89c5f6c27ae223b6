/*
 * Single method injects dependencies into the given QuantityUnitsActivity instance.
 */
package com.lordanex.mobileapp.activity;

public interface QuantityUnitsActivity_GeneratedInjector {
  void injectQuantityUnitsActivity(QuantityUnitsActivity quantityUnitsActivity);
}
