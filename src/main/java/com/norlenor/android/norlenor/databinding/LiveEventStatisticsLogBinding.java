/*
 * Gives typed access to the live_event_statistics_log layout: a ConstraintLayout root holding a
 * nested ConstraintLayout, an image, a RecyclerView and three text views. The two inflate
 * overloads build the tree and pass it to bind. bind resolves all six children by ID in order and
 * either builds the binding or throws, naming the first missing one. Each field is final and set
 * only by the private constructor, so the binding never points at a different tree.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.norlenor.android.norlenor.R;

public final class LiveEventStatisticsLogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayoutLogName;

  @NonNull
  public final AppCompatImageView ivChangeStatOpen;

  @NonNull
  public final RecyclerView rvStatistics;

  @NonNull
  public final AppCompatTextView tvFirstTeamNameLog;

  @NonNull
  public final AppCompatTextView tvMatchProgressTitle;

  @NonNull
  public final AppCompatTextView tvSecondTeamNameLog;

  private LiveEventStatisticsLogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayoutLogName,
      @NonNull AppCompatImageView ivChangeStatOpen, @NonNull RecyclerView rvStatistics,
      @NonNull AppCompatTextView tvFirstTeamNameLog,
      @NonNull AppCompatTextView tvMatchProgressTitle,
      @NonNull AppCompatTextView tvSecondTeamNameLog) {
    this.rootView = rootView;
    this.constraintLayoutLogName = constraintLayoutLogName;
    this.ivChangeStatOpen = ivChangeStatOpen;
    this.rvStatistics = rvStatistics;
    this.tvFirstTeamNameLog = tvFirstTeamNameLog;
    this.tvMatchProgressTitle = tvMatchProgressTitle;
    this.tvSecondTeamNameLog = tvSecondTeamNameLog;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveEventStatisticsLogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveEventStatisticsLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root rather than the parent, which is
    // what bind expects. The parent only informs layout parameters.
    View root = inflater.inflate(R.layout.live_event_statistics_log, parent, false);
    // A null parent combined with attachToParent true throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveEventStatisticsLogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // This is a child looked up under the root, not the root itself. The root is found only when
      // the constructor call casts it.
      id = R.id.constraintLayoutLogName;
      ConstraintLayout constraintLayoutLogName = rootView.findViewById(id);
      if (constraintLayoutLogName == null) {
        break missingId;
      }

      // id is overwritten before each lookup, so after a break it names the view that came back
      // null. With both rvStatistics and tvSecondTeamNameLog absent, only rvStatistics is
      // reported.
      id = R.id.ivChangeStatOpen;
      AppCompatImageView ivChangeStatOpen = rootView.findViewById(id);
      if (ivChangeStatOpen == null) {
        break missingId;
      }

      id = R.id.rvStatistics;
      RecyclerView rvStatistics = rootView.findViewById(id);
      if (rvStatistics == null) {
        break missingId;
      }

      id = R.id.tvFirstTeamNameLog;
      AppCompatTextView tvFirstTeamNameLog = rootView.findViewById(id);
      if (tvFirstTeamNameLog == null) {
        break missingId;
      }

      id = R.id.tvMatchProgressTitle;
      AppCompatTextView tvMatchProgressTitle = rootView.findViewById(id);
      if (tvMatchProgressTitle == null) {
        break missingId;
      }

      id = R.id.tvSecondTeamNameLog;
      AppCompatTextView tvSecondTeamNameLog = rootView.findViewById(id);
      if (tvSecondTeamNameLog == null) {
        break missingId;
      }

      // The root cast happens only after all six lookups succeed. A wrong root type then throws
      // ClassCastException rather than the missing-ID exception.
      return new LiveEventStatisticsLogBinding((ConstraintLayout) rootView,
          constraintLayoutLogName, ivChangeStatOpen, rvStatistics, tvFirstTeamNameLog,
          tvMatchProgressTitle, tvSecondTeamNameLog);
    }
    // Reached only by a break. getResourceName gives the full name of the failing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
