/*
 * Declares the hook a dependency component implements to inject UpdatePasswordActivity's fields.
 */
package com.lordanex.mobileapp.activity;

public interface UpdatePasswordActivity_GeneratedInjector {
  void injectUpdatePasswordActivity(UpdatePasswordActivity updatePasswordActivity);
}
