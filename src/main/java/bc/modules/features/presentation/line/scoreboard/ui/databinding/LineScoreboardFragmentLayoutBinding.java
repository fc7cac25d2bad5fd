/*
 * Holds typed references to the views of the scoreboard fragment layout, whose root is a
 * MotionLayout, so callers use fields instead of repeated id lookups. inflate builds the view tree
 * and passes its root to bind, and bind is where each child is found by id, checked and handed to
 * the private constructor. The search bar is an included layout and is exposed as its own binding,
 * built by that class's bind. If a required child is absent, bind throws with the resource name of
 * the first missing id, so any instance has every field set.
 */
package bc.modules.features.presentation.line.scoreboard.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Barrier;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bc.modules.features.presentation.line.scoreboard.ui.R;

import redesign.buttons.bPrimaryDefaultTextButton.BPrimaryDefaultTextButton;
import redesign.buttons.bSecondaryDefaultTextButton.BSecondaryDefaultTextButton;
import redesign.progressBar.SpinProgressBar;

/**
 * Instances come only from bind, so every field points into the same inflated tree.
 */
public final class LineScoreboardFragmentLayoutBinding implements ViewBinding {
  /**
   * Same object as motionLayout. It keeps the MotionLayout type so that getRoot can return it
   * without a cast.
   */
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final View bottomAnchor;

  /**
   * A ConstraintLayout Barrier is a helper whose position follows the views it references. It is
   * still found by id and checked like any other child.
   */
  @NonNull
  public final Barrier bottomBarrier;

  @NonNull
  public final AppCompatImageView btnFavourite;

  @NonNull
  public final BSecondaryDefaultTextButton btnRetry;

  @NonNull
  public final AppCompatImageView btnStatistic;

  @NonNull
  public final LinearLayoutCompat errorContainer;

  @NonNull
  public final BPrimaryDefaultTextButton eventActionButton;

  @NonNull
  public final LinearLayoutCompat eventActionContainer;

  @NonNull
  public final LinearLayout filterContainer;

  @NonNull
  public final View filterDependsDivider;

  @NonNull
  public final RecyclerView filterDependsRecyclerView;

  @NonNull
  public final View filterDivider;

  @NonNull
  public final RecyclerView filterRecyclerView;

  @NonNull
  public final AppCompatImageView ivLiveIconPrime;

  @NonNull
  public final AppCompatImageView ivLiveIconTopComment;

  @NonNull
  public final AppCompatImageView ivTeam1Player1;

  @NonNull
  public final AppCompatImageView ivTeam1Player2;

  @NonNull
  public final AppCompatImageView ivTeam1Prime;

  @NonNull
  public final AppCompatImageView ivTeam2Player1;

  @NonNull
  public final AppCompatImageView ivTeam2Player2;

  @NonNull
  public final AppCompatImageView ivTeam2Prime;

  @NonNull
  public final AppCompatImageView ivTeamFlag;

  /**
   * Not found by a child lookup: bind sets it to the root itself, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final MotionLayout motionLayout;

  @NonNull
  public final RecyclerView outcomesRecyclerView;

  @NonNull
  public final LinearLayout primeScoreboardDateContainer;

  @NonNull
  public final SpinProgressBar progressBar;

  @NonNull
  public final View scoreboardBackground;

  @NonNull
  public final Barrier scoreboardBarrier;

  /**
   * A nested binding for the included search bar, not a View. It is built by
   * LineScoreboardSearchBarBinding.bind from the view with id searchLayoutV2.
   */
  @NonNull
  public final LineScoreboardSearchBarBinding searchLayoutV2;

  @NonNull
  public final LinearLayout singleScoreboard;

  @NonNull
  public final LinearLayoutCompat tableScoreboardContainer;

  @NonNull
  public final LinearLayoutCompat team1Player2Container;

  @NonNull
  public final LinearLayoutCompat team2Player2Container;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final View toolbarGuideLine;

  @NonNull
  public final LinearLayout topCommentContainer;

  @NonNull
  public final AppCompatTextView tvBottomComment;

  @NonNull
  public final AppCompatTextView tvErrorTitle;

  @NonNull
  public final AppCompatTextView tvEventInfo;

  @NonNull
  public final AppCompatTextView tvPrimeDate;

  @NonNull
  public final AppCompatTextView tvPrimeScoreboardTime;

  @NonNull
  public final AppCompatTextView tvTeam1Player1;

