/*
 * Gives typed access to the recipe ingredients layout's FloatingActionButton and RecyclerView.
 * Callers get it by inflating fragment_recipe_ingradients or by binding a view already inflated
 * from that layout. The concrete subclass supplies both views to the protected constructor.
 */
package com.lordanex.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lordanex.mobileapp.R;

public abstract class FragmentRecipeIngradientsBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton btnAddNew;
  @NonNull
  public final RecyclerView recyclerViewIngredients;

  protected FragmentRecipeIngradientsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton btnAddNew,
      RecyclerView recyclerViewIngredients) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddNew = btnAddNew;
    this.recyclerViewIngredients = recyclerViewIngredients;
  }

  @NonNull
  public static FragmentRecipeIngradientsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentRecipeIngradientsBinding>inflateInternal(inflater, R.layout.fragment_recipe_ingradients, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRecipeIngradientsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and without attaching, so the caller must add the returned
    // root view to a container itself.
    return inflate(inflater, null, false);
  }

  public static FragmentRecipeIngradientsBinding bind(@NonNull View view) {
    // The cast holds only for a view whose layout is fragment_recipe_ingradients.
    return (FragmentRecipeIngradientsBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_recipe_ingradients);
  }
}
