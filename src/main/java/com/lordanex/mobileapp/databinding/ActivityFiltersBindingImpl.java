/*
 * Concrete binding for activity_filters that finds every view by id and hands each one to the
 * parent constructor. The static table maps each view id to a slot in a 27-entry array that
 * mapBindings fills from the inflated tree. Slot 0 is the root FrameLayout, which has no entry in
 * the table. The public constructor builds that array and forwards to the private one, which casts
 * each slot to its field's type and marks the binding dirty. No variables or observed fields
 * exist, so executeBindings only resets the dirty flag.
 */
package com.lordanex.mobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lordanex.mobileapp.R;

public class ActivityFiltersBindingImpl extends ActivityFiltersBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each value is the array slot where mapBindings stores the view with that id, and the
        // private constructor reads the same slots, so the two must change together. For example,
        // R.id.recyclerReportType goes to slot 1, which the constructor casts to RecyclerView and
        // passes as recyclerReportType.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerReportType, 1);
        sViewsWithIds.put(R.id.selectedWareContainer, 2);
        sViewsWithIds.put(R.id.tvSelectedWarehouse, 3);
        sViewsWithIds.put(R.id.tvSelectWareHouse, 4);
        sViewsWithIds.put(R.id.selectedProductContainer, 5);
        sViewsWithIds.put(R.id.tvSelectedProduct, 6);
        sViewsWithIds.put(R.id.tvSelectProduct, 7);
        sViewsWithIds.put(R.id.selectedCustomerContainer, 8);
        sViewsWithIds.put(R.id.tvSelectedCustomer, 9);
        sViewsWithIds.put(R.id.tvSelectParty, 10);
        sViewsWithIds.put(R.id.selectedVendorContainer, 11);
        sViewsWithIds.put(R.id.tvSelectedVendor, 12);
        sViewsWithIds.put(R.id.tvSelectVendor, 13);
        sViewsWithIds.put(R.id.selectInvestorContainer, 14);
        sViewsWithIds.put(R.id.tvSelectInvestor, 15);
        sViewsWithIds.put(R.id.tvChangeInvestor, 16);
        sViewsWithIds.put(R.id.additionalFilterSection, 17);
        sViewsWithIds.put(R.id.recyclerAdditionalFilter, 18);
        sViewsWithIds.put(R.id.layoutDateFilters, 19);
        sViewsWithIds.put(R.id.recyclerReportDate, 20);
        // This id is spelled report_grouping_section while the field is reportGroupingSection;
        // slot 21 is the only link between them.
        sViewsWithIds.put(R.id.report_grouping_section, 21);
        sViewsWithIds.put(R.id.recyclerReportGrouping, 22);
        sViewsWithIds.put(R.id.reportSortOptions, 23);
        sViewsWithIds.put(R.id.recyclerSortOptions, 24);
        sViewsWithIds.put(R.id.btnGenerateReport, 25);
        sViewsWithIds.put(R.id.progLoading, 26);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityFiltersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 27 counts the root at slot 0 plus the 26 slots in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityFiltersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. For example, the fourth
        // view argument is slot 26, passed as progLoading. The 0 means no observable fields are
        // tracked.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[17]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[25]
            , (androidx.cardview.widget.CardView) bindings[19]
            , (android.widget.ProgressBar) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (androidx.cardview.widget.CardView) bindings[21]
            , (androidx.cardview.widget.CardView) bindings[23]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            );
        // The root is reached only through this private field, because the parent class declares
        // no field for it.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit and requests a rebind, so executeBindings runs after
        // construction.
        invalidateAll();
    }

    /**
     * Only flag 0x1 exists, so invalidation sets exactly that bit. The lock keeps this write from
     * racing with executeBindings clearing it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * mDirtyFlags starts as all ones, so this reports pending work even before the constructor's
     * invalidateAll runs.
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
     * No variable is stored: any id and value are ignored and true is returned.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Nothing is observed, so no field change ever asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No view property here depends on data, so binding only clears the dirty flags under the same
     * lock used by invalidateAll.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
