/*
 * Renders one category row. setCategory stores the entity, sets bit 0x1 and requests a rebind;
 * executeBindings then copies the thumbnail, update time, title and description into the views.
 * Bit 0x2 is the full-refresh bit that invalidateAll sets, so the first pass after construction
 * fills the row even before a category is set. Every output depends on the same single variable,
 * so one mask (0x3) gates all reads and all view writes together.
 */
package com.lordanex.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lordanex.mobileapp.R;

public class CategoryListItemBindingImpl extends CategoryListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // ivOptions is found by its resource id rather than by a binding tag, and it is stored in
        // slot 4, after the tagged views in slots 0 to 3.
        sViewsWithIds.put(R.id.ivOptions, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public CategoryListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are five slots: root LinearLayout at 0, category image at 1, title and description
        // TextViews at 2 and 3, and the options icon at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CategoryListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            );
        // Tags are cleared only on the four tagged views; ivOptions is left alone because it was
        // matched by id.
        this.ivCategory.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with just the refresh bit, which still
                // passes the 0x3 mask.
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
        // Only id 16 is recognised; any other id returns false and leaves the category unchanged.
        if (16 == variableId) {
            setCategory((com.lordanex.mobileapp.database.entities.Category) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCategory(@Nullable com.lordanex.mobileapp.database.entities.Category Category) {
        this.mCategory = Category;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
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
            // The copy is taken and the field zeroed under the lock, so a setCategory during the
            // view updates sets a new bit and leads to another pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.lordanex.mobileapp.database.entities.Category category = mCategory;
        java.lang.String categoryThumbnail = null;
        java.lang.String categoryTitle = null;
        java.lang.String categoryUpdatedAt = null;
        java.lang.String categoryDescription = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null category, all four strings stay null and are still passed to the
                // image loader and the text setters below.
                if (category != null) {
                    // read category.updatedAt
                    categoryUpdatedAt = category.getUpdatedAt();
                    // read category.thumbnail
                    categoryThumbnail = category.getThumbnail();
                    // read category.title
                    categoryTitle = category.getTitle();
                    // read category.description
                    categoryDescription = category.getDescription();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
                com.lordanex.mobileapp.utils.DataBindingAdapter.loadImage(this.ivCategory, categoryThumbnail, categoryUpdatedAt);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, categoryTitle);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, categoryDescription);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): category
        flag 1 (0x2L): null
    flag mapping end*/
}
