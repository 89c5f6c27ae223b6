/*
 * Wraps the week-days title layout, whose LinearLayout root doubles as the llTitleWeekContainer
 * field. Because the container is the root itself, bind does no id lookups and cannot fail on a
 * missing view, only on a null or wrongly typed root.
 */
package com.lordanex.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.lordanex.mobileapp.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LayoutCalendarWeekDaysBinding implements ViewBinding {
  @NotNull
  private final LinearLayout rootView;

  /**
   * Holds the same object that getRoot returns, so adding children here adds them to the root.
   */
  @NotNull
  public final LinearLayout llTitleWeekContainer;

  private LayoutCalendarWeekDaysBinding(@NotNull LinearLayout rootView,
      @NotNull LinearLayout llTitleWeekContainer) {
    this.rootView = rootView;
    this.llTitleWeekContainer = llTitleWeekContainer;
  }

  @Override
  @NotNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NotNull
  public static LayoutCalendarWeekDaysBinding inflate(@NotNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NotNull
  public static LayoutCalendarWeekDaysBinding inflate(@NotNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_calendar_week_days, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NotNull
  public static LayoutCalendarWeekDaysBinding bind(@NotNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is cast twice so that both fields hold one instance. A root that is not a
    // LinearLayout throws ClassCastException.
    LinearLayout rootView1 = (LinearLayout) rootView;

    return new LayoutCalendarWeekDaysBinding((LinearLayout) rootView, rootView1);
  }
}
