/*
 * Keeps a payment-option radio button in step with a PaymentMethod and defers view updates until
 * the next rebind. setPaymentMethod stores the value, sets dirty bit 0x1 and schedules a rebind,
 * while invalidateAll sets bit 0x2, which means refresh everything. executeBindings reads and
 * clears the flags under the object lock and, if either bit is set, copies the title and checked
 * state onto the button. The flags are the only state the setters and the binding pass share.
 */
package com.lordanex.mobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lordanex.mobileapp.BR;

public class ItemPaymentMethodOptionBindingImpl extends ItemPaymentMethodOptionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemPaymentMethodOptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has a single slot, and slot 0 holds the root, which here is the radio
        // button itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemPaymentMethodOptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[0]
            );
        // Clears the lookup tag the layout put on the view, now that a field holds the view;
        // setRootTag then stores this binding on the root.
        this.radioPaymentOption.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 bit is dropped because 0x2 already
                // covers it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, that is, when a setter or invalidateAll has run since the
            // last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Lets generic code set the variable by id; any other id changes nothing and returns
        // false, and a value that is not a PaymentMethod fails the cast.
        if (BR.paymentMethod == variableId) {
            setPaymentMethod((com.lordanex.mobileapp.database.entities.PaymentMethod) variable);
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
            mDirtyFlags |= 0x1L;
        }
        // Property listeners are told at once, but the views change only when the scheduled rebind
        // runs.
        notifyPropertyChanged(BR.paymentMethod);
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
            // Copies and clears the flags under the lock, so a setter call that arrives during
            // this pass sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lordanex.mobileapp.database.entities.PaymentMethod paymentMethod = mPaymentMethod;
        java.lang.String paymentMethodTitle = null;
        boolean paymentMethodIsChecked = false;
        // The 0x3 mask covers both bits: after setPaymentMethod the flags are 0x1 and 0x1 & 0x3 =
        // 1, and after invalidateAll 0x2 & 0x3 = 2, so both paths reach the view updates.
        if ((dirtyFlags & 0x3L) != 0) {
            if (paymentMethod != null) {
                paymentMethodTitle = paymentMethod.getTitle();
                paymentMethodIsChecked = paymentMethod.isChecked();
            }
            // With a null PaymentMethod the defaults above stay null and false, so the title is
            // cleared and the button is unchecked.
            CompoundButtonBindingAdapter.setChecked(this.radioPaymentOption, paymentMethodIsChecked);
            TextViewBindingAdapter.setText(this.radioPaymentOption, paymentMethodTitle);
        }
    }
}
