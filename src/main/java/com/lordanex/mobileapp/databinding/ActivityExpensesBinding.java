/*
 * Gives typed access to the two views of the expenses layout, a floating add button and a recycler
 * list, and the ways to obtain them. The inflate overloads build the tree from the layout resource
 * with the default binding component, while bind wraps an existing tree. The constructor stores
 * each view once in its final field.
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

public abstract class ActivityExpensesBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton btnAddNewExpenseType;
  @NonNull
  public final RecyclerView recyclerExpenseTypes;

  protected ActivityExpensesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton btnAddNewExpenseType,
      RecyclerView recyclerExpenseTypes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddNewExpenseType = btnAddNewExpenseType;
    this.recyclerExpenseTypes = recyclerExpenseTypes;
  }

  @NonNull
  public static ActivityExpensesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityExpensesBinding>inflateInternal(inflater, R.layout.activity_expenses, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityExpensesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attach, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  public static ActivityExpensesBinding bind(@NonNull View view) {
    // The cast matches the layout resource named here, so the view passed in should be the root of
    // that layout.
    return (ActivityExpensesBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_expenses);
  }
}
