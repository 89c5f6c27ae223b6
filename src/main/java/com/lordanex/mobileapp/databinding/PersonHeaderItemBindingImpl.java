/*
 * Shows one Category as a header row: its title goes into the first text view, and a product-count
 * string built from the size of its parties list goes into the second. A RecyclerView found by id
 * is handed to the parent binding and is not filled here. setCategory sets dirty bit 0x1 and
 * invalidateAll sets bit 0x2. executeBindings takes and clears the flags under the object's lock,
 * then rewrites both texts when either bit is set. No observable fields are watched, so the texts
 * change only through a rebind after those calls.
 */
package com.lordanex.mobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lordanex.mobileapp.R;

public class PersonHeaderItemBindingImpl extends PersonHeaderItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The personsList id is mapped to slot 3, so mapBindings puts that RecyclerView at
        // bindings[3]; the constructor's casts show slots 0 to 2 hold the root layout and the two
        // text views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.personsList, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public PersonHeaderItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the bindings array, one slot per view this class reaches.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PersonHeaderItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // mapBindings finds these views by their binding tags; once a view is in hand, its tag is
        // cleared.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so both texts are filled even if setCategory is never
        // called: a null category gives a null title and a count formatted from 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x2 stands for a full refresh, and executeBindings
                // tests the mask 0x3, so this bit and the setter's bit 0x1 lead to the same work.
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
        // 16 is the category variable id, the same id passed to notifyPropertyChanged; any other
        // id returns false to tell the caller this layout has no such variable.
        if (16 == variableId) {
            setCategory((com.lordanex.mobileapp.database.entities.Category) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCategory(@Nullable com.lordanex.mobileapp.database.entities.Category Category) {
        this.mCategory = Category;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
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
            // Copies and clears the flags inside the lock, so a setter that runs during this pass
            // sets fresh bits and triggers another pass instead of being lost.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.lordanex.mobileapp.database.entities.Category category = mCategory;
        if ((dirtyFlags & 0x3L) != 0) {
            // read category != null ? category.title : null
            java.lang.String categoryTitle = null;
            // read category != null ? category.parties : null
            java.util.ArrayList<com.lordanex.mobileapp.database.entities.Party> categoryParties = null;
            // read category != null ? category.parties.size() : 0
            int categoryPartiesSize = 0;
            // read String.format(@string/product_count, category != null ? category.parties.size() : 0)
            java.lang.String stringFormatStringProductCountCategoryPartiesSize = null;

            if ((dirtyFlags & 0x3L) != 0) {
                if (category != null) {
                    categoryParties = category.getParties();
                    categoryTitle = category.getTitle();
                }
                // Example: a category with three parties gives 3; a null category or a null
                // parties list gives 0.
                categoryPartiesSize = categoryParties != null ? categoryParties.size() : 0;
                // String.format without a locale uses the default locale; the pattern comes from
                // the resources of the second text view's context.
                stringFormatStringProductCountCategoryPartiesSize = java.lang.String.format(mboundView2.getResources().getString(R.string.product_count), categoryPartiesSize);
            }
            if ((dirtyFlags & 0x3L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, categoryTitle);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stringFormatStringProductCountCategoryPartiesSize);
            }
        }
        return;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
