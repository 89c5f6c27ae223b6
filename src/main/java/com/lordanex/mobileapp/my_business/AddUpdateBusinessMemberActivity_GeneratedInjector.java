/*
 * Declares the hook a Dagger component implements to inject an AddUpdateBusinessMemberActivity's
 * dependencies.
 */
package com.lordanex.mobileapp.my_business;

public interface AddUpdateBusinessMemberActivity_GeneratedInjector {
  void injectAddUpdateBusinessMemberActivity(
      AddUpdateBusinessMemberActivity addUpdateBusinessMemberActivity);
}
