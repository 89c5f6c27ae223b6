/*
 * Binds the persons pager layout: the root FrameLayout plus five views found by id, a Button, a
 * RecyclerView, a LinearLayout, a RecyclerRefreshLayout and a TextView. There are no variables or
 * expressions, so the binding only tracks one dirty bit, which is set at construction and cleared
 * on the next executeBindings.
 */
package com.lordanex.mobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lordanex.mobileapp.R;

public class FragmentPersonsPagerBindingImpl extends FragmentPersonsPagerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id maps to a slot in the bindings array; slot 0 is the root, so six slots are
        // needed.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnAddNewCustomer, 1);
        sViewsWithIds.put(R.id.list, 2);
        sViewsWithIds.put(R.id.lytNoCustomers, 3);
        sViewsWithIds.put(R.id.refresh_layout, 4);
        sViewsWithIds.put(R.id.tvAddNewPerson, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentPersonsPagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentPersonsPagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views are handed to the superclass constructor in the order of its parameters. A
        // slot number changed in sViewsWithIds must be changed in this index list too, or the
        // casts receive the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (com.dinuscxj.refresh.RecyclerRefreshLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending means some flag bit is still set; after executeBindings resets it to 0 this
        // returns false until invalidateAll runs again.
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
