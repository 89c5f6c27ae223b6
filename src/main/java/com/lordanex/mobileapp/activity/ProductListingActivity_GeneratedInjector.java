/*
 * Single method injects dependencies into the given ProductListingActivity instance.
 */
package com.lordanex.mobileapp.activity;

public interface ProductListingActivity_GeneratedInjector {
  void injectProductListingActivity(ProductListingActivity productListingActivity);
}
