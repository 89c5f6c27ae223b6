/*
 * Drives the expense-type row. The constructor maps the layout's views into a slot array, hands
 * the two image views to the base class, keeps the root and the name TextView, and then marks
 * every binding dirty. setExpenseType, or setVariable with id 27, stores the Party, sets dirty bit
 * 0x1 and requests a rebind. executeBindings later takes and clears the dirty bits and copies the
 * party's name into the TextView. Every method here reads and writes mDirtyFlags inside
 * synchronized(this).
 */
package com.lordanex.mobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lordanex.mobileapp.R;
import com.lordanex.mobileapp.database.entities.Party;

public class ItemExpenseTypeBindingImpl extends ItemExpenseTypeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the edit and delete icons are looked up by id, in slots 2 and 3; slots 0 and 1 hold
        // the root and the name text that the binding writes to.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivEditExpense, 2);
        sViewsWithIds.put(R.id.ivDeleteExpense, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemExpenseTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array, indices 0 to 3, before the private constructor
        // reads it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemExpenseTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, delete then edit, so slot 3 becomes
        // ivDeleteExpense and slot 2 becomes ivEditExpense; the local field count is 0 and
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Runs last so that the first executeBindings writes the name even if no Party is ever
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so the field's all-ones starting value collapses
                // to 0x2, the bit that forces every binding.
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
        // Any other id leaves the binding unchanged and returns false; a non-Party value for id 27
        // throws ClassCastException at the cast.
        if (27 == variableId) {
            setExpenseType((com.lordanex.mobileapp.database.entities.Party) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setExpenseType(@Nullable Party ExpenseType) {
        this.mExpenseType = ExpenseType;
        synchronized(this) {
            // Example: with 0x2 still pending from construction, the flags become 0x3, and either
            // bit on its own passes the 0x3 test in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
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
            // Flags are read and zeroed in the same locked block, so a setter that runs after this
            // point marks them again for the next pass.
            mDirtyFlags = 0;
        }
        com.lordanex.mobileapp.database.entities.Party expenseType = mExpenseType;
        java.lang.String expenseTypeName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null Party leaves the name null, and that null is still passed to the
                // TextView.
                if (expenseType != null) {
                    // read expenseType.name
                    expenseTypeName = expenseType.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, expenseTypeName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): expenseType
        flag 1 (0x2L): null
    flag mapping end*/
}
