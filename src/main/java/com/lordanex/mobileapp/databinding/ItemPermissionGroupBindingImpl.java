/*
 * Shows a Permission's title in a TextView and shows or hides its ChipGroup according to the
 * expanded flag. setPermission sets bit 0x1 and schedules a rebind, invalidateAll sets bit 0x2,
 * and executeBindings applies both view updates whenever either bit is pending. The root
 * LinearLayout and the title TextView stay in private fields, and only the ChipGroup is public
 * through the parent class.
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

public class ItemPermissionGroupBindingImpl extends ItemPermissionGroupBinding {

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
    @NonNull
    private final android.widget.TextView mboundView1;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemPermissionGroupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots, indexed in this order: root, title and chip group.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemPermissionGroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.chip.ChipGroup) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.chipGroup.setTag(null);
        this.mboundView0.setTag(null);
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending 0x1 bit, because 0x2 forces the whole pass anyway.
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
        // Any other id leaves the binding unchanged and returns false.
        if (BR.permission == variableId) {
            setPermission((com.lordanex.mobileapp.my_business.Permission) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPermission(@Nullable com.lordanex.mobileapp.my_business.Permission Permission) {
        this.mPermission = Permission;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.permission);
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
            // Reads and clears the flags together under the lock, so a setPermission call during
            // this pass is not lost and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lordanex.mobileapp.my_business.Permission permission = mPermission;
        java.lang.String permissionTitle = null;
        boolean permissionExpanded = false;
        // Example: after setPermission the flags are 0x1 and 0x1 & 0x3 is nonzero, and after
        // invalidateAll 0x2 & 0x3 is nonzero; only a pass with no pending bit skips the updates.
        if ((dirtyFlags & 0x3L) != 0) {
            if (permission != null) {
                permissionTitle = permission.getTitle();
                permissionExpanded = permission.getExpanded();
            }
            TextViewBindingAdapter.setText(this.mboundView1, permissionTitle);
            // Uses GONE rather than INVISIBLE, so a collapsed group takes no space; a null
            // Permission counts as collapsed and shows no title.
            this.chipGroup.setVisibility(permissionExpanded ? View.VISIBLE : View.GONE);
        }
    }
}
