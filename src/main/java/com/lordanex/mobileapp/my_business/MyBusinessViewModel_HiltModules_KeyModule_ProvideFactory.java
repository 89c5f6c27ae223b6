/*
 * Supplies KeyModule's map value as a Dagger factory for MyBusinessViewModel. Both get and provide
 * return KeyModule.provide(), which is true, and get boxes it into a Boolean.
 */
package com.lordanex.mobileapp.my_business;

import dagger.internal.Factory;

public final class MyBusinessViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MyBusinessViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is initialised on the first create call, so one shared instance is built
    // only then and is reused afterwards.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MyBusinessViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final MyBusinessViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyBusinessViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
