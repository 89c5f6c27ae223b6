/*
 * Keeps three radio buttons in step with a ProductTypeEnum value and hands a caller-supplied
 * OnCheckedChangeListener to their RadioGroup. Setters record which input changed as a bit in
 * mDirtyFlags and request a rebind. executeBindings then takes and clears those bits and updates
 * only the views they cover. The remaining views, such as the floating action buttons, ViewPager
 * and SmartTabLayout, are found by id and exposed without bindings.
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
import com.lordanex.mobileapp.R;
import com.lordanex.mobileapp.enums.ProductTypeEnum;

public class FragmentProductListRevisionOneBindingImpl extends FragmentProductListRevisionOneBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 4 are absent from this table because they hold the RadioGroup and the three
        // RadioButtons, the views carrying binding expressions. Ids fill slots 5 to 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnAddNew, 5);
        sViewsWithIds.put(R.id.fabDone, 6);
        sViewsWithIds.put(R.id.lytChangeProductFilter, 7);
        sViewsWithIds.put(R.id.lytChangeWareHouse, 8);
        sViewsWithIds.put(R.id.tvSelectedProductFilter, 9);
        sViewsWithIds.put(R.id.tvSelectedWarehouse, 10);
        sViewsWithIds.put(R.id.viewpager, 11);
        sViewsWithIds.put(R.id.viewpagertab, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentProductListRevisionOneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentProductListRevisionOneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[5]
            , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioGroup) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (androidx.viewpager.widget.ViewPager) bindings[11]
            , (com.ogaclejapan.smarttablayout.SmartTabLayout) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The expression views were located by their tags during mapBindings, so those tags are
        // reset to null once the views are held in fields.
        this.rbProduct.setTag(null);
        this.rbRecipe.setTag(null);
        this.rbServices.setTag(null);
        this.rgPartyType.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits: 0x1 means productTypeEnum changed, 0x2 the listener changed and 0x4 a full
                // refresh. Both masks in executeBindings include 0x4, so the next pass rewrites
                // every bound view.
                mDirtyFlags = 0x4L;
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
        if (BR.productTypeEnum == variableId) {
            setProductTypeEnum((com.lordanex.mobileapp.enums.ProductTypeEnum) variable);
        }
        else if (BR.productTypeChangeListener == variableId) {
            setProductTypeChangeListener((android.widget.RadioGroup.OnCheckedChangeListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProductTypeEnum(@Nullable com.lordanex.mobileapp.enums.ProductTypeEnum ProductTypeEnum) {
        this.mProductTypeEnum = ProductTypeEnum;
        synchronized(this) {
            // Bit 0x1 is OR-ed in, keeping other pending bits, so several setter calls before a
            // rebind are applied in one pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.productTypeEnum);
        super.requestRebind();
    }

    @Override
    public void setProductTypeChangeListener(@Nullable android.widget.RadioGroup.OnCheckedChangeListener ProductTypeChangeListener) {
        this.mProductTypeChangeListener = ProductTypeChangeListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.productTypeChangeListener);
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
            // Flags are copied and cleared under the lock and views are written outside it. A
            // setter running after the copy sets its bit again and schedules another pass rather
            // than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProductTypeEnum productTypeEnum = mProductTypeEnum;
        // Mask 0x5 covers the enum bit and the full refresh. Example: after only
        // setProductTypeEnum(TYPE_RECIPE), dirtyFlags is 0x1, so 0x1 & 0x5 is nonzero and only
        // rbRecipe ends up checked, while 0x1 & 0x6 is 0 and the listener is left alone. A null
        // enum unchecks all three buttons.
        if ((dirtyFlags & 0x5L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.rbProduct, productTypeEnum == ProductTypeEnum.TYPE_FINE_PRODUCT);
            CompoundButtonBindingAdapter.setChecked(this.rbServices, productTypeEnum == ProductTypeEnum.TYPE_SERVICES);
            CompoundButtonBindingAdapter.setChecked(this.rbRecipe, productTypeEnum == ProductTypeEnum.TYPE_RECIPE);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Mask 0x6 covers the listener bit and the full refresh; a null listener detaches any
            // previous one from the group.
            this.rgPartyType.setOnCheckedChangeListener(mProductTypeChangeListener);
        }
    }
}
