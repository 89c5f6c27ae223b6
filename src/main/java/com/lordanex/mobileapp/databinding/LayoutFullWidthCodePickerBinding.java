/*
 * Binds the full-width country code picker layout. It holds the RelativeLayout root, also exposed
 * as countryCodeHolder, a flag AppCompatImageView, an arrow image, two flag container layouts, a
 * click-consuming RelativeLayout and the selected-country text. inflate builds the tree and passes
 * it to bind, which checks the six children in a fixed order and throws on the first missing one,
 * naming its id. A returned binding therefore holds every view, each of its declared type.
 */
package com.lordanex.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordanex.mobileapp.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LayoutFullWidthCodePickerBinding implements ViewBinding {
  @NotNull
  private final RelativeLayout rootView;

  /**
   * The same object as the root; it is assigned from the root, not found by id.
   */
  @NotNull
  public final RelativeLayout countryCodeHolder;

  @NotNull
  public final AppCompatImageView imageFlag;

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

  private LayoutFullWidthCodePickerBinding(@NotNull RelativeLayout rootView,
      @NotNull RelativeLayout countryCodeHolder, @NotNull AppCompatImageView imageFlag,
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
  public static LayoutFullWidthCodePickerBinding inflate(@NotNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NotNull
  public static LayoutFullWidthCodePickerBinding inflate(@NotNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only gives layout params here; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.layout_full_width_code_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NotNull
  public static LayoutFullWidthCodePickerBinding bind(@NotNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The cast happens before any lookup, so a root of another type throws ClassCastException
      // before any missing child is reported.
      RelativeLayout countryCodeHolder = (RelativeLayout) rootView;

      id = R.id.image_flag;
      // The generic lookup casts to AppCompatImageView, so an image_flag view that is a plain
      // ImageView throws ClassCastException rather than the missing-view error.
      AppCompatImageView imageFlag = ViewBindings.findChildViewById(rootView, id);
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

      // Lookups run in declaration order, so if rlClickConsumer and textView_selectedCountry are
      // both absent, only rlClickConsumer is reported.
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

      // The second root cast fills rootView, so getRoot and countryCodeHolder return the same
      // instance.
      return new LayoutFullWidthCodePickerBinding((RelativeLayout) rootView, countryCodeHolder,
          imageFlag, imageViewArrow, linearFlagBorder, linearFlagHolder, rlClickConsumer,
          textViewSelectedCountry);
    }
    // The int id is turned into its package:id/name resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
