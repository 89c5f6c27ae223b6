/*
 * Holds the wallet layout's views: a progress bar for loading the available credits, a
 * RecyclerView for the credit list and a TextView for the credit amount. It also provides
 * factories that inflate R.layout.activity_wallet or bind a view already inflated from it. The
 * fields are final and set once by the constructor. There are no bindable variables, so callers
 * fill these views directly.
 */
package com.lordanex.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lordanex.mobileapp.R;

public abstract class ActivityWalletBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progAvailableCreditsLoading;

  @NonNull
  public final RecyclerView recyclerViewCredits;

  @NonNull
  public final TextView tvAvailableCredits;

  protected ActivityWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progAvailableCreditsLoading, RecyclerView recyclerViewCredits,
      TextView tvAvailableCredits) {
    // _localFieldCount tells the base class how many observable fields to track for change
    // notifications.
    super(_bindingComponent, _root, _localFieldCount);
    this.progAvailableCreditsLoading = progAvailableCreditsLoading;
    this.recyclerViewCredits = recyclerViewCredits;
    this.tvAvailableCredits = tvAvailableCredits;
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component registered app-wide through DataBindingUtil, which may be null if none
    // was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root, so root must then be
    // non-null.
    return ViewDataBinding.<ActivityWalletBinding>inflateInternal(inflater, R.layout.activity_wallet, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root view has no container-derived LayoutParams.
    return ViewDataBinding.<ActivityWalletBinding>inflateInternal(inflater, R.layout.activity_wallet, null, false, component);
  }

  public static ActivityWalletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWalletBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout id lets the base class pick the binding class for activity_wallet before
    // the cast.
    return (ActivityWalletBinding)bind(component, view, R.layout.activity_wallet);
  }
}
