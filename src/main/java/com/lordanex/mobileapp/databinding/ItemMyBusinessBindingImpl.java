/*
 * Binds a business record to a row. The logo string goes to an ImageView through the app's
 * loadImage adapter, the title and email go to two TextViews, and a second ImageView shows only
 * when the record's slug equals the active slug. Each variable has its own dirty bit (business
 * 0x1, active slug 0x2), and invalidateAll uses 0x4. This lets executeBindings leave the logo and
 * texts alone when only the active slug changed. Every access to the flags happens under the
 * instance lock.
 */
package com.lordanex.mobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lordanex.mobileapp.BR;
import com.lordanex.mobileapp.utils.DataBindingAdapter;

public class ItemMyBusinessBindingImpl extends ItemMyBusinessBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemMyBusinessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, indices 0 to 4, with no id table and no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemMyBusinessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        // Clears each bound view's tag once it is held in a field. setRootTag then ties this
        // binding to root.
        this.mboundView0.setTag(null);
        this.mboundView1.setTag(null);
        this.mboundView2.setTag(null);
        this.mboundView3.setTag(null);
        this.mboundView4.setTag(null);
        setRootTag(root);
        // The first pass refreshes every view, because 0x4 is inside both masks used in
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4, which falls inside both 0x5 and 0x7, so a full invalidate refreshes
                // the logo, the texts and the marker.
                mDirtyFlags = 0x4L;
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
        // Two variable ids are accepted. Any other id returns false, and a value of the wrong type
        // throws ClassCastException at the cast.
        if (BR.businessInfo == variableId) {
            setBusinessInfo((com.lordanex.mobileapp.model.Business) variable);
        }
        else if (BR.activeBusinessSlug == variableId) {
            setActiveBusinessSlug((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBusinessInfo(@Nullable com.lordanex.mobileapp.model.Business BusinessInfo) {
        this.mBusinessInfo = BusinessInfo;
        synchronized(this) {
            // Bit 0x1 passes both masks, so a new record refreshes every view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.businessInfo);
        super.requestRebind();
    }

    @Override
    public void setActiveBusinessSlug(@Nullable String ActiveBusinessSlug) {
        this.mActiveBusinessSlug = ActiveBusinessSlug;
        synchronized(this) {
            // Bit 0x2 passes only the 0x7 test, so changing the active slug updates just the
            // marker's visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.activeBusinessSlug);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so field changes are never reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags in one locked step, so a setter called while views are
            // written leaves a bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lordanex.mobileapp.model.Business businessInfo = mBusinessInfo;
        java.lang.String businessInfoLogo = null;
        java.lang.String businessInfoTitle = null;
        java.lang.String businessInfoEmail = null;
        java.lang.String businessInfoSlug = null;
        // The getters run on every pass, dirty or not, because the visibility check needs the slug
        // even when only the active slug changed.
        if (businessInfo != null) {
            businessInfoLogo = businessInfo.getLogo();
            businessInfoTitle = businessInfo.getTitle();
            businessInfoEmail = businessInfo.getEmail();
            businessInfoSlug = businessInfo.getSlug();
        }
        // Example: flags of 0x2 (slug change only) give 0x2 & 0x5 = 0, so the logo, title and
        // email are left as they are.
        if ((dirtyFlags & 0x5L) != 0) {
            // Passes the logo string to the app's adapter with the remaining arguments fixed at 0,
            // 0, 0 and null.
            DataBindingAdapter.loadImage(this.mboundView1, businessInfoLogo, 0, 0, 0, null);
            TextViewBindingAdapter.setText(this.mboundView2, businessInfoTitle);
            TextViewBindingAdapter.setText(this.mboundView3, businessInfoEmail);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Calls equals on the record's slug, so a null record or null slug hides the marker
            // rather than throwing. A null active slug against a non-null record slug also hides
            // it.
            boolean active = businessInfoSlug != null && businessInfoSlug.equals(mActiveBusinessSlug);
            this.mboundView4.setVisibility(active ? View.VISIBLE : View.GONE);
        }
    }
}
