/*
 * Declares the binding type for the message-template row. It holds the five icon views as public
 * final fields that callers reach directly, the bindable template variable, and factory methods
 * that inflate or attach the item_message_template layout. The subclass in this package supplies
 * setMessageTemplate, which stores the template and schedules the row's texts to refresh.
 */
package com.lordanex.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordanex.mobileapp.R;
import com.lordanex.mobileapp.templates.MessageTemplates;

public abstract class ItemMessageTemplateBinding extends ViewDataBinding {
  @NonNull
  public final ImageView fabEdit;
  @NonNull
  public final ImageView fabEmail;
  @NonNull
  public final ImageView fabPreview;
  @NonNull
  public final ImageView fabSms;
  @NonNull
  public final ImageView fabWhatsApp;
  /**
   * Returned by getMessageTemplate and may be null. A null template leaves the row's texts empty.
   */
  @Bindable
  protected MessageTemplates mMessageTemplate;

  /**
   * The five ImageViews arrive in the order edit, email, preview, SMS, WhatsApp. A subclass must
   * pass its mapped views in this same order, or each public field points at the wrong icon.
   */
  protected ItemMessageTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView fabEdit,
      ImageView fabEmail,
      ImageView fabPreview,
      ImageView fabSms,
      ImageView fabWhatsApp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fabEdit = fabEdit;
    this.fabEmail = fabEmail;
    this.fabPreview = fabPreview;
    this.fabSms = fabSms;
    this.fabWhatsApp = fabWhatsApp;
  }

  public abstract void setMessageTemplate(@Nullable MessageTemplates messageTemplate);

  @Nullable
  public MessageTemplates getMessageTemplate() {
    return mMessageTemplate;
  }

  @NonNull
  public static ItemMessageTemplateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemMessageTemplateBinding>inflateInternal(inflater, R.layout.item_message_template, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMessageTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving the view to be added elsewhere.
    return inflate(inflater, null, false);
  }

  public static ItemMessageTemplateBinding bind(@NonNull View view) {
    // Binds to a view that is already inflated. The layout id tells the library which binding to
    // build for that view.
    return (ItemMessageTemplateBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_message_template);
  }
}
