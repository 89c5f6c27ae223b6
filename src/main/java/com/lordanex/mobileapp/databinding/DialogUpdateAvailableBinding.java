/*
 * Holds typed references to the views of the update-available dialog layout, whose root is a
 * CardView. A caller gets an instance from inflate, which builds the layout and passes its root to
 * bind, or calls bind directly on a view it already has. bind looks up each required child by id.
 * It either returns a binding holding all seven views or throws, naming the first id it could not
 * find. getRoot returns the card so it can be placed in a dialog or container.
 */
package com.lordanex.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordanex.mobileapp.R;

public final class DialogUpdateAvailableBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnLater;

  @NonNull
  public final Button btnUpdate;

  @NonNull
  public final LinearLayout llDownloadProgress;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvChangelog;

  @NonNull
  public final TextView tvProgressPercentage;

  @NonNull
  public final TextView tvVersionName;

  /**
   * Private, so instances come only from bind, which has already checked that every view is
   * present.
   */
  private DialogUpdateAvailableBinding(@NonNull CardView rootView, @NonNull Button btnLater,
      @NonNull Button btnUpdate, @NonNull LinearLayout llDownloadProgress,
      @NonNull ProgressBar progressBar, @NonNull TextView tvChangelog,
      @NonNull TextView tvProgressPercentage, @NonNull TextView tvVersionName) {
    this.rootView = rootView;
    this.btnLater = btnLater;
    this.btnUpdate = btnUpdate;
    this.llDownloadProgress = llDownloadProgress;
    this.progressBar = progressBar;
    this.tvChangelog = tvChangelog;
    this.tvProgressPercentage = tvProgressPercentage;
    this.tvVersionName = tvVersionName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateAvailableBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateAvailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for parent without adding
    // the view; the addView below does the attaching, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_update_available, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateAvailableBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // The labelled block lets every failed lookup jump to one shared error path; the block ends
    // only by returning, so the code after it runs only when a view was missing.
    missingId: {
      id = R.id.btn_later;
      Button btnLater = ViewBindings.findChildViewById(rootView, id);
      if (btnLater == null) {
        break missingId;
      }

      id = R.id.btn_update;
      Button btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.ll_download_progress;
      LinearLayout llDownloadProgress = ViewBindings.findChildViewById(rootView, id);
      if (llDownloadProgress == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_changelog;
      TextView tvChangelog = ViewBindings.findChildViewById(rootView, id);
      if (tvChangelog == null) {
        break missingId;
      }

      id = R.id.tv_progress_percentage;
      TextView tvProgressPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressPercentage == null) {
        break missingId;
      }

      id = R.id.tv_version_name;
      TextView tvVersionName = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionName == null) {
        break missingId;
      }

      // The cast needs the layout root to be a CardView; any other root type makes it throw
      // ClassCastException.
      return new DialogUpdateAvailableBinding((CardView) rootView, btnLater, btnUpdate,
          llDownloadProgress, progressBar, tvChangelog, tvProgressPercentage, tvVersionName);
    }
    // id still holds the failed lookup, for example btn_update when btn_later was found but
    // btn_update was not, so the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
