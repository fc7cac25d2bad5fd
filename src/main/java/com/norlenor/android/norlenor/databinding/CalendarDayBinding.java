/*
 * Binds the calendar_day layout, a FrameLayout root with a day label and an event-count label.
 * inflate creates the layout and calls bind, and bind returns a binding only when both labels are
 * present.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.norlenor.android.norlenor.R;

public final class CalendarDayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView tvDay;

  @NonNull
  public final AppCompatTextView tvEventCount;

  private CalendarDayBinding(@NonNull FrameLayout rootView, @NonNull AppCompatTextView tvDay,
      @NonNull AppCompatTextView tvEventCount) {
    this.rootView = rootView;
    this.tvDay = tvDay;
    this.tvEventCount = tvEventCount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent needs a non-null parent, because the root is added with parent.addView after
   * inflating detached.
   */
  @NonNull
  public static CalendarDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.calendar_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if tvDay is found but tvEventCount is not, id is left at R.id.tvEventCount and the
   * exception names that entry. A root that is not a FrameLayout fails the cast instead.
   */
  @NonNull
  public static CalendarDayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvDay;
      AppCompatTextView tvDay = (AppCompatTextView) rootView.findViewById(id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tvEventCount;
      AppCompatTextView tvEventCount = (AppCompatTextView) rootView.findViewById(id);
      if (tvEventCount == null) {
        break missingId;
      }

      return new CalendarDayBinding((FrameLayout) rootView, tvDay, tvEventCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
