/*
 * Pairs the BindsModule map key's class-name string with a field typed as that view model.
 */
package com.lordanex.mobileapp.templates;

public final class AddUpdateTemplateViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static AddUpdateTemplateViewModel keepFieldType;

  public static String lazyClassKeyName = "com.lordanex.mobileapp.templates.AddUpdateTemplateViewModel";
}
