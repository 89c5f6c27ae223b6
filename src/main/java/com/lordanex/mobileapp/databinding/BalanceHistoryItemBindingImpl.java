/*
 * Writes one balance history row into four TextViews: a transaction type label, a readable date
 * and time, and formatted starting and ending balances. Each setter stores its input, ORs in its
 * own dirty bit and requests a rebind. executeBindings takes and clears the bits under the lock,
 * then recomputes all four strings from the current inputs. A null detail, Context, transaction or
 * formatter leaves the strings that depend on it null, so those views are cleared rather than
 * keeping old text.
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
import com.lordanex.mobileapp.utils.DateTimeUtils;

public class BalanceHistoryItemBindingImpl extends BalanceHistoryItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // All five views come from bound slots, so no id map is needed.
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

    public BalanceHistoryItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: index 0 is the root LinearLayout, and indexes 1 to 4 are the four TextViews
        // in the order they are filled.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private BalanceHistoryItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView4 = (android.widget.TextView) bindings[4];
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
                // Assigns instead of ORing, but any nonzero value meets the 0x1f mask, so every
                // view is rewritten on the next pass.
                mDirtyFlags = 0x10L;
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
        // Matches the id against the four known variables and casts the value to that type; a
        // value of the wrong type throws ClassCastException, and an unknown id returns false.
        if (BR.balanceDetail == variableId) {
            setBalanceDetail((com.lordanex.mobileapp.model.BalanceDetail) variable);
        }
        else if (BR.context == variableId) {
            setContext((android.content.Context) variable);
        }
        else if (BR.transactionSettings == variableId) {
            setTransactionSettings((com.lordanex.mobileapp.model.TransactionSettings) variable);
        }
        else if (BR.numberFormatter == variableId) {
            setNumberFormatter((com.lordanex.mobileapp.utils.NumberFormatter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBalanceDetail(@Nullable com.lordanex.mobileapp.model.BalanceDetail BalanceDetail) {
        this.mBalanceDetail = BalanceDetail;
        // Synchronized because executeBindings reads and clears the same field under this lock.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of this binding see the change; requestRebind then schedules
        // executeBindings instead of running it, so setters called together share one pass.
        notifyPropertyChanged(BR.balanceDetail);
        super.requestRebind();
    }

    @Override
    public void setContext(@Nullable android.content.Context Context) {
        this.mContext = Context;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.context);
        super.requestRebind();
    }

    @Override
    public void setTransactionSettings(@Nullable com.lordanex.mobileapp.model.TransactionSettings TransactionSettings) {
        this.mTransactionSettings = TransactionSettings;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.transactionSettings);
        super.requestRebind();
    }

    @Override
    public void setNumberFormatter(@Nullable com.lordanex.mobileapp.utils.NumberFormatter NumberFormatter) {
        this.mNumberFormatter = NumberFormatter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.numberFormatter);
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
            // Copying and zeroing the flags in one locked step means a setter that runs during
            // binding sets a fresh bit and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lordanex.mobileapp.model.BalanceDetail balanceDetail = mBalanceDetail;
        android.content.Context context = mContext;
        com.lordanex.mobileapp.model.TransactionSettings transactionSettings = mTransactionSettings;
        com.lordanex.mobileapp.utils.NumberFormatter numberFormatter = mNumberFormatter;
        java.lang.String balanceDetailTypeStr = null;
        java.lang.String balanceDetailDate = null;
        java.lang.String balanceDetailStarting = null;
        java.lang.String balanceDetailEnding = null;
        // 0x1f covers all five bits, so a change to any single input rewrites all four texts; for
        // example, setNumberFormatter sets 0x8, and 0x8 & 0x1f = 0x8.
        if ((dirtyFlags & 0x1fL) != 0) {
            if (balanceDetail != null) {
                // Without a Context the type label stays null.
                if (context != null) {
                    balanceDetailTypeStr = balanceDetail.getTransactionTypeStr(context);
                }
                if (balanceDetail.getTransaction() != null) {
                    // The date needs the detail's transaction; a null transaction leaves the date
                    // null.
                    balanceDetailDate = DateTimeUtils.toReadableDateAndTime(balanceDetail.getTransaction().getTimestamp());
                }
                // Both balances need the formatter; transactionSettings is passed on even when it
                // is null.
                if (numberFormatter != null) {
                    balanceDetailStarting = numberFormatter.handleBigDecimal(balanceDetail.getStatingBalance(), transactionSettings);
                    balanceDetailEnding = numberFormatter.handleBigDecimal(balanceDetail.getEndingBalance(), transactionSettings);
                }
            }
            // Runs even when balanceDetail is null, so all four views are cleared for an empty
            // row.
            TextViewBindingAdapter.setText(this.mboundView1, balanceDetailTypeStr);
            TextViewBindingAdapter.setText(this.mboundView2, balanceDetailDate);
            TextViewBindingAdapter.setText(this.mboundView3, balanceDetailStarting);
            TextViewBindingAdapter.setText(this.mboundView4, balanceDetailEnding);
        }
    }
}
