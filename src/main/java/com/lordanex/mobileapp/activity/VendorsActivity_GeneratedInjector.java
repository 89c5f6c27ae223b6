/*
 * Declares the hook a dependency component implements to inject VendorsActivity's fields.
 */
package com.lordanex.mobileapp.activity;

public interface VendorsActivity_GeneratedInjector {
  void injectVendorsActivity(VendorsActivity vendorsActivity);
}
