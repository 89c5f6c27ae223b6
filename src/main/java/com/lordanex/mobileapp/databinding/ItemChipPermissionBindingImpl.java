/*
 * Binds a Material Chip both ways to a Permission. executeBindings copies the permission's checked
 * state and title onto the chip, and an inverse listener writes the chip's checked state back
 * through setChecked. setPermission and invalidateAll mark bits in mDirtyFlags under a lock on
 * this and request a rebind, and executeBindings uses up those bits. Bit 0x1 means a new
 * permission and bit 0x2 a full rebind. A full rebind is also the only case that attaches the
 * listener.
 */
package com.lordanex.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemChipPermissionBindingImpl extends ItemChipPermissionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final com.google.android.material.chip.Chip mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView0androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the chip's checked state changes. It reads mPermission at call time, so after
        // setPermission it writes to the new object. With no permission set it does nothing.
        @Override
        public void onChange() {
            // Inverse of permission.checked
            //         is permission.setChecked((java.lang.Boolean) callbackArg_0)
            boolean permissionChecked = mboundView0.isChecked();
            // permission
            com.lordanex.mobileapp.my_business.Permission permission = mPermission;
            // permission.setChecked((java.lang.Boolean) callbackArg_0)
            if (permission != null) {
                // read permission
                // read permission.setChecked(permissionChecked)
                permission.setChecked(permissionChecked);
            }
        }
    };

    public ItemChipPermissionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There is a single slot: the chip is both the root and the only bound view, so no id map
        // is needed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemChipPermissionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (com.google.android.material.chip.Chip) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone selects both the value update (mask 0x3) and the listener
                // attachment (mask 0x2).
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
        // Only id 53 is accepted, the same id setPermission passes to notifyPropertyChanged. Any
        // other id returns false.
        if (53 == variableId) {
            setPermission((com.lordanex.mobileapp.my_business.Permission) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPermission(@Nullable com.lordanex.mobileapp.my_business.Permission permission) {
        this.mPermission = permission;
        synchronized(this) {
            // Sets only bit 0x1, so the values are rebound but the listener is not attached again.
            // The constructor's full bind already attached it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(53);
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
            mDirtyFlags = 0;
        }
        com.lordanex.mobileapp.my_business.Permission permission = mPermission;
        boolean permissionChecked = false;
        java.lang.String permissionTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null permission leaves checked false and the title null, so the chip shows
                // unchecked with no text.
                if (permission != null) {
                    // read permission.checked
                    permissionChecked = permission.getChecked();
                    // read permission.title
                    permissionTitle = permission.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView0, permissionChecked);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, permissionTitle);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // The null first argument means no separate checked-change listener is attached, only
            // the inverse listener that feeds mPermission.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView0, null, mboundView0androidCheckedAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): permission
        flag 1 (0x2L): null
    flag mapping end*/
}
