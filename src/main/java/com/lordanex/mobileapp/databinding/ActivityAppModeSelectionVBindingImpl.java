/*
 * Binds a TransactionSettings object to a settings screen of toggle switches, in both directions.
 * setTransactionSettings and setOnCheckChangeListener store their value, set a bit in mDirtyFlags
 * and request a rebind. executeBindings later takes a snapshot of those bits, clears them, copies
 * the settings' booleans into the switches' checked states and into the visibility of several
 * sections, and attaches listeners. When a switch changes, its InverseBindingListener writes the
 * new state straight back into whichever TransactionSettings is bound at that moment. The
 * constructor links layout views to fields only through slots in the bindings array, so slot
 * numbers must stay in step with the layout.
 */
package com.lordanex.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.lordanex.mobileapp.R;
import com.lordanex.mobileapp.model.TransactionSettings;

/**
 * Adds private view references, one inverse listener per switch and the dirty-bit bookkeeping to
 * the base binding. Three bits are raised from outside executeBindings: 0x1 when a settings object
 * is set, 0x2 when a check listener is set, and 0x4 for a full refresh. The two update blocks in
 * executeBindings test the masks 0x5 and 0x6 built from these bits.
 */
public class ActivityAppModeSelectionVBindingImpl extends ActivityAppModeSelectionVBinding  {

