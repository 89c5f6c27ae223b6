package com.lordanex.mobileapp.view_model;

/**
 * Class name of the view model as a string key, and a field typed to it.
 */
public final class ProductDetailPageViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static String lazyClassKeyName = "com.lordanex.mobileapp.view_model.ProductDetailPageViewModel";

    static ProductDetailPageViewModel keepFieldType;
}
