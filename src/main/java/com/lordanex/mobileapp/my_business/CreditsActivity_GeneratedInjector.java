/*
 * Declares the hook a Dagger component implements to inject a CreditsActivity's dependencies.
 */
package com.lordanex.mobileapp.my_business;

public interface CreditsActivity_GeneratedInjector {
  void injectCreditsActivity(CreditsActivity creditsActivity);
}
