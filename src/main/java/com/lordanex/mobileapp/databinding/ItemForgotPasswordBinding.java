/*
 * Binds the item_forgot_password layout. It exposes three buttons, a profile ImageView and five
 * TextViews as fields, and holds two bindable values: a Context and a ForgotPasswordRequest.
 * Subclasses implement both setters, and the getters return what those setters stored, or null
 * before any call. The static inflate overloads that take no component supply DataBindingUtil's
 * default component and delegate to the overloads that take one, which inflate the layout with
 * inflateInternal. bind does the same for a view that already exists.
 */
package com.lordanex.mobileapp.databinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordanex.mobileapp.R;
import com.lordanex.mobileapp.model.ForgotPasswordRequest;

public abstract class ItemForgotPasswordBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDeleteRequest;

  @NonNull
  public final Button btnInvalid;

  @NonNull
  public final Button btnValidRequest;

  @NonNull
  public final ImageView ivUserProfile;

  @NonNull
  public final TextView tvCustomerName;

  @NonNull
  public final TextView tvCustomerPhone;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvEnteredPhone;

  @NonNull
  public final TextView tvRequestTime;

  /**
   * Set through setContext and returned unchanged by getContext; no constructor assigns it, so it
   * starts as null.
   */
  @Bindable
  protected Context mContext;

  /**
   * The request whose values fill the text views; getForgotPassword returns it as stored.
   */
  @Bindable
  protected ForgotPasswordRequest mForgotPassword;

  /**
   * Views arrive in the declared parameter order and are stored as given. A subclass that passes
   * them in a different order would wire the fields to the wrong views, since every parameter of a
   * type shares that type.
   */
  protected ItemForgotPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnDeleteRequest, Button btnInvalid, Button btnValidRequest, ImageView ivUserProfile,
      TextView tvCustomerName, TextView tvCustomerPhone, TextView tvEmail, TextView tvEnteredPhone,
      TextView tvRequestTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDeleteRequest = btnDeleteRequest;
    this.btnInvalid = btnInvalid;
    this.btnValidRequest = btnValidRequest;
    this.ivUserProfile = ivUserProfile;
    this.tvCustomerName = tvCustomerName;
    this.tvCustomerPhone = tvCustomerPhone;
    this.tvEmail = tvEmail;
    this.tvEnteredPhone = tvEnteredPhone;
    this.tvRequestTime = tvRequestTime;
  }

  public abstract void setContext(@Nullable Context Context);

  @Nullable
  public Context getContext() {
    return mContext;
  }

  public abstract void setForgotPassword(@Nullable ForgotPasswordRequest ForgotPassword);

  @Nullable
  public ForgotPasswordRequest getForgotPassword() {
    return mForgotPassword;
  }

  @NonNull
  public static ItemForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass straight through, so this overload may attach the inflated card
    // to its parent.
    return ViewDataBinding.<ItemForgotPasswordBinding>inflateInternal(inflater, R.layout.item_forgot_password, root, attachToRoot, component);
  }

  @NonNull
  public static ItemForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the returned root stays detached until the caller places it.
    return ViewDataBinding.<ItemForgotPasswordBinding>inflateInternal(inflater, R.layout.item_forgot_password, null, false, component);
  }

  public static ItemForgotPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemForgotPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from item_forgot_password.
    return (ItemForgotPasswordBinding)bind(component, view, R.layout.item_forgot_password);
  }
}
