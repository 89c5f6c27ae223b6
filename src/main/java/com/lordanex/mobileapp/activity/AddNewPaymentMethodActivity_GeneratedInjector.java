/*
 * Single method injects dependencies into the given AddNewPaymentMethodActivity instance.
 */
package com.lordanex.mobileapp.activity;

public interface AddNewPaymentMethodActivity_GeneratedInjector {
  void injectAddNewPaymentMethodActivity(AddNewPaymentMethodActivity addNewPaymentMethodActivity);
}
