/*
 * Binds the many views of one event row into typed fields: translatable text views, image views, a
 * RecyclerView, a FrameLayout, plain Views, two nested ConstraintLayouts, and the guidelines and
 * barriers that position them. Both inflate methods feed bind. bind looks up thirty-six children
 * one by one in field order and builds the binding only if every one is present. The first missing
 * child ends the walk with a NullPointerException naming its id. The root is exposed twice,
 * through getRoot and through eventLayout, because it is cast rather than looked up.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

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
 * Fields are final and assigned once. bind is the only caller of the private constructor, so none
 * of them is null once a binding exists.
 */
public final class NewTableTypeEventItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The three Barrier fields and the two Guideline fields draw nothing, yet bind requires each of
   * them like any other child.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Barrier barrier2;

  @NonNull
  public final View delimiterViewBottom;

  @NonNull
  public final View delimiterViewVertical;

  @NonNull
  public final View delimiterViewVertical1;

  @NonNull
  public final View delimiterViewVerticalFavouriteContainer;

  /**
   * depEventsView, eventClickView and the delimiter fields are typed only as View, so a caller
   * needs a cast to use anything beyond the View API.
   */
  @NonNull
  public final View depEventsView;

  @NonNull
  public final View eventClickView;

  /**
   * Holds the same object as rootView. bind assigns it from the cast root instead of from a child
   * lookup.
   */
  @NonNull
  public final ConstraintLayout eventLayout;

  @NonNull
  public final FrameLayout favouriteContainer;

  @NonNull
  public final AppCompatImageView favouriteImageView;

  @NonNull
  public final Guideline glLeftSide;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Barrier horizontalBarrierTime;

  @NonNull
  public final AppCompatImageView ivDepEvents;

  @NonNull
  public final AppCompatImageView ivFirstTeam;

  @NonNull
  public final AppCompatImageView ivFirstTeamRedCard;

  @NonNull
  public final AppCompatImageView ivFreeBet;

  @NonNull
  public final AppCompatImageView ivIsSingle;

  /**
   * Typed as View, unlike the other iv fields, so image-specific calls need a cast, and bind
   * accepts any view class under this id.
   */
  @NonNull
  public final View ivLive;

  @NonNull
  public final AppCompatImageView ivSecondTeam;

  @NonNull
  public final AppCompatImageView ivSecondTeamRedCard;

  @NonNull
  public final AppCompatImageView ivVideo;

  /**
   * The nested RecyclerView is only located here. Its adapter and layout manager are left to the
   * caller.
   */
  @NonNull
  public final RecyclerView rvExt;

  @NonNull
  public final TranslatableTextView tvAccNum;

  @NonNull
  public final TranslatableTextView tvComment;

  @NonNull
  public final TranslatableTextView tvDepEvents;

  @NonNull
  public final TranslatableTextView tvEventInfo;

  @NonNull
  public final TranslatableTextView tvFirstTeam;

  /**
   * tvFirstTeamLayout and tvSecondTeamLayout are ConstraintLayout containers despite their tv
   * prefix, so text calls on them do not compile.
   */
  @NonNull
  public final ConstraintLayout tvFirstTeamLayout;

  @NonNull
  public final TranslatableTextView tvScoreTeam1;

  @NonNull
  public final TranslatableTextView tvScoreTeam1Dop;

  @NonNull
  public final TranslatableTextView tvScoreTeam2;

  @NonNull
  public final TranslatableTextView tvScoreTeam2Dop;

  @NonNull
  public final TranslatableTextView tvSecondTeam;

  @NonNull
  public final ConstraintLayout tvSecondTeamLayout;

  @NonNull
  public final TranslatableTextView tvTime;

  /**
   * Takes rootView plus 37 views by position. Many neighbours share a type, so swapping, for
   * example, tvScoreTeam1 and tvScoreTeam2 would compile and quietly bind each field to the
   * other's view.
   */
  private NewTableTypeEventItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull Barrier barrier2, @NonNull View delimiterViewBottom,
      @NonNull View delimiterViewVertical, @NonNull View delimiterViewVertical1,
      @NonNull View delimiterViewVerticalFavouriteContainer, @NonNull View depEventsView,
      @NonNull View eventClickView, @NonNull ConstraintLayout eventLayout,
      @NonNull FrameLayout favouriteContainer, @NonNull AppCompatImageView favouriteImageView,
      @NonNull Guideline glLeftSide, @NonNull Guideline guideline,
      @NonNull Barrier horizontalBarrierTime, @NonNull AppCompatImageView ivDepEvents,
      @NonNull AppCompatImageView ivFirstTeam, @NonNull AppCompatImageView ivFirstTeamRedCard,
      @NonNull AppCompatImageView ivFreeBet, @NonNull AppCompatImageView ivIsSingle,
      @NonNull View ivLive, @NonNull AppCompatImageView ivSecondTeam,
      @NonNull AppCompatImageView ivSecondTeamRedCard, @NonNull AppCompatImageView ivVideo,
      @NonNull RecyclerView rvExt, @NonNull TranslatableTextView tvAccNum,
      @NonNull TranslatableTextView tvComment, @NonNull TranslatableTextView tvDepEvents,
      @NonNull TranslatableTextView tvEventInfo, @NonNull TranslatableTextView tvFirstTeam,
      @NonNull ConstraintLayout tvFirstTeamLayout, @NonNull TranslatableTextView tvScoreTeam1,
      @NonNull TranslatableTextView tvScoreTeam1Dop, @NonNull TranslatableTextView tvScoreTeam2,
      @NonNull TranslatableTextView tvScoreTeam2Dop, @NonNull TranslatableTextView tvSecondTeam,
      @NonNull ConstraintLayout tvSecondTeamLayout, @NonNull TranslatableTextView tvTime) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.barrier2 = barrier2;
    this.delimiterViewBottom = delimiterViewBottom;
    this.delimiterViewVertical = delimiterViewVertical;
    this.delimiterViewVertical1 = delimiterViewVertical1;
    this.delimiterViewVerticalFavouriteContainer = delimiterViewVerticalFavouriteContainer;
    this.depEventsView = depEventsView;
    this.eventClickView = eventClickView;
    this.eventLayout = eventLayout;
    this.favouriteContainer = favouriteContainer;
    this.favouriteImageView = favouriteImageView;
    this.glLeftSide = glLeftSide;
    this.guideline = guideline;
    this.horizontalBarrierTime = horizontalBarrierTime;
    this.ivDepEvents = ivDepEvents;
    this.ivFirstTeam = ivFirstTeam;
    this.ivFirstTeamRedCard = ivFirstTeamRedCard;
    this.ivFreeBet = ivFreeBet;
    this.ivIsSingle = ivIsSingle;
    this.ivLive = ivLive;
    this.ivSecondTeam = ivSecondTeam;
    this.ivSecondTeamRedCard = ivSecondTeamRedCard;
    this.ivVideo = ivVideo;
    this.rvExt = rvExt;
    this.tvAccNum = tvAccNum;
    this.tvComment = tvComment;
    this.tvDepEvents = tvDepEvents;
    this.tvEventInfo = tvEventInfo;
    this.tvFirstTeam = tvFirstTeam;
    this.tvFirstTeamLayout = tvFirstTeamLayout;
    this.tvScoreTeam1 = tvScoreTeam1;
    this.tvScoreTeam1Dop = tvScoreTeam1Dop;
    this.tvScoreTeam2 = tvScoreTeam2;
    this.tvScoreTeam2Dop = tvScoreTeam2Dop;
    this.tvSecondTeam = tvSecondTeam;
    this.tvSecondTeamLayout = tvSecondTeamLayout;
    this.tvTime = tvTime;
  }

  /**
   * The returned object is the same one held in eventLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the row root gets no parent-derived layout params and is not
   * attached.
   */
  @NonNull
  public static NewTableTypeEventItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent serves only to build layout params. The explicit addView attaches the root when asked,
   * and that needs a non-null parent.
   */
  @NonNull
  public static NewTableTypeEventItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.new_table_type_event_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewTableTypeEventItemBinding bind(@NonNull View rootView) {
    // id always holds the id of the last looked-up view, so a missing one can be reported.
    int id;
    // A break from any of the 36 checks jumps past the return, so reaching the lines after this
    // block means a lookup returned null.
    missingId: {
      id = R.id.barrier;
      // The lookup searches the descendants of rootView through its children. A view found under
      // this id but of another class throws ClassCastException here rather than being reported
      // missing.
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.barrier2;
      Barrier barrier2 = ViewBindings.findChildViewById(rootView, id);
      if (barrier2 == null) {
        break missingId;
      }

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

      id = R.id.delimiterViewVerticalFavouriteContainer;
      View delimiterViewVerticalFavouriteContainer = ViewBindings.findChildViewById(rootView, id);
      if (delimiterViewVerticalFavouriteContainer == null) {
        break missingId;
      }

      id = R.id.depEventsView;
      View depEventsView = ViewBindings.findChildViewById(rootView, id);
      if (depEventsView == null) {
        break missingId;
      }

      id = R.id.eventClickView;
      View eventClickView = ViewBindings.findChildViewById(rootView, id);
      if (eventClickView == null) {
        break missingId;
      }

      // Done after eight lookups. A root that is not a ConstraintLayout fails here with
      // ClassCastException if those eight succeed; if one of them is missing, the
      // NullPointerException for that id is thrown instead.
      ConstraintLayout eventLayout = (ConstraintLayout) rootView;

      id = R.id.favouriteContainer;
      FrameLayout favouriteContainer = ViewBindings.findChildViewById(rootView, id);
      if (favouriteContainer == null) {
        break missingId;
      }

      id = R.id.favouriteImageView;
      AppCompatImageView favouriteImageView = ViewBindings.findChildViewById(rootView, id);
      if (favouriteImageView == null) {
        break missingId;
      }

      id = R.id.glLeftSide;
      Guideline glLeftSide = ViewBindings.findChildViewById(rootView, id);
      if (glLeftSide == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.horizontalBarrierTime;
      Barrier horizontalBarrierTime = ViewBindings.findChildViewById(rootView, id);
      if (horizontalBarrierTime == null) {
        break missingId;
      }

      id = R.id.ivDepEvents;
      AppCompatImageView ivDepEvents = ViewBindings.findChildViewById(rootView, id);
      if (ivDepEvents == null) {
        break missingId;
      }

      id = R.id.ivFirstTeam;
      AppCompatImageView ivFirstTeam = ViewBindings.findChildViewById(rootView, id);
      if (ivFirstTeam == null) {
        break missingId;
      }

      id = R.id.ivFirstTeamRedCard;
      AppCompatImageView ivFirstTeamRedCard = ViewBindings.findChildViewById(rootView, id);
      if (ivFirstTeamRedCard == null) {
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

      // Assigned to a plain View, so the class check at this assignment accepts any view under
      // this id.
      id = R.id.ivLive;
      View ivLive = ViewBindings.findChildViewById(rootView, id);
      if (ivLive == null) {
        break missingId;
      }

      id = R.id.ivSecondTeam;
      AppCompatImageView ivSecondTeam = ViewBindings.findChildViewById(rootView, id);
      if (ivSecondTeam == null) {
        break missingId;
      }

      id = R.id.ivSecondTeamRedCard;
      AppCompatImageView ivSecondTeamRedCard = ViewBindings.findChildViewById(rootView, id);
      if (ivSecondTeamRedCard == null) {
        break missingId;
      }

      id = R.id.ivVideo;
      AppCompatImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      // Only presence is checked here; no adapter, layout manager or items are set.
      id = R.id.rvExt;
      RecyclerView rvExt = ViewBindings.findChildViewById(rootView, id);
      if (rvExt == null) {
        break missingId;
      }

      id = R.id.tvAccNum;
      TranslatableTextView tvAccNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAccNum == null) {
        break missingId;
      }

      id = R.id.tvComment;
      TranslatableTextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tvDepEvents;
      TranslatableTextView tvDepEvents = ViewBindings.findChildViewById(rootView, id);
      if (tvDepEvents == null) {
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

      // This nested ConstraintLayout is found through the same descendant search. Its own
      // children, such as the text views that follow, are reachable from rootView as well.
      id = R.id.tvFirstTeamLayout;
      ConstraintLayout tvFirstTeamLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstTeamLayout == null) {
        break missingId;
      }

      id = R.id.tvScoreTeam1;
      TranslatableTextView tvScoreTeam1 = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreTeam1 == null) {
        break missingId;
      }

      id = R.id.tvScoreTeam1Dop;
      TranslatableTextView tvScoreTeam1Dop = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreTeam1Dop == null) {
        break missingId;
      }

      id = R.id.tvScoreTeam2;
      TranslatableTextView tvScoreTeam2 = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreTeam2 == null) {
        break missingId;
      }

      id = R.id.tvScoreTeam2Dop;
      TranslatableTextView tvScoreTeam2Dop = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreTeam2Dop == null) {
        break missingId;
      }

      id = R.id.tvSecondTeam;
      TranslatableTextView tvSecondTeam = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondTeam == null) {
        break missingId;
      }

      id = R.id.tvSecondTeamLayout;
      ConstraintLayout tvSecondTeamLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondTeamLayout == null) {
        break missingId;
      }

      // tvTime is the last lookup, so its failure is reported only when all 35 earlier views were
      // found.
      id = R.id.tvTime;
      TranslatableTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Arguments follow constructor order exactly. eventLayout and the cast rootView are the same
      // object, so the binding stores that view twice.
      return new NewTableTypeEventItemBinding((ConstraintLayout) rootView, barrier, barrier2,
          delimiterViewBottom, delimiterViewVertical, delimiterViewVertical1,
          delimiterViewVerticalFavouriteContainer, depEventsView, eventClickView, eventLayout,
          favouriteContainer, favouriteImageView, glLeftSide, guideline, horizontalBarrierTime,
          ivDepEvents, ivFirstTeam, ivFirstTeamRedCard, ivFreeBet, ivIsSingle, ivLive, ivSecondTeam,
          ivSecondTeamRedCard, ivVideo, rvExt, tvAccNum, tvComment, tvDepEvents, tvEventInfo,
          tvFirstTeam, tvFirstTeamLayout, tvScoreTeam1, tvScoreTeam1Dop, tvScoreTeam2,
          tvScoreTeam2Dop, tvSecondTeam, tvSecondTeamLayout, tvTime);
    }
    // For example, if every view up to tvSecondTeam is found but tvSecondTeamLayout is not, id
    // still holds R.id.tvSecondTeamLayout. The 34 views already found are dropped, tvTime is never
    // looked up, and the message names only tvSecondTeamLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
