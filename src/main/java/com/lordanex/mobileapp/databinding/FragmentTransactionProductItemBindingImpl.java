/*
 * Keeps one product item row in step with its variables: each setter except setContext stores its
 * value, ORs a bit into mDirtyFlags and requests a rebind, and executeBindings later takes and
 * clears those bits and updates only the views that depend on the changed variables. Price,
 * discount and tax text pass through NumberFormatter, the percentages and bill text come from
 * TransactionDetail methods, and the settings flags and showPriceInfo switch sections between
 * VISIBLE and GONE. Text typed into the description field flows the other way, through an inverse
 * listener, into the current TransactionDetail. After construction, mDirtyFlags is only read or
 * written inside synchronized(this).
 */
package com.lordanex.mobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lordanex.mobileapp.R;

public class FragmentTransactionProductItemBindingImpl extends FragmentTransactionProductItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Places the delete button and the unit row, which have ids, at fixed indexes 19 and 18 of
        // the array mapBindings returns; the private constructor reads them back from those same
        // indexes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutUnit, 18);
        sViewsWithIds.put(R.id.btnDelete, 19);
    }
    /**
     * The mboundView fields are views with no id that only executeBindings writes to; each number
     * matches the view's index in the bindings array.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    @NonNull
    private final android.widget.LinearLayout mboundView14;
    @NonNull
    private final android.widget.LinearLayout mboundView16;
    @NonNull
    private final android.widget.TextView mboundView2;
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
    // Writes the edited description back into mTransactionDetail
    private InverseBindingListener etProductDescriptionandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String etProductDescriptionandroidTextAttrChanged = TextViewBindingAdapter.getTextString(etProductDescription);
            // The field is read at the moment of the edit, so text typed after a new detail is set
            // goes to that detail; with no detail set the text is dropped.
            com.lordanex.mobileapp.database.entities.TransactionDetail mTransactionDetail = FragmentTransactionProductItemBindingImpl.this.mTransactionDetail;

            if (mTransactionDetail != null) {
                mTransactionDetail.setDescription(etProductDescriptionandroidTextAttrChanged);
            }
        }
    };
    /**
     * Starts with every bit set so hasPendingBindings reports true until the constructor's
     * invalidateAll replaces it with 0x20.
     */
    private long mDirtyFlags = -1L;

    public FragmentTransactionProductItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns an array of 20 slots, indexes 0 to 19, which the
        // private constructor casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentTransactionProductItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Each located view has its tag reset to null, so the views' tags are left empty once
        // binding is set up.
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
        // Marks everything dirty so the first executeBindings fills every view, even if no
        // variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because every mask tested in executeBindings includes
                // 0x20, so the full-rebind bit alone makes each block run.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or invalidateAll until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a variable id to its setter and returns false for ids this layout does not use,
        // so generic callers can tell the value was ignored; an object of the wrong type makes the
        // cast throw ClassCastException.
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
        // Bit 0x1 appears only in mask 0x33, so a new formatter refreshes just the discount, price
        // and tax texts; notifyPropertyChanged informs observers of this binding and requestRebind
        // schedules executeBindings.
        this.mNumberFormatter = NumberFormatter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    public void setTransactionSettings(@Nullable com.lordanex.mobileapp.model.TransactionSettings transactionSettings) {
        // Bit 0x2 drives the discount, tax and description visibilities, the three formatted
        // numbers and the bill text.
        this.mTransactionSettings = transactionSettings;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public void setContext(@Nullable android.content.Context Context) {
        // Only stores the value: no dirty bit, notification or rebind follows, and executeBindings
        // never reads mContext.
        this.mContext = Context;
    }

    @Override
    public void setShowPriceInfo(@Nullable java.lang.Boolean showPriceInfo) {
        // Bit 0x8 is part only of mask 0x28, so it updates nothing but the four views whose
        // visibility follows showPriceInfo.
        this.mShowPriceInfo = showPriceInfo;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }

    @Override
    public void setTransactionDetail(@Nullable com.lordanex.mobileapp.database.entities.TransactionDetail transactionDetail) {
        // Bit 0x10 refreshes every text derived from the detail, including price, percentages,
        // bill, description, quantity, image, title and unit, but leaves the settings-driven
        // visibilities alone.
        this.mTransactionDetail = transactionDetail;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 no observable fields are registered, so there is nothing
        // to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a setter that runs during this pass
        // sets its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local, so the whole pass uses the same values even if
        // a setter replaces a field meanwhile.
        com.lordanex.mobileapp.utils.NumberFormatter numberFormatter = mNumberFormatter;
        com.lordanex.mobileapp.model.TransactionSettings transactionSettings = mTransactionSettings;
        java.lang.Boolean showPriceInfo = mShowPriceInfo;
        com.lordanex.mobileapp.database.entities.TransactionDetail transactionDetail = mTransactionDetail;
        // If a variable is null, its derived strings stay null and its numbers stay 0, so setText
        // receives null and each visibility falls back to GONE.
        java.lang.String transactionDetailConvertedQuantityJavaLangString = null;
        java.lang.String mProductTitle = null;
        java.lang.String mProductThumbnail = null;
        java.lang.String transactionDetailCalculateTaxPercentStrTransactionSettingsJavaLangString = null;
        java.lang.String transactionDetailCalculateDiscountPercentStrTransactionSettingsJavaLangString = null;
        java.lang.String transactionDetailPriceJavaLangString = null;
        java.lang.String transactionDetailDescription = null;
        java.lang.String transactionDetailMakeBillStrForCartTransactionSettings = null;
        java.lang.String transactionDetailCurrentSelectedUnitTitle = null;
        java.lang.String priceTitle = null;
        int mTransactionSettingsEnableDiscountPercentOnProductViewGONEViewVISIBLE = 0;
        int mTransactionSettingsEnableTaxPercentOnProductViewGONEViewVISIBLE = 0;
        int mTransactionSettingsEnableDescriptionWithProductViewVISIBLEViewGONE = 0;
        int viewGoneViewVisibleMshowPriceInfo = 0;
        int mTransactionDetailProductTypeId = 0;
        double transactionDetailCalculateTaxPercentStrTransactionSettings = 0;
        double transactionDetailCalculateDiscountPercentStrTransactionSettings = 0;
        double transactionDetailPrice = 0;
        double transactionDetailConvertedQuantity = 0;
        boolean transactionSettingsEnableDiscountPercentOnProduct = false;
        boolean transactionSettingsEnableTaxPercentOnProduct = false;
        boolean transactionSettingsEnableDescriptionWithProduct = false;
        boolean showPriceInfoUnboxed = false;
        boolean isServiceProduct = false;
        com.lordanex.mobileapp.database.entities.QuantityUnit transactionDetailCurrentSelectedUnit = null;
        com.lordanex.mobileapp.database.entities.Product mTransactionDetailProduct = null;

        // bits 0-4 mark changed variables, bit 5 marks a full rebind
        if ((dirtyFlags & 0x33L) != 0) {

            if ((dirtyFlags & 0x22L) != 0) {

                // A null settings object leaves all three flags false, which hides the sections
                // they control.
                if (transactionSettings != null) {
                    transactionSettingsEnableDiscountPercentOnProduct = transactionSettings.enableDiscountPercentOnProduct;
                    transactionSettingsEnableTaxPercentOnProduct = transactionSettings.enableTaxPercentOnProduct;
                    transactionSettingsEnableDescriptionWithProduct = transactionSettings.enableDescriptionWithProduct;
                }
                if((dirtyFlags & 0x22L) != 0) {
                    if(transactionSettingsEnableDiscountPercentOnProduct) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0x22L) != 0) {
                    if(transactionSettingsEnableTaxPercentOnProduct) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0x22L) != 0) {
                    if(transactionSettingsEnableDescriptionWithProduct) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                // For example, enableDiscountPercentOnProduct true gives VISIBLE for mboundView10,
                // false gives GONE.
                mTransactionSettingsEnableDiscountPercentOnProductViewGONEViewVISIBLE = ((transactionSettingsEnableDiscountPercentOnProduct) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                mTransactionSettingsEnableTaxPercentOnProductViewGONEViewVISIBLE = ((transactionSettingsEnableTaxPercentOnProduct) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                mTransactionSettingsEnableDescriptionWithProductViewVISIBLEViewGONE = ((transactionSettingsEnableDescriptionWithProduct) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            if (transactionDetail != null) {
                // The detail computes tax and discount percentages from the settings, which are
                // passed even when null; with no detail all three numbers stay 0.
                transactionDetailCalculateTaxPercentStrTransactionSettings = transactionDetail.calculateTaxPercentStr(transactionSettings);
                transactionDetailCalculateDiscountPercentStrTransactionSettings = transactionDetail.calculateDiscountPercentStr(transactionSettings);
                transactionDetailPrice = transactionDetail.getPrice();
            }

            // Without a formatter the three strings stay null, so the discount, price and tax
            // fields get null text even when a detail exists.
            if (numberFormatter != null) {
                transactionDetailCalculateTaxPercentStrTransactionSettingsJavaLangString = numberFormatter.handleBigDecimal(transactionDetailCalculateTaxPercentStrTransactionSettings, transactionSettings);
                transactionDetailCalculateDiscountPercentStrTransactionSettingsJavaLangString = numberFormatter.handleBigDecimal(transactionDetailCalculateDiscountPercentStrTransactionSettings, transactionSettings);
                transactionDetailPriceJavaLangString = numberFormatter.handleBigDecimal(transactionDetailPrice, transactionSettings);
            }

            // Only a detail change or a full rebind recomputes these, so a settings or formatter
            // change leaves the description, quantity, product and unit texts as they are.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (transactionDetail != null) {
                        transactionDetailConvertedQuantity = transactionDetail.getConvertedQuantity();
                        transactionDetailDescription = transactionDetail.getDescription();
                        mTransactionDetailProduct = transactionDetail.getProduct();
                        transactionDetailCurrentSelectedUnit = transactionDetail.getCurrentSelectedUnit();
                    }

                    // String.valueOf on a double gives "2.0" for a quantity of 2, and "0.0" when
                    // there is no detail.
                    transactionDetailConvertedQuantityJavaLangString = java.lang.String.valueOf(transactionDetailConvertedQuantity);

                    // With no product the type id stays 0 and the thumbnail and title stay null.
                    if (mTransactionDetailProduct != null) {
                        mTransactionDetailProductTypeId = mTransactionDetailProduct.getTypeId();
                        mProductThumbnail = mTransactionDetailProduct.getThumbnail();
                        mProductTitle = mTransactionDetailProduct.getTitle();
                    }

                    if(transactionDetailCurrentSelectedUnit != null)
                    {
                        transactionDetailCurrentSelectedUnitTitle = transactionDetailCurrentSelectedUnit.getTitle();
                    }
            }

            // The bill depends on both detail and settings, so it is redone on bit 0x10, bit 0x2
            // or a full rebind; a formatter change alone skips it.
            if ((dirtyFlags & 0x32L) != 0) {

                if (transactionDetail != null) {
                    transactionDetailMakeBillStrForCartTransactionSettings = transactionDetail.makeBillStrForCart(transactionSettings);
                }
            }
        }

        if ((dirtyFlags & 0x30L) != 0) {

                // Compares the product's type id with TYPE_SERVICES; with no product the id
                // compared is 0.
                isServiceProduct = com.lordanex.mobileapp.enums.ProductTypeEnum.TYPE_SERVICES.getValue() == mTransactionDetailProductTypeId;
            if((dirtyFlags & 0x30L) != 0) {
                if(isServiceProduct) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }

                // Picks the label from mboundView4's resources: the charges string for services,
                // transaction_price otherwise.
                priceTitle = ((isServiceProduct) ? (mboundView4.getResources().getString(R.string.charges)) : (mboundView4.getResources().getString(R.string.transaction_price)));
        }

        if ((dirtyFlags & 0x28L) != 0) {

            // safeUnbox turns null into false, so an unset showPriceInfo hides the price-info
            // views.
            showPriceInfoUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(showPriceInfo);
            if((dirtyFlags & 0x28L) != 0) {
                if(showPriceInfoUnboxed) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }

                viewGoneViewVisibleMshowPriceInfo = ((showPriceInfoUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Runs on the same mask as the block that built these strings, so the fields only change
        // when the formatter, settings or detail changed.
        if ((dirtyFlags & 0x33L) != 0) {

            TextViewBindingAdapter.setText(this.etDiscountPercent, transactionDetailCalculateDiscountPercentStrTransactionSettingsJavaLangString);
            TextViewBindingAdapter.setText(this.etProductPrice, transactionDetailPriceJavaLangString);
            TextViewBindingAdapter.setText(this.etTaxPercent, transactionDetailCalculateTaxPercentStrTransactionSettingsJavaLangString);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // On the first pass this text is set before the watcher is attached in the 0x20 block
            // below, so the initial fill does not call setDescription.
            TextViewBindingAdapter.setText(this.etProductDescription, transactionDetailDescription);
            TextViewBindingAdapter.setText(this.etQtyInput, transactionDetailConvertedQuantityJavaLangString);
            // Image, title, price label and unit title refresh only when the detail changes or on
            // a full rebind.
            com.lordanex.mobileapp.utils.DataBindingAdapter.loadImage(this.mboundView1, mProductThumbnail, 0, 0, 0, null);
            TextViewBindingAdapter.setText(this.mboundView2, mProductTitle);
            TextViewBindingAdapter.setText(this.mboundView4, priceTitle);
            TextViewBindingAdapter.setText(this.mboundView8, transactionDetailCurrentSelectedUnitTitle);
        }
        // The description watcher is attached only when the full-rebind bit is set, after
        // construction or invalidateAll, and not on each variable change.
        if ((dirtyFlags & 0x20L) != 0) {

            // Only the inverse listener is passed; the before, on and after text hooks are null.
            TextViewBindingAdapter.setTextWatcher(this.etProductDescription, null, null, null, etProductDescriptionandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            // mboundView10, mboundView12 and mboundView16 follow the discount, tax and description
            // settings flags respectively.
            this.mboundView10.setVisibility(mTransactionSettingsEnableDiscountPercentOnProductViewGONEViewVISIBLE);
            this.mboundView12.setVisibility(mTransactionSettingsEnableTaxPercentOnProductViewGONEViewVISIBLE);
            this.mboundView16.setVisibility(mTransactionSettingsEnableDescriptionWithProductViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // All four views share one visibility value derived from showPriceInfo.
            this.mboundView14.setVisibility(viewGoneViewVisibleMshowPriceInfo);
            this.mboundView3.setVisibility(viewGoneViewVisibleMshowPriceInfo);
            this.mboundView6.setVisibility(viewGoneViewVisibleMshowPriceInfo);
            this.mboundView9.setVisibility(viewGoneViewVisibleMshowPriceInfo);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The bill text goes into tvProductBill, which is declared as an EditText in the base
            // binding.
            TextViewBindingAdapter.setText(this.tvProductBill, transactionDetailMakeBillStrForCartTransactionSettings);
        }
    }
}
