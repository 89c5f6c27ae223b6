/*
 * Fills a backup row: the title string goes to tvFileTitle, and BackupMetadata's four totals go to
 * the transactions, balance, products and customers text views. Each setter records its own bit in
 * mDirtyFlags under a lock on this and requests a rebind. executeBindings takes a copy of the bits
 * so that it rewrites only the views whose inputs changed. The constructor's invalidateAll sets
 * the full-rebind bit, so the first pass writes every text view. setContext only stores its value.
 */
package com.lordanex.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lordanex.mobileapp.R;

public class ItemCloudBackupBindingImpl extends ItemCloudBackupBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with no binding expression are found by id and placed in slots 6 to 10. Slots 0 to
        // 5 hold the root and the five text views.
        sViewsWithIds.put(R.id.ivTransactions, 6);
        sViewsWithIds.put(R.id.ivCustomer, 7);
        sViewsWithIds.put(R.id.ivTotalProducts, 8);
        sViewsWithIds.put(R.id.ivBalance, 9);
        sViewsWithIds.put(R.id.btnRestore, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemCloudBackupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 11 slots, indices 0 to 10, matching the highest id-mapped slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemCloudBackupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map to parameters out of numeric order to match the alphabetical super parameters.
        // For example, slot 1 is tvFileTitle and slot 2 is tvTotalTransactions.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the root and the five bound text views have their tags cleared; the id-mapped views
        // in slots 6 to 10 are left as found.
        this.tvBalance.setTag(null);
        this.tvFileTitle.setTag(null);
        this.tvTotalCustomers.setTag(null);
        this.tvTotalProducts.setTag(null);
        this.tvTotalTransactions.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit. Both masks, 0xa and 0x9, include it, so this one bit
                // refreshes the title and the totals.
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
        // Ids 9 and 8 are the ones setBackupTitle and setBackupMetadata pass to
        // notifyPropertyChanged, and 17 goes to setContext. Any other id returns false.
        if (9 == variableId) {
            setBackupTitle((java.lang.String) variable);
        }
        else if (8 == variableId) {
            setBackupMetadata((com.lordanex.mobileapp.model.BackupMetadata) variable);
        }
        else if (17 == variableId) {
            setContext((android.content.Context) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBackupTitle(@Nullable java.lang.String backupTitle) {
        this.mBackupTitle = backupTitle;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setBackupMetadata(@Nullable com.lordanex.mobileapp.model.BackupMetadata backupMetadata) {
        this.mBackupMetadata = backupMetadata;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setContext(@Nullable android.content.Context context) {
        // Only stores the value. No dirty bit, notification or rebind request follows.
        this.mContext = context;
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
            mDirtyFlags = 0;
        }
        java.lang.String backupTitle = mBackupTitle;
        com.lordanex.mobileapp.model.BackupMetadata backupMetadata = mBackupMetadata;
        java.lang.String backupMetadataTotalTransactions = null;
        java.lang.String backupMetadataTotalDueBelance = null;
        java.lang.String backupMetadataTotalProducts = null;
        java.lang.String backupMetadataTotalCustomers = null;

        // Mask 0xa is metadata (0x2) or full rebind (0x8), so a title-only change skips this
        // block. Null metadata leaves all four totals null, which clears those texts.
        if ((dirtyFlags & 0xaL) != 0) {

                if (backupMetadata != null) {
                    // read backupMetadata.totalTransactions
                    backupMetadataTotalTransactions = backupMetadata.getTotalTransactions();
                    // read backupMetadata.totalDueBelance
                    backupMetadataTotalDueBelance = backupMetadata.getTotalDueBelance();
                    // read backupMetadata.totalProducts
                    backupMetadataTotalProducts = backupMetadata.getTotalProducts();
                    // read backupMetadata.totalCustomers
                    backupMetadataTotalCustomers = backupMetadata.getTotalCustomers();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBalance, backupMetadataTotalDueBelance);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalCustomers, backupMetadataTotalCustomers);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalProducts, backupMetadataTotalProducts);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalTransactions, backupMetadataTotalTransactions);
        }
        // Mask 0x9 is title (0x1) or full rebind (0x8). Example: after setBackupTitle alone,
        // dirtyFlags is 0x1, and 0x1 & 0xa is 0, so only tvFileTitle is rewritten.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFileTitle, backupTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): backupTitle
        flag 1 (0x2L): backupMetadata
        flag 2 (0x4L): context
        flag 3 (0x8L): null
    flag mapping end*/
}
