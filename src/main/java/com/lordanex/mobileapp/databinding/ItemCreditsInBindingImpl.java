/*
 * Binds a ClientCreditsLog.CreditLog to four TextViews under a LinearLayout root. Calling
 * setCreditLog or invalidateAll raises a dirty bit and requests a rebind. executeBindings reads
 * and zeroes the bits under the lock. If bit 0x1 or 0x2 was raised, it writes the log's credits,
 * amount, party email and purchase date to views 1 to 4. No fields are observed, so edits inside
 * the current log are shown only after the log is set again or the binding is invalidated.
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

public class ItemCreditsInBindingImpl extends ItemCreditsInBinding {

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
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemCreditsInBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses five slots for the root and its four text views. These are located by layout tags,
        // since sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemCreditsInBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView4 = (android.widget.TextView) bindings[4];
        // Removes the binding tags now that the views are mapped.
        this.mboundView0.setTag(null);
        this.mboundView1.setTag(null);
        this.mboundView2.setTag(null);
        this.mboundView3.setTag(null);
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites all pending bits with 0x2. That bit alone is enough for
                // executeBindings to refill every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work while any bit is set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.creditLog == variableId) {
            setCreditLog((com.lordanex.mobileapp.my_business.ClientCreditsLog.CreditLog) variable);
        }
        else {
            variableSet = false;
        }
            // Returns false for IDs other than BR.creditLog.
            return variableSet;
    }

    @Override
    public void setCreditLog(@Nullable com.lordanex.mobileapp.my_business.ClientCreditsLog.CreditLog CreditLog) {
        this.mCreditLog = CreditLog;
        synchronized(this) {
            // Uses OR so that a pending invalidation bit survives alongside the new-log bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.creditLog);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and resets the flags atomically, so a setter that runs during this pass
            // raises its bit for the next one. Example: invalidateAll leaves 0x2, and 0x2 & 0x3 =
            // 2, which is nonzero, so the texts are refreshed.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lordanex.mobileapp.my_business.ClientCreditsLog.CreditLog creditLog = mCreditLog;
        java.lang.String creditLogCredits = null;
        java.lang.String creditLogAmount = null;
        java.lang.String creditLogPartyEmail = null;
        java.lang.String creditLogPurchaseDate = null;
        if ((dirtyFlags & 0x3L) != 0) {
            if (creditLog != null) {
                creditLogCredits = creditLog.getCredits();
                creditLogAmount = creditLog.getAmount();
                creditLogPartyEmail = creditLog.getPartyEmail();
                creditLogPurchaseDate = creditLog.getPurchaseDate();
            }
            // If creditLog was null, every string is still null here and all four views are
            // cleared.
            TextViewBindingAdapter.setText(this.mboundView1, creditLogCredits);
            TextViewBindingAdapter.setText(this.mboundView2, creditLogAmount);
            TextViewBindingAdapter.setText(this.mboundView3, creditLogPartyEmail);
            TextViewBindingAdapter.setText(this.mboundView4, creditLogPurchaseDate);
        }
    }
}
