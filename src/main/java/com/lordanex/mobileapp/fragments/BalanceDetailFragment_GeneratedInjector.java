/*
 * Declares the method an injection component implements to fill BalanceDetailFragment's members.
 */
package com.lordanex.mobileapp.fragments;

public interface BalanceDetailFragment_GeneratedInjector {
  void injectBalanceDetailFragment(BalanceDetailFragment balanceDetailFragment);
}
