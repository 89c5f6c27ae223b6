/*
 * Single method injects dependencies into the given AddNewWareHouseActivity instance.
 */
package com.lordanex.mobileapp.activity;

public interface AddNewWareHouseActivity_GeneratedInjector {
  void injectAddNewWareHouseActivity(AddNewWareHouseActivity addNewWareHouseActivity);
}
