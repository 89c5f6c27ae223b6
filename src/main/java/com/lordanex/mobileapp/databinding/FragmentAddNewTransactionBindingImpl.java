/*
 * Binds the add-transaction screen's views to two variables, a transaction-settings object and a
 * view model, by setting visibility, text, checked state and an image from their values. Each
 * setter ORs a bit into mDirtyFlags and requests a rebind. executeBindings later takes and clears
 * those bits under the object's lock, reads only the sources whose bits are set, and pushes the
 * results into the views. Bit 0x1 stands for the settings, 0x2 for the view model and 0x4 for a
 * full refresh. The masks 0x5 and 0x6 therefore select work for one variable or for everything,
 * while the barcode resource is read only on a full refresh.
 */
package com.lordanex.mobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lordanex.mobileapp.R;

/**
 * The four layout fields below are private, so outside code can't reach them through this type;
 * only executeBindings sets their visibility.
 */
public class FragmentAddNewTransactionBindingImpl extends FragmentAddNewTransactionBinding {

    /**
     * No included layouts are mapped, so sIncludes stays null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists only views without binding expressions, at slots 16–26. Slots 0–15 are not listed
        // here: mapBindings fills them from view tags, which the constructor then clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivRemovePartySelection, 16);
        sViewsWithIds.put(R.id.partyAutoCompleteTextView, 17);
        sViewsWithIds.put(R.id.btnSelectParty, 18);
        sViewsWithIds.put(R.id.flChangeDate, 19);
        sViewsWithIds.put(R.id.tvChangeDate, 20);
        sViewsWithIds.put(R.id.fabSelectProduct, 21);
        sViewsWithIds.put(R.id.productAutoCompleteTextView, 22);
        sViewsWithIds.put(R.id.listProducts, 23);
        sViewsWithIds.put(R.id.tvTotalBill, 24);
        sViewsWithIds.put(R.id.tvTotalQuantity, 25);
        sViewsWithIds.put(R.id.btnNext, 26);
    }
    /**
     * Slot 0 is the root frame; like the three fields after it, it is set once in the private
     * constructor.
     */
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    @NonNull
    private final android.widget.FrameLayout vendorFrame;
    @NonNull
    private final android.widget.LinearLayout cashInOutLayout;
    @NonNull
    private final android.widget.LinearLayout personPickerLayout;

