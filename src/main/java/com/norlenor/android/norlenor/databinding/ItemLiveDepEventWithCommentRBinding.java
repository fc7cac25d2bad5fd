/*
 * Holds typed references to the views of the item_live_dep_event_with_comment_r layout, whose root
 * is a ConstraintLayout. The inflate overloads build that layout and pass its root to bind. bind
 * looks up each required child by id, including the Guideline and Barrier helpers, and calls the
 * private constructor only after every lookup succeeds. A missing id ends bind with a
 * NullPointerException naming the first id not found.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlenor.android.norlenor.R;
import com.norlenor.android.norlenor.base.utils.translate.translatableView.TranslatableTextView;

/**
 * Instances are created only by bind; the fields are final, so a binding stays tied to the one
 * view tree it was built from.
 */
public final class ItemLiveDepEventWithCommentRBinding implements ViewBinding {
  /**
   * The inflated root; eventLayout holds this same ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View delimiterViewBottom;

  @NonNull
  public final View delimiterViewVertical;

  @NonNull
  public final View delimiterViewVertical1;

  @NonNull
  public final View delimiterViewVerticalFavourite;

  @NonNull
  public final View depEventsView;

  @NonNull
  public final ConstraintLayout eventLayout;

  /**
   * Guideline and Barrier are ConstraintLayout helpers that sit in the view tree with their own
   * ids, so bind finds them like any other child.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Barrier horizontalBarrier;

  @NonNull
  public final AppCompatImageView ivFreeBet;

  @NonNull
  public final AppCompatImageView ivIsSingle;

  @NonNull
  public final View marginView;

  @NonNull
  public final RecyclerView rvExt;

  @NonNull
  public final Barrier scoreBarrier;

  @NonNull
  public final TranslatableTextView tvComment;

  @NonNull
  public final TranslatableTextView tvEventInfo;

  @NonNull
  public final TranslatableTextView tvFirstTeam;

  @NonNull
  public final TranslatableTextView tvScoreTeam1;

  @NonNull
  public final TranslatableTextView tvScoreTeam2;

  /**
   * Private, so the checks in bind cannot be bypassed; the parameter order must match the call at
   * the end of bind.
   */
  private ItemLiveDepEventWithCommentRBinding(@NonNull ConstraintLayout rootView,
      @NonNull View delimiterViewBottom, @NonNull View delimiterViewVertical,
      @NonNull View delimiterViewVertical1, @NonNull View delimiterViewVerticalFavourite,
      @NonNull View depEventsView, @NonNull ConstraintLayout eventLayout,
      @NonNull Guideline guideline, @NonNull Barrier horizontalBarrier,
      @NonNull AppCompatImageView ivFreeBet, @NonNull AppCompatImageView ivIsSingle,
      @NonNull View marginView, @NonNull RecyclerView rvExt, @NonNull Barrier scoreBarrier,
      @NonNull TranslatableTextView tvComment, @NonNull TranslatableTextView tvEventInfo,
      @NonNull TranslatableTextView tvFirstTeam, @NonNull TranslatableTextView tvScoreTeam1,
      @NonNull TranslatableTextView tvScoreTeam2) {
    this.rootView = rootView;
    this.delimiterViewBottom = delimiterViewBottom;
    this.delimiterViewVertical = delimiterViewVertical;
    this.delimiterViewVertical1 = delimiterViewVertical1;
    this.delimiterViewVerticalFavourite = delimiterViewVerticalFavourite;
    this.depEventsView = depEventsView;
    this.eventLayout = eventLayout;
    this.guideline = guideline;
    this.horizontalBarrier = horizontalBarrier;
    this.ivFreeBet = ivFreeBet;
    this.ivIsSingle = ivIsSingle;
    this.marginView = marginView;
    this.rvExt = rvExt;
    this.scoreBarrier = scoreBarrier;
    this.tvComment = tvComment;
    this.tvEventInfo = tvEventInfo;
    this.tvFirstTeam = tvFirstTeam;
    this.tvScoreTeam1 = tvScoreTeam1;
    this.tvScoreTeam2 = tvScoreTeam2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object as eventLayout.
    return rootView;
  }

