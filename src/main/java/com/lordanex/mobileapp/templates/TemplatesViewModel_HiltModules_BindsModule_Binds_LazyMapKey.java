/*
 * Pairs the BindsModule map key's class-name string with a field of the view model type.
 */
package com.lordanex.mobileapp.templates;

public final class TemplatesViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static TemplatesViewModel keepFieldType;

  public static String lazyClassKeyName = "com.lordanex.mobileapp.templates.TemplatesViewModel";
}
