/*
 * Shows a warehouse's title and address and shows or hides the row's edit, products and delete
 * buttons. Each setter stores its value, sets its own dirty bit, 0x1 for the WareHouse and 0x2 for
 * showOptionButton, and schedules a rebind, while invalidateAll sets 0x4 for a full refresh.
 * executeBindings takes and clears the flags under the lock and updates only the views whose bits
 * are pending, so changing one variable leaves the other's views alone.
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
import com.lordanex.mobileapp.R;

public class WareHouseListItemBindingImpl extends WareHouseListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // No expression is bound to ivWareHouse or fbMapPin, so they are found by id in slots 6
        // and 7, while slots 0 to 5 come from layout tags.
        sViewsWithIds.put(R.id.ivWareHouse, 6);
        sViewsWithIds.put(R.id.fbMapPin, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public WareHouseListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, indices 0 to 7: root, title, address, fbEdit, fbProducts, fbDelete,
        // ivWareHouse and fbMapPin.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private WareHouseListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: fbDelete 5, fbEdit 3,
        // fbMapPin 7, fbProducts 4, ivWareHouse 6.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView2 = (android.widget.TextView) bindings[2];
        // Only views found through layout tags have a tag to clear, so ivWareHouse and fbMapPin
        // are skipped.
        this.fbDelete.setTag(null);
        this.fbEdit.setTag(null);
        this.fbProducts.setTag(null);
        this.mboundView0.setTag(null);
        this.mboundView1.setTag(null);
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending 0x1 or 0x2 bit, since 0x4 is included in
                // both masks in executeBindings.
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
        if (BR.wareHouse == variableId) {
            setWareHouse((com.lordanex.mobileapp.database.entities.WareHouse) variable);
        }
        else if (BR.showOptionButton == variableId) {
            // A value that is not a Boolean fails this cast, while null is accepted and later
            // shown as false.
            setShowOptionButton((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWareHouse(@Nullable com.lordanex.mobileapp.database.entities.WareHouse WareHouse) {
        this.mWareHouse = WareHouse;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.wareHouse);
        super.requestRebind();
    }

    @Override
    public void setShowOptionButton(@Nullable Boolean ShowOptionButton) {
        this.mShowOptionButton = ShowOptionButton;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.showOptionButton);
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
            // Reads and clears the flags under the lock, so a setter call during this pass sets a
            // fresh bit and schedules another pass.
            mDirtyFlags = 0;
        }
        com.lordanex.mobileapp.database.entities.WareHouse wareHouse = mWareHouse;
        java.lang.String wareHouseTitle = null;
        java.lang.String wareHouseAddress = null;
        // 0x5 is the WareHouse bit or the full-refresh bit: after only setShowOptionButton the
        // flags are 0x2 and 0x2 & 0x5 = 0, so the title and address are not rewritten.
        if ((dirtyFlags & 0x5L) != 0) {
            if (wareHouse != null) {
                wareHouseTitle = wareHouse.getTitle();
                wareHouseAddress = wareHouse.getAddress();
            }
            // A null WareHouse leaves both strings null, which clears the two text views.
            TextViewBindingAdapter.setText(this.mboundView1, wareHouseTitle);
            TextViewBindingAdapter.setText(this.mboundView2, wareHouseAddress);
        }
        // 0x6 is the option bit or the full-refresh bit: flags of 0x1 from setWareHouse give 0x1 &
        // 0x6 = 0, so the button visibility stays as it is.
        if ((dirtyFlags & 0x6L) != 0) {
            // safeUnbox turns a null Boolean into false, so the three buttons are GONE until
            // showOptionButton is set to true; fbMapPin and ivWareHouse are not changed here.
            int optionsVisibility = safeUnbox(mShowOptionButton) ? View.VISIBLE : View.GONE;
            this.fbEdit.setVisibility(optionsVisibility);
            this.fbProducts.setVisibility(optionsVisibility);
            this.fbDelete.setVisibility(optionsVisibility);
        }
    }
}
