/*
 * Declares the templates screen binding: a party holder layout, a templates RecyclerView and a
 * bindable Party that the concrete subclass turns into view state. The static inflate and bind
 * methods all resolve to R.layout.activity_templates. The overloads without a component argument
 * pass DataBindingUtil's default component.
 */
package com.lordanex.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lordanex.mobileapp.R;
import com.lordanex.mobileapp.database.entities.Party;

public abstract class ActivityTemplatesBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout lytPartyHolder;

  @NonNull
  public final RecyclerView recyclerTemplates;

  /**
   * Written only by the subclass's setParty and read back by that subclass's binding pass.
   */
  @Bindable
  protected Party mParty;

  protected ActivityTemplatesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout lytPartyHolder, RecyclerView recyclerTemplates) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lytPartyHolder = lytPartyHolder;
    this.recyclerTemplates = recyclerTemplates;
  }

  /**
   * Implementations must store the party and schedule a rebind, since the views are updated only
   * during a binding pass.
   */
  public abstract void setParty(@Nullable Party party);

  @Nullable
  public Party getParty() {
    return mParty;
  }

  @NonNull
  public static ActivityTemplatesBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout into the given parent. The parent is attached only when attachToRoot is
   * true.
   */
  @NonNull
  @Deprecated
  public static ActivityTemplatesBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTemplatesBinding>inflateInternal(inflater, R.layout.activity_templates, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTemplatesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTemplatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller decides where the root view
    // goes.
    return ViewDataBinding.<ActivityTemplatesBinding>inflateInternal(inflater, R.layout.activity_templates, null, false, component);
  }

  public static ActivityTemplatesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTemplatesBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated, and requires that view to come from
    // activity_templates.
    return (ActivityTemplatesBinding)bind(component, view, R.layout.activity_templates);
  }
}
