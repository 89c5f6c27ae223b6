package com.lordanex.mobileapp.view_model;

/**
 * String key naming the view model class, with a field typed to that class.
 */
public final class PersonViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static String lazyClassKeyName = "com.lordanex.mobileapp.view_model.PersonViewModel";

    static PersonViewModel keepFieldType;
}
