/*
 * Binds the calendar navigation header: left and right image views and a year title text view,
 * found under a RelativeLayout root. bind checks the children in a fixed order and stops at the
 * first one missing, so the exception names only that id. The header field is the root itself and
 * never triggers that error.
 */
package com.lordanex.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordanex.mobileapp.R;
import com.lordanex.mobileapp.range_picker.customviews.CustomTextView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LayoutCalendarNavBinding implements ViewBinding {
  @NotNull
  private final RelativeLayout rootView;

  @NotNull
  public final AppCompatImageView imgVNavLeft;

  @NotNull
  public final AppCompatImageView imgVNavRight;

  /**
   * The same object that getRoot returns, not a separate child.
   */
  @NotNull
  public final RelativeLayout rlHeaderCalendar;

  @NotNull
  public final CustomTextView tvYearTitle;

  private LayoutCalendarNavBinding(@NotNull RelativeLayout rootView,
      @NotNull AppCompatImageView imgVNavLeft, @NotNull AppCompatImageView imgVNavRight,
      @NotNull RelativeLayout rlHeaderCalendar, @NotNull CustomTextView tvYearTitle) {
    this.rootView = rootView;
    this.imgVNavLeft = imgVNavLeft;
    this.imgVNavRight = imgVNavRight;
    this.rlHeaderCalendar = rlHeaderCalendar;
    this.tvYearTitle = tvYearTitle;
  }

  @Override
  @NotNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NotNull
  public static LayoutCalendarNavBinding inflate(@NotNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NotNull
  public static LayoutCalendarNavBinding inflate(@NotNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_calendar_nav, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NotNull
  public static LayoutCalendarNavBinding bind(@NotNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each lookup first stores its id, so when a check breaks out, id holds the name to report.
    // For example, if both nav arrows are missing, the message names imgVNavLeft.
    missingId: {
      id = R.id.imgVNavLeft;
      AppCompatImageView imgVNavLeft = ViewBindings.findChildViewById(rootView, id);
      if (imgVNavLeft == null) {
        break missingId;
      }

      id = R.id.imgVNavRight;
      AppCompatImageView imgVNavRight = ViewBindings.findChildViewById(rootView, id);
      if (imgVNavRight == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, so it needs no null check. A root that is not a
      // RelativeLayout throws ClassCastException here.
      RelativeLayout rlHeaderCalendar = (RelativeLayout) rootView;

      id = R.id.tvYearTitle;
      // The generic lookup casts to CustomTextView, so a view with this id of another type throws
      // ClassCastException instead of taking the missing-view path.
      CustomTextView tvYearTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvYearTitle == null) {
        break missingId;
      }

      return new LayoutCalendarNavBinding((RelativeLayout) rootView, imgVNavLeft, imgVNavRight,
          rlHeaderCalendar, tvYearTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
