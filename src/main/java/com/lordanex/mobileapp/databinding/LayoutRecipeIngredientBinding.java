/*
 * Declares the data-binding contract for a recipe ingredient row: three view references plus four
 * bindable variables (an ingredient, a quantity string, a number formatter and transaction
 * settings). The setters are abstract so a concrete subclass can store each value and schedule a
 * view update. The getters here only return the stored field. The static inflate and bind
 * overloads go to the data-binding library with either the default component or a given one, and
 * the library resolves the layout id to its concrete binding.
 */
package com.lordanex.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordanex.mobileapp.R;
import com.lordanex.mobileapp.database.entities.RecipeIngredients;
import com.lordanex.mobileapp.model.TransactionSettings;
import com.lordanex.mobileapp.utils.NumberFormatter;

public abstract class LayoutRecipeIngredientBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivThumbnail;

  @NonNull
  public final TextView tvQuentity;

  @NonNull
  public final TextView tvTitle;

  /**
   * These four fields hold the values the concrete subclass reads when it refreshes the views.
   * Each is null until its setter is called.
   */
  @Bindable
  protected RecipeIngredients mIngredient;

  @Bindable
  protected String mQuantityStr;

  @Bindable
  protected NumberFormatter mNumberFormatter;

  @Bindable
  protected TransactionSettings mTransactionSettings;

  /**
   * _localFieldCount is passed on to ViewDataBinding as the number of observable fields the
   * subclass watches.
   */
  protected LayoutRecipeIngredientBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull ImageView ivThumbnail, @NonNull TextView tvQuentity, @NonNull TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivThumbnail = ivThumbnail;
    this.tvQuentity = tvQuentity;
    this.tvTitle = tvTitle;
  }

  public abstract void setIngredient(@Nullable RecipeIngredients ingredient);

  @Nullable
  public RecipeIngredients getIngredient() {
    return mIngredient;
  }

  public abstract void setQuantityStr(@Nullable String quantityStr);

  @Nullable
  public String getQuantityStr() {
    return mQuantityStr;
  }

  public abstract void setNumberFormatter(@Nullable NumberFormatter numberFormatter);

  @Nullable
  public NumberFormatter getNumberFormatter() {
    return mNumberFormatter;
  }

  public abstract void setTransactionSettings(@Nullable TransactionSettings transactionSettings);

  @Nullable
  public TransactionSettings getTransactionSettings() {
    return mTransactionSettings;
  }

  @NonNull
  public static LayoutRecipeIngredientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRecipeIngredientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates layout_recipe_ingredient and handles attaching to root itself when
    // attachToRoot is true.
    return ViewDataBinding.<LayoutRecipeIngredientBinding>inflateInternal(inflater, R.layout.layout_recipe_ingredient, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRecipeIngredientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRecipeIngredientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutRecipeIngredientBinding>inflateInternal(inflater, R.layout.layout_recipe_ingredient, null, false, component);
  }

  /**
   * Binds a view that was already inflated, using the default component.
   */
  public static LayoutRecipeIngredientBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRecipeIngredientBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from layout_recipe_ingredient, since that layout id
    // picks the binding class.
    return (LayoutRecipeIngredientBinding)bind(component, view, R.layout.layout_recipe_ingredient);
  }
}
