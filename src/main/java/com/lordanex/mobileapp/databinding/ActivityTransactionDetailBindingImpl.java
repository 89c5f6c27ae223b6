/*
 * Concrete binding for the transaction-detail screen that finds the layout's views in one pass,
 * accepts six variables through setVariable, and copies customer, profit and transaction values
 * into image and text views on each rebind. The setters for customer, profit, transaction,
 * numberFormatter and transactionSettings store the value, set their own bit in mDirtyFlags,
 * report the property change and request a rebind, in that order. executeBindings then takes the
 * flags and zeroes them under the lock, and refreshes only the view groups whose mask shares a bit
 * with them. Bit 0x20 is part of every mask, so invalidateAll redraws all of them.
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
import com.lordanex.mobileapp.utils.DataBindingAdapter;
import com.lordanex.mobileapp.utils.DateTimeUtils;

public class ActivityTransactionDetailBindingImpl extends ActivityTransactionDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 8 are not listed here; mapBindings fills them from the tags of the views that
        // take binding expressions, and the constructor clears those tags afterwards.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.listProducts, 9);
        sViewsWithIds.put(R.id.mediaFragmentHolder, 10);
        sViewsWithIds.put(R.id.tvPaymentMethodToLbl, 11);
        sViewsWithIds.put(R.id.tvProfitLbl, 12);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * mboundView6 to 8 receive the date, total bill and total paid text but are not exposed by the
     * parent class, so only this class holds them.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityTransactionDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root at 0, tagged views at 1 to 8, id-only views at 9 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityTransactionDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView8 = (android.widget.TextView) bindings[8];
        // Clears the tags of the root and of every view found by tag; the id-only views in slots 9
        // to 12 keep theirs.
        this.ivCustomer.setTag(null);
        this.mboundView0.setTag(null);
        this.mboundView6.setTag(null);
        this.mboundView7.setTag(null);
        this.mboundView8.setTag(null);
        this.tvAddress.setTag(null);
        this.tvCustomerName.setTag(null);
        this.tvCustomerPhone.setTag(null);
        this.tvProfitValue.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 lies outside every setter's bit, and each mask in executeBindings includes
                // it, so this forces all three view groups to refresh.
                mDirtyFlags = 0x20L;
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
        // Dispatches on BR ids; an unknown id leaves variableSet false so the caller learns the
        // variable does not belong to this layout.
        if (BR.customer == variableId) {
            setCustomer((com.lordanex.mobileapp.database.entities.Party) variable);
        }
        else if (BR.profit == variableId) {
            setProfit((String) variable);
        }
        else if (BR.transaction == variableId) {
            setTransaction((com.lordanex.mobileapp.database.entities.DbTransaction) variable);
        }
        else if (BR.numberFormatter == variableId) {
            setNumberFormatter((com.lordanex.mobileapp.utils.NumberFormatter) variable);
        }
        else if (BR.transactionSettings == variableId) {
            setTransactionSettings((com.lordanex.mobileapp.model.TransactionSettings) variable);
        }
        else if (BR.transactionTypeHelper == variableId) {
            setTransactionTypeHelper((com.lordanex.mobileapp.utils.TransactionTypeHelper) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCustomer(@Nullable com.lordanex.mobileapp.database.entities.Party Customer) {
        // Bit 0x1 marks only the customer views dirty; the rebind is scheduled, not run here, so
        // several setter calls in a row can share one executeBindings pass.
        this.mCustomer = Customer;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.customer);
        super.requestRebind();
    }

    @Override
    public void setProfit(@Nullable String Profit) {
        // Bit 0x2 selects only the profit text block in executeBindings.
        this.mProfit = Profit;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.profit);
        super.requestRebind();
    }

    @Override
    public void setTransaction(@Nullable com.lordanex.mobileapp.database.entities.DbTransaction Transaction) {
        // Bit 0x4 lies in mask 0x3c, so a new transaction redraws date, total bill and total paid
        // together.
        this.mTransaction = Transaction;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.transaction);
        super.requestRebind();
    }

    @Override
    public void setNumberFormatter(@Nullable com.lordanex.mobileapp.utils.NumberFormatter NumberFormatter) {
        this.mNumberFormatter = NumberFormatter;
        synchronized(this) {
            // Bit 0x8 also falls in mask 0x3c, so changing the formatter re-formats both totals
            // even when the transaction is unchanged.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.numberFormatter);
        super.requestRebind();
    }

    @Override
    public void setTransactionSettings(@Nullable com.lordanex.mobileapp.model.TransactionSettings TransactionSettings) {
        this.mTransactionSettings = TransactionSettings;
        synchronized(this) {
            // Bit 0x10 is in mask 0x3c as well, since the settings are passed into each
            // handleBigDecimal call.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.transactionSettings);
        super.requestRebind();
    }

    @Override
    public void setTransactionTypeHelper(@Nullable com.lordanex.mobileapp.utils.TransactionTypeHelper TransactionTypeHelper) {
        this.mTransactionTypeHelper = TransactionTypeHelper;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags under the lock means a setter running during this pass
        // sets bits for the next rebind instead of having them wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lordanex.mobileapp.database.entities.Party customer = mCustomer;
        com.lordanex.mobileapp.database.entities.DbTransaction transaction = mTransaction;
        com.lordanex.mobileapp.utils.NumberFormatter numberFormatter = mNumberFormatter;
        com.lordanex.mobileapp.model.TransactionSettings transactionSettings = mTransactionSettings;
        // All display strings start null; when their source object is null they stay null and the
        // text views are given null, which shows as empty.
        java.lang.String customerName = null;
        java.lang.String customerPhone = null;
        java.lang.String customerAddress = null;
        java.lang.String customerThumbnail = null;
        java.lang.String customerUpdatedAt = null;
        java.lang.String transactionDate = null;
        java.lang.String transactionTotalBill = null;
        java.lang.String transactionTotalPaid = null;
        // Worked example: after only setProfit, dirtyFlags is 0x2, and 0x2 & 0x21 and 0x2 & 0x3c
        // are both 0, so only the 0x22 block runs; after invalidateAll, 0x20 matches all three
        // masks.
        if ((dirtyFlags & 0x21L) != 0) {
            if (customer != null) {
                customerName = customer.getName();
                customerPhone = customer.getPhone();
                customerAddress = customer.getAddress();
                customerThumbnail = customer.getThumbnail();
                customerUpdatedAt = customer.getUpdatedAt();
            }
            // Runs even when customer is null, passing null for both the thumbnail and the
            // updatedAt arguments.
            DataBindingAdapter.loadImage(this.ivCustomer, customerThumbnail, customerUpdatedAt);
            TextViewBindingAdapter.setText(this.tvCustomerName, customerName);
            TextViewBindingAdapter.setText(this.tvCustomerPhone, customerPhone);
            TextViewBindingAdapter.setText(this.tvAddress, customerAddress);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // The profit string is shown as given, with no formatting step.
            TextViewBindingAdapter.setText(this.tvProfitValue, mProfit);
        }
        if ((dirtyFlags & 0x3cL) != 0) {
            if (transaction != null) {
                // The date needs only the transaction, not the formatter or the settings.
                transactionDate = DateTimeUtils.toReadableDateAndTime(transaction.getTimestamp());
                // Without a formatter both totals stay null and their views show empty text, while
                // the date is still set.
                if (numberFormatter != null) {
                    transactionTotalBill = numberFormatter.handleBigDecimal(transaction.getTotalBill(), transactionSettings);
                    transactionTotalPaid = numberFormatter.handleBigDecimal(transaction.getTotalPaid(), transactionSettings);
                }
            }
            TextViewBindingAdapter.setText(this.mboundView6, transactionDate);
            TextViewBindingAdapter.setText(this.mboundView7, transactionTotalBill);
            TextViewBindingAdapter.setText(this.mboundView8, transactionTotalPaid);
        }
    }
}
