package com.lordanex.mobileapp.view_model;

/**
 * Gives the view model's class name as a plain string key, with a typed field tying that key to
 * the class.
 */
public final class PersonBalanceHistoryViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static String lazyClassKeyName = "com.lordanex.mobileapp.view_model.PersonBalanceHistoryViewModel";

    static PersonBalanceHistoryViewModel keepFieldType;
}
