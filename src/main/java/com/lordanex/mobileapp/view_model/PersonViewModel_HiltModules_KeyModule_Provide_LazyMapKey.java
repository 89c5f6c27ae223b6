package com.lordanex.mobileapp.view_model;

/**
 * Class name kept as a string key, linked to the class by a typed field.
 */
public final class PersonViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static String lazyClassKeyName = "com.lordanex.mobileapp.view_model.PersonViewModel";

    static PersonViewModel keepFieldType;
}
