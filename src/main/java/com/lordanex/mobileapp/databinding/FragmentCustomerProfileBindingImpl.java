/*
 * Binds an available-credits number to the customer profile layout. setAvailableCredits stores the
 * value, sets bit 0x1 and requests a rebind; executeBindings then clears the pending bits and
 * writes the value as text into mboundView1. The other six views are only located and passed to
 * the superclass, and none of them is written here.
 */
package com.lordanex.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lordanex.mobileapp.R;

public class FragmentCustomerProfileBindingImpl extends FragmentCustomerProfileBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Indices 2 to 7 are found by resource id through this map. Indices 0 and 1 are found by
        // binding tag. The count of 8 passed to mapBindings covers indices 0 to 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tilClientEmail, 2);
        sViewsWithIds.put(R.id.etClientEmail, 3);
        sViewsWithIds.put(R.id.btnSearchClient, 4);
        sViewsWithIds.put(R.id.recyclerCustomerSubscriptions, 5);
        sViewsWithIds.put(R.id.tvError, 6);
        sViewsWithIds.put(R.id.progLoading, 7);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public FragmentCustomerProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentCustomerProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (android.widget.ProgressBar) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 is the full-invalidation bit. The 0x3 mask in executeBindings matches either
            // this bit or the credits bit 0x1.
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
        // Id 7 is the same id setAvailableCredits notifies. Any other id returns false. A value
        // that is not a Double throws ClassCastException at the cast.
        if (7 == variableId) {
            setAvailableCredits((Double) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAvailableCredits(@Nullable Double AvailableCredits) {
        this.mAvailableCredits = AvailableCredits;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the count passed to super is 0), so there is never
        // a change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Double availableCredits = mAvailableCredits;
        java.lang.String availableCreditsText = null;

        // safeUnbox turns null into 0.0. String.valueOf then applies no rounding or grouping, so
        // null shows as "0.0", 12.5 as "12.5" and 100 as "100.0".
        if ((dirtyFlags & 0x3L) != 0) {

                    // read String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(availableCredits))
                    availableCreditsText = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(availableCredits));
        }
        // This uses the same mask as the computation above, so the text is written exactly when it
        // was recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, availableCreditsText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
