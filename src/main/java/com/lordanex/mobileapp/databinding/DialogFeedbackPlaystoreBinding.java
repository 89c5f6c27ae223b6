/*
 * Gives typed access to the store-rating prompt layout: a later action, a rate action and a close
 * icon. Each inflate overload without a component argument forwards to its twin with
 * DataBindingUtil's default component, and that twin calls inflateInternal with the
 * dialog_feedback_playstore layout. bind wraps a view that is already inflated. The binding
 * declares no variables, so all interaction goes through the three final fields.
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

public abstract class DialogFeedbackPlaystoreBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnMayBeLater;

  @NonNull
  public final TextView btnRateOnStore;

  @NonNull
  public final ImageView ivClose;

  /**
   * Stores the three located views; none of the fields change after construction.
   */
  protected DialogFeedbackPlaystoreBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnMayBeLater, TextView btnRateOnStore, ImageView ivClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMayBeLater = btnMayBeLater;
    this.btnRateOnStore = btnRateOnStore;
    this.ivClose = ivClose;
  }

  @NonNull
  public static DialogFeedbackPlaystoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFeedbackPlaystoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with a false attach flag returns a detached root, and the caller is
    // responsible for placing it.
    return ViewDataBinding.<DialogFeedbackPlaystoreBinding>inflateInternal(inflater, R.layout.dialog_feedback_playstore, null, false, component);
  }

  @NonNull
  public static DialogFeedbackPlaystoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFeedbackPlaystoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass through as given, so the caller decides whether the new tree
    // joins root.
    return ViewDataBinding.<DialogFeedbackPlaystoreBinding>inflateInternal(inflater, R.layout.dialog_feedback_playstore, root, attachToRoot, component);
  }

  public static DialogFeedbackPlaystoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFeedbackPlaystoreBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only for a view inflated from dialog_feedback_playstore.
    return (DialogFeedbackPlaystoreBinding)bind(component, view, R.layout.dialog_feedback_playstore);
  }
}
