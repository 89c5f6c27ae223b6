/*
 * Declares the hook a dependency component implements to inject AdminActivity's fields.
 */
package com.lordanex.mobileapp.admin;

public interface AdminActivity_GeneratedInjector {
  void injectAdminActivity(AdminActivity adminActivity);
}
