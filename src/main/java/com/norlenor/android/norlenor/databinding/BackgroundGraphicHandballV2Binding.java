/*
 * Binds the background_graphic_handball_v2 layout to typed fields, following the same
 * inflate-then-bind path: both inflate overloads call bind on the freshly inflated root, and bind
 * also accepts a root inflated elsewhere. It looks for the same kinds of views as the football
 * binding but has no dangerous-attack or gate views, so this layout only has to provide the views
 * listed here. An instance exists only if each lookup succeeds; the first id that cannot be found
 * aborts the whole bind with an exception naming it.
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

public final class BackgroundGraphicHandballV2Binding implements ViewBinding {
  /**
   * Private and typed as the cast result from bind; exposed only through getRoot.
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
  public final AppCompatImageView ivGraphicCart;

  @NonNull
  public final AppCompatImageView ivGraphicShadow;

  /**
   * Typed as View rather than AppCompatImageView, so callers get only the View API for the two
   * possession views.
   */
  @NonNull
  public final View ivPossessionLeft;

  @NonNull
  public final View ivPossessionRight;

  @NonNull
  public final AppCompatImageView ivSimpleImage;

  /**
   * Stored as found; this class attaches no adapter or layout manager.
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
   * Only bind calls this, after every lookup returned non-null, so no argument here is ever null.
   */
  private BackgroundGraphicHandballV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivAttackLeft, @NonNull AppCompatImageView ivAttackRight,
      @NonNull AppCompatImageView ivGraphicBackground, @NonNull AppCompatImageView ivGraphicBall,
      @NonNull AppCompatImageView ivGraphicCart, @NonNull AppCompatImageView ivGraphicShadow,
      @NonNull View ivPossessionLeft, @NonNull View ivPossessionRight,
      @NonNull AppCompatImageView ivSimpleImage, @NonNull RecyclerView rvEvents,
      @NonNull RecyclerView rvGraphicStatistic, @NonNull TranslatableTextView tvAwayTeamScore,
      @NonNull TranslatableTextView tvAwayTeamScore2, @NonNull TranslatableTextView tvHomeTeamScore,
      @NonNull TranslatableTextView tvHomeTeamScore2, @NonNull TranslatableTextView tvInfoContent,
      @NonNull TranslatableTextView tvInfoContentStatistic,
      @NonNull TranslatableTextView tvInfoTitle,
      @NonNull TranslatableTextView tvInfoTitleStatistic,
      @NonNull TranslatableTextView tvSingleInfoTitle, @NonNull View viewAwayTeamLine,
      @NonNull View viewHomeTeamLine) {
    this.rootView = rootView;
    this.ivAttackLeft = ivAttackLeft;
    this.ivAttackRight = ivAttackRight;
    this.ivGraphicBackground = ivGraphicBackground;
    this.ivGraphicBall = ivGraphicBall;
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
   * Returns the root bind received, which for the inflate overloads is the layout root and never
   * the parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the returned root is detached and has no parent-derived
   * layout params.
   */
  @NonNull
  public static BackgroundGraphicHandballV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because addView is called
   * on it.
   */
  @NonNull
  public static BackgroundGraphicHandballV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from returning parent, so root is the layout root that bind
    // expects to cast and search.
    View root = inflater.inflate(R.layout.background_graphic_handball_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing view is reported only after the root has already
    // been added to parent.
    return bind(root);
  }

  /**
   * The root must come from this layout: it is cast to ConstraintLayout, and ids are searched
   * among the views below it.
   */
  @NonNull
  public static BackgroundGraphicHandballV2Binding bind(@NonNull View rootView) {
    // Holds the id of the view being looked up, so a missing one can be reported.
    int id;
    // Any failed lookup breaks out of this block to the throw; only completing every check reaches
    // the return.
    missingId: {
      // Checks run in declaration order; for instance, if the first five views exist and
      // ivGraphicShadow does not, the break leaves id equal to R.id.ivGraphicShadow, and that is
      // the name reported.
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

      // Reached only after all the lookups succeed, so every field of the new binding is set to a
      // found view.
      return new BackgroundGraphicHandballV2Binding((ConstraintLayout) rootView, ivAttackLeft,
          ivAttackRight, ivGraphicBackground, ivGraphicBall, ivGraphicCart, ivGraphicShadow,
          ivPossessionLeft, ivPossessionRight, ivSimpleImage, rvEvents, rvGraphicStatistic,
          tvAwayTeamScore, tvAwayTeamScore2, tvHomeTeamScore, tvHomeTeamScore2, tvInfoContent,
          tvInfoContentStatistic, tvInfoTitle, tvInfoTitleStatistic, tvSingleInfoTitle,
          viewAwayTeamLine, viewHomeTeamLine);
    }
    // getResourceName converts the saved id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means the inflated layout lacks a required id; the binding is never built, so
    // no partially filled instance exists.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
