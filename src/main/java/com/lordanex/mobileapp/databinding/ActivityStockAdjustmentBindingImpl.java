/*
 * Binds one DbTransaction to the stock-adjustment screen. It fills the source and destination
 * warehouse fields with the selected warehouses' titles and shows the transaction time through
 * DateTimeUtils. For each warehouse it shows either the filled input layout or a second layout,
 * depending on whether that warehouse is null. The scan button appears only when a boolean
 * resource says a barcode scanner is enabled. setDbTransaction and invalidateAll only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes those bits, recomputes what they
 * cover and writes the results to the views.
 */
package com.lordanex.mobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lordanex.mobileapp.R;
import com.lordanex.mobileapp.database.entities.DbTransaction;
import com.lordanex.mobileapp.database.entities.WareHouse;
import com.lordanex.mobileapp.utils.DateTimeUtils;

public class ActivityStockAdjustmentBindingImpl extends ActivityStockAdjustmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its slot in the bindings array that the constructor reads.
        // The slot numbers must match the indexes cast there: for example, btnSave is slot 26 and
        // is cast as the first FloatingActionButton argument. Slots 0 to 8 are not listed here but
        // are read by the constructor as well.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.changeData, 9);
        sViewsWithIds.put(R.id.rgStockAdjust, 10);
        sViewsWithIds.put(R.id.rbStockTransfer, 11);
        sViewsWithIds.put(R.id.rbIncrease, 12);
        sViewsWithIds.put(R.id.rbReduce, 13);
        sViewsWithIds.put(R.id.lytWarehouseFrom, 14);
        sViewsWithIds.put(R.id.warehouseFromAutocompleteTextView, 15);
        sViewsWithIds.put(R.id.btnSelectWarehouseFrom, 16);
        sViewsWithIds.put(R.id.lytToWarehouse, 17);
        sViewsWithIds.put(R.id.warehouseToAutoCompleteView, 18);
        sViewsWithIds.put(R.id.btnSelectWarehouseTo, 19);
        sViewsWithIds.put(R.id.lytSelectProducts, 20);
        sViewsWithIds.put(R.id.fabSelectProduct, 21);
        sViewsWithIds.put(R.id.productAutoCompleteTextView, 22);
        sViewsWithIds.put(R.id.recyclerProducts, 23);
        sViewsWithIds.put(R.id.layoutRemarks, 24);
        sViewsWithIds.put(R.id.etStockAdjustmentRemarks, 25);
        sViewsWithIds.put(R.id.btnSave, 26);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Shown only while the source warehouse is null, so it is always the opposite of
     * inputLayoutWareFrom's visibility.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * Shown only while the destination warehouse is null, so it is always the opposite of
     * inputLayoutWarehouseTo's visibility.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView5;

    // something that will inform us that a variable's value has changed
    private long mDirtyFlags = -1L;

    public ActivityStockAdjustmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array is sized 27 because slots 0 through 26 are all indexed by the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityStockAdjustmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed here means no observable fields are tracked, which is why onFieldChange has
        // nothing to handle. The casts must follow the superclass constructor's parameter order
        // exactly, because the views are matched by position and not by name.
        super(bindingComponent, root, 0
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[26]
            , (android.widget.Button) bindings[16]
            , (android.widget.Button) bindings[19]
            , (android.widget.LinearLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[25]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[8]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[21]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.AutoCompleteTextView) bindings[22]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RadioButton) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (android.widget.RadioGroup) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.AutoCompleteTextView) bindings[15]
            , (android.widget.AutoCompleteTextView) bindings[18]
            );
        // Resets the tags on the views this class writes to, before the first binding pass runs.
        this.etWareHouseFrom.setTag(null);
        this.etWareHouseTo.setTag(null);
        this.fabScanProduct.setTag(null);
        this.inputLayoutWareFrom.setTag(null);
        this.inputLayoutWarehouseTo.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.tvTransationDate.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first executeBindings pass fills every view, even if no
        // transaction is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 rather than OR-ing it in, so a pending 0x1 is dropped. Nothing is
                // lost, because executeBindings treats 0x2 as covering everything that 0x1 covers.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 23 is the same id that setDbTransaction passes to notifyPropertyChanged. Any other id
        // returns false and leaves the binding unchanged.
        if (23 == variableId) {
            setDbTransaction((com.lordanex.mobileapp.database.entities.DbTransaction) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDbTransaction(@Nullable com.lordanex.mobileapp.database.entities.DbTransaction DbTransaction) {
        // The field is stored before the dirty bit is set, so a binding pass that sees bit 0x1
        // also sees the new value.
        this.mDbTransaction = DbTransaction;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered there is never a field change to react to, so this
        // always reports false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the same lock the setters use. A setter that runs
            // during this pass therefore sets fresh bits, and the next pass picks them up.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DbTransaction dbTransaction = mDbTransaction;
        String dbTransactionSelectedWareHouseToTitle = null;
        String dbTransactionSelectedWareHouseFromTitle = null;
        String dbTransactionTimeStampToReadableDateAndTime = null;
        int dbTransactionSelectedWareHouseToIsNullGoneVisible = 0;
        int dbTransactionSelectedWareHouseToIsNullVisibleGone = 0;
        int dbTransactionSelectedWareHouseFromIsNullGoneVisible = 0;
        int dbTransactionSelectedWareHouseFromIsNullVisibleGone = 0;

        // Mask 0x3 means this block runs after either a new transaction (bit 0x1) or a full
        // refresh (bit 0x2).
        if ((dirtyFlags & 0x3L) != 0) {
                WareHouse dbTransactionSelectedWareHouseTo = null;
                WareHouse dbTransactionSelectedWareHouseFrom = null;
                String dbTransactionTimeStamp = null;

                // A null transaction leaves both warehouses and the timestamp null. In that case
                // both input layouts become GONE, both second layouts become VISIBLE and the
                // warehouse texts are set to null.
                if (dbTransaction != null) {
                    // read dbTransaction.selectedWareHouseTo
                    dbTransactionSelectedWareHouseTo = dbTransaction.getSelectedWareHouseTo();
                    // read dbTransaction.selectedWareHouseFrom
                    dbTransactionSelectedWareHouseFrom = dbTransaction.getSelectedWareHouseFrom();
                    // read dbTransaction.timeStamp
                    dbTransactionTimeStamp = dbTransaction.getTimeStamp();
                }

                // read dbTransaction.selectedWareHouseTo == null
                boolean dbTransactionSelectedWareHouseToIsNull = (dbTransactionSelectedWareHouseTo) == (null);
                // read dbTransaction.selectedWareHouseFrom == null
                boolean dbTransactionSelectedWareHouseFromIsNull = (dbTransactionSelectedWareHouseFrom) == (null);
                // read DateTimeUtils.toReadableDateAndTime(dbTransaction.timeStamp)
                dbTransactionTimeStampToReadableDateAndTime = DateTimeUtils.toReadableDateAndTime(dbTransactionTimeStamp);
                if((dirtyFlags & 0x3L) != 0) {
                    if(dbTransactionSelectedWareHouseToIsNull) {
                            dirtyFlags |= 0xa0L;
                    }
                    else {
                            dirtyFlags |= 0x50L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(dbTransactionSelectedWareHouseFromIsNull) {
                            dirtyFlags |= 0xa00L;
                    }
                    else {
                            dirtyFlags |= 0x500L;
                    }
                }

                // read dbTransaction.selectedWareHouseTo == null ? null : dbTransaction.selectedWareHouseTo.title
                dbTransactionSelectedWareHouseToTitle = ((dbTransactionSelectedWareHouseTo) == (null)) ? null : dbTransactionSelectedWareHouseTo.getTitle();
                // read dbTransaction.selectedWareHouseFrom == null ? null : dbTransaction.selectedWareHouseFrom.title
                dbTransactionSelectedWareHouseFromTitle = ((dbTransactionSelectedWareHouseFrom) == (null)) ? null : dbTransactionSelectedWareHouseFrom.getTitle();
                // read (dbTransaction.selectedWareHouseTo == null) ? View.GONE : View.VISIBLE
                dbTransactionSelectedWareHouseToIsNullGoneVisible = ((dbTransactionSelectedWareHouseToIsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read (dbTransaction.selectedWareHouseTo == null) ? View.VISIBLE : View.GONE
                dbTransactionSelectedWareHouseToIsNullVisibleGone = ((dbTransactionSelectedWareHouseToIsNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (dbTransaction.selectedWareHouseFrom == null) ? View.VISIBLE : View.GONE
                dbTransactionSelectedWareHouseFromIsNullVisibleGone = ((dbTransactionSelectedWareHouseFromIsNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (dbTransaction.selectedWareHouseFrom == null) ? View.GONE : View.VISIBLE
                dbTransactionSelectedWareHouseFromIsNullGoneVisible = ((dbTransactionSelectedWareHouseFromIsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Defaults to false, which hides the scan button whenever the resource is not read.
        boolean fabScanProductResourcesGetBooleanRboolIsBarcodeScannerEnabled = false;

        // Only bit 0x2 re-reads the resource. A plain setDbTransaction call leaves flags of 0x1,
        // so this block and the visibility update for the scan button are skipped. With flags of
        // 0x2, both 0x2 & 0x3 and 0x2 & 0x2 are nonzero, so the transaction block and this block
        // both run.
        if ((dirtyFlags & 0x2L) != 0) {

                // read fabScanProduct.getResources().getBoolean(R.bool.is_barcode_scanner_enabled)
                fabScanProductResourcesGetBooleanRboolIsBarcodeScannerEnabled = fabScanProduct.getResources().getBoolean(R.bool.is_barcode_scanner_enabled);
            if((dirtyFlags & 0x2L) != 0) {
                if(fabScanProductResourcesGetBooleanRboolIsBarcodeScannerEnabled) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // All transaction-derived values are written together, so each input layout and its paired
        // second layout always change visibility at the same time.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etWareHouseFrom, dbTransactionSelectedWareHouseFromTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etWareHouseTo, dbTransactionSelectedWareHouseToTitle);
            // Worked case: with a source warehouse selected, inputLayoutWareFrom becomes VISIBLE
            // and mboundView2 GONE, and etWareHouseFrom shows the warehouse's title. With a null
            // source warehouse, those visibilities are reversed.
            this.inputLayoutWareFrom.setVisibility(dbTransactionSelectedWareHouseFromIsNullGoneVisible);
            this.inputLayoutWarehouseTo.setVisibility(dbTransactionSelectedWareHouseToIsNullGoneVisible);
            this.mboundView2.setVisibility(dbTransactionSelectedWareHouseFromIsNullVisibleGone);
            this.mboundView5.setVisibility(dbTransactionSelectedWareHouseToIsNullVisibleGone);
            // The timestamp string passed here is null when the transaction is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTransationDate, dbTransactionTimeStampToReadableDateAndTime);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // The scan button is VISIBLE only when the boolean resource is true, and GONE
            // otherwise.
            this.fabScanProduct.setVisibility(fabScanProductResourcesGetBooleanRboolIsBarcodeScannerEnabled ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }
}
