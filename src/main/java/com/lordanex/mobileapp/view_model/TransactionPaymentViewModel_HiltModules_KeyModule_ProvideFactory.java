/*
 * Returns the constant true that KeyModule provides for TransactionPaymentViewModel. create always
 * hands back a single instance, created lazily through the nested holder class when it is first
 * accessed.
 */
package com.lordanex.mobileapp.view_model;

import dagger.internal.Factory;

public final class TransactionPaymentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TransactionPaymentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TransactionPaymentViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final TransactionPaymentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TransactionPaymentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
