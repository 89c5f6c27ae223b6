/*
 * Ties the manufacture-detail layout to its binding object. The constructor walks the inflated
 * view tree once and collects the root FrameLayout and five id-tagged views into a six-slot array.
 * It hands the five named views to the base class. One dirty bit records whether a bind pass is
 * pending, and executeBindings only clears it without writing to any view. The transactionSettings
 * variable is the only one setVariable recognises, and it is just stored.
 */
package com.lordanex.mobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lordanex.mobileapp.BR;
import com.lordanex.mobileapp.R;

public class ActivityManufactureDetailBindingImpl extends ActivityManufactureDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is reserved
        // for the root, so these ids take slots 1 to 5, and the array size passed below is 6.
        sViewsWithIds.put(R.id.recyclerRecipies, 1);
        sViewsWithIds.put(R.id.recyclerIngredients, 2);
        sViewsWithIds.put(R.id.additionalChargesDesc, 3);
        sViewsWithIds.put(R.id.additionalChargesValue, 4);
        sViewsWithIds.put(R.id.fragmentMediaHolder, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityManufactureDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityManufactureDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's parameter order, not slot order:
        // additionalChargesDesc (slot 3) comes first and recyclerRecipies (slot 1) comes last. The
        // 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's tag once mapping has read it. setRootTag then stores this binding on
        // the root so a later bind(View) can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with the single bit this binding uses.
                // hasPendingBindings stays true until executeBindings writes 0.
                mDirtyFlags = 0x1L;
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
        // A value for BR.transactionSettings must be a TransactionSettings or null; any other type
        // fails the cast with ClassCastException. Every other id leaves variableSet false.
        if (BR.transactionSettings == variableId) {
            setTransactionSettings((com.lordanex.mobileapp.model.TransactionSettings) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTransactionSettings(@Nullable com.lordanex.mobileapp.model.TransactionSettings TransactionSettings) {
        // The value is only assigned to the field declared in the base class; no dirty bit changes
        // here.
        this.mTransactionSettings = TransactionSettings;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