  @NonNull
  public final AppCompatTextView tvTeam1Player2;

  @NonNull
  public final AppCompatTextView tvTeam2Player1;

  @NonNull
  public final AppCompatTextView tvTeam2Player2;

  @NonNull
  public final AppCompatTextView tvTeamNamePrime;

  @NonNull
  public final AppCompatTextView tvTeamNameSingle;

  @NonNull
  public final AppCompatTextView tvToolbarTitle;

  @NonNull
  public final AppCompatTextView tvTopComment;

  /**
   * Private and called only from bind once every lookup has succeeded. Many parameters share a
   * type, for example the AppCompatTextView ones, so two swapped arguments at the call in bind
   * would still compile. That call's order has to be kept in step with this list by hand.
   */
  private LineScoreboardFragmentLayoutBinding(@NonNull MotionLayout rootView,
      @NonNull View bottomAnchor, @NonNull Barrier bottomBarrier,
      @NonNull AppCompatImageView btnFavourite, @NonNull BSecondaryDefaultTextButton btnRetry,
      @NonNull AppCompatImageView btnStatistic, @NonNull LinearLayoutCompat errorContainer,
      @NonNull BPrimaryDefaultTextButton eventActionButton,
      @NonNull LinearLayoutCompat eventActionContainer, @NonNull LinearLayout filterContainer,
      @NonNull View filterDependsDivider, @NonNull RecyclerView filterDependsRecyclerView,
      @NonNull View filterDivider, @NonNull RecyclerView filterRecyclerView,
      @NonNull AppCompatImageView ivLiveIconPrime, @NonNull AppCompatImageView ivLiveIconTopComment,
      @NonNull AppCompatImageView ivTeam1Player1, @NonNull AppCompatImageView ivTeam1Player2,
      @NonNull AppCompatImageView ivTeam1Prime, @NonNull AppCompatImageView ivTeam2Player1,
      @NonNull AppCompatImageView ivTeam2Player2, @NonNull AppCompatImageView ivTeam2Prime,
      @NonNull AppCompatImageView ivTeamFlag, @NonNull MotionLayout motionLayout,
      @NonNull RecyclerView outcomesRecyclerView,
      @NonNull LinearLayout primeScoreboardDateContainer, @NonNull SpinProgressBar progressBar,
      @NonNull View scoreboardBackground, @NonNull Barrier scoreboardBarrier,
      @NonNull LineScoreboardSearchBarBinding searchLayoutV2,
      @NonNull LinearLayout singleScoreboard, @NonNull LinearLayoutCompat tableScoreboardContainer,
      @NonNull LinearLayoutCompat team1Player2Container,
      @NonNull LinearLayoutCompat team2Player2Container, @NonNull Toolbar toolBar,
      @NonNull View toolbarGuideLine, @NonNull LinearLayout topCommentContainer,
      @NonNull AppCompatTextView tvBottomComment, @NonNull AppCompatTextView tvErrorTitle,
      @NonNull AppCompatTextView tvEventInfo, @NonNull AppCompatTextView tvPrimeDate,
      @NonNull AppCompatTextView tvPrimeScoreboardTime, @NonNull AppCompatTextView tvTeam1Player1,
      @NonNull AppCompatTextView tvTeam1Player2, @NonNull AppCompatTextView tvTeam2Player1,
      @NonNull AppCompatTextView tvTeam2Player2, @NonNull AppCompatTextView tvTeamNamePrime,
      @NonNull AppCompatTextView tvTeamNameSingle, @NonNull AppCompatTextView tvToolbarTitle,
      @NonNull AppCompatTextView tvTopComment) {
    // Each field is set straight from its argument; no lookup or check happens here.
    this.rootView = rootView;
    this.bottomAnchor = bottomAnchor;
    this.bottomBarrier = bottomBarrier;
    this.btnFavourite = btnFavourite;
    this.btnRetry = btnRetry;
    this.btnStatistic = btnStatistic;
    this.errorContainer = errorContainer;
    this.eventActionButton = eventActionButton;
    this.eventActionContainer = eventActionContainer;
    this.filterContainer = filterContainer;
    this.filterDependsDivider = filterDependsDivider;
    this.filterDependsRecyclerView = filterDependsRecyclerView;
    this.filterDivider = filterDivider;
    this.filterRecyclerView = filterRecyclerView;
    this.ivLiveIconPrime = ivLiveIconPrime;
    this.ivLiveIconTopComment = ivLiveIconTopComment;
    this.ivTeam1Player1 = ivTeam1Player1;
    this.ivTeam1Player2 = ivTeam1Player2;
    this.ivTeam1Prime = ivTeam1Prime;
    this.ivTeam2Player1 = ivTeam2Player1;
    this.ivTeam2Player2 = ivTeam2Player2;
    this.ivTeam2Prime = ivTeam2Prime;
    this.ivTeamFlag = ivTeamFlag;
    this.motionLayout = motionLayout;
    this.outcomesRecyclerView = outcomesRecyclerView;
    this.primeScoreboardDateContainer = primeScoreboardDateContainer;
    this.progressBar = progressBar;
    this.scoreboardBackground = scoreboardBackground;
    this.scoreboardBarrier = scoreboardBarrier;
    this.searchLayoutV2 = searchLayoutV2;
    this.singleScoreboard = singleScoreboard;
    this.tableScoreboardContainer = tableScoreboardContainer;
    this.team1Player2Container = team1Player2Container;
    this.team2Player2Container = team2Player2Container;
    this.toolBar = toolBar;
    this.toolbarGuideLine = toolbarGuideLine;
    this.topCommentContainer = topCommentContainer;
    this.tvBottomComment = tvBottomComment;
    this.tvErrorTitle = tvErrorTitle;
    this.tvEventInfo = tvEventInfo;
    this.tvPrimeDate = tvPrimeDate;
    this.tvPrimeScoreboardTime = tvPrimeScoreboardTime;
    this.tvTeam1Player1 = tvTeam1Player1;
    this.tvTeam1Player2 = tvTeam1Player2;
    this.tvTeam2Player1 = tvTeam2Player1;
    this.tvTeam2Player2 = tvTeam2Player2;
    this.tvTeamNamePrime = tvTeamNamePrime;
    this.tvTeamNameSingle = tvTeamNameSingle;
    this.tvToolbarTitle = tvToolbarTitle;
    this.tvTopComment = tvTopComment;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    // Narrows the View return type declared by ViewBinding to the actual MotionLayout root.
    return rootView;
  }

