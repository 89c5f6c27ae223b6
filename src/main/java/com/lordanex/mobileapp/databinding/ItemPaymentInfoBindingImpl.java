/*
 * Shows a payment method's title and its formatted amount in two TextViews; the method's
 * getAmountStr builds the amount from the current currency info and transaction settings. Each of
 * the three variables sets its own dirty bit (0x1, 0x2, 0x4), and invalidateAll sets 0x8.
 * executeBindings snapshots and clears the flags under the lock and, if any bit is set, recomputes
 * both texts. Because the mask covers all four bits, changing only the settings or the currency
 * also reformats the amount.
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

public class ItemPaymentInfoBindingImpl extends ItemPaymentInfoBinding {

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
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemPaymentInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots, indices 0 to 2, with no id table and no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemPaymentInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView2 = (android.widget.TextView) bindings[2];
        // Clears the bound views' tags after they are stored. setRootTag then ties this binding to
        // root.
        this.mboundView0.setTag(null);
        this.mboundView1.setTag(null);
        this.mboundView2.setTag(null);
        setRootTag(root);
        // The first pass writes both texts even if none of the three variables has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 sits above the three variable bits and inside the 0xf mask. Assigning it
                // drops any pending variable bits without skipping work.
                mDirtyFlags = 0x8L;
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
        // Three ids are accepted. Any other id returns false and changes nothing.
        if (BR.paymentMethod == variableId) {
            setPaymentMethod((com.lordanex.mobileapp.database.entities.PaymentMethod) variable);
        }
        else if (BR.transactionSettings == variableId) {
            setTransactionSettings((com.lordanex.mobileapp.model.TransactionSettings) variable);
        }
        else if (BR.currencyInfo == variableId) {
            setCurrencyInfo((com.lordanex.mobileapp.model.CurrencyInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPaymentMethod(@Nullable com.lordanex.mobileapp.database.entities.PaymentMethod PaymentMethod) {
        this.mPaymentMethod = PaymentMethod;
        synchronized(this) {
            // Bit 0x1 marks a new payment method.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.paymentMethod);
        super.requestRebind();
    }

    @Override
    public void setTransactionSettings(@Nullable com.lordanex.mobileapp.model.TransactionSettings TransactionSettings) {
        this.mTransactionSettings = TransactionSettings;
        synchronized(this) {
            // Bit 0x2 marks new settings. It is enough to rebuild the amount string.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.transactionSettings);
        super.requestRebind();
    }

    @Override
    public void setCurrencyInfo(@Nullable com.lordanex.mobileapp.model.CurrencyInfo CurrencyInfo) {
        this.mCurrencyInfo = CurrencyInfo;
        synchronized(this) {
            // Bit 0x4 marks new currency info. It is enough to rebuild the amount string.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.currencyInfo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so field changes are never reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags together under the lock, so a setter called mid-bind
            // leaves a bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lordanex.mobileapp.database.entities.PaymentMethod paymentMethod = mPaymentMethod;
        java.lang.String paymentMethodTitle = null;
        java.lang.String paymentMethodAmountStr = null;
        // Example: setCurrencyInfo alone leaves 0x4, and 0x4 & 0xf is nonzero, so the title and
        // amount are both rewritten even though only a formatting input changed.
        if ((dirtyFlags & 0xfL) != 0) {
            // Only a null payment method skips the calls, leaving both texts null. Currency info
            // and settings may still be null here.
            if (paymentMethod != null) {
                paymentMethodTitle = paymentMethod.getTitle();
                // Reads mCurrencyInfo and mTransactionSettings at bind time, so their latest
                // values are used whatever order the setters ran in.
                paymentMethodAmountStr = paymentMethod.getAmountStr(mCurrencyInfo, mTransactionSettings);
            }
            TextViewBindingAdapter.setText(this.mboundView1, paymentMethodTitle);
            TextViewBindingAdapter.setText(this.mboundView2, paymentMethodAmountStr);
        }
    }
}
