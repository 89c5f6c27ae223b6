/*
 * Fills one row for a transaction line: product thumbnail, product title with an end drawable
 * chosen by product type, price, converted quantity with unit, flat discount, flat tax, bill total
 * and description. The three setters each own a dirty bit (0x1 formatter, 0x2 detail, 0x4
 * settings), and invalidateAll sets 0x8. executeBindings takes a snapshot of these bits, clears
 * them, recomputes only the values whose inputs are in the set bits, and then writes those values
 * to the views. The settings decide which amount views are visible, and the description view is
 * hidden when the description is empty.
 */
package com.lordanex.mobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lordanex.mobileapp.R;

public class ProductDetailItemBindingImpl extends ProductDetailItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both tables are null because no view is looked up by id; every view this class touches
        // is reached through its slot in the bindings array.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;

    public ProductDetailItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at 0, the product image at 1 and the text views at 2 through 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ProductDetailItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        // ivProduct was assigned by the superclass constructor, so its tag can only be cleared
        // after super returns.
        this.ivProduct.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // The first pass runs with every variable null: the description view and the price,
        // discount, tax and total views become GONE, and the title and amount texts are set to
        // null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 means "recompute everything"; each mask tested in executeBindings (0xa, 0xc,
                // 0xe, 0xf) contains it, so a full invalidate refreshes every view.
                mDirtyFlags = 0x8L;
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
        // Ids 46, 76 and 78 match the ids the setters pass to notifyPropertyChanged; an unknown id
        // returns false, and a known id given the wrong type fails at the cast.
        if (46 == variableId) {
            setNumberFormatter((com.lordanex.mobileapp.utils.NumberFormatter) variable);
        }
        else if (76 == variableId) {
            setTransactionDetail((com.lordanex.mobileapp.database.entities.TransactionDetail) variable);
        }
        else if (78 == variableId) {
            setTransactionSettings((com.lordanex.mobileapp.model.TransactionSettings) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNumberFormatter(@Nullable com.lordanex.mobileapp.utils.NumberFormatter NumberFormatter) {
        this.mNumberFormatter = NumberFormatter;
        synchronized(this) {
            // Bit 0x1 is part of only the 0xf mask, so a formatter change redraws the four
            // formatted amounts and nothing else.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    public void setTransactionDetail(@Nullable com.lordanex.mobileapp.database.entities.TransactionDetail TransactionDetail) {
        this.mTransactionDetail = TransactionDetail;
        synchronized(this) {
            // Bit 0x2 feeds the image, title, drawable and description (mask 0xa), the quantity
            // (0xe) and the amounts (0xf).
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }
    public void setTransactionSettings(@Nullable com.lordanex.mobileapp.model.TransactionSettings TransactionSettings) {
        this.mTransactionSettings = TransactionSettings;
        synchronized(this) {
            // Bit 0x4 feeds the visibility choices (0xc), the quantity (0xe) and the amounts,
            // since calculateBill and handleBigDecimal both receive the settings.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags under the lock means changes made during this pass set new bits
            // for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // numberFormatter
        com.lordanex.mobileapp.utils.NumberFormatter numberFormatter = mNumberFormatter;
        // transactionDetail
        com.lordanex.mobileapp.database.entities.TransactionDetail transactionDetail = mTransactionDetail;
        // transactionSettings
        com.lordanex.mobileapp.model.TransactionSettings transactionSettings = mTransactionSettings;
        // drawable shown at the end of the title; an arrow for recipe products
        android.graphics.drawable.Drawable transactionDetailProductTypeIdDrawable = null;
        // read transactionDetail.getProduct().getTypeId()==ProductTypeEnum.TYPE_RECIPE.getValue()
        boolean transactionDetailProductGetTypeIdEqualsProductTypeEnumTYPERECIPEGetValue = false;
        // read transactionDetail != null ? transactionDetail.getDescription() : null
        java.lang.String transactionDetailDescription = null;
        // read transactionDetail.getProduct().getTitle()
        java.lang.String transactionDetailProductTitle = null;
        // read transactionDetail.getProduct().getThumbnail()
        java.lang.String transactionDetailProductThumbnail = null;
        // read transactionDetail.getProduct().getTypeId()
        int transactionDetailProductGetTypeId = 0;
        // read TextUtils.isEmpty(transactionDetail.getDescription()) ? View.GONE : View.VISIBLE
        int textUtilsIsEmptyTransactionDetailDescriptionViewGONEViewVISIBLE = 0;
        // read numberFormatter.handleBigDecimal(transactionDetail != null ? transactionDetail.getFlatDiscount() : 0D, transactionSettings)
        java.lang.String numberFormatterHandleBigDecimalTransactionDetailFlatDiscountTransactionSettings = null;
        // read numberFormatter.handleBigDecimal(transactionDetail != null ? transactionDetail.getPrice() : 0D, transactionSettings)
        java.lang.String numberFormatterHandleBigDecimalTransactionDetailPriceTransactionSettings = null;
        // read numberFormatter.handleBigDecimal(transactionDetail != null ? transactionDetail.getFlatTax() : 0D, transactionSettings)
        java.lang.String numberFormatterHandleBigDecimalTransactionDetailFlatTaxTransactionSettings = null;
        // read numberFormatter.handleBigDecimal(transactionDetail != null ? transactionDetail.calculateBill(transactionSettings) : 0D, transactionSettings)
        java.lang.String numberFormatterHandleBigDecimalTransactionDetailCalculateBillTransactionSettingsTransactionSettings = null;
        // read transactionSettings.enableDiscountPercentOnProduct ? View.VISIBLE : View.GONE
        int transactionSettingsEnableDiscountPercentOnProductViewVISIBLEViewGONE = 0;
        // read transactionSettings.enableTaxPercentOnProduct ? View.VISIBLE : View.GONE
        int transactionSettingsEnableTaxPercentOnProductViewVISIBLEViewGONE = 0;
        // read transactionSettings.isCashInOutEnabled() ? View.VISIBLE : View.GONE
        int transactionSettingsIsCashInOutEnabledViewVISIBLEViewGONE = 0;
        // read String.valueOf(transactionDetail !=null ? transactionDetail.getConvertedQtyWithUnitName(transactionSettings):null)
        java.lang.String transactionDetailGetConvertedQtyWithUnitNameTransactionSettings = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // Values that depend only on the detail are rebuilt for bit 0x2 or 0x8; a change to
            // the settings or the formatter alone skips this block and the image reload.
            if ((dirtyFlags & 0xaL) != 0) {
                // read transactionDetail != null ? transactionDetail.getProduct() : null
                com.lordanex.mobileapp.database.entities.Product transactionDetailProduct = null;
                if (transactionDetail != null) {
                    transactionDetailDescription = transactionDetail.getDescription();
                    transactionDetailProduct = transactionDetail.getProduct();
                }
                // read TextUtils.isEmpty(transactionDetail.getDescription())
                boolean textUtilsIsEmptyTransactionDetailDescription = android.text.TextUtils.isEmpty(transactionDetailDescription);
                if (textUtilsIsEmptyTransactionDetailDescription) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
                // With no product, the type id stays 0 and the thumbnail and title stay null.
                if (transactionDetailProduct != null) {
                    transactionDetailProductGetTypeId = transactionDetailProduct.getTypeId();
                    transactionDetailProductThumbnail = transactionDetailProduct.getThumbnail();
                    transactionDetailProductTitle = transactionDetailProduct.getTitle();
                }
                textUtilsIsEmptyTransactionDetailDescriptionViewGONEViewVISIBLE = textUtilsIsEmptyTransactionDetailDescription ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            // read transactionDetail != null ? transactionDetail.getFlatDiscount() : 0D
            double transactionDetailFlatDiscount = 0D;
            // read transactionDetail != null ? transactionDetail.getPrice() : 0D
            double transactionDetailPrice = 0D;
            // read transactionDetail != null ? transactionDetail.getFlatTax() : 0D
            double transactionDetailFlatTax = 0D;
            // read transactionDetail != null ? transactionDetail.calculateBill(transactionSettings) : 0D
            double transactionDetailCalculateBillTransactionSettings = 0D;
            // Read whenever any of the four bits is set; a null detail leaves all four numbers at
            // 0.0, and transactionSettings may still be null when it is passed to calculateBill.
            if (transactionDetail != null) {
                transactionDetailFlatDiscount = transactionDetail.getFlatDiscount();
                transactionDetailPrice = transactionDetail.getPrice();
                transactionDetailFlatTax = transactionDetail.getFlatTax();
                transactionDetailCalculateBillTransactionSettings = transactionDetail.calculateBill(transactionSettings);
            }
            // With no formatter, the four amount strings stay null and their views receive null
            // text, even though the numbers were computed.
            if (numberFormatter != null) {
                numberFormatterHandleBigDecimalTransactionDetailFlatDiscountTransactionSettings = numberFormatter.handleBigDecimal(transactionDetailFlatDiscount, transactionSettings);
                numberFormatterHandleBigDecimalTransactionDetailPriceTransactionSettings = numberFormatter.handleBigDecimal(transactionDetailPrice, transactionSettings);
                numberFormatterHandleBigDecimalTransactionDetailFlatTaxTransactionSettings = numberFormatter.handleBigDecimal(transactionDetailFlatTax, transactionSettings);
                numberFormatterHandleBigDecimalTransactionDetailCalculateBillTransactionSettingsTransactionSettings = numberFormatter.handleBigDecimal(transactionDetailCalculateBillTransactionSettings, transactionSettings);
            }
            // A null settings object leaves all three flags false, hiding views 3, 5, 6 and 7.
            // Example: only enableTaxPercentOnProduct true makes the tax view VISIBLE and the
            // price, discount and total views GONE.
            if ((dirtyFlags & 0xcL) != 0) {
                // read transactionSettings != null ? transactionSettings.enableTaxPercentOnProduct : false
                boolean transactionSettingsEnableTaxPercentOnProduct = false;
                // read transactionSettings != null ? transactionSettings.isCashInOutEnabled() : false
                boolean transactionSettingsIsCashInOutEnabled = false;
                // read transactionSettings != null ? transactionSettings.enableDiscountPercentOnProduct : false
                boolean transactionSettingsEnableDiscountPercentOnProduct = false;
                if(transactionSettings != null) {
                    transactionSettingsEnableTaxPercentOnProduct = transactionSettings.enableTaxPercentOnProduct;
                    // The cash-in/out flag controls two views at once, the price view and the bill
                    // total view.
                    transactionSettingsIsCashInOutEnabled = transactionSettings.isCashInOutEnabled();
                    transactionSettingsEnableDiscountPercentOnProduct = transactionSettings.enableDiscountPercentOnProduct;
                }
                if(transactionSettingsEnableTaxPercentOnProduct) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
                if(transactionSettingsIsCashInOutEnabled) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
                if(transactionSettingsEnableDiscountPercentOnProduct) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
                transactionSettingsEnableTaxPercentOnProductViewVISIBLEViewGONE = transactionSettingsEnableTaxPercentOnProduct ? android.view.View.VISIBLE : android.view.View.GONE;
                transactionSettingsIsCashInOutEnabledViewVISIBLEViewGONE = transactionSettingsIsCashInOutEnabled ? android.view.View.VISIBLE : android.view.View.GONE;
                transactionSettingsEnableDiscountPercentOnProductViewVISIBLEViewGONE = transactionSettingsEnableDiscountPercentOnProduct ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0xeL) != 0) {
                // Mask 0xe covers the detail and settings bits but not the formatter bit, so a
                // formatter-only change leaves the quantity text as it is.
                transactionDetailGetConvertedQtyWithUnitNameTransactionSettings = java.lang.String.valueOf(transactionDetail !=null ? transactionDetail.getConvertedQtyWithUnitName(transactionSettings):null);
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Uses the same 0xa mask as the block that set transactionDetailProductGetTypeId, so
            // the compared id is fresh whenever this runs; with no product the id compared is 0.
            transactionDetailProductGetTypeIdEqualsProductTypeEnumTYPERECIPEGetValue = ((transactionDetailProductGetTypeId)==(com.lordanex.mobileapp.enums.ProductTypeEnum.TYPE_RECIPE.getValue()));
            if(transactionDetailProductGetTypeIdEqualsProductTypeEnumTYPERECIPEGetValue) {
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x400L;
            }
            // Uses AppCompatResources with the title view's context: a recipe product gets the
            // drop-down arrow and any other product the empty drawable, so the end slot is set on
            // every pass under 0xa.
            transactionDetailProductTypeIdDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView2.getContext(), transactionDetailProductGetTypeIdEqualsProductTypeEnumTYPERECIPEGetValue ? R.drawable.ccp_ic_arrow_drop_down : R.drawable.ic_empty_drawable);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Runs even when the thumbnail is null because there is no product; the remaining
            // arguments are passed as literal zeros and null.
            com.lordanex.mobileapp.utils.DataBindingAdapter.loadImage(this.ivProduct, transactionDetailProductThumbnail, 0, 0, 0, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, transactionDetailProductTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.mboundView2, transactionDetailProductTypeIdDrawable);
            // The description's visibility and text are written together under 0xa, from the same
            // description value read above.
            this.mboundView8.setVisibility(textUtilsIsEmptyTransactionDetailDescriptionViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, transactionDetailDescription);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Views 3 and 7 share the cash-in/out visibility value; views 5 and 6 each follow
            // their own setting.
            this.mboundView3.setVisibility(transactionSettingsIsCashInOutEnabledViewVISIBLEViewGONE);
            this.mboundView5.setVisibility(transactionSettingsEnableDiscountPercentOnProductViewVISIBLEViewGONE);
            this.mboundView6.setVisibility(transactionSettingsEnableTaxPercentOnProductViewVISIBLEViewGONE);
            this.mboundView7.setVisibility(transactionSettingsIsCashInOutEnabledViewVISIBLEViewGONE);
        }
        // Written for any of the four bits, so a new formatter alone still redraws all four
        // amounts with it.
        if ((dirtyFlags & 0xfL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, numberFormatterHandleBigDecimalTransactionDetailPriceTransactionSettings);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, numberFormatterHandleBigDecimalTransactionDetailFlatDiscountTransactionSettings);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, numberFormatterHandleBigDecimalTransactionDetailFlatTaxTransactionSettings);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, numberFormatterHandleBigDecimalTransactionDetailCalculateBillTransactionSettingsTransactionSettings);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, transactionDetailGetConvertedQtyWithUnitNameTransactionSettings);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
