/*
 * Renders a ReportGroupingOption into its checkbox: the checked state comes from isChecked(), and
 * the label comes from getTitle called with the root view's Context. setModel stores the model,
 * raises bit 0x1 and requests a rebind, while invalidateAll raises bit 0x2. executeBindings takes
 * and clears the bits under the instance lock and, when either bit is set, writes the checked
 * state and then the text. The checkbox is itself the layout root, so it is both bindings[0] and
 * checkFilter.
 */
package com.lordanex.mobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lordanex.mobileapp.model.ReportGroupingOption;

public class ItemReportGroupingOptionBindingImpl extends ItemReportGroupingOptionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemReportGroupingOptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemReportGroupingOptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is the root view, which is the CheckBox; one slot is enough because nothing
        // else in the layout is bound.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[0]
            );
        this.checkFilter.setTag(null);
        setRootTag(root);
        // Forces a first pass; with the model still null, the checkbox ends up unchecked with null
        // text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 45 is the id for model; a mismatched id returns false and leaves the model unchanged.
        if (45 == variableId) {
            setModel((ReportGroupingOption) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable ReportGroupingOption Model) {
        this.mModel = Model;
        synchronized(this) {
            // From flags 0 this gives 0x1, and 0x1 & 0x3 is nonzero, so both the checked state and
            // the text are rewritten.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never reports a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lordanex.mobileapp.model.ReportGroupingOption model = mModel;
        boolean modelIsChecked = false;
        java.lang.String modelGetTitleModelContextKt = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves the checkbox unchecked with null text.
                if (model != null) {
                    // read model.isChecked()
                    modelIsChecked = model.isChecked();
                    // read model.getTitle(getRoot().getContext())
                    modelGetTitleModelContextKt = model.getTitle(getRoot().getContext());
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The checked state is set before the text, and both are set in the same pass.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkFilter, modelIsChecked);
            TextViewBindingAdapter.setText(this.checkFilter, modelGetTitleModelContextKt);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
