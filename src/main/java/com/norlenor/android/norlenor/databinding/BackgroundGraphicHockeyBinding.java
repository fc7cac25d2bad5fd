/*
 * Gives typed, named access to the views of the background_graphic_hockey layout, so callers don't
 * have to look them up by id. Both inflate methods build the view tree and pass its root to bind.
 * bind finds the 23 child views in a fixed order and hands them, with the root, to the private
 * constructor. Because bind is the only way to create an instance, every public field is set once
 * and points into that one tree. If an expected view is absent, bind stops at the first such view
 * and throws with that view's resource name, so it never returns a partly filled binding.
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

public final class BackgroundGraphicHockeyBinding implements ViewBinding {
  /**
   * Root of the inflated layout, reachable only through getRoot. Its type is ConstraintLayout
   * because bind casts the root view to that class.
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
   * Typed as a plain View, not an image view, so only View methods are available without a cast.
   * The same holds for ivPossessionRight and the two team line views.
   */
  @NonNull
  public final View ivPossessionLeft;

  @NonNull
  public final View ivPossessionRight;

  @NonNull
  public final AppCompatImageView ivSimpleImage;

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
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private BackgroundGraphicHockeyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivAttackLeft, @NonNull AppCompatImageView ivAttackRight,
      @NonNull AppCompatImageView ivGraphicBackground, @NonNull AppCompatImageView ivGraphicBall,
      @NonNull AppCompatImageView ivGraphicBallGoal, @NonNull AppCompatImageView ivGraphicCart,
      @NonNull AppCompatImageView ivGraphicShadow, @NonNull View ivPossessionLeft,
      @NonNull View ivPossessionRight, @NonNull AppCompatImageView ivSimpleImage,
      @NonNull RecyclerView rvEvents, @NonNull RecyclerView rvGraphicStatistic,
      @NonNull AppCompatTextView tvAwayTeamScore, @NonNull AppCompatTextView tvAwayTeamScore2,
      @NonNull AppCompatTextView tvHomeTeamScore, @NonNull AppCompatTextView tvHomeTeamScore2,
      @NonNull AppCompatTextView tvInfoContent, @NonNull AppCompatTextView tvInfoContentStatistic,
      @NonNull AppCompatTextView tvInfoTitle, @NonNull AppCompatTextView tvInfoTitleStatistic,
      @NonNull AppCompatTextView tvSingleInfoTitle, @NonNull View viewAwayTeamLine,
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. The root's layout parameters are therefore not
   * resolved against any container, and the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static BackgroundGraphicHockeyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BackgroundGraphicHockeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout parameters that suit it. attachToRoot stays
    // false because inflate would otherwise return the parent instead of the layout root, and bind
    // must search from the layout root. Attaching is done by the branch below.
    View root = inflater.inflate(R.layout.background_graphic_hockey, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BackgroundGraphicHockeyBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block and skips the return. Control then falls
    // through to the throw below, with id still holding the id of the failed lookup.
    missingId: {
      id = R.id.ivAttackLeft;
      // findViewById searches rootView and its descendants and returns null when no view there has
      // this id. A view with the same id elsewhere on screen does not count.
      AppCompatImageView ivAttackLeft = rootView.findViewById(id);
      if (ivAttackLeft == null) {
        break missingId;
      }

      id = R.id.ivAttackRight;
      AppCompatImageView ivAttackRight = rootView.findViewById(id);
      if (ivAttackRight == null) {
        break missingId;
      }

      id = R.id.ivGraphicBackground;
      AppCompatImageView ivGraphicBackground = rootView.findViewById(id);
      if (ivGraphicBackground == null) {
        break missingId;
      }

      id = R.id.ivGraphicBall;
      AppCompatImageView ivGraphicBall = rootView.findViewById(id);
      if (ivGraphicBall == null) {
        break missingId;
      }

      id = R.id.ivGraphicBallGoal;
      AppCompatImageView ivGraphicBallGoal = rootView.findViewById(id);
      if (ivGraphicBallGoal == null) {
        break missingId;
      }

      id = R.id.ivGraphicCart;
      AppCompatImageView ivGraphicCart = rootView.findViewById(id);
      if (ivGraphicCart == null) {
        break missingId;
      }

      id = R.id.ivGraphicShadow;
      AppCompatImageView ivGraphicShadow = rootView.findViewById(id);
      if (ivGraphicShadow == null) {
        break missingId;
      }

      id = R.id.ivPossessionLeft;
      View ivPossessionLeft = rootView.findViewById(id);
      if (ivPossessionLeft == null) {
        break missingId;
      }

      id = R.id.ivPossessionRight;
      View ivPossessionRight = rootView.findViewById(id);
      if (ivPossessionRight == null) {
        break missingId;
      }

      id = R.id.ivSimpleImage;
      AppCompatImageView ivSimpleImage = rootView.findViewById(id);
      if (ivSimpleImage == null) {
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

      // The cast assumes the root is a ConstraintLayout. A root of another type would raise
      // ClassCastException here, even after every child was found.
      return new BackgroundGraphicHockeyBinding((ConstraintLayout) rootView, ivAttackLeft,
          ivAttackRight, ivGraphicBackground, ivGraphicBall, ivGraphicBallGoal, ivGraphicCart,
          ivGraphicShadow, ivPossessionLeft, ivPossessionRight, ivSimpleImage, rvEvents,
          rvGraphicStatistic, tvAwayTeamScore, tvAwayTeamScore2, tvHomeTeamScore, tvHomeTeamScore2,
          tvInfoContent, tvInfoContentStatistic, tvInfoTitle, tvInfoTitleStatistic,
          tvSingleInfoTitle, viewAwayTeamLine, viewHomeTeamLine);
    }
    // Worked example: if ivGraphicBall is absent, the three lookups before it pass and id is left
    // as R.id.ivGraphicBall. getResourceName then turns that id into a name of the form
    // package:id/ivGraphicBall for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first absent view in lookup order is named, even if several are missing, because
    // the views after it are never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
