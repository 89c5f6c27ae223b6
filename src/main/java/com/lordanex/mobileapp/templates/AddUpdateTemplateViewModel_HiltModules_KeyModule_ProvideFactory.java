/*
 * Supplies the KeyModule marker value through a Factory: get() and the static provide() both
 * return what KeyModule.provide() yields, and create() hands out one shared instance.
 */
package com.lordanex.mobileapp.templates;

import dagger.internal.Factory;

public final class AddUpdateTemplateViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AddUpdateTemplateViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AddUpdateTemplateViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Class initialization builds INSTANCE once, on the first create() call.
   */
  private static final class InstanceHolder {
    static final AddUpdateTemplateViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddUpdateTemplateViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
