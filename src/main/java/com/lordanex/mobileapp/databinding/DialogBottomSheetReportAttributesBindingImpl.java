/*
 * Concrete binding for the report-attributes sheet that maps the inflated view tree to fields and
 * keeps the heading, close icon and divider in step with the title. Setting the title, directly or
 * through setVariable with id 74, sets dirty bit 0x1 and requests a rebind. executeBindings later
 * takes and clears the flags under the lock and, when bit 0x1 or 0x2 is set, writes the title text
 * and one shared visibility to those three views. invalidateAll sets 0x2, so the first pass after
 * construction always runs. mDirtyFlags is touched only inside synchronized(this).
 */
package com.lordanex.mobileapp.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.lordanex.mobileapp.R;

public class DialogBottomSheetReportAttributesBindingImpl extends DialogBottomSheetReportAttributesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots 4 to 9 of the bindings array; slots 0 to 3 hold the root and the
        // three views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_done, 4);
        sViewsWithIds.put(R.id.guideline_end, 5);
        sViewsWithIds.put(R.id.guideline_bottom, 6);
        sViewsWithIds.put(R.id.guideline_start, 7);
        sViewsWithIds.put(R.id.chkAll, 8);
        sViewsWithIds.put(R.id.recyclerOptions, 9);
    }
    @NonNull
    private final ConstraintLayout rootLayout;

    public DialogBottomSheetReportAttributesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 10 slots, one more than the highest slot index 9 used
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DialogBottomSheetReportAttributesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to its view type, for example slot 1 to the close ImageView and slot 2
        // to the heading TextView; 0 local fields means no observable objects are tracked.
        super(bindingComponent, root, 0
            , (Button) bindings[4]
            , (CheckBox) bindings[8]
            , (View) bindings[3]
            , (Guideline) bindings[6]
            , (Guideline) bindings[5]
            , (Guideline) bindings[7]
            , (ImageView) bindings[1]
            , (RecyclerView) bindings[9]
            , (TextView) bindings[2]
            );
        // Tags are cleared only after mapBindings has used the tree, so the lookup tags do not
        // remain on the views.
        this.devider.setTag(null);
        this.ivClose.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.txtHeading.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to apply the initial null title, which hides the
        // divider, close icon and heading.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because bit 0x2 alone passes the 0x3 mask in
                // executeBindings and refreshes every bound view.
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
        // Only id 74, the id setTitle also reports, is accepted; any other id returns false so the
        // caller learns that the variable is not on this layout.
        if (74 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        // The field is written before the dirty bit is set, so a pass triggered by that bit reads
        // the new title.
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers of id 74 first, then schedules the view update.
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
            // Copying and clearing under the lock means a setTitle that runs during this pass sets
            // a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String title = mTitle;
        int titleVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // read TextUtils.isEmpty(title)
                boolean titleEmpty = TextUtils.isEmpty(title);
                if ((dirtyFlags & 0x3L) != 0) {
                    // Bits 0x4 and 0x8 are recorded only in the local copy and are not read again
                    // in this method.
                    dirtyFlags |= titleEmpty ? 0x8L : 0x4L;
                }
                // For example, a null or empty title gives View.GONE for all three views, while a
                // title such as "Size" leaves titleVisibility at 0, which is View.VISIBLE.
                if (titleEmpty) {
                    titleVisibility = View.GONE;
                }
        }
        // Views are written only when the title changed or a full invalidation happened, so
        // unrelated rebinds do not touch them.
        if ((dirtyFlags & 0x3L) != 0) {

            this.devider.setVisibility(titleVisibility);
            this.ivClose.setVisibility(titleVisibility);
            TextViewBindingAdapter.setText(this.txtHeading, title);
            this.txtHeading.setVisibility(titleVisibility);
        }
    }
    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces that with 0x2 before
     * any pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): null
        flag 2 (0x4L): TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE (false)
        flag 3 (0x8L): TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE (true)
    flag mapping end*/
}
