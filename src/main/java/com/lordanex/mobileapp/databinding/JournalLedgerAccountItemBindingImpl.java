/*
 * Writes a JournalLedgerAccountType's title into the TextView that sits inside the item's root
 * LinearLayout. setJournalAccount stores the value, sets dirty bit 0x1, notifies property 38 and
 * requests a rebind, while invalidateAll sets bit 0x2. executeBindings takes and clears the bits
 * under the object lock, reads the title from the stored account if one is set, and applies it to
 * the TextView. Nothing inside the account is observed, so a title changed after binding shows
 * only at the next rebind.
 */
package com.lordanex.mobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lordanex.mobileapp.view_model.AddNewJournalVoucherViewModel;

public class JournalLedgerAccountItemBindingImpl extends JournalLedgerAccountItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slot 1 is the TextView that receives the title; slot 0, the root LinearLayout, carries no
     * bound value.
     */
    @NonNull
    private final android.widget.TextView mboundView1;

    private long mDirtyFlags = -1L;
    public JournalLedgerAccountItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root at index 0 and the title TextView at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private JournalLedgerAccountItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // id of the "journalAccount" variable
        if (38 == variableId) {
            // Id 38 is the journalAccount variable; passing a value of any other type with this id
            // fails the cast.
            setJournalAccount((com.lordanex.mobileapp.view_model.AddNewJournalVoucherViewModel.JournalLedgerAccountType) variable);
        }
        else {
            // Other ids are refused with false, so the caller can try another binding or ignore
            // the variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setJournalAccount(@Nullable AddNewJournalVoucherViewModel.JournalLedgerAccountType JournalAccount) {
        this.mJournalAccount = JournalAccount;
        synchronized(this) {
            // Set under the lock that executeBindings uses to take and clear the flags, so a
            // change made during a pass is kept for the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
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
        java.lang.String journalAccountTitle = null;
        // Read after the flags are cleared, so this pass uses the newest account even if it was
        // set mid-pass.
        com.lordanex.mobileapp.view_model.AddNewJournalVoucherViewModel.JournalLedgerAccountType journalAccount = mJournalAccount;

        if ((dirtyFlags & 0x3L) != 0) {



                // With no account bound, journalAccountTitle stays null and the TextView is given
                // null text.
                if (journalAccount != null) {
                    // read journalAccount.title
                    journalAccountTitle = journalAccount.getTitle();
                }
        }
        // Both checks use mask 0x3, so a new account and a full refresh lead to the same update.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, journalAccountTitle);
        }
    }
}
