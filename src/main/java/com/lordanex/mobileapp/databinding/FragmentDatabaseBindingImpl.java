/*
 * Binds the database-settings layout to four settable values and keeps its views in step with
 * them. The constructors capture the views into a 22-slot array, pass most of them to the
 * superclass, keep the rest in private fields and then mark everything dirty. Two of the setters
 * store a value, OR a bit into mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the object lock and updates only the views whose bits are set: 0x10
 * means a full refresh, 0x1 the Google-account flag and 0x8 the last-sync text.
 */
package com.lordanex.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lordanex.mobileapp.R;

/**
 * The public view fields and the m-prefixed variable fields used here are inherited, since this
 * class declares neither.
 */
public class FragmentDatabaseBindingImpl extends FragmentDatabaseBinding  {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These ids take slots 14 to 21 of the bindings array, and the constructor reads them back
        // by the same indices. For example, cloudBackupList comes from slot 21 as a RecyclerView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lytSyncDatabase, 14);
        sViewsWithIds.put(R.id.lytResetAllData, 15);
        sViewsWithIds.put(R.id.lytImportDatabase, 16);
        sViewsWithIds.put(R.id.lytBackupInfo, 17);
        sViewsWithIds.put(R.id.progBackupToCloud, 18);
        sViewsWithIds.put(R.id.progRestore, 19);
        sViewsWithIds.put(R.id.gCloudBackups, 20);
        sViewsWithIds.put(R.id.cloudBackupList, 21);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * Holds the text view in slot 1, which shows the last-sync string.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Slots 12, 13, 2, 4, 7 and 9 are plain views whose only bound property is visibility, driven
     * by the isServerAvailable resource flag.
     */
    @NonNull
    private final android.view.View mboundView12;
    @NonNull
    private final android.view.View mboundView13;
    @NonNull
    private final android.view.View mboundView2;
    @NonNull
    private final android.view.View mboundView4;
    @NonNull
    private final android.view.View mboundView7;
    @NonNull
    private final android.view.View mboundView9;

