/*
 * Holds typed references to the three views of the calendar_view_day layout, an icon and two text
 * views, under a FrameLayout root. inflate builds the tree and passes its root to bind. bind
 * checks each child by ID in turn and builds the holder only when all three are found; otherwise
 * it throws, naming the first ID it could not find.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norlenor.android.norlenor.R;

/**
 * Objects of this class are immutable.
 */
public final class CalendarViewDayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView dayIcon;

  @NonNull
  public final TextView dayLabel;

  @NonNull
  public final TextView eventsCount;

  private CalendarViewDayBinding(@NonNull FrameLayout rootView, @NonNull ImageView dayIcon,
      @NonNull TextView dayLabel, @NonNull TextView eventsCount) {
    this.rootView = rootView;
    this.dayIcon = dayIcon;
    this.dayLabel = dayLabel;
    this.eventsCount = eventsCount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarViewDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarViewDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only for layout params. The addView below does the attaching
    // when attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.calendar_view_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarViewDayBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.dayIcon;
      ImageView dayIcon = rootView.findViewById(id);
      if (dayIcon == null) {
        break missingId;
      }

      id = R.id.dayLabel;
      TextView dayLabel = rootView.findViewById(id);
      if (dayLabel == null) {
        break missingId;
      }

      id = R.id.eventsCount;
      TextView eventsCount = rootView.findViewById(id);
      if (eventsCount == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded. The cast requires the layout's top view to
      // be a FrameLayout; any other type throws ClassCastException here.
      return new CalendarViewDayBinding((FrameLayout) rootView, dayIcon, dayLabel, eventsCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