    /**
     * Null because the layout has no included layouts, so mapBindings is handed nothing to resolve
     * there.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout resource ids to slots in the bindings array built by mapBindings. Slots 31 to 39
     * sit above the 0 to 30 range used by the switches and layouts, and all of them fit the array
     * size of 40 passed in the public constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, the view with id spinnerPersonGrouping ends up in bindings[31], which the
        // private constructor casts to Spinner and hands to the base class.
        sViewsWithIds.put(R.id.spinnerPersonGrouping, 31);
        sViewsWithIds.put(R.id.spinnerTaxformulla, 32);
        sViewsWithIds.put(R.id.layout_speed_up_transactions, 33);
        sViewsWithIds.put(R.id.spinnerCashDecimalPlaces, 34);
        sViewsWithIds.put(R.id.spinnerQuantityDecimalPlaces, 35);
        sViewsWithIds.put(R.id.lytNumberFormattingType, 36);
        sViewsWithIds.put(R.id.spinnerNumberFormatting, 37);
        // Slot 38 is the first view argument given to the base constructor, cast to
        // FloatingActionButton.
        sViewsWithIds.put(R.id.fabSaveSettings, 38);
        // Slot 39 is the highest slot used, which is why mapBindings is asked for 40 entries.
        sViewsWithIds.put(R.id.progLoading, 39);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootFrameLayout;
    /**
     * Its visibility follows isCashInOutEnabled in executeBindings, the same value that drives
     * layoutDecimalDegitsInAmount.
     */
    @NonNull
    private final android.widget.LinearLayout containerLayout;
    /**
     * Held here rather than in the base class. Its checked state follows isServicesEnabled, and
     * its inverse listener writes back through setServicesEnabled.
     */
    @NonNull
    private final androidx.appcompat.widget.SwitchCompat switchServices;
    // Inverse Binding Event Handlers
    private InverseBindingListener switchServicesandroidCheckedAttrChanged = new InverseBindingListener() {
        // Runs whenever switchServices changes state, whether the user toggled it or
        // executeBindings set it. mTransactionSettings is read once into a local, so the null
        // check and the write hit the same object even if setTransactionSettings replaces it in
        // between.
        @Override
        public void onChange() {
            // Inverse of transactionSettings.isServicesEnabled
            //         is transactionSettings.setServicesEnabled((boolean) value)
            boolean newServicesEnabled = switchServices.isChecked();
            // transactionSettings != null
            TransactionSettings transactionSettings = mTransactionSettings;
            // With no settings object bound, the toggle is dropped and nothing remembers it; the
            // next bind pass sets the switch from the settings again.
            if (transactionSettings != null) {
                transactionSettings.setServicesEnabled(newServicesEnabled);
            }
        }
    };
    /**
     * Writes through setHaveAdditionalCharges. That same flag decides whether
     * layoutDescriptionOfAdditionalCharges is shown, but this listener marks nothing dirty. The
     * layout keeps its old visibility until setTransactionSettings or invalidateAll starts another
     * pass.
     */
    private InverseBindingListener switchAdditionalChargesandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean newValue = switchAdditionalCharges.isChecked();
            // transactionSettings != null
            TransactionSettings transactionSettings = mTransactionSettings;
            if (transactionSettings != null) {
                transactionSettings.setHaveAdditionalCharges(newValue);
            }
        }
    };
    /**
     * Writes through setTakeDescriptionWithAdditionalCharges; executeBindings reads it back
     * through isTakeDescriptionWithAdditionalCharges for this switch only.
     */
    private InverseBindingListener switchAdditionalChargesDescandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean newValue = switchAdditionalChargesDesc.isChecked();
            // transactionSettings != null
            TransactionSettings transactionSettings = mTransactionSettings;
            if (transactionSettings != null) {
                transactionSettings.setTakeDescriptionWithAdditionalCharges(newValue);
            }
        }
    };
    /**
     * Assigns the public field allowPurchaseFromCustomer directly instead of calling a setter. It
     * is the same field executeBindings reads to set this switch's checked state.
     */
    private InverseBindingListener switchAllowPurchaseFromProductandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean newValue = switchAllowPurchaseFromProduct.isChecked();
            // transactionSettings != null
            TransactionSettings transactionSettings = mTransactionSettings;
            if (transactionSettings != null) {
                transactionSettings.allowPurchaseFromCustomer = newValue;
            }
        }
    };
    /**
     * Writes through setAutoFillPaidNow, paired with isAutoFillPaidNow on the read side.
     */
    private InverseBindingListener switchAutoFillPaidNowandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean newValue = switchAutoFillPaidNow.isChecked();
            // transactionSettings != null
            TransactionSettings transactionSettings = mTransactionSettings;
            if (transactionSettings != null) {
                transactionSettings.setAutoFillPaidNow(newValue);
            }
        }
    };
    /**
     * Assigns the public field autoUpdateNewSalePurchasePrice directly, the field executeBindings
     * copies into switchAutoUpdateProductPrices.
     */
    private InverseBindingListener switchAutoUpdateProductPricesandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean newValue = switchAutoUpdateProductPrices.isChecked();
            // transactionSettings != null
            TransactionSettings transactionSettings = mTransactionSettings;
            if (transactionSettings != null) {
                transactionSettings.autoUpdateNewSalePurchasePrice = newValue;
            }
        }
    };
    /**
     * Assigns the public field showAvgPurchasePrice directly; no other view in this binding
     * depends on it.
     */
    private InverseBindingListener switchAvgPurchasePriceOnProductandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean newValue = switchAvgPurchasePriceOnProduct.isChecked();
            // transactionSettings != null
            TransactionSettings transactionSettings = mTransactionSettings;
            if (transactionSettings != null) {
                transactionSettings.showAvgPurchasePrice = newValue;
            }
        }
    };
    /**
     * Assigns the public field enableDescriptionWithProduct directly, read back for
     * switchDescriptionOnProduct.
     */
    private InverseBindingListener switchDescriptionOnProductandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean newValue = switchDescriptionOnProduct.isChecked();
            // transactionSettings != null
            TransactionSettings transactionSettings = mTransactionSettings;
            if (transactionSettings != null) {
                transactionSettings.enableDescriptionWithProduct = newValue;
            }
        }
    };
    /**
     * Assigns the public field enableDiscountPercentOnProduct directly, read back for
     * switchDiscountOnProduct.
     */
    private InverseBindingListener switchDiscountOnProductandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean newValue = switchDiscountOnProduct.isChecked();
            // transactionSettings != null
            TransactionSettings transactionSettings = mTransactionSettings;
            if (transactionSettings != null) {
                transactionSettings.enableDiscountPercentOnProduct = newValue;
            }
        }
    };
    /**
     * Writes through setHaveTax. The read side uses isHaveTax both for this switch and to show or
     * hide layoutTaxFormula. That visibility changes only on the next bind pass, not as a result
     * of this write.
     */
    private InverseBindingListener switchHasTaxandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean newValue = switchHasTax.isChecked();
            // transactionSettings != null
            TransactionSettings transactionSettings = mTransactionSettings;
            if (transactionSettings != null) {
                transactionSettings.setHaveTax(newValue);
            }
        }
    };
    /**
     * Writes through setCashInOutEnabled. That flag drives four views in executeBindings:
     * containerLayout, layoutAdditionalCharges, layoutDecimalDegitsInAmount and
     * layoutHaveTaxWithTransaction. None of them update until another pass is requested.
     */
    private InverseBindingListener switchIntroCashInOutandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean newValue = switchIntroCashInOut.isChecked();
            // transactionSettings != null
            TransactionSettings transactionSettings = mTransactionSettings;
            if (transactionSettings != null) {
                transactionSettings.setCashInOutEnabled(newValue);
            }
        }
    };
    /**
     * Writes through setCustomersEnabled, read back through isCustomersEnabled.
     */
    private InverseBindingListener switchIntroManageCustomerandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean newValue = switchIntroManageCustomer.isChecked();
            // transactionSettings != null
            TransactionSettings transactionSettings = mTransactionSettings;
            if (transactionSettings != null) {
                transactionSettings.setCustomersEnabled(newValue);
            }
        }
    };
    /**
     * Writes through setStockEnabled, read back through isStockEnabled for switchIntroManageStock.
     */
    private InverseBindingListener switchIntroManageStockandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean newValue = switchIntroManageStock.isChecked();
            // transactionSettings != null
            TransactionSettings transactionSettings = mTransactionSettings;
            if (transactionSettings != null) {
                transactionSettings.setStockEnabled(newValue);
            }
        }
    };
    /**
     * Writes through setProductsEnabled. isProductsEnabled decides the visibility of
     * layoutManageStock, layoutMultipleVendors and layoutQuantityDecimalPlaces on the next bind
     * pass.
     */
    private InverseBindingListener switchIntroMangeProductsandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean newValue = switchIntroMangeProducts.isChecked();
            // transactionSettings != null
            TransactionSettings transactionSettings = mTransactionSettings;
            if (transactionSettings != null) {
                transactionSettings.setProductsEnabled(newValue);
            }
        }
    };
    /**
     * Writes through setMultipleVendorEnabled, read back through isMultipleVendorEnabled.
     */
    private InverseBindingListener switchIntroMultipleVendorandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean newValue = switchIntroMultipleVendor.isChecked();
            // transactionSettings != null
            TransactionSettings transactionSettings = mTransactionSettings;
            if (transactionSettings != null) {
                transactionSettings.setMultipleVendorEnabled(newValue);
            }
        }
    };
    /**
     * Assigns the public field isMultipleWarehouseEnabled directly rather than through a method.
     */
    private InverseBindingListener switchMultipleWarehouseandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean newValue = switchMultipleWarehouse.isChecked();
            // transactionSettings != null
            TransactionSettings transactionSettings = mTransactionSettings;
            if (transactionSettings != null) {
                transactionSettings.isMultipleWarehouseEnabled = newValue;
            }
        }
    };
    /**
     * Assigns the public field showPurchasePrice directly, read back for switchPurchasePrice.
     */
    private InverseBindingListener switchPurchasePriceandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean newValue = switchPurchasePrice.isChecked();
            // transactionSettings != null
            TransactionSettings transactionSettings = mTransactionSettings;
            if (transactionSettings != null) {
                transactionSettings.showPurchasePrice = newValue;
            }
        }
    };
    /**
     * Assigns the public field showRetailPrice directly, read back for switchRetailPrice.
     */
    private InverseBindingListener switchRetailPriceandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean newValue = switchRetailPrice.isChecked();
            // transactionSettings != null
            TransactionSettings transactionSettings = mTransactionSettings;
            if (transactionSettings != null) {
                transactionSettings.showRetailPrice = newValue;
            }
        }
    };
    /**
     * Writes through setSpeedUpTransactionLoading; the read side uses getSpeedUpTransactionLoading
     * rather than an is-prefixed getter.
     */
    private InverseBindingListener switchSpeedUpTransactionsandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean newValue = switchSpeedUpTransactions.isChecked();
            // transactionSettings != null
            TransactionSettings transactionSettings = mTransactionSettings;
            if (transactionSettings != null) {
                transactionSettings.setSpeedUpTransactionLoading(newValue);
            }
        }
    };
    /**
     * Assigns the public field enableTaxPercentOnProduct directly, read back for
     * switchTaxOnProduct.
     */
    private InverseBindingListener switchTaxOnProductandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean newValue = switchTaxOnProduct.isChecked();
            // transactionSettings != null
            TransactionSettings transactionSettings = mTransactionSettings;
            if (transactionSettings != null) {
                transactionSettings.enableTaxPercentOnProduct = newValue;
            }
        }
    };
    /**
     * Assigns the public field showWholeSalePrice directly. Like every listener here, it is
     * attached in executeBindings whenever bit 0x2 or 0x4 is set.
     */
    private InverseBindingListener switchWholeSalePriceandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean newValue = switchWholeSalePrice.isChecked();
            // transactionSettings != null
            TransactionSettings transactionSettings = mTransactionSettings;
            if (transactionSettings != null) {
                transactionSettings.showWholeSalePrice = newValue;
            }
        }
    };

    /**
     * Has mapBindings walk the inflated view tree once and fill a 40-slot array, using
     * sViewsWithIds for the views found by id. It then hands that array to the private
     * constructor.
     */
    public ActivityAppModeSelectionVBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    /**
     * Pulls each view out of its slot and passes them to the base constructor in the order its
     * parameters expect. Swapping two slots would bind the wrong widget, or fail with a
     * ClassCastException if the types differ. The 0 passed first is the count of observed fields,
     * which matches onFieldChange never reacting to anything.
     */
    @SuppressWarnings("unchecked")
    private ActivityAppModeSelectionVBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 0 to 30 are all taken: 0 is the root, 2 the container, 7 switchServices, and the
        // rest are the eight layouts and twenty switches cast below.
        super(bindingComponent, root, 0
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[38]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.ProgressBar) bindings[39]
            , (android.widget.Spinner) bindings[34]
            , (android.widget.Spinner) bindings[37]
            , (android.widget.Spinner) bindings[31]
            , (android.widget.Spinner) bindings[35]
            , (android.widget.Spinner) bindings[32]
            , (androidx.appcompat.widget.SwitchCompat) bindings[25]
            , (androidx.appcompat.widget.SwitchCompat) bindings[27]
            , (androidx.appcompat.widget.SwitchCompat) bindings[5]
            , (androidx.appcompat.widget.SwitchCompat) bindings[3]
            , (androidx.appcompat.widget.SwitchCompat) bindings[15]
            , (androidx.appcompat.widget.SwitchCompat) bindings[14]
            , (androidx.appcompat.widget.SwitchCompat) bindings[10]
            , (androidx.appcompat.widget.SwitchCompat) bindings[9]
            , (androidx.appcompat.widget.SwitchCompat) bindings[22]
            , (androidx.appcompat.widget.SwitchCompat) bindings[1]
            , (androidx.appcompat.widget.SwitchCompat) bindings[4]
            , (androidx.appcompat.widget.SwitchCompat) bindings[18]
            , (androidx.appcompat.widget.SwitchCompat) bindings[6]
            , (androidx.appcompat.widget.SwitchCompat) bindings[20]
            , (androidx.appcompat.widget.SwitchCompat) bindings[16]
            , (androidx.appcompat.widget.SwitchCompat) bindings[11]
            , (androidx.appcompat.widget.SwitchCompat) bindings[12]
            , (androidx.appcompat.widget.SwitchCompat) bindings[28]
            , (androidx.appcompat.widget.SwitchCompat) bindings[8]
            , (androidx.appcompat.widget.SwitchCompat) bindings[13]
            );
        // Once a view sits in its slot, its tag is reset to null, so the tag no longer carries
        // binding data for the rest of the app.
        this.layoutAdditionalCharges.setTag(null);
        this.layoutDecimalDegitsInAmount.setTag(null);
        this.layoutDescriptionOfAdditionalCharges.setTag(null);
        this.layoutHaveTaxWithTransaction.setTag(null);
        this.layoutManageStock.setTag(null);
        this.layoutMultipleVendors.setTag(null);
        this.layoutQuantityDecimalPlaces.setTag(null);
        this.layoutTaxFormula.setTag(null);
        // Slot 0 is the layout root, kept here and not exposed by the base class.
        this.rootFrameLayout = (android.widget.FrameLayout) bindings[0];
        this.rootFrameLayout.setTag(null);
        this.containerLayout = (android.widget.LinearLayout) bindings[2];
        this.containerLayout.setTag(null);
        // Slot 7 is the one switch cast here instead of in the super call, because its field
        // belongs to this class.
        this.switchServices = (androidx.appcompat.widget.SwitchCompat) bindings[7];
        this.switchServices.setTag(null);
        this.switchAdditionalCharges.setTag(null);
        this.switchAdditionalChargesDesc.setTag(null);
        this.switchAllowPurchaseFromProduct.setTag(null);
        this.switchAutoFillPaidNow.setTag(null);
        this.switchAutoUpdateProductPrices.setTag(null);
        this.switchAvgPurchasePriceOnProduct.setTag(null);
        this.switchDescriptionOnProduct.setTag(null);
        this.switchDiscountOnProduct.setTag(null);
        this.switchHasTax.setTag(null);
        this.switchIntroCashInOut.setTag(null);
        this.switchIntroManageCustomer.setTag(null);
        this.switchIntroManageStock.setTag(null);
        this.switchIntroMangeProducts.setTag(null);
        this.switchIntroMultipleVendor.setTag(null);
        this.switchMultipleWarehouse.setTag(null);
        this.switchPurchasePrice.setTag(null);
        this.switchRetailPrice.setTag(null);
        this.switchSpeedUpTransactions.setTag(null);
        this.switchTaxOnProduct.setTag(null);
        this.switchWholeSalePrice.setTag(null);
        // Links this binding object to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Overwrites the all-ones starting value of mDirtyFlags with 0x4 and schedules the first
        // pass. Every switch and section is therefore set once even before any variable is
        // supplied, using the false defaults when settings are null.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, so pending 0x1 or 0x2 bits are replaced. 0x4 is included in both
     * the 0x5 and 0x6 masks, so the next pass still redoes values and listeners alike.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any bit left in mDirtyFlags means a pass is still owed; executeBindings clears them all
        // at its start.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic entry used by the binding library. Id 78 goes to setTransactionSettings and id 47 to
     * setOnCheckChangeListener. Any other id returns false so the caller knows the variable is not
     * part of this layout. A value of the wrong type for either id fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (78 == variableId) {
            setTransactionSettings((com.lordanex.mobileapp.model.TransactionSettings) variable);
        }
        else if (47 == variableId) {
            setOnCheckChangeListener((android.widget.CompoundButton.OnCheckedChangeListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Accepts null; a later pass then treats every setting as false, so all switches uncheck and
     * every controlled section becomes GONE. Example: with only this call, dirty becomes 0x1. In
     * the next pass, 0x1 & 0x5 = 0x1 redoes the values, while 0x1 & 0x6 = 0 leaves listeners
     * alone.
     */
    @Override
    public void setTransactionSettings(@Nullable com.lordanex.mobileapp.model.TransactionSettings TransactionSettings) {
        this.mTransactionSettings = TransactionSettings;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // requestRebind only schedules executeBindings, so several setter calls in a row share one
        // pass rather than each redrawing.
        notifyPropertyChanged(78);
        super.requestRebind();
    }
    /**
     * Example: on its own this sets dirty to 0x2. 0x2 & 0x5 = 0 skips the value block, and 0x2 &
     * 0x6 = 0x2 reattaches all listeners with the new one.
     */
    @Override
    public void setOnCheckChangeListener(@Nullable android.widget.CompoundButton.OnCheckedChangeListener OnCheckChangeListener) {
        this.mOnCheckChangeListener = OnCheckChangeListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    /**
     * No fields are observed, so a change made to the TransactionSettings object from elsewhere
     * reaches the switches only after setTransactionSettings or invalidateAll is called again.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Applies pending changes in two independent blocks: values and visibility under mask 0x5,
     * listeners under mask 0x6. The flag bits alone decide which block runs.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the same lock the setters use. A setter that runs
        // during this pass sets its bit again and earns a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every boolean starts false. If the settings object is null, these defaults are what
        // reach the switches and the visibility choices below.
        boolean transactionSettingsIsMultipleWarehouseEnabled = false;
        com.lordanex.mobileapp.model.TransactionSettings transactionSettings = mTransactionSettings;
        boolean transactionSettingsShowWholeSalePrice = false;
        int transactionSettingsIsHaveTaxLayoutsetVisibilityViewVISIBLEViewGONE = 0;
        boolean transactionSettingsAutoUpdateNewSalePurchasePrice = false;
        boolean transactionSettingsIsProductsEnabled = false;
        boolean transactionSettingsEnableDiscountPercentOnProduct = false;
        int transactionSettingsIsHaveAdditionalChargesLayoutsetVisibilityViewVISIBLEViewGONE = 0;
        int transactionSettingsIsCashInOutEnabledLayoutsetVisibilityViewVISIBLEViewGONE = 0;
        boolean transactionSettingsIsHaveTax = false;
        int transactionSettingsIsProductsEnabledLayoutsetVisibilityViewVISIBLEViewGONE = 0;
        boolean transactionSettingsAllowPurchaseFromCustomer = false;
        int transactionSettingsIsCashInOutEnabledLayoutsetVisibilityViewVISIBLEViewGONEViewGONE = 0;
        boolean transactionSettingsIsAutoFillPaidNow = false;
        int transactionSettingsIsProductsEnabledLayoutsetVisibilityViewVISIBLEViewGONEViewGONE = 0;
        boolean transactionSettingsShowPurchasePrice = false;
        boolean transactionSettingsIsStockEnabled = false;
        boolean transactionSettingsIsCashInOutEnabled = false;
        boolean transactionSettingsIsTakeDescriptionWithAdditionalCharges = false;
        boolean transactionSettingsSpeedUpTransactionLoading = false;
        boolean transactionSettingsShowAvgPurchasePrice = false;
        boolean transactionSettingsIsHaveAdditionalCharges = false;
        boolean transactionSettingsEnableTaxPercentOnProduct = false;
        boolean transactionSettingsIsCustomersEnabled = false;
        boolean transactionSettingsShowRetailPrice = false;
        boolean transactionSettingsEnableDescriptionWithProduct = false;
        boolean transactionSettingsIsServicesEnabled = false;
        android.widget.CompoundButton.OnCheckedChangeListener onCheckChangeListener = mOnCheckChangeListener;
        boolean transactionSettingsIsMultipleVendorEnabled = false;
        int transactionSettingsIsCashInOutEnabledViewVISIBLEViewGONE = 0;
        int transactionSettingsIsProductsEnabledLayoutsetVisibilityViewVISIBLEViewGONEViewVISIBLEViewGONE = 0;

        // True after setTransactionSettings (0x1) or invalidateAll (0x4).
        if ((dirtyFlags & 0x5L) != 0) {



                // When the settings object is null the reads are skipped, the booleans stay false,
                // and each visibility below works out to View.GONE.
                if (transactionSettings != null) {
                    // read transactionSettings.isMultipleWarehouseEnabled
                    transactionSettingsIsMultipleWarehouseEnabled = transactionSettings.isMultipleWarehouseEnabled;
                    // read transactionSettings.showWholeSalePrice
                    transactionSettingsShowWholeSalePrice = transactionSettings.showWholeSalePrice;
                    // read transactionSettings.autoUpdateNewSalePurchasePrice
                    transactionSettingsAutoUpdateNewSalePurchasePrice = transactionSettings.autoUpdateNewSalePurchasePrice;
                    // read transactionSettings.isProductsEnabled
                    transactionSettingsIsProductsEnabled = transactionSettings.isProductsEnabled();
                    // read transactionSettings.enableDiscountPercentOnProduct
                    transactionSettingsEnableDiscountPercentOnProduct = transactionSettings.enableDiscountPercentOnProduct;
                    // read transactionSettings.isHaveTax
                    transactionSettingsIsHaveTax = transactionSettings.isHaveTax();
                    // read transactionSettings.allowPurchaseFromCustomer
                    transactionSettingsAllowPurchaseFromCustomer = transactionSettings.allowPurchaseFromCustomer;
                    // read transactionSettings.isAutoFillPaidNow
                    transactionSettingsIsAutoFillPaidNow = transactionSettings.isAutoFillPaidNow();
                    // read transactionSettings.showPurchasePrice
                    transactionSettingsShowPurchasePrice = transactionSettings.showPurchasePrice;
                    // read transactionSettings.isStockEnabled
                    transactionSettingsIsStockEnabled = transactionSettings.isStockEnabled();
                    // read transactionSettings.isCashInOutEnabled
                    transactionSettingsIsCashInOutEnabled = transactionSettings.isCashInOutEnabled();
                    // read transactionSettings.isTakeDescriptionWithAdditionalCharges
                    transactionSettingsIsTakeDescriptionWithAdditionalCharges = transactionSettings.isTakeDescriptionWithAdditionalCharges();
                    // read transactionSettings.speedUpTransactionLoading
                    transactionSettingsSpeedUpTransactionLoading = transactionSettings.getSpeedUpTransactionLoading();
                    // read transactionSettings.showAvgPurchasePrice
                    transactionSettingsShowAvgPurchasePrice = transactionSettings.showAvgPurchasePrice;
                    // read transactionSettings.isHaveAdditionalCharges
                    transactionSettingsIsHaveAdditionalCharges = transactionSettings.isHaveAdditionalCharges();
                    // read transactionSettings.enableTaxPercentOnProduct
                    transactionSettingsEnableTaxPercentOnProduct = transactionSettings.enableTaxPercentOnProduct;
                    // read transactionSettings.isCustomersEnabled
                    transactionSettingsIsCustomersEnabled = transactionSettings.isCustomersEnabled();
                    // read transactionSettings.showRetailPrice
                    transactionSettingsShowRetailPrice = transactionSettings.showRetailPrice;
                    // read transactionSettings.enableDescriptionWithProduct
                    transactionSettingsEnableDescriptionWithProduct = transactionSettings.enableDescriptionWithProduct;
                    // read transactionSettings.isServicesEnabled
                    transactionSettingsIsServicesEnabled = transactionSettings.isServicesEnabled();
                    // read transactionSettings.isMultipleVendorEnabled
                    transactionSettingsIsMultipleVendorEnabled = transactionSettings.isMultipleVendorEnabled();
                }
            // These branches set bits 0x8 to 0x400 in the local dirtyFlags copy only. mDirtyFlags
            // was already cleared, so they do not carry into any later pass.
            if((dirtyFlags & 0x5L) != 0) {
                if(transactionSettingsIsHaveTax) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(transactionSettingsIsProductsEnabled) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(transactionSettingsIsCashInOutEnabled) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(transactionSettingsIsHaveAdditionalCharges) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read transactionSettings.isHaveTax ? View.VISIBLE : View.GONE
                transactionSettingsIsHaveTaxLayoutsetVisibilityViewVISIBLEViewGONE = ((transactionSettingsIsHaveTax) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read transactionSettings.isProductsEnabled ? View.VISIBLE : View.GONE
                transactionSettingsIsProductsEnabledLayoutsetVisibilityViewVISIBLEViewGONE = ((transactionSettingsIsProductsEnabled) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read transactionSettings.isCashInOutEnabled ? View.VISIBLE : View.GONE
                transactionSettingsIsCashInOutEnabledLayoutsetVisibilityViewVISIBLEViewGONE = ((transactionSettingsIsCashInOutEnabled) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read transactionSettings.isProductsEnabled ? View.VISIBLE : View.GONE
                transactionSettingsIsProductsEnabledLayoutsetVisibilityViewVISIBLEViewGONEViewGONE = ((transactionSettingsIsProductsEnabled) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read transactionSettings.isHaveAdditionalCharges ? View.VISIBLE : View.GONE
                transactionSettingsIsHaveAdditionalChargesLayoutsetVisibilityViewVISIBLEViewGONE = ((transactionSettingsIsHaveAdditionalCharges) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read transactionSettings.isCashInOutEnabled ? View.VISIBLE : View.GONE
                transactionSettingsIsCashInOutEnabledLayoutsetVisibilityViewVISIBLEViewGONEViewGONE = ((transactionSettingsIsCashInOutEnabled) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read transactionSettings.isProductsEnabled ? View.VISIBLE : View.GONE
                transactionSettingsIsProductsEnabledLayoutsetVisibilityViewVISIBLEViewGONEViewVISIBLEViewGONE = ((transactionSettingsIsProductsEnabled) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read transactionSettings.isCashInOutEnabled ? View.VISIBLE : View.GONE
                transactionSettingsIsCashInOutEnabledViewVISIBLEViewGONE = ((transactionSettingsIsCashInOutEnabled) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        if ((dirtyFlags & 0x5L) != 0) {

            // Section visibility follows these flags. isCashInOutEnabled drives
            // layoutAdditionalCharges, layoutDecimalDegitsInAmount, layoutHaveTaxWithTransaction
            // and containerLayout. isHaveAdditionalCharges drives
            // layoutDescriptionOfAdditionalCharges, isProductsEnabled the stock, vendor and
            // quantity layouts, and isHaveTax layoutTaxFormula.
            this.layoutAdditionalCharges.setVisibility(transactionSettingsIsCashInOutEnabledLayoutsetVisibilityViewVISIBLEViewGONEViewGONE);
            this.layoutDecimalDegitsInAmount.setVisibility(transactionSettingsIsCashInOutEnabledLayoutsetVisibilityViewVISIBLEViewGONE);
            this.layoutDescriptionOfAdditionalCharges.setVisibility(transactionSettingsIsHaveAdditionalChargesLayoutsetVisibilityViewVISIBLEViewGONE);
            this.layoutHaveTaxWithTransaction.setVisibility(transactionSettingsIsCashInOutEnabledViewVISIBLEViewGONE);
            this.layoutManageStock.setVisibility(transactionSettingsIsProductsEnabledLayoutsetVisibilityViewVISIBLEViewGONE);
            this.layoutMultipleVendors.setVisibility(transactionSettingsIsProductsEnabledLayoutsetVisibilityViewVISIBLEViewGONEViewVISIBLEViewGONE);
            this.layoutQuantityDecimalPlaces.setVisibility(transactionSettingsIsProductsEnabledLayoutsetVisibilityViewVISIBLEViewGONEViewGONE);
            this.layoutTaxFormula.setVisibility(transactionSettingsIsHaveTaxLayoutsetVisibilityViewVISIBLEViewGONE);
            this.containerLayout.setVisibility(transactionSettingsIsCashInOutEnabledLayoutsetVisibilityViewVISIBLEViewGONE);
            // The library adapter calls setChecked only when the state differs. A pass that
            // changes nothing fires no listener. A real change fires the attached listeners, and
            // the inverse listener then writes the same value back into the settings.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchServices, transactionSettingsIsServicesEnabled);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchAdditionalCharges, transactionSettingsIsHaveAdditionalCharges);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchAdditionalChargesDesc, transactionSettingsIsTakeDescriptionWithAdditionalCharges);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchAllowPurchaseFromProduct, transactionSettingsAllowPurchaseFromCustomer);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchAutoFillPaidNow, transactionSettingsIsAutoFillPaidNow);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchAutoUpdateProductPrices, transactionSettingsAutoUpdateNewSalePurchasePrice);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchAvgPurchasePriceOnProduct, transactionSettingsShowAvgPurchasePrice);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchDescriptionOnProduct, transactionSettingsEnableDescriptionWithProduct);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchDiscountOnProduct, transactionSettingsEnableDiscountPercentOnProduct);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchHasTax, transactionSettingsIsHaveTax);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchIntroCashInOut, transactionSettingsIsCashInOutEnabled);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchIntroManageCustomer, transactionSettingsIsCustomersEnabled);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchIntroManageStock, transactionSettingsIsStockEnabled);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchIntroMangeProducts, transactionSettingsIsProductsEnabled);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchIntroMultipleVendor, transactionSettingsIsMultipleVendorEnabled);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchMultipleWarehouse, transactionSettingsIsMultipleWarehouseEnabled);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchPurchasePrice, transactionSettingsShowPurchasePrice);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchRetailPrice, transactionSettingsShowRetailPrice);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchSpeedUpTransactions, transactionSettingsSpeedUpTransactionLoading);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchTaxOnProduct, transactionSettingsEnableTaxPercentOnProduct);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchWholeSalePrice, transactionSettingsShowWholeSalePrice);
        }
        // True after setOnCheckChangeListener (0x2) or invalidateAll (0x4), so listeners are not
        // reattached when only the settings object changes.
        if ((dirtyFlags & 0x6L) != 0) {

            // Installs one combined listener per switch that calls the supplied
            // OnCheckedChangeListener and then the inverse listener. With a null supplied
            // listener, only the write-back to the settings runs.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchServices, onCheckChangeListener, switchServicesandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchAdditionalCharges, onCheckChangeListener, switchAdditionalChargesandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchAdditionalChargesDesc, onCheckChangeListener, switchAdditionalChargesDescandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchAllowPurchaseFromProduct, onCheckChangeListener, switchAllowPurchaseFromProductandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchAutoFillPaidNow, onCheckChangeListener, switchAutoFillPaidNowandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchAutoUpdateProductPrices, onCheckChangeListener, switchAutoUpdateProductPricesandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchAvgPurchasePriceOnProduct, onCheckChangeListener, switchAvgPurchasePriceOnProductandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchDescriptionOnProduct, onCheckChangeListener, switchDescriptionOnProductandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchDiscountOnProduct, onCheckChangeListener, switchDiscountOnProductandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchHasTax, onCheckChangeListener, switchHasTaxandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchIntroCashInOut, onCheckChangeListener, switchIntroCashInOutandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchIntroManageCustomer, onCheckChangeListener, switchIntroManageCustomerandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchIntroManageStock, onCheckChangeListener, switchIntroManageStockandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchIntroMangeProducts, onCheckChangeListener, switchIntroMangeProductsandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchIntroMultipleVendor, onCheckChangeListener, switchIntroMultipleVendorandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchMultipleWarehouse, onCheckChangeListener, switchMultipleWarehouseandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchPurchasePrice, onCheckChangeListener, switchPurchasePriceandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchRetailPrice, onCheckChangeListener, switchRetailPriceandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchSpeedUpTransactions, onCheckChangeListener, switchSpeedUpTransactionsandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchTaxOnProduct, onCheckChangeListener, switchTaxOnProductandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchWholeSalePrice, onCheckChangeListener, switchWholeSalePriceandroidCheckedAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
