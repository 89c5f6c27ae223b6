/*
 * Gives the category editing screen typed access to its views and to the bound Category record.
 * The static inflate and bind methods all delegate to ViewDataBinding for
 * R.layout.activity_add_new_category, which creates the concrete subclass. That subclass passes
 * the located views to the protected constructor and implements setCategory. Callers get an
 * instance, then pass the category so its fields appear in the form.
 */
package com.lordanex.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lordanex.mobileapp.R;
import com.lordanex.mobileapp.database.entities.Category;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityAddNewCategoryBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton btnDelete;

  @NonNull
  public final FloatingActionButton btnSave;

  @NonNull
  public final FrameLayout flUpdatePhoto;

  @NonNull
  public final CircleImageView ivPhoto;

  @NonNull
  public final ProgressBar progLoading;

  /**
   * Holds the value last passed to setCategory. The subclass reads it on each rebind and writes
   * title and description edits back into it.
   */
  @Bindable
  protected Category mCategory;

  /**
   * Only five views are exposed here; the bound title and description fields are held privately by
   * the subclass.
   */
  protected ActivityAddNewCategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FloatingActionButton btnDelete, FloatingActionButton btnSave,
      FrameLayout flUpdatePhoto, CircleImageView ivPhoto, ProgressBar progLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
    this.btnSave = btnSave;
    this.flUpdatePhoto = flUpdatePhoto;
    this.ivPhoto = ivPhoto;
    this.progLoading = progLoading;
  }

  /**
   * The subclass stores the value, sets a dirty bit, notifies and schedules a rebind. Null is
   * accepted.
   */
  public abstract void setCategory(@Nullable Category category);

  @Nullable
  public Category getCategory() {
    // Returns null until setCategory has been called with a non-null record.
    return mCategory;
  }

  @NonNull
  public static ActivityAddNewCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddNewCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root.
    return ViewDataBinding.<ActivityAddNewCategoryBinding>inflateInternal(inflater, R.layout.activity_add_new_category, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddNewCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and unattached, so the caller must place getRoot() into a view
    // hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddNewCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddNewCategoryBinding>inflateInternal(inflater, R.layout.activity_add_new_category, null, false, component);
  }

  @NonNull
  public static ActivityAddNewCategoryBinding bind(@NonNull View view) {
    // The view must be the root of a layout already inflated from activity_add_new_category.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddNewCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAddNewCategoryBinding)bind(component, view, R.layout.activity_add_new_category);
  }
}
