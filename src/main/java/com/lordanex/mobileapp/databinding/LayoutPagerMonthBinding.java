/*
 * Binds the month page layout: a LinearLayout root holding a DateRangeMonthView child. inflate
 * builds the tree and hands it to bind, which finds the child by id and throws with its resource
 * name if it is absent. A returned binding therefore always holds the month view.
 */
package com.lordanex.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordanex.mobileapp.R;
import com.lordanex.mobileapp.range_picker.customviews.DateRangeMonthView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LayoutPagerMonthBinding implements ViewBinding {
  @NotNull
  private final LinearLayout rootView;

  /**
   * Found by id among the root's descendants and typed to the custom month view class.
   */
  @NotNull
  public final DateRangeMonthView cvEventCalendarView;

  private LayoutPagerMonthBinding(@NotNull LinearLayout rootView,
      @NotNull DateRangeMonthView cvEventCalendarView) {
    this.rootView = rootView;
    this.cvEventCalendarView = cvEventCalendarView;
  }

  @Override
  @NotNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NotNull
  public static LayoutPagerMonthBinding inflate(@NotNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NotNull
  public static LayoutPagerMonthBinding inflate(@NotNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is done next and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_pager_month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NotNull
  public static LayoutPagerMonthBinding bind(@NotNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cvEventCalendarView;
      // A view with this id of another class throws ClassCastException at this assignment instead
      // of reaching the missing-view error.
      DateRangeMonthView cvEventCalendarView = ViewBindings.findChildViewById(rootView, id);
      if (cvEventCalendarView == null) {
        break missingId;
      }

      return new LayoutPagerMonthBinding((LinearLayout) rootView, cvEventCalendarView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
