/*
 * Binds the add-new-transaction screen's views to two variables, a TransactionSettings and an
 * AddNewTransactionViewModel, plus one boolean resource. The setters and invalidateAll record
 * which inputs changed as bits in mDirtyFlags (0x1 settings, 0x2 view model, 0x4 full refresh) and
 * request a rebind. executeBindings then takes and clears those bits under the object's lock,
 * reads only the inputs whose bits are set, and writes text, checked state, images and visibility
 * into the views. Both the 0x6 and 0x5 masks contain 0x4, so a full refresh recomputes every view,
 * while a single setter touches only its own group.
 */
package com.lordanex.mobileapp.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lordanex.mobileapp.R;

/**
 * Holds the three container views (slots 0, 1 and 15) that are not passed to the superclass
 * constructor as private fields, and keeps the dirty-bit bookkeeping for the two variables.
 */
public class ActivityAddNewTransactionBindingImpl extends ActivityAddNewTransactionBinding  {

    /**
     * No included layouts are mapped for this layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 16–21 of the bindings array; executeBindings never writes to these
     * views, but they are still located by id so the constructor can hand them to the superclass,
     * e.g. btnNext at slot 21 becomes the first view argument.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvSelectDate, 16);
        sViewsWithIds.put(R.id.fabAddNew, 17);
        sViewsWithIds.put(R.id.listProducts, 18);
        sViewsWithIds.put(R.id.tvTotalBill, 19);
        sViewsWithIds.put(R.id.tvTotalQuantity, 20);
        sViewsWithIds.put(R.id.btnNext, 21);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Slot 1 container; its visibility follows the customer-or-vendor result computed in
     * executeBindings.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    /**
     * Slot 15 container; shown only when cash in/out is enabled in the settings.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView15;
    // variables
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree and fills a 22-slot array, slots 16–21 by the ids in
     * sViewsWithIds and the rest by the views' binding tags; the private constructor then casts
     * each slot.
     */
    public ActivityAddNewTransactionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 0 local fields to the superclass, which matches onFieldChange never reporting a
     * change.
     */
    private ActivityAddNewTransactionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[21]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[17]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[11]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RadioGroup) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[8]
            );
        // Each bound view's tag is reset to null once mapping is done; slots 0, 1 and 15 are
        // assigned here before their tags are cleared.
        this.fabScanProduct.setTag(null);
        this.flCustomer.setTag(null);
        this.ivCustomer.setTag(null);
        this.lytSelectWarehouse.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.rbRetail.setTag(null);
        this.rbWholesale.setTag(null);
        this.rgSaleType.setTag(null);
        this.tvAddress.setTag(null);
        this.tvCustomerName.setTag(null);
        this.tvCustomerPhone.setTag(null);
        this.tvSelectCustomer.setTag(null);
        this.tvSelectedWarehouse.setTag(null);
        this.tvTransationDate.setTag(null);
        // Stores this binding on the root view so the library can find it from that view later.
        setRootTag(root);
        // Schedules the first full bind; until it runs, mDirtyFlags still holds -1L, so
        // hasPendingBindings already reports true.
        invalidateAll();
    }

    /**
     * Sets only bit 0x4, not 0x7, because 0x4 is inside both the 0x6 and 0x5 masks: this one bit
     * makes executeBindings recompute every group and reread the barcode-scanner resource.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Reports pending work when any dirty bit is set, checked under the same lock the setters use.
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
     * Dispatches by variable id: 78 and 84 are the ids the two setters below notify. Any other id
     * changes nothing and returns false, and a value of the wrong type for its id fails with a
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (78 == variableId) {
            setTransactionSettings((com.lordanex.mobileapp.model.TransactionSettings) variable);
        }
        else if (84 == variableId) {
            setViewModel((com.lordanex.mobileapp.view_model.AddNewTransactionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the settings before setting bit 0x1, so a rebind that sees the bit also sees the new
     * value; notifyPropertyChanged(78) informs listeners and requestRebind schedules
     * executeBindings. Null is accepted and makes the warehouse, cash and customer-section views
     * GONE.
     */
    @Override
    public void setTransactionSettings(@Nullable com.lordanex.mobileapp.model.TransactionSettings TransactionSettings) {
        this.mTransactionSettings = TransactionSettings;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }
    /**
     * Same pattern with bit 0x2 and id 84. A null view model leaves texts null, both radio buttons
     * unchecked and phone and address hidden, while flCustomer and tvSelectCustomer get visibility
     * 0, which is View.VISIBLE.
     */
    @Override
    public void setViewModel(@Nullable com.lordanex.mobileapp.view_model.AddNewTransactionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    /**
     * No observed fields exist, so views change only through the setters or invalidateAll.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Works in a fixed order: view-model values (mask 0x6), settings values (mask 0x5), the
     * scanner resource (0x4), then all view writes. Example: after setTransactionSettings alone
     * dirtyFlags is 0x1, 0x6 & 0x1 is 0 and 0x5 & 0x1 is 1, so only the warehouse, cash and
     * customer-section visibilities are rewritten.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a setter that runs during this pass sets
        // a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local, so every view in this pass is computed from the
        // same pair of objects.
        com.lordanex.mobileapp.model.TransactionSettings transactionSettings = mTransactionSettings;
        com.lordanex.mobileapp.view_model.AddNewTransactionViewModel viewModel = mViewModel;
        // These defaults remain when the source object is null; the int visibilities start at 0,
        // which equals View.VISIBLE.
        boolean viewModelIsRetailChecked = false;
        java.lang.String viewModelSelectCustomerButtonText = null;
        int viewModelSelectedPersonViewVisibility = 0;
        boolean viewModelShowWholeSaleSelector = false;
        int viewModelPersonPickerButtonVisibility = 0;
        java.lang.String viewModelTransactionDateTime = null;
        com.lordanex.mobileapp.database.entities.WareHouse viewModelWarehouseFromTransaction = null;
        boolean viewModelIsWholeSaleChecked = false;
        com.lordanex.mobileapp.database.entities.Party viewModelGetSelectedPerson = null;
        int rgSaleTypeVisibility = 0;
        java.lang.String warehouseTitle = null;
        java.lang.String selectedPersonThumbnail = null;
        java.lang.String selectedPersonPhone = null;
        java.lang.String selectedPersonName = null;
        java.lang.String selectedPersonAddress = null;
        boolean selectedPersonPhoneEmpty = false;
        boolean selectedPersonAddressEmpty = false;
        int tvCustomerPhoneVisibility = 0;
        int tvAddressVisibility = 0;
        boolean transactionSettingsIsMultipleWarehouseEnabled = false;
        boolean transactionSettingsIsCashInOutEnabled = false;
        boolean transactionSettingsIsCustomersEnabled = false;
        boolean transactionSettingsIsMultipleVendorEnabled = false;
        int lytSelectWarehouseVisibility = 0;
        int mboundView15Visibility = 0;
        int mboundView1Visibility = 0;
        boolean isBarcodeScannerEnabled = false;

        // View-model group, entered on bit 0x2 or on a full refresh (0x4).
        if ((dirtyFlags & 0x6L) != 0) {

                // A null view model skips every getter and leaves the defaults above.
                if (viewModel != null) {
                    // read viewModel.isRetailChecked()
                    viewModelIsRetailChecked = viewModel.isRetailChecked();
                    // read viewModel.getSelectCustomerButtonText(getRoot().getContext())
                    viewModelSelectCustomerButtonText = viewModel.getSelectCustomerButtonText(getRoot().getContext());
                    // read viewModel.getSelectedPersonViewVisibility()
                    viewModelSelectedPersonViewVisibility = viewModel.getSelectedPersonViewVisibility();
                    // read viewModel.showWholeSaleSelector()
                    viewModelShowWholeSaleSelector = viewModel.showWholeSaleSelector();
                    // read viewModel.personPickerButtonVisibility()
                    viewModelPersonPickerButtonVisibility = viewModel.personPickerButtonVisibility();
                    // read viewModel.getTransactionDateTime()
                    viewModelTransactionDateTime = viewModel.getTransactionDateTime();
                    // read viewModel.getWarehouseFromTransaction()
                    viewModelWarehouseFromTransaction = viewModel.getWarehouseFromTransaction();
                    // read viewModel.isWholeSaleChecked()
                    viewModelIsWholeSaleChecked = viewModel.isWholeSaleChecked();
                    // read viewModel.getSelectedPerson()
                    viewModelGetSelectedPerson = viewModel.getSelectedPerson();
                }


                // Bits 0x8 and 0x10 record which branch of the wholesale test was taken; they live
                // only in the local copy and are never stored back into mDirtyFlags.
                if((dirtyFlags & 0x6L) != 0) {
                    if(viewModelShowWholeSaleSelector) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

                // read viewModel.showWholeSaleSelector() ? View.VISIBLE : View.GONE
                rgSaleTypeVisibility = ((viewModelShowWholeSaleSelector) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.getWarehouseFromTransaction() != null ? viewModel.getWarehouseFromTransaction().getTitle() : null
                warehouseTitle = ((viewModelWarehouseFromTransaction != null) ? (viewModelWarehouseFromTransaction.getTitle()) : (null));

                // Without a selected person the four fields stay null, so name, phone and address
                // are cleared and the image adapter receives a null thumbnail.
                if (viewModelGetSelectedPerson != null) {
                    selectedPersonThumbnail = viewModelGetSelectedPerson.getThumbnail();
                    selectedPersonPhone = viewModelGetSelectedPerson.getPhone();
                    selectedPersonName = viewModelGetSelectedPerson.getName();
                    selectedPersonAddress = viewModelGetSelectedPerson.getAddress();
                }

                // TextUtils.isEmpty treats null and the empty string alike, so a missing person or
                // an empty phone both hide tvCustomerPhone: phone "" gives GONE, phone "123" gives
                // VISIBLE; address works the same way.
                selectedPersonPhoneEmpty = TextUtils.isEmpty(selectedPersonPhone);
                selectedPersonAddressEmpty = TextUtils.isEmpty(selectedPersonAddress);
            if((dirtyFlags & 0x6L) != 0) {
                if(selectedPersonPhoneEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(selectedPersonAddressEmpty) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

                // read TextUtils.isEmpty(phone) ? View.GONE : View.VISIBLE
                tvCustomerPhoneVisibility = ((selectedPersonPhoneEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read TextUtils.isEmpty(address) ? View.GONE : View.VISIBLE
                tvAddressVisibility = ((selectedPersonAddressEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // Settings group, entered on bit 0x1 or 0x4; a null settings object leaves all three flags
        // false.
        if ((dirtyFlags & 0x5L) != 0) {

                if (transactionSettings != null) {
                    // read transactionSettings.isMultipleWarehouseEnabled
                    transactionSettingsIsMultipleWarehouseEnabled = transactionSettings.isMultipleWarehouseEnabled;
                    // read transactionSettings.isCashInOutEnabled()
                    transactionSettingsIsCashInOutEnabled = transactionSettings.isCashInOutEnabled();
                    // read transactionSettings.isCustomersEnabled()
                    transactionSettingsIsCustomersEnabled = transactionSettings.isCustomersEnabled();
                }
            // isMultipleWarehouseEnabled is read as a field, while the other two settings go
            // through getters.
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
            // Bit 0x800 (customers disabled) is the only branch bit tested again later, where it
            // decides whether the vendor setting is read at all.
            if((dirtyFlags & 0x5L) != 0) {
                if(transactionSettingsIsCustomersEnabled) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }

                // read transactionSettings.isMultipleWarehouseEnabled ? View.VISIBLE : View.GONE
                lytSelectWarehouseVisibility = ((transactionSettingsIsMultipleWarehouseEnabled) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read transactionSettings.isCashInOutEnabled() ? View.VISIBLE : View.GONE
                mboundView15Visibility = ((transactionSettingsIsCashInOutEnabled) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // The scanner flag comes from a boolean resource and is reread only on bit 0x4, so the
        // setters never refresh it.
        if ((dirtyFlags & 0x4L) != 0) {

            // read fabScanProduct.getResources().getBoolean(R.bool.is_barcode_scanner_enabled)
            isBarcodeScannerEnabled = fabScanProduct.getResources().getBoolean(R.bool.is_barcode_scanner_enabled);
            if((dirtyFlags & 0x4L) != 0) {
                if(isBarcodeScannerEnabled) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
        }

        // the vendor setting is only consulted when customers are disabled
        if ((dirtyFlags & 0x800L) != 0 && transactionSettings != null) {
                // read transactionSettings.isMultipleVendorEnabled()
                transactionSettingsIsMultipleVendorEnabled = transactionSettings.isMultipleVendorEnabled();
        }

        // Enabled customers force the customer section visible without consulting vendors;
        // otherwise the vendor value read under bit 0x800 decides. Example: customers false and
        // vendors true gives VISIBLE, customers true gives VISIBLE whatever vendors says, and null
        // settings give GONE.
        if ((dirtyFlags & 0x5L) != 0) {
                // customer section is shown when customers or multiple vendors are enabled
                if (transactionSettingsIsCustomersEnabled) {
                    transactionSettingsIsMultipleVendorEnabled = true;
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(transactionSettingsIsMultipleVendorEnabled) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
                mboundView1Visibility = ((transactionSettingsIsMultipleVendorEnabled) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // View writes come after all values are computed, and each write block uses the same mask
        // as the group that computed its values.
        if ((dirtyFlags & 0x4L) != 0) {

            this.fabScanProduct.setVisibility(((isBarcodeScannerEnabled) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.flCustomer.setVisibility(viewModelSelectedPersonViewVisibility);
            // The thumbnail goes to the project's image adapter with img_loading_pics for both
            // drawable arguments; a null thumbnail is passed on unchanged.
            com.lordanex.mobileapp.utils.DataBindingAdapter.loadImage(this.ivCustomer, selectedPersonThumbnail, R.drawable.img_loading_pics, R.drawable.img_loading_pics, 0, null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbRetail, viewModelIsRetailChecked);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbWholesale, viewModelIsWholeSaleChecked);
            this.rgSaleType.setVisibility(rgSaleTypeVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, selectedPersonAddress);
            this.tvAddress.setVisibility(tvAddressVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCustomerName, selectedPersonName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCustomerPhone, selectedPersonPhone);
            this.tvCustomerPhone.setVisibility(tvCustomerPhoneVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSelectCustomer, viewModelSelectCustomerButtonText);
            // personPickerButtonVisibility is handed straight to setVisibility, so it must be one
            // of View.VISIBLE, INVISIBLE or GONE.
            this.tvSelectCustomer.setVisibility(viewModelPersonPickerButtonVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSelectedWarehouse, warehouseTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTransationDate, viewModelTransactionDateTime);
        }
        // Settings-driven visibilities: slot 1 is the customer section and slot 15 the cash in/out
        // container.
        if ((dirtyFlags & 0x5L) != 0) {

            this.lytSelectWarehouse.setVisibility(lytSelectWarehouseVisibility);
            this.mboundView1.setVisibility(mboundView1Visibility);
            this.mboundView15.setVisibility(mboundView15Visibility);
        }
    }
}
