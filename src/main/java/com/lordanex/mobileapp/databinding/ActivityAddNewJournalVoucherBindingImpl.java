/*
 * Fills the journal voucher screen from two variables: the selected transaction's timestamp, shown
 * readable in tvTransationDate, and the debit and credit values, shown in the two text views at
 * slots 2 and 3. Each setter ORs its own bit into mDirtyFlags (0x1 transaction, 0x2 debit and
 * credit) and requests a rebind, while invalidateAll sets 0x4. executeBindings takes and clears
 * the flags under the lock and refreshes only the views whose bits are set, so the two groups
 * update independently.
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
import com.lordanex.mobileapp.R;
import com.lordanex.mobileapp.utils.DateTimeUtils;

public class ActivityAddNewJournalVoucherBindingImpl extends ActivityAddNewJournalVoucherBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views that have ids but no expressions get fixed slots 4 to 11; slots 0 to 3 hold the
        // root and the three text views bound to expressions, found by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.changeData, 4);
        sViewsWithIds.put(R.id.partyAutoCompleteTextView, 5);
        sViewsWithIds.put(R.id.btnSelectAccount, 6);
        sViewsWithIds.put(R.id.recyclerSelectedAccounts, 7);
        sViewsWithIds.put(R.id.tvNoAccountSelected, 8);
        sViewsWithIds.put(R.id.recylerPaymentMethods, 9);
        sViewsWithIds.put(R.id.fragmentMediaHolder, 10);
        sViewsWithIds.put(R.id.fabSave, 11);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityAddNewJournalVoucherBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: 0 to 3 from tags, 4 to 11 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityAddNewJournalVoucherBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's parameter order, not numeric order;
        // bindings[1], the tagged date view, comes last as tvTransationDate.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[11]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.AutoCompleteTextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView0.setTag(null);
        this.mboundView2.setTag(null);
        this.mboundView3.setTag(null);
        this.tvTransationDate.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 matches both masks used in executeBindings (0x5 and 0x6), so a full
                // invalidate rewrites all three texts.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.selectedTransaction == variableId) {
            setSelectedTransaction((com.lordanex.mobileapp.database.entities.DbTransaction) variable);
        }
        else if (BR.debitCreditValue == variableId) {
            // The argument is cast, so a value of another type throws ClassCastException; null is
            // accepted.
            setDebitCreditValue((com.lordanex.mobileapp.view_model.AddNewJournalVoucherViewModel.DebitCreditValue) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelectedTransaction(@Nullable com.lordanex.mobileapp.database.entities.DbTransaction SelectedTransaction) {
        this.mSelectedTransaction = SelectedTransaction;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.selectedTransaction);
        super.requestRebind();
    }

    @Override
    public void setDebitCreditValue(@Nullable com.lordanex.mobileapp.view_model.AddNewJournalVoucherViewModel.DebitCreditValue DebitCreditValue) {
        this.mDebitCreditValue = DebitCreditValue;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.debitCreditValue);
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
            // Flags are cleared before the fields are read, so a setter that runs mid-pass keeps
            // its bit for the next pass.
            mDirtyFlags = 0;
        }
        com.lordanex.mobileapp.database.entities.DbTransaction selectedTransaction = mSelectedTransaction;
        com.lordanex.mobileapp.view_model.AddNewJournalVoucherViewModel.DebitCreditValue debitCreditValue = mDebitCreditValue;
        java.lang.String selectedTransactionTimestamp = null;
        java.lang.String debitCreditValueDebit = null;
        java.lang.String debitCreditValueCredit = null;
        // Example: after setSelectedTransaction alone the flags are 0x1; 0x1 & 0x5 is 1, so the
        // date updates, while 0x1 & 0x6 is 0 and the debit and credit texts stay as they were.
        if ((dirtyFlags & 0x5L) != 0) {
            if (selectedTransaction != null) {
                selectedTransactionTimestamp = selectedTransaction.getTimestamp();
            }
            // A null transaction passes a null timestamp to the formatter.
            TextViewBindingAdapter.setText(this.tvTransationDate, DateTimeUtils.toReadableDateAndTime(selectedTransactionTimestamp));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            if (debitCreditValue != null) {
                // String.valueOf turns each value into text; with a null value object both texts
                // are set to null and the views are cleared.
                debitCreditValueDebit = java.lang.String.valueOf(debitCreditValue.getDebit());
                debitCreditValueCredit = java.lang.String.valueOf(debitCreditValue.getCredit());
            }
            TextViewBindingAdapter.setText(this.mboundView2, debitCreditValueDebit);
            TextViewBindingAdapter.setText(this.mboundView3, debitCreditValueCredit);
        }
    }
}
