/*
 * Binds a title and a light or dark background onto a single TextView that makes up the whole
 * item_report_body layout. Each setter stores its value, raises its own bit in mDirtyFlags (0x1
 * for the background switch, 0x2 for the title) and requests a rebind, while invalidateAll raises
 * 0x4. executeBindings takes and clears the bits under the instance lock and applies only the
 * parts whose inputs changed. The background is applied when 0x1 or 0x4 is set, and the text when
 * 0x2 or 0x4 is set. A null background switch counts as false, which selects the dark color.
 */
package com.lordanex.mobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.lordanex.mobileapp.R;

public class ItemReportBodyBindingImpl extends ItemReportBodyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both are null because the layout includes nothing and has no id-only views, so
        // mapBindings needs just one slot, for the root.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView0;

    public ItemReportBodyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemReportBodyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit; it hits both the 0x5 and 0x6 masks, so the first
                // pass sets both the text and the background.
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
        // Ids 70 and 74 select the background switch and the title; any other id returns false.
        if (70 == variableId) {
            setShowBackgroud((Boolean) variable);
        }
        else if (74 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowBackgroud(@Nullable Boolean ShowBackgroud) {
        this.mShowBackgroud = ShowBackgroud;
        synchronized(this) {
            // Raises only bit 0x1: from flags 0 this gives 0x1, and 0x1 & 0x6 is 0, so the text is
            // left alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Bit 0x2 reaches only the text branch, so the background keeps its current color.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(74);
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
        java.lang.Boolean showBackgroud = mShowBackgroud;
        java.lang.String title = mTitle;
        java.lang.Boolean androidxDatabindingViewDataBindingSafeUnboxShowBackgroud = null;
        boolean showBackgroudInt1 = false;

        // Entered for a background change (0x1) or a full refresh (0x4).
        if ((dirtyFlags & 0x5L) != 0) {



                // safeUnbox turns null into false, so an unset or null switch behaves like false.
                if (showBackgroud != null) {
                    androidxDatabindingViewDataBindingSafeUnboxShowBackgroud = showBackgroud;
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(showBackgroud)
                showBackgroudInt1 = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxShowBackgroud);
            if((dirtyFlags & 0x5L) != 0) {
                if(showBackgroudInt1) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        int colorMboundView0AndroidColorReportCellLightMboundView0AndroidColorReportCellDark = 0;
        if ((dirtyFlags & 0x5L) != 0) {

                // true picks report_cell_light and false picks report_cell_dark, each resolved
                // against the TextView's own context.
                colorMboundView0AndroidColorReportCellLightMboundView0AndroidColorReportCellDark = ((showBackgroudInt1) ? (getColorFromResource(mboundView0, R.color.report_cell_light)) : (getColorFromResource(mboundView0, R.color.report_cell_dark)));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The color int is wrapped as a drawable because setBackground takes a drawable.
            ViewBindingAdapter.setBackground(this.mboundView0, Converters.convertColorToDrawable(colorMboundView0AndroidColorReportCellLightMboundView0AndroidColorReportCellDark));
        }
        // Mask 0x6 covers the title bit and the full-refresh bit; a change to the background alone
        // skips this call.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showBackgroud
        flag 1 (0x2L): title
        flag 2 (0x4L): null
    flag mapping end*/
}
