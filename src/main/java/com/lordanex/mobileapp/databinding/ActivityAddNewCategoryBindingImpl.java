/*
 * Keeps the category form in step with a Category. setCategory stores the record and schedules a
 * rebind. executeBindings then loads the thumbnail into ivPhoto and fills the title and
 * description fields. Two inverse listeners copy user edits of title and description back into the
 * current record. The dirty flags are shared between the setter and the binding pass under
 * synchronized(this).
 */
package com.lordanex.mobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lordanex.mobileapp.R;

public class ActivityAddNewCategoryBindingImpl extends ActivityAddNewCategoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These ids fill slots 4 to 7; slots 0 to 3 hold the views the layout tags for binding,
        // making 8 slots in all.
        sViewsWithIds.put(R.id.flUpdatePhoto, 4);
        sViewsWithIds.put(R.id.btnDelete, 5);
        sViewsWithIds.put(R.id.btnSave, 6);
        sViewsWithIds.put(R.id.progLoading, 7);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * The title field in slot 2, written back through mboundView2androidTextAttrChanged.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView2;
    /**
     * The description field in slot 3, written back through mboundView3androidTextAttrChanged.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView3;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        // Fires after text in mboundView2 changes and sets it as the bound category's title. If no
        // category is bound, the edit is dropped.
        @Override
        public void onChange() {
            // Inverse of mCategory.title
            //         is mCategory.setTitle((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // mCategory != null
            boolean mCategoryJavaLangObjectNull = false;
            // mCategory
            com.lordanex.mobileapp.database.entities.Category mCategory = ActivityAddNewCategoryBindingImpl.this.mCategory;



            mCategoryJavaLangObjectNull = (mCategory) != (null);
            if (mCategoryJavaLangObjectNull) {




                mCategory.setTitle(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        // Same pattern as the title listener, but copies mboundView3 text into description.
        @Override
        public void onChange() {
            // Inverse of mCategory.description
            //         is mCategory.setDescription((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // mCategory != null
            boolean mCategoryJavaLangObjectNull = false;
            // mCategory
            com.lordanex.mobileapp.database.entities.Category mCategory = ActivityAddNewCategoryBindingImpl.this.mCategory;



            mCategoryJavaLangObjectNull = (mCategory) != (null);
            if (mCategoryJavaLangObjectNull) {




                mCategory.setDescription(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    // 0x1L: category changed, 0x2L: full rebind
    private long mDirtyFlags = -1L;
    public ActivityAddNewCategoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root to fill the 8-slot array from tags and
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityAddNewCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[5]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[6]
            , (android.widget.FrameLayout) bindings[4]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.ProgressBar) bindings[7]
            );
        // ivPhoto (slot 1) is bound to the thumbnail. The buttons, frame and progress bar are
        // exposed for the activity but never set by this binding.
        this.ivPhoto.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.google.android.material.textfield.TextInputEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.textfield.TextInputEditText) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Sets 0x2 so the first pass fills every field and attaches both text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only id 16 is recognized; any other id returns false, and a non-Category value fails the
        // cast.
        if (16 == variableId) {
            setCategory((com.lordanex.mobileapp.database.entities.Category) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCategory(@Nullable com.lordanex.mobileapp.database.entities.Category Category) {
        this.mCategory = Category;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies callbacks for property 16. requestRebind defers executeBindings, so repeated
        // calls collapse into one pass.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so edits made to the Category outside this binding do
        // not refresh the views until setCategory or invalidateAll is called.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps bits set during this pass for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lordanex.mobileapp.database.entities.Category category = mCategory;
        java.lang.String categoryThumbnail = null;
        java.lang.String categoryUpdatedAt = null;
        java.lang.String categoryDescription = null;
        java.lang.String categoryTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null category leaves thumbnail, updatedAt, title and description null, and
                // those nulls are still passed to the views below.
                if (category != null) {
                    // read category.thumbnail
                    categoryThumbnail = category.getThumbnail();
                    // read category.title
                    categoryTitle = category.getTitle();
                    // read category.updatedAt
                    categoryUpdatedAt = category.getUpdatedAt();
                    // read category.description
                    categoryDescription = category.getDescription();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The adapter receives both the thumbnail and updatedAt together, so a change to
            // either reaches the image load.
            com.lordanex.mobileapp.utils.DataBindingAdapter.loadImage(this.ivPhoto, categoryThumbnail, categoryUpdatedAt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, categoryTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, categoryDescription);
        }
        // The watchers are attached only on a full rebind, and after the first setText calls, so
        // the initial fill does not trigger the write-back listeners.
        if ((dirtyFlags & 0x2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
        }
    }
}
