package com.lordanex.mobileapp.view_model;

/**
 * Keeps this view model's full class name as a string key, with a field typed to the class.
 */
public final class PrivacyPolicyActivityViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static String lazyClassKeyName = "com.lordanex.mobileapp.view_model.PrivacyPolicyActivityViewModel";

    static PrivacyPolicyActivityViewModel keepFieldType;
}
