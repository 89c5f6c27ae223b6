/*
 * Declares the binding type for a business row. It has two bindable variables, the business record
 * and the slug of the active business, plus factories that inflate or attach the item_my_business
 * layout. The subclass setters store each value and schedule a refresh. The getters return
 * whatever was last stored, including null.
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
import com.lordanex.mobileapp.model.Business;

public abstract class ItemMyBusinessBinding extends ViewDataBinding {
  @Bindable
  protected Business mBusinessInfo;
  /**
   * Compared with the record's slug in the subclass to decide whether the active marker is shown.
   */
  @Bindable
  protected String mActiveBusinessSlug;

  protected ItemMyBusinessBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setBusinessInfo(@Nullable Business businessInfo);

  @Nullable
  public Business getBusinessInfo() {
    return mBusinessInfo;
  }

  public abstract void setActiveBusinessSlug(@Nullable String activeBusinessSlug);

  @Nullable
  public String getActiveBusinessSlug() {
    return mActiveBusinessSlug;
  }

  @NonNull
  public static ItemMyBusinessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemMyBusinessBinding>inflateInternal(inflater, R.layout.item_my_business, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMyBusinessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  public static ItemMyBusinessBinding bind(@NonNull View view) {
    // Binds to an already inflated view, using the item_my_business layout id.
    return (ItemMyBusinessBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_my_business);
  }
}
