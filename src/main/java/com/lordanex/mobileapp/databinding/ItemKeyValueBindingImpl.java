/*
 * Binds a key/value model to a row made of a LinearLayout and two TextViews, writing the model's
 * key into the first TextView and its value into the second. The setter stores the model, sets bit
 * 0x1 in mDirtyFlags and asks for a rebind, while invalidateAll sets bit 0x2 instead.
 * executeBindings later takes and clears the flags and, when either bit is set, writes both
 * strings to the views. Every read and write of the flags happens under the instance lock, so a
 * setter running during a bind cannot lose its bit.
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

public class ItemKeyValueBindingImpl extends ItemKeyValueBinding {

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
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemKeyValueBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects three views from root into an array indexed 0 to 2. Both sIncludes and
        // sViewsWithIds are null, so no included layouts or id-only views are looked up.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemKeyValueBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView2 = (android.widget.TextView) bindings[2];
        // Clears each bound view's tag once the view is held in a field. setRootTag then ties this
        // binding to root.
        this.mboundView0.setTag(null);
        this.mboundView1.setTag(null);
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x2, so the first pass fills
        // both texts even if no model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending 0x1 is dropped. This is harmless because
                // 0x2 on its own passes the 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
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
        if (BR.keyValueModel == variableId) {
            setKeyValueModel((com.lordanex.mobileapp.model.KeyValue) variable);
        }
        else {
            // An unknown id returns false, so the caller learns this layout has no such variable.
            // A value of the wrong type for keyValueModel throws ClassCastException at the cast.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setKeyValueModel(@Nullable com.lordanex.mobileapp.model.KeyValue KeyValueModel) {
        this.mKeyValueModel = KeyValueModel;
        synchronized(this) {
            // Bit 0x1 records the model change. The views change only later, when executeBindings
            // runs after the requested rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.keyValueModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, because the field count passed to super is 0, so
        // there is no field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step. A setter that runs while the views
            // are being written then sets a fresh bit and causes another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lordanex.mobileapp.model.KeyValue keyValueModel = mKeyValueModel;
        java.lang.String keyValueModelKey = null;
        java.lang.String keyValueModelValue = null;
        // Example: after only setKeyValueModel, dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so
        // both views update. With flags at 0, nothing is written.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null model leaves both strings null, and null is passed to both TextViews.
            if (keyValueModel != null) {
                keyValueModelKey = keyValueModel.getKey();
                keyValueModelValue = keyValueModel.getValue();
            }
            TextViewBindingAdapter.setText(this.mboundView1, keyValueModelKey);
            TextViewBindingAdapter.setText(this.mboundView2, keyValueModelValue);
        }
    }
}
