/*
 * Holds typed references to the views of the item_live_dep_event_with_comment layout, whose root
 * is a FrameLayout. Both inflate overloads build the view tree from that layout and pass its root
 * to bind. bind finds each required child by id and creates the holder through the private
 * constructor. bind can also be called directly on a view that is already inflated. Each reference
 * is found once, so callers read fields instead of repeating id lookups, and a layout that lacks a
 * required id fails at once in bind with a NullPointerException naming that id.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlenor.android.norlenor.R;
import com.norlenor.android.norlenor.base.utils.translate.translatableView.TranslatableTextView;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot; every field is final
 * and set once in the constructor.
 */
public final class ItemLiveDepEventWithCommentBinding implements ViewBinding {
  /**
   * The inflated root; eventLayout holds this same FrameLayout object.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field can be marked NonNull because bind reaches the constructor only after every
   * lookup has returned a view.
   */
  @NonNull
  public final View delimiterView;

  @NonNull
  public final FrameLayout eventLayout;

  @NonNull
  public final Guideline gRightSpace;

  @NonNull
  public final AppCompatImageView ivFirstTeam;

  @NonNull
  public final AppCompatImageView ivFirstTeam2;

  @NonNull
  public final AppCompatImageView ivFreeBet;

  @NonNull
  public final AppCompatImageView ivIsSingle;

  @NonNull
  public final AppCompatImageView ivRate;

  @NonNull
  public final AppCompatImageView ivSecondTeam;

  @NonNull
  public final AppCompatImageView ivSecondTeam2;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RecyclerView rvExt;

  @NonNull
  public final LinearLayout scoreLayout;

  @NonNull
  public final LinearLayout scoreLayout2;

  @NonNull
  public final ConstraintLayout swipeLayout;

  @NonNull
  public final TranslatableTextView tvComment;

  @NonNull
  public final TranslatableTextView tvDopScore;

  @NonNull
  public final TranslatableTextView tvEventInfo;

  @NonNull
  public final TranslatableTextView tvRate;

  @NonNull
  public final TranslatableTextView tvScoreTeam;

  @NonNull
  public final TranslatableTextView tvScoreTeam2;

  @NonNull
  public final TranslatableTextView tvStatName;

  @NonNull
  public final View viewColor;

  /**
   * Private, so bind is the only way to create an instance; the parameter order must match the
   * argument order in the call at the end of bind.
   */
  private ItemLiveDepEventWithCommentBinding(@NonNull FrameLayout rootView,
      @NonNull View delimiterView, @NonNull FrameLayout eventLayout,
      @NonNull Guideline gRightSpace, @NonNull AppCompatImageView ivFirstTeam,
      @NonNull AppCompatImageView ivFirstTeam2, @NonNull AppCompatImageView ivFreeBet,
      @NonNull AppCompatImageView ivIsSingle, @NonNull AppCompatImageView ivRate,
      @NonNull AppCompatImageView ivSecondTeam, @NonNull AppCompatImageView ivSecondTeam2,
      @NonNull LinearLayout linearLayout, @NonNull RecyclerView rvExt,
      @NonNull LinearLayout scoreLayout, @NonNull LinearLayout scoreLayout2,
      @NonNull ConstraintLayout swipeLayout, @NonNull TranslatableTextView tvComment,
      @NonNull TranslatableTextView tvDopScore, @NonNull TranslatableTextView tvEventInfo,
      @NonNull TranslatableTextView tvRate, @NonNull TranslatableTextView tvScoreTeam,
      @NonNull TranslatableTextView tvScoreTeam2, @NonNull TranslatableTextView tvStatName,
      @NonNull View viewColor) {
    this.rootView = rootView;
    this.delimiterView = delimiterView;
    this.eventLayout = eventLayout;
    this.gRightSpace = gRightSpace;
    this.ivFirstTeam = ivFirstTeam;
    this.ivFirstTeam2 = ivFirstTeam2;
    this.ivFreeBet = ivFreeBet;
    this.ivIsSingle = ivIsSingle;
    this.ivRate = ivRate;
    this.ivSecondTeam = ivSecondTeam;
    this.ivSecondTeam2 = ivSecondTeam2;
    this.linearLayout = linearLayout;
    this.rvExt = rvExt;
    this.scoreLayout = scoreLayout;
    this.scoreLayout2 = scoreLayout2;
    this.swipeLayout = swipeLayout;
    this.tvComment = tvComment;
    this.tvDopScore = tvDopScore;
    this.tvEventInfo = tvEventInfo;
    this.tvRate = tvRate;
    this.tvScoreTeam = tvScoreTeam;
    this.tvScoreTeam2 = tvScoreTeam2;
    this.tvStatName = tvStatName;
    this.viewColor = viewColor;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same object as eventLayout.
    return rootView;
  }

