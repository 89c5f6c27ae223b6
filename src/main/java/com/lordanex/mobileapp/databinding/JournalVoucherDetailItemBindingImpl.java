/*
 * Binds a JournalAccount to a row of three text views: the title, a label that the account builds
 * from the root view's Context, and the amount as text in the base class's etAmount view. Setting
 * the account or calling invalidateAll sets bits in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the lock, reads the account once and
 * writes all three strings. No fields of the account are observed, so changes inside it show only
 * after setJournalAccount or invalidateAll runs again.
 */
package com.lordanex.mobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views that the base class does not expose and a bit set of pending changes; all view
 * updates happen in executeBindings.
 */
public class JournalVoucherDetailItemBindingImpl extends JournalVoucherDetailItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout containerLayout;
    @NonNull
    private final android.widget.TextView titleView;
    @NonNull
    private final android.widget.TextView labelView;

    /**
     * Starts with every bit set, so any bind pass sees bits 0x1 and 0x2; the constructor's
     * invalidateAll then replaces this with 0x2.
     */
    private long mDirtyFlags = -1L;
    public JournalVoucherDetailItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the root and its tagged children into a 4-slot array: slot 0 is the
        // root layout, 1 and 2 are the title and label, and 3 goes to the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private JournalVoucherDetailItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            );
        // etAmount is a base-class field; its tag is cleared like those of the views captured
        // below.
        this.etAmount.setTag(null);
        this.containerLayout = (LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        this.labelView = (android.widget.TextView) bindings[2];
        this.labelView.setTag(null);
        // setRootTag links this binding to the root view, and invalidateAll schedules the first
        // full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x2 alone already means that every view is
                // refreshed.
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
        // Only id 38 is accepted, which is the same id that setJournalAccount reports; any other
        // id returns false and changes nothing. A value of the wrong type fails the cast with
        // ClassCastException.
        if (38 == variableId) {
            setJournalAccount((com.lordanex.mobileapp.model.JournalAccount) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setJournalAccount(@Nullable com.lordanex.mobileapp.model.JournalAccount JournalAccount) {
        // The field is written before the lock; bit 0x1 then accumulates with any pending bits
        // until executeBindings clears them.
        this.mJournalAccount = JournalAccount;
        synchronized(this) {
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
        // The bits are copied and cleared in one locked step, so a setter that runs during the
        // bind sets fresh bits and requests another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidLordanexMobileappModelJournalAccountGetTitleJavaLangString = null;
        double androidLordanexMobileappModelJournalAccountGetAmount = 0.0;
        java.lang.String androidLordanexMobileappModelJournalAccountGetAmountJavaLangString = null;
        com.lordanex.mobileapp.model.JournalAccount journalAccount = mJournalAccount;
        java.lang.String javaLangStringPayGetCashLbl = null;

        // Either bit 0x1 (new account) or bit 0x2 (full refresh) leads here. With a null account
        // the title and label stay null and the amount stays 0.0, so etAmount shows "0.0". An
        // amount of 12.5 becomes "12.5" through String.valueOf.
        if ((dirtyFlags & 0x3L) != 0) {



                if (journalAccount != null) {
                    // read journalAccount.getAmount()
                    androidLordanexMobileappModelJournalAccountGetAmount = journalAccount.getAmount();
                    // read journalAccount.getTitle()
                    androidLordanexMobileappModelJournalAccountGetTitleJavaLangString = journalAccount.getTitle();
                    // read journalAccount::getPayGetCashLbl
                    javaLangStringPayGetCashLbl = journalAccount.getPayGetCashLbl(getRoot().getContext());
                }


                // read String.valueOf(journalAccount.getAmount())
                androidLordanexMobileappModelJournalAccountGetAmountJavaLangString = java.lang.String.valueOf(androidLordanexMobileappModelJournalAccountGetAmount);
        }
        // Uses the same mask as the block above, so the values written are always the ones just
        // computed; all three views are set together even if only one value changed.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAmount, androidLordanexMobileappModelJournalAccountGetAmountJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, androidLordanexMobileappModelJournalAccountGetTitleJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelView, javaLangStringPayGetCashLbl);
        }
    }
}
