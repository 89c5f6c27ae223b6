/*
 * Gives typed access to three views of the activity_checkout layout: a Button, a TextView and an
 * ImageView. Instances are created through inflate overloads that build the tree, or through bind
 * for an existing tree, and every path uses the same layout id. No bindable variables are
 * declared, so any text or click handling is applied to these fields directly by the holder.
 */
package com.lordanex.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordanex.mobileapp.R;

public abstract class ActivityCheckoutBinding extends ViewDataBinding {
  @NonNull
  public final Button btnManualPayment;

  @NonNull
  public final TextView descText;

  @NonNull
  public final ImageView ivUnderConstruction;

  /**
   * Each of the three views arrives already resolved from the tree and is assigned once to its
   * final field.
   */
  protected ActivityCheckoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnManualPayment, TextView descText, ImageView ivUnderConstruction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnManualPayment = btnManualPayment;
    this.descText = descText;
    this.ivUnderConstruction = ivUnderConstruction;
  }

  @NonNull
  public static ActivityCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal creates the tree from R.layout.activity_checkout. root is used for attaching
    // only when attachToRoot is true, and otherwise only for layout parameters.
    return ViewDataBinding.<ActivityCheckoutBinding>inflateInternal(inflater, R.layout.activity_checkout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent here, so the inflated root has no container layout parameters and the
    // caller must attach it.
    return ViewDataBinding.<ActivityCheckoutBinding>inflateInternal(inflater, R.layout.activity_checkout, null, false, component);
  }

  public static ActivityCheckoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCheckoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_checkout tree for the result to be cast to this
    // type.
    return (ActivityCheckoutBinding)bind(component, view, R.layout.activity_checkout);
  }
}
