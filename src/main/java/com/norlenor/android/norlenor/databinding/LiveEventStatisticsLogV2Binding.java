/*
 * Holds typed references for a live-event statistics log block with a LinearLayoutCompat root. Its
 * children are a header ConstraintLayout, an image view, a RecyclerView for statistics, and three
 * text views for the two team names and a match-progress title. inflate creates the tree and calls
 * bind. bind resolves the six children by id in field order and constructs the holder only if all
 * of them exist. getRoot returns the outer container for placement.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlenor.android.norlenor.R;
import com.norlenor.android.norlenor.base.utils.translate.translatableView.TranslatableTextView;

public final class LiveEventStatisticsLogV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout constraintLayoutLogName;

  @NonNull
  public final AppCompatImageView ivChangeStatOpen;

  /**
   * Only the view reference is bound here. Its adapter and layout manager are not set in this
   * class, so it shows no rows until a caller supplies them.
   */
  @NonNull
  public final RecyclerView rvStatistics;

  @NonNull
  public final TranslatableTextView tvFirstTeamNameLog;

  @NonNull
  public final TranslatableTextView tvMatchProgressTitle;

  @NonNull
  public final TranslatableTextView tvSecondTeamNameLog;

  private LiveEventStatisticsLogV2Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout constraintLayoutLogName,
      @NonNull AppCompatImageView ivChangeStatOpen, @NonNull RecyclerView rvStatistics,
      @NonNull TranslatableTextView tvFirstTeamNameLog,
      @NonNull TranslatableTextView tvMatchProgressTitle,
      @NonNull TranslatableTextView tvSecondTeamNameLog) {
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
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveEventStatisticsLogV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveEventStatisticsLogV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the returned view as this layout's root for bind.
    // Adding it to the parent afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.live_event_statistics_log_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveEventStatisticsLogV2Binding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its id.
    int id;
    missingId: {
      // Each step stores the id before the lookup, and the first null breaks out with id
      // unchanged. For example, if the header and image are found but rvStatistics is missing, the
      // message names rvStatistics even if later views are also missing.
      id = R.id.constraintLayoutLogName;
      ConstraintLayout constraintLayoutLogName = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutLogName == null) {
        break missingId;
      }

      id = R.id.ivChangeStatOpen;
      AppCompatImageView ivChangeStatOpen = ViewBindings.findChildViewById(rootView, id);
      if (ivChangeStatOpen == null) {
        break missingId;
      }

      id = R.id.rvStatistics;
      RecyclerView rvStatistics = ViewBindings.findChildViewById(rootView, id);
      if (rvStatistics == null) {
        break missingId;
      }

      id = R.id.tvFirstTeamNameLog;
      TranslatableTextView tvFirstTeamNameLog = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstTeamNameLog == null) {
        break missingId;
      }

      id = R.id.tvMatchProgressTitle;
      TranslatableTextView tvMatchProgressTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchProgressTitle == null) {
        break missingId;
      }

      id = R.id.tvSecondTeamNameLog;
      TranslatableTextView tvSecondTeamNameLog = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondTeamNameLog == null) {
        break missingId;
      }

      // Reaching here means all six lookups returned non-null. The cast throws ClassCastException
      // if the root is not a LinearLayoutCompat.
      return new LiveEventStatisticsLogV2Binding((LinearLayoutCompat) rootView,
          constraintLayoutLogName, ivChangeStatOpen, rvStatistics, tvFirstTeamNameLog,
          tvMatchProgressTitle, tvSecondTeamNameLog);
    }
    // The NullPointerException carries the full resource name of the first missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
