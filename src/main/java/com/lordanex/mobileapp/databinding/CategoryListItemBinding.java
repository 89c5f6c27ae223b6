/*
 * Declares the view holder for a category list row: a category image, an options icon and one
 * bindable Category that a subclass renders. inflate builds the row from the category_list_item
 * layout and can attach it to a parent. bind wraps a view already inflated from that layout. The
 * overloads without a component argument supply DataBindingUtil's default component and delegate
 * to the deprecated ones.
 */
package com.lordanex.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordanex.mobileapp.R;
import com.lordanex.mobileapp.database.entities.Category;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class CategoryListItemBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView ivCategory;

  @NonNull
  public final ImageView ivOptions;

  /**
   * Only the subclass setter stores this; getCategory returns it as is, including null before any
   * set.
   */
  @Bindable
  protected Category mCategory;

  /**
   * The image fields are final, so both views must already be found in the inflated layout when
   * this constructor runs.
   */
  protected CategoryListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView ivCategory, ImageView ivOptions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCategory = ivCategory;
    this.ivOptions = ivOptions;
  }

  public abstract void setCategory(@Nullable Category category);

  @Nullable
  public Category getCategory() {
    return mCategory;
  }

  @NonNull
  public static CategoryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CategoryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CategoryListItemBinding>inflateInternal(inflater, R.layout.category_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static CategoryListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CategoryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned row is detached and gets
    // no parent-supplied layout parameters.
    return ViewDataBinding.<CategoryListItemBinding>inflateInternal(inflater, R.layout.category_list_item, null, false, component);
  }

  public static CategoryListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CategoryListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (CategoryListItemBinding)bind(component, view, R.layout.category_list_item);
  }
}
