/*
 * Declares the view handles and the two bindable variables of the update-profile layout, plus
 * static factories that create the binding. The constructor receives each widget already located
 * by a subclass and stores it in a final field, fixed for the binding's lifetime. The inflate
 * overloads inflate R.layout.activity_update_profile, and bind attaches to a view that is already
 * inflated. Overloads without a component argument pass DataBindingUtil's default component.
 * Setting a variable is left abstract; the getters return whatever was last stored.
 */
package com.lordanex.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lordanex.mobileapp.R;
import com.hbb20.CountryCodePicker;
import com.lordanex.mobileapp.model.CurrencyInfo;
import com.lordanex.mobileapp.model.User;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityUpdateProfileBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton btnChangePawword;

  @NonNull
  public final FloatingActionButton btnUpdateProfile;

  @NonNull
  public final CountryCodePicker ccpGetFullNumber;

  @NonNull
  public final EditText editTextGetCarrierNumber;

  @NonNull
  public final TextInputEditText etGoogleDriveAccount;

  @NonNull
  public final CircleImageView ivUpdateProfile;

  @NonNull
  public final LinearLayout layoutPhoneContainer;

  @NonNull
  public final TextInputLayout lytBackupAccount;

  @NonNull
  public final ProgressBar progLoading;

  /**
   * Holds the user shown in the form. In ActivityUpdateProfileBindingImpl the setter stores it,
   * marks it dirty and schedules a rebind, and the text listeners write edits back into this same
   * object.
   */
  @Bindable
  protected User mUserProfile;

  /**
   * Holds the currency info last set; the getter simply returns it.
   */
  @Bindable
  protected CurrencyInfo mCurrencyInfo;

  protected ActivityUpdateProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton btnChangePawword, FloatingActionButton btnUpdateProfile,
      CountryCodePicker ccpGetFullNumber, EditText editTextGetCarrierNumber,
      TextInputEditText etGoogleDriveAccount, CircleImageView ivUpdateProfile,
      LinearLayout layoutPhoneContainer, TextInputLayout lytBackupAccount,
      ProgressBar progLoading) {
    // _localFieldCount is the number of observable fields the base class tracks for change
    // notifications. ActivityUpdateProfileBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChangePawword = btnChangePawword;
    this.btnUpdateProfile = btnUpdateProfile;
    this.ccpGetFullNumber = ccpGetFullNumber;
    this.editTextGetCarrierNumber = editTextGetCarrierNumber;
    this.etGoogleDriveAccount = etGoogleDriveAccount;
    this.ivUpdateProfile = ivUpdateProfile;
    this.layoutPhoneContainer = layoutPhoneContainer;
    this.lytBackupAccount = lytBackupAccount;
    this.progLoading = progLoading;
  }

  /**
   * In ActivityUpdateProfileBindingImpl, passing null clears the user, so the next rebind hands
   * null strings to the text views and the image loader.
   */
  public abstract void setUserProfile(@Nullable User userProfile);

  @Nullable
  public User getUserProfile() {
    return mUserProfile;
  }

  public abstract void setCurrencyInfo(@Nullable CurrencyInfo currencyInfo);

  @Nullable
  public CurrencyInfo getCurrencyInfo() {
    return mCurrencyInfo;
  }

  @NonNull
  public static ActivityUpdateProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component registered app-wide through DataBindingUtil, which may be null if none
    // was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpdateProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Follows the LayoutInflater rule: when attachToRoot is true the inflated layout is added to
    // root, so root must then be non-null.
    return ViewDataBinding.<ActivityUpdateProfileBinding>inflateInternal(inflater, R.layout.activity_update_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUpdateProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpdateProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the layout's root element gets no LayoutParams from a container
    // and is returned unattached.
    return ViewDataBinding.<ActivityUpdateProfileBinding>inflateInternal(inflater, R.layout.activity_update_profile, null, false, component);
  }

  public static ActivityUpdateProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUpdateProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout id lets the base class pick the binding class for that layout before the
    // result is cast.
    return (ActivityUpdateProfileBinding)bind(component, view, R.layout.activity_update_profile);
  }
}
