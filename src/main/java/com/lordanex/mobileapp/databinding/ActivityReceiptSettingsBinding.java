/*
 * Declares typed, non-null references to the views of the activity_receipt_settings layout,
 * together with one bindable ReceiptConfigGeneral variable. The views are text inputs, a save
 * button, a logo image, a loading indicator and a long set of material switches. A concrete
 * subclass receives every view through the protected constructor and implements setReceiptConfig,
 * while getReceiptConfig returns whatever mReceiptConfig currently holds. Instances come from the
 * static inflate overloads, which inflate the layout, or from bind, which attaches to an existing
 * view. The overloads without a component argument fill in DataBindingUtil's default component.
 */
package com.lordanex.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lordanex.mobileapp.R;
import com.lordanex.mobileapp.receipt.ReceiptConfigGeneral;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityReceiptSettingsBinding extends ViewDataBinding {
  /**
   * Every view field is final and annotated non-null. Each is assigned once in the constructor and
   * never replaced, so callers can hold these references for the binding's lifetime.
   */
  @NonNull
  public final TextInputLayout defaultPrinter;

  /**
   * Typed as a plain View rather than a widget subclass, so only View methods are available on it
   * without a cast.
   */
  @NonNull
  public final View dummyView;

  @NonNull
  public final TextInputEditText etAddress;

  @NonNull
  public final TextInputEditText etBusinessEmail;

  @NonNull
  public final TextInputEditText etBusinessName;

  @NonNull
  public final TextInputEditText etDefaultPrinter;

  @NonNull
  public final TextInputEditText etIncoiceTerms;

  @NonNull
  public final TextInputEditText etPhoneNo;

  @NonNull
  public final TextInputEditText etReceiptOptions;

  @NonNull
  public final TextInputEditText etRegards;

  @NonNull
  public final FloatingActionButton fabSaveRecipeConfig;

  @NonNull
  public final CircleImageView ivLogo;

  @NonNull
  public final ProgressBar progLoading;

  @NonNull
  public final TextInputLayout receiptOptions;

  @NonNull
  public final SwitchMaterial showCurrentBalance;

  @NonNull
  public final SwitchMaterial switchAddress;

  @NonNull
  public final SwitchMaterial switchBusinessEmail;

  @NonNull
  public final SwitchMaterial switchBusinessName;

  @NonNull
  public final SwitchMaterial switchCustomerAddress;

  @NonNull
  public final SwitchMaterial switchCustomerName;

  @NonNull
  public final SwitchMaterial switchCustomerPhone;

  @NonNull
  public final SwitchMaterial switchDate;

  @NonNull
  public final SwitchMaterial switchGenerateReceipt;

  @NonNull
  public final SwitchMaterial switchInvoiceTerms;

  @NonNull
  public final SwitchMaterial switchLogo;

  @NonNull
  public final SwitchMaterial switchNewInvoice;

  @NonNull
  public final SwitchMaterial switchOrderNo;

  @NonNull
  public final SwitchMaterial switchPaymentMethod;

  @NonNull
  public final SwitchMaterial switchPhone;

  @NonNull
  public final SwitchMaterial switchRegards;

  @NonNull
  public final SwitchMaterial switchShowAdditionalCharges;

  @NonNull
  public final SwitchMaterial switchShowDiscount;

  @NonNull
  public final SwitchMaterial switchShowPayableAmount;

  @NonNull
  public final SwitchMaterial switchShowPreviousBalance;

  @NonNull
  public final SwitchMaterial switchShowTax;

  @NonNull
  public final SwitchMaterial switchTotalItems;

  @NonNull
  public final SwitchMaterial switchTransactionType;

  /**
   * This class never assigns the field itself, so its value is whatever the subclass stores.
   * getReceiptConfig returns null until then. The Bindable annotation ties it to the binding's
   * property-change notifications.
   */
  @Bindable
  protected ReceiptConfigGeneral mReceiptConfig;

  /**
   * Parameters follow the alphabetical order of the field names, and the subclass must pass them
   * in that same order. Many share a type (twenty-three SwitchMaterial, eight TextInputEditText,
   * two TextInputLayout), so a misordered call would still compile.
   */
  protected ActivityReceiptSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputLayout defaultPrinter, View dummyView,
      TextInputEditText etAddress, TextInputEditText etBusinessEmail, TextInputEditText etBusinessName,
      TextInputEditText etDefaultPrinter, TextInputEditText etIncoiceTerms,
      TextInputEditText etPhoneNo, TextInputEditText etReceiptOptions, TextInputEditText etRegards,
      FloatingActionButton fabSaveRecipeConfig, CircleImageView ivLogo, ProgressBar progLoading,
      TextInputLayout receiptOptions, SwitchMaterial showCurrentBalance, SwitchMaterial switchAddress,
      SwitchMaterial switchBusinessEmail, SwitchMaterial switchBusinessName,
      SwitchMaterial switchCustomerAddress, SwitchMaterial switchCustomerName,
      SwitchMaterial switchCustomerPhone, SwitchMaterial switchDate,
      SwitchMaterial switchGenerateReceipt, SwitchMaterial switchInvoiceTerms,
      SwitchMaterial switchLogo, SwitchMaterial switchNewInvoice, SwitchMaterial switchOrderNo,
      SwitchMaterial switchPaymentMethod, SwitchMaterial switchPhone, SwitchMaterial switchRegards,
      SwitchMaterial switchShowAdditionalCharges, SwitchMaterial switchShowDiscount,
      SwitchMaterial switchShowPayableAmount, SwitchMaterial switchShowPreviousBalance,
      SwitchMaterial switchShowTax, SwitchMaterial switchTotalItems,
      SwitchMaterial switchTransactionType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.defaultPrinter = defaultPrinter;
    this.dummyView = dummyView;
    this.etAddress = etAddress;
    this.etBusinessEmail = etBusinessEmail;
    this.etBusinessName = etBusinessName;
    this.etDefaultPrinter = etDefaultPrinter;
    this.etIncoiceTerms = etIncoiceTerms;
    this.etPhoneNo = etPhoneNo;
    this.etReceiptOptions = etReceiptOptions;
    this.etRegards = etRegards;
    this.fabSaveRecipeConfig = fabSaveRecipeConfig;
    this.ivLogo = ivLogo;
    this.progLoading = progLoading;
    this.receiptOptions = receiptOptions;
    this.showCurrentBalance = showCurrentBalance;
    this.switchAddress = switchAddress;
    this.switchBusinessEmail = switchBusinessEmail;
    this.switchBusinessName = switchBusinessName;
    this.switchCustomerAddress = switchCustomerAddress;
    this.switchCustomerName = switchCustomerName;
    this.switchCustomerPhone = switchCustomerPhone;
    this.switchDate = switchDate;
    this.switchGenerateReceipt = switchGenerateReceipt;
    this.switchInvoiceTerms = switchInvoiceTerms;
    this.switchLogo = switchLogo;
    this.switchNewInvoice = switchNewInvoice;
    this.switchOrderNo = switchOrderNo;
    this.switchPaymentMethod = switchPaymentMethod;
    this.switchPhone = switchPhone;
    this.switchRegards = switchRegards;
    this.switchShowAdditionalCharges = switchShowAdditionalCharges;
    this.switchShowDiscount = switchShowDiscount;
    this.switchShowPayableAmount = switchShowPayableAmount;
    this.switchShowPreviousBalance = switchShowPreviousBalance;
    this.switchShowTax = switchShowTax;
    this.switchTotalItems = switchTotalItems;
    this.switchTransactionType = switchTransactionType;
  }

  /**
   * Abstract, so storing the configuration and any rebinding are left to the subclass; the
   * annotation allows null.
   */
  public abstract void setReceiptConfig(@Nullable ReceiptConfigGeneral receiptConfig);

  /**
   * Plain read of the field, with no rebinding or notification.
   */
  @Nullable
  public ReceiptConfigGeneral getReceiptConfig() {
    return mReceiptConfig;
  }

  @NonNull
  public static ActivityReceiptSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the default component here and forwards, so this overload and the four-argument one
    // both end in the same inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReceiptSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout resource id. attachToRoot true adds the new tree to root; false leaves it
    // detached and uses root at most for layout parameters.
    return ViewDataBinding.<ActivityReceiptSettingsBinding>inflateInternal(inflater, R.layout.activity_receipt_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReceiptSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component to the two-argument overload, which inflates with no
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReceiptSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false produces a tree that has no parent and no layout
    // parameters derived from one.
    return ViewDataBinding.<ActivityReceiptSettingsBinding>inflateInternal(inflater, R.layout.activity_receipt_settings, null, false, component);
  }

  public static ActivityReceiptSettingsBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads that take none.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReceiptSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view already inflated from activity_receipt_settings. The cast relies on the
    // view coming from that layout.
    return (ActivityReceiptSettingsBinding)bind(component, view, R.layout.activity_receipt_settings);
  }
}
