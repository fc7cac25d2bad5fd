/*
 * Inflates or wraps the tennis match graphic layout and exposes its 17 named child views as final
 * fields, plus its ConstraintLayout root. Both inflate overloads funnel into bind. bind looks up
 * each child by id in a fixed order and passes the full set to the private constructor, so a
 * binding exists only when every view was found. A missing id stops the search and throws a
 * NullPointerException that names it.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlenor.android.norlenor.R;
import com.norlenor.android.norlenor.base.utils.translate.translatableView.TranslatableTextView;

/**
 * Typed handles onto one inflated tennis graphic tree. Unlike the hockey binding, it has no
 * attack, possession, cart, goal or simple-image views.
 */
public final class BackgroundGraphicTennisV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View here, whereas the hockey binding types the same name as
   * AppCompatImageView, so code shared between the two can rely only on View methods for it.
   */
  @NonNull
  public final View ivGraphicBackground;

  @NonNull
  public final AppCompatImageView ivGraphicBackgroundLines;

  @NonNull
  public final AppCompatImageView ivGraphicBall;

  @NonNull
  public final AppCompatImageView ivGraphicShadow;

  /**
   * No adapter or layout manager is set on rvEvents or rvGraphicStatistic by this class; it only
   * holds the references.
   */
  @NonNull
  public final RecyclerView rvEvents;

  @NonNull
  public final RecyclerView rvGraphicStatistic;

  @NonNull
  public final TranslatableTextView tvAwayTeamScore;

  @NonNull
  public final TranslatableTextView tvAwayTeamScore2;

  @NonNull
  public final TranslatableTextView tvHomeTeamScore;

  @NonNull
  public final TranslatableTextView tvHomeTeamScore2;

  @NonNull
  public final TranslatableTextView tvInfoContent;

  @NonNull
  public final TranslatableTextView tvInfoContentStatistic;

  @NonNull
  public final TranslatableTextView tvInfoTitle;

  @NonNull
  public final TranslatableTextView tvInfoTitleStatistic;

  @NonNull
  public final TranslatableTextView tvSingleInfoTitle;

  @NonNull
  public final View viewAwayTeamLine;

  @NonNull
  public final View viewHomeTeamLine;

  /**
   * Private, so instances come only from bind, after every argument has been checked as non-null;
   * the constructor just stores them.
   */
  private BackgroundGraphicTennisV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull View ivGraphicBackground, @NonNull AppCompatImageView ivGraphicBackgroundLines,
      @NonNull AppCompatImageView ivGraphicBall, @NonNull AppCompatImageView ivGraphicShadow,
      @NonNull RecyclerView rvEvents, @NonNull RecyclerView rvGraphicStatistic,
      @NonNull TranslatableTextView tvAwayTeamScore, @NonNull TranslatableTextView tvAwayTeamScore2,
      @NonNull TranslatableTextView tvHomeTeamScore, @NonNull TranslatableTextView tvHomeTeamScore2,
      @NonNull TranslatableTextView tvInfoContent,
      @NonNull TranslatableTextView tvInfoContentStatistic,
      @NonNull TranslatableTextView tvInfoTitle, @NonNull TranslatableTextView tvInfoTitleStatistic,
      @NonNull TranslatableTextView tvSingleInfoTitle, @NonNull View viewAwayTeamLine,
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

  /**
   * Returns the root that was inflated or passed to bind, already cast to ConstraintLayout there.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no container LayoutParams and is left detached.
   */
  @NonNull
  public static BackgroundGraphicTennisV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since addView is then called on it.
   */
  @NonNull
  public static BackgroundGraphicTennisV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching manually instead of passing true keeps root as the layout's own root rather than
    // the parent the inflater would return, while parent still supplies LayoutParams.
    View root = inflater.inflate(R.layout.background_graphic_tennis_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attachment, so a missing view throws while the root is already inside
    // parent.
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout containing every listed id; otherwise a ClassCastException
   * or NullPointerException follows.
   */
  @NonNull
  public static BackgroundGraphicTennisV2Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error below.
    int id;
    missingId: {
      // Each id is set before its lookup so that a break leaves it naming the view that was not
      // found.
      id = R.id.ivGraphicBackground;
      View ivGraphicBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivGraphicBackground == null) {
        break missingId;
      }

      id = R.id.ivGraphicBackgroundLines;
      AppCompatImageView ivGraphicBackgroundLines = ViewBindings.findChildViewById(rootView, id);
      if (ivGraphicBackgroundLines == null) {
        break missingId;
      }

      id = R.id.ivGraphicBall;
      AppCompatImageView ivGraphicBall = ViewBindings.findChildViewById(rootView, id);
      if (ivGraphicBall == null) {
        break missingId;
      }

      id = R.id.ivGraphicShadow;
      AppCompatImageView ivGraphicShadow = ViewBindings.findChildViewById(rootView, id);
      if (ivGraphicShadow == null) {
        break missingId;
      }

      id = R.id.rvEvents;
      RecyclerView rvEvents = ViewBindings.findChildViewById(rootView, id);
      if (rvEvents == null) {
        break missingId;
      }

      id = R.id.rvGraphicStatistic;
      RecyclerView rvGraphicStatistic = ViewBindings.findChildViewById(rootView, id);
      if (rvGraphicStatistic == null) {
        break missingId;
      }

      id = R.id.tvAwayTeamScore;
      TranslatableTextView tvAwayTeamScore = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayTeamScore == null) {
        break missingId;
      }

      id = R.id.tvAwayTeamScore2;
      TranslatableTextView tvAwayTeamScore2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayTeamScore2 == null) {
        break missingId;
      }

      id = R.id.tvHomeTeamScore;
      TranslatableTextView tvHomeTeamScore = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeTeamScore == null) {
        break missingId;
      }

      id = R.id.tvHomeTeamScore2;
      TranslatableTextView tvHomeTeamScore2 = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeTeamScore2 == null) {
        break missingId;
      }

      id = R.id.tvInfoContent;
      TranslatableTextView tvInfoContent = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoContent == null) {
        break missingId;
      }

      id = R.id.tvInfoContentStatistic;
      TranslatableTextView tvInfoContentStatistic = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoContentStatistic == null) {
        break missingId;
      }

      id = R.id.tvInfoTitle;
      TranslatableTextView tvInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoTitle == null) {
        break missingId;
      }

      id = R.id.tvInfoTitleStatistic;
      TranslatableTextView tvInfoTitleStatistic = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoTitleStatistic == null) {
        break missingId;
      }

      id = R.id.tvSingleInfoTitle;
      TranslatableTextView tvSingleInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSingleInfoTitle == null) {
        break missingId;
      }

      id = R.id.viewAwayTeamLine;
      View viewAwayTeamLine = ViewBindings.findChildViewById(rootView, id);
      if (viewAwayTeamLine == null) {
        break missingId;
      }

      id = R.id.viewHomeTeamLine;
      View viewHomeTeamLine = ViewBindings.findChildViewById(rootView, id);
      if (viewHomeTeamLine == null) {
        break missingId;
      }

      // Reached only after all 17 lookups return non-null; the ConstraintLayout cast here fails
      // for any other root type.
      return new BackgroundGraphicTennisV2Binding((ConstraintLayout) rootView, ivGraphicBackground,
          ivGraphicBackgroundLines, ivGraphicBall, ivGraphicShadow, rvEvents, rvGraphicStatistic,
          tvAwayTeamScore, tvAwayTeamScore2, tvHomeTeamScore, tvHomeTeamScore2, tvInfoContent,
          tvInfoContentStatistic, tvInfoTitle, tvInfoTitleStatistic, tvSingleInfoTitle,
          viewAwayTeamLine, viewHomeTeamLine);
    }
    // Example: if tvInfoTitle were missing, the first twelve lookups succeed and the thirteenth
    // breaks with id set to R.id.tvInfoTitle, skipping later checks. getResourceName then yields
    // its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps bind's @NonNull result; a caller never receives a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
