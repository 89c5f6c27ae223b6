/*
 * Gives typed access to the manufacture detail layout's views and holds one bindable
 * TransactionSettings value. The views are two text views, a frame named fragmentMediaHolder and
 * two recycler lists. The inflate overloads and bind create or wrap the tree through the default
 * binding component. Subclasses must supply setTransactionSettings, while getTransactionSettings
 * reads the protected field directly.
 */
package com.lordanex.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lordanex.mobileapp.R;
import com.lordanex.mobileapp.model.TransactionSettings;

public abstract class ActivityManufactureDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView additionalChargesDesc;
  @NonNull
  public final TextView additionalChargesValue;
  @NonNull
  public final FrameLayout fragmentMediaHolder;
  @NonNull
  public final RecyclerView recyclerIngredients;
  @NonNull
  public final RecyclerView recyclerRecipies;
  /**
   * Marked bindable, which gives the property an id for change notification. Nothing in this class
   * assigns it, so it is null until a subclass sets it.
   */
  @Bindable
  protected TransactionSettings mTransactionSettings;

  protected ActivityManufactureDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView additionalChargesDesc,
      TextView additionalChargesValue,
      FrameLayout fragmentMediaHolder,
      RecyclerView recyclerIngredients,
      RecyclerView recyclerRecipies) {
    super(_bindingComponent, _root, _localFieldCount);
    this.additionalChargesDesc = additionalChargesDesc;
    this.additionalChargesValue = additionalChargesValue;
    this.fragmentMediaHolder = fragmentMediaHolder;
    this.recyclerIngredients = recyclerIngredients;
    this.recyclerRecipies = recyclerRecipies;
  }

  /**
   * Abstract, so the concrete binding decides how the value is stored and when a rebind is
   * requested.
   */
  public abstract void setTransactionSettings(@Nullable TransactionSettings transactionSettings);

  @Nullable
  public TransactionSettings getTransactionSettings() {
    // May return null when no settings have been set, which matches the nullable annotation.
    return mTransactionSettings;
  }

  @NonNull
  public static ActivityManufactureDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityManufactureDetailBinding>inflateInternal(inflater, R.layout.activity_manufacture_detail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityManufactureDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent and no attach.
    return inflate(inflater, null, false);
  }

  public static ActivityManufactureDetailBinding bind(@NonNull View view) {
    return (ActivityManufactureDetailBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_manufacture_detail);
  }
}
