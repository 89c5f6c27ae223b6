/*
 * Declares the binding for a permission-group row that exposes its ChipGroup and holds a
 * Permission. It is created with inflate or attached to an existing view with bind. setPermission,
 * which the subclass implements, stores the Permission and triggers a refresh of the row's title
 * and chip visibility, and getPermission returns the value last set.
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

import com.google.android.material.chip.ChipGroup;
import com.lordanex.mobileapp.R;
import com.lordanex.mobileapp.my_business.Permission;

public abstract class ItemPermissionGroupBinding extends ViewDataBinding {
  @NonNull
  public final ChipGroup chipGroup;
  @Bindable
  protected Permission mPermission;

  protected ItemPermissionGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ChipGroup chipGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chipGroup = chipGroup;
  }

  public abstract void setPermission(@Nullable Permission permission);

  @Nullable
  public Permission getPermission() {
    return mPermission;
  }

  @NonNull
  public static ItemPermissionGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When root is non-null and attachToRoot is false, the root only supplies layout parameters,
    // as with LayoutInflater.inflate.
    return ViewDataBinding.<ItemPermissionGroupBinding>inflateInternal(inflater, R.layout.item_permission_group, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPermissionGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemPermissionGroupBinding bind(@NonNull View view) {
    // The cast holds only for a view inflated from item_permission_group.
    return (ItemPermissionGroupBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_permission_group);
  }
}
