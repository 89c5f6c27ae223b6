package com.lordanex.mobileapp.view_model;

/**
 * String key with the view model's full class name, tied to the class by a typed field.
 */
public final class ProductDetailPageViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static String lazyClassKeyName = "com.lordanex.mobileapp.view_model.ProductDetailPageViewModel";

    static ProductDetailPageViewModel keepFieldType;
}
