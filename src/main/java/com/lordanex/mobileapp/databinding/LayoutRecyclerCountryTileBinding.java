/*
 * Holds typed references to a country row layout under a RelativeLayout root: a flag image inside
 * a LinearLayout holder, a divider view, and code and name texts. Both inflate overloads end in
 * bind. bind finds each child by id in a fixed order, throws NullPointerException naming the first
 * one missing, and otherwise builds the binding through the private constructor.
 */
package com.lordanex.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordanex.mobileapp.R;

public final class LayoutRecyclerCountryTileBinding implements ViewBinding {
  /**
   * Root view returned by getRoot. It is the view passed to bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageFlag;

  @NonNull
  public final LinearLayout linearFlagHolder;

  /**
   * Typed as a plain View, so a view of any class with that id satisfies the lookup.
   */
  @NonNull
  public final View preferenceDivider;

  @NonNull
  public final TextView textViewCode;

  @NonNull
  public final TextView textViewCountryName;

  private LayoutRecyclerCountryTileBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageFlag, @NonNull LinearLayout linearFlagHolder,
      @NonNull View preferenceDivider, @NonNull TextView textViewCode,
      @NonNull TextView textViewCountryName) {
    this.rootView = rootView;
    this.imageFlag = imageFlag;
    this.linearFlagHolder = linearFlagHolder;
    this.preferenceDivider = preferenceDivider;
    this.textViewCode = textViewCode;
    this.textViewCountryName = textViewCountryName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the row detached.
   */
  @NonNull
  public static LayoutRecyclerCountryTileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecyclerCountryTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always left to the explicit addView, so the inflater returns the row's own root
    // for bind to search.
    View root = inflater.inflate(R.layout.layout_recycler_country_tile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecyclerCountryTileBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its id.
    int id;
    // id is updated before each search, so a break carries the id of the view that was not found.
    missingId: {
      id = R.id.image_flag;
      ImageView imageFlag = ViewBindings.findChildViewById(rootView, id);
      if (imageFlag == null) {
        break missingId;
      }

      id = R.id.linear_flag_holder;
      LinearLayout linearFlagHolder = ViewBindings.findChildViewById(rootView, id);
      if (linearFlagHolder == null) {
        break missingId;
      }

      id = R.id.preferenceDivider;
      View preferenceDivider = ViewBindings.findChildViewById(rootView, id);
      if (preferenceDivider == null) {
        break missingId;
      }

      id = R.id.textView_code;
      TextView textViewCode = ViewBindings.findChildViewById(rootView, id);
      if (textViewCode == null) {
        break missingId;
      }

      id = R.id.textView_countryName;
      TextView textViewCountryName = ViewBindings.findChildViewById(rootView, id);
      if (textViewCountryName == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. The cast fails with ClassCastException if the
      // root is not a RelativeLayout.
      return new LayoutRecyclerCountryTileBinding((RelativeLayout) rootView, imageFlag,
          linearFlagHolder, preferenceDivider, textViewCode, textViewCountryName);
    }
    // Converts the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
