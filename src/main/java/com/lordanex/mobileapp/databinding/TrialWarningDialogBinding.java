/*
 * Holds typed references to the two MaterialButtons of the trial warning dialog layout, btnLatter
 * and btnSubscribe. Static methods create an instance either by inflating that layout or by
 * binding a view that was already inflated. All inflate paths end in inflateInternal with the
 * trial warning dialog layout id, and the bind paths cast the result of the component-taking bind.
 */
package com.lordanex.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.lordanex.mobileapp.R;

public abstract class TrialWarningDialogBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnLatter;

  @NonNull
  public final MaterialButton btnSubscribe;

  /**
   * A subclass supplies the two buttons found in the layout; they are stored once and do not
   * change.
   */
  protected TrialWarningDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnLatter, MaterialButton btnSubscribe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLatter = btnLatter;
    this.btnSubscribe = btnSubscribe;
  }

  @NonNull
  public static TrialWarningDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil; when attachToRoot is true the inflated view
    // is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TrialWarningDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TrialWarningDialogBinding>inflateInternal(inflater, R.layout.trial_warning_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static TrialWarningDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TrialWarningDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is not attached and the caller places it.
    return ViewDataBinding.<TrialWarningDialogBinding>inflateInternal(inflater, R.layout.trial_warning_dialog, null, false, component);
  }

  public static TrialWarningDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrialWarningDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of the trial warning dialog layout.
    return (TrialWarningDialogBinding)bind(component, view, R.layout.trial_warning_dialog);
  }
}
