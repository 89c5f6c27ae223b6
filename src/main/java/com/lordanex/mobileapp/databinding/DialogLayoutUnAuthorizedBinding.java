/*
 * Binds dialog_layout_un_authorized to a positive button and two text views through view binding,
 * without variables or rebinding. inflate builds the tree detached, adds it to parent only when
 * asked, and then calls bind. bind looks each child up by id in a fixed order, and the first
 * lookup that fails throws a NullPointerException naming that view's resource. getRoot returns the
 * ConstraintLayout at the top of the layout.
 */
package com.lordanex.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lordanex.mobileapp.R;

public final class DialogLayoutUnAuthorizedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnPositive;

  @NonNull
  public final TextView tvHeading;

  @NonNull
  public final TextView tvMessage;

  private DialogLayoutUnAuthorizedBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnPositive, @NonNull TextView tvHeading,
      @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.btnPositive = btnPositive;
    this.tvHeading = tvHeading;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLayoutUnAuthorizedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLayoutUnAuthorizedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView means bind always receives the layout's
    // own root, not parent; when attachToParent is true, parent must be non-null, or addView
    // throws.
    View root = inflater.inflate(R.layout.dialog_layout_un_authorized, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLayoutUnAuthorizedBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id, so it names the missing view on early exit.
    int id;
    // Each break leaves this block and skips the return, falling through to the error path with id
    // still holding the failed lookup.
    missingId: {
      id = R.id.btn_positive;
      MaterialButton btnPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      id = R.id.tv_heading;
      TextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // The cast requires that the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new DialogLayoutUnAuthorizedBinding((ConstraintLayout) rootView, btnPositive,
          tvHeading, tvMessage);
    }
    // For example, if tv_heading is absent, id still holds R.id.tv_heading, so the message names
    // that resource even though btnPositive was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
