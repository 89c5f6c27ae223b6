/*
 * Abstract binding for the stock-adjustment layout that holds final references to 24 of its views
 * and one bindable DbTransaction property, and offers static inflate and bind entry points. A
 * concrete subclass must pass every view to the protected constructor and implement
 * setDbTransaction, while getDbTransaction reads the stored value. The view fields are final, so
 * they are fixed once the constructor returns.
 */
package com.lordanex.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lordanex.mobileapp.R;
import com.lordanex.mobileapp.database.entities.DbTransaction;

public abstract class ActivityStockAdjustmentBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton btnSave;
  @NonNull
  public final Button btnSelectWarehouseFrom;
  @NonNull
  public final Button btnSelectWarehouseTo;
  @NonNull
  public final LinearLayout changeData;
  @NonNull
  public final TextInputEditText etStockAdjustmentRemarks;
  @NonNull
  public final TextInputEditText etWareHouseFrom;
  @NonNull
  public final TextInputEditText etWareHouseTo;
  @NonNull
  public final FloatingActionButton fabScanProduct;
  @NonNull
  public final FloatingActionButton fabSelectProduct;
  @NonNull
  public final TextInputLayout inputLayoutWareFrom;
  @NonNull
  public final TextInputLayout inputLayoutWarehouseTo;
  @NonNull
  public final TextInputLayout layoutRemarks;
  @NonNull
  public final LinearLayout lytSelectProducts;
  @NonNull
  public final LinearLayout lytToWarehouse;
  @NonNull
  public final LinearLayout lytWarehouseFrom;
  @NonNull
  public final AutoCompleteTextView productAutoCompleteTextView;
  @NonNull
  public final RadioButton rbIncrease;
  @NonNull
  public final RadioButton rbReduce;
  @NonNull
  public final RadioButton rbStockTransfer;
  @NonNull
  public final RecyclerView recyclerProducts;
  @NonNull
  public final RadioGroup rgStockAdjust;
  @NonNull
  public final TextView tvTransationDate;
  @NonNull
  public final AutoCompleteTextView warehouseFromAutocompleteTextView;
  @NonNull
  public final AutoCompleteTextView warehouseToAutoCompleteView;
  @Bindable
  protected DbTransaction mDbTransaction;

  /**
   * Several parameters share a type (three FloatingActionButtons, three TextInputEditTexts, three
   * TextInputLayouts, four LinearLayouts, three RadioButtons, three AutoCompleteTextViews), so
   * swapping two of them in a call still compiles but stores the wrong views.
   */
  protected ActivityStockAdjustmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton btnSave,
      Button btnSelectWarehouseFrom,
      Button btnSelectWarehouseTo,
      LinearLayout changeData,
      TextInputEditText etStockAdjustmentRemarks,
      TextInputEditText etWareHouseFrom,
      TextInputEditText etWareHouseTo,
      FloatingActionButton fabScanProduct,
      FloatingActionButton fabSelectProduct,
      TextInputLayout inputLayoutWareFrom,
      TextInputLayout inputLayoutWarehouseTo,
      TextInputLayout layoutRemarks,
      LinearLayout lytSelectProducts,
      LinearLayout lytToWarehouse,
      LinearLayout lytWarehouseFrom,
      AutoCompleteTextView productAutoCompleteTextView,
      RadioButton rbIncrease,
      RadioButton rbReduce,
      RadioButton rbStockTransfer,
      RecyclerView recyclerProducts,
      RadioGroup rgStockAdjust,
      TextView tvTransationDate,
      AutoCompleteTextView warehouseFromAutocompleteTextView,
      AutoCompleteTextView warehouseToAutoCompleteView) {
    // The parent takes the root and the count of observable local fields before the view
    // references are stored one to one.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.btnSelectWarehouseFrom = btnSelectWarehouseFrom;
    this.btnSelectWarehouseTo = btnSelectWarehouseTo;
    this.changeData = changeData;
    this.etStockAdjustmentRemarks = etStockAdjustmentRemarks;
    this.etWareHouseFrom = etWareHouseFrom;
    this.etWareHouseTo = etWareHouseTo;
    this.fabScanProduct = fabScanProduct;
    this.fabSelectProduct = fabSelectProduct;
    this.inputLayoutWareFrom = inputLayoutWareFrom;
    this.inputLayoutWarehouseTo = inputLayoutWarehouseTo;
    this.layoutRemarks = layoutRemarks;
    this.lytSelectProducts = lytSelectProducts;
    this.lytToWarehouse = lytToWarehouse;
    this.lytWarehouseFrom = lytWarehouseFrom;
    this.productAutoCompleteTextView = productAutoCompleteTextView;
    this.rbIncrease = rbIncrease;
    this.rbReduce = rbReduce;
    this.rbStockTransfer = rbStockTransfer;
    this.recyclerProducts = recyclerProducts;
    this.rgStockAdjust = rgStockAdjust;
    this.tvTransationDate = tvTransationDate;
    this.warehouseFromAutocompleteTextView = warehouseFromAutocompleteTextView;
    this.warehouseToAutoCompleteView = warehouseToAutoCompleteView;
  }

  public abstract void setDbTransaction(@Nullable DbTransaction dbTransaction);

  /**
   * Returns whatever mDbTransaction holds, which is null until something assigns it.
   */
  @Nullable
  public DbTransaction getDbTransaction() {
    return mDbTransaction;
  }

  @NonNull
  public static ActivityStockAdjustmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates R.layout.activity_stock_adjustment with the default component; with attachToRoot
    // false the new view is not added to root, which then only supplies layout parameters.
    return ViewDataBinding.<ActivityStockAdjustmentBinding>inflateInternal(inflater, R.layout.activity_stock_adjustment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityStockAdjustmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent at all: the view is created detached and gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  public static ActivityStockAdjustmentBinding bind(@NonNull View view) {
    // Binds an existing view, which must be the root of an activity_stock_adjustment layout for
    // the cast to hold.
    return (ActivityStockAdjustmentBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_stock_adjustment);
  }
}