  @NonNull
  public static LineScoreboardFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent type to build layout params from. The root's
    // layout_ attributes therefore take no effect until it is added somewhere with params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LineScoreboardFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for the
    // parent's type and still return the new root. With attach set to true it would return parent
    // instead, and bind would then cast the wrong view.
    View root = inflater.inflate(R.layout.line_scoreboard_fragment_layout, parent, false);
    if (attachToParent) {
      // Adding after inflation keeps the inflated root, not the parent, as the value passed to
      // bind.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child in a fixed order and stops at the first one that is absent. A
   * view that is present but has the wrong type fails at its assignment with ClassCastException,
   * because findChildViewById's generic result is cast at the call site.
   */
  @NonNull
  public static LineScoreboardFragmentLayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message below.
    int id;
    missingId: {
      id = R.id.bottomAnchor;
      // The lookup searches the root's descendants for this id; a null result means the inflated
      // layout has no such child.
      View bottomAnchor = ViewBindings.findChildViewById(rootView, id);
      if (bottomAnchor == null) {
        break missingId;
      }

      id = R.id.bottomBarrier;
      Barrier bottomBarrier = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarrier == null) {
        break missingId;
      }

      id = R.id.btnFavourite;
      AppCompatImageView btnFavourite = ViewBindings.findChildViewById(rootView, id);
      if (btnFavourite == null) {
        break missingId;
      }

      id = R.id.btnRetry;
      BSecondaryDefaultTextButton btnRetry = ViewBindings.findChildViewById(rootView, id);
      // Example: if bottomAnchor, bottomBarrier and btnFavourite are found but btnRetry is not,
      // the break leaves id equal to R.id.btnRetry. The message names btnRetry even if views
      // checked later are missing too.
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.btnStatistic;
      AppCompatImageView btnStatistic = ViewBindings.findChildViewById(rootView, id);
      if (btnStatistic == null) {
        break missingId;
      }

      id = R.id.errorContainer;
      LinearLayoutCompat errorContainer = ViewBindings.findChildViewById(rootView, id);
      if (errorContainer == null) {
        break missingId;
      }

      id = R.id.eventActionButton;
      BPrimaryDefaultTextButton eventActionButton = ViewBindings.findChildViewById(rootView, id);
      if (eventActionButton == null) {
        break missingId;
      }

      id = R.id.eventActionContainer;
      LinearLayoutCompat eventActionContainer = ViewBindings.findChildViewById(rootView, id);
      if (eventActionContainer == null) {
        break missingId;
      }

      id = R.id.filterContainer;
      LinearLayout filterContainer = ViewBindings.findChildViewById(rootView, id);
      if (filterContainer == null) {
        break missingId;
      }

      id = R.id.filterDependsDivider;
      View filterDependsDivider = ViewBindings.findChildViewById(rootView, id);
      if (filterDependsDivider == null) {
        break missingId;
      }

      id = R.id.filterDependsRecyclerView;
      RecyclerView filterDependsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (filterDependsRecyclerView == null) {
        break missingId;
      }

      id = R.id.filterDivider;
      View filterDivider = ViewBindings.findChildViewById(rootView, id);
      if (filterDivider == null) {
        break missingId;
      }

      id = R.id.filterRecyclerView;
      RecyclerView filterRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (filterRecyclerView == null) {
        break missingId;
      }

      id = R.id.ivLiveIconPrime;
      AppCompatImageView ivLiveIconPrime = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveIconPrime == null) {
        break missingId;
      }

