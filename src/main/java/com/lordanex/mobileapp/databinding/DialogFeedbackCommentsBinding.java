/*
 * Gives typed access to the feedback-comments dialog layout: two text views used as actions, the
 * feedback text field with its surrounding input layout, and a close icon. Each inflate overload
 * without a component argument forwards to its twin with DataBindingUtil's default component, and
 * that twin calls inflateInternal with the dialog_feedback_comments layout. bind wraps a view that
 * was already inflated from that layout. The binding declares no variables, so after inflation
 * callers only read its fields, for example to attach click listeners or read the entered text.
 */
package com.lordanex.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lordanex.mobileapp.R;

public abstract class DialogFeedbackCommentsBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnMayBeLater;

  @NonNull
  public final TextView btnSubmitFeedback;

  @NonNull
  public final TextInputEditText etFeedbackText;

  @NonNull
  public final TextInputLayout inputLayoutFeedback;

  @NonNull
  public final ImageView ivClose;

  /**
   * Stores views the subclass has already located; no field here changes after construction.
   */
  protected DialogFeedbackCommentsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnMayBeLater, TextView btnSubmitFeedback,
      TextInputEditText etFeedbackText, TextInputLayout inputLayoutFeedback, ImageView ivClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMayBeLater = btnMayBeLater;
    this.btnSubmitFeedback = btnSubmitFeedback;
    this.etFeedbackText = etFeedbackText;
    this.inputLayoutFeedback = inputLayoutFeedback;
    this.ivClose = ivClose;
  }

  @NonNull
  public static DialogFeedbackCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFeedbackCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller receives a detached root and must add
    // it to a dialog or container itself.
    return ViewDataBinding.<DialogFeedbackCommentsBinding>inflateInternal(inflater, R.layout.dialog_feedback_comments, null, false, component);
  }

  @NonNull
  public static DialogFeedbackCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFeedbackCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Here root and attachToRoot pass through unchanged, so the caller controls whether the new
    // tree is added to root.
    return ViewDataBinding.<DialogFeedbackCommentsBinding>inflateInternal(inflater, R.layout.dialog_feedback_comments, root, attachToRoot, component);
  }

  public static DialogFeedbackCommentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFeedbackCommentsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only when view came from dialog_feedback_comments; the layout id chooses
    // which binding class bind creates.
    return (DialogFeedbackCommentsBinding)bind(component, view, R.layout.dialog_feedback_comments);
  }
}
