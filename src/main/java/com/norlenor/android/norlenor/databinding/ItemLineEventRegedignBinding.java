/*
 * Wraps an inflated event-row layout whose root is a FrameLayout and keeps direct, typed
 * references to its child views, so callers avoid repeated findViewById calls. Both inflate
 * overloads create the view tree and hand it to bind. bind looks each required id up in a fixed
 * order and builds the object through the private constructor. Any absent id makes bind throw a
 * NullPointerException naming that id, so an instance only exists when every field holds a view.
 * All fields are final and set once, and the class keeps no other state.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.norlenor.android.norlenor.R;

/**
 * Instances come only from bind or the inflate overloads, since the constructor is private.
 */
public final class ItemLineEventRegedignBinding implements ViewBinding {
  /**
   * The view handed to bind and returned by getRoot; it is the same object as eventLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View delimiterView;

  /**
   * Not found by id: bind fills it with the root view itself, so changes to it act on the whole
   * row.
   */
  @NonNull
  public final FrameLayout eventLayout;

  @NonNull
  public final Guideline gRightSpace;

  @NonNull
  public final AppCompatImageView ivFirstTeamFlag;

  @NonNull
  public final AppCompatImageView ivIsSingle;

  @NonNull
  public final AppCompatImageView ivLive;

  @NonNull
  public final AppCompatImageView ivRate;

  @NonNull
  public final AppCompatImageView ivSecondTeamFlag;

  /**
   * Typed as a check box rather than an image view, so it carries a checked state; bind's cast
   * fails if the layout puts a different widget under this id.
   */
  @NonNull
  public final AppCompatCheckBox ivStarRight;

  @NonNull
  public final RecyclerView rvExt;

  @NonNull
  public final ConstraintLayout swipeLayout;

  @NonNull
  public final AppCompatTextView tvAccNum;

  @NonNull
  public final AppCompatTextView tvCurrentTime;

  @NonNull
  public final AppCompatTextView tvDopScore;

  @NonNull
  public final AppCompatTextView tvFirstTeam;

  @NonNull
  public final AppCompatTextView tvRate;

  @NonNull
  public final AppCompatTextView tvSecondTeam;

  @NonNull
  public final View viewColor;

