/*
 * Declares the binding for R.layout.fragment_database: fourteen view references fixed at
 * construction, and four bindable inputs (a Context, an admin flag, a last-sync time string and a
 * Google-account-authenticated flag). Each input has an abstract setter and a getter that returns
 * the stored field. Static factories either inflate the layout or attach to an existing view. Each
 * factory without a component argument forwards to its deprecated overload with
 * DataBindingUtil.getDefaultComponent(), and that overload passes R.layout.fragment_database to
 * ViewDataBinding.
 */
package com.lordanex.mobileapp.databinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lordanex.mobileapp.R;

@SuppressWarnings("unused")
public abstract class FragmentDatabaseBinding extends androidx.databinding.ViewDataBinding {
  /**
   * The bindable fields are protected so subclass setters can write them. Each is null until set,
   * so the two Boolean inputs have three states: true, false and null.
   */
  @Bindable
  protected Context mContext;

  @Bindable
  protected Boolean mIsAdmin;

  @Bindable
  protected String mLastSyncTime;

  @Bindable
  protected Boolean mIsGoogleAccountAuthenticated;

  @NonNull
  public final RecyclerView cloudBackupList;

  @NonNull
  public final RecyclerView gCloudBackups;

  @NonNull
  public final ImageView ivBackupToDriveWarning;

  @NonNull
  public final ImageView ivRestoreFromGoogleDriveWarning;

  /**
   * Unlike the other lyt fields, which are LinearLayouts, lytBackupInfo is typed as a ProgressBar.
   * Any subclass must pass a ProgressBar here.
   */
  @NonNull
  public final ProgressBar lytBackupInfo;

  @NonNull
  public final LinearLayout lytBackupToCloud;

  @NonNull
  public final LinearLayout lytBackupToGoogleDrive;

  @NonNull
  public final LinearLayout lytCreateLocalBackup;

  @NonNull
  public final LinearLayout lytImportDatabase;

  @NonNull
  public final LinearLayout lytResetAllData;

  @NonNull
  public final LinearLayout lytRestoreGoogleDriveBackup;

  @NonNull
  public final LinearLayout lytSyncDatabase;

  @NonNull
  public final ProgressBar progBackupToCloud;

  @NonNull
  public final ProgressBar progRestore;

  /**
   * localFieldCount is supplied by the subclass and handed to ViewDataBinding unchanged. Each view
   * is assigned once into a final field.
   */
  protected FragmentDatabaseBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull RecyclerView cloudBackupList,
      @NonNull RecyclerView gCloudBackups, @NonNull ImageView ivBackupToDriveWarning,
      @NonNull ImageView ivRestoreFromGoogleDriveWarning, @NonNull ProgressBar lytBackupInfo,
      @NonNull LinearLayout lytBackupToCloud, @NonNull LinearLayout lytBackupToGoogleDrive,
      @NonNull LinearLayout lytCreateLocalBackup, @NonNull LinearLayout lytImportDatabase,
      @NonNull LinearLayout lytResetAllData, @NonNull LinearLayout lytRestoreGoogleDriveBackup,
      @NonNull LinearLayout lytSyncDatabase, @NonNull ProgressBar progBackupToCloud,
      @NonNull ProgressBar progRestore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cloudBackupList = cloudBackupList;
    this.gCloudBackups = gCloudBackups;
    this.ivBackupToDriveWarning = ivBackupToDriveWarning;
    this.ivRestoreFromGoogleDriveWarning = ivRestoreFromGoogleDriveWarning;
    this.lytBackupInfo = lytBackupInfo;
    this.lytBackupToCloud = lytBackupToCloud;
    this.lytBackupToGoogleDrive = lytBackupToGoogleDrive;
    this.lytCreateLocalBackup = lytCreateLocalBackup;
    this.lytImportDatabase = lytImportDatabase;
    this.lytResetAllData = lytResetAllData;
    this.lytRestoreGoogleDriveBackup = lytRestoreGoogleDriveBackup;
    this.lytSyncDatabase = lytSyncDatabase;
    this.progBackupToCloud = progBackupToCloud;
    this.progRestore = progRestore;
  }

  /**
   * The setters are abstract, so a subclass decides whether a new value marks bindings dirty and
   * requests a rebind. The getters never do either.
   */
  public abstract void setContext(@Nullable Context context);

  @Nullable
  public Context getContext() {
    return mContext;
  }

  public abstract void setIsAdmin(@Nullable Boolean isAdmin);

  @Nullable
  public Boolean getIsAdmin() {
    return mIsAdmin;
  }

  public abstract void setLastSyncTime(@Nullable String lastSyncTime);

  @Nullable
  public String getLastSyncTime() {
    return mLastSyncTime;
  }

  public abstract void setIsGoogleAccountAuthenticated(
      @Nullable Boolean isGoogleAccountAuthenticated);

  @Nullable
  public Boolean getIsGoogleAccountAuthenticated() {
    return mIsGoogleAccountAuthenticated;
  }

  @NonNull
  public static FragmentDatabaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root. root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDatabaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDatabaseBinding>inflateInternal(inflater, R.layout.fragment_database, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDatabaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDatabaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the view is created without being attached to any parent.
    return ViewDataBinding.<FragmentDatabaseBinding>inflateInternal(inflater, R.layout.fragment_database, null, false, component);
  }

  @NonNull
  public static FragmentDatabaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDatabaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to create for the given view. The result
    // is then cast to this type.
    return (FragmentDatabaseBinding)bind(component, view, R.layout.fragment_database);
  }
}
