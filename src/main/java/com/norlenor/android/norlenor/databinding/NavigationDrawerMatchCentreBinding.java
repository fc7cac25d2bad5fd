/*
 * Binds the navigation_drawer_match_centre layout to four text views, so callers reach them
 * through final fields instead of repeated lookups. Both inflate overloads end in bind. bind looks
 * up each child by id and builds an instance only when all four are found; otherwise it throws a
 * NullPointerException naming the first id that failed. The root must be a ConstraintLayout,
 * because bind casts it to that type.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norlenor.android.norlenor.R;

public final class NavigationDrawerMatchCentreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvLiveCalendar;

  @NonNull
  public final AppCompatTextView tvLiveResults;

  @NonNull
  public final AppCompatTextView tvResults;

  @NonNull
  public final AppCompatTextView tvStatistics;

  private NavigationDrawerMatchCentreBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvLiveCalendar, @NonNull AppCompatTextView tvLiveResults,
      @NonNull AppCompatTextView tvResults, @NonNull AppCompatTextView tvStatistics) {
    this.rootView = rootView;
    this.tvLiveCalendar = tvLiveCalendar;
    this.tvLiveResults = tvLiveResults;
    this.tvResults = tvResults;
    this.tvStatistics = tvStatistics;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigationDrawerMatchCentreBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the caller must add getRoot() to a container itself,
    // and the root's layout_ attributes have no parent to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavigationDrawerMatchCentreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout's own root rather than the
    // parent, which is the view bind needs. The parent is still passed so that layout parameters
    // are built from it.
    View root = inflater.inflate(R.layout.navigation_drawer_match_centre, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavigationDrawerMatchCentreBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    // Ids are checked in this order. If tvLiveResults and tvStatistics were both absent, the
    // message would name tvLiveResults.
    missingId: {
      id = R.id.tvLiveCalendar;
      AppCompatTextView tvLiveCalendar = rootView.findViewById(id);
      if (tvLiveCalendar == null) {
        break missingId;
      }

      id = R.id.tvLiveResults;
      AppCompatTextView tvLiveResults = rootView.findViewById(id);
      if (tvLiveResults == null) {
        break missingId;
      }

      id = R.id.tvResults;
      AppCompatTextView tvResults = rootView.findViewById(id);
      if (tvResults == null) {
        break missingId;
      }

      id = R.id.tvStatistics;
      AppCompatTextView tvStatistics = rootView.findViewById(id);
      if (tvStatistics == null) {
        break missingId;
      }

      return new NavigationDrawerMatchCentreBinding((ConstraintLayout) rootView, tvLiveCalendar,
          tvLiveResults, tvResults, tvStatistics);
    }
    // getResourceName gives the full package:type/entry form, so the message ends with something
    // like ...:id/tvResults rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
