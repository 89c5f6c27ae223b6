/*
 * Gives an activity typed access to the views of the expense or extra-income entry layout, and to
 * the one DbTransaction bound to them. Every static inflate and bind method ends in
 * ViewDataBinding, which creates the concrete subclass for
 * R.layout.activity_add_expense_extra_income. That subclass passes the located views through the
 * protected constructor and keeps them in step with the transaction. Callers first get an instance
 * from inflate or bind, then hand over the record with setCustomTransaction.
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
import com.lordanex.mobileapp.R;
import com.lordanex.mobileapp.database.entities.DbTransaction;

public abstract class ActivityAddExpenseExtraIncomeBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton btnSaveExpense;

  @NonNull
  public final Button btnSelectAccount;

  @NonNull
  public final TextInputEditText etDescription;

  @NonNull
  public final TextInputEditText etExpenseType;

  @NonNull
  public final TextInputEditText etPaidNow;

  @NonNull
  public final LinearLayout lytSelectDate;

  @NonNull
  public final FrameLayout mediaFragmentHolder;

  @NonNull
  public final AutoCompleteTextView partyAutoCompleteTextView;

  @NonNull
  public final RecyclerView recyclerPaymentMethods;

  @NonNull
  public final TextView tvTransationDate;

  @Bindable
  protected DbTransaction mCustomTransaction;

  /**
   * Each view arrives already located in the inflated layout. _localFieldCount goes to the base
   * class unchanged as the number of observed fields.
   */
  protected ActivityAddExpenseExtraIncomeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FloatingActionButton btnSaveExpense, Button btnSelectAccount,
      TextInputEditText etDescription, TextInputEditText etExpenseType,
      TextInputEditText etPaidNow, LinearLayout lytSelectDate, FrameLayout mediaFragmentHolder,
      AutoCompleteTextView partyAutoCompleteTextView, RecyclerView recyclerPaymentMethods,
      TextView tvTransationDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSaveExpense = btnSaveExpense;
    this.btnSelectAccount = btnSelectAccount;
    this.etDescription = etDescription;
    this.etExpenseType = etExpenseType;
    this.etPaidNow = etPaidNow;
    this.lytSelectDate = lytSelectDate;
    this.mediaFragmentHolder = mediaFragmentHolder;
    this.partyAutoCompleteTextView = partyAutoCompleteTextView;
    this.recyclerPaymentMethods = recyclerPaymentMethods;
    this.tvTransationDate = tvTransationDate;
  }

  /**
   * The subclass stores the value, marks the binding dirty and schedules a rebind. Null is
   * accepted.
   */
  public abstract void setCustomTransaction(@Nullable DbTransaction customTransaction);

  @Nullable
  public DbTransaction getCustomTransaction() {
    // Returns null until setCustomTransaction has been called with a non-null record.
    return mCustomTransaction;
  }

  @NonNull
  public static ActivityAddExpenseExtraIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component, so callers need not use the deprecated overload
    // below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddExpenseExtraIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root. Root may be null only when
    // attachToRoot is false.
    return ViewDataBinding.<ActivityAddExpenseExtraIncomeBinding>inflateInternal(inflater, R.layout.activity_add_expense_extra_income, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddExpenseExtraIncomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place getRoot() into a
    // view hierarchy itself, for example with setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddExpenseExtraIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddExpenseExtraIncomeBinding>inflateInternal(inflater, R.layout.activity_add_expense_extra_income, null, false, component);
  }

  @NonNull
  public static ActivityAddExpenseExtraIncomeBinding bind(@NonNull View view) {
    // The view must be the root of a layout already inflated from
    // activity_add_expense_extra_income.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddExpenseExtraIncomeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityAddExpenseExtraIncomeBinding)bind(component, view, R.layout.activity_add_expense_extra_income);
  }
}
