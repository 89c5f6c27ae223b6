/*
 * Declares the hook Hilt calls to fill in MyBusinessSubscriptionActivity's injected dependencies.
 */
package com.lordanex.mobileapp.my_business;

public interface MyBusinessSubscriptionActivity_GeneratedInjector {
  void injectMyBusinessSubscriptionActivity(
      MyBusinessSubscriptionActivity myBusinessSubscriptionActivity);
}
