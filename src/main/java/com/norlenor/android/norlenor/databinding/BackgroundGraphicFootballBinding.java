/*
 * Gives typed, null-checked access to the 25 child views of the background_graphic_football layout
 * plus its ConstraintLayout root. Both inflate overloads build the layout and hand the new root to
 * bind. bind can also be called on a view inflated elsewhere; it finds each child by id and only
 * then calls the private constructor, so a returned binding never holds a null view. Callers use
 * getRoot to place the tree on screen and the public fields to fill it. If any child id is absent,
 * bind throws a NullPointerException carrying that id's resource name, so the layout and this
 * binding must change together.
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

/**
 * Immutable once built: every field is final and set once by the constructor, so the binding stays
 * tied to the one view tree it was created from.
 */
public final class BackgroundGraphicFootballBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same view passed to bind, narrowed to
   * ConstraintLayout there.
   */
  @NonNull
  private final ConstraintLayout rootView;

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
   * Declared as a plain View, not an image view, so bind accepts any view class with this id, and
   * callers get only View methods without a cast.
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
   * Private, so instances come only from bind after all 25 lookups have succeeded; arguments are
   * positional, so the order in bind's call must match this parameter list exactly or views of the
   * same type would be swapped silently.
   */
  private BackgroundGraphicFootballBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivAttackLeft, @NonNull AppCompatImageView ivAttackRight,
      @NonNull AppCompatImageView ivDangerousAttackLeft,
      @NonNull AppCompatImageView ivDangerousAttackRight,
      @NonNull AppCompatImageView ivGraphicBackground, @NonNull AppCompatImageView ivGraphicBall,
      @NonNull AppCompatImageView ivGraphicCart, @NonNull AppCompatImageView ivGraphicGate,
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root given to bind, not any parent it may have been attached to.
    return rootView;
  }

  @NonNull
  public static BackgroundGraphicFootballBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the root gets no layout params derived from a parent
    // and the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BackgroundGraphicFootballBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is supplied so the root's layout attributes are resolved against its type, but
    // attachToRoot stays false so inflate returns the layout's own root rather than the parent;
    // attaching, if asked, is done by addView below.
    View root = inflater.inflate(R.layout.background_graphic_football, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; with a null parent this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BackgroundGraphicFootballBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing is reported by its resource name.
    int id;
    // Every failed lookup breaks out of this labeled block with id still holding the failing id; a
    // full success returns from inside it, so the lines after the block run only on failure.
    missingId: {
      // Lookups run in this order and stop at the first gap: if ivGraphicGate and rvEvents were
      // both missing, only ivGraphicGate would be reported. findViewById searches rootView and its
      // descendants, and assigning to a typed local throws ClassCastException if the view found
      // under the id is of another class.
      id = R.id.ivAttackLeft;
      AppCompatImageView ivAttackLeft = rootView.findViewById(id);
      if (ivAttackLeft == null) {
        break missingId;
      }

      id = R.id.ivAttackRight;
      AppCompatImageView ivAttackRight = rootView.findViewById(id);
      if (ivAttackRight == null) {
        break missingId;
      }

      id = R.id.ivDangerousAttackLeft;
      AppCompatImageView ivDangerousAttackLeft = rootView.findViewById(id);
      if (ivDangerousAttackLeft == null) {
        break missingId;
      }

      id = R.id.ivDangerousAttackRight;
      AppCompatImageView ivDangerousAttackRight = rootView.findViewById(id);
      if (ivDangerousAttackRight == null) {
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

      id = R.id.ivGraphicCart;
      AppCompatImageView ivGraphicCart = rootView.findViewById(id);
      if (ivGraphicCart == null) {
        break missingId;
      }

      id = R.id.ivGraphicGate;
      AppCompatImageView ivGraphicGate = rootView.findViewById(id);
      if (ivGraphicGate == null) {
        break missingId;
      }

      id = R.id.ivGraphicShadow;
      AppCompatImageView ivGraphicShadow = rootView.findViewById(id);
      if (ivGraphicShadow == null) {
        break missingId;
      }

      id = R.id.ivPossessionLeft;
      // Looked up as a plain View, so no class cast can fail here; the same holds for the other
      // View-typed lookups.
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

      // Reached only when all 25 children exist; the cast still requires the root itself to be a
      // ConstraintLayout, else ClassCastException is thrown instead of a binding.
      return new BackgroundGraphicFootballBinding((ConstraintLayout) rootView, ivAttackLeft,
          ivAttackRight, ivDangerousAttackLeft, ivDangerousAttackRight, ivGraphicBackground,
          ivGraphicBall, ivGraphicCart, ivGraphicGate, ivGraphicShadow, ivPossessionLeft,
          ivPossessionRight, ivSimpleImage, rvEvents, rvGraphicStatistic, tvAwayTeamScore,
          tvAwayTeamScore2, tvHomeTeamScore, tvHomeTeamScore2, tvInfoContent, tvInfoContentStatistic,
          tvInfoTitle, tvInfoTitleStatistic, tvSingleInfoTitle, viewAwayTeamLine, viewHomeTeamLine);
    }
    // Turns the numeric id into its full resource name, in package:type/entry form, so the message
    // points at the layout id rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException matches the @NonNull contract of the fields: the binding is refused
    // outright rather than built with a null view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
