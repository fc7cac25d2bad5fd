/*
 * Binds the basketball graphic background layout, exposing its ConstraintLayout root and
 * twenty-three child views as final fields: nine image views, two RecyclerViews, ten translatable
 * text views and two plain views. Callers reach it through either inflate overload or directly
 * through bind. Every path ends in bind, which resolves each child by id in a fixed order and
 * passes them to the private constructor. A binding is therefore either complete, with every field
 * non-null, or not created at all, since a missing child makes bind throw a NullPointerException
 * naming that id.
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

public final class BackgroundGraphicBasketballV2Binding implements ViewBinding {
  /**
   * Held privately and returned by getRoot; it is the view passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The image fields from here down to ivSimpleImage are all typed AppCompatImageView, so bind
   * requires the views with these ids to be that class or a subclass.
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
   * bind only finds these lists and sets nothing on them, so adapters and any other setup are left
   * to the caller.
   */
  @NonNull
  public final RecyclerView rvEvents;

  @NonNull
  public final RecyclerView rvGraphicStatistic;

  /**
   * The score and info text fields use TranslatableTextView. A view with the same id declared as a
   * plain TextView would make bind fail with ClassCastException at its assignment.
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

  /**
   * Typed as plain View, so any view class with this id satisfies the lookup.
   */
  @NonNull
  public final View viewAwayTeamLine;

  @NonNull
  public final View viewHomeTeamLine;

  /**
   * Private, so bind is the only way to build an instance, which is what keeps every field
   * non-null.
   */
  private BackgroundGraphicBasketballV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivGraphicBackground, @NonNull AppCompatImageView ivGraphicBall,
      @NonNull AppCompatImageView ivGraphicCart, @NonNull AppCompatImageView ivGraphicShadow,
      @NonNull AppCompatImageView ivGraphicWallLeft, @NonNull AppCompatImageView ivGraphicWallRight,
      @NonNull AppCompatImageView ivPossessionLeft, @NonNull AppCompatImageView ivPossessionRight,
      @NonNull AppCompatImageView ivSimpleImage, @NonNull RecyclerView rvEvents,
      @NonNull RecyclerView rvGraphicStatistic, @NonNull TranslatableTextView tvAwayTeamScore,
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
    // Returns the same ConstraintLayout on each call; the binding never replaces it.
    return rootView;
  }

  @NonNull
  public static BackgroundGraphicBasketballV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BackgroundGraphicBasketballV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. addView below runs only when attachToParent is true, so
    // bind always gets the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.background_graphic_basketball_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BackgroundGraphicBasketballV2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, and each writes id first, so a failing step breaks out with id
    // still set to its own value. For example, if ivGraphicCart and rvEvents were both absent, the
    // break happens at ivGraphicCart and rvEvents is never searched.
    missingId: {
      id = R.id.ivGraphicBackground;
      // findChildViewById searches beneath rootView rather than matching rootView itself, and
      // returns null when no view carries the id.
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

      id = R.id.ivGraphicWallLeft;
      AppCompatImageView ivGraphicWallLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivGraphicWallLeft == null) {
        break missingId;
      }

      id = R.id.ivGraphicWallRight;
      AppCompatImageView ivGraphicWallRight = ViewBindings.findChildViewById(rootView, id);
      if (ivGraphicWallRight == null) {
        break missingId;
      }

      id = R.id.ivPossessionLeft;
      AppCompatImageView ivPossessionLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivPossessionLeft == null) {
        break missingId;
      }

      id = R.id.ivPossessionRight;
      AppCompatImageView ivPossessionRight = ViewBindings.findChildViewById(rootView, id);
      if (ivPossessionRight == null) {
        break missingId;
      }

      id = R.id.ivSimpleImage;
      AppCompatImageView ivSimpleImage = ViewBindings.findChildViewById(rootView, id);
      if (ivSimpleImage == null) {
        break missingId;
      }

      // A missing list is reported like any other view. No child in this layout is optional, so
      // every step can end the method.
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

      // The two plain views close the sequence; reaching the return means all twenty-three lookups
      // succeeded.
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

      // The cast assumes rootView is a ConstraintLayout; any other root type throws
      // ClassCastException here even though every child was found.
      return new BackgroundGraphicBasketballV2Binding((ConstraintLayout) rootView,
          ivGraphicBackground, ivGraphicBall, ivGraphicCart, ivGraphicShadow, ivGraphicWallLeft,
          ivGraphicWallRight, ivPossessionLeft, ivPossessionRight, ivSimpleImage, rvEvents,
          rvGraphicStatistic, tvAwayTeamScore, tvAwayTeamScore2, tvHomeTeamScore, tvHomeTeamScore2,
          tvInfoContent, tvInfoContentStatistic, tvInfoTitle, tvInfoTitleStatistic,
          tvSingleInfoTitle, viewAwayTeamLine, viewHomeTeamLine);
    }
    // Only reached through a break. getResourceName turns the int id into its package:type/name
    // form so the message names the failing view.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than returning null, so callers never receive a
    // partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
