/*
 * Exposes the views of the invoice_preview_dialog layout as public final fields: seven action
 * ImageViews, a close ImageView, a HorizontalScrollView, a RadioGroup, six RadioButtons and a
 * WebView. Static inflate methods create the layout and its binding together, while bind attaches
 * a binding to a view that already exists. The overloads without a component argument delegate to
 * the ones that take one, passing DataBindingUtil.getDefaultComponent(). Every path ends in
 * ViewDataBinding with R.layout.invoice_preview_dialog as the layout id.
 */
package com.lordanex.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordanex.mobileapp.R;

public abstract class InvoicePreviewDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView fabEmail;

  @NonNull
  public final ImageView fabPrint;

  @NonNull
  public final ImageView fabSave;

  @NonNull
  public final ImageView fabSettings;

  @NonNull
  public final ImageView fabShare;

  @NonNull
  public final ImageView fabSms;

  @NonNull
  public final ImageView fabWhatsApp;

  @NonNull
  public final HorizontalScrollView invoiceTypes;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RadioButton radioInvoiceThermal45mm;

  @NonNull
  public final RadioButton radioInvoiceThermal55mm;

  @NonNull
  public final RadioGroup radioInvoiceType;

  @NonNull
  public final RadioButton radioInvoiceType112mm;

  @NonNull
  public final RadioButton radioInvoiceType80mm;

  @NonNull
  public final RadioButton radioInvoiceTypeA4;

  @NonNull
  public final RadioButton radioInvoiceTypeSms;

  @NonNull
  public final WebView webviewInvoice;

  /**
   * Takes all seventeen views in the same order as the fields are declared and stores each one
   * unchanged. A subclass locates the views and passes them in, and _localFieldCount gives how
   * many observable fields it tracks.
   */
  protected InvoicePreviewDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView fabEmail, ImageView fabPrint, ImageView fabSave, ImageView fabSettings,
      ImageView fabShare, ImageView fabSms, ImageView fabWhatsApp, HorizontalScrollView invoiceTypes,
      ImageView ivClose, RadioButton radioInvoiceThermal45mm, RadioButton radioInvoiceThermal55mm,
      RadioGroup radioInvoiceType, RadioButton radioInvoiceType112mm, RadioButton radioInvoiceType80mm,
      RadioButton radioInvoiceTypeA4, RadioButton radioInvoiceTypeSms, WebView webviewInvoice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fabEmail = fabEmail;
    this.fabPrint = fabPrint;
    this.fabSave = fabSave;
    this.fabSettings = fabSettings;
    this.fabShare = fabShare;
    this.fabSms = fabSms;
    this.fabWhatsApp = fabWhatsApp;
    this.invoiceTypes = invoiceTypes;
    this.ivClose = ivClose;
    this.radioInvoiceThermal45mm = radioInvoiceThermal45mm;
    this.radioInvoiceThermal55mm = radioInvoiceThermal55mm;
    this.radioInvoiceType = radioInvoiceType;
    this.radioInvoiceType112mm = radioInvoiceType112mm;
    this.radioInvoiceType80mm = radioInvoiceType80mm;
    this.radioInvoiceTypeA4 = radioInvoiceTypeA4;
    this.radioInvoiceTypeSms = radioInvoiceTypeSms;
    this.webviewInvoice = webviewInvoice;
  }

  @NonNull
  public static InvoicePreviewDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent may be null, and attachToRoot decides whether the new root view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InvoicePreviewDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.invoice_preview_dialog and returns the binding created for
    // it, cast to this type.
    return ViewDataBinding.<InvoicePreviewDialogBinding>inflateInternal(inflater, R.layout.invoice_preview_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static InvoicePreviewDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the component form below, with the default component filled in.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InvoicePreviewDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the root view comes back detached and without layout
    // parameters from any parent; the caller places it, for example as a dialog's content.
    return ViewDataBinding.<InvoicePreviewDialogBinding>inflateInternal(inflater, R.layout.invoice_preview_dialog, null, false, component);
  }

  public static InvoicePreviewDialogBinding bind(@NonNull View view) {
    // Uses the default component for a view that already exists.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InvoicePreviewDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets ViewDataBinding create or find the matching binding for view, which is
    // then cast to this type.
    return (InvoicePreviewDialogBinding)bind(component, view, R.layout.invoice_preview_dialog);
  }
}
