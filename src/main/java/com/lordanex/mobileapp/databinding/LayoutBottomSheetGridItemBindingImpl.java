/*
 * Shows an OptionMenu item as an icon and a title in a grid cell. setMenuItem and invalidateAll
 * set bits in mDirtyFlags and request a rebind. executeBindings takes and clears the bits, reads
 * the item's title and icon id, and decides whether the icon is shown. During the bind pass, bits
 * 0x4 to 0x20 are added only to the local copy to record which branch of the visibility test was
 * taken; they never reach mDirtyFlags.
 */
package com.lordanex.mobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lordanex.mobileapp.utils.DataBindingAdapters;

public class LayoutBottomSheetGridItemBindingImpl extends LayoutBottomSheetGridItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * -1L keeps every bit dirty until the constructor's invalidateAll sets it to 0x2.
     */
    private long mDirtyFlags = -1L;
    public LayoutBottomSheetGridItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root LinearLayout, 1 the icon and 2 the title; the super call
        // reorders them to match the base constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutBottomSheetGridItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        this.ivIcon.setTag(null);
        this.optBottomSheet.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 means a full refresh and replaces pending bits.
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
        // Only id 43 is accepted, which is the id that setMenuItem reports; other ids return
        // false.
        if (43 == variableId) {
            setMenuItem((com.lordanex.mobileapp.model.OptionMenu) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMenuItem(@Nullable com.lordanex.mobileapp.model.OptionMenu MenuItem) {
        // Bit 0x1 accumulates until the next executeBindings clears it.
        this.mMenuItem = MenuItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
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
            mDirtyFlags = 0;
        }
        boolean menuItemMenuIconPositive = false;
        boolean menuItemMenuIconVisible = false;
        boolean menuItemMenuIconNotNull = false;
        java.lang.String menuItemOptionTitle = null;
        int androidxDatabindingViewDataBindingSafeUnboxMenuItemMenuIcon = 0;
        com.lordanex.mobileapp.model.OptionMenu menuItem = mMenuItem;
        java.lang.Integer menuItemMenuIcon = null;

        // With a null item, the title and icon stay null, and safeUnbox turns the null icon into
        // 0.
        if ((dirtyFlags & 0x3L) != 0) {



                if (menuItem != null) {
                    // read menuItem.getOptionTitle()
                    menuItemOptionTitle = menuItem.getOptionTitle();
                    // read menuItem.getMenuIcon()
                    menuItemMenuIcon = menuItem.getMenuIcon();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(menuItem.menuIcon)
                androidxDatabindingViewDataBindingSafeUnboxMenuItemMenuIcon = androidx.databinding.ViewDataBinding.safeUnbox(menuItemMenuIcon);
                // read menuItem.menuIcon != null
                menuItemMenuIconNotNull = (menuItemMenuIcon) != (null);
                // 0x20 marks a non-null icon and 0x10 a null one; only 0x20 lets the positivity
                // test below run.
                if((dirtyFlags & 0x3L) != 0) {
                    if(menuItemMenuIconNotNull) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
        }

        // For a null icon this is skipped and menuItemMenuIconPositive stays false.
        if ((dirtyFlags & 0x20L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(menuItem.menuIcon) > 0
                menuItemMenuIconPositive = (androidxDatabindingViewDataBindingSafeUnboxMenuItemMenuIcon) > 0;
        }
        // The icon is visible only when it is non-null and above zero: for example, null, 0 and -3
        // all give false, while 5 gives true.
        if ((dirtyFlags & 0x3L) != 0) {

                // read (menuItem.menuIcon != null) ? (androidx.databinding.ViewDataBinding.safeUnbox(menuItem.menuIcon) > 0) : false
                menuItemMenuIconVisible = menuItemMenuIconNotNull ? menuItemMenuIconPositive : false;
                // 0x8 records the visible branch and 0x4 the hidden one.
                if((dirtyFlags & 0x3L) != 0) {
                    if(menuItemMenuIconVisible) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Hidden icons use GONE, so they take no layout space in the cell.
            this.ivIcon.setVisibility(((menuItemMenuIconVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
            // Receives the unboxed id, which is 0 when the item has no icon.
            DataBindingAdapters.setImageResource(this.ivIcon, androidxDatabindingViewDataBindingSafeUnboxMenuItemMenuIcon);
            // A null title, from a null item or title, is passed on unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, menuItemOptionTitle);
        }
    }
}
