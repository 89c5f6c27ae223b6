/*
 * Declares the binding for one cloud-backup row. It exposes the restore button, four icons and
 * five text views as public final fields. It also holds three bindable values that subclass
 * setters fill: backup metadata, a title string and a Context. A subclass constructor passes the
 * views in a fixed parameter order, and this constructor assigns them field by field. Static
 * inflate and bind methods resolve the concrete binding for R.layout.item_cloud_backup, with the
 * non-deprecated overloads supplying DataBindingUtil's default component.
 */
package com.lordanex.mobileapp.databinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.lordanex.mobileapp.R;
import com.lordanex.mobileapp.model.BackupMetadata;

public abstract class ItemCloudBackupBinding extends ViewDataBinding {
  /**
   * No binding expression writes to btnRestore or the four ImageViews, so callers reach them only
   * through these fields.
   */
  @NonNull
  public final com.google.android.material.button.MaterialButton btnRestore;

  @NonNull
  public final ImageView ivBalance;

  @NonNull
  public final ImageView ivCustomer;

  @NonNull
  public final ImageView ivTotalProducts;

  @NonNull
  public final ImageView ivTransactions;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvFileTitle;

  @NonNull
  public final TextView tvTotalCustomers;

  @NonNull
  public final TextView tvTotalProducts;

  @NonNull
  public final TextView tvTotalTransactions;

  @Bindable
  protected BackupMetadata mBackupMetadata;

  @Bindable
  protected String mBackupTitle;

  @Bindable
  protected Context mContext;

  /**
   * The view parameters come in alphabetical field order, not layout order. The subclass has to
   * pick the matching slot from its bindings array for each one.
   */
  protected ItemCloudBackupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnRestore, ImageView ivBalance, ImageView ivCustomer,
      ImageView ivTotalProducts, ImageView ivTransactions, TextView tvBalance, TextView tvFileTitle,
      TextView tvTotalCustomers, TextView tvTotalProducts, TextView tvTotalTransactions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRestore = btnRestore;
    this.ivBalance = ivBalance;
    this.ivCustomer = ivCustomer;
    this.ivTotalProducts = ivTotalProducts;
    this.ivTransactions = ivTransactions;
    this.tvBalance = tvBalance;
    this.tvFileTitle = tvFileTitle;
    this.tvTotalCustomers = tvTotalCustomers;
    this.tvTotalProducts = tvTotalProducts;
    this.tvTotalTransactions = tvTotalTransactions;
  }

  public abstract void setBackupMetadata(@Nullable BackupMetadata backupMetadata);

  @Nullable
  public BackupMetadata getBackupMetadata() {
    return mBackupMetadata;
  }

  public abstract void setBackupTitle(@Nullable String backupTitle);

  @Nullable
  public String getBackupTitle() {
    return mBackupTitle;
  }

  public abstract void setContext(@Nullable Context context);

  /**
   * Returns the value last passed to setContext, which is null until set. It is separate from the
   * root view's own context.
   */
  @Nullable
  public Context getContext() {
    return mContext;
  }

  @NonNull
  public static ItemCloudBackupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCloudBackupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCloudBackupBinding>inflateInternal(inflater, R.layout.item_cloud_backup, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCloudBackupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCloudBackupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the row is created without being attached to
    // any parent.
    return ViewDataBinding.<ItemCloudBackupBinding>inflateInternal(inflater, R.layout.item_cloud_backup, null, false, component);
  }

  public static ItemCloudBackupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCloudBackupBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCloudBackupBinding)bind(component, view, R.layout.item_cloud_backup);
  }
}
