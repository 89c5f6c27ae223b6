/*
 * Binds a TransactionDetail to a product row by writing the title of its current selected quantity
 * unit into tvSelectedUnit. The thumbnail, title, quantity input, unit layout and delete button
 * are found by id and passed to the parent binding; nothing here sets their contents.
 * setTransactionDetail sets dirty bit 0x1 and invalidateAll sets 0x2, and executeBindings acts on
 * either bit after taking the flags under the lock.
 */
package com.lordanex.mobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lordanex.mobileapp.R;

public class ProductItemBindingImpl extends ProductItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Id-mapped views take slots 2 to 6; slots 0 and 1, used by the constructor, hold the
        // tagged container and the selected-unit text view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivThumbnail, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.etQtyInput, 4);
        sViewsWithIds.put(R.id.layoutUnit, 5);
        sViewsWithIds.put(R.id.btnDelete, 6);
    }

    public ProductItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: two tag-located views plus five views located by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ProductItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order: delete button
        // from slot 6, quantity input from 4, thumbnail from 2, unit layout from 5, container from
        // 0, selected unit from 1 and title from 3.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Only the container and the selected-unit view were located by tag, so only their tags
        // are cleared.
        this.productContainer.setTag(null);
        this.tvSelectedUnit.setTag(null);
        setRootTag(root);
        // Triggers the first bind, which sets the unit text to null when no detail has been set
        // yet.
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
        // 76 is the id for transactionDetail, the same id passed to notifyPropertyChanged; any
        // other id returns false.
        if (76 == variableId) {
            setTransactionDetail((com.lordanex.mobileapp.database.entities.TransactionDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTransactionDetail(@Nullable com.lordanex.mobileapp.database.entities.TransactionDetail TransactionDetail) {
        this.mTransactionDetail = TransactionDetail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(76);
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
            // Copy and clear under the lock so a setter called during this pass schedules another
            // one.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // transactionDetail
        com.lordanex.mobileapp.database.entities.TransactionDetail transactionDetail = mTransactionDetail;
        if ((dirtyFlags & 0x3L) != 0) {
            // read transactionDetail != null ? transactionDetail.getCurrentSelectedUnit() : null
            com.lordanex.mobileapp.database.entities.QuantityUnit transactionDetailCurrentSelectedUnit = null;
            // read transactionDetail.getCurrentSelectedUnit().getTitle()
            java.lang.String transactionDetailCurrentSelectedUnitTitle = null;
            // Each step of the chain guards against null: a null detail or a detail with no
            // selected unit leaves the title null.
            if (transactionDetail != null) {
                transactionDetailCurrentSelectedUnit = transactionDetail.getCurrentSelectedUnit();
            }
            if (transactionDetailCurrentSelectedUnit != null) {
                transactionDetailCurrentSelectedUnitTitle = transactionDetailCurrentSelectedUnit.getTitle();
            }

                // Written on every pass with bit 0x1 or 0x2, so when the new detail has no
                // selected unit, the previous unit title is replaced with null.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSelectedUnit, transactionDetailCurrentSelectedUnitTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
