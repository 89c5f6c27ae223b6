/*
 * Fills the balance sheet detail row from a model and transaction settings. Each setter stores its
 * value, sets one bit in mDirtyFlags and requests a rebind. executeBindings later reads and clears
 * the bits and writes only the TextViews those bits affect. tvKey depends on the model alone,
 * while tvValue depends on the model and the settings together through valueStr. Bit 0x4 is the
 * full-refresh bit that invalidateAll sets, so the first pass after construction fills both views.
 */
package com.lordanex.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class BalanceSheetCellDetailItemBindingImpl extends BalanceSheetCellDetailItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public BalanceSheetCellDetailItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout has three tagged views, so mapBindings fills a three-slot array: slot 0 holds
        // the root LinearLayout, and slots 1 and 2 hold the key and value TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private BalanceSheetCellDetailItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvKey.setTag(null);
        this.tvValue.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces the all-ones starting value with just the refresh bit,
                // which still passes both the 0x7 and the 0x5 masks in executeBindings.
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
        // Maps a numeric variable id to its typed setter; an id that matches neither branch
        // returns false, telling the caller this binding has no such variable.
        if (12 == variableId) {
            setBalanceSheetDetail((com.lordanex.mobileapp.model.KeyValueModel) variable);
        }
        else if (78 == variableId) {
            setTransactionSettings((com.lordanex.mobileapp.model.TransactionSettings) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBalanceSheetDetail(@Nullable com.lordanex.mobileapp.model.KeyValueModel BalanceSheetDetail) {
        this.mBalanceSheetDetail = BalanceSheetDetail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Fires property listeners for id 12, the same id that setVariable routes to this setter,
        // before the rebind is scheduled.
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setTransactionSettings(@Nullable com.lordanex.mobileapp.model.TransactionSettings TransactionSettings) {
        this.mTransactionSettings = TransactionSettings;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed up is 0, so there are no observed fields and a reported
        // field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and zeroed under one lock, so the view updates below use a
            // stable copy, and a setter that runs meanwhile sets a fresh bit for a later pass.
            mDirtyFlags = 0;
        }
        com.lordanex.mobileapp.model.KeyValueModel balanceSheetDetail = mBalanceSheetDetail;
        java.lang.String balanceSheetDetailKey = null;
        com.lordanex.mobileapp.model.TransactionSettings transactionSettings = mTransactionSettings;
        java.lang.String balanceSheetDetailValueStr = null;

        // Example: after only setTransactionSettings the bits are 0x2; 0x2 & 0x7 is non-zero, so
        // valueStr is recomputed, but 0x2 & 0x5 is zero, so the key is neither read nor written.
        if ((dirtyFlags & 0x7L) != 0) {

                if ((dirtyFlags & 0x5L) != 0) {
                    // A null model leaves both strings null, and the setText calls below then
                    // receive null.
                    if (balanceSheetDetail != null) {
                        // read balanceSheetDetail.key
                        balanceSheetDetailKey = balanceSheetDetail.getKey();
                    }
                }
                if (balanceSheetDetail != null) {
                    // read balanceSheetDetail.valueStr(transactionSettings)
                    balanceSheetDetailValueStr = balanceSheetDetail.valueStr(transactionSettings);
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvKey, balanceSheetDetailKey);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvValue, balanceSheetDetailValueStr);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): balanceSheetDetail
        flag 1 (0x2L): transactionSettings
        flag 2 (0x4L): null
    flag mapping end*/
}
