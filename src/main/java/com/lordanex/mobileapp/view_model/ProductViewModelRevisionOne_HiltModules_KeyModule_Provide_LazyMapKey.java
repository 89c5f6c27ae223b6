package com.lordanex.mobileapp.view_model;

/**
 * Gives the view model's class name as a string key, with a field typed to the class that links
 * the two.
 */
public final class ProductViewModelRevisionOne_HiltModules_KeyModule_Provide_LazyMapKey {
    public static String lazyClassKeyName = "com.lordanex.mobileapp.view_model.ProductViewModelRevisionOne";

    static ProductViewModelRevisionOne keepFieldType;
}
