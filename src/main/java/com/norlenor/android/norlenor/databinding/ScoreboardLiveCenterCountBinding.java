/*
 * Holds typed references to every required view of the scoreboard_live_center_count layout, so
 * callers reach them without repeated findViewById calls. The inflate overloads build the view
 * tree from that layout and pass it to bind. bind looks up each child by id, wraps each included
 * sub-layout in its own binding object, and passes everything to the private constructor. Because
 * only bind calls that constructor, any instance has all of its fields set. If a required view is
 * absent, bind throws before an instance exists and names the first missing id.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlenor.android.norlenor.R;
import com.norlenor.android.norlenor.base.utils.translate.translatableView.TranslatableTextView;
import com.google.android.material.tabs.TabLayout;

import redesign.buttons.bSecondaryDefaultTextButton.BSecondaryDefaultTextButton;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot(). Every field is
 * final and set once in the constructor, so the references stay fixed after bind, even if views
 * are later removed from or replaced in the hierarchy.
 */
public final class ScoreboardLiveCenterCountBinding implements ViewBinding {
  /**
   * The top-level view of the inflated layout; bind casts the view it is given to MotionLayout, so
   * this is that same object.
   */
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final Barrier bottomBarrier;

  @NonNull
  public final View bottomScoreboardLine;

  /**
   * Same object as rootView. bind takes it by casting the root instead of looking it up, because
   * findChildViewById searches only the root's descendants and would not return the root itself.
   */
  @NonNull
  public final MotionLayout collapsingToolbar;

  @NonNull
  public final BSecondaryDefaultTextButton eventButton;

  /**
   * Keeps the ViewStub captured at bind time. Once a stub is inflated it is replaced in the
   * hierarchy, so the inflated content has to be reached through the view returned by inflate() or
   * through its inflated id, not through this field.
   */
  @NonNull
  public final ViewStub filterBetsStub;

  @NonNull
  public final ViewStub filterBetsV2Stub;

  @NonNull
  public final FrameLayout includeFilterBets;

  /**
   * Binding of an included layout, built by passing the included root view to that layout's own
   * bind; the include's inner views are reached through this object's fields.
   */
  @NonNull
  public final FilterSelectFavouriteTemplatesInfoBinding includeFilterSelectFavouriteTemplatesInfo;

  @NonNull
  public final ItemLiveCloseStatButtonBinding includeItemLiveCloseStatButton;

  @NonNull
  public final ItemLiveShadowStatButtonBinding includeItemLiveShadowStatButton;

  @NonNull
  public final VideoLayoutBinding includeVideoLayout;

  @NonNull
  public final VideoLayoutOtherBinding includeVideoLayoutOther;

  /**
   * Declared as AppCompatCheckBox, so it carries a checked state that callers read and set like
   * any CompoundButton.
   */
  @NonNull
  public final AppCompatCheckBox ivFavorites;

  @NonNull
  public final AppCompatImageView ivStatistics;

  @NonNull
  public final AppCompatImageView ivTeam1;

  @NonNull
  public final AppCompatImageView ivTeam2;

  @NonNull
  public final AppCompatTextView redCardsTeam1;

  @NonNull
  public final AppCompatTextView redCardsTeam2;

  /**
   * Held as found: bind sets no adapter or layout manager, so the caller must attach both before
   * the list shows anything.
   */
  @NonNull
  public final RecyclerView rvBets;

  /**
   * A ConstraintLayout helper that positions itself from the views it references and draws
   * nothing; it is held so code can adjust which views it tracks.
   */
  @NonNull
  public final Barrier scoreBarrier;

  @NonNull
  public final LinearLayoutCompat scoreLayout;

  @NonNull
  public final View scoreboardBackground;

  @NonNull
  public final FrameLayout statisticContainer;

  @NonNull
  public final LiveEventStatisticsLogV2Binding statisticMatchProgressLayout;

  @NonNull
  public final LiveEventStatisticsPlayersV2Binding statisticPlayersLayout;

