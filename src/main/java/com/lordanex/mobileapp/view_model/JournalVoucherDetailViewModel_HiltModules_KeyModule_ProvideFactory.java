/*
 * Exposes KeyModule's constant true as a Boolean through Dagger's Factory interface. create()
 * returns one shared instance from a nested holder class, which the JVM builds on first access, so
 * no locking is written here.
 */
package com.lordanex.mobileapp.view_model;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class JournalVoucherDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static JournalVoucherDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return JournalVoucherDetailViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final JournalVoucherDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new JournalVoucherDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
