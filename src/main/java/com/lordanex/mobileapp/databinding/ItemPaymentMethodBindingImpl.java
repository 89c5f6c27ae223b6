/*
 * Fills a payment method row with its title, description and amount string, formatting the amount
 * through the method's getAmountStr with the current transaction settings. The two icon views are
 * found by resource id and passed to the base class, while the three TextViews are held here. The
 * method sets bit 0x1, the settings set 0x2, and invalidateAll sets 0x4. executeBindings snapshots
 * and clears the flags under the lock and rewrites all three texts whenever any of these bits is
 * set.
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

public class ItemPaymentMethodBindingImpl extends ItemPaymentMethodBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The edit icon is slot 4 and the delete icon slot 5. Slots 0 to 3 are the root layout and
        // three TextViews.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivEditPayment, 4);
        sViewsWithIds.put(R.id.ivDelete, 5);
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
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemPaymentMethodBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover indices 0 to 5, matching the highest slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemPaymentMethodBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes slot 5 (delete) before slot 4 (edit) to match the base constructor's
        // delete-then-edit parameters. Swapping them would wire each public field to the other
        // icon.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView3 = (android.widget.TextView) bindings[3];
        // Clears the bound views' tags after they are stored. setRootTag then ties this binding to
        // root.
        this.mboundView0.setTag(null);
        this.mboundView1.setTag(null);
        this.mboundView2.setTag(null);
        this.mboundView3.setTag(null);
        setRootTag(root);
        // The first pass writes all three texts even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4, dropping any pending variable bits. 0x4 is inside the 0x7 mask, so
                // every text is still rewritten.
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
        if (BR.paymentMethod == variableId) {
            setPaymentMethod((com.lordanex.mobileapp.database.entities.PaymentMethod) variable);
        }
        else if (BR.transactionSettings == variableId) {
            setTransactionSettings((com.lordanex.mobileapp.model.TransactionSettings) variable);
        }
        else {
            // Any id other than the two handled returns false and changes nothing.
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
            // Bit 0x2 marks new settings. It causes title and description to be rewritten along
            // with the amount.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.transactionSettings);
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
        java.lang.String paymentMethodDescription = null;
        java.lang.String paymentMethodAmountStr = null;
        // Example: setTransactionSettings alone gives 0x2, and 0x2 & 0x7 is nonzero, so the title
        // and description are rewritten along with the amount.
        if ((dirtyFlags & 0x7L) != 0) {
            // A null payment method leaves all three texts null. mTransactionSettings may still be
            // null when passed below.
            if (paymentMethod != null) {
                paymentMethodTitle = paymentMethod.getTitle();
                paymentMethodDescription = paymentMethod.getDescription();
                // Uses the one-argument overload with settings only, unlike the payment summary
                // row, which also passes currency info.
                paymentMethodAmountStr = paymentMethod.getAmountStr(mTransactionSettings);
            }
            TextViewBindingAdapter.setText(this.mboundView1, paymentMethodTitle);
            TextViewBindingAdapter.setText(this.mboundView2, paymentMethodDescription);
            TextViewBindingAdapter.setText(this.mboundView3, paymentMethodAmountStr);
        }
    }
}
