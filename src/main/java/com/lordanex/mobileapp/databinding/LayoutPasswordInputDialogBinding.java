/*
 * Binds the password input dialog layout and exposes its LinearLayout root, an update button and a
 * Material text input field. bind finds btnUpdatePassword and then etLoginPassword, stops at the
 * first one missing and throws with its name. A caller holding a binding can therefore read the
 * field and wire the button without null checks.
 */
package com.lordanex.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.lordanex.mobileapp.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LayoutPasswordInputDialogBinding implements ViewBinding {
  @NotNull
  private final LinearLayout rootView;

  @NotNull
  public final Button btnUpdatePassword;

  @NotNull
  public final TextInputEditText etLoginPassword;

  private LayoutPasswordInputDialogBinding(@NotNull LinearLayout rootView,
      @NotNull Button btnUpdatePassword, @NotNull TextInputEditText etLoginPassword) {
    this.rootView = rootView;
    this.btnUpdatePassword = btnUpdatePassword;
    this.etLoginPassword = etLoginPassword;
  }

  @Override
  @NotNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NotNull
  public static LayoutPasswordInputDialogBinding inflate(@NotNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NotNull
  public static LayoutPasswordInputDialogBinding inflate(@NotNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachToParent true with a null parent fails in
    // addView.
    View root = inflater.inflate(R.layout.layout_password_input_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NotNull
  public static LayoutPasswordInputDialogBinding bind(@NotNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnUpdatePassword;
      Button btnUpdatePassword = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdatePassword == null) {
        break missingId;
      }

      // Reached only once the button was found, so with both views absent the message names
      // btnUpdatePassword.
      id = R.id.etLoginPassword;
      TextInputEditText etLoginPassword = ViewBindings.findChildViewById(rootView, id);
      if (etLoginPassword == null) {
        break missingId;
      }

      // The root cast throws ClassCastException for a root that is not a LinearLayout, after both
      // children were found.
      return new LayoutPasswordInputDialogBinding((LinearLayout) rootView, btnUpdatePassword,
          etLoginPassword);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the package:id/name form of the missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
