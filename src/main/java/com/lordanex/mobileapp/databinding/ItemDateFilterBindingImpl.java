/*
 * Binds a ReportDateFilter to one CheckBox that is also the layout root. setModel and
 * invalidateAll mark bits in mDirtyFlags and request a rebind. executeBindings reads and clears
 * them under the lock and, if either bit is set, applies the checked state and, when present, the
 * title resource. A null model unchecks the box but keeps its current text.
 */
package com.lordanex.mobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.lordanex.mobileapp.BR;

public class ItemDateFilterBindingImpl extends ItemDateFilterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemDateFilterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses one slot, because the root CheckBox at index 0 is the only bound view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemDateFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[0]
            );
        // Clears the lookup tag once the view is mapped.
        this.checkFilter.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites all pending bits with 0x2, enough for executeBindings to reapply the
                // model.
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
        if (BR.model == variableId) {
            setModel((com.lordanex.mobileapp.model.report_models.ReportDateFilter) variable);
        }
        else {
            variableSet = false;
        }
            // Returns false for any ID other than BR.model.
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.lordanex.mobileapp.model.report_models.ReportDateFilter Model) {
        this.mModel = Model;
        synchronized(this) {
            // ORs the bit in, so a pending invalidation is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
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
            // Swaps the flags out atomically so that setters running during this pass schedule
            // another one. Example: flags 0x2 after invalidateAll, and 0x2 & 0x3 = 2, so the box
            // is updated.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lordanex.mobileapp.model.report_models.ReportDateFilter model = mModel;
        boolean modelIsChecked = false;
        if ((dirtyFlags & 0x3L) != 0) {
            if (model != null) {
                modelIsChecked = model.isChecked();
                // A title resource of 0 is not a valid resource ID, so the text is left unchanged.
                // This also applies to a null model.
                if (model.getTitleRes() != 0) {
                    this.checkFilter.setText(model.getTitleRes());
                }
            }
            // Runs even when model is null, which leaves a cleared row unchecked.
            CompoundButtonBindingAdapter.setChecked(this.checkFilter, modelIsChecked);
        }
    }
}
