/*
 * Inflates or wraps the hockey match graphic layout and exposes its 23 named child views as final
 * fields, alongside its ConstraintLayout root. Both inflate overloads end in bind. bind looks up
 * every child by id in a fixed order and hands them all to the private constructor, so a binding
 * exists only when the whole set of views was found. If any id yields no view, bind throws a
 * NullPointerException naming that id instead of returning a partial binding. An instance holds
 * nothing but these references and never reassigns them after construction.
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
 * Typed handles onto one inflated view tree, so callers read fields instead of calling
 * findViewById for each child themselves.
 */
public final class BackgroundGraphicHockeyV2Binding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot, which satisfies the ViewBinding contract with the
   * more specific ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivAttackLeft;

  @NonNull
  public final AppCompatImageView ivAttackRight;

  @NonNull
  public final AppCompatImageView ivGraphicBackground;

  @NonNull
  public final AppCompatImageView ivGraphicBall;

  @NonNull
  public final AppCompatImageView ivGraphicBallGoal;

  @NonNull
  public final AppCompatImageView ivGraphicCart;

  @NonNull
  public final AppCompatImageView ivGraphicShadow;

  /**
   * Typed as plain View, unlike the AppCompatImageView fields around it, so only View methods are
   * available on this and ivPossessionRight without a cast.
   */
  @NonNull
  public final View ivPossessionLeft;

  @NonNull
  public final View ivPossessionRight;

  @NonNull
  public final AppCompatImageView ivSimpleImage;

  /**
   * This class sets no adapter or layout manager on rvEvents or rvGraphicStatistic; it only holds
   * the references found in the layout.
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
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null; the constructor just stores the references.
   */
  private BackgroundGraphicHockeyV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivAttackLeft, @NonNull AppCompatImageView ivAttackRight,
      @NonNull AppCompatImageView ivGraphicBackground, @NonNull AppCompatImageView ivGraphicBall,
      @NonNull AppCompatImageView ivGraphicBallGoal, @NonNull AppCompatImageView ivGraphicCart,
      @NonNull AppCompatImageView ivGraphicShadow, @NonNull View ivPossessionLeft,
      @NonNull View ivPossessionRight, @NonNull AppCompatImageView ivSimpleImage,
      @NonNull RecyclerView rvEvents, @NonNull RecyclerView rvGraphicStatistic,
      @NonNull TranslatableTextView tvAwayTeamScore, @NonNull TranslatableTextView tvAwayTeamScore2,
      @NonNull TranslatableTextView tvHomeTeamScore, @NonNull TranslatableTextView tvHomeTeamScore2,
      @NonNull TranslatableTextView tvInfoContent,
      @NonNull TranslatableTextView tvInfoContentStatistic,
      @NonNull TranslatableTextView tvInfoTitle, @NonNull TranslatableTextView tvInfoTitleStatistic,
      @NonNull TranslatableTextView tvSingleInfoTitle, @NonNull View viewAwayTeamLine,
      @NonNull View viewHomeTeamLine) {
    this.rootView = rootView;
    this.ivAttackLeft = ivAttackLeft;
    this.ivAttackRight = ivAttackRight;
    this.ivGraphicBackground = ivGraphicBackground;
    this.ivGraphicBall = ivGraphicBall;
    this.ivGraphicBallGoal = ivGraphicBallGoal;
    this.ivGraphicCart = ivGraphicCart;
    this.ivGraphicShadow = ivGraphicShadow;
    this.ivPossessionLeft = ivPossessionLeft;
    this.ivPossessionRight = ivPossessionRight;
    this.ivSimpleImage = ivSimpleImage;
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
   * Returns the same root that was inflated or passed to bind, already cast to ConstraintLayout
   * there, ready to be set as content or added to a parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root receives no LayoutParams from a container and stays
   * detached until the caller adds it.
   */
  @NonNull
  public static BackgroundGraphicHockeyV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it.
   */
  @NonNull
  public static BackgroundGraphicHockeyV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and attaching by hand lets parent still supply LayoutParams during inflation,
    // while root is always the layout's own root; with true the inflater would return the parent
    // instead, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.background_graphic_hockey_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is already attached at this point, so if bind throws for a missing view, that view
    // stays inside parent.
    return bind(root);
  }

  /**
   * Works on any view tree that was already inflated from this layout. rootView must be a
   * ConstraintLayout, or the cast before construction fails with ClassCastException.
   */
  @NonNull
  public static BackgroundGraphicHockeyV2Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error below.
    int id;
    missingId: {
      // id is assigned before each lookup so that, after a break, it still holds the id of the
      // view that was not found.
      id = R.id.ivAttackLeft;
      AppCompatImageView ivAttackLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivAttackLeft == null) {
        break missingId;
      }

      id = R.id.ivAttackRight;
      AppCompatImageView ivAttackRight = ViewBindings.findChildViewById(rootView, id);
      if (ivAttackRight == null) {
        break missingId;
      }

      id = R.id.ivGraphicBackground;
      AppCompatImageView ivGraphicBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivGraphicBackground == null) {
        break missingId;
      }

      id = R.id.ivGraphicBall;
      AppCompatImageView ivGraphicBall = ViewBindings.findChildViewById(rootView, id);
      if (ivGraphicBall == null) {
        break missingId;
      }

      id = R.id.ivGraphicBallGoal;
      AppCompatImageView ivGraphicBallGoal = ViewBindings.findChildViewById(rootView, id);
      if (ivGraphicBallGoal == null) {
        break missingId;
      }

      id = R.id.ivGraphicCart;
      AppCompatImageView ivGraphicCart = ViewBindings.findChildViewById(rootView, id);
      if (ivGraphicCart == null) {
        break missingId;
      }

      id = R.id.ivGraphicShadow;
      AppCompatImageView ivGraphicShadow = ViewBindings.findChildViewById(rootView, id);
      if (ivGraphicShadow == null) {
        break missingId;
      }

      id = R.id.ivPossessionLeft;
      View ivPossessionLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivPossessionLeft == null) {
        break missingId;
      }

      id = R.id.ivPossessionRight;
      View ivPossessionRight = ViewBindings.findChildViewById(rootView, id);
      if (ivPossessionRight == null) {
        break missingId;
      }

      id = R.id.ivSimpleImage;
      AppCompatImageView ivSimpleImage = ViewBindings.findChildViewById(rootView, id);
      if (ivSimpleImage == null) {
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

      // Reached only when all 23 lookups returned non-null. This cast is where a root of a
      // different type fails.
      return new BackgroundGraphicHockeyV2Binding((ConstraintLayout) rootView, ivAttackLeft,
          ivAttackRight, ivGraphicBackground, ivGraphicBall, ivGraphicBallGoal, ivGraphicCart,
          ivGraphicShadow, ivPossessionLeft, ivPossessionRight, ivSimpleImage, rvEvents,
          rvGraphicStatistic, tvAwayTeamScore, tvAwayTeamScore2, tvHomeTeamScore, tvHomeTeamScore2,
          tvInfoContent, tvInfoContentStatistic, tvInfoTitle, tvInfoTitleStatistic,
          tvSingleInfoTitle, viewAwayTeamLine, viewHomeTeamLine);
    }
    // Example: if ivGraphicBall were absent, the first three lookups succeed and the fourth breaks
    // with id set to R.id.ivGraphicBall. The remaining lookups are skipped, so only the first
    // missing id in this order is reported, even if later views are also absent. getResourceName
    // turns that int into a package:id/entry name, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, which keeps the @NonNull promise on bind's return value.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
