package com.lordanex.mobileapp.view_model;

/**
 * Keeps the class name as a string key and links it through a typed field.
 */
public final class PersonViewModelRevisionOne_HiltModules_KeyModule_Provide_LazyMapKey {
    public static String lazyClassKeyName = "com.lordanex.mobileapp.view_model.PersonViewModelRevisionOne";

    static PersonViewModelRevisionOne keepFieldType;
}
