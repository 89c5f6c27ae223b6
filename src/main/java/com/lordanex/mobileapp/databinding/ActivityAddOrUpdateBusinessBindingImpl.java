/*
 * Keeps the business form's title, email and address fields and its logo view in step with a
 * Business object. setBusiness and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings then snapshots and clears those bits, copies the object's values into the views,
 * and attaches text watchers only on a full invalidation. Each watcher fires an inverse listener
 * that stores the typed title, email or address into the current mBusiness. The logo is only
 * loaded from the object. The country picker, carrier number field and phone container are located
 * by id but get no values here.
 */
package com.lordanex.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lordanex.mobileapp.R;

public class ActivityAddOrUpdateBusinessBindingImpl extends ActivityAddOrUpdateBusinessBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 5 to 9 of the mapped array come from these ids. Slots 0 to 4 are the root, logo,
        // title, email and address views, which the constructor reads by index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutPhoneContainer, 5);
        sViewsWithIds.put(R.id.ccp_getFullNumber, 6);
        sViewsWithIds.put(R.id.editText_getCarrierNumber, 7);
        sViewsWithIds.put(R.id.btnUpdateBusiness, 8);
        sViewsWithIds.put(R.id.progLoading, 9);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootContainer;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText etTitle;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText etEmail;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText etAddress;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener titleTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of business.title
            //         is business.setTitle((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etTitle);
            // localize variables for thread safety
            // business
            com.lordanex.mobileapp.model.Business business = mBusiness;
            // business != null
            boolean businessJavaLangObjectNull = false;

            // Edits typed while no Business is set are dropped, not stored.
            businessJavaLangObjectNull = (business) != (null);
            if (businessJavaLangObjectNull) {
                // Stores into the object only; mDirtyFlags is untouched, so the view is not
                // refreshed because of its own edit.
                business.setTitle(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same read-then-store pattern for etEmail into setEmail, skipped when mBusiness is null.
     */
    private androidx.databinding.InverseBindingListener emailTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of business.email
            //         is business.setEmail((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etEmail);
            // localize variables for thread safety
            // business
            com.lordanex.mobileapp.model.Business business = mBusiness;
            // business != null
            boolean businessJavaLangObjectNull = false;

            businessJavaLangObjectNull = (business) != (null);
            if (businessJavaLangObjectNull) {
                business.setEmail(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern for etAddress into setAddress.
     */
    private androidx.databinding.InverseBindingListener addressTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of business.address
            //         is business.setAddress((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etAddress);
            // localize variables for thread safety
            // business != null
            boolean businessJavaLangObjectNull = false;
            // business
            com.lordanex.mobileapp.model.Business business = mBusiness;

            businessJavaLangObjectNull = (business) != (null);
            if (businessJavaLangObjectNull) {
                business.setAddress(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    // State variables using flags
    private long mDirtyFlags = -1L;

    public ActivityAddOrUpdateBusinessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 10-slot array, indices 0 through 9, from root, with the id-based
        // slots taken from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityAddOrUpdateBusinessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed local fields, so onFieldChange has nothing to react to. The mapped
        // views' tags are cleared after reading. invalidateAll then turns the initial -1 flags
        // into 0x2 for a first full pass.
        super(bindingComponent, root, 0
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[8]
            , (com.hbb20.CountryCodePicker) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ProgressBar) bindings[9]
            );
        this.ivUpdateLogo.setTag(null);
        this.rootContainer = (android.widget.FrameLayout) bindings[0];
        this.rootContainer.setTag(null);
        this.etTitle = (com.google.android.material.textfield.TextInputEditText) bindings[2];
        this.etTitle.setTag(null);
        this.etEmail = (com.google.android.material.textfield.TextInputEditText) bindings[3];
        this.etEmail.setTag(null);
        this.etAddress = (com.google.android.material.textfield.TextInputEditText) bindings[4];
        this.etAddress.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 can erase a pending 0x1, which is harmless because the value pass
                // in executeBindings runs for either bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means work is waiting, including the -1 set before the constructor's
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 14: binding id of the business variable
        if (14 == variableId) {
            setBusiness((com.lordanex.mobileapp.model.Business) variable);
        }
        else {
            // Any id other than 14 leaves this binding unchanged and reports false.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBusiness(@Nullable com.lordanex.mobileapp.model.Business business) {
        // Only the flag update is locked. Example: after a finished pass the flags go from 0 to
        // 0x1, so only values are refreshed; before the first pass they go from 0x2 to 0x3.
        this.mBusiness = business;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners on this binding that id 14 changed, before the rebind is
        // requested.
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes inside Business never cause a rebind; setBusiness
        // must be called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means that bits set during this pass survive
        // for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // business.updatedAt
        java.lang.String businessUpdatedAt = null;
        // business
        com.lordanex.mobileapp.model.Business business = mBusiness;
        // business.title
        java.lang.String businessTitle = null;
        // business.logo
        java.lang.String businessLogo = null;
        // business.address
        java.lang.String businessAddress = null;
        // business.email
        java.lang.String businessEmail = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null business leaves every local null, and those nulls are still pushed into
                // the views.
                if (business != null) {
                    // read business.updatedAt
                    businessUpdatedAt = business.getUpdatedAt();
                    // read business.title
                    businessTitle = business.getTitle();
                    // read business.logo
                    businessLogo = business.getLogo();
                    // read business.address
                    businessAddress = business.getAddress();
                    // read business.email
                    businessEmail = business.getEmail();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Logo and updatedAt both go to the app's loadImage adapter for ivUpdateLogo.
            com.lordanex.mobileapp.utils.DataBindingAdapter.loadImage(this.ivUpdateLogo, businessLogo, businessUpdatedAt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etTitle, businessTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEmail, businessEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAddress, businessAddress);
        }
        // Watchers are installed only on a full invalidation; a later setBusiness reuses them, and
        // they read mBusiness when they fire.
        if ((dirtyFlags & 0x2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etTitle, null, null, null, titleTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etEmail, null, null, null, emailTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAddress, null, null, null, addressTextAttrChanged);
        }
    }
}
