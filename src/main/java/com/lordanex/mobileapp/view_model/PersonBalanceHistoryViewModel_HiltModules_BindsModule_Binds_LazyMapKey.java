/*
 * Holds the view model's fully qualified class name as a string map key, plus a field typed to
 * that class.
 */
package com.lordanex.mobileapp.view_model;

public final class PersonBalanceHistoryViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static String lazyClassKeyName = "com.lordanex.mobileapp.view_model.PersonBalanceHistoryViewModel";

    static PersonBalanceHistoryViewModel keepFieldType;
}
