/*
 * Declares the abstract binding for the item_agent_credit_history layout. It carries one bindable
 * AgentCreditsHistory.CreditLog and exposes no view fields. Its static methods inflate the layout
 * or bind an existing view with the default binding component. The concrete subclass implements
 * setCreditLog and fills the views.
 */
package com.lordanex.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordanex.mobileapp.R;
import com.lordanex.mobileapp.my_business.AgentCreditsHistory;

public abstract class ItemAgentCreditHistoryBinding extends ViewDataBinding {
  @Bindable
  protected AgentCreditsHistory.CreditLog mCreditLog;

  protected ItemAgentCreditHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setCreditLog(@Nullable AgentCreditsHistory.CreditLog creditLog);

  @Nullable
  public AgentCreditsHistory.CreditLog getCreditLog() {
    return mCreditLog;
  }

  @NonNull
  public static ItemAgentCreditHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With a non-null root and attachToRoot false, root only supplies layout params.
    return ViewDataBinding.<ItemAgentCreditHistoryBinding>inflateInternal(inflater, R.layout.item_agent_credit_history, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAgentCreditHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the caller places the returned view.
    return inflate(inflater, null, false);
  }

  public static ItemAgentCreditHistoryBinding bind(@NonNull View view) {
    // The cast holds only when view is the root of an item_agent_credit_history layout.
    return (ItemAgentCreditHistoryBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_agent_credit_history);
  }
}
