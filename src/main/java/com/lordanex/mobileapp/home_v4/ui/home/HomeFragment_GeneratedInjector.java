/*
 * Declares the hook a Dagger component implements to inject a HomeFragment's dependencies.
 */
package com.lordanex.mobileapp.home_v4.ui.home;

public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment(HomeFragment homeFragment);
}
