/*
 * Declares the hook a dependency component implements to inject SignupActivity's fields.
 */
package com.lordanex.mobileapp.activity;

public interface SignupActivity_GeneratedInjector {
  void injectSignupActivity(SignupActivity signupActivity);
}
