/*
 * Binds the item_key_value layout to a KeyValue model. The constructor takes no view arguments and
 * only passes the component, root and local field count on. Subclasses implement setKeyValueModel,
 * and getKeyValueModel returns the stored model, or null before any set. The static inflate
 * overloads that take no component supply DataBindingUtil's default component and delegate to the
 * overloads that take one, which call inflateInternal. bind works on an existing view.
 */
package com.lordanex.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordanex.mobileapp.R;
import com.lordanex.mobileapp.model.KeyValue;

public abstract class ItemKeyValueBinding extends ViewDataBinding {
  @Bindable
  protected KeyValue mKeyValueModel;

  /**
   * With no view fields, callers reach the layout's views only through the root that getRoot
   * returns.
   */
  protected ItemKeyValueBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setKeyValueModel(@Nullable KeyValue KeyValueModel);

  @Nullable
  public KeyValue getKeyValueModel() {
    return mKeyValueModel;
  }

  @NonNull
  public static ItemKeyValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemKeyValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot come from the caller, so the inflated view may be attached here.
    return ViewDataBinding.<ItemKeyValueBinding>inflateInternal(inflater, R.layout.item_key_value, root, attachToRoot, component);
  }

  @NonNull
  public static ItemKeyValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemKeyValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflate: a null parent and attachToRoot false.
    return ViewDataBinding.<ItemKeyValueBinding>inflateInternal(inflater, R.layout.item_key_value, null, false, component);
  }

  public static ItemKeyValueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemKeyValueBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view that was inflated from item_key_value.
    return (ItemKeyValueBinding)bind(component, view, R.layout.item_key_value);
  }
}
