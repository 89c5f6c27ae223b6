/*
 * Declares the binding for a text item whose only input is a title string, with no view fields of
 * its own. It is obtained through the inflate overloads or bind; setTitle is left to a subclass,
 * and getTitle returns the mTitle field.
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

public abstract class ItemTextBinding extends ViewDataBinding {
  @Bindable
  protected String mTitle;

  protected ItemTextBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static ItemTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component to pick the concrete subclass for item_text.
    return ViewDataBinding.<ItemTextBinding>inflateInternal(inflater, R.layout.item_text, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the view unattached, so the caller adds it to a parent.
    return inflate(inflater, null, false);
  }

  public static ItemTextBinding bind(@NonNull View view) {
    return (ItemTextBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_text);
  }
}