      id = R.id.ivLiveIconTopComment;
      AppCompatImageView ivLiveIconTopComment = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveIconTopComment == null) {
        break missingId;
      }

      id = R.id.ivTeam1Player1;
      AppCompatImageView ivTeam1Player1 = ViewBindings.findChildViewById(rootView, id);
      if (ivTeam1Player1 == null) {
        break missingId;
      }

      id = R.id.ivTeam1Player2;
      AppCompatImageView ivTeam1Player2 = ViewBindings.findChildViewById(rootView, id);
      if (ivTeam1Player2 == null) {
        break missingId;
      }

      id = R.id.ivTeam1Prime;
      AppCompatImageView ivTeam1Prime = ViewBindings.findChildViewById(rootView, id);
      if (ivTeam1Prime == null) {
        break missingId;
      }

      id = R.id.ivTeam2Player1;
      AppCompatImageView ivTeam2Player1 = ViewBindings.findChildViewById(rootView, id);
      if (ivTeam2Player1 == null) {
        break missingId;
      }

      id = R.id.ivTeam2Player2;
      AppCompatImageView ivTeam2Player2 = ViewBindings.findChildViewById(rootView, id);
      if (ivTeam2Player2 == null) {
        break missingId;
      }

      id = R.id.ivTeam2Prime;
      AppCompatImageView ivTeam2Prime = ViewBindings.findChildViewById(rootView, id);
      if (ivTeam2Prime == null) {
        break missingId;
      }

      id = R.id.ivTeamFlag;
      AppCompatImageView ivTeamFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivTeamFlag == null) {
        break missingId;
      }

      // The root is cast instead of looked up, so this local and the root field refer to one
      // object. A root that is not a MotionLayout fails here with ClassCastException, not through
      // the missingId message.
      MotionLayout motionLayout = (MotionLayout) rootView;

      id = R.id.outcomesRecyclerView;
      RecyclerView outcomesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (outcomesRecyclerView == null) {
        break missingId;
      }

      id = R.id.primeScoreboardDateContainer;
      LinearLayout primeScoreboardDateContainer = ViewBindings.findChildViewById(rootView, id);
      if (primeScoreboardDateContainer == null) {
        break missingId;
      }

      id = R.id.progressBar;
      SpinProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.scoreboardBackground;
      View scoreboardBackground = ViewBindings.findChildViewById(rootView, id);
      if (scoreboardBackground == null) {
        break missingId;
      }

      id = R.id.scoreboardBarrier;
      Barrier scoreboardBarrier = ViewBindings.findChildViewById(rootView, id);
      if (scoreboardBarrier == null) {
        break missingId;
      }

      id = R.id.searchLayoutV2;
      // Only the included layout's root is located here; its own children are resolved by the
      // nested binding on the next step.
      View searchLayoutV2 = ViewBindings.findChildViewById(rootView, id);
      if (searchLayoutV2 == null) {
        break missingId;
      }
      // Any exception raised by the nested bind leaves this method at once. It is not reported
      // with the missing-id message below.
      LineScoreboardSearchBarBinding binding_searchLayoutV2 = LineScoreboardSearchBarBinding.bind(searchLayoutV2);

      id = R.id.singleScoreboard;
      LinearLayout singleScoreboard = ViewBindings.findChildViewById(rootView, id);
      if (singleScoreboard == null) {
        break missingId;
      }

      id = R.id.tableScoreboardContainer;
      LinearLayoutCompat tableScoreboardContainer = ViewBindings.findChildViewById(rootView, id);
      if (tableScoreboardContainer == null) {
        break missingId;
      }

      id = R.id.team1Player2Container;
      LinearLayoutCompat team1Player2Container = ViewBindings.findChildViewById(rootView, id);
      if (team1Player2Container == null) {
        break missingId;
      }

      id = R.id.team2Player2Container;
      LinearLayoutCompat team2Player2Container = ViewBindings.findChildViewById(rootView, id);
      if (team2Player2Container == null) {
        break missingId;
      }

      id = R.id.toolBar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.toolbarGuideLine;
      View toolbarGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (toolbarGuideLine == null) {
        break missingId;
      }

      id = R.id.topCommentContainer;
      LinearLayout topCommentContainer = ViewBindings.findChildViewById(rootView, id);
      if (topCommentContainer == null) {
        break missingId;
      }

      id = R.id.tvBottomComment;
      AppCompatTextView tvBottomComment = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomComment == null) {
        break missingId;
      }

      id = R.id.tvErrorTitle;
      AppCompatTextView tvErrorTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorTitle == null) {
        break missingId;
      }

      id = R.id.tvEventInfo;
      AppCompatTextView tvEventInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvEventInfo == null) {
        break missingId;
      }

      id = R.id.tvPrimeDate;
      AppCompatTextView tvPrimeDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPrimeDate == null) {
        break missingId;
      }

      id = R.id.tvPrimeScoreboardTime;
      AppCompatTextView tvPrimeScoreboardTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPrimeScoreboardTime == null) {
        break missingId;
      }

      id = R.id.tvTeam1Player1;
      AppCompatTextView tvTeam1Player1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTeam1Player1 == null) {
        break missingId;
      }

      id = R.id.tvTeam1Player2;
      AppCompatTextView tvTeam1Player2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTeam1Player2 == null) {
        break missingId;
      }

      id = R.id.tvTeam2Player1;
      AppCompatTextView tvTeam2Player1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTeam2Player1 == null) {
        break missingId;
      }

      id = R.id.tvTeam2Player2;
      AppCompatTextView tvTeam2Player2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTeam2Player2 == null) {
        break missingId;
      }

      id = R.id.tvTeamNamePrime;
      AppCompatTextView tvTeamNamePrime = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamNamePrime == null) {
        break missingId;
      }

      id = R.id.tvTeamNameSingle;
      AppCompatTextView tvTeamNameSingle = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamNameSingle == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      AppCompatTextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      id = R.id.tvTopComment;
      AppCompatTextView tvTopComment = ViewBindings.findChildViewById(rootView, id);
      if (tvTopComment == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded. rootView is cast again for the root field,
      // which is the same object passed as motionLayout.
      return new LineScoreboardFragmentLayoutBinding((MotionLayout) rootView, bottomAnchor,
          bottomBarrier, btnFavourite, btnRetry, btnStatistic, errorContainer, eventActionButton,
          eventActionContainer, filterContainer, filterDependsDivider, filterDependsRecyclerView,
          filterDivider, filterRecyclerView, ivLiveIconPrime, ivLiveIconTopComment, ivTeam1Player1,
          ivTeam1Player2, ivTeam1Prime, ivTeam2Player1, ivTeam2Player2, ivTeam2Prime, ivTeamFlag,
          motionLayout, outcomesRecyclerView, primeScoreboardDateContainer, progressBar,
          scoreboardBackground, scoreboardBarrier, binding_searchLayoutV2, singleScoreboard,
          tableScoreboardContainer, team1Player2Container, team2Player2Container, toolBar,
          toolbarGuideLine, topCommentContainer, tvBottomComment, tvErrorTitle, tvEventInfo,
          tvPrimeDate, tvPrimeScoreboardTime, tvTeam1Player1, tvTeam1Player2, tvTeam2Player1,
          tvTeam2Player2, tvTeamNamePrime, tvTeamNameSingle, tvToolbarTitle, tvTopComment);
    }
    // getResourceName turns the numeric id left by the break into its package:type/name form, so
    // the message shows a readable name instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // This line is reached only after a break, since a full set of views returns from inside the
    // labelled block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
