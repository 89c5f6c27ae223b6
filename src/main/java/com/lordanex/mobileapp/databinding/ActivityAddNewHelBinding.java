/*
 * Abstract binding for the activity_add_new_hel layout: it exposes the etTitle input field and
 * holds the bindable HelpModel that the Impl subclass stores through setHelpModel and reads when
 * it fills the title. Static inflate and bind build instances with the default binding component.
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

import com.google.android.material.textfield.TextInputEditText;
import com.lordanex.mobileapp.R;
import com.lordanex.mobileapp.model.HelpModel;

public abstract class ActivityAddNewHelBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText etTitle;
  @Bindable
  protected HelpModel mHelpModel;

  protected ActivityAddNewHelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText etTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etTitle = etTitle;
  }

  public abstract void setHelpModel(@Nullable HelpModel helpModel);

  @Nullable
  public HelpModel getHelpModel() {
    return mHelpModel;
  }

  @NonNull
  public static ActivityAddNewHelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityAddNewHelBinding>inflateInternal(inflater, R.layout.activity_add_new_hel, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAddNewHelBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and attachToRoot false the root comes back unattached, so the caller must add
    // it to a window or parent itself.
    return inflate(inflater, null, false);
  }

  public static ActivityAddNewHelBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_add_new_hel instead of inflating a new one.
    return (ActivityAddNewHelBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_add_new_hel);
  }
}
