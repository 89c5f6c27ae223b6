/*
 * Implements the product detail binding: it maps the layout's views into a 5-slot array and keeps
 * two of them private. It then fills the image and description from the bound SaleableProduct.
 * setProductInfo sets bit 0x1 and schedules a pass, and the constructor sets bit 0x2 for a full
 * rebind. executeBindings takes and clears the bits under a lock and, when either bit is set,
 * reloads both views from the product.
 */
package com.lordanex.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lordanex.mobileapp.R;

public class ActivityProductDetailPageBindingImpl extends ActivityProductDetailPageBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No layouts are included, so null is passed to mapBindings.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // tvDesc and btnOrderNow are found by resource id in slots 3 and 4. Slots 0 to 2 are read
        // directly by the constructor.
        sViewsWithIds.put(R.id.tvDesc, 3);
        sViewsWithIds.put(R.id.btnOrderNow, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Starts with all bits set. The constructor's invalidateAll then narrows this to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityProductDetailPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 5 slots from root before the private constructor unpacks them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityProductDetailPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ScrollView) bindings[3]
            );
        // The root ConstraintLayout in slot 0 and the TextView in slot 2 are kept private, because
        // only this class writes to them.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Clears the lookup tag on pic, like the tags on the private views above.
        this.pic.setTag(null);
        setRootTag(root);
        // Guarantees that the first pass runs and fills both views, even if setProductInfo is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit. The mask 0x3 in executeBindings matches it as well
                // as the productInfo bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again after each
            // setProductInfo call.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only one variable id is accepted. Every other id returns false and leaves the binding
        // unchanged.
        if (56 == variableId) {
            setProductInfo((com.lordanex.mobileapp.model.SaleableProduct) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setProductInfo(@Nullable com.lordanex.mobileapp.model.SaleableProduct ProductInfo) {
        this.mProductInfo = ProductInfo;
        synchronized(this) {
            // The field is assigned before the bit is set, so the pass that this bit triggers
            // reads the new product.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(56);
        // Several calls made before the pass runs lead to a single update that uses the last
        // product set.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding observes no fields, so there is never a change here to act on.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the flags and clearing them under the same lock means a setProductInfo that
            // arrives during the pass schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // productInfo.desc
        java.lang.String productInfoDesc = null;
        // productInfo.imgUrl
        java.lang.String productInfoImgUrl = null;
        // productInfo
        com.lordanex.mobileapp.model.SaleableProduct productInfo = mProductInfo;

        // Both views depend only on productInfo, so the single mask 0x3 covers a product change
        // and a full rebind.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null product, both the URL and the description stay null and are still
                // passed to the views below, which clears them.
                if (productInfo != null) {
                    // read productInfo.desc
                    productInfoDesc = productInfo.getDesc();
                    // read productInfo.imgUrl
                    productInfoImgUrl = productInfo.getImgUrl();
                }


                // Hands the image URL to the app's loadImage adapter for pic, together with three
                // zeros and a null argument.
                com.lordanex.mobileapp.utils.DataBindingAdapter.loadImage(this.pic, productInfoImgUrl, 0, 0, 0, null);
            // Writes the product description into the TextView in slot 2.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, productInfoDesc);
        }
    }
}
