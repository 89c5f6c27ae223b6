/*
 * Holds typed references to the views of the fragment_more layout and the Settings object they
 * display, and offers static factories that inflate that layout or attach to an existing view
 * tree. Each factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_more. The library then builds the concrete subclass, which fills the final
 * view fields through the protected constructor. The Settings value lives in mSettings and is read
 * back through getSettings. A new value is stored through the abstract setSettings, so the
 * subclass can mark its views for refresh. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one.
 */
package com.lordanex.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.lordanex.mobileapp.R;
import com.lordanex.mobileapp.model.Settings;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentMoreBinding extends ViewDataBinding {
  /**
   * View references are final and assigned once by the constructor, and they are marked non-null,
   * so callers use them without null checks.
   */
  @NonNull
  public final ImageButton ibEmail;

  @NonNull
  public final ImageButton ibWhatsApp;

  @NonNull
  public final ImageButton ibYoutube;

  @NonNull
  public final CircleImageView ivProfilePic;

  @NonNull
  public final LinearLayout layoutUpcomming;

  @NonNull
  public final LinearLayout lytAdminPortal;

  @NonNull
  public final LinearLayout lytAskPasswordOnActivity;

  @NonNull
  public final LinearLayout lytCheckForUpdates;

  @NonNull
  public final LinearLayout lytCreditsWallet;

  @NonNull
  public final LinearLayout lytCurrencyUnit;

  @NonNull
  public final LinearLayout lytDashboardSetting;

  @NonNull
  public final LinearLayout lytDeleteAccount;

  @NonNull
  public final LinearLayout lytExportDatabaseLogs;

  @NonNull
  public final LinearLayout lytFingerPrintOnAppStart;

  @NonNull
  public final LinearLayout lytLogout;

  @NonNull
  public final LinearLayout lytMoreApps;

  @NonNull
  public final LinearLayout lytPrivacyPolicy;

  @NonNull
  public final LinearLayout lytProfileUpdate;

  @NonNull
  public final LinearLayout lytQuantityUnitSettings;

  @NonNull
  public final LinearLayout lytRateApp;

  @NonNull
  public final LinearLayout lytReceiptSettings;

  @NonNull
  public final LinearLayout lytSelectLanguage;

  /**
   * lytShareApp is typed ImageButton, unlike the other lyt fields, so code that treats it as a
   * LinearLayout will not compile.
   */
  @NonNull
  public final ImageButton lytShareApp;

  @NonNull
  public final LinearLayout lytShareData;

  @NonNull
  public final LinearLayout lytSubscriptions;

  @NonNull
  public final LinearLayout lytSwitchAutoBackup;

  @NonNull
  public final LinearLayout lytSwitchBackupNotification;

  @NonNull
  public final LinearLayout lytSwitchDashboardScreen;

  @NonNull
  public final LinearLayout lytSwitchShowSyncNotification;

  @NonNull
  public final LinearLayout lytTemplatesSetting;

  @NonNull
  public final LinearLayout lytTransactionTypeSelection;

  @NonNull
  public final ProgressBar progLoading;

  @NonNull
  public final SwitchMaterial switchAskPasswordOnActivity;

  @NonNull
  public final SwitchMaterial switchAutoBackup;

  @NonNull
  public final SwitchMaterial switchBackupNotification;

  @NonNull
  public final SwitchMaterial switchDashboardScreen;

  @NonNull
  public final SwitchMaterial switchFingerPrintOnAppStart;

  @NonNull
  public final SwitchMaterial switchShowSyncNotification;

  @NonNull
  public final TextView tvAppVersion;

  @NonNull
  public final TextView tvLoggedInUserName;

  @NonNull
  public final TextView tvSelectedBusiness;

  @NonNull
  public final TextView tvSelectedCurrencyUnit;

  @NonNull
  public final TextView tvSelectedLanguage;

  @Bindable
  protected Settings mSettings;

  /**
   * Receives views already located by the subclass and stores each one in its field. The parameter
   * order alone decides which view lands in which field, and only the declared types guard against
   * passing them in the wrong order.
   */
  protected FragmentMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton ibEmail, ImageButton ibWhatsApp, ImageButton ibYoutube,
      CircleImageView ivProfilePic, LinearLayout layoutUpcomming, LinearLayout lytAdminPortal,
      LinearLayout lytAskPasswordOnActivity, LinearLayout lytCheckForUpdates,
      LinearLayout lytCreditsWallet, LinearLayout lytCurrencyUnit, LinearLayout lytDashboardSetting,
      LinearLayout lytDeleteAccount, LinearLayout lytExportDatabaseLogs,
      LinearLayout lytFingerPrintOnAppStart, LinearLayout lytLogout, LinearLayout lytMoreApps,
      LinearLayout lytPrivacyPolicy, LinearLayout lytProfileUpdate,
      LinearLayout lytQuantityUnitSettings, LinearLayout lytRateApp, LinearLayout lytReceiptSettings,
      LinearLayout lytSelectLanguage, ImageButton lytShareApp, LinearLayout lytShareData,
      LinearLayout lytSubscriptions, LinearLayout lytSwitchAutoBackup,
      LinearLayout lytSwitchBackupNotification, LinearLayout lytSwitchDashboardScreen,
      LinearLayout lytSwitchShowSyncNotification, LinearLayout lytTemplatesSetting,
      LinearLayout lytTransactionTypeSelection, ProgressBar progLoading,
      SwitchMaterial switchAskPasswordOnActivity, SwitchMaterial switchAutoBackup,
      SwitchMaterial switchBackupNotification, SwitchMaterial switchDashboardScreen,
      SwitchMaterial switchFingerPrintOnAppStart, SwitchMaterial switchShowSyncNotification,
      TextView tvAppVersion, TextView tvLoggedInUserName, TextView tvSelectedBusiness,
      TextView tvSelectedCurrencyUnit, TextView tvSelectedLanguage) {
    // The superclass gets the binding component, the root and the count of observable fields
    // before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.ibEmail = ibEmail;
    this.ibWhatsApp = ibWhatsApp;
    this.ibYoutube = ibYoutube;
    this.ivProfilePic = ivProfilePic;
    this.layoutUpcomming = layoutUpcomming;
    this.lytAdminPortal = lytAdminPortal;
    this.lytAskPasswordOnActivity = lytAskPasswordOnActivity;
    this.lytCheckForUpdates = lytCheckForUpdates;
    this.lytCreditsWallet = lytCreditsWallet;
    this.lytCurrencyUnit = lytCurrencyUnit;
    this.lytDashboardSetting = lytDashboardSetting;
    this.lytDeleteAccount = lytDeleteAccount;
    this.lytExportDatabaseLogs = lytExportDatabaseLogs;
    this.lytFingerPrintOnAppStart = lytFingerPrintOnAppStart;
    this.lytLogout = lytLogout;
    this.lytMoreApps = lytMoreApps;
    this.lytPrivacyPolicy = lytPrivacyPolicy;
    this.lytProfileUpdate = lytProfileUpdate;
    this.lytQuantityUnitSettings = lytQuantityUnitSettings;
    this.lytRateApp = lytRateApp;
    this.lytReceiptSettings = lytReceiptSettings;
    this.lytSelectLanguage = lytSelectLanguage;
    this.lytShareApp = lytShareApp;
    this.lytShareData = lytShareData;
    this.lytSubscriptions = lytSubscriptions;
    this.lytSwitchAutoBackup = lytSwitchAutoBackup;
    this.lytSwitchBackupNotification = lytSwitchBackupNotification;
    this.lytSwitchDashboardScreen = lytSwitchDashboardScreen;
    this.lytSwitchShowSyncNotification = lytSwitchShowSyncNotification;
    this.lytTemplatesSetting = lytTemplatesSetting;
    this.lytTransactionTypeSelection = lytTransactionTypeSelection;
    this.progLoading = progLoading;
    this.switchAskPasswordOnActivity = switchAskPasswordOnActivity;
    this.switchAutoBackup = switchAutoBackup;
    this.switchBackupNotification = switchBackupNotification;
    this.switchDashboardScreen = switchDashboardScreen;
    this.switchFingerPrintOnAppStart = switchFingerPrintOnAppStart;
    this.switchShowSyncNotification = switchShowSyncNotification;
    this.tvAppVersion = tvAppVersion;
    this.tvLoggedInUserName = tvLoggedInUserName;
    this.tvSelectedBusiness = tvSelectedBusiness;
    this.tvSelectedCurrencyUnit = tvSelectedCurrencyUnit;
    this.tvSelectedLanguage = tvSelectedLanguage;
  }

  /**
   * Implemented by the subclass, which stores the value and schedules a refresh. Callers should
   * use this rather than writing mSettings, so that the views update.
   */
  public abstract void setSettings(@Nullable Settings settings);

  /**
   * Returns whatever was last stored, or null if nothing has been set, without running any pending
   * bindings first.
   */
  @Nullable
  public Settings getSettings() {
    return mSettings;
  }

  /**
   * root supplies the parent used for layout parameters and, when attachToRoot is true, also
   * receives the inflated view.
   */
  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_more and returns the binding for it, typed as
    // this class.
    return ViewDataBinding.<FragmentMoreBinding>inflateInternal(inflater, R.layout.fragment_more, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must add the returned root view to a container itself.
   */
  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMoreBinding>inflateInternal(inflater, R.layout.fragment_more, null, false, component);
  }

  @NonNull
  public static FragmentMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from R.layout.fragment_more. The layout id is passed
    // so the library can pick the matching binding class.
    return (FragmentMoreBinding)bind(component, view, R.layout.fragment_more);
  }
}
