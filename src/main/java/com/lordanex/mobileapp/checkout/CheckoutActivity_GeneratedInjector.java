/*
 * Declares the hook a dependency component implements to inject CheckoutActivity's fields.
 */
package com.lordanex.mobileapp.checkout;

public interface CheckoutActivity_GeneratedInjector {
  void injectCheckoutActivity(CheckoutActivity checkoutActivity);
}
