/*
 * Declares the abstract binding for the item_business_member layout. It exposes the options
 * ImageView and one bindable User. Its static methods inflate the layout or bind an existing view
 * with the default binding component. The concrete subclass implements setMemberInfo.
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
import com.lordanex.mobileapp.model.User;

public abstract class ItemBusinessMemberBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivOptions;
  @Bindable
  protected User mMemberInfo;

  protected ItemBusinessMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivOptions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivOptions = ivOptions;
  }

  public abstract void setMemberInfo(@Nullable User memberInfo);

  @Nullable
  public User getMemberInfo() {
    return mMemberInfo;
  }

  @NonNull
  public static ItemBusinessMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true, the new view is added to root. Otherwise root, if given, only
    // supplies layout params.
    return ViewDataBinding.<ItemBusinessMemberBinding>inflateInternal(inflater, R.layout.item_business_member, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBusinessMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses neither a parent nor attach, so the caller must place the returned root view.
    return inflate(inflater, null, false);
  }

  public static ItemBusinessMemberBinding bind(@NonNull View view) {
    // The cast holds only when view is the root of an item_business_member layout.
    return (ItemBusinessMemberBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_business_member);
  }
}
