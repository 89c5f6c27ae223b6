/*
 * Declares the hook a Dagger component implements to inject a MoreFragment's dependencies.
 */
package com.lordanex.mobileapp.home_v4.ui.more;

public interface MoreFragment_GeneratedInjector {
  void injectMoreFragment(MoreFragment moreFragment);
}
