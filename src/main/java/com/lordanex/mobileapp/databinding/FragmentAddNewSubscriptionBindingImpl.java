/*
 * Concrete binding for the add-new-subscription layout. A static table maps each view id to a slot
 * index. The public constructor has mapBindings walk the view tree into a 15-slot array using that
 * table. The private constructor hands the slots to the superclass in its parameter order and
 * keeps slot 0 as the root FrameLayout. The layout has no variables or observed fields, so the
 * dirty flag only records whether a bind pass was requested, and executeBindings just clears it.
 */
package com.lordanex.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lordanex.mobileapp.R;

public class FragmentAddNewSubscriptionBindingImpl extends FragmentAddNewSubscriptionBinding  {

    /**
     * No included layouts, so mapBindings has nothing nested to expand.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Values are positions in the bindings array, with 0 kept for the root, so 14 ids plus the
        // root give the 15 slots passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tilClientEmail, 1);
        sViewsWithIds.put(R.id.etClientEmail, 2);
        sViewsWithIds.put(R.id.tilSubscriptionDate, 3);
        sViewsWithIds.put(R.id.etSubscriptionDate, 4);
        sViewsWithIds.put(R.id.tilSubscriptionDays, 5);
        sViewsWithIds.put(R.id.etSubscriptionDays, 6);
        sViewsWithIds.put(R.id.tilCurrency, 7);
        sViewsWithIds.put(R.id.etCurrencyUnit, 8);
        sViewsWithIds.put(R.id.tilAmountReceived, 9);
        sViewsWithIds.put(R.id.etAmountReceived, 10);
        sViewsWithIds.put(R.id.etRemarks, 11);
        sViewsWithIds.put(R.id.etAgentEmail, 12);
        sViewsWithIds.put(R.id.progLoading, 13);
        sViewsWithIds.put(R.id.fabSAve, 14);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public FragmentAddNewSubscriptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentAddNewSubscriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast takes the slot registered for that field: R.id.etAgentEmail was put at 12, so
        // bindings[12] becomes the first view argument, etAgentEmail. The 0 means no observable
        // fields are tracked.
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[14]
            , (android.widget.ProgressBar) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the tag on the root layout view, then setRootTag stores this binding against
        // root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first bind pass, so hasPendingBindings is true
        // until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Writes to mDirtyFlags share the lock on this with hasPendingBindings and
                // executeBindings.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, since 0 local fields were registered, so no change here ever
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so a bind pass only clears the pending flag,
            // after which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
