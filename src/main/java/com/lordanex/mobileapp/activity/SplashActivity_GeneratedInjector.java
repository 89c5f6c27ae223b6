/*
 * Declares the hook a dependency component implements to inject SplashActivity's fields.
 */
package com.lordanex.mobileapp.activity;

public interface SplashActivity_GeneratedInjector {
  void injectSplashActivity(SplashActivity splashActivity);
}
