/*
 * Binds an EntityMedia row inside a FrameLayout root. Only mAllowEditDelete drives the view:
 * setAllowEditDelete and invalidateAll mark dirty bits and request a rebind. executeBindings then
 * shows ivDelete when the flag is true and hides it otherwise. setEntityMedia only stores the
 * reference for getEntityMedia and schedules no rebind. ivMainPhoto is mapped by its ID and is not
 * changed here.
 */
package com.lordanex.mobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lordanex.mobileapp.BR;
import com.lordanex.mobileapp.R;

public class ItemEntityMediaBindingImpl extends ItemEntityMediaBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps the main photo's view ID to binding slot 2, so mapBindings finds that view by ID
        // rather than by a layout tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivMainPhoto, 2);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemEntityMediaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses three slots: the root at 0, ivDelete at 1 and ivMainPhoto at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemEntityMediaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Only the tag-located views have their tags cleared. ivMainPhoto was found by ID, so its
        // tag is left alone.
        this.ivDelete.setTag(null);
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with 0x2, which reapplies the delete button's visibility.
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
        if (BR.entityMedia == variableId) {
            setEntityMedia((com.lordanex.mobileapp.database.entities.EntityMedia) variable);
        }
        else if (BR.allowEditDelete == variableId) {
            setAllowEditDelete((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            // Returns false for IDs other than BR.entityMedia and BR.allowEditDelete.
            return variableSet;
    }

    @Override
    public void setEntityMedia(@Nullable com.lordanex.mobileapp.database.entities.EntityMedia EntityMedia) {
        // Stores the media without marking a dirty bit or notifying, so the views do not change.
        this.mEntityMedia = EntityMedia;
    }

    @Override
    public void setAllowEditDelete(@Nullable Boolean AllowEditDelete) {
        this.mAllowEditDelete = AllowEditDelete;
        synchronized(this) {
            // Sets 0x1, which executeBindings reads as a change to the edit and delete flag.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.allowEditDelete);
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
            // Takes and zeroes the flags under the lock, so a setter called during this pass
            // raises a bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // safeUnbox turns a null Boolean into false. An unset flag therefore hides the delete
            // button (GONE), and only true makes it visible.
            this.ivDelete.setVisibility(safeUnbox(mAllowEditDelete) ? View.VISIBLE : View.GONE);
        }
    }
}
