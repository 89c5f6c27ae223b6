/*
 * Fills a product line of a transaction from three inputs: a detail, a type and settings. The
 * product title goes to the title view, and the text from getTotalBillDetailString goes to the
 * bill view. Setters store their value, set a bit in mDirtyFlags and request a rebind.
 * executeBindings clears the bits under the lock and rewrites only the views whose inputs changed.
 * The constructor calls invalidateAll so that the first pass fills both views.
 */
package com.lordanex.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TransactionDetailProductItemBindingImpl extends TransactionDetailProductItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public TransactionDetailProductItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 3 views; index 0 is the root LinearLayout, index 1 is passed up as
        // the title view and index 2 as the bill view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TransactionDetailProductItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor receives the title view from bindings[1] and the bill view from
        // bindings[2], matching the order of its parameters.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags the layout used to locate the two text views once they are captured.
        this.tvProductBill.setTag(null);
        this.tvProductTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 on its own makes the 0x9 and 0xf tests in executeBindings nonzero, so both
                // views refresh.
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
        if (76 == variableId) {
            setTransactionDetail((com.lordanex.mobileapp.database.entities.TransactionDetail) variable);
        }
        else if (79 == variableId) {
            // The cast unboxes, so the value for this id must be a non-null Integer.
            setTransactionType((int) variable);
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
    public void setTransactionDetail(@Nullable com.lordanex.mobileapp.database.entities.TransactionDetail TransactionDetail) {
        this.mTransactionDetail = TransactionDetail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }
    @Override
    public void setTransactionType(int TransactionType) {
        // A primitive int, so unlike the detail and settings setters a null value cannot reach the
        // field.
        this.mTransactionType = TransactionType;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }
    @Override
    public void setTransactionSettings(@Nullable com.lordanex.mobileapp.model.TransactionSettings TransactionSettings) {
        this.mTransactionSettings = TransactionSettings;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(78);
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
            // The flags are copied and cleared in one locked step, so changes made during the pass
            // mark bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lordanex.mobileapp.database.entities.TransactionDetail transactionDetailProduct = mTransactionDetail;
        int transactionType = mTransactionType;
        com.lordanex.mobileapp.model.TransactionSettings transactionSettings = mTransactionSettings;
        java.lang.String productTitle = null;
        java.lang.String transactionDetailGetTotalBillDetailStringTransactionSettingsTransactionType = null;
        com.lordanex.mobileapp.database.entities.Product transactionDetailProductValue = null;
        java.lang.String transactionDetailProductTitle = null;

        if ((dirtyFlags & 0xfL) != 0) {

                // 0x9 means the detail changed or everything was invalidated; only then is the
                // product title read again.
                if((dirtyFlags & 0x9L) != 0) {

                if (transactionDetailProduct != null) {
                    // read transactionDetail.product
                    transactionDetailProductValue = transactionDetailProduct.getProduct();
                }


                if (transactionDetailProductValue != null) {
                    // read transactionDetail.product.title
                    transactionDetailProductTitle = transactionDetailProductValue.getTitle();
                }
                    // If the detail, its product or the product title is null, productTitle stays
                    // null and the title view receives null.
                    if(transactionDetailProductTitle != null) {
                        productTitle = transactionDetailProductTitle;
                    }
                }
                // The bill string uses the root view's Context together with the settings and
                // type; with no detail it stays null.
                if (transactionDetailProduct != null) {
                    // read transactionDetail.getTotalBillDetailString(getRoot().context, transactionSettings, transactionType)
                    transactionDetailGetTotalBillDetailStringTransactionSettingsTransactionType = transactionDetailProduct.getTotalBillDetailString(getRoot().getContext(), transactionSettings, transactionType);
                }
        }
        // Example: after setTransactionType alone the flags are 0x2; 0x2 & 0xf is nonzero, so the
        // bill is rewritten, while 0x2 & 0x9 is 0, so the title is left untouched.
        if ((dirtyFlags & 0xfL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductBill, transactionDetailGetTotalBillDetailStringTransactionSettingsTransactionType);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductTitle, productTitle);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x8 before the
     * first pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): transactionDetail
        flag 1 (0x2L): transactionType
        flag 2 (0x4L): transactionSettings
        flag 3 (0x8L): null
    flag mapping end*/
}
