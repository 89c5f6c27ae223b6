/*
 * Binds the date-and-time input layout by plain view lookup, with no bindable variables. inflate
 * builds the layout, and bind finds the date picker, the date-time TextView and the time picker
 * under the root ScrollView. bind checks the three ids in a fixed order, stops at the first one
 * absent and reports that id in a NullPointerException.
 */
package com.lordanex.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordanex.mobileapp.R;

public final class DateTimeInputLayoutBinding implements ViewBinding {
  /**
   * This field is private and exposed only through getRoot; its type is ScrollView because bind
   * casts the root to that class.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final DatePicker datePicker;

  @NonNull
  public final TextView dateTimeSet;

  @NonNull
  public final TimePicker timePicker;

  private DateTimeInputLayoutBinding(@NonNull ScrollView rootView,
      @NonNull DatePicker datePicker, @NonNull TextView dateTimeSet,
      @NonNull TimePicker timePicker) {
    this.rootView = rootView;
    this.datePicker = datePicker;
    this.dateTimeSet = dateTimeSet;
    this.timePicker = timePicker;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DateTimeInputLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DateTimeInputLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false lets the parent supply layout parameters
    // while this method controls attaching; attachToParent true needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.date_time_input_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DateTimeInputLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was looked up last.
    int id;
    // Each successful lookup falls through to the next; any break skips the constructor call and
    // lands on the exception code below.
    missingId: {
      id = R.id.date_picker;
      DatePicker datePicker = ViewBindings.findChildViewById(rootView, id);
      if (datePicker == null) {
        break missingId;
      }

      id = R.id.date_time_set;
      TextView dateTimeSet = ViewBindings.findChildViewById(rootView, id);
      if (dateTimeSet == null) {
        break missingId;
      }

      id = R.id.time_picker;
      TimePicker timePicker = ViewBindings.findChildViewById(rootView, id);
      if (timePicker == null) {
        break missingId;
      }

      // A root view that is not a ScrollView fails this cast with a ClassCastException.
      return new DateTimeInputLayoutBinding((ScrollView) rootView, datePicker, dateTimeSet,
          timePicker);
    }
    // Gives a readable name such as "com.lordanex.mobileapp:id/time_picker" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
