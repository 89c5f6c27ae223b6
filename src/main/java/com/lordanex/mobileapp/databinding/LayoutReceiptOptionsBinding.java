/*
 * Holds typed references to a receipt options layout with a LinearLayout root, four buttons, a
 * close image and a heading text. Both inflate overloads inflate the layout and pass its root to
 * bind. bind finds each child by id, throws on the first one missing, and otherwise builds the
 * binding through the private constructor. All fields are final and set once.
 */
package com.lordanex.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordanex.mobileapp.R;

public final class LayoutReceiptOptionsBinding implements ViewBinding {
  /**
   * Root view returned by getRoot. bind casts the given view to LinearLayout when it fills this
   * field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnPdfReceipt;

  @NonNull
  public final Button btnPrintReceipt;

  @NonNull
  public final Button btnReceiptSettings;

  @NonNull
  public final Button btnSmsReceipt;

  @NonNull
  public final ImageView ivCross;

  @NonNull
  public final TextView tvReceiptOptions;

  private LayoutReceiptOptionsBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnPdfReceipt, @NonNull Button btnPrintReceipt,
      @NonNull Button btnReceiptSettings, @NonNull Button btnSmsReceipt,
      @NonNull ImageView ivCross, @NonNull TextView tvReceiptOptions) {
    this.rootView = rootView;
    this.btnPdfReceipt = btnPdfReceipt;
    this.btnPrintReceipt = btnPrintReceipt;
    this.btnReceiptSettings = btnReceiptSettings;
    this.btnSmsReceipt = btnSmsReceipt;
    this.ivCross = ivCross;
    this.tvReceiptOptions = tvReceiptOptions;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the returned root is detached and has no parent layout params.
   */
  @NonNull
  public static LayoutReceiptOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReceiptOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the inflater return the layout's own root. The
    // manual addView then attaches it only when asked, so bind always works on that root.
    View root = inflater.inflate(R.layout.layout_receipt_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReceiptOptionsBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its id.
    int id;
    // The lookups run in a fixed order. If several views are missing, only the first one in that
    // order is reported.
    missingId: {
      id = R.id.btnPdfReceipt;
      Button btnPdfReceipt = ViewBindings.findChildViewById(rootView, id);
      if (btnPdfReceipt == null) {
        break missingId;
      }

      id = R.id.btnPrintReceipt;
      Button btnPrintReceipt = ViewBindings.findChildViewById(rootView, id);
      if (btnPrintReceipt == null) {
        break missingId;
      }

      id = R.id.btnReceiptSettings;
      Button btnReceiptSettings = ViewBindings.findChildViewById(rootView, id);
      if (btnReceiptSettings == null) {
        break missingId;
      }

      id = R.id.btnSmsReceipt;
      Button btnSmsReceipt = ViewBindings.findChildViewById(rootView, id);
      if (btnSmsReceipt == null) {
        break missingId;
      }

      id = R.id.ivCross;
      ImageView ivCross = ViewBindings.findChildViewById(rootView, id);
      if (ivCross == null) {
        break missingId;
      }

      id = R.id.tvReceiptOptions;
      TextView tvReceiptOptions = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiptOptions == null) {
        break missingId;
      }

      // The cast runs only after all six lookups succeed, so a root that is not a LinearLayout
      // fails with ClassCastException rather than the missing-view error.
      return new LayoutReceiptOptionsBinding((LinearLayout) rootView, btnPdfReceipt,
          btnPrintReceipt, btnReceiptSettings, btnSmsReceipt, ivCross, tvReceiptOptions);
    }
    // Reports the missing view by its resource name rather than its numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