  @NonNull
  public final LiveEventStatisticsTblV2Binding statisticTblLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final View topToolBarEmptyView;

  @NonNull
  public final AppCompatTextView tvComment;

  @NonNull
  public final AppCompatTextView tvCountDivider;

  @NonNull
  public final TranslatableTextView tvEventInfo;

  @NonNull
  public final AppCompatTextView tvTeam1Score;

  @NonNull
  public final AppCompatTextView tvTeam2Score;

  @NonNull
  public final TranslatableTextView tvTeamName;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final ConstraintLayout vgButtons;

  private ScoreboardLiveCenterCountBinding(@NonNull MotionLayout rootView,
      @NonNull Barrier bottomBarrier, @NonNull View bottomScoreboardLine,
      @NonNull MotionLayout collapsingToolbar, @NonNull BSecondaryDefaultTextButton eventButton,
      @NonNull ViewStub filterBetsStub, @NonNull ViewStub filterBetsV2Stub,
      @NonNull FrameLayout includeFilterBets,
      @NonNull FilterSelectFavouriteTemplatesInfoBinding includeFilterSelectFavouriteTemplatesInfo,
      @NonNull ItemLiveCloseStatButtonBinding includeItemLiveCloseStatButton,
      @NonNull ItemLiveShadowStatButtonBinding includeItemLiveShadowStatButton,
      @NonNull VideoLayoutBinding includeVideoLayout,
      @NonNull VideoLayoutOtherBinding includeVideoLayoutOther,
      @NonNull AppCompatCheckBox ivFavorites, @NonNull AppCompatImageView ivStatistics,
      @NonNull AppCompatImageView ivTeam1, @NonNull AppCompatImageView ivTeam2,
      @NonNull AppCompatTextView redCardsTeam1, @NonNull AppCompatTextView redCardsTeam2,
      @NonNull RecyclerView rvBets, @NonNull Barrier scoreBarrier,
      @NonNull LinearLayoutCompat scoreLayout, @NonNull View scoreboardBackground,
      @NonNull FrameLayout statisticContainer,
      @NonNull LiveEventStatisticsLogV2Binding statisticMatchProgressLayout,
      @NonNull LiveEventStatisticsPlayersV2Binding statisticPlayersLayout,
      @NonNull LiveEventStatisticsTblV2Binding statisticTblLayout, @NonNull TabLayout tabLayout,
      @NonNull View topToolBarEmptyView, @NonNull AppCompatTextView tvComment,
      @NonNull AppCompatTextView tvCountDivider, @NonNull TranslatableTextView tvEventInfo,
      @NonNull AppCompatTextView tvTeam1Score, @NonNull AppCompatTextView tvTeam2Score,
      @NonNull TranslatableTextView tvTeamName, @NonNull AppCompatTextView tvTitle,
      @NonNull ConstraintLayout vgButtons) {
    // Plain field assignments that change no view, so building the binding has no effect on the
    // layout itself.
    this.rootView = rootView;
    this.bottomBarrier = bottomBarrier;
    this.bottomScoreboardLine = bottomScoreboardLine;
    this.collapsingToolbar = collapsingToolbar;
    this.eventButton = eventButton;
    this.filterBetsStub = filterBetsStub;
    this.filterBetsV2Stub = filterBetsV2Stub;
    this.includeFilterBets = includeFilterBets;
    this.includeFilterSelectFavouriteTemplatesInfo = includeFilterSelectFavouriteTemplatesInfo;
    this.includeItemLiveCloseStatButton = includeItemLiveCloseStatButton;
    this.includeItemLiveShadowStatButton = includeItemLiveShadowStatButton;
    this.includeVideoLayout = includeVideoLayout;
    this.includeVideoLayoutOther = includeVideoLayoutOther;
    this.ivFavorites = ivFavorites;
    this.ivStatistics = ivStatistics;
    this.ivTeam1 = ivTeam1;
    this.ivTeam2 = ivTeam2;
    this.redCardsTeam1 = redCardsTeam1;
    this.redCardsTeam2 = redCardsTeam2;
    this.rvBets = rvBets;
    this.scoreBarrier = scoreBarrier;
    this.scoreLayout = scoreLayout;
    this.scoreboardBackground = scoreboardBackground;
    this.statisticContainer = statisticContainer;
    this.statisticMatchProgressLayout = statisticMatchProgressLayout;
    this.statisticPlayersLayout = statisticPlayersLayout;
    this.statisticTblLayout = statisticTblLayout;
    this.tabLayout = tabLayout;
    this.topToolBarEmptyView = topToolBarEmptyView;
    this.tvComment = tvComment;
    this.tvCountDivider = tvCountDivider;
    this.tvEventInfo = tvEventInfo;
    this.tvTeam1Score = tvTeam1Score;
    this.tvTeam2Score = tvTeam2Score;
    this.tvTeamName = tvTeamName;
    this.tvTitle = tvTitle;
    this.vgButtons = vgButtons;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    // Returns the same MotionLayout that collapsingToolbar holds.
    return rootView;
  }

