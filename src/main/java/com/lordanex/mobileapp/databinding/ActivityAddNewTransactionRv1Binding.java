/*
 * Declares the typed view handles for the activity_add_new_transaction_rv1 layout and the static
 * entry points that inflate or bind it. Every inflate overload ends in inflateInternal with that
 * layout id, and bind casts the library's result to this type. The three public final fields are
 * set once in the constructor from views the concrete subclass has already located.
 */
package com.lordanex.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.slidingpanelayout.widget.SlidingPaneLayout;

import com.lordanex.mobileapp.R;

public abstract class ActivityAddNewTransactionRv1Binding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragmentHolder;

  @NonNull
  public final SlidingPaneLayout slidingPaneLayout;

  @NonNull
  public final FragmentContainerView transactionPaymentFragmentId;

  /**
   * Stores the views it receives and passes _localFieldCount on to the superclass; no null checks
   * are made here.
   */
  protected ActivityAddNewTransactionRv1Binding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout fragmentHolder, SlidingPaneLayout slidingPaneLayout,
      FragmentContainerView transactionPaymentFragmentId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentHolder = fragmentHolder;
    this.slidingPaneLayout = slidingPaneLayout;
    this.transactionPaymentFragmentId = transactionPaymentFragmentId;
  }

  /**
   * Uses the default component; with attachToRoot false the parent only supplies layout parameters
   * and the new view is not added to it.
   */
  @NonNull
  public static ActivityAddNewTransactionRv1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddNewTransactionRv1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddNewTransactionRv1Binding>inflateInternal(inflater, R.layout.activity_add_new_transaction_rv1, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, through the component overload below.
   */
  @NonNull
  public static ActivityAddNewTransactionRv1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddNewTransactionRv1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddNewTransactionRv1Binding>inflateInternal(inflater, R.layout.activity_add_new_transaction_rv1, null, false, component);
  }

  /**
   * Binds a view that was already inflated from this layout, using the default component.
   */
  public static ActivityAddNewTransactionRv1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddNewTransactionRv1Binding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityAddNewTransactionRv1Binding)bind(component, view, R.layout.activity_add_new_transaction_rv1);
  }
}
