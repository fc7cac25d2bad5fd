/*
 * Wraps one inflated instance of the background_graphic_football_v2 layout and hands out typed
 * references to its child views. Callers either use one of the two inflate overloads, which both
 * end in bind, or pass an already inflated root straight to bind. bind resolves every required id
 * once, in a fixed order, and then does one of two things: it builds the binding from the results,
 * or it throws naming the first id it could not find. After construction the object only holds the
 * references and never searches the hierarchy again, so reading a field is a plain field access.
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

public final class BackgroundGraphicFootballV2Binding implements ViewBinding {
  /**
   * Kept private and typed as ConstraintLayout because bind casts the passed root to that class;
   * outside code reaches it only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is final and set once by the constructor, so a binding keeps pointing
   * at the views found by the bind call that created it, even if the hierarchy changes later.
   */
  @NonNull
  public final AppCompatImageView ivAttackLeft;

  @NonNull
  public final AppCompatImageView ivAttackRight;

  @NonNull
  public final AppCompatImageView ivDangerousAttackLeft;

  @NonNull
  public final AppCompatImageView ivDangerousAttackRight;

  @NonNull
  public final AppCompatImageView ivGraphicBackground;

  @NonNull
  public final AppCompatImageView ivGraphicBall;

  @NonNull
  public final AppCompatImageView ivGraphicCart;

  @NonNull
  public final AppCompatImageView ivGraphicGate;

  @NonNull
  public final AppCompatImageView ivGraphicShadow;

  /**
   * Declared as plain View, unlike the image fields around it, so only View methods are available
   * on it without a cast.
   */
  @NonNull
  public final View ivPossessionLeft;

  @NonNull
  public final View ivPossessionRight;

  @NonNull
  public final AppCompatImageView ivSimpleImage;

  /**
   * Both list fields are handed out as found; nothing in this class sets an adapter or layout
   * manager on them.
   */
  @NonNull
  public final RecyclerView rvEvents;

  @NonNull
  public final RecyclerView rvGraphicStatistic;

  /**
   * The score views come in two pairs, a plain and a 2 variant for each side, and each is resolved
   * and stored independently.
   */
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
   * Private so that instances come only from bind, which passes only non-null views found under
   * the same root.
   */
  private BackgroundGraphicFootballV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivAttackLeft, @NonNull AppCompatImageView ivAttackRight,
      @NonNull AppCompatImageView ivDangerousAttackLeft,
      @NonNull AppCompatImageView ivDangerousAttackRight,
      @NonNull AppCompatImageView ivGraphicBackground, @NonNull AppCompatImageView ivGraphicBall,
      @NonNull AppCompatImageView ivGraphicCart, @NonNull AppCompatImageView ivGraphicGate,
      @NonNull AppCompatImageView ivGraphicShadow, @NonNull View ivPossessionLeft,
      @NonNull View ivPossessionRight, @NonNull AppCompatImageView ivSimpleImage,
      @NonNull RecyclerView rvEvents, @NonNull RecyclerView rvGraphicStatistic,
      @NonNull TranslatableTextView tvAwayTeamScore,
      @NonNull TranslatableTextView tvAwayTeamScore2,
      @NonNull TranslatableTextView tvHomeTeamScore,
      @NonNull TranslatableTextView tvHomeTeamScore2,
      @NonNull TranslatableTextView tvInfoContent,
      @NonNull TranslatableTextView tvInfoContentStatistic,
      @NonNull TranslatableTextView tvInfoTitle,
      @NonNull TranslatableTextView tvInfoTitleStatistic,
      @NonNull TranslatableTextView tvSingleInfoTitle, @NonNull View viewAwayTeamLine,
      @NonNull View viewHomeTeamLine) {
    this.rootView = rootView;
    this.ivAttackLeft = ivAttackLeft;
    this.ivAttackRight = ivAttackRight;
    this.ivDangerousAttackLeft = ivDangerousAttackLeft;
    this.ivDangerousAttackRight = ivDangerousAttackRight;
    this.ivGraphicBackground = ivGraphicBackground;
    this.ivGraphicBall = ivGraphicBall;
    this.ivGraphicCart = ivGraphicCart;
    this.ivGraphicGate = ivGraphicGate;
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
   * Returns the same root passed to bind, which for the inflate overloads is the layout root and
   * never the parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere; the caller must add it itself.
   */
  @NonNull
  public static BackgroundGraphicFootballV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, since the view is added
   * to it directly.
   */
  @NonNull
  public static BackgroundGraphicFootballV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes LayoutInflater return the layout's own root rather
    // than the parent, which bind needs; a non-null parent is still used to generate fitting
    // layout params.
    View root = inflater.inflate(R.layout.background_graphic_football_v2, parent, false);
    if (attachToParent) {
      // Attaching after inflation has the same visual result as letting the inflater attach, while
      // root keeps pointing at the layout root.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The caller must pass the root of this layout: it is cast to ConstraintLayout, and each id is
   * searched only among the views under it, not on rootView itself.
   */
  @NonNull
  public static BackgroundGraphicFootballV2Binding bind(@NonNull View rootView) {
    // Holds the id of the view being looked up, so a missing one can be reported.
    int id;
    // The labeled block turns every failed lookup into a jump straight to the throw below,
    // skipping the return; the block ends normally only after every lookup has succeeded.
    missingId: {
      // Lookups run top to bottom and stop at the first miss, so only the first missing id in this
      // order is reported; for example, if ivAttackLeft is found but ivAttackRight is not, id
      // still holds R.id.ivAttackRight when the break happens.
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

      id = R.id.ivDangerousAttackLeft;
      AppCompatImageView ivDangerousAttackLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivDangerousAttackLeft == null) {
        break missingId;
      }

      id = R.id.ivDangerousAttackRight;
      AppCompatImageView ivDangerousAttackRight = ViewBindings.findChildViewById(rootView, id);
      if (ivDangerousAttackRight == null) {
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

      id = R.id.ivGraphicGate;
      AppCompatImageView ivGraphicGate = ViewBindings.findChildViewById(rootView, id);
      if (ivGraphicGate == null) {
        break missingId;
      }

      id = R.id.ivGraphicShadow;
      AppCompatImageView ivGraphicShadow = ViewBindings.findChildViewById(rootView, id);
      if (ivGraphicShadow == null) {
        break missingId;
      }

      // The possession views are looked up as View, so any view type carrying this id passes the
      // check.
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

      // Reached only when all lookups returned non-null views, which is what lets every
      // constructor argument be marked non-null.
      return new BackgroundGraphicFootballV2Binding((ConstraintLayout) rootView, ivAttackLeft,
          ivAttackRight, ivDangerousAttackLeft, ivDangerousAttackRight, ivGraphicBackground,
          ivGraphicBall, ivGraphicCart, ivGraphicGate, ivGraphicShadow, ivPossessionLeft,
          ivPossessionRight, ivSimpleImage, rvEvents, rvGraphicStatistic, tvAwayTeamScore,
          tvAwayTeamScore2, tvHomeTeamScore, tvHomeTeamScore2, tvInfoContent,
          tvInfoContentStatistic, tvInfoTitle, tvInfoTitleStatistic, tvSingleInfoTitle,
          viewAwayTeamLine, viewHomeTeamLine);
    }
    // id keeps the value set just before the failing lookup, and getResourceName turns it into the
    // full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown with the resolved name appended, so a layout missing one of these views fails at bind
    // time rather than when the field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
