/*
 * Binds a HelpModel's title into the etTitle field of activity_add_new_hel. Setting the model ORs
 * bit 0x1 into mDirtyFlags, invalidateAll sets 0x2, and each schedules a rebind. executeBindings
 * later takes and clears the flags under the object lock and rewrites the text when either bit is
 * set. Every flag access is synchronized, so a setter racing a rebind cannot lose its bit.
 */
package com.lordanex.mobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lordanex.mobileapp.BR;

public class ActivityAddNewHelBindingImpl extends ActivityAddNewHelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityAddNewHelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two view slots: 0 is the root LinearLayout and 1 the title field; with no sViewsWithIds
        // both are found by their binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityAddNewHelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags used to locate the views are cleared once the views are stored.
        this.etTitle.setTag(null);
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs: 0x2 alone already satisfies the 0x3 test in
                // executeBindings.
                mDirtyFlags = 0x2L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.helpModel == variableId) {
            setHelpModel((com.lordanex.mobileapp.model.HelpModel) variable);
        }
        else {
            // Any other id reports false and leaves the binding untouched.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHelpModel(@Nullable com.lordanex.mobileapp.model.HelpModel HelpModel) {
        this.mHelpModel = HelpModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.helpModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing before the model is read means a setHelpModel during this pass leaves 0x1
            // set for the next pass.
            mDirtyFlags = 0;
        }
        com.lordanex.mobileapp.model.HelpModel helpModel = mHelpModel;
        java.lang.String helpModelTitle = null;
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null model the title stays null, so the field is cleared.
            if (helpModel != null) {
                helpModelTitle = helpModel.getTitle();
            }
            TextViewBindingAdapter.setText(this.etTitle, helpModelTitle);
        }
    }
}
