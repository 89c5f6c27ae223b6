/*
 * Binds a Category to a screen with a photo, two text fields and two action buttons, and keeps the
 * text fields in sync in both directions. The public constructor maps the inflated layout into
 * view slots and calls invalidateAll. setCategory stores the object and marks it dirty.
 * executeBindings later copies the title, description and thumbnail into the views, and on the
 * first pass attaches text watchers whose listeners write user edits back into the same Category.
 * A 64-bit dirty mask, guarded by the object's monitor, is the state shared between the setters
 * and the binding pass.
 */
package com.lordanex.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.lordanex.mobileapp.R;

public class ActivityAddNewCategoryBindingW840dpImpl extends ActivityAddNewCategoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the layout ids of views that carry no binding expression to their slot in the array
     * mapBindings fills. Slots 0 to 3 are left for the root, the photo and the two text fields,
     * which carry binding expressions, so the array needs 8 slots in all.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.flUpdatePhoto, 4);
        sViewsWithIds.put(R.id.btnDelete, 5);
        sViewsWithIds.put(R.id.btnSave, 6);
        sViewsWithIds.put(R.id.progLoading, 7);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Title field: it shows category.title and, through its watcher, writes edits back to it. It
     * has no entry in sViewsWithIds and is kept only in this private field.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView2;
    /**
     * Description field, bound the same way as the title field but to category.description.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView3;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        // Runs on every text change once the watcher is attached, and stores the current text as
        // the category title. When no Category has been set, the text is read and dropped, so
        // typing before setCategory changes nothing.
        @Override
        public void onChange() {
            // Inverse of category.title
            //         is category.setTitle((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // category
            com.lordanex.mobileapp.database.entities.Category category = mCategory;
            // category != null
            boolean categoryJavaLangObjectNull = false;



            categoryJavaLangObjectNull = (category) != (null);
            if (categoryJavaLangObjectNull) {


                category.setTitle(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same write-back path as the title listener, but for the description field and
     * setDescription; the edit is dropped while mCategory is null.
     */
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of category.description
            //         is category.setDescription((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // category != null
            boolean categoryJavaLangObjectNull = false;
            // category
            com.lordanex.mobileapp.database.entities.Category category = mCategory;



            categoryJavaLangObjectNull = (category) != (null);
            if (categoryJavaLangObjectNull) {


                category.setDescription(((java.lang.String) (callbackArg_0)));
            }
        }
    };


    /**
     * Bit 0x1 marks the category as changed by setCategory, and bit 0x2 marks a full invalidation.
     * Starting at -1 sets every bit, but the constructor's invalidateAll overwrites that with 0x2
     * straight away.
     */
    private long mDirtyFlags = -1L;
    /**
     * Asks mapBindings to walk the root and fill an 8-slot array, using sViewsWithIds for the
     * views found by id, then hands the array to the private constructor.
     */
    public ActivityAddNewCategoryBindingW840dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityAddNewCategoryBindingW840dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes slots 5, 6, 4, 1 and 7 to the superclass. Slots 5, 6, 4 and 7 are btnDelete,
        // btnSave, flUpdatePhoto and progLoading in sViewsWithIds, and slot 1 is the photo view
        // whose tag is cleared below.
        super(bindingComponent, root, 0
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[5]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[6]
            , (android.widget.FrameLayout) bindings[4]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.ProgressBar) bindings[7]
            );
        // Clears the tags on the bound views and tags the root with this binding; invalidateAll
        // must come last so the first pass finds every view field assigned.
        this.ivPhoto.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.google.android.material.textfield.TextInputEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.textfield.TextInputEditText) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the mask with 0x2 instead of OR-ing into it. The next pass therefore refreshes the
     * values (0x2 falls inside the 0x3 test) and also attaches the text watchers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is set, that is, between a setter or invalidateAll and the
     * executeBindings call that zeroes the mask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 16 is accepted, and it is routed to setCategory. Any other id returns false
     * and changes nothing, while a non-Category value passed with id 16 fails the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (16 == variableId) {
            setCategory((com.lordanex.mobileapp.database.entities.Category) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference before setting bit 0x1, so a pass that reads the mask also sees the new
     * object. Notifying property 16 lets observers of this binding react, and requestRebind
     * schedules executeBindings instead of running it here.
     */
    @Override
    public void setCategory(@Nullable com.lordanex.mobileapp.database.entities.Category Category) {
        this.mCategory = Category;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    /**
     * No observable fields are registered (the superclass gets a local field count of 0), so there
     * is nothing to react to and every call returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies the mask and zeroes it under the lock, so a setter that fires during this pass
        // sets fresh bits that trigger another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // category
        com.lordanex.mobileapp.database.entities.Category category = mCategory;
        // category != null
        boolean categoryJavaLangObjectNull = false;
        // category.title
        java.lang.String categoryTitle = null;
        // category.thumbnail
        java.lang.String categoryThumbnail = null;
        // category.updatedAt
        java.lang.String categoryUpdatedAt = null;
        // category.description
        java.lang.String categoryDescription = null;

        // Either bit triggers a read. With a null category every value stays null, and those nulls
        // are what the views receive below.
        if ((dirtyFlags & 0x3L) != 0) {

            categoryJavaLangObjectNull = (category) != (null);
            if (categoryJavaLangObjectNull) {



                categoryTitle = category.getTitle();
                categoryThumbnail = category.getThumbnail();
                categoryUpdatedAt = category.getUpdatedAt();
                categoryDescription = category.getDescription();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: after setCategory alone (mask 0x1), the image and both texts are refreshed
            // but the watchers below are not attached again. After invalidateAll (mask 0x2), both
            // blocks run.
            com.lordanex.mobileapp.utils.DataBindingAdapter.loadImage(this.ivPhoto, categoryThumbnail, categoryUpdatedAt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, categoryTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, categoryDescription);
        }
        // Watchers are attached only on a full invalidation, which the constructor triggers once.
        // Later setCategory calls set only bit 0x1, so the watchers added here remain on the
        // fields.
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
        }
    }
}
