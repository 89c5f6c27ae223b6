/*
 * Shows one purchasable credits bundle. The constructor maps four view slots, passes the buy
 * button to the base class, keeps the FrameLayout root and two TextViews, and marks all bindings
 * dirty. setInAppProductInfo, or setVariable with id 33, stores the bundle, sets bit 0x1 and
 * requests a rebind. executeBindings then takes and clears the dirty bits under the lock and
 * writes the bundle's title and price string into the two TextViews, or null into both when no
 * bundle is set.
 */
package com.lordanex.mobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lordanex.mobileapp.R;
import com.lordanex.mobileapp.subscription.CreditsBundle;

public class ItemInAppProductBindingImpl extends ItemInAppProductBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the buy button is found by id, in slot 3; slots 0 to 2 hold the root and the title
        // and price text views.
        sViewsWithIds.put(R.id.btnBuyNow, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemInAppProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, indices 0 to 3, as read by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemInAppProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Tags are cleared on the root and the two text views only; the buy button's tag is not
        // touched here.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Sets the 0x2 bit so that the first pass writes both texts even if no bundle ever
        // arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The assignment replaces the all-ones starting value with only the force bit.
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
        // Other ids return false without changing anything; a value for id 33 that is not a
        // CreditsBundle throws ClassCastException.
        if (33 == variableId) {
            setInAppProductInfo((com.lordanex.mobileapp.subscription.CreditsBundle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInAppProductInfo(@Nullable CreditsBundle InAppProductInfo) {
        this.mInAppProductInfo = InAppProductInfo;
        synchronized(this) {
            // Example: 0x2 left over from construction plus this bit gives 0x3, and either bit
            // satisfies the 0x3 test below.
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id, 33, that setVariable accepts.
        notifyPropertyChanged(33);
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
            // Zeroing under the lock means a setter that runs during this pass marks the flags
            // again for the following pass.
            mDirtyFlags = 0;
        }
        com.lordanex.mobileapp.subscription.CreditsBundle inAppProductInfo = mInAppProductInfo;
        java.lang.String inAppProductInfoTitle = null;
        java.lang.String inAppProductInfoPriceStr = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // Title and price are read together, so a null bundle leaves both texts null.
                if (inAppProductInfo != null) {
                    // read inAppProductInfo.title
                    inAppProductInfoTitle = inAppProductInfo.getTitle();
                    // read inAppProductInfo.priceStr
                    inAppProductInfoPriceStr = inAppProductInfo.getPriceStr();
                }
        }
        // Same mask as the read step: both setText calls run on every pass that had any dirty bit,
        // with no per-field check.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, inAppProductInfoTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, inAppProductInfoPriceStr);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): inAppProductInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
