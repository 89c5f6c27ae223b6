/*
 * Implements the payment-method binding. Each setter stores a variable, sets a dirty bit and asks
 * for a rebind; executeBindings later takes and clears those bits under a lock and pushes only the
 * affected values into the views. Title and description are two-way: text watchers attached on the
 * first pass copy user edits back into the current PaymentMethod through the two inverse
 * listeners. The opening and payment amounts are formatted by the payment method using the
 * transaction settings and flow one way into the views. The enabled flag switches the
 * opening-amount field and the input layout at slot 2.
 */
package com.lordanex.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.lordanex.mobileapp.R;

public class ActivityAddNewPaymentMethodBindingImpl extends ActivityAddNewPaymentMethodBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fabSave, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView2;
    // listeners
    private InverseBindingListener etDescriptionandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mPaymentMethod.description
            //         is mPaymentMethod.setDescription((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etDescription);
            // localize variables for thread safety
            // paymentMethod != null
            boolean paymentMethodJavaLangObjectNull = false;
            // paymentMethod
            com.lordanex.mobileapp.database.entities.PaymentMethod paymentMethod = mPaymentMethod;

            // With no payment method there is no target, so the typed text stays only in the view.
            paymentMethodJavaLangObjectNull = (paymentMethod) != (null);
            if (paymentMethodJavaLangObjectNull) {
                paymentMethod.setDescription(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same as the description listener, except that it writes the title.
     */
    private InverseBindingListener etPaymentTitleandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mPaymentMethod.title
            //         is mPaymentMethod.setTitle((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPaymentTitle);
            // localize variables for thread safety
            // paymentMethod != null
            boolean paymentMethodJavaLangObjectNull = false;
            // paymentMethod
            com.lordanex.mobileapp.database.entities.PaymentMethod paymentMethod = mPaymentMethod;

            paymentMethodJavaLangObjectNull = (paymentMethod) != (null);
            if (paymentMethodJavaLangObjectNull) {
                paymentMethod.setTitle(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public ActivityAddNewPaymentMethodBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the number of view slots, 0 through 6, that mapBindings fills by walking the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityAddNewPaymentMethodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 is the description, 3 the opening amount, 4 the payment amount, 1 the title and 6
        // the save button. Slot 0 is the root frame and slot 2 the input layout, both kept
        // privately. A local field count of 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[6]
            );
        // Clears the tags that mapBindings used to find each bound view, which frees them for
        // other uses.
        this.etDescription.setTag(null);
        this.etOpeningAmount.setTag(null);
        this.etPaymentAmount.setTag(null);
        this.etPaymentTitle.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.google.android.material.textfield.TextInputLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root so that a later bind call on the same view can find it.
        setRootTag(root);
        // Queues the first full pass. Until that pass runs, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because bit 3 is inside every mask that
                // executeBindings checks (0x9, 0xe, 0xa, 0x8). This single bit therefore refreshes
                // every view and reattaches the watchers. It also replaces the all-ones starting
                // value.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the bits under the same lock the setters use, so a bit set just before this
            // call is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // 37: isPaymentEnabled, 51: paymentMethod, 78: transactionSettings
        boolean variableSet = true;
        if (37 == variableId) {
            setIsPaymentEnabled((java.lang.Boolean) variable);
        }
        else if (51 == variableId) {
            setPaymentMethod((com.lordanex.mobileapp.database.entities.PaymentMethod) variable);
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
    public void setIsPaymentEnabled(@Nullable java.lang.Boolean IsPaymentEnabled) {
        // The field is written before the bit is set under the lock, so a pass that finds the bit
        // also reads this value or a newer one.
        this.mIsPaymentEnabled = IsPaymentEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property callbacks registered for this id, then schedules a binding pass rather
        // than updating the views here.
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setPaymentMethod(@Nullable com.lordanex.mobileapp.database.entities.PaymentMethod PaymentMethod) {
        this.mPaymentMethod = PaymentMethod;
        synchronized(this) {
            // Bit 1 is in both 0xa and 0xe, so it refreshes the title, the description and both
            // amounts.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    @Override
    public void setTransactionSettings(@Nullable com.lordanex.mobileapp.model.TransactionSettings transactionSettings) {
        this.mTransactionSettings = transactionSettings;
        synchronized(this) {
            // Bit 2 appears only in 0xe, so it refreshes only the two amounts, which are the only
            // values formatted with the settings.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, this always returns false and no field change
        // triggers a rebind.
        switch (localFieldId) {
            default :
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits in one locked step means a setter that runs during the pass
        // sets its bit again and triggers another pass, instead of its change being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // isPaymentEnabled
        java.lang.Boolean isPaymentEnabled = mIsPaymentEnabled;
        // transactionSettings
        com.lordanex.mobileapp.model.TransactionSettings transactionSettings = mTransactionSettings;
        // isPaymentEnabled != null
        boolean isPaymentEnabledJavaLangObjectNull = false;
        // paymentMethod.amountStr(transactionSettings)
        java.lang.String paymentMethodAmountStrTransactionSettings = null;
        // isPaymentEnabled
        boolean isPaymentEnabled_ = false;
        // paymentMethod.openingAmountStr(transactionSettings)
        java.lang.String paymentMethodOpeningAmountStrTransactionSettings = null;
        // paymentMethod
        com.lordanex.mobileapp.database.entities.PaymentMethod paymentMethod = mPaymentMethod;
        // paymentMethod.title
        java.lang.String paymentMethodTitle = null;
        // paymentMethod.description
        java.lang.String paymentMethodDescription = null;

        if ((dirtyFlags & 0x9L) != 0) {
                // isPaymentEnabled != null
                isPaymentEnabledJavaLangObjectNull = (isPaymentEnabled) != (null);
            if (isPaymentEnabledJavaLangObjectNull) {
                isPaymentEnabled_ = androidx.databinding.ViewDataBinding.safeUnbox(isPaymentEnabled);
            }
        }
        // Example: after only setTransactionSettings, dirtyFlags is 0x4. 0x4 & 0xe is nonzero, so
        // both amount strings are rebuilt. 0x4 & 0xa and 0x4 & 0x9 are zero, so the title,
        // description and enabled state are left alone.
        if ((dirtyFlags & 0xeL) != 0) {
                // With no payment method, both amount strings stay null and that null is handed to
                // the fields.
                if (paymentMethod != null) {
                    // read paymentMethod.amountStr(transactionSettings)
                    paymentMethodAmountStrTransactionSettings = paymentMethod.getAmountStr(transactionSettings);
                    // read paymentMethod.openingAmountStr(transactionSettings)
                    paymentMethodOpeningAmountStrTransactionSettings = paymentMethod.getOpeningAmountStr(transactionSettings);
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {
                if (paymentMethod != null) {
                    // read paymentMethod.title
                    paymentMethodTitle = paymentMethod.getTitle();
                    // read paymentMethod.description
                    paymentMethodDescription = paymentMethod.getDescription();
                }
        }
        // On the first pass this text is set before the watchers below are attached, so the
        // initial fill does not call back into setDescription or setTitle.
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etDescription, paymentMethodDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPaymentTitle, paymentMethodTitle);
        }
        // Bit 3 is set only by invalidateAll, so the watchers are attached on that pass and not on
        // every ordinary change.
        if ((dirtyFlags & 0x8L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etDescription, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etDescriptionandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPaymentTitle, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPaymentTitleandroidTextAttrChanged);
        }
        // Only the opening amount and the layout in slot 2 follow the flag. The payment amount
        // field is not switched here.
        if ((dirtyFlags & 0x9L) != 0) {
            this.etOpeningAmount.setEnabled(isPaymentEnabled_);
            this.mboundView2.setEnabled(isPaymentEnabled_);
        }
        // These two fields have no inverse listener, so user edits to either amount are not
        // written back to the payment method by this binding.
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etOpeningAmount, paymentMethodOpeningAmountStrTransactionSettings);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPaymentAmount, paymentMethodAmountStrTransactionSettings);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isPaymentEnabled
        flag 1 (0x2L): paymentMethod
        flag 2 (0x4L): transactionSettings
        flag 3 (0x8L): text watchers
    flag mapping end*/
}
