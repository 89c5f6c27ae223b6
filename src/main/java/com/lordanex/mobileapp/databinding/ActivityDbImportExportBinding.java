/*
 * Gives typed access to the flFragmentHolder frame of the database import and export layout, along
 * with the usual ways to get it. Both inflate overloads inflate the layout resource through the
 * default binding component, while bind wraps a tree that is already inflated. The frame is held
 * in a final field.
 */
package com.lordanex.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordanex.mobileapp.R;

public abstract class ActivityDbImportExportBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flFragmentHolder;

  protected ActivityDbImportExportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flFragmentHolder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flFragmentHolder = flFragmentHolder;
  }

  @NonNull
  public static ActivityDbImportExportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityDbImportExportBinding>inflateInternal(inflater, R.layout.activity_db_import_export, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDbImportExportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller receives a detached root.
    return inflate(inflater, null, false);
  }

  public static ActivityDbImportExportBinding bind(@NonNull View view) {
    return (ActivityDbImportExportBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_db_import_export);
  }
}
