/*
 * Wraps the calendar month layout, which has a LinearLayout root and the llDaysContainer child.
 * inflate builds the view tree and hands it to bind, which finds the child by id and throws if it
 * is absent, so a returned binding always holds both views.
 */
package com.lordanex.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordanex.mobileapp.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LayoutCalendarMonthBinding implements ViewBinding {
  @NotNull
  private final LinearLayout rootView;

  /**
   * Found by id below the root, so it is a different view from the root.
   */
  @NotNull
  public final LinearLayout llDaysContainer;

  private LayoutCalendarMonthBinding(@NotNull LinearLayout rootView,
      @NotNull LinearLayout llDaysContainer) {
    this.rootView = rootView;
    this.llDaysContainer = llDaysContainer;
  }

  @Override
  @NotNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NotNull
  public static LayoutCalendarMonthBinding inflate(@NotNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NotNull
  public static LayoutCalendarMonthBinding inflate(@NotNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_calendar_month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NotNull
  public static LayoutCalendarMonthBinding bind(@NotNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // With one required child the block has a single exit. Either the binding is returned, or
    // control falls through to the error path with id still set to llDaysContainer.
    missingId: {
      id = R.id.llDaysContainer;
      LinearLayout llDaysContainer = ViewBindings.findChildViewById(rootView, id);
      if (llDaysContainer == null) {
        break missingId;
      }

      return new LayoutCalendarMonthBinding((LinearLayout) rootView, llDaysContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
