/*
 * Holds direct references to the views of the background_graphic_volleyball layout, so callers can
 * reach them without repeated lookups. An instance comes from one of the inflate overloads, which
 * inflate the layout and pass its root to bind, or from bind called on a view that is already
 * inflated. bind resolves every required child by id and either returns a fully populated binding
 * or throws. Every public field is therefore non-null once an instance exists.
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

public final class BackgroundGraphicVolleyballBinding implements ViewBinding {
  /**
   * The root of the bound layout, which is the same view that was passed to bind. It is exposed
   * through getRoot with its concrete ConstraintLayout type.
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

  /**
   * The two RecyclerView fields are only located here; the caller must attach adapters and layout
   * managers.
   */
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

  /**
   * Held as a plain View, so bind accepts any view type under this id without a cast. The typed
   * fields above differ: their casts throw ClassCastException if the view found has another type.
   */
  @NonNull
  public final View viewAwayTeamLine;

  @NonNull
  public final View viewHomeTeamLine;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; the constructor just stores them.
   */
  private BackgroundGraphicVolleyballBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivGraphicBackground, @NonNull AppCompatImageView ivGraphicBall,
      @NonNull AppCompatImageView ivGraphicShadow, @NonNull AppCompatImageView ivSimpleImage,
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

  /**
   * Passes a null parent, so the inflated root gets no layout params from a parent and is not
   * attached to anything.
   */
  @NonNull
  public static BackgroundGraphicVolleyballBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to LayoutInflater.inflate so that the parent only supplies the root's layout
   * params, then attaches the root itself when asked. parent must be non-null whenever
   * attachToParent is true, or parent.addView throws a NullPointerException.
   */
  @NonNull
  public static BackgroundGraphicVolleyballBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.background_graphic_volleyball, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child in a fixed order with findViewById, which searches rootView and its
   * descendants. The labeled block lets any failed lookup jump straight to the error path while id
   * still holds the id that failed.
   */
  @NonNull
  public static BackgroundGraphicVolleyballBinding bind(@NonNull View rootView) {
    int id;
    // Example: if every view through tvInfoTitle is found but tvInfoTitleStatistic is absent, the
    // break leaves id equal to R.id.tvInfoTitleStatistic, and the message names that entry. Only
    // the first missing view in this order is reported.
    missingId: {
      id = R.id.ivGraphicBackground;
      AppCompatImageView ivGraphicBackground = (AppCompatImageView) rootView.findViewById(id);
      if (ivGraphicBackground == null) {
        break missingId;
      }

      id = R.id.ivGraphicBall;
      AppCompatImageView ivGraphicBall = (AppCompatImageView) rootView.findViewById(id);
      if (ivGraphicBall == null) {
        break missingId;
      }

      id = R.id.ivGraphicShadow;
      AppCompatImageView ivGraphicShadow = (AppCompatImageView) rootView.findViewById(id);
      if (ivGraphicShadow == null) {
        break missingId;
      }

      id = R.id.ivSimpleImage;
      AppCompatImageView ivSimpleImage = (AppCompatImageView) rootView.findViewById(id);
      if (ivSimpleImage == null) {
        break missingId;
      }

      id = R.id.rvEvents;
      RecyclerView rvEvents = (RecyclerView) rootView.findViewById(id);
      if (rvEvents == null) {
        break missingId;
      }

      id = R.id.rvGraphicStatistic;
      RecyclerView rvGraphicStatistic = (RecyclerView) rootView.findViewById(id);
      if (rvGraphicStatistic == null) {
        break missingId;
      }

      id = R.id.tvAwayTeamScore;
      AppCompatTextView tvAwayTeamScore = (AppCompatTextView) rootView.findViewById(id);
      if (tvAwayTeamScore == null) {
        break missingId;
      }

      id = R.id.tvAwayTeamScore2;
      AppCompatTextView tvAwayTeamScore2 = (AppCompatTextView) rootView.findViewById(id);
      if (tvAwayTeamScore2 == null) {
        break missingId;
      }

      id = R.id.tvHomeTeamScore;
      AppCompatTextView tvHomeTeamScore = (AppCompatTextView) rootView.findViewById(id);
      if (tvHomeTeamScore == null) {
        break missingId;
      }

      id = R.id.tvHomeTeamScore2;
      AppCompatTextView tvHomeTeamScore2 = (AppCompatTextView) rootView.findViewById(id);
      if (tvHomeTeamScore2 == null) {
        break missingId;
      }

      id = R.id.tvInfoContent;
      AppCompatTextView tvInfoContent = (AppCompatTextView) rootView.findViewById(id);
      if (tvInfoContent == null) {
        break missingId;
      }

      id = R.id.tvInfoContentStatistic;
      AppCompatTextView tvInfoContentStatistic = (AppCompatTextView) rootView.findViewById(id);
      if (tvInfoContentStatistic == null) {
        break missingId;
      }

      id = R.id.tvInfoTitle;
      AppCompatTextView tvInfoTitle = (AppCompatTextView) rootView.findViewById(id);
      if (tvInfoTitle == null) {
        break missingId;
      }

      id = R.id.tvInfoTitleStatistic;
      AppCompatTextView tvInfoTitleStatistic = (AppCompatTextView) rootView.findViewById(id);
      if (tvInfoTitleStatistic == null) {
        break missingId;
      }

      id = R.id.tvSingleInfoTitle;
      AppCompatTextView tvSingleInfoTitle = (AppCompatTextView) rootView.findViewById(id);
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

      // Reached only when all seventeen lookups succeed. The root cast throws ClassCastException
      // if rootView is not a ConstraintLayout.
      return new BackgroundGraphicVolleyballBinding((ConstraintLayout) rootView,
          ivGraphicBackground, ivGraphicBall, ivGraphicShadow, ivSimpleImage, rvEvents,
          rvGraphicStatistic, tvAwayTeamScore, tvAwayTeamScore2, tvHomeTeamScore, tvHomeTeamScore2,
          tvInfoContent, tvInfoContentStatistic, tvInfoTitle, tvInfoTitleStatistic,
          tvSingleInfoTitle, viewAwayTeamLine, viewHomeTeamLine);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable; it runs only on this failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
