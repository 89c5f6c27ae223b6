/*
 * Holds RecipeIngredientsViewModel's name as a lazy map key, plus a field of that type.
 */
package com.lordanex.mobileapp.view_model;

public final class RecipeIngredientsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.lordanex.mobileapp.view_model.RecipeIngredientsViewModel";

  static RecipeIngredientsViewModel keepFieldType;
}
