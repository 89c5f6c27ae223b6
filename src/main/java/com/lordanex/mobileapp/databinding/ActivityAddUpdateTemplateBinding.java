/*
 * Declares typed handles for two views and a bindable message-template variable for one layout,
 * plus static factories that inflate that layout or attach to an already inflated view. Each
 * factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_add_update_template, which yields the concrete subclass. Callers then supply
 * the template through setMessageTemplate, whose implementation lives in that subclass.
 */
package com.lordanex.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lordanex.mobileapp.R;
import com.lordanex.mobileapp.templates.MessageTemplates;

public abstract class ActivityAddUpdateTemplateBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton fabSave;

  @NonNull
  public final TextView tvGuideline;

  /**
   * Read directly by getMessageTemplate; it stays null until a subclass setter assigns it.
   */
  @Bindable
  protected MessageTemplates mMessageTemplate;

  /**
   * The views arrive already located by the subclass, and the final fields keep them for the
   * binding's whole life.
   */
  protected ActivityAddUpdateTemplateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FloatingActionButton fabSave, TextView tvGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fabSave = fabSave;
    this.tvGuideline = tvGuideline;
  }

  public abstract void setMessageTemplate(@Nullable MessageTemplates messageTemplate);

  @Nullable
  public MessageTemplates getMessageTemplate() {
    return mMessageTemplate;
  }

  @NonNull
  public static ActivityAddUpdateTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; root supplies layout params and, when attachToRoot is true,
    // receives the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddUpdateTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddUpdateTemplateBinding>inflateInternal(inflater, R.layout.activity_add_update_template, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddUpdateTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddUpdateTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is not attached and the caller must add the returned root to
    // a hierarchy.
    return ViewDataBinding.<ActivityAddUpdateTemplateBinding>inflateInternal(inflater, R.layout.activity_add_update_template, null, false, component);
  }

  @NonNull
  public static ActivityAddUpdateTemplateBinding bind(@NonNull View view) {
    // Binds to a view that already exists instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddUpdateTemplateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so view should be the root of this same layout.
    return (ActivityAddUpdateTemplateBinding)bind(component, view, R.layout.activity_add_update_template);
  }
}
