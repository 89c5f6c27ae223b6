/*
 * Renders a QuantityUnit into the item_quantity_unit row. The title goes to tvQuentity, and the
 * unit's conversionFactorStr, computed with the root view's Context, goes to a second text view.
 * Setting the unit, or invalidating everything, raises a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the instance lock and rewrites both
 * texts when either bit is set. The edit and delete buttons are only located by id and get no
 * bound values. Every flag read and write synchronizes on the binding itself, so bits raised by a
 * setter and the reset in a rebind pass do not overwrite each other.
 */
package com.lordanex.mobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lordanex.mobileapp.R;
import com.lordanex.mobileapp.database.entities.QuantityUnit;

public class ItemQuantityUnitBindingImpl extends ItemQuantityUnitBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views carry an id but no binding expression; mapBindings puts ivEdit at index 3
        // and ivDelete at index 4 of the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivEdit, 3);
        sViewsWithIds.put(R.id.ivDelete, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemQuantityUnitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns an array of 5 views, one slot per bound
        // or id-bearing view, which the private constructor unpacks by index: 0 root, 1
        // tvQuentity, 2 the factor text, 3 edit, 4 delete.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemQuantityUnitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[4]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // mapBindings used these tags to find the bound views; they are cleared once the views are
        // captured.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvQuentity.setTag(null);
        setRootTag(root);
        // Marks the whole layout dirty so that the first pass shows the current unit, which is
        // null at construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; bit 0x2 alone already matches the 0x3 mask in
                // executeBindings.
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
        // 62 is the variable id of quantityUnit; any other id returns false so the caller knows
        // the variable does not belong to this layout.
        if (62 == variableId) {
            setQuantityUnit((QuantityUnit) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setQuantityUnit(@Nullable QuantityUnit QuantityUnit) {
        this.mQuantityUnit = QuantityUnit;
        synchronized(this) {
            // Bit 0x1 records a new unit: flags 0x0 become 0x1, and 0x1 & 0x3 is nonzero, so the
            // next pass rewrites both texts.
            mDirtyFlags |= 0x1L;
        }
        // Notifies registered property listeners before the rebind is scheduled.
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so nothing is observed and this never reports a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and reset happen under the lock, so a setter running during this pass sets
            // bits for a later pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String quantityUnitConversionFactorStr = null;
        com.lordanex.mobileapp.database.entities.QuantityUnit quantityUnit = mQuantityUnit;
        java.lang.String quantityUnitTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null unit both strings stay null, and both text views are given null
                // text.
                if (quantityUnit != null) {
                    // read quantityUnit.conversionFactorStr(getRoot().getContext())
                    quantityUnitConversionFactorStr = quantityUnit.conversionFactorStr(getRoot().getContext());
                    // read quantityUnit.title
                    quantityUnitTitle = quantityUnit.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, quantityUnitConversionFactorStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQuentity, quantityUnitTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): quantityUnit
        flag 1 (0x2L): null
    flag mapping end*/
}
