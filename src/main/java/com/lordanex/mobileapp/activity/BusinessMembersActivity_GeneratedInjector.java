/*
 * Single method injects dependencies into the given BusinessMembersActivity instance.
 */
package com.lordanex.mobileapp.activity;

public interface BusinessMembersActivity_GeneratedInjector {
  void injectBusinessMembersActivity(BusinessMembersActivity businessMembersActivity);
}
