/*
 * Holds StockAdjustmentViewModel's name as a lazy map key, plus a field of that type.
 */
package com.lordanex.mobileapp.view_model;

public final class StockAdjustmentViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.lordanex.mobileapp.view_model.StockAdjustmentViewModel";

  static StockAdjustmentViewModel keepFieldType;
}
