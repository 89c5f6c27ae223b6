/*
 * Wraps KeyModule's constant true in a Dagger Factory of Boolean; get and provide both delegate to
 * KeyModule.provide.
 */
package com.lordanex.mobileapp.view_model;

import dagger.internal.Factory;

public final class AddNewJournalVoucherViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AddNewJournalVoucherViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AddNewJournalVoucherViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Lazy holder: INSTANCE is built on the first create call, and only once, because the JVM
   * initializes a class a single time.
   */
  private static final class InstanceHolder {
    static final AddNewJournalVoucherViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddNewJournalVoucherViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
