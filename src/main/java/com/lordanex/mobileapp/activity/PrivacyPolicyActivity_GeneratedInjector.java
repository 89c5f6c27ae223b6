/*
 * Single method injects dependencies into the given PrivacyPolicyActivity instance.
 */
package com.lordanex.mobileapp.activity;

public interface PrivacyPolicyActivity_GeneratedInjector {
  void injectPrivacyPolicyActivity(PrivacyPolicyActivity privacyPolicyActivity);
}
