/*
 * Wraps KeyModule's constant true for Dagger. get() and provide() both reach KeyModule.provide(),
 * and create() returns one shared factory.
 */
package com.lordanex.mobileapp.view_model;

import dagger.internal.Factory;

public final class ProductDetailPageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ProductDetailPageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ProductDetailPageViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Lazy, one-time construction of the shared factory through JVM class initialization.
   */
  private static final class InstanceHolder {
    static final ProductDetailPageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProductDetailPageViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
