/*
 * Connects the views of the item_live_event_with_comment_r layout to typed final fields, so
 * callers reach each child without repeated lookups. An instance comes either from inflate, which
 * inflates the layout and passes its root to bind, or from bind called on a root that is already
 * inflated. The private constructor only stores the references it is given. bind resolves every
 * required child by id and throws a NullPointerException naming the first id it cannot find, so a
 * returned binding never holds a null field. getRoot exposes the root ConstraintLayout, which is
 * the same object held in eventLayout.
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
 * Implements ViewBinding, whose only required member is getRoot. Every public field is final and
 * set once by the constructor, so a binding always refers to the views of a single inflated item.
 */
public final class ItemLiveEventWithCommentRBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot. bind fills it with the same instance that it
   * stores in eventLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * ConstraintLayout Barrier helpers draw nothing themselves. They take a position from the edges
   * of the views they reference and let other views constrain against it.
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

  @NonNull
  public final View depEventsView;

  @NonNull
  public final View eventClickView;

  /**
   * This is not a separate child lookup. bind casts the root itself into this field, so changes
   * made through eventLayout affect the whole item.
   */
  @NonNull
  public final ConstraintLayout eventLayout;

  @NonNull
  public final FrameLayout favouriteContainer;

  @NonNull
  public final AppCompatImageView favouriteImageView;

  @NonNull
  public final View guideLineViewVertical;

  /**
   * A ConstraintLayout Guideline is an invisible helper that other views in the item attach their
   * constraints to.
   */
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

  /**
   * Although the name has the iv prefix, the type is TranslatableTextView, so callers set text on
   * it rather than an image; ivSecondTeamRedCardCount below is the same.
   */
  @NonNull
  public final TranslatableTextView ivFirstTeamRedCardCount;

  @NonNull
  public final AppCompatImageView ivIsSingle;

  /**
   * Typed only as View, so anything beyond plain View methods needs a cast.
   */
  @NonNull
  public final View ivLive;

  @NonNull
  public final AppCompatImageView ivSecondTeam;

  @NonNull
  public final AppCompatImageView ivSecondTeamRedCard;

  @NonNull
  public final TranslatableTextView ivSecondTeamRedCardCount;

  @NonNull
  public final AppCompatImageView ivVideo;

  /**
   * A RecyclerView nested inside the item. It shows no rows until the caller gives it a layout
   * manager and an adapter.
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
   * Although the name has the tv prefix, this is a ConstraintLayout container, as is
   * tvSecondTeamLayout.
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
   * Only bind calls this constructor. Many parameters share a type, such as View or
   * TranslatableTextView, so if two of them are swapped at the call site the code still compiles
   * but wires the wrong view into a field.
   */
  private ItemLiveEventWithCommentRBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull Barrier barrier2, @NonNull View delimiterViewBottom, @NonNull View delimiterViewVertical,
      @NonNull View delimiterViewVertical1, @NonNull View delimiterViewVerticalFavouriteContainer,
      @NonNull View depEventsView, @NonNull View eventClickView,
      @NonNull ConstraintLayout eventLayout, @NonNull FrameLayout favouriteContainer,
      @NonNull AppCompatImageView favouriteImageView, @NonNull View guideLineViewVertical,
      @NonNull Guideline guideline, @NonNull Barrier horizontalBarrierTime,
      @NonNull AppCompatImageView ivDepEvents, @NonNull AppCompatImageView ivFirstTeam,
      @NonNull AppCompatImageView ivFirstTeamRedCard,
      @NonNull TranslatableTextView ivFirstTeamRedCardCount,
      @NonNull AppCompatImageView ivIsSingle, @NonNull View ivLive,
      @NonNull AppCompatImageView ivSecondTeam, @NonNull AppCompatImageView ivSecondTeamRedCard,
      @NonNull TranslatableTextView ivSecondTeamRedCardCount, @NonNull AppCompatImageView ivVideo,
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
    this.guideLineViewVertical = guideLineViewVertical;
    this.guideline = guideline;
    this.horizontalBarrierTime = horizontalBarrierTime;
    this.ivDepEvents = ivDepEvents;
    this.ivFirstTeam = ivFirstTeam;
    this.ivFirstTeamRedCard = ivFirstTeamRedCard;
    this.ivFirstTeamRedCardCount = ivFirstTeamRedCardCount;
    this.ivIsSingle = ivIsSingle;
    this.ivLive = ivLive;
    this.ivSecondTeam = ivSecondTeam;
    this.ivSecondTeamRedCard = ivSecondTeamRedCard;
    this.ivSecondTeamRedCardCount = ivSecondTeamRedCardCount;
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
   * Returns the stored root. In a RecyclerView adapter, this is the view to hand to the
   * ViewHolder.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given here, so the layout_ attributes on the XML root are not resolved against
   * any container, and the caller must attach the returned root itself.
   */
  @NonNull
  public static ItemLiveEventWithCommentRBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveEventWithCommentRBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater never attaches anything and returns the layout's own root.
    // If it attached, inflate would return the parent instead, and bind would then cast and search
    // the parent rather than the item.
    View root = inflater.inflate(R.layout.item_live_event_with_comment_r, parent, false);
    // If attachToParent is true with a null parent, addView throws a NullPointerException.
    // RecyclerView adapters should pass false, because RecyclerView adds item views itself.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveEventWithCommentRBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block with its id for the error message.
    int id;
    // Each lookup assigns id before it searches, so every break leaves this block with the id that
    // failed. The statements after the block run only on a failure.
    missingId: {
      // For example, if barrier is found but barrier2 is not, the break happens with id equal to
      // R.id.barrier2. Later ids are never checked, so the message names barrier2 only, even when
      // more views are missing.
      id = R.id.barrier;
      // findChildViewById returns null when no descendant has this id. Its result is assigned
      // through a generic unchecked cast, so a view of the wrong class under this id throws a
      // ClassCastException here instead of the missing-view error.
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

      // No lookup is done for eventLayout: it is the root itself. This cast throws a
      // ClassCastException if the layout's root is not a ConstraintLayout.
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

      id = R.id.guideLineViewVertical;
      View guideLineViewVertical = ViewBindings.findChildViewById(rootView, id);
      if (guideLineViewVertical == null) {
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

      id = R.id.ivFirstTeamRedCardCount;
      TranslatableTextView ivFirstTeamRedCardCount = ViewBindings.findChildViewById(rootView, id);
      if (ivFirstTeamRedCardCount == null) {
        break missingId;
      }

      id = R.id.ivIsSingle;
      AppCompatImageView ivIsSingle = ViewBindings.findChildViewById(rootView, id);
      if (ivIsSingle == null) {
        break missingId;
      }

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

      id = R.id.ivSecondTeamRedCardCount;
      TranslatableTextView ivSecondTeamRedCardCount = ViewBindings.findChildViewById(rootView, id);
      if (ivSecondTeamRedCardCount == null) {
        break missingId;
      }

      id = R.id.ivVideo;
      AppCompatImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      // Views are checked in the order of the constructor's parameters, so the order of these
      // blocks decides which missing id gets reported first.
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

      id = R.id.tvTime;
      TranslatableTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // This is reached only after all lookups succeed, so no argument can be null. The root is
      // cast again for the rootView parameter, which makes rootView and eventLayout the same
      // object.
      return new ItemLiveEventWithCommentRBinding((ConstraintLayout) rootView, barrier, barrier2,
          delimiterViewBottom, delimiterViewVertical, delimiterViewVertical1,
          delimiterViewVerticalFavouriteContainer, depEventsView, eventClickView,
          eventLayout, favouriteContainer, favouriteImageView, guideLineViewVertical,
          guideline, horizontalBarrierTime, ivDepEvents, ivFirstTeam, ivFirstTeamRedCard,
          ivFirstTeamRedCardCount, ivIsSingle, ivLive, ivSecondTeam, ivSecondTeamRedCard,
          ivSecondTeamRedCardCount, ivVideo, rvExt, tvAccNum, tvComment, tvDepEvents,
          tvEventInfo, tvFirstTeam, tvFirstTeamLayout, tvScoreTeam1, tvScoreTeam1Dop,
          tvScoreTeam2, tvScoreTeam2Dop, tvSecondTeam, tvSecondTeamLayout, tvTime);
    }
    // This is reached only through a break. getResourceName turns the numeric id into its
    // package:id/name form, for example ending in id/tvTime when the last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception makes a layout that lacks a view fail when the item is first bound, instead of
    // returning a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
