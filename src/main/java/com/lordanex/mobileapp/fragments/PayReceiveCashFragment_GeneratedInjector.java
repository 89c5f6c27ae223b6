/*
 * Declares the method an injection component implements to fill PayReceiveCashFragment's members.
 */
package com.lordanex.mobileapp.fragments;

public interface PayReceiveCashFragment_GeneratedInjector {
  void injectPayReceiveCashFragment(PayReceiveCashFragment payReceiveCashFragment);
}