    /**
     * mapBindings walks the view tree under root into an array of 27 slots (one past the highest
     * slot, 26), which the private constructor then hands out by index.
     */
    public FragmentAddNewTransactionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    /**
     * Passes each slot to the parent by position with a local field count of 0, since nothing here
     * is observed for field changes. The slot index must match the parent's parameter order,
     * because several parameters share a type and a mismatch would only show up as a wrong view.
     */
    private FragmentAddNewTransactionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[26]
            , (android.widget.Button) bindings[18]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[11]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[21]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.AutoCompleteTextView) bindings[17]
            , (android.widget.AutoCompleteTextView) bindings[22]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RadioGroup) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the marker tags once the views are mapped.
        this.fabScanProduct.setTag(null);
        this.flCustomer.setTag(null);
        this.ivCustomer.setTag(null);
        this.lytSelectWarehouse.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.vendorFrame = (android.widget.FrameLayout) bindings[1];
        this.vendorFrame.setTag(null);
        this.cashInOutLayout = (android.widget.LinearLayout) bindings[15];
        this.cashInOutLayout.setTag(null);
        this.personPickerLayout = (android.widget.LinearLayout) bindings[7];
        this.personPickerLayout.setTag(null);
        this.rbRetail.setTag(null);
        this.rbWholesale.setTag(null);
        this.rgSaleType.setTag(null);
        this.tvAddress.setTag(null);
        this.tvCustomerName.setTag(null);
        this.tvCustomerPhone.setTag(null);
        this.tvSelectedWarehouse.setTag(null);
        this.tvTransationDate.setTag(null);
        // Tags the root with this binding so DataBindingUtil can find this instance from the root
        // view later.
        setRootTag(root);
        // Schedules the first full pass, so the views are bound even while both variables are
        // still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs 0x4, so pending 0x1 or 0x2 bits are dropped. Nothing is lost,
        // because 0x4 falls inside both the 0x5 and 0x6 masks and re-reads every source.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit awaits executeBindings, including right after construction,
     * since the constructor leaves 0x4 set.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a value by numeric id: 78 goes to setTransactionSettings and 84 to setViewModel, the
     * same ids those setters pass to notifyPropertyChanged. Any other id changes nothing and
     * returns false; a value of the wrong type for a known id throws ClassCastException at the
     * cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (78 == variableId) {
            setTransactionSettings((com.lordanex.mobileapp.model.TransactionSettings) variable);
        }
        else if (84 == variableId) {
            setViewModel((com.lordanex.mobileapp.view_model.AddNewTransactionViewModelRv1) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the settings, then ORs 0x1 under the lock so the bit can't be wiped by a concurrent
     * executeBindings. The pass that follows refreshes only the warehouse, vendor and cash in/out
     * containers. A null argument hides all three, because every settings-derived boolean then
     * stays false.
     */
    public void setTransactionSettings(@Nullable com.lordanex.mobileapp.model.TransactionSettings TransactionSettings) {
        this.mTransactionSettings = TransactionSettings;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }
    /**
     * Same pattern with bit 0x2, which refreshes the customer card, person picker, sale-type
     * radios, warehouse title and date. With a null view model the visibility ints keep their
     * default 0, which is View.VISIBLE, so flCustomer and personPickerLayout are shown, while the
     * phone, address and sale-type views are hidden.
     */
    public void setViewModel(@Nullable com.lordanex.mobileapp.view_model.AddNewTransactionViewModelRv1 ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    /**
     * No observable field is registered (local field count 0), so every change report is declined.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes mDirtyFlags under the lock, then works on the local copy. A setter
        // running meanwhile sets fresh bits that trigger another pass instead of being lost. Bits
        // above 0x4 are ORed into the copy only, to record which branch each condition took; of
        // these, only 0x800 is tested later.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lordanex.mobileapp.model.TransactionSettings transactionSettings = mTransactionSettings;
        com.lordanex.mobileapp.view_model.AddNewTransactionViewModelRv1 viewModel = mViewModel;
        java.lang.String viewModelGetWarehouseFromTransactionTitle = null;
        int viewModelGetSelectedPersonViewVisibility = 0;
        int viewModelPersonPickerButtonVisibility = 0;
        boolean viewModelIsRetailChecked = false;
        boolean viewModelIsWholeSaleChecked = false;
        boolean viewModelShowWholeSaleSelector = false;
        int viewModelShowWholeSaleSelectorViewVISIBLEViewGONE = 0;
        com.lordanex.mobileapp.database.entities.Party viewModelGetSelectedPerson = null;
        com.lordanex.mobileapp.database.entities.WareHouse viewModelGetWarehouseFromTransaction = null;
        java.lang.String viewModelGetSelectedPersonThumbnail = null;
        java.lang.String viewModelGetSelectedPersonPhone = null;
        java.lang.String viewModelGetSelectedPersonAddress = null;
        java.lang.String viewModelGetSelectedPersonName = null;
        boolean textUtilsIsEmptyViewModelGetSelectedPersonPhone = false;
        boolean textUtilsIsEmptyViewModelGetSelectedPersonAddress = false;
        int textUtilsIsEmptyViewModelGetSelectedPersonPhoneViewGONEViewVISIBLE = 0;
        int textUtilsIsEmptyViewModelGetSelectedPersonAddressViewGONEViewVISIBLE = 0;
        boolean transactionSettingsIsMultipleWarehouseEnabled = false;
        int transactionSettingsIsMultipleWarehouseEnabledViewVISIBLEViewGONE = 0;
        boolean transactionSettingsIsCashInOutEnabled = false;
        int transactionSettingsIsCashInOutEnabledViewVISIBLEViewGONE = 0;
        boolean transactionSettingsIsCustomersEnabled = false;
        boolean transactionSettingsIsMultipleVendorEnabled = false;
        boolean customersOrMultipleVendorEnabled = false;
        int customersOrMultipleVendorEnabledViewVISIBLEViewGONE = 0;
        boolean fabScanProductResourcesGetBooleanRBooleanIsBarcodeScannerEnabled = false;
        int fabScanProductResourcesGetBooleanRBooleanIsBarcodeScannerEnabledViewVISIBLEViewGONE = 0;
        java.lang.String viewModelGetTransactionDateTime = null;

        if ((dirtyFlags & 0x6L) != 0) {



                // Each getter runs only for a non-null view model; otherwise the defaults hold,
                // with null strings and false booleans.
                if (viewModel != null) {
                    // read viewModel.isRetailChecked
                    viewModelIsRetailChecked = viewModel.isRetailChecked();
                    // read viewModel.getSelectedPersonViewVisibility
                    viewModelGetSelectedPersonViewVisibility = viewModel.getSelectedPersonViewVisibility();
                    // read viewModel.showWholeSaleSelector
                    viewModelShowWholeSaleSelector = viewModel.showWholeSaleSelector();
                    // read viewModel.personPickerButtonVisibility
                    viewModelPersonPickerButtonVisibility = viewModel.personPickerButtonVisibility();
                    // read viewModel.getTransactionDateTime
                    viewModelGetTransactionDateTime = viewModel.getTransactionDateTime();
                    // read viewModel.getWarehouseFromTransaction
                    viewModelGetWarehouseFromTransaction = viewModel.getWarehouseFromTransaction();
                    // read viewModel.isWholeSaleChecked
                    viewModelIsWholeSaleChecked = viewModel.isWholeSaleChecked();
                    // read viewModel.getSelectedPerson
                    viewModelGetSelectedPerson = viewModel.getSelectedPerson();
                }
            // Records which way the wholesale test went, as bits 0x10 or 0x8 in the local copy
            // only.
            if((dirtyFlags & 0x6L) != 0) {
                if(viewModelShowWholeSaleSelector) {
                        dirtyFlags |= 0x10L;
                    }
                    else {
                        dirtyFlags |= 0x8L;
                    }
            }
                // read viewModel.showWholeSaleSelector() ? View.VISIBLE : View.GONE
                viewModelShowWholeSaleSelectorViewVISIBLEViewGONE = ((viewModelShowWholeSaleSelector) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                // read viewModel.getWarehouseFromTransaction.getTitle
                viewModelGetWarehouseFromTransactionTitle = (viewModelGetWarehouseFromTransaction != null) ? viewModelGetWarehouseFromTransaction.getTitle() : null;
                // A null selected person leaves name, phone, address and thumbnail null.
                // TextUtils.isEmpty treats null and "" alike, so a person with phone "" and
                // address null gets both rows set to GONE.
                if (viewModelGetSelectedPerson != null) {
                    // read viewModel.getSelectedPerson.getThumbnail
                    viewModelGetSelectedPersonThumbnail = viewModelGetSelectedPerson.getThumbnail();
                    // read viewModel.getSelectedPerson.getPhone
                    viewModelGetSelectedPersonPhone = viewModelGetSelectedPerson.getPhone();
                    // read viewModel.getSelectedPerson.getName
                    viewModelGetSelectedPersonName = viewModelGetSelectedPerson.getName();
                    // read viewModel.getSelectedPerson.getAddress
                    viewModelGetSelectedPersonAddress = viewModelGetSelectedPerson.getAddress();
                }

                // read TextUtils.isEmpty(viewModel.getSelectedPerson.getPhone)
                textUtilsIsEmptyViewModelGetSelectedPersonPhone = android.text.TextUtils.isEmpty(viewModelGetSelectedPersonPhone);
                // read TextUtils.isEmpty(viewModel.getSelectedPerson.getAddress)
                textUtilsIsEmptyViewModelGetSelectedPersonAddress = android.text.TextUtils.isEmpty(viewModelGetSelectedPersonAddress);
            // Branch bits 0x40/0x20 for phone and 0x400/0x200 for address are set here; nothing
            // after this reads them.
            if((dirtyFlags & 0x6L) != 0) {
                if(textUtilsIsEmptyViewModelGetSelectedPersonPhone) {
                        dirtyFlags |= 0x40L;
                    }
                    else {
                        dirtyFlags |= 0x20L;
                    }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(textUtilsIsEmptyViewModelGetSelectedPersonAddress) {
                        dirtyFlags |= 0x400L;
                    }
                    else {
                        dirtyFlags |= 0x200L;
                    }
            }
                // read TextUtils.isEmpty(viewModel.getSelectedPerson.getPhone) ? View.GONE : View.VISIBLE
                textUtilsIsEmptyViewModelGetSelectedPersonPhoneViewGONEViewVISIBLE = ((textUtilsIsEmptyViewModelGetSelectedPersonPhone) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read TextUtils.isEmpty(viewModel.getSelectedPerson.getAddress) ? View.GONE : View.VISIBLE
                textUtilsIsEmptyViewModelGetSelectedPersonAddressViewGONEViewVISIBLE = ((textUtilsIsEmptyViewModelGetSelectedPersonAddress) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        if ((dirtyFlags & 0x5L) != 0) {



                // A null settings object leaves all three flags false. Example: isCustomersEnabled
                // false takes the else branch below and sets 0x800, which enables the vendor read.
                if (transactionSettings != null) {
                    // read transactionSettings.isMultipleWarehouseEnabled
                    transactionSettingsIsMultipleWarehouseEnabled = transactionSettings.isMultipleWarehouseEnabled;
                    // read transactionSettings.isCashInOutEnabled
                    transactionSettingsIsCashInOutEnabled = transactionSettings.isCashInOutEnabled();
                    // read transactionSettings.isCustomersEnabled
                    transactionSettingsIsCustomersEnabled = transactionSettings.isCustomersEnabled();
                }


            if((dirtyFlags & 0x5L) != 0) {
                if(transactionSettingsIsMultipleWarehouseEnabled) {
                        dirtyFlags |= 0x100L;
                    }
                    else {
                        dirtyFlags |= 0x80L;
                    }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(transactionSettingsIsCashInOutEnabled) {
                        dirtyFlags |= 0x40000L;
                    }
                    else {
                        dirtyFlags |= 0x20000L;
                    }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(transactionSettingsIsCustomersEnabled) {
                        dirtyFlags |= 0x1000L;
                    }
                    else {
                        dirtyFlags |= 0x800L;
                    }
            }
                // read transactionSettings.isMultipleWarehouseEnabled ? View.VISIBLE : View.GONE
                transactionSettingsIsMultipleWarehouseEnabledViewVISIBLEViewGONE = ((transactionSettingsIsMultipleWarehouseEnabled) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read transactionSettings.isCashInOutEnabled ? View.VISIBLE : View.GONE
                transactionSettingsIsCashInOutEnabledViewVISIBLEViewGONE = ((transactionSettingsIsCashInOutEnabled) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Runs only on a full refresh, because the barcode switch comes from a resource boolean
        // rather than from either variable; setting a variable never re-reads it.
        if ((dirtyFlags & 0x4L) != 0) {

                    // read fabScanProduct.getResources.getBoolean(R.bool.is_barcode_scanner_enabled)
                    fabScanProductResourcesGetBooleanRBooleanIsBarcodeScannerEnabled = fabScanProduct.getResources().getBoolean(R.bool.is_barcode_scanner_enabled);
            if((dirtyFlags & 0x4L) != 0) {
                if(fabScanProductResourcesGetBooleanRBooleanIsBarcodeScannerEnabled) {
                        dirtyFlags |= 0x4000L;
                    }
                    else {
                        dirtyFlags |= 0x2000L;
                    }
            }
        }

        // the vendor setting is only needed when customers are disabled
        if ((dirtyFlags & 0x800L) != 0) {
                // Still guarded, since 0x800 is also set when the settings object itself is null.
                if (transactionSettings != null) {
                    // read transactionSettings.isMultipleVendorEnabled
                    transactionSettingsIsMultipleVendorEnabled = transactionSettings.isMultipleVendorEnabled();
                }
        }

        // vendorFrame shows when customers are enabled or, failing that, when multiple vendors
        // are. Example: customers false and vendors true gives VISIBLE; both false gives GONE.
        // When customers are true the vendor flag was never read and stays false, which the
        // ternary ignores.
        if ((dirtyFlags & 0x5L) != 0) {

                // read transactionSettings.isCustomersEnabled ? true : transactionSettings.isMultipleVendorEnabled
                customersOrMultipleVendorEnabled = ((transactionSettingsIsCustomersEnabled) ? (true) : (transactionSettingsIsMultipleVendorEnabled));
            if((dirtyFlags & 0x5L) != 0) {
                if(customersOrMultipleVendorEnabled) {
                        dirtyFlags |= 0x10000L;
                    }
                    else {
                        dirtyFlags |= 0x8000L;
                    }
            }
                // read transactionSettings.isCustomersEnabled ? true : transactionSettings.isMultipleVendorEnabled ? View.VISIBLE : View.GONE
                customersOrMultipleVendorEnabledViewVISIBLEViewGONE = ((customersOrMultipleVendorEnabled) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Computed and applied under the same 0x4 check, so fabScanProduct keeps its last
        // visibility during partial passes.
        if ((dirtyFlags & 0x4L) != 0) {

            // read fabScanProduct.getResources.getBoolean(R.bool.is_barcode_scanner_enabled) ? View.VISIBLE : View.GONE
            fabScanProductResourcesGetBooleanRBooleanIsBarcodeScannerEnabledViewVISIBLEViewGONE = ((fabScanProductResourcesGetBooleanRBooleanIsBarcodeScannerEnabled) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            this.fabScanProduct.setVisibility(fabScanProductResourcesGetBooleanRBooleanIsBarcodeScannerEnabledViewVISIBLEViewGONE);
        }
        // Applies every view-model result in one block. The thumbnail string goes through the
        // app's loadImage adapter with the loading drawable. setText receives null directly when
        // no person or warehouse is present.
        if ((dirtyFlags & 0x6L) != 0) {

            this.flCustomer.setVisibility(viewModelGetSelectedPersonViewVisibility);
            com.lordanex.mobileapp.utils.DataBindingAdapter.loadImage(this.ivCustomer, viewModelGetSelectedPersonThumbnail, R.drawable.img_loading_pics, R.drawable.img_loading_pics, 0, null);
            this.personPickerLayout.setVisibility(viewModelPersonPickerButtonVisibility);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbRetail, viewModelIsRetailChecked);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbWholesale, viewModelIsWholeSaleChecked);
            this.rgSaleType.setVisibility(viewModelShowWholeSaleSelectorViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, viewModelGetSelectedPersonAddress);
            this.tvAddress.setVisibility(textUtilsIsEmptyViewModelGetSelectedPersonAddressViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCustomerName, viewModelGetSelectedPersonName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCustomerPhone, viewModelGetSelectedPersonPhone);
            this.tvCustomerPhone.setVisibility(textUtilsIsEmptyViewModelGetSelectedPersonPhoneViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSelectedWarehouse, viewModelGetWarehouseFromTransactionTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTransationDate, viewModelGetTransactionDateTime);
        }
        // These three containers are the only views updated on a settings-only pass.
        if ((dirtyFlags & 0x5L) != 0) {

            this.lytSelectWarehouse.setVisibility(transactionSettingsIsMultipleWarehouseEnabledViewVISIBLEViewGONE);
            this.vendorFrame.setVisibility(customersOrMultipleVendorEnabledViewVISIBLEViewGONE);
            this.cashInOutLayout.setVisibility(transactionSettingsIsCashInOutEnabledViewVISIBLEViewGONE);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces that with 0x4 before
     * any pass reads it. After construction, every access shown holds this object's lock.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
