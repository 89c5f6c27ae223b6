/*
 * Declares the view fields and one bindable flag for the entity-media layout, and offers static
 * ways to inflate or bind it. The inflate overloads without a component fetch the library's
 * default component and pass it to the deprecated overloads. Those inflate
 * R.layout.fragment_entity_media through inflateInternal, and bind follows the same pattern over
 * an existing view. A concrete subclass supplies setAllowEditDelete and the constructor arguments.
 */
package com.lordanex.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lordanex.mobileapp.R;

public abstract class FragmentEntityMediaBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton btnAddNew;

  @NonNull
  public final ProgressBar progLoading;

  @NonNull
  public final RecyclerView recyclerMediaInfo;

  @NonNull
  public final TextView tvMediaTitle;

  @NonNull
  public final TextView tvNoMediaFound;

  /**
   * Stays null until setAllowEditDelete stores a value; the getter returns it unchanged, null
   * included.
   */
  @Bindable
  protected Boolean mAllowEditDelete;

  /**
   * Takes views already located by the subclass, while _localFieldCount goes unchanged to
   * ViewDataBinding.
   */
  protected FragmentEntityMediaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton btnAddNew, ProgressBar progLoading, RecyclerView recyclerMediaInfo,
      TextView tvMediaTitle, TextView tvNoMediaFound) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddNew = btnAddNew;
    this.progLoading = progLoading;
    this.recyclerMediaInfo = recyclerMediaInfo;
    this.tvMediaTitle = tvMediaTitle;
    this.tvNoMediaFound = tvNoMediaFound;
  }

  /**
   * Abstract, so the concrete binding decides whether storing the flag also schedules a rebind.
   */
  public abstract void setAllowEditDelete(@Nullable Boolean allowEditDelete);

  @Nullable
  public Boolean getAllowEditDelete() {
    return mAllowEditDelete;
  }

  @NonNull
  public static FragmentEntityMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root serves only for layout parameters and the caller adds the
    // inflated view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEntityMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEntityMediaBinding>inflateInternal(inflater, R.layout.fragment_entity_media, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEntityMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEntityMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEntityMediaBinding>inflateInternal(inflater, R.layout.fragment_entity_media, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_entity_media instead of inflating a new one.
   */
  public static FragmentEntityMediaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEntityMediaBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentEntityMediaBinding)bind(component, view, R.layout.fragment_entity_media);
  }
}
