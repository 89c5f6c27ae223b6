/*
 * Single method injects dependencies into the given ProductDetailPageActivity instance.
 */
package com.lordanex.mobileapp.activity;

public interface ProductDetailPageActivity_GeneratedInjector {
  void injectProductDetailPageActivity(ProductDetailPageActivity productDetailPageActivity);
}
