/*
 * Binds one transaction line item to its row views for this layout variant. The caller sets a
 * number formatter, transaction settings, a show-price flag and a TransactionDetail, and each of
 * these setters records its own bit in mDirtyFlags and requests a rebind. executeBindings later
 * copies and clears those bits, recomputes only the values that depend on them, and pushes text,
 * an image and visibility into the views. The one edit that flows back is the product description,
 * which an inverse listener writes into the current TransactionDetail. Bit 0x20 marks a full
 * rebind; invalidateAll sets it, so every section of executeBindings runs after construction.
 */
package com.lordanex.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.lordanex.mobileapp.R;
import com.lordanex.mobileapp.database.entities.TransactionDetail;
import com.lordanex.mobileapp.enums.ProductTypeEnum;

public class FragmentTransactionProductItemBindingW840dpImpl extends FragmentTransactionProductItemBinding {

    /**
     * No included layouts are mapped, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views found by resource id; each value is the slot the view takes in the 20-entry
        // bindings array, so layoutUnit lands at bindings[18] and btnDelete at bindings[19].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutUnit, 18);
        sViewsWithIds.put(R.id.btnDelete, 19);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * mboundView10, mboundView12 and mboundView16 are shown or hidden by the discount, tax and
     * description switches read from transactionSettings.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    /**
     * mboundView14 shares one visibility with mboundView3, mboundView6 and mboundView9, all driven
     * by showPriceInfo.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView14;
    @NonNull
    private final android.widget.LinearLayout mboundView16;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    // Inverse Binding Event Handlers
    private InverseBindingListener etProductDescriptionandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the description EditText's text changes, once the watcher has been attached by
        // a full rebind. It reads the current text and stores it in the TransactionDetail held at
        // that moment, and does nothing when none is set. The listener itself sets no dirty bit
        // and requests no rebind.
        @Override
        public void onChange() {
            // Inverse of transactionDetail.description
            //         is transactionDetail.setDescription((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etProductDescription);
            // transactionDetail != null
            boolean transactionDetailJavaLangObjectNull = false;
            // transactionDetail
            TransactionDetail transactionDetail = mTransactionDetail;



            transactionDetailJavaLangObjectNull = (transactionDetail) != (null);
            if (transactionDetailJavaLangObjectNull) {


                transactionDetail.setDescription(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    // dirty flag: 0x1 numberFormatter, 0x2 transactionSettings, 0x8 showPriceInfo,
    // 0x10 transactionDetail, 0x20 full rebind
    private  long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated root and collects 20 views into an array indexed by slot,
     * then hands that array to the private constructor.
     */
    public FragmentTransactionProductItemBindingW840dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * Passes eight of the collected views to the parent constructor and keeps twelve more as
     * mboundView fields. The local field count of 0 means no observable fields are tracked.
     * setRootTag ties this binding to root, and invalidateAll queues the first full bind.
     */
    private FragmentTransactionProductItemBindingW840dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[19]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[13]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.EditText) bindings[15]
            );
        // Clears the tags that mapBindings used to locate each view; etProductDescription and the
        // other fields used here are filled in by the parent constructor call above.
        this.etDiscountPercent.setTag(null);
        this.etProductDescription.setTag(null);
        this.etProductPrice.setTag(null);
        this.etQtyInput.setTag(null);
        this.etTaxPercent.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (android.widget.LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.tvProductBill.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts at -1L, so hasPendingBindings is already true before this call.
        // invalidateAll narrows the flags to 0x20 and schedules executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces rather than ORs the flags: 0x20 on its own is enough, because every mask tested
        // in executeBindings includes that bit.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left from a setter or from invalidateAll means executeBindings has not yet
            // consumed it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a variable id to its setter; the ids are the same ones each setter passes to
        // notifyPropertyChanged. An unknown id returns false and changes nothing. The cast is not
        // checked first, so a non-null value of the wrong type for a known id throws
        // ClassCastException.
        boolean variableSet = true;
        if (46 == variableId) {
            setNumberFormatter((com.lordanex.mobileapp.utils.NumberFormatter) variable);
        }
        else if (78 == variableId) {
            setTransactionSettings((com.lordanex.mobileapp.model.TransactionSettings) variable);
        }
        else if (17 == variableId) {
            setContext((android.content.Context) variable);
        }
        else if (72 == variableId) {
            setShowPriceInfo((java.lang.Boolean) variable);
        }
        else if (76 == variableId) {
            setTransactionDetail((com.lordanex.mobileapp.database.entities.TransactionDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNumberFormatter(@Nullable com.lordanex.mobileapp.utils.NumberFormatter NumberFormatter) {
        // Stores the value, then ORs its bit under the lock so that an executeBindings snapshot
        // taken concurrently cannot drop it. It then notifies listeners of that property and asks
        // for a rebind. Several setter calls made before the next frame are folded into one pass.
        this.mNumberFormatter = NumberFormatter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    @Override
    public void setTransactionSettings(@Nullable com.lordanex.mobileapp.model.TransactionSettings TransactionSettings) {
        this.mTransactionSettings = TransactionSettings;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }
    @Override
    public void setContext(@Nullable android.content.Context Context) {
        // Unlike the other setters, this sets no dirty bit, sends no notification and requests no
        // rebind, and executeBindings never reads mContext, so changing it alone redraws nothing.
        this.mContext = Context;
    }
    @Override
    public void setShowPriceInfo(@Nullable java.lang.Boolean ShowPriceInfo) {
        this.mShowPriceInfo = ShowPriceInfo;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    @Override
    public void setTransactionDetail(@Nullable com.lordanex.mobileapp.database.entities.TransactionDetail TransactionDetail) {
        this.mTransactionDetail = TransactionDetail;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers zero local fields, so there is never a field change to react
        // to.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots the dirty bits and zeroes the field in one locked step. Bits that setters set
        // while this method runs therefore stay for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field currentSelectedUnit
        com.lordanex.mobileapp.database.entities.QuantityUnit currentSelectedUnit = null;
        // field numberFormatter
        com.lordanex.mobileapp.utils.NumberFormatter numberFormatter = mNumberFormatter;
        // field transactionSettings
        com.lordanex.mobileapp.model.TransactionSettings transactionSettings = mTransactionSettings;
        // field dataItemBillStr
        java.lang.String dataItemBillStr = null;
        // field taxPercentStr
        java.lang.String taxPercentStr = null;
        // field showPriceInfo
        java.lang.Boolean showPriceInfo = mShowPriceInfo;
        // field convertedQuantityStr
        java.lang.String convertedQuantityStr = null;
        // field dataItem
        com.lordanex.mobileapp.database.entities.TransactionDetail dataItem = mTransactionDetail;
        // field discountPercentStr
        java.lang.String discountPercentStr = null;
        // field priceStr
        java.lang.String priceStr = null;
        // field convertedQuantity
        double convertedQuantity = 0.0;
        // field price
        double price = 0.0;
        // field product
        com.lordanex.mobileapp.database.entities.Product product = null;
        // field productDescription
        java.lang.String productDescription = null;
        // field productTitle
        java.lang.String productTitle = null;
        // field percentageTax
        double percentageTax = 0.0;
        // field unitTitle
        java.lang.String unitTitle = null;
        // field productType
        int productType = 0;
        // field thumbnail
        java.lang.String thumbnail = null;
        // field percentageDiscount
        double percentageDiscount = 0.0;
        // The switches default to false; with a null transactionSettings they stay false and their
        // three rows become GONE.
        boolean enableDiscountPercentOnProduct = false;
        boolean enableTaxPercentOnProduct = false;
        boolean enableDescriptionWithProduct = false;
        int enableDiscountPercentOnProductViewVISIBLEViewGONE = 0;
        int enableTaxPercentOnProductViewVISIBLEViewGONE = 0;
        int enableDescriptionWithProductViewVISIBLEViewGONE = 0;
        boolean dataItemProductTypeProductTypeEnumTYPESERVICESValue = false;
        java.lang.String priceTitle = null;
        boolean showPriceInfoBuffer = false;
        int showPriceInfoViewVISIBLEViewGONE = 0;



        // 0x33 covers numberFormatter, transactionSettings, transactionDetail and full rebind.
        // showPriceInfo (0x8) is outside this mask, so setShowPriceInfo(true) alone leaves dirty
        // bits 0x8, all data reads are skipped, and only the 0x28 blocks run.
        if ((dirtyFlags & 0x33L) != 0) {


                // The settings switches are recomputed only for a settings change or a full
                // rebind. Otherwise they keep their defaults, and that does no harm because their
                // visibilities are applied only under the same 0x22 mask below.
                if ((dirtyFlags & 0x22L) != 0) {
                        if (transactionSettings != null) {
                            // read transactionSettings.enableDiscountPercentOnProduct
                            enableDiscountPercentOnProduct = transactionSettings.enableDiscountPercentOnProduct;
                            // read transactionSettings.enableTaxPercentOnProduct
                            enableTaxPercentOnProduct = transactionSettings.enableTaxPercentOnProduct;
                            // read transactionSettings.enableDescriptionWithProduct
                            enableDescriptionWithProduct = transactionSettings.enableDescriptionWithProduct;
                        }
                    if((dirtyFlags & 0x22L) != 0) {
                        if(enableDiscountPercentOnProduct) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }
                    if((dirtyFlags & 0x22L) != 0) {
                        if(enableTaxPercentOnProduct) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }
                    if((dirtyFlags & 0x22L) != 0) {
                        if(enableDescriptionWithProduct) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }


                    // read enableDiscountPercentOnProduct ? View.VISIBLE : View.GONE
                    enableDiscountPercentOnProductViewVISIBLEViewGONE = ((enableDiscountPercentOnProduct) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read enableTaxPercentOnProduct ? View.VISIBLE : View.GONE
                    enableTaxPercentOnProductViewVISIBLEViewGONE = ((enableTaxPercentOnProduct) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read enableDescriptionWithProduct ? View.VISIBLE : View.GONE
                    enableDescriptionWithProductViewVISIBLEViewGONE = ((enableDescriptionWithProduct) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            // With no dataItem the tax, discount and price stay 0.0, and if a formatter is set
            // they are still formatted and written as zero.
            if (dataItem != null) {
                // read dataItem.calculateTaxPercentStr(transactionSettings)
                percentageTax = dataItem.calculateTaxPercentStr(transactionSettings);
                // read dataItem.calculateDiscountPercentStr(transactionSettings)
                percentageDiscount = dataItem.calculateDiscountPercentStr(transactionSettings);
                // read dataItem.getPrice()
                price = dataItem.getPrice();
            }
            // Without a numberFormatter all three strings stay null and are still passed to
            // setText below.
            if (numberFormatter != null) {
                // read numberFormatter.handleBigDecimal(percentageTax,transactionSettings)
                taxPercentStr = numberFormatter.handleBigDecimal(percentageTax, transactionSettings);
                // read numberFormatter.handleBigDecimal(percentageDiscount,transactionSettings)
                discountPercentStr = numberFormatter.handleBigDecimal(percentageDiscount, transactionSettings);
                // read numberFormatter.handleBigDecimal(price,transactionSettings)
                priceStr = numberFormatter.handleBigDecimal(price, transactionSettings);
            }
            // Quantity, description, product and unit are read only when the detail itself changed
            // or on a full rebind, not when only the formatter or the settings changed.
            if ((dirtyFlags & 0x30L) != 0) {
                if (dataItem != null) {
                    // read dataItem.getConvertedQuantity()
                    convertedQuantity = dataItem.getConvertedQuantity();
                    // read dataItem.getDescription()
                    productDescription = dataItem.getDescription();
                    // read dataItem.getProduct()
                    product = dataItem.getProduct();
                    // read dataItem.getCurrentSelectedUnit()
                    currentSelectedUnit = dataItem.getCurrentSelectedUnit();
                }
                // Runs even when dataItem is null, so the quantity field then shows "0.0"; a
                // quantity of 2.5 shows "2.5", with no formatter applied.
                convertedQuantityStr = java.lang.String.valueOf(convertedQuantity);
                // A missing product leaves productType at 0 and thumbnail and productTitle at
                // null.
                if (product != null) {
                    // read dataItem.getProduct().getTypeId()
                    productType = product.getTypeId();
                    // read dataItem.getProduct().getThumbnail()
                    thumbnail = product.getThumbnail();
                    // read dataItem.getProduct().getTitle()
                    productTitle = product.getTitle();
                }
                if (currentSelectedUnit != null) {
                    // read dataItem.getCurrentSelectedUnit().getTitle()
                    unitTitle = currentSelectedUnit.getTitle();
                }
            }
            // The bill string is built from the detail and the settings only, so a formatter
            // change (0x1) alone does not rebuild it.
            if ((dirtyFlags & 0x32L) != 0 && dataItem != null) {
                // read dataItem.makeBillStrForCart(transactionSettings)
                dataItemBillStr = dataItem.makeBillStrForCart(transactionSettings);
            }
        }
        // Picks the price label: a product type equal to ProductTypeEnum.TYPE_SERVICES gets the
        // charges string and any other type gets the transaction price string, both loaded through
        // mboundView4's resources.
        if ((dirtyFlags & 0x30L) != 0) {
            // read productType == ProductTypeEnum.TYPE_SERVICES.getValue()
            dataItemProductTypeProductTypeEnumTYPESERVICESValue = (productType) == (ProductTypeEnum.TYPE_SERVICES.getValue());
            if ((dirtyFlags & 0x30L) != 0) {
                if (dataItemProductTypeProductTypeEnumTYPESERVICESValue) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }


            // read productType == ProductTypeEnum.TYPE_SERVICES.getValue() ? @string/charges : @string/transaction_price
            priceTitle = ((dataItemProductTypeProductTypeEnumTYPESERVICESValue) ? (mboundView4.getResources().getString(R.string.charges)) : (mboundView4.getResources().getString(R.string.transaction_price)));
        }
        // safeUnbox turns a null showPriceInfo into false, so the four views it drives stay GONE
        // until true is set.
        if ((dirtyFlags & 0x28L) != 0) {
            //read showPriceInfo
            showPriceInfoBuffer = androidx.databinding.ViewDataBinding.safeUnbox(showPriceInfo);
            if((dirtyFlags & 0x28L) != 0) {
                if(showPriceInfoBuffer) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }

            // read showPriceInfo ? View.VISIBLE : View.GONE
            showPriceInfoViewVISIBLEViewGONE = ((showPriceInfoBuffer) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x33L) != 0) {

            // Each view is written under the same mask its value was computed under, so no view is
            // set from a default left by a skipped computation.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etDiscountPercent, discountPercentStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etProductPrice, priceStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etTaxPercent, taxPercentStr);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // A new detail or a full rebind replaces whatever is in the description and quantity
            // fields with the detail's values.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etProductDescription, productDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etQtyInput, convertedQuantityStr);
            com.lordanex.mobileapp.utils.DataBindingAdapter.loadImage(this.mboundView1, thumbnail, 0, 0, 0, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, productTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, priceTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, unitTitle);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // The inverse listener is attached only on a full rebind, so it is installed once and
            // not again on every change. The three null callbacks leave the inverse listener as
            // the only thing reacting to edits.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etProductDescription, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etProductDescriptionandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            this.mboundView10.setVisibility(enableDiscountPercentOnProductViewVISIBLEViewGONE);
            this.mboundView12.setVisibility(enableTaxPercentOnProductViewVISIBLEViewGONE);
            this.mboundView16.setVisibility(enableDescriptionWithProductViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // One computed visibility drives these four views, so they appear and disappear
            // together.
            this.mboundView14.setVisibility(showPriceInfoViewVISIBLEViewGONE);
            this.mboundView3.setVisibility(showPriceInfoViewVISIBLEViewGONE);
            this.mboundView6.setVisibility(showPriceInfoViewVISIBLEViewGONE);
            this.mboundView9.setVisibility(showPriceInfoViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // tvProductBill comes from the parent constructor call; it receives null while no
            // detail is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductBill, dataItemBillStr);
        }
    }
}
