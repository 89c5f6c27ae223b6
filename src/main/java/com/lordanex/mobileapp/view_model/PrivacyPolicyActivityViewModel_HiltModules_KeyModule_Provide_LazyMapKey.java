package com.lordanex.mobileapp.view_model;

/**
 * Gives the view model's class name as a string key, with a typed field pointing at that class.
 */
public final class PrivacyPolicyActivityViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static String lazyClassKeyName = "com.lordanex.mobileapp.view_model.PrivacyPolicyActivityViewModel";

    static PrivacyPolicyActivityViewModel keepFieldType;
}
