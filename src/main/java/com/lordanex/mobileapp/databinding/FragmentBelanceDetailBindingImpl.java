/*
 * Fills the balance-detail fragment's three balance texts from the bound data. Setting the balance
 * info, formatter or currency info ORs that value's dirty bit (0x1, 0x2 or 0x4) into mDirtyFlags,
 * sends a property change and requests a rebind. invalidateAll sets bit 0x8 instead. When
 * executeBindings runs, it copies and clears the flags under the lock. If any of the four bits is
 * set, it recomputes all three texts through the formatter, using the root view's Context and the
 * current currency info. If either the balance info or the formatter is null, all three texts are
 * set to null. Transaction settings are stored but not read by this pass.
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

public class FragmentBelanceDetailBindingImpl extends FragmentBelanceDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only the list and the two buttons are listed by id. The three TextViews in slots 1 to 3
        // are found through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerCash, 4);
        sViewsWithIds.put(R.id.fabTransfer, 5);
        sViewsWithIds.put(R.id.fabAddNew, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentBelanceDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root FrameLayout, three text views, the list and two buttons.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentBelanceDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts do not follow slot order. The parent expects fabAddNew, fabTransfer,
        // recyclerCash, then the customers, investments and vendors texts, so those come from
        // slots 6, 5, 4, 1, 3 and 2.
        super(bindingComponent, root, 0
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[6]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // These three views carry binding expressions; their tags are cleared once they have been
        // located.
        this.tvCustomersBalance.setTag(null);
        this.tvInvestments.setTag(null);
        this.tvVendorsBalance.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit, which lies outside the three per-variable bits but
                // inside the 0xf mask.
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
        // Each known id is cast to its model type and passed to its setter. A value of the wrong
        // type throws ClassCastException, while null is accepted.
        if (BR.balanceInfo == variableId) {
            setBalanceInfo((com.lordanex.mobileapp.model.report_models.BalanceInfoCustomerVendorStock) variable);
        }
        else if (BR.balanceTextFormatter == variableId) {
            setBalanceTextFormatter((com.lordanex.mobileapp.utils.BalanceTextFormatter) variable);
        }
        else if (BR.currencyInfo == variableId) {
            setCurrencyInfo((com.lordanex.mobileapp.model.CurrencyInfo) variable);
        }
        else if (BR.transactionSettings == variableId) {
            setTransactionSettings((com.lordanex.mobileapp.model.TransactionSettings) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBalanceInfo(@Nullable com.lordanex.mobileapp.model.report_models.BalanceInfoCustomerVendorStock BalanceInfo) {
        this.mBalanceInfo = BalanceInfo;
        synchronized(this) {
            // 0x1 marks the balance info as changed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.balanceInfo);
        super.requestRebind();
    }

    @Override
    public void setBalanceTextFormatter(@Nullable com.lordanex.mobileapp.utils.BalanceTextFormatter BalanceTextFormatter) {
        this.mBalanceTextFormatter = BalanceTextFormatter;
        synchronized(this) {
            // 0x2 marks the formatter as changed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.balanceTextFormatter);
        super.requestRebind();
    }

    @Override
    public void setCurrencyInfo(@Nullable com.lordanex.mobileapp.model.CurrencyInfo CurrencyInfo) {
        this.mCurrencyInfo = CurrencyInfo;
        synchronized(this) {
            // 0x4 marks the currency info as changed, so a new currency alone is enough to
            // reformat all three texts.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.currencyInfo);
        super.requestRebind();
    }

    @Override
    public void setTransactionSettings(@Nullable com.lordanex.mobileapp.model.TransactionSettings TransactionSettings) {
        // The value is stored without a dirty bit, a property change or a rebind request, so this
        // call alone does not refresh any view.
        this.mTransactionSettings = TransactionSettings;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a setter that runs during this
            // pass sets a new bit and gets another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lordanex.mobileapp.model.report_models.BalanceInfoCustomerVendorStock balanceInfo = mBalanceInfo;
        com.lordanex.mobileapp.utils.BalanceTextFormatter balanceTextFormatter = mBalanceTextFormatter;
        // Currency info is not null-checked here; it is handed to the formatter as it is.
        com.lordanex.mobileapp.model.CurrencyInfo currencyInfo = mCurrencyInfo;
        java.lang.CharSequence customersBalance = null;
        java.lang.CharSequence vendorsBalance = null;
        java.lang.CharSequence investments = null;
        // For example, after setCurrencyInfo alone the flags are 0x4, and 0x4 & 0xf is nonzero, so
        // all three texts are recomputed, not just one.
        if ((dirtyFlags & 0xfL) != 0) {
            // Both inputs are needed. If either is null, the three locals stay null and the texts
            // below are cleared.
            if (balanceInfo != null && balanceTextFormatter != null) {
                // The formatter is given the root view's Context, which it can use to look up
                // resources.
                android.content.Context context = getRoot().getContext();
                customersBalance = balanceTextFormatter.getCustomerBalance(context, balanceInfo.getCustomerBalance(), currencyInfo);
                vendorsBalance = balanceTextFormatter.getVendorBalance(context, balanceInfo.getVendorsBalance(), currencyInfo);
                investments = balanceTextFormatter.getInvestorsBalance(context, balanceInfo.getInvestments(), currencyInfo);
            }
            // These run even when formatting was skipped, so stale balances are replaced by null.
            TextViewBindingAdapter.setText(this.tvCustomersBalance, customersBalance);
            TextViewBindingAdapter.setText(this.tvVendorsBalance, vendorsBalance);
            TextViewBindingAdapter.setText(this.tvInvestments, investments);
        }
    }
}
