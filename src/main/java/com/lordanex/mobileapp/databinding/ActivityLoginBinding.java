/*
 * Gives typed access to the nine views of the login layout: three buttons, a checkbox, email and
 * password text fields, a linear layout, a progress bar and a text view. Inflating through either
 * overload, or binding an existing tree, goes through the default binding component and yields
 * this type. Its constructor stores each view once in a final field.
 */
package com.lordanex.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.lordanex.mobileapp.R;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final Button btnLogin;
  @NonNull
  public final Button btnLoginWithGoogle;
  @NonNull
  public final Button btnSignup;
  @NonNull
  public final CheckBox chkTerms;
  @NonNull
  public final TextInputEditText etLoginEmail;
  @NonNull
  public final TextInputEditText etLoginPassword;
  @NonNull
  public final LinearLayout lytTermsAndCondition;
  @NonNull
  public final ProgressBar progLoading;
  @NonNull
  public final TextView tvForgotPassword;

  /**
   * Parameters follow the field order. A subclass must pass the views in exactly this order,
   * because several share a type and a swap would compile without error.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnLogin,
      Button btnLoginWithGoogle,
      Button btnSignup,
      CheckBox chkTerms,
      TextInputEditText etLoginEmail,
      TextInputEditText etLoginPassword,
      LinearLayout lytTermsAndCondition,
      ProgressBar progLoading,
      TextView tvForgotPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.btnLoginWithGoogle = btnLoginWithGoogle;
    this.btnSignup = btnSignup;
    this.chkTerms = chkTerms;
    this.etLoginEmail = etLoginEmail;
    this.etLoginPassword = etLoginPassword;
    this.lytTermsAndCondition = lytTermsAndCondition;
    this.progLoading = progLoading;
    this.tvForgotPassword = tvForgotPassword;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, returning the root detached.
    return inflate(inflater, null, false);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    // Casts the result of the library bind for the login layout, so the view given should be that
    // layout's root.
    return (ActivityLoginBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_login);
  }
}
