/*
 * Declares the binding for R.layout.fragment_customer_profile: six view references fixed at
 * construction, one bindable available-credits value, and static factories that inflate the layout
 * or attach to an existing view. The setter is abstract, so a subclass decides how a new value
 * reaches the views; the getter simply returns the stored field. Each factory without a component
 * argument forwards to its deprecated overload, passing DataBindingUtil.getDefaultComponent(), and
 * that overload hands the layout id to ViewDataBinding.
 */
package com.lordanex.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lordanex.mobileapp.R;

@SuppressWarnings("unused")
public abstract class FragmentCustomerProfileBinding extends androidx.databinding.ViewDataBinding {
  /**
   * The field is protected so the subclass setter can write it. It is null until a value is set.
   */
  @Bindable
  protected Double mAvailableCredits;

  @NonNull
  public final Button btnSearchClient;

  @NonNull
  public final TextInputEditText etClientEmail;

  @NonNull
  public final ProgressBar progLoading;

  @NonNull
  public final RecyclerView recyclerCustomerSubscriptions;

  @NonNull
  public final TextInputLayout tilClientEmail;

  @NonNull
  public final TextView tvError;

  /**
   * Each view is stored once in a final field. The subclass chooses which mapped index supplies
   * each argument.
   */
  protected FragmentCustomerProfileBinding(@Nullable Object _bindingComponent,
      @NonNull View _root, int _localFieldCount, @NonNull Button btnSearchClient,
      @NonNull TextInputEditText etClientEmail, @NonNull ProgressBar progLoading,
      @NonNull RecyclerView recyclerCustomerSubscriptions,
      @NonNull TextInputLayout tilClientEmail, @NonNull TextView tvError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSearchClient = btnSearchClient;
    this.etClientEmail = etClientEmail;
    this.progLoading = progLoading;
    this.recyclerCustomerSubscriptions = recyclerCustomerSubscriptions;
    this.tilClientEmail = tilClientEmail;
    this.tvError = tvError;
  }

  public abstract void setAvailableCredits(@Nullable Double availableCredits);

  @Nullable
  public Double getAvailableCredits() {
    return mAvailableCredits;
  }

  @NonNull
  public static FragmentCustomerProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root. root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCustomerProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCustomerProfileBinding>inflateInternal(inflater, R.layout.fragment_customer_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCustomerProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCustomerProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This overload passes a null parent and false, so the new view is created without being
    // attached to any parent.
    return ViewDataBinding.<FragmentCustomerProfileBinding>inflateInternal(inflater, R.layout.fragment_customer_profile, null, false, component);
  }

  @NonNull
  public static FragmentCustomerProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCustomerProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to create for the view. The result is then
    // cast to this type.
    return (FragmentCustomerProfileBinding)bind(component, view, R.layout.fragment_customer_profile);
  }
}
