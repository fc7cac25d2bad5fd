/*
 * Connects the views of the new_list_type_event_item layout to typed, final fields, so callers
 * reach each child without repeated lookups. Creation goes through inflate, which inflates the
 * layout and optionally attaches it, and then bind. bind resolves every child id in a fixed order
 * under the root and hands the results to the private constructor. bind fails fast: the first
 * child it cannot find stops the lookups and raises a NullPointerException naming that id, so a
 * returned instance never holds a view that failed its null check. One field,
 * incStreamsBlockLayout, is itself a binding built over an included subtree rather than a plain
 * view.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlenor.android.norlenor.R;
import com.norlenor.android.norlenor.base.utils.translate.translatableView.TranslatableTextView;

/**
 * Every field is final and assigned once in the constructor, so a binding never points at a
 * different view after creation; to bind another root, call bind again and use the new instance.
 */
public final class NewListTypeEventItemBinding implements ViewBinding {
  /**
   * The layout root returned by getRoot. It is kept private so callers reach it only through the
   * ViewBinding interface method, and it is the same object that eventLayout refers to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View delimiterView;

  /**
   * Not looked up by id: bind assigns the root itself here, so eventLayout and getRoot() are one
   * object and changes to one are changes to the other.
   */
  @NonNull
  public final ConstraintLayout eventLayout;

  @NonNull
  public final Guideline gRightSpace;

