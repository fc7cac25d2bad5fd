/*
 * Binds the live-event-with-comment item layout to typed fields: inflate loads the layout, adds it
 * to a parent only when asked, and passes the root to bind. bind searches the root's tree ID by ID
 * in a fixed order. It stops at the first ID it cannot find and throws with that ID's resource
 * name; otherwise it builds one holder whose fields stay fixed for its lifetime. The root doubles
 * as eventLayout, and the streams block is wrapped in its own nested binding rather than kept as a
 * bare view.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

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

public final class ItemLiveEventWithCommentBinding implements ViewBinding {
  /**
   * Same object as eventLayout; getRoot returns it typed as FrameLayout so callers get the item's
   * top view without a cast.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View delimiterView;

  /**
   * Not a child lookup: bind casts the root to FrameLayout and stores it here as well as in
   * rootView.
   */
  @NonNull
  public final FrameLayout eventLayout;

  @NonNull
  public final Guideline gRightSpace;

  /**
   * Holds a binding, not a View: bind finds the included block's root by ID and passes it to
   * StreamsBlockLayoutBinding.bind, so the block's own children are reached through this object.
   */
  @NonNull
  public final StreamsBlockLayoutBinding incStreamsBlockLayout;

  @NonNull
  public final AppCompatImageView ivFirstTeam;

  @NonNull
  public final AppCompatImageView ivFirstTeam2;

  @NonNull
  public final AppCompatImageView ivFirstTeamFlag;

  @NonNull
  public final AppCompatImageView ivFirstTeamRedCard;

  /**
   * Named like the image views but typed AppCompatTextView, and bind assigns it from findViewById
   * under that type.
   */
  @NonNull
  public final AppCompatTextView ivFirstTeamRedCardCount;

  @NonNull
  public final AppCompatImageView ivIsSingle;

  @NonNull
  public final AppCompatImageView ivLive;

  @NonNull
  public final AppCompatImageView ivRate;

  @NonNull
  public final AppCompatImageView ivSecondTeam;

  @NonNull
  public final AppCompatImageView ivSecondTeam2;

  @NonNull
  public final AppCompatImageView ivSecondTeamFlag;

  @NonNull
  public final AppCompatImageView ivSecondTeamRedCard;

  @NonNull
  public final AppCompatTextView ivSecondTeamRedCardCount;

  @NonNull
  public final AppCompatCheckBox ivStarRight;

  @NonNull
  public final RecyclerView rvExt;

  @NonNull
  public final LinearLayout scoreLayout;

  @NonNull
  public final LinearLayout scoreLayout2;

  @NonNull
  public final ConstraintLayout swipeLayout;

  @NonNull
  public final AppCompatTextView tvAccNum;

  @NonNull
  public final AppCompatTextView tvComment;

  @NonNull
  public final AppCompatTextView tvCurrentTime;

  @NonNull
  public final AppCompatTextView tvDopScore;

  @NonNull
  public final AppCompatTextView tvEventInfo;

  @NonNull
  public final AppCompatTextView tvFirstTeam;

  @NonNull
  public final ConstraintLayout tvFirstTeamLayout;

  @NonNull
  public final AppCompatTextView tvInfo;

  @NonNull
  public final AppCompatTextView tvRate;

  @NonNull
  public final AppCompatTextView tvScoreTeam;

  @NonNull
  public final AppCompatTextView tvScoreTeam2;

  @NonNull
  public final AppCompatTextView tvSecondTeam;

  @NonNull
  public final ConstraintLayout tvSecondTeamLayout;

  @NonNull
  public final View viewColor;

  /**
   * Private so instances come only from bind, which has already null-checked every argument; the
   * constructor itself only copies references and validates nothing.
   */
  private ItemLiveEventWithCommentBinding(@NonNull FrameLayout rootView,
      @NonNull View delimiterView, @NonNull FrameLayout eventLayout, @NonNull Guideline gRightSpace,
      @NonNull StreamsBlockLayoutBinding incStreamsBlockLayout,
      @NonNull AppCompatImageView ivFirstTeam, @NonNull AppCompatImageView ivFirstTeam2,
      @NonNull AppCompatImageView ivFirstTeamFlag, @NonNull AppCompatImageView ivFirstTeamRedCard,
      @NonNull AppCompatTextView ivFirstTeamRedCardCount, @NonNull AppCompatImageView ivIsSingle,
      @NonNull AppCompatImageView ivLive, @NonNull AppCompatImageView ivRate,
      @NonNull AppCompatImageView ivSecondTeam, @NonNull AppCompatImageView ivSecondTeam2,
      @NonNull AppCompatImageView ivSecondTeamFlag,
      @NonNull AppCompatImageView ivSecondTeamRedCard,
      @NonNull AppCompatTextView ivSecondTeamRedCardCount, @NonNull AppCompatCheckBox ivStarRight,
      @NonNull RecyclerView rvExt, @NonNull LinearLayout scoreLayout,
      @NonNull LinearLayout scoreLayout2, @NonNull ConstraintLayout swipeLayout,
      @NonNull AppCompatTextView tvAccNum, @NonNull AppCompatTextView tvComment,
      @NonNull AppCompatTextView tvCurrentTime, @NonNull AppCompatTextView tvDopScore,
      @NonNull AppCompatTextView tvEventInfo, @NonNull AppCompatTextView tvFirstTeam,
      @NonNull ConstraintLayout tvFirstTeamLayout, @NonNull AppCompatTextView tvInfo,
      @NonNull AppCompatTextView tvRate, @NonNull AppCompatTextView tvScoreTeam,
      @NonNull AppCompatTextView tvScoreTeam2, @NonNull AppCompatTextView tvSecondTeam,
      @NonNull ConstraintLayout tvSecondTeamLayout, @NonNull View viewColor) {
    this.rootView = rootView;
    this.delimiterView = delimiterView;
    this.eventLayout = eventLayout;
    this.gRightSpace = gRightSpace;
    this.incStreamsBlockLayout = incStreamsBlockLayout;
    this.ivFirstTeam = ivFirstTeam;
    this.ivFirstTeam2 = ivFirstTeam2;
    this.ivFirstTeamFlag = ivFirstTeamFlag;
    this.ivFirstTeamRedCard = ivFirstTeamRedCard;
    this.ivFirstTeamRedCardCount = ivFirstTeamRedCardCount;
    this.ivIsSingle = ivIsSingle;
    this.ivLive = ivLive;
    this.ivRate = ivRate;
    this.ivSecondTeam = ivSecondTeam;
    this.ivSecondTeam2 = ivSecondTeam2;
    this.ivSecondTeamFlag = ivSecondTeamFlag;
    this.ivSecondTeamRedCard = ivSecondTeamRedCard;
    this.ivSecondTeamRedCardCount = ivSecondTeamRedCardCount;
    this.ivStarRight = ivStarRight;
    this.rvExt = rvExt;
    this.scoreLayout = scoreLayout;
    this.scoreLayout2 = scoreLayout2;
    this.swipeLayout = swipeLayout;
    this.tvAccNum = tvAccNum;
    this.tvComment = tvComment;
    this.tvCurrentTime = tvCurrentTime;
    this.tvDopScore = tvDopScore;
    this.tvEventInfo = tvEventInfo;
    this.tvFirstTeam = tvFirstTeam;
    this.tvFirstTeamLayout = tvFirstTeamLayout;
    this.tvInfo = tvInfo;
    this.tvRate = tvRate;
    this.tvScoreTeam = tvScoreTeam;
    this.tvScoreTeam2 = tvScoreTeam2;
    this.tvSecondTeam = tvSecondTeam;
    this.tvSecondTeamLayout = tvSecondTeamLayout;
    this.viewColor = viewColor;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveEventWithCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root's layout_ attributes have no container to produce
    // parameters from, and the view is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveEventWithCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given: the parent only lends its
    // layout-parameter type, and attaching happens in the next step, so bind always receives the
    // inflated item root rather than the parent that inflate would otherwise return.
    View root = inflater.inflate(R.layout.item_live_event_with_comment, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; addView puts the item after
      // the parent's existing children.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveEventWithCommentBinding bind(@NonNull View rootView) {
    // id is updated before each lookup so that, after any break out of the labelled block, it
    // still names the view that was not found.
    int id;
    // Leaving this block by break skips the return and lands on the exception below; finishing
    // every lookup returns from inside it, so the code after the block runs only on failure.
    missingId: {
      id = R.id.delimiterView;
      // findViewById searches the root and all its descendants, so a view nested at any depth is
      // found, and if an ID repeats the first match in tree order is returned.
      View delimiterView = rootView.findViewById(id);
      if (delimiterView == null) {
        break missingId;
      }

      // Independent of the lookups around it; a root that is not a FrameLayout throws
      // ClassCastException here, but only once delimiterView has been found.
      FrameLayout eventLayout = (FrameLayout) rootView;

      id = R.id.gRightSpace;
      Guideline gRightSpace = rootView.findViewById(id);
      if (gRightSpace == null) {
        break missingId;
      }

      id = R.id.incStreamsBlockLayout;
      View incStreamsBlockLayout = rootView.findViewById(id);
      if (incStreamsBlockLayout == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind always gets a real view; if that call
      // throws, the exception leaves this method as is, bypassing the missing-view handling below.
      StreamsBlockLayoutBinding binding_incStreamsBlockLayout = StreamsBlockLayoutBinding.bind(incStreamsBlockLayout);

      id = R.id.ivFirstTeam;
      // The generic findViewById takes its type from this variable; a view with this ID but of an
      // unrelated class throws ClassCastException at this assignment rather than being reported as
      // missing.
      AppCompatImageView ivFirstTeam = rootView.findViewById(id);
      if (ivFirstTeam == null) {
        break missingId;
      }

      id = R.id.ivFirstTeam2;
      AppCompatImageView ivFirstTeam2 = rootView.findViewById(id);
      if (ivFirstTeam2 == null) {
        break missingId;
      }

      id = R.id.ivFirstTeamFlag;
      AppCompatImageView ivFirstTeamFlag = rootView.findViewById(id);
      if (ivFirstTeamFlag == null) {
        break missingId;
      }

      id = R.id.ivFirstTeamRedCard;
      AppCompatImageView ivFirstTeamRedCard = rootView.findViewById(id);
      if (ivFirstTeamRedCard == null) {
        break missingId;
      }

      id = R.id.ivFirstTeamRedCardCount;
      AppCompatTextView ivFirstTeamRedCardCount = rootView.findViewById(id);
      if (ivFirstTeamRedCardCount == null) {
        break missingId;
      }

      id = R.id.ivIsSingle;
      AppCompatImageView ivIsSingle = rootView.findViewById(id);
      if (ivIsSingle == null) {
        break missingId;
      }

      id = R.id.ivLive;
      AppCompatImageView ivLive = rootView.findViewById(id);
      if (ivLive == null) {
        // Example of the failure path: if every view up to ivRate exists but ivLive does not, id
        // equals R.id.ivLive at this break, ivRate and every later view are never searched, and
        // the message names ivLive.
        break missingId;
      }

      id = R.id.ivRate;
      AppCompatImageView ivRate = rootView.findViewById(id);
      if (ivRate == null) {
        break missingId;
      }

      id = R.id.ivSecondTeam;
      AppCompatImageView ivSecondTeam = rootView.findViewById(id);
      if (ivSecondTeam == null) {
        break missingId;
      }

      id = R.id.ivSecondTeam2;
      AppCompatImageView ivSecondTeam2 = rootView.findViewById(id);
      if (ivSecondTeam2 == null) {
        break missingId;
      }

      id = R.id.ivSecondTeamFlag;
      AppCompatImageView ivSecondTeamFlag = rootView.findViewById(id);
      if (ivSecondTeamFlag == null) {
        break missingId;
      }

      id = R.id.ivSecondTeamRedCard;
      AppCompatImageView ivSecondTeamRedCard = rootView.findViewById(id);
      if (ivSecondTeamRedCard == null) {
        break missingId;
      }

      id = R.id.ivSecondTeamRedCardCount;
      AppCompatTextView ivSecondTeamRedCardCount = rootView.findViewById(id);
      if (ivSecondTeamRedCardCount == null) {
        break missingId;
      }

      id = R.id.ivStarRight;
      AppCompatCheckBox ivStarRight = rootView.findViewById(id);
      if (ivStarRight == null) {
        break missingId;
      }

      id = R.id.rvExt;
      // Bound as a RecyclerView; this class only looks it up and sets no adapter or layout manager
      // on it.
      RecyclerView rvExt = rootView.findViewById(id);
      if (rvExt == null) {
        break missingId;
      }

      id = R.id.scoreLayout;
      LinearLayout scoreLayout = rootView.findViewById(id);
      if (scoreLayout == null) {
        break missingId;
      }

      id = R.id.scoreLayout2;
      LinearLayout scoreLayout2 = rootView.findViewById(id);
      if (scoreLayout2 == null) {
        break missingId;
      }

      id = R.id.swipeLayout;
      ConstraintLayout swipeLayout = rootView.findViewById(id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.tvAccNum;
      AppCompatTextView tvAccNum = rootView.findViewById(id);
      if (tvAccNum == null) {
        break missingId;
      }

      id = R.id.tvComment;
      AppCompatTextView tvComment = rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tvCurrentTime;
      AppCompatTextView tvCurrentTime = rootView.findViewById(id);
      if (tvCurrentTime == null) {
        break missingId;
      }

      id = R.id.tvDopScore;
      AppCompatTextView tvDopScore = rootView.findViewById(id);
      if (tvDopScore == null) {
        break missingId;
      }

      id = R.id.tvEventInfo;
      AppCompatTextView tvEventInfo = rootView.findViewById(id);
      if (tvEventInfo == null) {
        break missingId;
      }

      id = R.id.tvFirstTeam;
      AppCompatTextView tvFirstTeam = rootView.findViewById(id);
      if (tvFirstTeam == null) {
        break missingId;
      }

      id = R.id.tvFirstTeamLayout;
      // Though prefixed like the text views, this ID is resolved as a ConstraintLayout, as are
      // tvSecondTeamLayout and swipeLayout; any subclass of ConstraintLayout satisfies the
      // assignment.
      ConstraintLayout tvFirstTeamLayout = rootView.findViewById(id);
      if (tvFirstTeamLayout == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      AppCompatTextView tvInfo = rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvRate;
      AppCompatTextView tvRate = rootView.findViewById(id);
      if (tvRate == null) {
        break missingId;
      }

      id = R.id.tvScoreTeam;
      AppCompatTextView tvScoreTeam = rootView.findViewById(id);
      if (tvScoreTeam == null) {
        break missingId;
      }

      id = R.id.tvScoreTeam2;
      AppCompatTextView tvScoreTeam2 = rootView.findViewById(id);
      if (tvScoreTeam2 == null) {
        break missingId;
      }

      id = R.id.tvSecondTeam;
      AppCompatTextView tvSecondTeam = rootView.findViewById(id);
      if (tvSecondTeam == null) {
        break missingId;
      }

      id = R.id.tvSecondTeamLayout;
      ConstraintLayout tvSecondTeamLayout = rootView.findViewById(id);
      if (tvSecondTeamLayout == null) {
        break missingId;
      }

      id = R.id.viewColor;
      // Kept as a plain View, so a widget of any class with this ID is accepted without a cast
      // failure.
      View viewColor = rootView.findViewById(id);
      if (viewColor == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so each non-null field is truly non-null; the
      // root is passed twice, once as rootView and once as eventLayout.
      return new ItemLiveEventWithCommentBinding((FrameLayout) rootView, delimiterView, eventLayout,
          gRightSpace, binding_incStreamsBlockLayout, ivFirstTeam, ivFirstTeam2, ivFirstTeamFlag,
          ivFirstTeamRedCard, ivFirstTeamRedCardCount, ivIsSingle, ivLive, ivRate, ivSecondTeam,
          ivSecondTeam2, ivSecondTeamFlag, ivSecondTeamRedCard, ivSecondTeamRedCardCount, ivStarRight,
          rvExt, scoreLayout, scoreLayout2, swipeLayout, tvAccNum, tvComment, tvCurrentTime,
          tvDopScore, tvEventInfo, tvFirstTeam, tvFirstTeamLayout, tvInfo, tvRate, tvScoreTeam,
          tvScoreTeam2, tvSecondTeam, tvSecondTeamLayout, viewColor);
    }
    // getResourceName maps the ID left in id to its full package:type/entry name, and throws
    // Resources.NotFoundException if that ID has no entry in the root's resources.
    String resourceName = rootView.getResources().getResourceName(id);
    // A missing required view is signalled with NullPointerException, carrying the resource name
    // so the absent layout entry can be located.
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
