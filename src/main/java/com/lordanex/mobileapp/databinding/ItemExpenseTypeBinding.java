/*
 * Binds the item_expense_type layout to a Party value. It exposes the edit and delete image views
 * as fields, keeps the bound Party in mExpenseType, and offers static inflate and bind entry
 * points. The overloads that take no component fill in DataBindingUtil's default component and
 * delegate to the overloads that take one, which inflate the layout through inflateInternal. bind
 * works the same way on a view that already exists. Subclasses implement setExpenseType, and the
 * getter returns whatever that setter stored.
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
import com.lordanex.mobileapp.database.entities.Party;

public abstract class ItemExpenseTypeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDeleteExpense;

  @NonNull
  public final ImageView ivEditExpense;

  /**
   * Written by the subclass setter and read back unchanged by getExpenseType; it is null until a
   * value is set, since no constructor assigns it.
   */
  @Bindable
  protected Party mExpenseType;

  protected ItemExpenseTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDeleteExpense, ImageView ivEditExpense) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDeleteExpense = ivDeleteExpense;
    this.ivEditExpense = ivEditExpense;
  }

  public abstract void setExpenseType(@Nullable Party ExpenseType);

  @Nullable
  public Party getExpenseType() {
    return mExpenseType;
  }

  @NonNull
  public static ItemExpenseTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExpenseTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go straight to inflateInternal, so this overload may attach the
    // inflated row to the caller's parent.
    return ViewDataBinding.<ItemExpenseTypeBinding>inflateInternal(inflater, R.layout.item_expense_type, root, attachToRoot, component);
  }

  @NonNull
  public static ItemExpenseTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExpenseTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false, so the returned binding's root is detached until the
    // caller adds it somewhere.
    return ViewDataBinding.<ItemExpenseTypeBinding>inflateInternal(inflater, R.layout.item_expense_type, null, false, component);
  }

  public static ItemExpenseTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemExpenseTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view that was inflated from item_expense_type.
    return (ItemExpenseTypeBinding)bind(component, view, R.layout.item_expense_type);
  }
}
