/*
 * Supplies the Boolean map value from YoutubePlayerViewModel_HiltModules.KeyModule.provide. The
 * create method hands out one shared factory, and get and the static provide both delegate to that
 * module method.
 */
package com.lordanex.mobileapp.view_model;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class YoutubePlayerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static YoutubePlayerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return YoutubePlayerViewModel_HiltModules.KeyModule.provide();
  }

  // The holder delays building INSTANCE until create is first called, and JVM class initialization
  // makes that a one-time, thread-safe step.
  private static final class InstanceHolder {
    static final YoutubePlayerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new YoutubePlayerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
