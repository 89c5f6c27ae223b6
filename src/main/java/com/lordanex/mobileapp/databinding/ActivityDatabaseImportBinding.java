/*
 * Gives typed access to the progress bar in the database import layout and the ways to obtain it.
 * The inflate overloads build the tree from the layout resource through the default binding
 * component, while bind wraps a tree that is already inflated. Either way the progress bar is
 * exposed as a final field, set once in the constructor.
 */
package com.lordanex.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordanex.mobileapp.R;

public abstract class ActivityDatabaseImportBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progLoading;

  protected ActivityDatabaseImportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progLoading = progLoading;
  }

  @NonNull
  public static ActivityDatabaseImportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityDatabaseImportBinding>inflateInternal(inflater, R.layout.activity_database_import, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDatabaseImportBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the inflated root is returned unattached.
    return inflate(inflater, null, false);
  }

  public static ActivityDatabaseImportBinding bind(@NonNull View view) {
    return (ActivityDatabaseImportBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_database_import);
  }
}
