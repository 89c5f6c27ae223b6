/*
 * Declares the hook a Dagger component implements to inject a MyBusinessActivity's dependencies.
 */
package com.lordanex.mobileapp.my_business;

public interface MyBusinessActivity_GeneratedInjector {
  void injectMyBusinessActivity(MyBusinessActivity myBusinessActivity);
}
