/*
 * Declares the hook a dependency component implements to inject SelectProductActivity's fields.
 */
package com.lordanex.mobileapp.activity;

public interface SelectProductActivity_GeneratedInjector {
  void injectSelectProductActivity(SelectProductActivity selectProductActivity);
}