  @NonNull
  public static ScoreboardLiveCenterCountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no LayoutParams derived from a parent, and the
    // caller must attach it, for example with setContentView or addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScoreboardLiveCenterCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the inflater returns the layout's own root
    // rather than the parent. The parent is still passed so the inflater can build LayoutParams
    // that suit it.
    View root = inflater.inflate(R.layout.scoreboard_live_center_count, parent, false);
    // Attaching is done by hand after inflation. When attachToParent is true, parent must be
    // non-null, or addView fails with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the view is attached, so a missing-view exception is raised with the view
    // already added to the parent.
    return bind(root);
  }

  /**
   * Also serves roots inflated elsewhere, such as by a fragment or an adapter. The root must be a
   * MotionLayout that contains every id listed below, or this method throws.
   */
  @NonNull
  public static ScoreboardLiveCenterCountBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Every failed lookup jumps to the single error path below with id still holding the failed
    // id. Reaching the return inside the block means every lookup succeeded.
    missingId: {
      id = R.id.bottomBarrier;
      Barrier bottomBarrier = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarrier == null) {
        break missingId;
      }

      id = R.id.bottomScoreboardLine;
      View bottomScoreboardLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomScoreboardLine == null) {
        break missingId;
      }

      // A root that is not a MotionLayout fails here with ClassCastException, after the first two
      // lookups have already run, rather than with the missing-view message.
      MotionLayout collapsingToolbar = (MotionLayout) rootView;

      id = R.id.eventButton;
      BSecondaryDefaultTextButton eventButton = ViewBindings.findChildViewById(rootView, id);
      if (eventButton == null) {
        break missingId;
      }

      id = R.id.filterBetsStub;
      ViewStub filterBetsStub = ViewBindings.findChildViewById(rootView, id);
      if (filterBetsStub == null) {
        break missingId;
      }

      id = R.id.filterBetsV2Stub;
      ViewStub filterBetsV2Stub = ViewBindings.findChildViewById(rootView, id);
      if (filterBetsV2Stub == null) {
        break missingId;
      }

      id = R.id.includeFilterBets;
      FrameLayout includeFilterBets = ViewBindings.findChildViewById(rootView, id);
      if (includeFilterBets == null) {
        break missingId;
      }

      id = R.id.includeFilterSelectFavouriteTemplatesInfo;
      View includeFilterSelectFavouriteTemplatesInfo = ViewBindings.findChildViewById(rootView, id);
      if (includeFilterSelectFavouriteTemplatesInfo == null) {
        break missingId;
      }
      // The binding of an include is built as soon as its root is found, so any exception from
      // that nested bind ends this method before the remaining ids are checked.
      FilterSelectFavouriteTemplatesInfoBinding includeFilterSelectFavouriteTemplatesInfoBinding = FilterSelectFavouriteTemplatesInfoBinding.bind(includeFilterSelectFavouriteTemplatesInfo);

      id = R.id.includeItemLiveCloseStatButton;
      View includeItemLiveCloseStatButton = ViewBindings.findChildViewById(rootView, id);
      if (includeItemLiveCloseStatButton == null) {
        break missingId;
      }
      ItemLiveCloseStatButtonBinding includeItemLiveCloseStatButtonBinding = ItemLiveCloseStatButtonBinding.bind(includeItemLiveCloseStatButton);

      id = R.id.includeItemLiveShadowStatButton;
      View includeItemLiveShadowStatButton = ViewBindings.findChildViewById(rootView, id);
      if (includeItemLiveShadowStatButton == null) {
        break missingId;
      }
      ItemLiveShadowStatButtonBinding includeItemLiveShadowStatButtonBinding = ItemLiveShadowStatButtonBinding.bind(includeItemLiveShadowStatButton);

      id = R.id.includeVideoLayout;
      View includeVideoLayout = ViewBindings.findChildViewById(rootView, id);
      if (includeVideoLayout == null) {
        break missingId;
      }
      // The two video includes are bound independently, so both must be present in the inflated
      // tree for bind to succeed.
      VideoLayoutBinding includeVideoLayoutBinding = VideoLayoutBinding.bind(includeVideoLayout);

      id = R.id.includeVideoLayoutOther;
      View includeVideoLayoutOther = ViewBindings.findChildViewById(rootView, id);
      if (includeVideoLayoutOther == null) {
        break missingId;
      }
      VideoLayoutOtherBinding includeVideoLayoutOtherBinding = VideoLayoutOtherBinding.bind(includeVideoLayoutOther);

      id = R.id.ivFavorites;
      AppCompatCheckBox ivFavorites = ViewBindings.findChildViewById(rootView, id);
      if (ivFavorites == null) {
        break missingId;
      }

      id = R.id.ivStatistics;
      AppCompatImageView ivStatistics = ViewBindings.findChildViewById(rootView, id);
      if (ivStatistics == null) {
        break missingId;
      }

      id = R.id.ivTeam1;
      AppCompatImageView ivTeam1 = ViewBindings.findChildViewById(rootView, id);
      if (ivTeam1 == null) {
        break missingId;
      }

      id = R.id.ivTeam2;
      AppCompatImageView ivTeam2 = ViewBindings.findChildViewById(rootView, id);
      if (ivTeam2 == null) {
        break missingId;
      }

      id = R.id.redCardsTeam1;
      AppCompatTextView redCardsTeam1 = ViewBindings.findChildViewById(rootView, id);
      if (redCardsTeam1 == null) {
        break missingId;
      }

      id = R.id.redCardsTeam2;
      AppCompatTextView redCardsTeam2 = ViewBindings.findChildViewById(rootView, id);
      if (redCardsTeam2 == null) {
        break missingId;
      }

      id = R.id.rvBets;
      RecyclerView rvBets = ViewBindings.findChildViewById(rootView, id);
      if (rvBets == null) {
        break missingId;
      }

      id = R.id.scoreBarrier;
      Barrier scoreBarrier = ViewBindings.findChildViewById(rootView, id);
      if (scoreBarrier == null) {
        break missingId;
      }

      id = R.id.scoreLayout;
      LinearLayoutCompat scoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (scoreLayout == null) {
        break missingId;
      }

      id = R.id.scoreboardBackground;
      View scoreboardBackground = ViewBindings.findChildViewById(rootView, id);
      if (scoreboardBackground == null) {
        break missingId;
      }

      id = R.id.statisticContainer;
      FrameLayout statisticContainer = ViewBindings.findChildViewById(rootView, id);
      if (statisticContainer == null) {
        break missingId;
      }

      id = R.id.statisticMatchProgressLayout;
      View statisticMatchProgressLayout = ViewBindings.findChildViewById(rootView, id);
      if (statisticMatchProgressLayout == null) {
        break missingId;
      }
      // All three statistics includes are required. A layout variant that lacks any of them makes
      // bind throw here and report that include's id, even though statisticContainer was already
      // found.
      LiveEventStatisticsLogV2Binding statisticMatchProgressLayoutBinding = LiveEventStatisticsLogV2Binding.bind(statisticMatchProgressLayout);

      id = R.id.statisticPlayersLayout;
      View statisticPlayersLayout = ViewBindings.findChildViewById(rootView, id);
      if (statisticPlayersLayout == null) {
        break missingId;
      }
      LiveEventStatisticsPlayersV2Binding statisticPlayersLayoutBinding = LiveEventStatisticsPlayersV2Binding.bind(statisticPlayersLayout);

      id = R.id.statisticTblLayout;
      View statisticTblLayout = ViewBindings.findChildViewById(rootView, id);
      if (statisticTblLayout == null) {
        break missingId;
      }
      LiveEventStatisticsTblV2Binding statisticTblLayoutBinding = LiveEventStatisticsTblV2Binding.bind(statisticTblLayout);

      id = R.id.tabLayout;
      // A Material Components TabLayout. bind adds no tabs and registers no listeners, so both are
      // left to the caller.
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.topToolBarEmptyView;
      View topToolBarEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (topToolBarEmptyView == null) {
        break missingId;
      }

      id = R.id.tvComment;
      AppCompatTextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tvCountDivider;
      AppCompatTextView tvCountDivider = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDivider == null) {
        break missingId;
      }

      id = R.id.tvEventInfo;
      TranslatableTextView tvEventInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvEventInfo == null) {
        break missingId;
      }

      id = R.id.tvTeam1Score;
      AppCompatTextView tvTeam1Score = ViewBindings.findChildViewById(rootView, id);
      if (tvTeam1Score == null) {
        break missingId;
      }

      id = R.id.tvTeam2Score;
      AppCompatTextView tvTeam2Score = ViewBindings.findChildViewById(rootView, id);
      if (tvTeam2Score == null) {
        break missingId;
      }

      id = R.id.tvTeamName;
      TranslatableTextView tvTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamName == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The last lookup. The exception path can report it only if every earlier id was found,
      // because the lookups stop at the first failure.
      id = R.id.vgButtons;
      ConstraintLayout vgButtons = ViewBindings.findChildViewById(rootView, id);
      if (vgButtons == null) {
        break missingId;
      }

      // Passes the cast root twice, as rootView and as collapsingToolbar, and passes the bindings
      // of the includes rather than their raw views, which is why the constructor's include
      // parameters are binding types.
      return new ScoreboardLiveCenterCountBinding((MotionLayout) rootView, bottomBarrier,
          bottomScoreboardLine, collapsingToolbar, eventButton, filterBetsStub, filterBetsV2Stub,
          includeFilterBets, includeFilterSelectFavouriteTemplatesInfoBinding,
          includeItemLiveCloseStatButtonBinding, includeItemLiveShadowStatButtonBinding,
          includeVideoLayoutBinding, includeVideoLayoutOtherBinding, ivFavorites, ivStatistics,
          ivTeam1, ivTeam2, redCardsTeam1, redCardsTeam2, rvBets, scoreBarrier, scoreLayout,
          scoreboardBackground, statisticContainer, statisticMatchProgressLayoutBinding,
          statisticPlayersLayoutBinding, statisticTblLayoutBinding, tabLayout, topToolBarEmptyView,
          tvComment, tvCountDivider, tvEventInfo, tvTeam1Score, tvTeam2Score, tvTeamName, tvTitle,
          vgButtons);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name, so a missing tvTitle gives a message ending in id/tvTitle. Because the lookups run in
    // a fixed order, if tvTitle and vgButtons are both missing, only tvTitle is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull promise of bind: inflating a layout
    // variant that lacks a view crashes at bind time rather than leaving null fields to fail
    // later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
