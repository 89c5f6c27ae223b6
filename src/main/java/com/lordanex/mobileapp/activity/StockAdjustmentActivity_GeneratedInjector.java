/*
 * Declares the hook a dependency component implements to inject StockAdjustmentActivity's fields.
 */
package com.lordanex.mobileapp.activity;

public interface StockAdjustmentActivity_GeneratedInjector {
  void injectStockAdjustmentActivity(StockAdjustmentActivity stockAdjustmentActivity);
}
