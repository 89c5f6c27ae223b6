/*
 * Gives typed access to the feedback-completed dialog layout, which has only a done action and a
 * close icon. Each inflate overload without a component argument forwards to its twin with
 * DataBindingUtil's default component, and that twin calls inflateInternal with the
 * dialog_feedback_completed layout. bind wraps an existing view instead, and no variables are
 * declared, so callers use the two fields directly.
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

import com.lordanex.mobileapp.R;

public abstract class DialogFeedbackCompletedBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnDone;

  @NonNull
  public final ImageView ivClose;

  /**
   * Stores the located views once; both fields are final.
   */
  protected DialogFeedbackCompletedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnDone, ImageView ivClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDone = btnDone;
    this.ivClose = ivClose;
  }

  @NonNull
  public static DialogFeedbackCompletedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFeedbackCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach flag return a detached root that the caller places itself.
    return ViewDataBinding.<DialogFeedbackCompletedBinding>inflateInternal(inflater, R.layout.dialog_feedback_completed, null, false, component);
  }

  @NonNull
  public static DialogFeedbackCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFeedbackCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot unchanged, so the caller decides whether the tree joins root.
    return ViewDataBinding.<DialogFeedbackCompletedBinding>inflateInternal(inflater, R.layout.dialog_feedback_completed, root, attachToRoot, component);
  }

  public static DialogFeedbackCompletedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFeedbackCompletedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from dialog_feedback_completed.
    return (DialogFeedbackCompletedBinding)bind(component, view, R.layout.dialog_feedback_completed);
  }
}
