/*
 * Supplies KeyModule's map value as a Dagger factory for MyBusinessSubscriptionViewModel. Both get
 * and provide delegate to KeyModule.provide(), which returns true, and get boxes that result into
 * a Boolean.
 */
package com.lordanex.mobileapp.my_business;

import dagger.internal.Factory;

public final class MyBusinessSubscriptionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MyBusinessSubscriptionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The nested holder class is initialised on the first create call, so one shared factory
    // instance is built only then and is reused afterwards.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MyBusinessSubscriptionViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final MyBusinessSubscriptionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyBusinessSubscriptionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
