/*
 * Presents KeyModule's constant true as a Dagger factory. get() goes through the static provide()
 * to KeyModule, and create() hands back one shared instance.
 */
package com.lordanex.mobileapp.view_model;

import dagger.internal.Factory;

public final class ProductViewModelRevisionOne_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ProductViewModelRevisionOne_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ProductViewModelRevisionOne_HiltModules.KeyModule.provide();
  }

  /**
   * Built on first access to this holder, and only once.
   */
  private static final class InstanceHolder {
    static final ProductViewModelRevisionOne_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProductViewModelRevisionOne_HiltModules_KeyModule_ProvideFactory();
  }
}
