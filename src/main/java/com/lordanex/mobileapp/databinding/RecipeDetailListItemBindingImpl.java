/*
 * Binds a transaction detail, a transaction type and transaction settings onto a row of five
 * views: a LinearLayout root holding a product image, a product title text, a quantity text and a
 * purchase cost text. Each setter stores its value, sets one bit in mDirtyFlags and asks for a
 * rebind. executeBindings later reads and clears those bits under the object lock, then updates
 * only the views whose inputs changed. invalidateAll sets a separate bit that refreshes every
 * view, and the constructor calls it so that the first pass fills all of them.
 */
package com.lordanex.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RecipeDetailListItemBindingImpl extends RecipeDetailListItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public RecipeDetailListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings finds 5 bound views under root and returns them in an array; the private
        // constructor casts them by index: 0 is the LinearLayout root, 1 the ImageView and 2 to 4
        // the TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RecipeDetailListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each captured view has its tag cleared, so the tag the layout used to locate it does not
        // remain on the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Stores this binding on the root view so that it can be looked up again from that view.
        setRootTag(root);
        // Runs only after every view field is assigned, because the rebind it schedules writes to
        // those views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing because 0x8 on its own makes every mask test in
                // executeBindings (0x9, 0xd, 0xf) nonzero.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the invalidate-all bit, means executeBindings still has views
            // to update.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id not handled here, so the caller knows the value was ignored; a
        // value of the wrong type makes the cast in the matching branch throw ClassCastException.
        boolean variableSet = true;
        if (76 == variableId) {
            setTransactionDetail((com.lordanex.mobileapp.database.entities.TransactionDetail) variable);
        }
        else if (79 == variableId) {
            setTransactionType((java.lang.Integer) variable);
        }
        else if (78 == variableId) {
            setTransactionSettings((com.lordanex.mobileapp.model.TransactionSettings) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTransactionDetail(@Nullable com.lordanex.mobileapp.database.entities.TransactionDetail TransactionDetail) {
        // The field is written before the flag and the rebind request, so the pass that follows
        // reads the new value.
        this.mTransactionDetail = TransactionDetail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }
    @Override
    public void setTransactionType(@Nullable java.lang.Integer TransactionType) {
        this.mTransactionType = TransactionType;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }
    @Override
    public void setTransactionSettings(@Nullable com.lordanex.mobileapp.model.TransactionSettings TransactionSettings) {
        this.mTransactionSettings = TransactionSettings;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step, so a setter that runs during the
        // pass sets fresh bits for the next pass and its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lordanex.mobileapp.database.entities.TransactionDetail transactionDetailProduct = mTransactionDetail;
        java.lang.Integer transactionType = mTransactionType;
        com.lordanex.mobileapp.model.TransactionSettings transactionSettings = mTransactionSettings;
        java.lang.String productThumbnailUrl = null;
        String productTitle = null;
        int transactionTypeUnboxed = 0;
        com.lordanex.mobileapp.database.entities.Product transactionDetailProductValue = null;
        java.lang.String transactionDetailPurchaseCostProviderOrConsumerValueOfValueOfTransactionTypeUnboxedTransactionDetailProductGetPurchaseCostTransactionSettingsTransactionTypeUnboxedOrDouble0D = null;
        java.lang.String transactionDetailProductGetQuantityStrTransactionSettings = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0x9 means the detail changed or everything was invalidated; only then are the
            // product image URL and title read again.
            if ((dirtyFlags & 0x9L) != 0) {

                if (transactionDetailProduct != null) {
                    // read transactionDetail.product
                    transactionDetailProductValue = transactionDetailProduct.getProduct();
                }


                if (transactionDetailProductValue != null) {
                    // read transactionDetail.product.thumbnailUrl
                    productThumbnailUrl = transactionDetailProductValue.getThumbnailUrl();
                    // read transactionDetail.product.title
                    productTitle = transactionDetailProductValue.getTitle();
                }
            }


                // read safeUnbox(transactionType)
                transactionTypeUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(transactionType);
            // read String.valueOf(((transactionDetail != null) ? transactionDetail.getPurchaseCost(transactionSettings, safeUnbox(transactionType)) : 0.0))
            transactionDetailPurchaseCostProviderOrConsumerValueOfValueOfTransactionTypeUnboxedTransactionDetailProductGetPurchaseCostTransactionSettingsTransactionTypeUnboxedOrDouble0D = java.lang.String.valueOf(((transactionDetailProduct) != null ? transactionDetailProduct.getPurchaseCost(transactionSettings, transactionTypeUnboxed) : 0.0));

            // 0xd covers detail, settings and invalidate-all but not type, because the quantity
            // text uses only the detail and the settings.
            if (((dirtyFlags & 0xdL) != 0)) {
                    if (transactionDetailProduct != null) {
                    // read transactionDetail.getQuantityStr(transactionSettings)
                    transactionDetailProductGetQuantityStrTransactionSettings = transactionDetailProduct.getQuantityStr(transactionSettings);
                    }
            }
        }
        // Example: calling only setTransactionType leaves 0x2; 0x2 & 0x9 and 0x2 & 0xd are both 0,
        // so only the cost view, tested with 0xf, is rewritten.
        if ((dirtyFlags & 0x9L) != 0) {

            // When the detail or its product is null, the image URL and the title are passed as
            // null.
            com.lordanex.mobileapp.utils.DataBindingAdapter.loadImage(this.mboundView1, productThumbnailUrl, 0, 0, 0, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, productTitle);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, transactionDetailProductGetQuantityStrTransactionSettings);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, transactionDetailPurchaseCostProviderOrConsumerValueOfValueOfTransactionTypeUnboxedTransactionDetailProductGetPurchaseCostTransactionSettingsTransactionTypeUnboxedOrDouble0D);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x8 before any pass
     * runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): transactionDetail
        flag 1 (0x2L): transactionType
        flag 2 (0x4L): transactionSettings
        flag 3 (0x8L): null
    flag mapping end*/
}
