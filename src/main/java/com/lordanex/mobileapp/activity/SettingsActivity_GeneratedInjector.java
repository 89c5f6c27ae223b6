/*
 * Declares the hook a dependency component implements to inject SettingsActivity's fields.
 */
package com.lordanex.mobileapp.activity;

public interface SettingsActivity_GeneratedInjector {
  void injectSettingsActivity(SettingsActivity settingsActivity);
}
