/*
 * Holds typed references to the agent credits-history screen's views: an agent-email input with
 * its layout, a search button, a progress bar and a subscriptions list. It also carries a bindable
 * available-credits value. Factory methods inflate or bind layout fragment_agent_credits_history
 * through the ViewDataBinding base methods. Storing the credits value is left to the abstract
 * setter.
 */
package com.lordanex.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lordanex.mobileapp.R;

public abstract class FragmentAgentCreditsHistoryBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText agentEmail;

  @NonNull
  public final Button btnSearchClient;

  @NonNull
  public final ProgressBar progLoading;

  @NonNull
  public final RecyclerView recyclerCustomerSubscriptions;

  @NonNull
  public final TextInputLayout tilAgentEmail;

  /**
   * A boxed Double, so it can be null; it starts as null until a setter stores a value.
   */
  @Bindable
  protected Double mAvailableCredits;

  /**
   * Views are matched by position and assigned once; the final fields can't be swapped later.
   */
  protected FragmentAgentCreditsHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputEditText agentEmail, Button btnSearchClient,
      ProgressBar progLoading, RecyclerView recyclerCustomerSubscriptions,
      TextInputLayout tilAgentEmail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agentEmail = agentEmail;
    this.btnSearchClient = btnSearchClient;
    this.progLoading = progLoading;
    this.recyclerCustomerSubscriptions = recyclerCustomerSubscriptions;
    this.tilAgentEmail = tilAgentEmail;
  }

  /**
   * Declared without a body, so each concrete subclass supplies how the value is stored.
   */
  public abstract void setAvailableCredits(@Nullable Double availableCredits);

  /**
   * Returns the stored value as is, or null if none was set.
   */
  @Nullable
  public Double getAvailableCredits() {
    return mAvailableCredits;
  }

  /**
   * Uses the default component; attachToRoot decides whether the new view is added to root.
   */
  @NonNull
  public static FragmentAgentCreditsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAgentCreditsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_agent_credits_history with the given component.
    return ViewDataBinding.<FragmentAgentCreditsHistoryBinding>inflateInternal(inflater, R.layout.fragment_agent_credits_history, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAgentCreditsHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAgentCreditsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached (null root, false), leaving the caller to add the view to a container.
    return ViewDataBinding.<FragmentAgentCreditsHistoryBinding>inflateInternal(inflater, R.layout.fragment_agent_credits_history, null, false, component);
  }

  public static FragmentAgentCreditsHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAgentCreditsHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base bind result; the view must have been inflated from this layout.
    return (FragmentAgentCreditsHistoryBinding)bind(component, view, R.layout.fragment_agent_credits_history);
  }
}
