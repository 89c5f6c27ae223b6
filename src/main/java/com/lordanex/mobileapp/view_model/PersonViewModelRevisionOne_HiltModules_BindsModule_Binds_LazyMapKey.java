package com.lordanex.mobileapp.view_model;

/**
 * Stores the view model's full class name as a string key, and a field typed to that class.
 */
public final class PersonViewModelRevisionOne_HiltModules_BindsModule_Binds_LazyMapKey {
    public static String lazyClassKeyName = "com.lordanex.mobileapp.view_model.PersonViewModelRevisionOne";

    static PersonViewModelRevisionOne keepFieldType;
}
