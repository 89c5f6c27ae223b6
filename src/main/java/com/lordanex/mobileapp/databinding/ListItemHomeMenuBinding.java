/*
 * Declares the data-binding contract for a home menu list item: an icon image, a title text and
 * one bindable OptionMenu variable. setOptionMenu is abstract so a concrete subclass stores the
 * value and updates the views. The getter returns the stored value, which is null until it is set.
 * The static inflate and bind overloads go to the data-binding library with either the default
 * component or a given one.
 */
package com.lordanex.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordanex.mobileapp.R;
import com.lordanex.mobileapp.model.OptionMenu;

public abstract class ListItemHomeMenuBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMenuIcon;

  @NonNull
  public final TextView tvMenuTitle;

  /**
   * Read by the concrete subclass when it fills the icon and title. It is null until setOptionMenu
   * is called.
   */
  @Bindable
  protected OptionMenu mOptionMenu;

  protected ListItemHomeMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull ImageView ivMenuIcon, @NonNull TextView tvMenuTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMenuIcon = ivMenuIcon;
    this.tvMenuTitle = tvMenuTitle;
  }

  public abstract void setOptionMenu(@Nullable OptionMenu optionMenu);

  @Nullable
  public OptionMenu getOptionMenu() {
    return mOptionMenu;
  }

  @NonNull
  public static ListItemHomeMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemHomeMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates list_item_home_menu and attaches to root itself when attachToRoot
    // is true.
    return ViewDataBinding.<ListItemHomeMenuBinding>inflateInternal(inflater, R.layout.list_item_home_menu, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemHomeMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemHomeMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemHomeMenuBinding>inflateInternal(inflater, R.layout.list_item_home_menu, null, false, component);
  }

  public static ListItemHomeMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemHomeMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from list_item_home_menu, since that layout id picks
    // the binding class.
    return (ListItemHomeMenuBinding)bind(component, view, R.layout.list_item_home_menu);
  }
}
