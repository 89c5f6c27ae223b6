/*
 * Binds the product pager layout to one ProductTypeEnum value, which decides the add button's
 * label and the empty-list message. Setting the value through setProductTypeEnum or setVariable
 * marks a dirty bit and schedules a rebind. executeBindings later copies and clears the bits under
 * the object lock, reads both strings from resources and writes them into the button and the
 * message TextView. The list, the refresh layout and the empty-state container are looked up and
 * exposed, but no data is written to them here.
 */
package com.lordanex.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lordanex.mobileapp.R;
import com.lordanex.mobileapp.enums.ProductTypeEnum;

public class FragmentPagerProductBindingImpl extends FragmentPagerProductBinding  {

    /**
     * No other layouts are included, so there is no include table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the array that mapBindings fills. Slots 3 to 5 are found by id,
     * while slots 0 to 2 are the views that carry binding tags in the layout.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refresh_layout, 3);
        sViewsWithIds.put(R.id.list, 4);
        sViewsWithIds.put(R.id.lytNoProducts, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    /**
     * Bit 0x1 means the enum changed and 0x2 means everything must be rebound. Starting at all
     * ones keeps hasPendingBindings true until the constructor's invalidateAll narrows the value
     * to 0x2.
     */
    private long mDirtyFlags = -1L;
    public FragmentPagerProductBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover indices 0 through 5: the root, the message text, the add button and the
        // three views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentPagerProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, so onFieldChange has nothing to track. Slot 2 is the add
        // button, slot 4 the list, slot 5 the no-products container and slot 3 the refresh layout.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (com.dinuscxj.refresh.RecyclerRefreshLayout) bindings[3]
            );
        // The tags are needed only to find these views while mapping, so they are cleared once the
        // references are held.
        this.btnAddNewProduct.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings pass to fill both texts even if no enum is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which the setter and executeBindings both read and write.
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
        // Id 58 is the only id handled here. Any other id returns false, so the caller can tell
        // that the variable was not applied.
        if (58 == variableId) {
            setProductTypeEnum((com.lordanex.mobileapp.enums.ProductTypeEnum) variable);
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
            // OR-ing keeps any pending full-rebind bit, so a setter called between invalidateAll
            // and the rebind does not shrink the pending work.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding's own property 58 before the view update is
        // scheduled.
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change can be reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear happen under the lock. A setter that fires during the rest of this method
        // therefore sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lordanex.mobileapp.enums.ProductTypeEnum productTypeEnum = mProductTypeEnum;
        boolean productTypeEnumTYPESERVICES = false;
        boolean productTypeEnumTYPERECIPE = false;
        java.lang.String productTypeEnumTYPESERVICESAddNewServiceAddNewRecipeOrProduct = null;
        java.lang.String productTypeEnumTYPERECIPEAddNewRecipeAddNewProduct = null;
        java.lang.String productTypeEnumTYPERECIPENoRecipiesFoundNoProductsFound = null;
        java.lang.String productTypeEnumTYPESERVICESNoServicesFoundNoRecipiesOrProductsFound = null;

        // Either an enum change or a full rebind triggers recomputation. The services branch ORs
        // in 0xa0; otherwise 0x50 is ORed in so that the recipe check below runs. In that check,
        // 0x40 gates the button string and 0x10 gates the message string.
        if ((dirtyFlags & 0x3L) != 0) {
                // read productTypeEnum == ProductTypeEnum.TYPE_SERVICES
                productTypeEnumTYPESERVICES = (productTypeEnum) == (ProductTypeEnum.TYPE_SERVICES);
            if((dirtyFlags & 0x3L) != 0) {
                if(productTypeEnumTYPESERVICES) {
                        dirtyFlags |= 0xa0L;
                }
                else {
                        dirtyFlags |= 0x50L;
                }
            }
        }
        // Reached only when the type is not TYPE_SERVICES. The recipe comparison is by reference,
        // so a null enum counts as neither services nor recipe and falls through to the product
        // strings.
        if ((dirtyFlags & 0x50L) != 0) {
                // read productTypeEnum == ProductTypeEnum.TYPE_RECIPE
                productTypeEnumTYPERECIPE = (productTypeEnum) == (ProductTypeEnum.TYPE_RECIPE);
            if((dirtyFlags & 0x40L) != 0) {
                if(productTypeEnumTYPERECIPE) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x10L) != 0) {
                if(productTypeEnumTYPERECIPE) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // Example with TYPE_RECIPE set: dirty 0x1 passes the 0x3 test and the services check
            // fails, so dirty becomes 0x51. This block then picks add_new_recipe.
            if ((dirtyFlags & 0x40L) != 0) {
                if(productTypeEnumTYPERECIPE) {
                        // read @string/add_new_recipe
                        productTypeEnumTYPERECIPEAddNewRecipeAddNewProduct = btnAddNewProduct.getResources().getString(R.string.add_new_recipe);
                }
                else {
                        // read @string/add_new_product
                        productTypeEnumTYPERECIPEAddNewRecipeAddNewProduct = btnAddNewProduct.getResources().getString(R.string.add_new_product);
                }
            }
            if ((dirtyFlags & 0x10L) != 0) {
                if(productTypeEnumTYPERECIPE) {
                        // read @string/no_recipies_found_add_some_recipies
                        productTypeEnumTYPERECIPENoRecipiesFoundNoProductsFound = mboundView1.getResources().getString(R.string.no_recipies_found_add_some_recipies);
                }
                else {
                        // read @string/no_products_found_add_some_products
                        productTypeEnumTYPERECIPENoRecipiesFoundNoProductsFound = mboundView1.getResources().getString(R.string.no_products_found_add_some_products);
                }
            }
        }
        // Services takes its own two strings outright; otherwise the recipe-or-product strings
        // chosen above are used. A null enum yields add_new_product and
        // no_products_found_add_some_products.
        if ((dirtyFlags & 0x3L) != 0) {
            if(productTypeEnumTYPESERVICES) {
                    // read @string/add_new_service
                    productTypeEnumTYPESERVICESAddNewServiceAddNewRecipeOrProduct = btnAddNewProduct.getResources().getString(R.string.add_new_service);
                    // read @string/no_services_found_add_some_services
                    productTypeEnumTYPESERVICESNoServicesFoundNoRecipiesOrProductsFound = mboundView1.getResources().getString(R.string.no_services_found_add_some_services);
            }
            else {
                    productTypeEnumTYPESERVICESAddNewServiceAddNewRecipeOrProduct = productTypeEnumTYPERECIPEAddNewRecipeAddNewProduct;
                    productTypeEnumTYPESERVICESNoServicesFoundNoRecipiesOrProductsFound = productTypeEnumTYPERECIPENoRecipiesFoundNoProductsFound;
            }
        }
        // Both texts are written together whenever the enum changed or a full rebind was
        // requested.
        if ((dirtyFlags & 0x3L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnAddNewProduct, productTypeEnumTYPESERVICESAddNewServiceAddNewRecipeOrProduct);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, productTypeEnumTYPESERVICESNoServicesFoundNoRecipiesOrProductsFound);
        }
    }

}
