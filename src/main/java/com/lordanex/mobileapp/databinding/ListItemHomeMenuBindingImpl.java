/*
 * Fills a home-menu row, an icon and a title, from an OptionMenu. setOptionMenu stores the value,
 * sets bit 0x1 and schedules a rebind, and invalidateAll sets bit 0x2. When either bit is pending,
 * executeBindings copies the icon and title onto the views. The title is resolved with the root
 * view's Context.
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

public class ListItemHomeMenuBindingImpl extends ListItemHomeMenuBinding {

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
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ListItemHomeMenuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root layout at 0, icon at 1 and title at 2, matching the casts passed to
        // the parent below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListItemHomeMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // No expression is bound to the root LinearLayout; it is held only so its tag can be
        // cleared.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.ivMenuIcon.setTag(null);
        this.mboundView0.setTag(null);
        this.tvMenuTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops a pending 0x1 bit, which 0x2 already covers.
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
        // An unknown id is ignored and reported as false, and a value that is not an OptionMenu
        // fails the cast.
        if (BR.optionMenu == variableId) {
            setOptionMenu((com.lordanex.mobileapp.model.OptionMenu) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOptionMenu(@Nullable com.lordanex.mobileapp.model.OptionMenu OptionMenu) {
        this.mOptionMenu = OptionMenu;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners learn of the change at once, but the views change only on the scheduled pass.
        notifyPropertyChanged(BR.optionMenu);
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
            // Reads and clears the flags under the lock, so a setOptionMenu call during the pass
            // marks the flags again and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lordanex.mobileapp.model.OptionMenu optionMenu = mOptionMenu;
        // Holds the Integer from getMenuIcon and stays null when optionMenu is null.
        java.lang.Integer optionMenuIcon = null;
        java.lang.String optionMenuTitle = null;
        // Example: setOptionMenu leaves the flags at 0x1 and 0x1 & 0x3 = 1, so both views update,
        // while flags of 0 skip them.
        if ((dirtyFlags & 0x3L) != 0) {
            if (optionMenu != null) {
                optionMenuIcon = optionMenu.getMenuIcon();
                optionMenuTitle = optionMenu.getTitle(getRoot().getContext());
            }
            // safeUnbox turns a null icon into 0, so a missing OptionMenu or icon passes resource
            // id 0 to DataBindingAdapter.setImageResource.
            DataBindingAdapter.setImageResource(this.ivMenuIcon, safeUnbox(optionMenuIcon));
            TextViewBindingAdapter.setText(this.tvMenuTitle, optionMenuTitle);
        }
    }
}
