/*
 * Single method injects dependencies into the given LoginActivity instance.
 */
package com.lordanex.mobileapp.activity;

public interface LoginActivity_GeneratedInjector {
  void injectLoginActivity(LoginActivity loginActivity);
}
