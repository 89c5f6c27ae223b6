/*
 * Declares the abstract binding for the item_credits_out layout. It holds one bindable
 * ClientCreditsLog.CreditLog and exposes no views. Its static methods inflate the layout or bind
 * an existing view with the default binding component. The concrete subclass implements
 * setCreditLog.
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
import com.lordanex.mobileapp.my_business.ClientCreditsLog;

public abstract class ItemCreditsOutBinding extends ViewDataBinding {
  @Bindable
  protected ClientCreditsLog.CreditLog mCreditLog;

  protected ItemCreditsOutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setCreditLog(@Nullable ClientCreditsLog.CreditLog creditLog);

  @Nullable
  public ClientCreditsLog.CreditLog getCreditLog() {
    return mCreditLog;
  }

  @NonNull
  public static ItemCreditsOutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passing true for attachToRoot adds the inflated view to root. With false, a non-null root
    // only supplies layout params.
    return ViewDataBinding.<ItemCreditsOutBinding>inflateInternal(inflater, R.layout.item_credits_out, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCreditsOutBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the returned view detached for the caller to add.
    return inflate(inflater, null, false);
  }

  public static ItemCreditsOutBinding bind(@NonNull View view) {
    // The cast holds only when view is the root of an item_credits_out layout.
    return (ItemCreditsOutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_credits_out);
  }
}