  /**
   * A nested binding rather than a view, built by StreamsBlockLayoutBinding.bind over the subtree
   * found under the incStreamsBlockLayout id; the child views inside it are reached through that
   * binding's own fields.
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

  @NonNull
  public final TranslatableTextView ivFirstTeamRedCardCount;

  @NonNull
  public final AppCompatImageView ivFreeBet;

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
  public final TranslatableTextView ivSecondTeamRedCardCount;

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
  public final TranslatableTextView tvAccNum;

  @NonNull
  public final TranslatableTextView tvComment;

  @NonNull
  public final TranslatableTextView tvCurrentTime;

  @NonNull
  public final TranslatableTextView tvDepEvents;

  @NonNull
  public final TranslatableTextView tvDopScore;

  @NonNull
  public final TranslatableTextView tvEventInfo;

  @NonNull
  public final TranslatableTextView tvFirstTeam;

  @NonNull
  public final ConstraintLayout tvFirstTeamLayout;

  @NonNull
  public final TranslatableTextView tvInfo;

  @NonNull
  public final TranslatableTextView tvRate;

  @NonNull
  public final TranslatableTextView tvScoreTeam;

  @NonNull
  public final TranslatableTextView tvScoreTeam2;

  @NonNull
  public final TranslatableTextView tvSecondTeam;

  @NonNull
  public final ConstraintLayout tvSecondTeamLayout;

  @NonNull
  public final View viewColor;

  /**
   * Only bind calls this constructor, after every lookup has succeeded, and it only copies
   * arguments into fields. Arguments are positional and many share a type, such as the many
   * TranslatableTextView parameters, so swapping two in the call from bind still compiles but
   * wires the wrong view to a field; keep both lists in the same order.
   */
  private NewListTypeEventItemBinding(@NonNull ConstraintLayout rootView, @NonNull View delimiterView,
      @NonNull ConstraintLayout eventLayout, @NonNull Guideline gRightSpace,
      @NonNull StreamsBlockLayoutBinding incStreamsBlockLayout,
      @NonNull AppCompatImageView ivFirstTeam, @NonNull AppCompatImageView ivFirstTeam2,
      @NonNull AppCompatImageView ivFirstTeamFlag, @NonNull AppCompatImageView ivFirstTeamRedCard,
      @NonNull TranslatableTextView ivFirstTeamRedCardCount, @NonNull AppCompatImageView ivFreeBet,
      @NonNull AppCompatImageView ivIsSingle, @NonNull AppCompatImageView ivLive,
      @NonNull AppCompatImageView ivRate, @NonNull AppCompatImageView ivSecondTeam,
      @NonNull AppCompatImageView ivSecondTeam2, @NonNull AppCompatImageView ivSecondTeamFlag,
      @NonNull AppCompatImageView ivSecondTeamRedCard,
      @NonNull TranslatableTextView ivSecondTeamRedCardCount,
      @NonNull AppCompatCheckBox ivStarRight, @NonNull RecyclerView rvExt,
      @NonNull LinearLayout scoreLayout, @NonNull LinearLayout scoreLayout2,
      @NonNull ConstraintLayout swipeLayout, @NonNull TranslatableTextView tvAccNum,
      @NonNull TranslatableTextView tvComment, @NonNull TranslatableTextView tvCurrentTime,
      @NonNull TranslatableTextView tvDepEvents, @NonNull TranslatableTextView tvDopScore,
      @NonNull TranslatableTextView tvEventInfo, @NonNull TranslatableTextView tvFirstTeam,
      @NonNull ConstraintLayout tvFirstTeamLayout, @NonNull TranslatableTextView tvInfo,
      @NonNull TranslatableTextView tvRate, @NonNull TranslatableTextView tvScoreTeam,
      @NonNull TranslatableTextView tvScoreTeam2, @NonNull TranslatableTextView tvSecondTeam,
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
    this.ivFreeBet = ivFreeBet;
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
    this.tvDepEvents = tvDepEvents;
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

  /**
   * Returns the inflated or passed-in root as a ConstraintLayout with no copy made, so it is the
   * live view in the hierarchy.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflate(inflater, null, false): with no parent the inflater cannot build layout
   * params for the root, and the result is left unattached for the caller to add.
   */
  @NonNull
  public static NewListTypeEventItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given, it is used only to build the root's layout params during inflation;
   * attaching is a separate step below.
   */
  @NonNull
  public static NewListTypeEventItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false so that inflate returns the layout's own root rather than
    // the parent, which bind needs as its starting view.
    View root = inflater.inflate(R.layout.new_list_type_event_item, parent, false);
    // Requires a non-null parent when attachToParent is true; with parent null, addView is called
    // on null and throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves every required child under rootView and builds the binding. rootView must carry all
   * the ids below and must be a ConstraintLayout, or a ClassCastException is thrown.
   */
  @NonNull
  public static NewListTypeEventItemBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that after a break it still holds the id of the
    // lookup that failed, which the error message below reports.
    int id;
    // Each failed lookup breaks out of this block, and the only other exit is the return at its
    // end, so reaching the code after the block always means a view was missing.
    missingId: {
      // The id is stored before the lookup, never after, so a break always leaves the failing id
      // in place.
      id = R.id.delimiterView;
      // ViewBindings.findChildViewById searches the views beneath rootView and returns null when
      // none has this id.
      View delimiterView = ViewBindings.findChildViewById(rootView, id);
      if (delimiterView == null) {
        break missingId;
      }

      // The root is reused as eventLayout without a lookup. This cast runs only after
      // delimiterView was found, so a non-ConstraintLayout root that also lacks delimiterView
      // reports the missing id instead of a cast error.
      ConstraintLayout eventLayout = (ConstraintLayout) rootView;

      id = R.id.gRightSpace;
      Guideline gRightSpace = ViewBindings.findChildViewById(rootView, id);
      if (gRightSpace == null) {
        break missingId;
      }

      id = R.id.incStreamsBlockLayout;
      View incStreamsBlockLayout = ViewBindings.findChildViewById(rootView, id);
      if (incStreamsBlockLayout == null) {
        break missingId;
      }
      // The nested binding runs its own lookups on the included subtree. It is built here, before
      // the remaining checks, so a later missing id discards it along with the other locals.
      StreamsBlockLayoutBinding binding_incStreamsBlockLayout = StreamsBlockLayoutBinding.bind(incStreamsBlockLayout);

      id = R.id.ivFirstTeam;
      // The generic result is cast to the declared type on assignment, so a view with the right id
      // but a different class fails with a ClassCastException rather than the missing-view error.
      AppCompatImageView ivFirstTeam = ViewBindings.findChildViewById(rootView, id);
      if (ivFirstTeam == null) {
        break missingId;
      }

      id = R.id.ivFirstTeam2;
      AppCompatImageView ivFirstTeam2 = ViewBindings.findChildViewById(rootView, id);
      if (ivFirstTeam2 == null) {
        break missingId;
      }

      id = R.id.ivFirstTeamFlag;
      AppCompatImageView ivFirstTeamFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivFirstTeamFlag == null) {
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

      id = R.id.ivLive;
      AppCompatImageView ivLive = ViewBindings.findChildViewById(rootView, id);
      if (ivLive == null) {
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

      id = R.id.ivSecondTeamFlag;
      AppCompatImageView ivSecondTeamFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivSecondTeamFlag == null) {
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

      id = R.id.ivStarRight;
      AppCompatCheckBox ivStarRight = ViewBindings.findChildViewById(rootView, id);
      if (ivStarRight == null) {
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

      id = R.id.tvCurrentTime;
      TranslatableTextView tvCurrentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentTime == null) {
        break missingId;
      }

      id = R.id.tvDepEvents;
      TranslatableTextView tvDepEvents = ViewBindings.findChildViewById(rootView, id);
      if (tvDepEvents == null) {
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

      id = R.id.tvInfo;
      TranslatableTextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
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

      id = R.id.viewColor;
      View viewColor = ViewBindings.findChildViewById(rootView, id);
      if (viewColor == null) {
        break missingId;
      }

      // Reached only when all lookups passed. The root is cast to ConstraintLayout again for the
      // rootView parameter, which is the same object already held in eventLayout.
      return new NewListTypeEventItemBinding((ConstraintLayout) rootView, delimiterView,
          eventLayout, gRightSpace, binding_incStreamsBlockLayout, ivFirstTeam, ivFirstTeam2,
          ivFirstTeamFlag, ivFirstTeamRedCard, ivFirstTeamRedCardCount, ivFreeBet, ivIsSingle,
          ivLive, ivRate, ivSecondTeam, ivSecondTeam2, ivSecondTeamFlag, ivSecondTeamRedCard,
          ivSecondTeamRedCardCount, ivStarRight, rvExt, scoreLayout, scoreLayout2, swipeLayout,
          tvAccNum, tvComment, tvCurrentTime, tvDepEvents, tvDopScore, tvEventInfo, tvFirstTeam,
          tvFirstTeamLayout, tvInfo, tvRate, tvScoreTeam, tvScoreTeam2, tvSecondTeam,
          tvSecondTeamLayout, viewColor);
    }
    // Turns the last stored id into its full resource name. For example, if delimiterView and
    // gRightSpace exist but incStreamsBlockLayout does not, id holds R.id.incStreamsBlockLayout
    // here and the name ends in id/incStreamsBlockLayout.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so callers never receive a partially built binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
