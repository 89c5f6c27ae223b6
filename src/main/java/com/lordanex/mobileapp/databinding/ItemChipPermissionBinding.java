/*
 * Declares the binding for the permission chip layout. It keeps the bound Permission in
 * mPermission for a subclass setter to fill, and it offers inflate and bind factories for
 * R.layout.item_chip_permission. The non-deprecated overloads add DataBindingUtil's default
 * component and delegate to the deprecated ones. Those call inflateInternal, or the base bind, and
 * cast the result to this type.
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
import com.lordanex.mobileapp.my_business.Permission;

public abstract class ItemChipPermissionBinding extends ViewDataBinding {
  @Bindable
  protected Permission mPermission;

  /**
   * No view references are passed upward; callers reach the chip through getRoot().
   */
  protected ItemChipPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementation stores the value, marks it dirty and requests a rebind, so the chip updates
   * on the next pass rather than immediately.
   */
  public abstract void setPermission(@Nullable Permission permission);

  @Nullable
  public Permission getPermission() {
    return mPermission;
  }

  @NonNull
  public static ItemChipPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChipPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChipPermissionBinding>inflateInternal(inflater, R.layout.item_chip_permission, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChipPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChipPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the view is created without being attached
    // to any parent.
    return ViewDataBinding.<ItemChipPermissionBinding>inflateInternal(inflater, R.layout.item_chip_permission, null, false, component);
  }

  public static ItemChipPermissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChipPermissionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemChipPermissionBinding)bind(component, view, R.layout.item_chip_permission);
  }
}
