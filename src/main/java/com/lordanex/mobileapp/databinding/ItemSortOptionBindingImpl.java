/*
 * Copies a ReportSortOption's checked state and its title, resolved against the root view's
 * Context, onto the layout's CheckBox. setModel and invalidateAll set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the object lock and,
 * if either bit is set, writes the model's values into the view. Nothing inside the model is
 * observed (onFieldChange returns false), so a change made to the ReportSortOption after binding
 * appears only at the next rebind.
 */
package com.lordanex.mobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lordanex.mobileapp.model.ReportSortOption;

public class ItemSortOptionBindingImpl extends ItemSortOptionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Bit 0x1 means the model was replaced and bit 0x2 means a full refresh; starting at -1 sets
     * every bit, so hasPendingBindings is true from construction.
     */
    private long mDirtyFlags = -1L;
    public ItemSortOptionBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemSortOptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[0]
            );
        // Removes the binding tag that the layout placed on the CheckBox, now that mapBindings has
        // resolved it into slot 0.
        this.checkFilter.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which runs with a null model, so the box starts unchecked with
        // null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs in 0x2; executeBindings tests both bits together, so
                // dropping a pending 0x1 here changes nothing.
                mDirtyFlags = 0x2L;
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
        // id of the "model" variable
        if (45 == variableId) {
            setModel((ReportSortOption) variable);
        }
        else {
            // Any id other than 45 returns false, so the caller can tell this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable ReportSortOption Model) {
        this.mModel = Model;
        synchronized(this) {
            // Set under the same lock that executeBindings uses to take and clear the flags, so a
            // model swapped in during a pass is still flagged for the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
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
            dirtyFlags = mDirtyFlags;
            // Clearing while still holding the lock means a flag set after this point causes a
            // fresh pass instead of being lost.
            mDirtyFlags = 0;
        }
        boolean modelIsChecked = false;
        ReportSortOption model = mModel;
        java.lang.String modelTitleRootGetContext = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves the defaults, so the box is unchecked and given null text.
                if (model != null) {
                    // read model.isChecked
                    modelIsChecked = model.isChecked();
                    // read model.getTitle(root.getContext())
                    modelTitleRootGetContext = model.getTitle(getRoot().getContext());
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkFilter, modelIsChecked);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkFilter, modelTitleRootGetContext);
        }
    }
}
