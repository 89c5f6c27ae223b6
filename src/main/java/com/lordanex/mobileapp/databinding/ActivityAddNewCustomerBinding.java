/*
 * Declares the view references and the bound Party for the add-customer screen, and provides
 * static factories that inflate layout activity_add_new_customer or bind an existing view to
 * produce an instance. Callers create a binding through inflate or bind, then set the Party with
 * setPerson, whose body a subclass supplies; that subclass copies Party fields into these views
 * and back. Every view field is final and set once in the constructor, so a binding always refers
 * to a single view tree.
 */
package com.lordanex.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.lordanex.mobileapp.R;
import com.lordanex.mobileapp.database.entities.Party;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityAddNewCustomerBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton btnDelete;

  @NonNull
  public final FloatingActionButton btnSave;

  @NonNull
  public final TextInputEditText etAddress;

  @NonNull
  public final TextInputEditText etBalance;

  @NonNull
  public final TextInputEditText etCategory;

  @NonNull
  public final TextInputEditText etCurrentBalance;

  @NonNull
  public final TextInputEditText etCustomerName;

  @NonNull
  public final TextInputEditText etDescription;

  @NonNull
  public final TextInputEditText etMapCoordinates;

  @NonNull
  public final TextInputEditText etPhoneNo;

  @NonNull
  public final TextInputEditText etUserArea;

  @NonNull
  public final FrameLayout flUpdatePhoto;

  @NonNull
  public final CircleImageView ivPhoto;

  @NonNull
  public final LinearLayout layoutCurrentBalContainer;

  @NonNull
  public final LinearLayout layoutOpeningBalance;

  @NonNull
  public final ProgressBar progLoading;

  @NonNull
  public final RadioGroup radioCurrentBalance;

  @NonNull
  public final RadioButton radioCurrentCredit;

  @NonNull
  public final RadioButton radioCurrentDebit;

  @NonNull
  public final RadioGroup radioGroupPayable;

  @NonNull
  public final RadioButton radioPayable;

  @NonNull
  public final RadioButton radioReceivable;

  /**
   * The Party currently bound. The subclass writes it in setPerson and reads it when filling views
   * or storing edits, and it stays null until a Party is set.
   */
  @Bindable
  protected Party mPerson;

  /**
   * Receives each view already located in the inflated tree and stores it. The count of locally
   * observed fields goes to ViewDataBinding unchanged.
   */
  protected ActivityAddNewCustomerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton btnDelete, FloatingActionButton btnSave, TextInputEditText etAddress,
      TextInputEditText etBalance, TextInputEditText etCategory,
      TextInputEditText etCurrentBalance, TextInputEditText etCustomerName,
      TextInputEditText etDescription, TextInputEditText etMapCoordinates,
      TextInputEditText etPhoneNo, TextInputEditText etUserArea, FrameLayout flUpdatePhoto,
      CircleImageView ivPhoto, LinearLayout layoutCurrentBalContainer,
      LinearLayout layoutOpeningBalance, ProgressBar progLoading, RadioGroup radioCurrentBalance,
      RadioButton radioCurrentCredit, RadioButton radioCurrentDebit, RadioGroup radioGroupPayable,
      RadioButton radioPayable, RadioButton radioReceivable) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
    this.btnSave = btnSave;
    this.etAddress = etAddress;
    this.etBalance = etBalance;
    this.etCategory = etCategory;
    this.etCurrentBalance = etCurrentBalance;
    this.etCustomerName = etCustomerName;
    this.etDescription = etDescription;
    this.etMapCoordinates = etMapCoordinates;
    this.etPhoneNo = etPhoneNo;
    this.etUserArea = etUserArea;
    this.flUpdatePhoto = flUpdatePhoto;
    this.ivPhoto = ivPhoto;
    this.layoutCurrentBalContainer = layoutCurrentBalContainer;
    this.layoutOpeningBalance = layoutOpeningBalance;
    this.progLoading = progLoading;
    this.radioCurrentBalance = radioCurrentBalance;
    this.radioCurrentCredit = radioCurrentCredit;
    this.radioCurrentDebit = radioCurrentDebit;
    this.radioGroupPayable = radioGroupPayable;
    this.radioPayable = radioPayable;
    this.radioReceivable = radioReceivable;
  }

  /**
   * The subclass in this package stores the Party, sets a dirty bit and schedules a rebind; the
   * stored value is what getPerson returns afterwards.
   */
  public abstract void setPerson(@Nullable Party person);

  /**
   * Returns the last Party passed to setPerson, or null if none has been set.
   */
  @Nullable
  public Party getPerson() {
    return mPerson;
  }

  /**
   * Inflates with the library's default component. With attachToRoot true, the new tree is added
   * to root; root may be null when not attaching.
   */
  @NonNull
  public static ActivityAddNewCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates to ViewDataBinding.inflateInternal with the fixed layout, which inflates it and
   * returns the binding the library creates for that layout.
   */
  @NonNull
  @Deprecated
  public static ActivityAddNewCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddNewCustomerBinding>inflateInternal(inflater, R.layout.activity_add_new_customer, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place binding.getRoot() in a
   * view tree itself, for example with setContentView.
   */
  @NonNull
  public static ActivityAddNewCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddNewCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddNewCustomerBinding>inflateInternal(inflater, R.layout.activity_add_new_customer, null, false, component);
  }

  /**
   * Binds a view that was inflated from activity_add_new_customer elsewhere, using the default
   * component.
   */
  @NonNull
  public static ActivityAddNewCustomerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddNewCustomerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from activity_add_new_customer, since that layout id is what
    // the lookup uses.
    return (ActivityAddNewCustomerBinding)bind(component, view, R.layout.activity_add_new_customer);
  }
}
