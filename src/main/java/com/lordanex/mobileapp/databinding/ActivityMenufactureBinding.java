/*
 * Declares what screen code reaches through one object for the activity_menufacture layout:
 * nineteen view references fixed at construction and three bindable variables. The views include a
 * nested ProductItemBinding for an included block. The variables are a NumberFormatter, a
 * TransactionSettings and a ManufactureActivityViewModel. Subclasses implement the three setters,
 * and the getters return whatever the fields hold, which is null until set. Instances come from
 * inflate or bind, which resolve the layout id and return the matching binding.
 */
package com.lordanex.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lordanex.mobileapp.R;
import com.lordanex.mobileapp.databinding.ProductItemBinding;
import com.lordanex.mobileapp.model.TransactionSettings;
import com.lordanex.mobileapp.utils.NumberFormatter;
import com.lordanex.mobileapp.view_model.ManufactureActivityViewModel;

public abstract class ActivityMenufactureBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAddNewIngredient;
  @NonNull
  public final Button btnSelectRecipe;
  @NonNull
  public final TextInputEditText etAdditionalCharges;
  @NonNull
  public final TextInputEditText etAdditionalChargesDesc;
  @NonNull
  public final FloatingActionButton fabSave;
  @NonNull
  public final LinearLayout flChangeDate;
  @NonNull
  public final FrameLayout fragmentMediaHolder;
  @NonNull
  public final LinearLayout ingredientsContainer;
  @NonNull
  public final TextInputLayout inputAdditionalCharges;
  @NonNull
  public final TextInputLayout inputAdditionalChargesDesc;
  @NonNull
  public final LinearLayout lytSelectWarehouse;
  /**
   * This is a binding for an included layout rather than a plain view; its own views are reached
   * through this object.
   */
  @NonNull
  public final ProductItemBinding productContainer;
  @NonNull
  public final AutoCompleteTextView recipeAutoCompleteView;
  @NonNull
  public final RecyclerView recyclerIngredients;
  @NonNull
  public final TextView tvChangeDate;
  @NonNull
  public final TextView tvLblIngredients;
  @NonNull
  public final TextView tvSelectedWarehouse;
  @NonNull
  public final TextView tvTotalCost;
  @NonNull
  public final TextView tvTransationDate;
  /**
   * The three bindable fields start null. They are written only through the subclass setters and
   * read through the getters below.
   */
  @Bindable
  protected NumberFormatter mNumberFormatter;
  @Bindable
  protected TransactionSettings mTransactionTypeSettings;
  @Bindable
  protected ManufactureActivityViewModel mViewModel;

  /**
   * Each argument is copied into a final field, so every view reference is fixed for the binding's
   * lifetime. _localFieldCount tells the base class how many observed fields it must hold slots
   * for.
   */
  protected ActivityMenufactureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAddNewIngredient,
      Button btnSelectRecipe,
      TextInputEditText etAdditionalCharges,
      TextInputEditText etAdditionalChargesDesc,
      FloatingActionButton fabSave,
      LinearLayout flChangeDate,
      FrameLayout fragmentMediaHolder,
      LinearLayout ingredientsContainer,
      TextInputLayout inputAdditionalCharges,
      TextInputLayout inputAdditionalChargesDesc,
      LinearLayout lytSelectWarehouse,
      ProductItemBinding productContainer,
      AutoCompleteTextView recipeAutoCompleteView,
      RecyclerView recyclerIngredients,
      TextView tvChangeDate,
      TextView tvLblIngredients,
      TextView tvSelectedWarehouse,
      TextView tvTotalCost,
      TextView tvTransationDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddNewIngredient = btnAddNewIngredient;
    this.btnSelectRecipe = btnSelectRecipe;
    this.etAdditionalCharges = etAdditionalCharges;
    this.etAdditionalChargesDesc = etAdditionalChargesDesc;
    this.fabSave = fabSave;
    this.flChangeDate = flChangeDate;
    this.fragmentMediaHolder = fragmentMediaHolder;
    this.ingredientsContainer = ingredientsContainer;
    this.inputAdditionalCharges = inputAdditionalCharges;
    this.inputAdditionalChargesDesc = inputAdditionalChargesDesc;
    this.lytSelectWarehouse = lytSelectWarehouse;
    this.productContainer = productContainer;
    this.recipeAutoCompleteView = recipeAutoCompleteView;
    this.recyclerIngredients = recyclerIngredients;
    this.tvChangeDate = tvChangeDate;
    this.tvLblIngredients = tvLblIngredients;
    this.tvSelectedWarehouse = tvSelectedWarehouse;
    this.tvTotalCost = tvTotalCost;
    this.tvTransationDate = tvTransationDate;
  }

  /**
   * The subclass implements this setter; getNumberFormatter returns the value it leaves in
   * mNumberFormatter.
   */
  public abstract void setNumberFormatter(@Nullable NumberFormatter numberFormatter);

  @Nullable
  public NumberFormatter getNumberFormatter() {
    return mNumberFormatter;
  }

  /**
   * The subclass implements this setter; getTransactionTypeSettings returns the value left in
   * mTransactionTypeSettings.
   */
  public abstract void setTransactionTypeSettings(@Nullable TransactionSettings transactionTypeSettings);

  @Nullable
  public TransactionSettings getTransactionTypeSettings() {
    return mTransactionTypeSettings;
  }

  /**
   * The subclass implements this setter; getViewModel returns the value left in mViewModel.
   */
  public abstract void setViewModel(@Nullable ManufactureActivityViewModel viewModel);

  @Nullable
  public ManufactureActivityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMenufactureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates activity_menufacture with the default binding component. When attachToRoot is true,
    // the new view is added to root. A non-null root also supplies layout params for the new view.
    return ViewDataBinding.<ActivityMenufactureBinding>inflateInternal(inflater, R.layout.activity_menufacture, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMenufactureBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false returns a detached tree. The layout_ attributes on the
    // XML root are not turned into layout params until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  public static ActivityMenufactureBinding bind(@NonNull View view) {
    // Expects the root view of an already inflated activity_menufacture layout. The cast assumes
    // bind returns a binding of this type for that layout id.
    return (ActivityMenufactureBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_menufacture);
  }
}
