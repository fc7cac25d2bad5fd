/*
 * Holds typed references to the seventeen views of the background_graphic_volleyball_v2 layout, so
 * callers can use them without repeated id lookups. Each inflate overload inflates the layout and
 * passes the root to bind. bind looks up every required child in a fixed order and then either
 * builds the binding or throws. Because the constructor is private and only bind calls it, no
 * public field of a returned binding is ever null. The root ConstraintLayout is kept private and
 * exposed through getRoot.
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

public final class BackgroundGraphicVolleyballV2Binding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the view it is given to ConstraintLayout, so a root of
   * any other type fails with ClassCastException before a binding exists.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivGraphicBackground;

  @NonNull
  public final AppCompatImageView ivGraphicBall;

  @NonNull
  public final AppCompatImageView ivGraphicShadow;

  @NonNull
  public final AppCompatImageView ivSimpleImage;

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
   * Private so that instances come only from bind, after each argument has passed its null check.
   */
  private BackgroundGraphicVolleyballV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivGraphicBackground, @NonNull AppCompatImageView ivGraphicBall,
      @NonNull AppCompatImageView ivGraphicShadow, @NonNull AppCompatImageView ivSimpleImage,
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
    this.ivGraphicBall = ivGraphicBall;
    this.ivGraphicShadow = ivGraphicShadow;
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

  @NonNull
  public static BackgroundGraphicVolleyballV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BackgroundGraphicVolleyballV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false so the parent only supplies layout params to the root.
    // Attaching happens separately below, so parent must be non-null whenever attachToParent is
    // true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.background_graphic_volleyball_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BackgroundGraphicVolleyballV2Binding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the lookup
    // that failed, and the exception can name that view.
    int id;
    // Each step sets id before searching, and the first null result breaks out of the block. Only
    // the first missing view in this order is reported, even when several are absent.
    missingId: {
      id = R.id.ivGraphicBackground;
      // ViewBindings.findChildViewById searches the root's descendants and returns null, instead
      // of throwing, when no view has the id.
      AppCompatImageView ivGraphicBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivGraphicBackground == null) {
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

      // Reached only after all seventeen lookups succeed. The cast assumes the layout's root is a
      // ConstraintLayout.
      return new BackgroundGraphicVolleyballV2Binding((ConstraintLayout) rootView,
          ivGraphicBackground, ivGraphicBall, ivGraphicShadow, ivSimpleImage, rvEvents,
          rvGraphicStatistic, tvAwayTeamScore, tvAwayTeamScore2, tvHomeTeamScore, tvHomeTeamScore2,
          tvInfoContent, tvInfoContentStatistic, tvInfoTitle, tvInfoTitleStatistic,
          tvSingleInfoTitle, viewAwayTeamLine, viewHomeTeamLine);
    }
    // Example: if tvInfoContent is absent, the ten lookups before it succeed and the break leaves
    // id equal to R.id.tvInfoContent. getResourceName then gives its full name in
    // package:id/tvInfoContent form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
