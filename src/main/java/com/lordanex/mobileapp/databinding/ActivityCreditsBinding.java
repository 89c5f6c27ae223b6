/*
 * Binds three views of the activity_credits layout — a ProgressBar, a RecyclerView and a TextView
 * — and carries one bindable value, a boxed Double of available credits, for the layout's
 * expressions. The value goes in through the abstract setter and comes back through the getter.
 * The inflate and bind entry points all resolve to the same layout id.
 */
package com.lordanex.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lordanex.mobileapp.R;

public abstract class ActivityCreditsBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar proBundleLoading;

  @NonNull
  public final RecyclerView recyclerSubscriptions;

  @NonNull
  public final TextView tvAvailableCredits;

  /**
   * A boxed Double rather than a primitive, so it can be null. It stays null until the subclass's
   * setter stores a value, because nothing in this class writes it.
   */
  @Bindable
  protected Double mAvailableCredits;

  /**
   * The three views arrive already resolved from the tree and are each assigned once.
   */
  protected ActivityCreditsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar proBundleLoading, RecyclerView recyclerSubscriptions,
      TextView tvAvailableCredits) {
    super(_bindingComponent, _root, _localFieldCount);
    this.proBundleLoading = proBundleLoading;
    this.recyclerSubscriptions = recyclerSubscriptions;
    this.tvAvailableCredits = tvAvailableCredits;
  }

  /**
   * Accepts null. The TextView shows a new value only after the binding runs its pending bindings.
   */
  public abstract void setAvailableCredits(@Nullable Double availableCredits);

  @Nullable
  public Double getAvailableCredits() {
    return mAvailableCredits;
  }

  @NonNull
  public static ActivityCreditsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless DataBindingUtil.setDefaultComponent was
    // called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreditsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal builds the tree from R.layout.activity_credits. With attachToRoot false,
    // root only provides layout parameters.
    return ViewDataBinding.<ActivityCreditsBinding>inflateInternal(inflater, R.layout.activity_credits, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreditsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreditsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attachToRoot leave the new tree detached for the caller to add.
    return ViewDataBinding.<ActivityCreditsBinding>inflateInternal(inflater, R.layout.activity_credits, null, false, component);
  }

  public static ActivityCreditsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreditsBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for this layout id. The view must be the root of an activity_credits
    // tree.
    return (ActivityCreditsBinding)bind(component, view, R.layout.activity_credits);
  }
}