    /**
     * Builds the bindings array with mapBindings over the root, sized 22 to cover indices 0
     * through 21, and delegates to the private constructor.
     */
    public FragmentDatabaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the view type the superclass expects; a view of another type in a slot
     * throws ClassCastException here.
     */
    private FragmentDatabaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Registers zero local observable fields, which matches onFieldChange ignoring every
        // change.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ProgressBar) bindings[17]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.ProgressBar) bindings[18]
            , (android.widget.ProgressBar) bindings[19]
            );
        // Each captured view's tag is reset to null once the view is held in a field.
        this.ivBackupToDriveWarning.setTag(null);
        this.ivRestoreFromGoogleDriveWarning.setTag(null);
        this.lytBackupToCloud.setTag(null);
        this.lytBackupToGoogleDrive.setTag(null);
        this.lytCreateLocalBackup.setTag(null);
        this.lytRestoreGoogleDriveBackup.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView12 = (android.view.View) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.view.View) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.view.View) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.view.View) bindings[9];
        this.mboundView9.setTag(null);
        // Marks the root view as belonging to this binding.
        setRootTag(root);
        // Schedules the first full pass, so every view gets its initial visibility and text before
        // any setter is called.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x10 instead of OR-ing, since the full-refresh bit already covers
     * every update: masks 0x11 and 0x18 both include it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Reports true while any bit set by a setter or by invalidateAll has not yet been consumed by
     * executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches a value by its numeric id to the matching typed setter. An unknown id returns
     * false and changes nothing, and a value of the wrong type throws ClassCastException from the
     * cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (36 == variableId) {
            setIsGoogleAccountAuthenticated((java.lang.Boolean) variable);
        }
        else if (17 == variableId) {
            setContext((android.content.Context) variable);
        }
        else if (35 == variableId) {
            setIsAdmin((java.lang.Boolean) variable);
        }
        else if (40 == variableId) {
            setLastSyncTime((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1 so the next pass updates the two warning icons, notifies listeners under id 36
     * and schedules a rebind. The field write sits outside the lock; only the flag update is
     * synchronized.
     */
    @Override
    public void setIsGoogleAccountAuthenticated(@Nullable java.lang.Boolean IsGoogleAccountAuthenticated) {
        this.mIsGoogleAccountAuthenticated = IsGoogleAccountAuthenticated;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    /**
     * Stores the context only; no dirty bit or rebind follows, so this call alone changes no view.
     */
    @Override
    public void setContext(@Nullable android.content.Context Context) {
        this.mContext = Context;
    }
    /**
     * Like setContext, this stores the value without setting a dirty bit or scheduling a rebind.
     */
    @Override
    public void setIsAdmin(@Nullable java.lang.Boolean IsAdmin) {
        this.mIsAdmin = IsAdmin;
    }
    /**
     * Bit 0x8 is tested only by the text update, through mask 0x18. For example, with flags 0x8
     * alone, 0x8 & 0x10 and 0x8 & 0x11 are both 0, so resource reads and visibility writes are
     * skipped and only the last-sync text is set.
     */
    @Override
    public void setLastSyncTime(@Nullable java.lang.String LastSyncTime) {
        this.mLastSyncTime = LastSyncTime;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    /**
     * Returns false for every change because no observable fields are registered.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Snapshots and clears the dirty bits under the lock, then applies updates outside it. A
     * setter that runs meanwhile sets fresh bits for the next pass rather than being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies each field once, so the whole pass works from one consistent value.
        java.lang.Boolean isGoogleAccountAuthenticated = mIsGoogleAccountAuthenticated;
        java.lang.String lastSyncTime = mLastSyncTime;
        boolean mboundView7IsServerAvailable = false;
        boolean mboundView9IsServerAvailable = false;
        boolean lytBackupToCloudBackupToCloudEnabled = false;
        boolean mboundView12IsServerAvailable = false;
        boolean lytRestoreGoogleDriveBackupIsServerAvailable = false;
        boolean mboundView2IsServerAvailable = false;
        boolean mboundView4IsServerAvailable = false;
        boolean lytBackupToGoogleDriveIsServerAvailable = false;
        boolean mboundView13IsServerAvailable = false;
        boolean isGoogleAccountAuthenticatedUnboxed = false;
        int isGoogleAccountAuthenticatedViewGONEViewVISIBLE = 0;

        // Resource booleans are read only on a full refresh, since no setter here can change them.
        if ((dirtyFlags & 0x10L) != 0) {
                // read @bool/isServerAvailable
                mboundView7IsServerAvailable = mboundView7.getResources().getBoolean(R.bool.isServerAvailable);
                // read @bool/isServerAvailable
                mboundView9IsServerAvailable = mboundView9.getResources().getBoolean(R.bool.isServerAvailable);
                // read @bool/backup_to_cloud_enabled
                lytBackupToCloudBackupToCloudEnabled = lytBackupToCloud.getResources().getBoolean(R.bool.backup_to_cloud_enabled);
                // read @bool/isServerAvailable
                mboundView12IsServerAvailable = mboundView12.getResources().getBoolean(R.bool.isServerAvailable);
                // read @bool/isServerAvailable
                lytRestoreGoogleDriveBackupIsServerAvailable = lytRestoreGoogleDriveBackup.getResources().getBoolean(R.bool.isServerAvailable);
                // read @bool/isServerAvailable
                mboundView2IsServerAvailable = mboundView2.getResources().getBoolean(R.bool.isServerAvailable);
                // read @bool/isServerAvailable
                mboundView4IsServerAvailable = mboundView4.getResources().getBoolean(R.bool.isServerAvailable);
                // read @bool/isServerAvailable
                lytBackupToGoogleDriveIsServerAvailable = lytBackupToGoogleDrive.getResources().getBoolean(R.bool.isServerAvailable);
                // read @bool/isServerAvailable
                mboundView13IsServerAvailable = mboundView13.getResources().getBoolean(R.bool.isServerAvailable);
            if((dirtyFlags & 0x10L) != 0) {
                if(mboundView7IsServerAvailable) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            if((dirtyFlags & 0x10L) != 0) {
                if(mboundView9IsServerAvailable) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }
            if((dirtyFlags & 0x10L) != 0) {
                if(lytBackupToCloudBackupToCloudEnabled) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
            if((dirtyFlags & 0x10L) != 0) {
                if(mboundView12IsServerAvailable) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x10L) != 0) {
                if(lytRestoreGoogleDriveBackupIsServerAvailable) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
            if((dirtyFlags & 0x10L) != 0) {
                if(mboundView2IsServerAvailable) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x10L) != 0) {
                if(mboundView4IsServerAvailable) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x10L) != 0) {
                if(lytBackupToGoogleDriveIsServerAvailable) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x10L) != 0) {
                        dirtyFlags |= 0x200L;
            }
            if((dirtyFlags & 0x10L) != 0) {
                if(mboundView13IsServerAvailable) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
        }

        // Mask 0x11 matches after either setIsGoogleAccountAuthenticated or a full refresh. For
        // example, after setIsGoogleAccountAuthenticated(true) the flags are 0x1, 0x1 & 0x11 is
        // nonzero, the value unboxes to true and both warnings become GONE.
        if((dirtyFlags & 0x11L) != 0) {
                // read isGoogleAccountAuthenticated, null treated as false
                isGoogleAccountAuthenticatedUnboxed = ViewDataBinding.safeUnbox(isGoogleAccountAuthenticated);
            if((dirtyFlags & 0x11L) != 0) {
                if(isGoogleAccountAuthenticatedUnboxed) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
                // the warnings are hidden once the Google account is authenticated
                isGoogleAccountAuthenticatedViewGONEViewVISIBLE = ((isGoogleAccountAuthenticatedUnboxed) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // Both warning icons share one computed visibility.
            this.ivBackupToDriveWarning.setVisibility(isGoogleAccountAuthenticatedViewGONEViewVISIBLE);
            this.ivRestoreFromGoogleDriveWarning.setVisibility(isGoogleAccountAuthenticatedViewGONEViewVISIBLE);
        }
        // Runs on a full refresh only. Most views here are GONE when isServerAvailable is true,
        // but mboundView2 is the reverse and is shown only then. lytBackupToCloud follows
        // backup_to_cloud_enabled instead.
        if ((dirtyFlags & 0x10L) != 0) {
            this.lytBackupToCloud.setVisibility(lytBackupToCloudBackupToCloudEnabled ? View.VISIBLE : View.GONE);
            this.lytBackupToGoogleDrive.setVisibility(lytBackupToGoogleDriveIsServerAvailable ? View.GONE : View.VISIBLE);
            // lytCreateLocalBackup is set to GONE on every full refresh, whatever the values.
            this.lytCreateLocalBackup.setVisibility(View.GONE);
            this.lytRestoreGoogleDriveBackup.setVisibility(lytRestoreGoogleDriveBackupIsServerAvailable ? View.GONE : View.VISIBLE);
            this.mboundView12.setVisibility(mboundView12IsServerAvailable ? View.GONE : View.VISIBLE);
            this.mboundView13.setVisibility(mboundView13IsServerAvailable ? View.GONE : View.VISIBLE);
            this.mboundView2.setVisibility(mboundView2IsServerAvailable ? View.VISIBLE : View.GONE);
            this.mboundView4.setVisibility(mboundView4IsServerAvailable ? View.GONE : View.VISIBLE);
            this.mboundView7.setVisibility(mboundView7IsServerAvailable ? View.GONE : View.VISIBLE);
            // The negated test gives the same mapping as the lines above: GONE when the server
            // flag is true.
            this.mboundView9.setVisibility(!mboundView9IsServerAvailable ? View.VISIBLE : View.GONE);
        }
        // Mask 0x18 runs the text update after setLastSyncTime or after a full refresh.
        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, lastSyncTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
