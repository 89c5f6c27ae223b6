/*
 * Declares the hook a dependency component implements to inject WareHouseActivity's fields.
 */
package com.lordanex.mobileapp.activity;

public interface WareHouseActivity_GeneratedInjector {
  void injectWareHouseActivity(WareHouseActivity wareHouseActivity);
}
