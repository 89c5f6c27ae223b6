/*
 * Declares the hook a dependency component implements to inject UpdateProfileActivity's fields.
 */
package com.lordanex.mobileapp.activity;

public interface UpdateProfileActivity_GeneratedInjector {
  void injectUpdateProfileActivity(UpdateProfileActivity updateProfileActivity);
}