  /**
   * Only reached after every lookup in bind returned a view, which is what makes the NonNull
   * annotations on the fields hold.
   */
  private ItemLineEventRegedignBinding(@NonNull FrameLayout rootView, @NonNull View delimiterView,
      @NonNull FrameLayout eventLayout, @NonNull Guideline gRightSpace,
      @NonNull AppCompatImageView ivFirstTeamFlag, @NonNull AppCompatImageView ivIsSingle,
      @NonNull AppCompatImageView ivLive, @NonNull AppCompatImageView ivRate,
      @NonNull AppCompatImageView ivSecondTeamFlag, @NonNull AppCompatCheckBox ivStarRight,
      @NonNull RecyclerView rvExt, @NonNull ConstraintLayout swipeLayout,
      @NonNull AppCompatTextView tvAccNum, @NonNull AppCompatTextView tvCurrentTime,
      @NonNull AppCompatTextView tvDopScore, @NonNull AppCompatTextView tvFirstTeam,
      @NonNull AppCompatTextView tvRate, @NonNull AppCompatTextView tvSecondTeam,
      @NonNull View viewColor) {
    this.rootView = rootView;
    this.delimiterView = delimiterView;
    this.eventLayout = eventLayout;
    this.gRightSpace = gRightSpace;
    this.ivFirstTeamFlag = ivFirstTeamFlag;
    this.ivIsSingle = ivIsSingle;
    this.ivLive = ivLive;
    this.ivRate = ivRate;
    this.ivSecondTeamFlag = ivSecondTeamFlag;
    this.ivStarRight = ivStarRight;
    this.rvExt = rvExt;
    this.swipeLayout = swipeLayout;
    this.tvAccNum = tvAccNum;
    this.tvCurrentTime = tvCurrentTime;
    this.tvDopScore = tvDopScore;
    this.tvFirstTeam = tvFirstTeam;
    this.tvRate = tvRate;
    this.tvSecondTeam = tvSecondTeam;
    this.viewColor = viewColor;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflated root gets no layout params from a container and is returned
   * detached.
   */
  @NonNull
  public static ItemLineEventRegedignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLineEventRegedignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given so the inflater can build layout params for the root from it. Attachment
    // is false because inflating with attachment would return the parent rather than the row root
    // that bind needs.
    View root = inflater.inflate(R.layout.item_line_event_regedign, parent, false);
    // A true flag requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLineEventRegedignBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing leaves the block with its id.
    int id;
    // The block ends only by return or by break, so code after it runs only when a lookup failed,
    // with id holding the id of the first view not found.
    missingId: {
      id = R.id.delimiterView;
      View delimiterView = rootView.findViewById(id);
      if (delimiterView == null) {
        break missingId;
      }

      // A cast of the root, not a lookup, so id is not updated; a root that is not a FrameLayout
      // throws ClassCastException here instead of the NullPointerException below.
      FrameLayout eventLayout = (FrameLayout) rootView;

      id = R.id.gRightSpace;
      Guideline gRightSpace = (Guideline) rootView.findViewById(id);
      if (gRightSpace == null) {
        break missingId;
      }

      id = R.id.ivFirstTeamFlag;
      AppCompatImageView ivFirstTeamFlag = (AppCompatImageView) rootView.findViewById(id);
      if (ivFirstTeamFlag == null) {
        break missingId;
      }

      id = R.id.ivIsSingle;
      AppCompatImageView ivIsSingle = (AppCompatImageView) rootView.findViewById(id);
      if (ivIsSingle == null) {
        break missingId;
      }

      id = R.id.ivLive;
      AppCompatImageView ivLive = (AppCompatImageView) rootView.findViewById(id);
      if (ivLive == null) {
        break missingId;
      }

      id = R.id.ivRate;
      AppCompatImageView ivRate = (AppCompatImageView) rootView.findViewById(id);
      if (ivRate == null) {
        break missingId;
      }

      id = R.id.ivSecondTeamFlag;
      AppCompatImageView ivSecondTeamFlag = (AppCompatImageView) rootView.findViewById(id);
      if (ivSecondTeamFlag == null) {
        break missingId;
      }

      id = R.id.ivStarRight;
      AppCompatCheckBox ivStarRight = (AppCompatCheckBox) rootView.findViewById(id);
      if (ivStarRight == null) {
        break missingId;
      }

      id = R.id.rvExt;
      RecyclerView rvExt = (RecyclerView) rootView.findViewById(id);
      if (rvExt == null) {
        break missingId;
      }

      id = R.id.swipeLayout;
      ConstraintLayout swipeLayout = (ConstraintLayout) rootView.findViewById(id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.tvAccNum;
      AppCompatTextView tvAccNum = (AppCompatTextView) rootView.findViewById(id);
      if (tvAccNum == null) {
        break missingId;
      }

      id = R.id.tvCurrentTime;
      AppCompatTextView tvCurrentTime = (AppCompatTextView) rootView.findViewById(id);
      if (tvCurrentTime == null) {
        break missingId;
      }

      id = R.id.tvDopScore;
      AppCompatTextView tvDopScore = (AppCompatTextView) rootView.findViewById(id);
      if (tvDopScore == null) {
        break missingId;
      }

      id = R.id.tvFirstTeam;
      AppCompatTextView tvFirstTeam = (AppCompatTextView) rootView.findViewById(id);
      if (tvFirstTeam == null) {
        break missingId;
      }

      id = R.id.tvRate;
      AppCompatTextView tvRate = (AppCompatTextView) rootView.findViewById(id);
      if (tvRate == null) {
        break missingId;
      }

      id = R.id.tvSecondTeam;
      AppCompatTextView tvSecondTeam = (AppCompatTextView) rootView.findViewById(id);
      if (tvSecondTeam == null) {
        break missingId;
      }

      id = R.id.viewColor;
      View viewColor = rootView.findViewById(id);
      if (viewColor == null) {
        break missingId;
      }

      // rootView is cast again for the root field, so rootView and eventLayout end up as the same
      // FrameLayout.
      return new ItemLineEventRegedignBinding((FrameLayout) rootView, delimiterView, eventLayout,
          gRightSpace, ivFirstTeamFlag, ivIsSingle, ivLive, ivRate, ivSecondTeamFlag, ivStarRight,
          rvExt, swipeLayout, tvAccNum, tvCurrentTime, tvDopScore, tvFirstTeam, tvRate,
          tvSecondTeam, viewColor);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message;
    // it throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never get a partly bound object; the
    // message is the fixed prefix followed by that name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
