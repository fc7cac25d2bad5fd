/*
 * Binds the date-picker dialog layout, whose LinearLayout root holds a FrameLayout container and
 * three buttons. inflate loads R.layout.date_picker_dialog and passes the root to bind. bind
 * resolves the four children by id and returns them together, or throws when one is absent.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.norlenor.android.norlenor.R;

public final class DatePickerDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout calendarContainer;

  @NonNull
  public final AppCompatButton negativeButton;

  @NonNull
  public final AppCompatButton positiveButton;

  @NonNull
  public final AppCompatButton todayButton;

  private DatePickerDialogBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout calendarContainer, @NonNull AppCompatButton negativeButton,
      @NonNull AppCompatButton positiveButton, @NonNull AppCompatButton todayButton) {
    this.rootView = rootView;
    this.calendarContainer = calendarContainer;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
    this.todayButton = todayButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DatePickerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DatePickerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below rather than by the inflater, so the value handed to bind is
    // the inflated root and not the parent.
    View root = inflater.inflate(R.layout.date_picker_dialog, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DatePickerDialogBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so the error can name the missing view.
    int id;
    // Each absent view exits this block to the throw. The checks stop at the first failure, so the
    // reported id is the earliest missing one in this order.
    missingId: {
      id = R.id.calendarContainer;
      FrameLayout calendarContainer = rootView.findViewById(R.id.calendarContainer);
      if (calendarContainer == null) {
        break missingId;
      }

      // Resource ids here use underscores while the fields use camel case. negative_button fills
      // negativeButton, and a missing-view message shows negative_button.
      id = R.id.negative_button;
      AppCompatButton negativeButton = rootView.findViewById(R.id.negative_button);
      if (negativeButton == null) {
        break missingId;
      }

      id = R.id.positive_button;
      AppCompatButton positiveButton = rootView.findViewById(R.id.positive_button);
      if (positiveButton == null) {
        break missingId;
      }

      id = R.id.today_button;
      AppCompatButton todayButton = rootView.findViewById(R.id.today_button);
      if (todayButton == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException after
      // all four lookups have succeeded.
      return new DatePickerDialogBinding((LinearLayout) rootView, calendarContainer, negativeButton,
          positiveButton, todayButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
