/*
 * Declares the views of the category-list fragment layout: a floating add button, a second add
 * button, the category list, a no-data panel and a loading spinner. The constructor stores each
 * view in a final field once. The layout has no bindable variables, so the type only hands out
 * views. The static inflate and bind methods connect the type to R.layout.fragment_category
 * through the default DataBindingComponent.
 */
package com.lordanex.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lordanex.mobileapp.R;

/**
 * Gives direct access to the views of the category-list layout.
 */
public abstract class FragmentCategoryBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton btnAddNew;
  @NonNull
  public final Button btnAddNewCategory;
  /**
   * The RecyclerView holding the categories.
   */
  @NonNull
  public final RecyclerView list;
  /**
   * The panel for the case where there are no categories to show.
   */
  @NonNull
  public final LinearLayout lytNoData;
  @NonNull
  public final ProgressBar progLoading;

  /**
   * Each view argument is stored in the final field of the same name; the local field count goes
   * on to ViewDataBinding.
   */
  protected FragmentCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton btnAddNew,
      Button btnAddNewCategory,
      RecyclerView list,
      LinearLayout lytNoData,
      ProgressBar progLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddNew = btnAddNew;
    this.btnAddNewCategory = btnAddNewCategory;
    this.list = list;
    this.lytNoData = lytNoData;
    this.progLoading = progLoading;
  }

  /**
   * Inflates R.layout.fragment_category using the default component, with LayoutInflater's usual
   * parent and attach rules.
   */
  @NonNull
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentCategoryBinding>inflateInternal(inflater, R.layout.fragment_category, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Creates the binding for a view that has already been inflated, using the layout id to choose
   * the implementation.
   */
  public static FragmentCategoryBinding bind(@NonNull View view) {
    return (FragmentCategoryBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_category);
  }
}
