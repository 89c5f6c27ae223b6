/*
 * Gives typed access to the feedback-initiate dialog layout: a close icon and three LinearLayout
 * rows labelled bad, okay and love. Each inflate overload without a component argument forwards to
 * its twin with DataBindingUtil's default component, and that twin calls inflateInternal with the
 * dialog_feedback_initiate layout. bind wraps an already inflated view. No variables are declared,
 * so callers work only through the four fields, for example by attaching a listener to each row.
 */
package com.lordanex.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordanex.mobileapp.R;

public abstract class DialogFeedbackInitiateBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llRatingBad;

  @NonNull
  public final LinearLayout llRatingLove;

  @NonNull
  public final LinearLayout llRatingOkay;

  /**
   * Stores the close icon and the three rows in the order they are given; all four fields are
   * final.
   */
  protected DialogFeedbackInitiateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivClose, LinearLayout llRatingBad, LinearLayout llRatingLove,
      LinearLayout llRatingOkay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.llRatingBad = llRatingBad;
    this.llRatingLove = llRatingLove;
    this.llRatingOkay = llRatingOkay;
  }

  @NonNull
  public static DialogFeedbackInitiateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFeedbackInitiateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root that the caller must place.
    return ViewDataBinding.<DialogFeedbackInitiateBinding>inflateInternal(inflater, R.layout.dialog_feedback_initiate, null, false, component);
  }

  @NonNull
  public static DialogFeedbackInitiateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFeedbackInitiateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass through unchanged, so the caller decides whether the tree is
    // added to root.
    return ViewDataBinding.<DialogFeedbackInitiateBinding>inflateInternal(inflater, R.layout.dialog_feedback_initiate, root, attachToRoot, component);
  }

  public static DialogFeedbackInitiateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFeedbackInitiateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view came from dialog_feedback_initiate; bind picks the binding class from
    // that layout id.
    return (DialogFeedbackInitiateBinding)bind(component, view, R.layout.dialog_feedback_initiate);
  }
}
