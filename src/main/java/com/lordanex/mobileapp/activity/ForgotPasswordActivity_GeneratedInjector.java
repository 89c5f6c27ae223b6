/*
 * Single method injects dependencies into the given ForgotPasswordActivity instance.
 */
package com.lordanex.mobileapp.activity;

public interface ForgotPasswordActivity_GeneratedInjector {
  void injectForgotPasswordActivity(ForgotPasswordActivity forgotPasswordActivity);
}
