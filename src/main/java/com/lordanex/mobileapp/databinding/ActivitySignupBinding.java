/*
 * Abstract binding for the signup layout that holds final references to ten of its views and
 * offers static inflate and bind entry points using the library's default component. A concrete
 * subclass supplies the view instances through the protected constructor, and callers get it from
 * inflate or bind rather than constructing it. Each field is assigned once in the constructor, so
 * the references stay fixed for the binding's lifetime.
 */
package com.lordanex.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.lordanex.mobileapp.R;

public abstract class ActivitySignupBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSignupSignup;
  @NonNull
  public final CheckBox chkTermsSignup;
  @NonNull
  public final EditText editTextGetCarrierNumber;
  @NonNull
  public final TextInputEditText etBusinessName;
  @NonNull
  public final TextInputEditText etEmail;
  @NonNull
  public final TextInputEditText etName;
  @NonNull
  public final TextInputEditText etPassword;
  @NonNull
  public final ImageView ivSignupProfile;
  @NonNull
  public final LinearLayout layoutPhoneContainer;
  @Nullable
  public final LinearLayout lytTermsAndCondition;

  protected ActivitySignupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSignupSignup,
      CheckBox chkTermsSignup,
      EditText editTextGetCarrierNumber,
      TextInputEditText etBusinessName,
      TextInputEditText etEmail,
      TextInputEditText etName,
      TextInputEditText etPassword,
      ImageView ivSignupProfile,
      LinearLayout layoutPhoneContainer,
      LinearLayout lytTermsAndCondition) {
    // The parent takes the root and the count of observable local fields; the view fields are
    // stored after it returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSignupSignup = btnSignupSignup;
    this.chkTermsSignup = chkTermsSignup;
    this.editTextGetCarrierNumber = editTextGetCarrierNumber;
    this.etBusinessName = etBusinessName;
    this.etEmail = etEmail;
    this.etName = etName;
    this.etPassword = etPassword;
    this.ivSignupProfile = ivSignupProfile;
    this.layoutPhoneContainer = layoutPhoneContainer;
    this.lytTermsAndCondition = lytTermsAndCondition;
  }

  @NonNull
  public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates R.layout.activity_signup; with attachToRoot false the new view is not added to
    // root, which then only supplies layout parameters.
    return ViewDataBinding.<ActivitySignupBinding>inflateInternal(inflater, R.layout.activity_signup, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null and false leaves the new view detached, and the caller adds it, for example
    // through setContentView.
    return inflate(inflater, null, false);
  }

  public static ActivitySignupBinding bind(@NonNull View view) {
    // The view must be the root of an activity_signup layout for the cast to this type to hold.
    return (ActivitySignupBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_signup);
  }
}
