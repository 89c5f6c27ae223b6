package com.lordanex.mobileapp.view_model;

/**
 * Keeps the view model's fully qualified name as a string map key, with a field typed to that
 * class.
 */
public final class ProductViewModelRevisionOne_HiltModules_BindsModule_Binds_LazyMapKey {
    public static String lazyClassKeyName = "com.lordanex.mobileapp.view_model.ProductViewModelRevisionOne";

    static ProductViewModelRevisionOne keepFieldType;
}
