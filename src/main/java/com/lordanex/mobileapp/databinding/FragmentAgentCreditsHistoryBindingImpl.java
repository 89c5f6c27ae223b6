/*
 * Binds the agent credits-history screen: an email input with its layout, a search button, a
 * progress bar and a list of customer subscriptions. The binding also accepts one variable,
 * availableCredits, as a nullable Double. setVariable routes that id to setAvailableCredits, which
 * only stores the value in mAvailableCredits. The setter sets no dirty bit and requests no rebind,
 * and executeBindings reads no variable. The dirty flags therefore change only through
 * invalidateAll, which the constructor calls once, and through each pass, which resets them to
 * zero.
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

public class FragmentAgentCreditsHistoryBindingImpl extends FragmentAgentCreditsHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 5 hold the email field, search button, progress bar, list and input layout,
        // in the same order as the constructor's casts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.agentEmail, 1);
        sViewsWithIds.put(R.id.btnSearchClient, 2);
        sViewsWithIds.put(R.id.progLoading, 3);
        sViewsWithIds.put(R.id.recyclerCustomerSubscriptions, 4);
        sViewsWithIds.put(R.id.tilAgentEmail, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentAgentCreditsHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root LinearLayout plus five views listed by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentAgentCreditsHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.ProgressBar) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag set anywhere in this binding.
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
        // The value is cast to Double, so a non-Double value throws ClassCastException, while null
        // passes through.
        if (BR.availableCredits == variableId) {
            setAvailableCredits((Double) variable);
        }
        else {
            // Ids other than availableCredits return false so the caller knows nothing was stored.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAvailableCredits(@Nullable Double AvailableCredits) {
        // Only the field is updated: no dirty bit is set, no property change is sent and no rebind
        // is requested.
        this.mAvailableCredits = AvailableCredits;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass reads neither mAvailableCredits nor any view; it only clears the flags.
            mDirtyFlags = 0;
        }
    }
}
