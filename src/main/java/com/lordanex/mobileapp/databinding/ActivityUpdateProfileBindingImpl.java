/*
 * Pushes a User's name, email, business name and picture into the update-profile form and copies
 * edits back into that same User. Two dirty bits drive executeBindings. Bit 0x2, set by
 * setUserProfile, refreshes the text and image. Bit 0x4, set by invalidateAll, also reads the
 * resource-driven visibilities and installs the text watchers. Each InverseBindingListener reads
 * its field's edited text and writes it to the current mUserProfile, so the view and the model
 * share one User instance. Flags are read and cleared under the object lock before any view is
 * touched.
 */
package com.lordanex.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.lordanex.mobileapp.R;
import com.lordanex.mobileapp.model.CurrencyInfo;
import com.lordanex.mobileapp.model.User;

public class ActivityUpdateProfileBindingImpl extends ActivityUpdateProfileBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These ids take slots 7 to 13. Slot 0 is the root and slots 1 to 6 hold the views that
        // carry expressions, so mapBindings needs 14 entries.
        sViewsWithIds.put(R.id.layoutPhoneContainer, 7);
        sViewsWithIds.put(R.id.ccp_getFullNumber, 8);
        sViewsWithIds.put(R.id.editText_getCarrierNumber, 9);
        sViewsWithIds.put(R.id.etGoogleDriveAccount, 10);
        sViewsWithIds.put(R.id.btnChangePawword, 11);
        sViewsWithIds.put(R.id.btnUpdateProfile, 12);
        sViewsWithIds.put(R.id.progLoading, 13);
    }
    /**
     * -1 marks every bit dirty until the constructor's invalidateAll overwrites it with 0x4.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    /**
     * These four views are held only here, not in the parent, because only the expressions in this
     * class refer to them.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText businessNameEditText;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText emailEditText;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText nameEditText;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout businessLayout;

    public ActivityUpdateProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityUpdateProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[11]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[12]
            , (com.hbb20.CountryCodePicker) bindings[8]
            , (android.widget.EditText) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (android.widget.ProgressBar) bindings[13]
            );
        // Tags are cleared on the views that carry expressions once mapBindings has placed them in
        // the array.
        this.ivUpdateProfile.setTag(null);
        this.lytBackupAccount.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.businessNameEditText = (com.google.android.material.textfield.TextInputEditText) bindings[5];
        this.businessNameEditText.setTag(null);
        this.emailEditText = (com.google.android.material.textfield.TextInputEditText) bindings[3];
        this.emailEditText.setTag(null);
        this.nameEditText = (com.google.android.material.textfield.TextInputEditText) bindings[2];
        this.nameEditText.setTag(null);
        this.businessLayout = (com.google.android.material.textfield.TextInputLayout) bindings[4];
        this.businessLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 satisfies both masks in executeBindings: 0x4 & 0x6 = 0x4, so a full
                // invalidation reloads the user fields as well as the visibilities and watchers.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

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
     * Id 19 routes to setCurrencyInfo and id 82 to setUserProfile. Any other id returns false, so
     * the caller learns the variable does not belong to this layout.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (19 == variableId) {
            setCurrencyInfo((CurrencyInfo) variable);
        }
        else if (82 == variableId) {
            setUserProfile((User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the value, with no dirty bit and no rebind, because executeBindings never reads
     * mCurrencyInfo.
     */
    public void setCurrencyInfo(@Nullable CurrencyInfo CurrencyInfo) {
        this.mCurrencyInfo = CurrencyInfo;
    }
    public void setUserProfile(@Nullable User UserProfile) {
        this.mUserProfile = UserProfile;
        synchronized(this) {
            // OR-ing keeps any pending 0x4. Example: invalidateAll sets 0x4, then setUserProfile
            // runs before the rebind; the flags become 0x6, so both blocks still execute.
            mDirtyFlags |= 0x2L;
        }
        // Uses the same id 82 that setVariable maps to this variable, so property listeners for
        // that id are told of the change.
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /**
     * Installed in executeBindings as the after-text-changed hook of the business-name field. If
     * no user is set when the text changes, the edit is not stored anywhere.
     */
    private InverseBindingListener businessNameTextChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of userProfile.getBusinessName()
            //         is userProfile.setBusinessName(((java.lang.String) callbackArg_0))
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(businessNameEditText);
            // localize variables for thread safety
            // userProfile != null
            boolean userProfileJavaLangObjectNull = false;
            // userProfile
            User userProfile = mUserProfile;



            userProfileJavaLangObjectNull = (userProfile) != (null);
            if (userProfileJavaLangObjectNull) {




                userProfile.setBusinessName(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Same pattern as businessNameTextChanged: the email field's text goes to setEmail on the
     * current user, and nothing happens when there is no user.
     */
    private InverseBindingListener emailTextChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of userProfile.getEmail()
            //         is userProfile.setEmail(((java.lang.String) callbackArg_0))
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(emailEditText);
            // localize variables for thread safety
            // userProfile != null
            boolean userProfileJavaLangObjectNull = false;
            // userProfile
            User userProfile = mUserProfile;



            userProfileJavaLangObjectNull = (userProfile) != (null);
            if (userProfileJavaLangObjectNull) {




                userProfile.setEmail(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Same pattern for the name field: the text goes to setName on the current user, or is dropped
     * when mUserProfile is null.
     */
    private InverseBindingListener nameTextChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of userProfile.getName()
            //         is userProfile.setName(((java.lang.String) callbackArg_0))
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(nameEditText);
            // localize variables for thread safety
            // userProfile != null
            boolean userProfileJavaLangObjectNull = false;
            // userProfile
            User userProfile = mUserProfile;



            userProfileJavaLangObjectNull = (userProfile) != (null);
            if (userProfileJavaLangObjectNull) {




                userProfile.setName(((java.lang.String) callbackArg_0));
            }
        }
    };

    @Override
    protected void executeBindings() {
        // The flags are copied and reset together under the lock. A setUserProfile that arrives
        // during this pass then sets a fresh bit and triggers another pass instead of being
        // erased.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userProfileBusinessName = null;
        int lytBackupAccountAndroidVisibilityVISIBLEViewGONE = 0;
        java.lang.String userProfilePic = null;
        int businessLayoutAndroidVisibilityVISIBLEViewGONE = 0;
        java.lang.String userProfileName = null;
        // mUserProfile is read once, so every view in this pass reflects the same User even if it
        // is replaced concurrently.
        com.lordanex.mobileapp.model.User userProfile = mUserProfile;
        java.lang.String userProfileEmail = null;

        // A nonzero result means either the user changed (0x2) or everything was invalidated
        // (0x4). With a null user all four strings stay null.
        if ((dirtyFlags & 0x6L) != 0) {

                if (userProfile != null) {
                    // read userProfile.businessName
                    userProfileBusinessName = userProfile.getBusinessName();
                    // read userProfile.pic
                    userProfilePic = userProfile.getPic();
                    // read userProfile.name
                    userProfileName = userProfile.getName();
                    // read userProfile.email
                    userProfileEmail = userProfile.getEmail();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Runs on every user change or full invalidation, even when pic is null. The extra
            // arguments are passed through to DataBindingAdapter.loadImage as written.
            com.lordanex.mobileapp.utils.DataBindingAdapter.loadImage(this.ivUpdateProfile, userProfilePic, 0, 0, 0, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.businessNameEditText, userProfileBusinessName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailEditText, userProfileEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameEditText, userProfileName);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The resource booleans are read only on 0x4, so setUserProfile alone never re-reads
            // them. The backup layout is visible when its flag is true.
            lytBackupAccountAndroidVisibilityVISIBLEViewGONE = (this.lytBackupAccount.getResources().getBoolean(R.bool.is_google_drive_backup_enabled)) ? View.VISIBLE : View.GONE;

            // Inverted test: the business layout is hidden when the multi-business flag is true
            // and shown when it is false.
            businessLayoutAndroidVisibilityVISIBLEViewGONE = (this.businessLayout.getResources().getBoolean(R.bool.isMultiBusinessEnabled)) ? View.GONE: View.VISIBLE;
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.lytBackupAccount.setVisibility(lytBackupAccountAndroidVisibilityVISIBLEViewGONE);
            // Watchers are attached only on full invalidation. The before and on-change hooks are
            // null, so only the after-change listener fires, writing the text into the user.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.businessNameEditText, null, null, null, businessNameTextChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailEditText, null, null, null, emailTextChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameEditText, null, null, null, nameTextChanged);
            this.businessLayout.setVisibility(businessLayoutAndroidVisibilityVISIBLEViewGONE);
        }
    }
}
