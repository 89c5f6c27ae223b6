/*
 * Supplies the Boolean map value from MoreFragmentViewModel_HiltModules.KeyModule.provide. The
 * create method returns one shared factory, and get and the static provide both delegate to that
 * module method.
 */
package com.lordanex.mobileapp.viewmodel;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MoreFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MoreFragmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MoreFragmentViewModel_HiltModules.KeyModule.provide();
  }

  // INSTANCE is built on the first call to create, and JVM class initialization makes that a
  // one-time, thread-safe step.
  private static final class InstanceHolder {
    static final MoreFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MoreFragmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
