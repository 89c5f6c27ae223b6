/*
 * Keeps the warehouse form's views and a WareHouse entity in step in both directions. setWareHouse
 * and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the object lock, copies the entity's fields into the coordinates, title,
 * address and description fields and the photo view, and on a full invalidation attaches text
 * watchers. Those watchers run the three inverse listeners, which write typed title, address and
 * description text back into whatever entity mWareHouse holds at that moment. The map coordinates
 * field and the photo are only filled from the entity and are never written back.
 */
package com.lordanex.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lordanex.mobileapp.R;

public class ActivityAddNewWareHouseBindingImpl extends ActivityAddNewWareHouseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the array that mapBindings fills. Slots 6 to 9 are found by
        // id. Slots 0 to 5 hold the root, photo, title, coordinates, address and description views
        // that the constructor reads by index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.flUpdatePhoto, 6);
        sViewsWithIds.put(R.id.btnDelete, 7);
        sViewsWithIds.put(R.id.btnSave, 8);
        sViewsWithIds.put(R.id.progLoading, 9);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootContainer;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText etTitle;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText etAddress;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText etDescription;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener titleTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of WareHouse.title
            //         is WareHouse.setTitle((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etTitle);
            // localize variables for thread safety
            // WareHouse != null
            boolean WareHouseJavaLangObjectNull = false;
            // WareHouse
            com.lordanex.mobileapp.database.entities.WareHouse WareHouse = mWareHouse;

            // With no entity there is nowhere to store the text, so the typed title is dropped
            // instead of throwing.
            WareHouseJavaLangObjectNull = (WareHouse) != (null);
            if (WareHouseJavaLangObjectNull) {
                // Writes straight into the entity; nothing in this listener touches mDirtyFlags,
                // so the views are not re-read from the entity because of this edit.
                WareHouse.setTitle(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same read-then-store step as the title listener, reading etAddress and storing through
     * setAddress, and likewise skipped when mWareHouse is null.
     */
    private androidx.databinding.InverseBindingListener addressTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of WareHouse.address
            //         is WareHouse.setAddress((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etAddress);
            // localize variables for thread safety
            // WareHouse != null
            boolean WareHouseJavaLangObjectNull = false;
            // WareHouse
            com.lordanex.mobileapp.database.entities.WareHouse WareHouse = mWareHouse;

            WareHouseJavaLangObjectNull = (WareHouse) != (null);
            if (WareHouseJavaLangObjectNull) {
                WareHouse.setAddress(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern for etDescription into setDescription; edits made while mWareHouse is null are
     * not kept anywhere.
     */
    private androidx.databinding.InverseBindingListener descriptionTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of WareHouse.description
            //         is WareHouse.setDescription((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etDescription);
            // localize variables for thread safety
            // WareHouse != null
            boolean WareHouseJavaLangObjectNull = false;
            // WareHouse
            com.lordanex.mobileapp.database.entities.WareHouse WareHouse = mWareHouse;

            WareHouseJavaLangObjectNull = (WareHouse) != (null);
            if (WareHouseJavaLangObjectNull) {
                WareHouse.setDescription(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    // State variables using flags
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root and fills a 10-slot array, indices 0 through 9, using sViewsWithIds
     * for the id-based slots; the private constructor then casts each slot to its view type.
     */
    public ActivityAddNewWareHouseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 0 observed local fields to the parent, which is why onFieldChange never has anything
     * to handle. Each mapped view's tag is cleared once it has been read. The closing
     * invalidateAll replaces the initial -1 flags with 0x2, so the first executeBindings fills
     * every view and attaches the watchers.
     */
    private ActivityAddNewWareHouseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[7]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (android.widget.FrameLayout) bindings[6]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.ProgressBar) bindings[9]
            );
        this.etMapCoordinates.setTag(null);
        this.ivPhoto.setTag(null);
        this.rootContainer = (android.widget.FrameLayout) bindings[0];
        this.rootContainer.setTag(null);
        this.etTitle = (com.google.android.material.textfield.TextInputEditText) bindings[2];
        this.etTitle.setTag(null);
        this.etAddress = (com.google.android.material.textfield.TextInputEditText) bindings[4];
        this.etAddress.setTag(null);
        this.etDescription = (com.google.android.material.textfield.TextInputEditText) bindings[5];
        this.etDescription.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is overwritten; nothing is lost
                // because executeBindings runs the value pass for either bit (mask 0x3).
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the -1 a new instance starts with
            // before invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 85: binding id of the WareHouse variable
        if (85 == variableId) {
            setWareHouse((com.lordanex.mobileapp.database.entities.WareHouse) variable);
        }
        else {
            // Any other id returns false, so callers can tell the variable does not belong to this
            // layout.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setWareHouse(@Nullable com.lordanex.mobileapp.database.entities.WareHouse WareHouse) {
        // Only the flag update is inside the lock. Example: before the first pass the flags go
        // from 0x2 to 0x3, so the next pass refreshes values and attaches watchers. After a pass
        // they go from 0 to 0x1, so only values are refreshed.
        this.mWareHouse = WareHouse;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so changes made inside the entity trigger no rebind
        // on their own; setWareHouse or invalidateAll must be called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so bits set while this pass runs stay in mDirtyFlags
        // for the next pass instead of being wiped out here.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // WareHouse.title
        java.lang.String WareHouseTitle = null;
        // WareHouse.address
        java.lang.String WareHouseAddress = null;
        // WareHouse.description
        java.lang.String WareHouseDescription = null;
        // WareHouse.updatedAt
        java.lang.String WareHouseUpdatedAt = null;
        // WareHouse.mapCoordinates
        java.lang.String WareHouseMapCoordinates = null;
        // WareHouse.thumbnail
        java.lang.String WareHouseThumbnail = null;
        // WareHouse
        com.lordanex.mobileapp.database.entities.WareHouse WareHouse = mWareHouse;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null entity every local stays null, and those nulls are still passed to
                // the views below.
                if (WareHouse != null) {
                    // read WareHouse.title
                    WareHouseTitle = WareHouse.getTitle();
                    // read WareHouse.address
                    WareHouseAddress = WareHouse.getAddress();
                    // read WareHouse.description
                    WareHouseDescription = WareHouse.getDescription();
                    // read WareHouse.updatedAt
                    WareHouseUpdatedAt = WareHouse.getUpdatedAt();
                    // read WareHouse.mapCoordinates
                    WareHouseMapCoordinates = WareHouse.getMapCoordinates();
                    // read WareHouse.thumbnail
                    WareHouseThumbnail = WareHouse.getThumbnail();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etMapCoordinates, WareHouseMapCoordinates);
            // The thumbnail and updatedAt values both go to the app's loadImage adapter for the
            // photo view.
            com.lordanex.mobileapp.utils.DataBindingAdapter.loadImage(this.ivPhoto, WareHouseThumbnail, WareHouseUpdatedAt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etTitle, WareHouseTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAddress, WareHouseAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etDescription, WareHouseDescription);
        }
        // Watchers are attached only on the full-invalidation bit, so a plain setWareHouse (0x1)
        // keeps the ones already installed; the listeners read mWareHouse when they fire, so they
        // follow the new entity.
        if ((dirtyFlags & 0x2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etTitle, null, null, null, titleTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAddress, null, null, null, addressTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etDescription, null, null, null, descriptionTextAttrChanged);
        }
    }
}
