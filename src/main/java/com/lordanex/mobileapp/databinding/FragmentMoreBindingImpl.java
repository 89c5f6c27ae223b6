/*
 * Fills the views of the fragment_more layout from a Settings object and writes one switch back
 * into it. Setting a Settings value or invalidating sets bits in mDirtyFlags and requests a
 * rebind. Later, executeBindings takes and clears those bits and reads switch states from Settings
 * when bit 0x1 or 0x2 is set. Only on bit 0x2 does it also read boolean resources to decide which
 * rows are shown, set the version text and attach the backup-notification listener. That listener
 * copies the switch's checked state into the current Settings whenever it changes. mDirtyFlags is
 * only touched under the object's lock, while mSettings is read and written outside it.
 */
package com.lordanex.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.lordanex.mobileapp.R;

public class FragmentMoreBindingImpl extends FragmentMoreBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvLoggedInUserName, 13);
        sViewsWithIds.put(R.id.tvSelectedBusiness, 14);
        sViewsWithIds.put(R.id.ivProfilePic, 15);
        sViewsWithIds.put(R.id.ibWhatsApp, 16);
        sViewsWithIds.put(R.id.ibEmail, 17);
        sViewsWithIds.put(R.id.ibYoutube, 18);
        sViewsWithIds.put(R.id.lytShareApp, 19);
        sViewsWithIds.put(R.id.lytTransactionTypeSelection, 20);
        sViewsWithIds.put(R.id.lytReceiptSettings, 21);
        sViewsWithIds.put(R.id.lytDashboardSetting, 22);
        sViewsWithIds.put(R.id.lytQuantityUnitSettings, 23);
        sViewsWithIds.put(R.id.lytTemplatesSetting, 24);
        sViewsWithIds.put(R.id.lytFingerPrintOnAppStart, 25);
        sViewsWithIds.put(R.id.lytAskPasswordOnActivity, 26);
        sViewsWithIds.put(R.id.lytSwitchDashboardScreen, 27);
        sViewsWithIds.put(R.id.lytSelectLanguage, 28);
        sViewsWithIds.put(R.id.tvSelectedLanguage, 29);
        sViewsWithIds.put(R.id.lytCurrencyUnit, 30);
        sViewsWithIds.put(R.id.tvSelectedCurrencyUnit, 31);
        sViewsWithIds.put(R.id.lytProfileUpdate, 32);
        sViewsWithIds.put(R.id.lytRateApp, 33);
        sViewsWithIds.put(R.id.lytMoreApps, 34);
        sViewsWithIds.put(R.id.lytPrivacyPolicy, 35);
        sViewsWithIds.put(R.id.lytCheckForUpdates, 36);
        sViewsWithIds.put(R.id.lytExportDatabaseLogs, 37);
        sViewsWithIds.put(R.id.layoutUpcomming, 38);
        sViewsWithIds.put(R.id.lytSubscriptions, 39);
        sViewsWithIds.put(R.id.lytCreditsWallet, 40);
        sViewsWithIds.put(R.id.lytLogout, 41);
        sViewsWithIds.put(R.id.lytDeleteAccount, 42);
        sViewsWithIds.put(R.id.progLoading, 43);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // 0x1: settings changed, 0x2: full rebind requested
    private long mDirtyFlags = -1L;

    /**
     * 44 is the size of the bindings array, one slot for each index 0 to 43 used in the private
     * constructor.
     */
    public FragmentMoreBindingImpl(
            @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast and handed to the parent constructor in that constructor's parameter
     * order. For example, ibEmail takes slot 17, the same slot sViewsWithIds gives R.id.ibEmail.
     * The 0 passed as field count means no observable fields are tracked, which matches
     * onFieldChange always returning false.
     */
    private FragmentMoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[17]
            , (android.widget.ImageButton) bindings[16]
            , (android.widget.ImageButton) bindings[18]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.ImageButton) bindings[19]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.ProgressBar) bindings[43]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[2]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[4]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[6]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[9]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[1]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[29]
            );
        // Clears the tags on exactly the views at slots 0 to 12, now that mapBindings has used
        // those tags to find them.
        this.lytAdminPortal.setTag(null);
        this.lytShareData.setTag(null);
        this.lytSwitchAutoBackup.setTag(null);
        this.lytSwitchBackupNotification.setTag(null);
        this.lytSwitchShowSyncNotification.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.switchAskPasswordOnActivity.setTag(null);
        this.switchAutoBackup.setTag(null);
        this.switchBackupNotification.setTag(null);
        this.switchDashboardScreen.setTag(null);
        this.switchFingerPrintOnAppStart.setTag(null);
        this.switchShowSyncNotification.setTag(null);
        this.tvAppVersion.setTag(null);
        // Stores this binding on the root view, so a later lookup on the same view finds this
        // instance.
        setRootTag(root);
        // Marks a full rebind, so the first pass sets visibilities, the version text, the listener
        // and all six switches.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier bits are replaced by 0x2. Nothing is
                // lost, because 0x2 already enables every update in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending work, including 0x1 alone after setSettings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 69 is the same id that setSettings passes to notifyPropertyChanged. Any other id returns
        // false and leaves the binding untouched. A value that is not a Settings throws
        // ClassCastException at the cast.
        if (69 == variableId) {
            setSettings((com.lordanex.mobileapp.model.Settings) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSettings(@Nullable com.lordanex.mobileapp.model.Settings Settings) {
        // The field is written before the bit is set. A pass that runs in between already reads
        // the new value, and the later bit then causes one more pass with the same value.
        this.mSettings = Settings;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers first, then requests a rebind, so the views change only when
        // executeBindings runs.
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind through
        // this path.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. A setSettings arriving during this pass
        // then sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at false or 0. Each one is applied only under the same mask that computed
        // it, so a skipped block never pushes a default onto a view.
        boolean androidxDatabindingViewDataBindingSafeUnboxSettingsIsShowSyncNotification = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxSettingsIsShowDashboard = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxSettingsIsAutoBackup = false;
        boolean booleanLytAdminPortalResourcesGetBooleanRIdIs_admin_portal_available = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxSettingsIsAuthenticateUserOnAppStart = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxSettingsIsAskPasswordOnNewActivity = false;
        boolean booleanLytShareDataResourcesGetBooleanRIdIs_export_data_enabled = false;
        boolean booleanLytSwitchAutoBackupResourcesGetBooleanRIdIsServerAvailable = false;
        com.lordanex.mobileapp.model.Settings settings = mSettings;
        boolean booleanLytSwitchBackupNotificationResourcesGetBooleanRIdIsServerAvailable = false;
        boolean booleanLytSwitchShowSyncNotificationResourcesGetBooleanRIdIsServerAvailable = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxSettingsIsShowBackupNotification = false;
        int boleanLytAdminPortalViewVISIBLEViewGONE = 0;
        int boleanLytShareDataViewVISIBLEViewGONE = 0;
        int booleanLytSwitchAutoBackupViewGONEViewVISIBLE = 0;
        int booleanLytSwitchBackupNotificationViewGONEViewVISIBLE = 0;
        int booleanLytSwitchShowSyncNotificationViewVISIBLEViewGONE = 0;

        // Mask 0x3 covers both a new Settings and a full rebind. For example, flags of 0x1 after
        // setSettings enter here but skip both 0x2 blocks, so only the six switches change.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null Settings every switch value stays false, so all six switches end up
            // unchecked.
            if (settings != null) {
                androidxDatabindingViewDataBindingSafeUnboxSettingsIsShowSyncNotification = settings.isShowSyncNotification();
                androidxDatabindingViewDataBindingSafeUnboxSettingsIsShowDashboard = settings.isShowDashboard();
                androidxDatabindingViewDataBindingSafeUnboxSettingsIsAutoBackup = settings.isAutoBackup();
                androidxDatabindingViewDataBindingSafeUnboxSettingsIsAuthenticateUserOnAppStart = settings.isAuthenticateUserOnAppStart();
                androidxDatabindingViewDataBindingSafeUnboxSettingsIsAskPasswordOnNewActivity = settings.isAskPasswordOnNewActivity();
                androidxDatabindingViewDataBindingSafeUnboxSettingsIsShowBackupNotification = settings.isShowBackupNotification();
            }
        }
        // Resource booleans are read only on a full rebind, since they do not depend on Settings.
        if ((dirtyFlags & 0x2L) != 0) {
            booleanLytAdminPortalResourcesGetBooleanRIdIs_admin_portal_available = this.lytAdminPortal.getResources().getBoolean(R.bool.is_admin_portal_available);
            booleanLytShareDataResourcesGetBooleanRIdIs_export_data_enabled = this.lytShareData.getResources().getBoolean(R.bool.is_export_data_enabled);
            booleanLytSwitchAutoBackupResourcesGetBooleanRIdIsServerAvailable = this.lytSwitchAutoBackup.getResources().getBoolean(R.bool.isServerAvailable);
            booleanLytSwitchBackupNotificationResourcesGetBooleanRIdIsServerAvailable = this.lytSwitchBackupNotification.getResources().getBoolean(R.bool.isServerAvailable);
            booleanLytSwitchShowSyncNotificationResourcesGetBooleanRIdIsServerAvailable = this.lytSwitchShowSyncNotification.getResources().getBoolean(R.bool.isServerAvailable);
            if((dirtyFlags & 0x2L) != 0) {
                dirtyFlags |= booleanLytAdminPortalResourcesGetBooleanRIdIs_admin_portal_available ? 0x8L : 0x4L;
            }
            if((dirtyFlags & 0x2L) != 0) {
                dirtyFlags |= booleanLytShareDataResourcesGetBooleanRIdIs_export_data_enabled ? 0x800L : 0x400L;
            }
            if((dirtyFlags & 0x2L) != 0) {
                dirtyFlags |= booleanLytSwitchAutoBackupResourcesGetBooleanRIdIsServerAvailable ? 0x200L : 0x100L;
            }
            if((dirtyFlags & 0x2L) != 0) {
                dirtyFlags |= booleanLytSwitchBackupNotificationResourcesGetBooleanRIdIsServerAvailable ? 0x20L : 0x10L;
            }
            if((dirtyFlags & 0x2L) != 0) {
                dirtyFlags |= booleanLytSwitchShowSyncNotificationResourcesGetBooleanRIdIsServerAvailable ? 0x80L : 0x40L;
            }

            // The admin-portal and share-data rows show when their resource is true. The
            // auto-backup and backup-notification rows are inverted and show only when
            // isServerAvailable is false, while the sync-notification row shows when it is true.
            // For example, isServerAvailable true gives auto-backup GONE, backup-notification GONE
            // and sync-notification VISIBLE.
            boleanLytAdminPortalViewVISIBLEViewGONE = booleanLytAdminPortalResourcesGetBooleanRIdIs_admin_portal_available ? View.VISIBLE : View.GONE;
            boleanLytShareDataViewVISIBLEViewGONE = booleanLytShareDataResourcesGetBooleanRIdIs_export_data_enabled ? View.VISIBLE : View.GONE;
            booleanLytSwitchAutoBackupViewGONEViewVISIBLE = booleanLytSwitchAutoBackupResourcesGetBooleanRIdIsServerAvailable ? View.GONE : View.VISIBLE;
            booleanLytSwitchBackupNotificationViewGONEViewVISIBLE = booleanLytSwitchBackupNotificationResourcesGetBooleanRIdIsServerAvailable ? View.GONE : View.VISIBLE;
            booleanLytSwitchShowSyncNotificationViewVISIBLEViewGONE = booleanLytSwitchShowSyncNotificationResourcesGetBooleanRIdIsServerAvailable ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0x2L) != 0) {
            this.lytAdminPortal.setVisibility(boleanLytAdminPortalViewVISIBLEViewGONE);
            this.lytShareData.setVisibility(boleanLytShareDataViewVISIBLEViewGONE);
            this.lytSwitchAutoBackup.setVisibility(booleanLytSwitchAutoBackupViewGONEViewVISIBLE);
            this.lytSwitchBackupNotification.setVisibility(booleanLytSwitchBackupNotificationViewGONEViewVISIBLE);
            this.lytSwitchShowSyncNotification.setVisibility(booleanLytSwitchShowSyncNotificationViewVISIBLEViewGONE);
            // Registers only the inverse listener, passing null for the plain checked-change
            // listener, and only on switchBackupNotification. User toggles of the other five
            // switches are not copied into Settings by this class.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchBackupNotification, (android.widget.CompoundButton.OnCheckedChangeListener)null, switchBackupNotificationandroidCheckedAttrChanged);
            // The version text is a fixed literal set on each full rebind, not read from Settings
            // or from resources.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAppVersion, "VERSION 1.0.4 ( 10 )");
        }
        // On a full rebind this runs after the listener is attached. If the switch state actually
        // changes, setChecked can fire onChange, which writes the same value back into Settings.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchAskPasswordOnActivity, androidxDatabindingViewDataBindingSafeUnboxSettingsIsAskPasswordOnNewActivity);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchAutoBackup, androidxDatabindingViewDataBindingSafeUnboxSettingsIsAutoBackup);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchBackupNotification, androidxDatabindingViewDataBindingSafeUnboxSettingsIsShowBackupNotification);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchDashboardScreen, androidxDatabindingViewDataBindingSafeUnboxSettingsIsShowDashboard);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchFingerPrintOnAppStart, androidxDatabindingViewDataBindingSafeUnboxSettingsIsAuthenticateUserOnAppStart);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchShowSyncNotification, androidxDatabindingViewDataBindingSafeUnboxSettingsIsShowSyncNotification);
        }
    }

    // Two-way binding: writes the switch state back to Settings.showBackupNotification
    private InverseBindingListener switchBackupNotificationandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the switch at the moment of change and writes it into whichever Settings is
            // current. With no Settings set, the change is dropped.
            boolean androidCheckedSettingsShowBackupNotification = switchBackupNotification.isChecked();
            com.lordanex.mobileapp.model.Settings settings = mSettings;
            boolean settingsJavaLangObjectNull = (settings) != (null);
            if (settingsJavaLangObjectNull) {
                settings.setShowBackupNotification(androidCheckedSettingsShowBackupNotification);
            }
        }
    };
}
