/*
 * Gives typed access to the 22 views of background_graphic_basketball, a layout rooted in a
 * ConstraintLayout: nine image views, two RecyclerViews, nine text views and two plain Views.
 * inflate builds the tree and bind finds each view by id, creating the binding only when all are
 * present. There are no included sub-layouts, so bind makes no nested binding calls. All fields
 * are final, so a binding keeps pointing at the views found when it was built.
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

public final class BackgroundGraphicBasketballBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The nine AppCompatImageView fields, from here to ivSimpleImage, are looked up in this same
   * order by bind, ahead of the RecyclerViews.
   */
  @NonNull
  public final AppCompatImageView ivGraphicBackground;

  @NonNull
  public final AppCompatImageView ivGraphicBall;

  @NonNull
  public final AppCompatImageView ivGraphicCart;

  @NonNull
  public final AppCompatImageView ivGraphicShadow;

  @NonNull
  public final AppCompatImageView ivGraphicWallLeft;

  @NonNull
  public final AppCompatImageView ivGraphicWallRight;

  @NonNull
  public final AppCompatImageView ivPossessionLeft;

  @NonNull
  public final AppCompatImageView ivPossessionRight;

  @NonNull
  public final AppCompatImageView ivSimpleImage;

  /**
   * Holds only the view; this binding sets no adapter or layout manager on either RecyclerView.
   */
  @NonNull
  public final RecyclerView rvEvents;

  @NonNull
  public final RecyclerView rvGraphicStatistic;

  /**
   * Each side has a plain and a 2-suffixed score view. All four have their own id and their own
   * null check in bind.
   */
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

  /**
   * These two fields are typed as plain View, so their lookups need no cast. They are the only two
   * in bind that cannot fail with ClassCastException, only with the missing-view message.
   */
  @NonNull
  public final View viewAwayTeamLine;

  @NonNull
  public final View viewHomeTeamLine;

  /**
   * Twenty-three parameters, many of the same type, so bind must pass them in exactly this order.
   * For example, swapping tvAwayTeamScore and tvHomeTeamScore would compile and put each score
   * view in the other's field.
   */
  private BackgroundGraphicBasketballBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivGraphicBackground, @NonNull AppCompatImageView ivGraphicBall,
      @NonNull AppCompatImageView ivGraphicCart, @NonNull AppCompatImageView ivGraphicShadow,
      @NonNull AppCompatImageView ivGraphicWallLeft,
      @NonNull AppCompatImageView ivGraphicWallRight,
      @NonNull AppCompatImageView ivPossessionLeft,
      @NonNull AppCompatImageView ivPossessionRight, @NonNull AppCompatImageView ivSimpleImage,
      @NonNull RecyclerView rvEvents, @NonNull RecyclerView rvGraphicStatistic,
      @NonNull AppCompatTextView tvAwayTeamScore, @NonNull AppCompatTextView tvAwayTeamScore2,
      @NonNull AppCompatTextView tvHomeTeamScore, @NonNull AppCompatTextView tvHomeTeamScore2,
      @NonNull AppCompatTextView tvInfoContent, @NonNull AppCompatTextView tvInfoContentStatistic,
      @NonNull AppCompatTextView tvInfoTitle, @NonNull AppCompatTextView tvInfoTitleStatistic,
      @NonNull AppCompatTextView tvSingleInfoTitle, @NonNull View viewAwayTeamLine,
      @NonNull View viewHomeTeamLine) {
    this.rootView = rootView;
    this.ivGraphicBackground = ivGraphicBackground;
    this.ivGraphicBall = ivGraphicBall;
    this.ivGraphicCart = ivGraphicCart;
    this.ivGraphicShadow = ivGraphicShadow;
    this.ivGraphicWallLeft = ivGraphicWallLeft;
    this.ivGraphicWallRight = ivGraphicWallRight;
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
    // Returns the ConstraintLayout given to bind. When inflate was called with attachToParent
    // false, adding it to a parent is up to the caller.
    return rootView;
  }

  @NonNull
  public static BackgroundGraphicBasketballBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot turn the root's layout_ attributes into layout params,
    // and the result stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BackgroundGraphicBasketballBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, and the view is added afterwards only when asked, so
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.background_graphic_basketball, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BackgroundGraphicBasketballBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      // With 22 checks in sequence, a layout missing only viewHomeTeamLine passes 21 lookups
      // before the final break. Their results are then discarded, and no binding is created.
      id = R.id.ivGraphicBackground;
      AppCompatImageView ivGraphicBackground = rootView.findViewById(R.id.ivGraphicBackground);
      if (ivGraphicBackground == null) {
        break missingId;
      }

      id = R.id.ivGraphicBall;
      AppCompatImageView ivGraphicBall = rootView.findViewById(R.id.ivGraphicBall);
      if (ivGraphicBall == null) {
        break missingId;
      }

      id = R.id.ivGraphicCart;
      AppCompatImageView ivGraphicCart = rootView.findViewById(R.id.ivGraphicCart);
      if (ivGraphicCart == null) {
        break missingId;
      }

      id = R.id.ivGraphicShadow;
      AppCompatImageView ivGraphicShadow = rootView.findViewById(R.id.ivGraphicShadow);
      if (ivGraphicShadow == null) {
        break missingId;
      }

      id = R.id.ivGraphicWallLeft;
      AppCompatImageView ivGraphicWallLeft = rootView.findViewById(R.id.ivGraphicWallLeft);
      if (ivGraphicWallLeft == null) {
        break missingId;
      }

      id = R.id.ivGraphicWallRight;
      AppCompatImageView ivGraphicWallRight = rootView.findViewById(R.id.ivGraphicWallRight);
      if (ivGraphicWallRight == null) {
        break missingId;
      }

      id = R.id.ivPossessionLeft;
      AppCompatImageView ivPossessionLeft = rootView.findViewById(R.id.ivPossessionLeft);
      if (ivPossessionLeft == null) {
        break missingId;
      }

      id = R.id.ivPossessionRight;
      AppCompatImageView ivPossessionRight = rootView.findViewById(R.id.ivPossessionRight);
      if (ivPossessionRight == null) {
        break missingId;
      }

      id = R.id.ivSimpleImage;
      AppCompatImageView ivSimpleImage = rootView.findViewById(R.id.ivSimpleImage);
      if (ivSimpleImage == null) {
        break missingId;
      }

      // A RecyclerView id that belongs to a view of another class fails on assignment with
      // ClassCastException, which leaves bind directly instead of going through the missing-view
      // message.
      id = R.id.rvEvents;
      RecyclerView rvEvents = rootView.findViewById(R.id.rvEvents);
      if (rvEvents == null) {
        break missingId;
      }

      id = R.id.rvGraphicStatistic;
      RecyclerView rvGraphicStatistic = rootView.findViewById(R.id.rvGraphicStatistic);
      if (rvGraphicStatistic == null) {
        break missingId;
      }

      id = R.id.tvAwayTeamScore;
      AppCompatTextView tvAwayTeamScore = rootView.findViewById(R.id.tvAwayTeamScore);
      if (tvAwayTeamScore == null) {
        break missingId;
      }

      id = R.id.tvAwayTeamScore2;
      AppCompatTextView tvAwayTeamScore2 = rootView.findViewById(R.id.tvAwayTeamScore2);
      if (tvAwayTeamScore2 == null) {
        break missingId;
      }

      id = R.id.tvHomeTeamScore;
      AppCompatTextView tvHomeTeamScore = rootView.findViewById(R.id.tvHomeTeamScore);
      if (tvHomeTeamScore == null) {
        break missingId;
      }

      id = R.id.tvHomeTeamScore2;
      AppCompatTextView tvHomeTeamScore2 = rootView.findViewById(R.id.tvHomeTeamScore2);
      if (tvHomeTeamScore2 == null) {
        break missingId;
      }

      id = R.id.tvInfoContent;
      AppCompatTextView tvInfoContent = rootView.findViewById(R.id.tvInfoContent);
      if (tvInfoContent == null) {
        break missingId;
      }

      id = R.id.tvInfoContentStatistic;
      AppCompatTextView tvInfoContentStatistic = rootView.findViewById(R.id.tvInfoContentStatistic);
      if (tvInfoContentStatistic == null) {
        break missingId;
      }

      id = R.id.tvInfoTitle;
      AppCompatTextView tvInfoTitle = rootView.findViewById(R.id.tvInfoTitle);
      if (tvInfoTitle == null) {
        break missingId;
      }

      id = R.id.tvInfoTitleStatistic;
      AppCompatTextView tvInfoTitleStatistic = rootView.findViewById(R.id.tvInfoTitleStatistic);
      if (tvInfoTitleStatistic == null) {
        break missingId;
      }

      id = R.id.tvSingleInfoTitle;
      AppCompatTextView tvSingleInfoTitle = rootView.findViewById(R.id.tvSingleInfoTitle);
      if (tvSingleInfoTitle == null) {
        break missingId;
      }

      id = R.id.viewAwayTeamLine;
      View viewAwayTeamLine = rootView.findViewById(R.id.viewAwayTeamLine);
      if (viewAwayTeamLine == null) {
        break missingId;
      }

      id = R.id.viewHomeTeamLine;
      View viewHomeTeamLine = rootView.findViewById(R.id.viewHomeTeamLine);
      if (viewHomeTeamLine == null) {
        break missingId;
      }

      // The cast comes after all 22 lookups, so a root that is not a ConstraintLayout surfaces as
      // ClassCastException only when every child view is present.
      return new BackgroundGraphicBasketballBinding((ConstraintLayout) rootView,
          ivGraphicBackground, ivGraphicBall, ivGraphicCart, ivGraphicShadow, ivGraphicWallLeft,
          ivGraphicWallRight, ivPossessionLeft, ivPossessionRight, ivSimpleImage, rvEvents,
          rvGraphicStatistic, tvAwayTeamScore, tvAwayTeamScore2, tvHomeTeamScore, tvHomeTeamScore2,
          tvInfoContent, tvInfoContentStatistic, tvInfoTitle, tvInfoTitleStatistic,
          tvSingleInfoTitle, viewAwayTeamLine, viewHomeTeamLine);
    }
    // getResourceName returns the name in package:type/entry form, so a missing tvInfoTitle gives
    // a message ending in :id/tvInfoTitle.
    String missingId = rootView.getResources().getResourceName(id);
    // This is thrown as NullPointerException even though nothing null was dereferenced, so code
    // that wants to recover from a missing view must catch this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