  @NonNull
  public static ItemLiveDepEventWithCommentRBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root is inflated detached and without layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveDepEventWithCommentRBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that LayoutInflater returns the layout root instead of the
    // parent. The parent, when given, still supplies layout params.
    View root = inflater.inflate(R.layout.item_live_dep_event_with_comment_r, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, since addView is called
    // on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveDepEventWithCommentRBinding bind(@NonNull View rootView) {
    // Always set before each lookup, so after a break it holds the id that failed.
    int id;
    // A break from anywhere in this block skips the constructor and reaches the error after the
    // block.
    missingId: {
      id = R.id.delimiterViewBottom;
      View delimiterViewBottom = ViewBindings.findChildViewById(rootView, id);
      if (delimiterViewBottom == null) {
        break missingId;
      }

      id = R.id.delimiterViewVertical;
      View delimiterViewVertical = ViewBindings.findChildViewById(rootView, id);
      if (delimiterViewVertical == null) {
        break missingId;
      }

      id = R.id.delimiterViewVertical1;
      View delimiterViewVertical1 = ViewBindings.findChildViewById(rootView, id);
      if (delimiterViewVertical1 == null) {
        break missingId;
      }

      id = R.id.delimiterViewVerticalFavourite;
      View delimiterViewVerticalFavourite = ViewBindings.findChildViewById(rootView, id);
      if (delimiterViewVerticalFavourite == null) {
        break missingId;
      }

      id = R.id.depEventsView;
      View depEventsView = ViewBindings.findChildViewById(rootView, id);
      if (depEventsView == null) {
        break missingId;
      }

      // The root itself is used as eventLayout, so there is no lookup or null check; a root of
      // another class throws ClassCastException here, before any later lookup runs.
      ConstraintLayout eventLayout = (ConstraintLayout) rootView;

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.horizontalBarrier;
      // The generic lookup casts its result to Barrier; a view with this id but another class
      // throws ClassCastException instead of reaching the missing-id error.
      Barrier horizontalBarrier = ViewBindings.findChildViewById(rootView, id);
      if (horizontalBarrier == null) {
        break missingId;
      }

      id = R.id.ivFreeBet;
      AppCompatImageView ivFreeBet = ViewBindings.findChildViewById(rootView, id);
      if (ivFreeBet == null) {
        break missingId;
      }

      id = R.id.ivIsSingle;
      AppCompatImageView ivIsSingle = ViewBindings.findChildViewById(rootView, id);
      if (ivIsSingle == null) {
        break missingId;
      }

      id = R.id.marginView;
      View marginView = ViewBindings.findChildViewById(rootView, id);
      if (marginView == null) {
        break missingId;
      }

      id = R.id.rvExt;
      RecyclerView rvExt = ViewBindings.findChildViewById(rootView, id);
      if (rvExt == null) {
        break missingId;
      }

      id = R.id.scoreBarrier;
      Barrier scoreBarrier = ViewBindings.findChildViewById(rootView, id);
      if (scoreBarrier == null) {
        break missingId;
      }

      id = R.id.tvComment;
      TranslatableTextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tvEventInfo;
      TranslatableTextView tvEventInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvEventInfo == null) {
        break missingId;
      }

      id = R.id.tvFirstTeam;
      TranslatableTextView tvFirstTeam = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstTeam == null) {
        break missingId;
      }

      id = R.id.tvScoreTeam1;
      TranslatableTextView tvScoreTeam1 = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreTeam1 == null) {
        break missingId;
      }

      id = R.id.tvScoreTeam2;
      TranslatableTextView tvScoreTeam2 = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreTeam2 == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument, so rootView and eventLayout are the same
      // object.
      return new ItemLiveDepEventWithCommentRBinding((ConstraintLayout) rootView, delimiterViewBottom,
          delimiterViewVertical, delimiterViewVertical1, delimiterViewVerticalFavourite,
          depEventsView, eventLayout, guideline, horizontalBarrier, ivFreeBet, ivIsSingle,
          marginView, rvExt, scoreBarrier, tvComment, tvEventInfo, tvFirstTeam, tvScoreTeam1,
          tvScoreTeam2);
    }
    // Example: if the layout lacks scoreBarrier, all lookups before it succeed, the check breaks
    // with id equal to R.id.scoreBarrier, and getResourceName turns it into a name in the
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // The message names a single id. Views after the failing one are never looked up, so several
    // missing ids come to light one at a time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
