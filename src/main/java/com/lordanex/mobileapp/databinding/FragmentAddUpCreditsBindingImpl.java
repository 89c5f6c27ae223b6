/*
 * Concrete binding for the add-up-credits form. It maps 15 view slots, with the root frame at slot
 * 0 and each named view at slots 1–14 through sViewsWithIds, and passes them to the parent
 * constructor. The layout has no variables or expressions, so a binding pass only clears the dirty
 * flag that invalidateAll sets.
 */
package com.lordanex.mobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lordanex.mobileapp.R;

public class FragmentAddUpCreditsBindingImpl extends FragmentAddUpCreditsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id's slot must match the index the private constructor reads; changing one without
        // the other hands the wrong view to a field.
        sViewsWithIds = new SparseIntArray();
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
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    /**
     * mapBindings fills a 15-slot array from root, one past the highest slot, 14.
     */
    public FragmentAddUpCreditsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentAddUpCreditsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // The root frame, slot 0, is kept private with its tag cleared.
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets bit 0x1 and requests a rebind, which keeps hasPendingBindings true until
     * executeBindings runs.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * No variable is stored: every id, known or not, gets true and the value is dropped.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With nothing to bind, a pass only resets mDirtyFlags under the lock.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Begins all ones; invalidateAll in the constructor narrows it to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
