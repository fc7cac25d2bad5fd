/*
 * Binds the background_graphic_tennis layout to typed fields. Either inflate method builds the
 * view tree and passes its root to bind, which looks up 17 child views in a fixed order and hands
 * them, with the root, to the private constructor. Because bind is the only way to create an
 * instance, every field is final, non-null and points into that one tree. A missing view makes
 * bind throw at the first gap and name its resource, so no partly bound object is returned.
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

public final class BackgroundGraphicTennisBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so unlike ivGraphicBackgroundLines it offers no image-view methods
   * without a cast.
   */
  @NonNull
  public final View ivGraphicBackground;

  @NonNull
  public final AppCompatImageView ivGraphicBackgroundLines;

  @NonNull
  public final AppCompatImageView ivGraphicBall;

  @NonNull
  public final AppCompatImageView ivGraphicShadow;

  @NonNull
  public final RecyclerView rvEvents;

  @NonNull
  public final RecyclerView rvGraphicStatistic;

  @NonNull
  public final AppCompatTextView tvAwayTeamScore;

  @NonNull
  public final AppCompatTextView tvAwayTeamScore2;

  @NonNull
  public final AppCompatTextView tvHomeTeamScore;

  @NonNull
  public final AppCompatTextView tvHomeTeamScore2;

  @NonNull
  public final AppCompatTextView tvInfoContent;

  @NonNull
  public final AppCompatTextView tvInfoContentStatistic;

  @NonNull
  public final AppCompatTextView tvInfoTitle;

  @NonNull
  public final AppCompatTextView tvInfoTitleStatistic;

  @NonNull
  public final AppCompatTextView tvSingleInfoTitle;

  @NonNull
  public final View viewAwayTeamLine;

  @NonNull
  public final View viewHomeTeamLine;

  /**
   * Called only from bind, after every lookup has succeeded. It stores the references as given,
   * with no further checks.
   */
  private BackgroundGraphicTennisBinding(@NonNull ConstraintLayout rootView,
      @NonNull View ivGraphicBackground, @NonNull AppCompatImageView ivGraphicBackgroundLines,
      @NonNull AppCompatImageView ivGraphicBall, @NonNull AppCompatImageView ivGraphicShadow,
      @NonNull RecyclerView rvEvents, @NonNull RecyclerView rvGraphicStatistic,
      @NonNull AppCompatTextView tvAwayTeamScore, @NonNull AppCompatTextView tvAwayTeamScore2,
      @NonNull AppCompatTextView tvHomeTeamScore, @NonNull AppCompatTextView tvHomeTeamScore2,
      @NonNull AppCompatTextView tvInfoContent, @NonNull AppCompatTextView tvInfoContentStatistic,
      @NonNull AppCompatTextView tvInfoTitle, @NonNull AppCompatTextView tvInfoTitleStatistic,
      @NonNull AppCompatTextView tvSingleInfoTitle, @NonNull View viewAwayTeamLine,
      @NonNull View viewHomeTeamLine) {
    this.rootView = rootView;
    this.ivGraphicBackground = ivGraphicBackground;
    this.ivGraphicBackgroundLines = ivGraphicBackgroundLines;
    this.ivGraphicBall = ivGraphicBall;
    this.ivGraphicShadow = ivGraphicShadow;
    this.rvEvents = rvEvents;
    this.rvGraphicStatistic = rvGraphicStatistic;
    this.tvAwayTeamScore = tvAwayTeamScore;
    this.tvAwayTeamScore2 = tvAwayTeamScore2;
    this.tvHomeTeamScore = tvHomeTeamScore;
    this.tvHomeTeamScore2 = tvHomeTeamScore2;
    this.tvInfoContent = tvInfoContent;
    this.tvInfoContentStatistic = tvInfoContentStatistic;
    this.tvInfoTitle = tvInfoTitle;
    this.tvInfoTitleStatistic = tvInfoTitleStatistic;
    this.tvSingleInfoTitle = tvSingleInfoTitle;
    this.viewAwayTeamLine = viewAwayTeamLine;
    this.viewHomeTeamLine = viewHomeTeamLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout that was passed to bind. This is the view to add to a hierarchy
    // when inflating without attaching.
    return rootView;
  }

  @NonNull
  public static BackgroundGraphicTennisBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach, so the root gets no container-specific
    // layout parameters and is not placed anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BackgroundGraphicTennisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because inflate would then return the parent
    // rather than the layout root, and bind must search from the root. Attaching is done by the
    // branch below.
    View root = inflater.inflate(R.layout.background_graphic_tennis, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BackgroundGraphicTennisBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block and skips the return. Execution then
    // reaches the throw below, with id still set to the id that failed.
    missingId: {
      id = R.id.ivGraphicBackground;
      View ivGraphicBackground = rootView.findViewById(id);
      if (ivGraphicBackground == null) {
        break missingId;
      }

      id = R.id.ivGraphicBackgroundLines;
      AppCompatImageView ivGraphicBackgroundLines = rootView.findViewById(id);
      if (ivGraphicBackgroundLines == null) {
        break missingId;
      }

      id = R.id.ivGraphicBall;
      AppCompatImageView ivGraphicBall = rootView.findViewById(id);
      if (ivGraphicBall == null) {
        break missingId;
      }

      id = R.id.ivGraphicShadow;
      AppCompatImageView ivGraphicShadow = rootView.findViewById(id);
      if (ivGraphicShadow == null) {
        break missingId;
      }

      id = R.id.rvEvents;
      RecyclerView rvEvents = rootView.findViewById(id);
      if (rvEvents == null) {
        break missingId;
      }

      id = R.id.rvGraphicStatistic;
      RecyclerView rvGraphicStatistic = rootView.findViewById(id);
      if (rvGraphicStatistic == null) {
        break missingId;
      }

      id = R.id.tvAwayTeamScore;
      AppCompatTextView tvAwayTeamScore = rootView.findViewById(id);
      if (tvAwayTeamScore == null) {
        break missingId;
      }

      id = R.id.tvAwayTeamScore2;
      AppCompatTextView tvAwayTeamScore2 = rootView.findViewById(id);
      if (tvAwayTeamScore2 == null) {
        break missingId;
      }

      id = R.id.tvHomeTeamScore;
      AppCompatTextView tvHomeTeamScore = rootView.findViewById(id);
      if (tvHomeTeamScore == null) {
        break missingId;
      }

      id = R.id.tvHomeTeamScore2;
      AppCompatTextView tvHomeTeamScore2 = rootView.findViewById(id);
      if (tvHomeTeamScore2 == null) {
        break missingId;
      }

      id = R.id.tvInfoContent;
      AppCompatTextView tvInfoContent = rootView.findViewById(id);
      if (tvInfoContent == null) {
        break missingId;
      }

      id = R.id.tvInfoContentStatistic;
      AppCompatTextView tvInfoContentStatistic = rootView.findViewById(id);
      if (tvInfoContentStatistic == null) {
        break missingId;
      }

      id = R.id.tvInfoTitle;
      AppCompatTextView tvInfoTitle = rootView.findViewById(id);
      if (tvInfoTitle == null) {
        break missingId;
      }

      id = R.id.tvInfoTitleStatistic;
      AppCompatTextView tvInfoTitleStatistic = rootView.findViewById(id);
      if (tvInfoTitleStatistic == null) {
        break missingId;
      }

      id = R.id.tvSingleInfoTitle;
      AppCompatTextView tvSingleInfoTitle = rootView.findViewById(id);
      if (tvSingleInfoTitle == null) {
        break missingId;
      }

      id = R.id.viewAwayTeamLine;
      View viewAwayTeamLine = rootView.findViewById(id);
      if (viewAwayTeamLine == null) {
        break missingId;
      }

      id = R.id.viewHomeTeamLine;
      View viewHomeTeamLine = rootView.findViewById(id);
      if (viewHomeTeamLine == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout. Passing bind a root of another
      // type raises ClassCastException here, even when all 17 children were found.
      return new BackgroundGraphicTennisBinding((ConstraintLayout) rootView, ivGraphicBackground,
          ivGraphicBackgroundLines, ivGraphicBall, ivGraphicShadow, rvEvents, rvGraphicStatistic,
          tvAwayTeamScore, tvAwayTeamScore2, tvHomeTeamScore, tvHomeTeamScore2, tvInfoContent,
          tvInfoContentStatistic, tvInfoTitle, tvInfoTitleStatistic, tvSingleInfoTitle,
          viewAwayTeamLine, viewHomeTeamLine);
    }
    // Worked example: if tvInfoTitle is absent, the twelve lookups before it pass and id stays
    // R.id.tvInfoTitle. getResourceName gives a name of the form package:id/tvInfoTitle, which
    // ends the message, and tvInfoTitleStatistic and the views after it are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
