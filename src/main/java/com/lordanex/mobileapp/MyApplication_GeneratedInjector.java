/*
 * Declares one method that injects dependencies into a MyApplication instance.
 */
package com.lordanex.mobileapp;

public interface MyApplication_GeneratedInjector {
  void injectMyApplication(MyApplication myApplication);
}