  @NonNull
  public static ItemLiveDepEventWithCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is inflated without layout params from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveDepEventWithCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; a given parent only supplies layout params for the root.
    // Attaching is done separately below because LayoutInflater returns the parent, not the layout
    // root, when it attaches, and bind needs the layout root.
    View root = inflater.inflate(R.layout.item_live_dep_event_with_comment, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, since addView is called
    // on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveDepEventWithCommentBinding bind(@NonNull View rootView) {
    // Always holds the id of the lookup in progress, so after a break it names the first missing
    // view in the order below.
    int id;
    // Labeled block: any break skips the constructor call and falls through to the error after the
    // block.
    missingId: {
      id = R.id.delimiterView;
      View delimiterView = ViewBindings.findChildViewById(rootView, id);
      if (delimiterView == null) {
        break missingId;
      }

      // The root itself serves as eventLayout, so it is cast instead of looked up and needs no
      // null check; a root that is not a FrameLayout throws ClassCastException here.
      FrameLayout eventLayout = (FrameLayout) rootView;

      id = R.id.gRightSpace;
      // findChildViewById is generic, so assigning its result casts it to the declared type; a
      // view with this id but another class throws ClassCastException instead of breaking to the
      // missing-id error.
      Guideline gRightSpace = ViewBindings.findChildViewById(rootView, id);
      if (gRightSpace == null) {
        break missingId;
      }

      id = R.id.ivFirstTeam;
      AppCompatImageView ivFirstTeam = ViewBindings.findChildViewById(rootView, id);
      if (ivFirstTeam == null) {
        break missingId;
      }

      id = R.id.ivFirstTeam2;
      AppCompatImageView ivFirstTeam2 = ViewBindings.findChildViewById(rootView, id);
      if (ivFirstTeam2 == null) {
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

      id = R.id.ivRate;
      AppCompatImageView ivRate = ViewBindings.findChildViewById(rootView, id);
      if (ivRate == null) {
        break missingId;
      }

      id = R.id.ivSecondTeam;
      AppCompatImageView ivSecondTeam = ViewBindings.findChildViewById(rootView, id);
      if (ivSecondTeam == null) {
        break missingId;
      }

      id = R.id.ivSecondTeam2;
      AppCompatImageView ivSecondTeam2 = ViewBindings.findChildViewById(rootView, id);
      if (ivSecondTeam2 == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.rvExt;
      RecyclerView rvExt = ViewBindings.findChildViewById(rootView, id);
      if (rvExt == null) {
        break missingId;
      }

      id = R.id.scoreLayout;
      LinearLayout scoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (scoreLayout == null) {
        break missingId;
      }

      id = R.id.scoreLayout2;
      LinearLayout scoreLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (scoreLayout2 == null) {
        break missingId;
      }

      id = R.id.swipeLayout;
      ConstraintLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.tvComment;
      TranslatableTextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tvDopScore;
      TranslatableTextView tvDopScore = ViewBindings.findChildViewById(rootView, id);
      if (tvDopScore == null) {
        break missingId;
      }

      id = R.id.tvEventInfo;
      TranslatableTextView tvEventInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvEventInfo == null) {
        break missingId;
      }

      id = R.id.tvRate;
      TranslatableTextView tvRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      id = R.id.tvScoreTeam;
      TranslatableTextView tvScoreTeam = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreTeam == null) {
        break missingId;
      }

      id = R.id.tvScoreTeam2;
      TranslatableTextView tvScoreTeam2 = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreTeam2 == null) {
        break missingId;
      }

      id = R.id.tvStatName;
      TranslatableTextView tvStatName = ViewBindings.findChildViewById(rootView, id);
      if (tvStatName == null) {
        break missingId;
      }

      id = R.id.viewColor;
      View viewColor = ViewBindings.findChildViewById(rootView, id);
      if (viewColor == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView argument, so rootView and eventLayout are
      // the same object.
      return new ItemLiveDepEventWithCommentBinding((FrameLayout) rootView, delimiterView,
          eventLayout, gRightSpace, ivFirstTeam, ivFirstTeam2, ivFreeBet, ivIsSingle, ivRate,
          ivSecondTeam, ivSecondTeam2, linearLayout, rvExt, scoreLayout, scoreLayout2, swipeLayout,
          tvComment, tvDopScore, tvEventInfo, tvRate, tvScoreTeam, tvScoreTeam2, tvStatName,
          viewColor);
    }
    // Example: if the layout lacks rvExt, every lookup through linearLayout succeeds, the rvExt
    // check breaks with id still equal to R.id.rvExt, and getResourceName turns that id into a
    // name in the package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers are not forced to catch it; it is thrown only when the
    // layout and this class disagree on a required id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
