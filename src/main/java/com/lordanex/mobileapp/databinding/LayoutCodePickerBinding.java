/*
 * Binds the country code picker layout. It holds a RelativeLayout root, also exposed as
 * countryCodeHolder, plus flag and arrow images, two flag container layouts, a click-consuming
 * RelativeLayout and the selected-country text. inflate creates the tree and passes it to bind,
 * which looks up the six children in a fixed order, fails on the first absent one and names it in
 * the exception. A binding therefore exists only when all the views are present and of their
 * declared types.
 */
package com.lordanex.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordanex.mobileapp.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LayoutCodePickerBinding implements ViewBinding {
  @NotNull
  private final RelativeLayout rootView;

  /**
   * The same instance as the root from getRoot; it is not looked up by id.
   */
  @NotNull
  public final RelativeLayout countryCodeHolder;

  @NotNull
  public final ImageView imageFlag;

  @NotNull
  public final ImageView imageViewArrow;

  @NotNull
  public final LinearLayout linearFlagBorder;

  @NotNull
  public final LinearLayout linearFlagHolder;

  @NotNull
  public final RelativeLayout rlClickConsumer;

  @NotNull
  public final TextView textViewSelectedCountry;

  private LayoutCodePickerBinding(@NotNull RelativeLayout rootView,
      @NotNull RelativeLayout countryCodeHolder, @NotNull ImageView imageFlag,
      @NotNull ImageView imageViewArrow, @NotNull LinearLayout linearFlagBorder,
      @NotNull LinearLayout linearFlagHolder, @NotNull RelativeLayout rlClickConsumer,
      @NotNull TextView textViewSelectedCountry) {
    this.rootView = rootView;
    this.countryCodeHolder = countryCodeHolder;
    this.imageFlag = imageFlag;
    this.imageViewArrow = imageViewArrow;
    this.linearFlagBorder = linearFlagBorder;
    this.linearFlagHolder = linearFlagHolder;
    this.rlClickConsumer = rlClickConsumer;
    this.textViewSelectedCountry = textViewSelectedCountry;
  }

  @Override
  @NotNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NotNull
  public static LayoutCodePickerBinding inflate(@NotNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NotNull
  public static LayoutCodePickerBinding inflate(@NotNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.layout_code_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NotNull
  public static LayoutCodePickerBinding bind(@NotNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The root cast runs before any lookup, so a wrongly typed root throws ClassCastException
      // even when children are also missing.
      RelativeLayout countryCodeHolder = (RelativeLayout) rootView;

      // The id is set before each lookup so that a break leaves it naming the failed view. For
      // example, a layout lacking both image_flag and rlClickConsumer reports only image_flag.
      id = R.id.image_flag;
      ImageView imageFlag = ViewBindings.findChildViewById(rootView, id);
      if (imageFlag == null) {
        break missingId;
      }

      id = R.id.imageView_arrow;
      ImageView imageViewArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageViewArrow == null) {
        break missingId;
      }

      id = R.id.linear_flag_border;
      LinearLayout linearFlagBorder = ViewBindings.findChildViewById(rootView, id);
      if (linearFlagBorder == null) {
        break missingId;
      }

      id = R.id.linear_flag_holder;
      LinearLayout linearFlagHolder = ViewBindings.findChildViewById(rootView, id);
      if (linearFlagHolder == null) {
        break missingId;
      }

      id = R.id.rlClickConsumer;
      RelativeLayout rlClickConsumer = ViewBindings.findChildViewById(rootView, id);
      if (rlClickConsumer == null) {
        break missingId;
      }

      id = R.id.textView_selectedCountry;
      TextView textViewSelectedCountry = ViewBindings.findChildViewById(rootView, id);
      if (textViewSelectedCountry == null) {
        break missingId;
      }

      // The root is cast again for the rootView field, so rootView and countryCodeHolder hold the
      // same object.
      return new LayoutCodePickerBinding((RelativeLayout) rootView, countryCodeHolder, imageFlag,
          imageViewArrow, linearFlagBorder, linearFlagHolder, rlClickConsumer,
          textViewSelectedCountry);
    }
    // The int id is resolved to its package:id/name form so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
