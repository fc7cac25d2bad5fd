/*
 * Holds typed references to the views of one scoreboard layout so callers reach them without
 * repeated lookups. inflate builds the view tree and hands its root to bind, which looks up each
 * required child by id in a fixed order, wraps each included sub-layout in its own binding object,
 * and passes the results to the private constructor. bind either returns a fully populated object
 * or throws NullPointerException naming the first id it could not find, so no field is ever left
 * null. The root must be a MotionLayout; that one object is stored twice, as the value of getRoot
 * and as collapsingToolbar.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlenor.android.norlenor.R;
import com.norlenor.android.norlenor.base.utils.translate.translatableView.TranslatableTextView;
import com.google.android.material.tabs.TabLayout;

import redesign.buttons.bSecondaryDefaultTextButton.BSecondaryDefaultTextButton;
import redesign.textViews.EllipsizedTextView;

/**
 * Immutable after construction: every field is final and assigned once, and because the
 * constructor is private, bind (directly or through inflate) is the only way to obtain an
 * instance.
 */
public final class ScoreboardLiveTableBinding implements ViewBinding {
  /**
   * Same object as collapsingToolbar; typed as MotionLayout because bind casts the view it was
   * given to that type before storing it.
   */
  @NonNull
  private final MotionLayout rootView;

  /**
   * Typed only as View, so code needing subclass methods must cast it itself; bind checks that a
   * view with this id exists, not what kind it is.
   */
  @NonNull
  public final View awayGives;

  @NonNull
  public final FrameLayout awayGivesContainer;

  @NonNull
  public final LinearLayout awayScoreContainer;

  /**
   * Found independently of awayScoreContainer; bind does not check how the two are nested, only
   * that both ids exist below the root.
   */
  @NonNull
  public final HorizontalScrollView awayScoreScrollView;

  /**
   * A ConstraintLayout helper that places itself from the views it references rather than drawing
   * content of its own.
   */
  @NonNull
  public final Barrier bottomBarrier;

  @NonNull
  public final View bottomScoreboardLine;

  /**
   * Not looked up by id: bind assigns the root view itself here, so this field and getRoot()
   * always refer to the same view.
   */
  @NonNull
  public final MotionLayout collapsingToolbar;

  @NonNull
  public final BSecondaryDefaultTextButton eventButton;

  /**
   * Holds the ViewStub object itself. Because the field is final, it keeps pointing at the stub
   * even after ViewStub.inflate has replaced the stub in the tree, so code that needs the inflated
   * content must keep the view that inflate returns.
   */
  @NonNull
  public final ViewStub filterBetsStub;

  /**
   * Same rule as filterBetsStub: the reference stays on the stub, not on whatever it is later
   * inflated into.
   */
  @NonNull
  public final ViewStub filterBetsV2Stub;

  @NonNull
  public final View homeGives;

  @NonNull
  public final FrameLayout homeGivesContainer;

  @NonNull
  public final LinearLayout homeScoreContainer;

  @NonNull
  public final HorizontalScrollView homeScoreScrollView;

  @NonNull
  public final FrameLayout includeFilterBets;

  /**
   * A nested binding rather than a view: bind finds the included view under this id and passes it
   * to the nested class's bind, and only that result is kept.
   */
  @NonNull
  public final FilterSelectFavouriteTemplatesInfoBinding includeFilterSelectFavouriteTemplatesInfo;

  /**
   * Like the field above, these include fields hold binding objects built from the included views,
   * so their children are reached through the nested binding's own fields.
   */
  @NonNull
  public final ItemLiveCloseStatButtonBinding includeItemLiveCloseStatButton;

  @NonNull
  public final ItemLiveShadowStatButtonBinding includeItemLiveShadowStatButton;

  @NonNull
  public final VideoLayoutBinding includeVideoLayout;

  @NonNull
  public final VideoLayoutOtherBinding includeVideoLayoutOther;

  @NonNull
  public final View infoLayout;

  @NonNull
  public final View infoViewAnchor;

  @NonNull
  public final AppCompatCheckBox ivFavorites;

  @NonNull
  public final AppCompatImageView ivStatistics;

  @NonNull
  public final AppCompatImageView ivTeam1Player1;

  @NonNull
  public final AppCompatImageView ivTeam1Player2;

  @NonNull
  public final AppCompatImageView ivTeam2Player1;

  @NonNull
  public final AppCompatImageView ivTeam2Player2;

  @NonNull
  public final LinearLayout layoutTeam1Player1;

  @NonNull
  public final LinearLayout layoutTeam1Player2;

  @NonNull
  public final LinearLayout layoutTeam2Player1;

  @NonNull
  public final LinearLayout layoutTeam2Player2;

  /**
   * Only the reference is stored; no adapter or layout manager is set in this class, so the caller
   * must supply both before the list can show items.
   */
  @NonNull
  public final RecyclerView rvBets;

  @NonNull
  public final View scoreboardBackground;

  @NonNull
  public final FrameLayout statisticContainer;

  /**
   * The three statistics sections are also stored as nested bindings, each created in bind right
   * after its view passes the null check.
   */
  @NonNull
  public final LiveEventStatisticsLogV2Binding statisticMatchProgressLayout;

  @NonNull
  public final LiveEventStatisticsPlayersV2Binding statisticPlayersLayout;

  @NonNull
  public final LiveEventStatisticsTblV2Binding statisticTblLayout;

  /**
   * The reference alone is kept; no tabs or listeners are added here.
   */
  @NonNull
  public final TabLayout tabLayout;

  /**
   * A ConstraintLayout helper that other views can be constrained to; moving it, for example with
   * setGuidelinePercent, shifts all views attached to it together.
   */
  @NonNull
  public final Guideline tableGuideLine;

  @NonNull
  public final View teamsDivider;

  @NonNull
  public final View topToolBarEmptyView;

  @NonNull
  public final AppCompatTextView tvComment;

  @NonNull
  public final TranslatableTextView tvEventInfo;

  @NonNull
  public final EllipsizedTextView tvTeam1Player1;

  @NonNull
  public final EllipsizedTextView tvTeam1Player2;

  @NonNull
  public final EllipsizedTextView tvTeam2Player1;

  @NonNull
  public final EllipsizedTextView tvTeam2Player2;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final ConstraintLayout vgButtons;

  /**
   * Only stores its arguments. All lookups and null checks happen in bind, which is why every
   * parameter can be declared non-null here.
   */
  private ScoreboardLiveTableBinding(@NonNull MotionLayout rootView, @NonNull View awayGives,
      @NonNull FrameLayout awayGivesContainer, @NonNull LinearLayout awayScoreContainer,
      @NonNull HorizontalScrollView awayScoreScrollView, @NonNull Barrier bottomBarrier,
      @NonNull View bottomScoreboardLine, @NonNull MotionLayout collapsingToolbar,
      @NonNull BSecondaryDefaultTextButton eventButton, @NonNull ViewStub filterBetsStub,
      @NonNull ViewStub filterBetsV2Stub, @NonNull View homeGives,
      @NonNull FrameLayout homeGivesContainer, @NonNull LinearLayout homeScoreContainer,
      @NonNull HorizontalScrollView homeScoreScrollView, @NonNull FrameLayout includeFilterBets,
      @NonNull FilterSelectFavouriteTemplatesInfoBinding includeFilterSelectFavouriteTemplatesInfo,
      @NonNull ItemLiveCloseStatButtonBinding includeItemLiveCloseStatButton,
      @NonNull ItemLiveShadowStatButtonBinding includeItemLiveShadowStatButton,
      @NonNull VideoLayoutBinding includeVideoLayout,
      @NonNull VideoLayoutOtherBinding includeVideoLayoutOther, @NonNull View infoLayout,
      @NonNull View infoViewAnchor, @NonNull AppCompatCheckBox ivFavorites,
      @NonNull AppCompatImageView ivStatistics, @NonNull AppCompatImageView ivTeam1Player1,
      @NonNull AppCompatImageView ivTeam1Player2, @NonNull AppCompatImageView ivTeam2Player1,
      @NonNull AppCompatImageView ivTeam2Player2, @NonNull LinearLayout layoutTeam1Player1,
      @NonNull LinearLayout layoutTeam1Player2, @NonNull LinearLayout layoutTeam2Player1,
      @NonNull LinearLayout layoutTeam2Player2, @NonNull RecyclerView rvBets,
      @NonNull View scoreboardBackground, @NonNull FrameLayout statisticContainer,
      @NonNull LiveEventStatisticsLogV2Binding statisticMatchProgressLayout,
      @NonNull LiveEventStatisticsPlayersV2Binding statisticPlayersLayout,
      @NonNull LiveEventStatisticsTblV2Binding statisticTblLayout,
      @NonNull TabLayout tabLayout, @NonNull Guideline tableGuideLine, @NonNull View teamsDivider,
      @NonNull View topToolBarEmptyView, @NonNull AppCompatTextView tvComment,
      @NonNull TranslatableTextView tvEventInfo, @NonNull EllipsizedTextView tvTeam1Player1,
      @NonNull EllipsizedTextView tvTeam1Player2, @NonNull EllipsizedTextView tvTeam2Player1,
      @NonNull EllipsizedTextView tvTeam2Player2, @NonNull AppCompatTextView tvTitle,
      @NonNull ConstraintLayout vgButtons) {
    this.rootView = rootView;
    this.awayGives = awayGives;
    this.awayGivesContainer = awayGivesContainer;
    this.awayScoreContainer = awayScoreContainer;
    this.awayScoreScrollView = awayScoreScrollView;
    this.bottomBarrier = bottomBarrier;
    this.bottomScoreboardLine = bottomScoreboardLine;
    this.collapsingToolbar = collapsingToolbar;
    this.eventButton = eventButton;
    this.filterBetsStub = filterBetsStub;
    this.filterBetsV2Stub = filterBetsV2Stub;
    this.homeGives = homeGives;
    this.homeGivesContainer = homeGivesContainer;
    this.homeScoreContainer = homeScoreContainer;
    this.homeScoreScrollView = homeScoreScrollView;
    this.includeFilterBets = includeFilterBets;
    this.includeFilterSelectFavouriteTemplatesInfo = includeFilterSelectFavouriteTemplatesInfo;
    this.includeItemLiveCloseStatButton = includeItemLiveCloseStatButton;
    this.includeItemLiveShadowStatButton = includeItemLiveShadowStatButton;
    this.includeVideoLayout = includeVideoLayout;
    this.includeVideoLayoutOther = includeVideoLayoutOther;
    this.infoLayout = infoLayout;
    this.infoViewAnchor = infoViewAnchor;
    this.ivFavorites = ivFavorites;
    this.ivStatistics = ivStatistics;
    this.ivTeam1Player1 = ivTeam1Player1;
    this.ivTeam1Player2 = ivTeam1Player2;
    this.ivTeam2Player1 = ivTeam2Player1;
    this.ivTeam2Player2 = ivTeam2Player2;
    this.layoutTeam1Player1 = layoutTeam1Player1;
    this.layoutTeam1Player2 = layoutTeam1Player2;
    this.layoutTeam2Player1 = layoutTeam2Player1;
    this.layoutTeam2Player2 = layoutTeam2Player2;
    this.rvBets = rvBets;
    this.scoreboardBackground = scoreboardBackground;
    this.statisticContainer = statisticContainer;
    this.statisticMatchProgressLayout = statisticMatchProgressLayout;
    this.statisticPlayersLayout = statisticPlayersLayout;
    this.statisticTblLayout = statisticTblLayout;
    this.tabLayout = tabLayout;
    this.tableGuideLine = tableGuideLine;
    this.teamsDivider = teamsDivider;
    this.topToolBarEmptyView = topToolBarEmptyView;
    this.tvComment = tvComment;
    this.tvEventInfo = tvEventInfo;
    this.tvTeam1Player1 = tvTeam1Player1;
    this.tvTeam1Player2 = tvTeam1Player2;
    this.tvTeam2Player1 = tvTeam2Player1;
    this.tvTeam2Player2 = tvTeam2Player2;
    this.tvTitle = tvTitle;
    this.vgButtons = vgButtons;
  }

  /**
   * Required by ViewBinding; the returned MotionLayout is the view a caller attaches, for example
   * as an activity's content view or a fragment's returned view.
   */
  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root receives no LayoutParams from a container; use the
   * three-argument form when the view will be placed into a known parent.
   */
  @NonNull
  public static ScoreboardLiveTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScoreboardLiveTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the returned view is the layout root itself; a non-null
    // parent is still used to build the root's LayoutParams.
    View root = inflater.inflate(R.layout.scoreboard_live_table, parent, false);
    // Attaching happens by hand after inflation. With attachToParent true the parent must be
    // non-null, otherwise the addView call throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind works the same on an attached or detached root because it searches only below the root,
    // so attaching first does not change which views it finds.
    return bind(root);
  }

  /**
   * Accepts any view, but it must be a MotionLayout with every listed id somewhere below it;
   * otherwise the call throws instead of returning a partial binding. Lookups go through
   * ViewBindings.findChildViewById, which searches the root's descendants but not the root itself.
   */
  @NonNull
  public static ScoreboardLiveTableBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // The labeled block lets every failed check jump to the single error path after it. Each id is
    // written to the shared variable before its lookup, so after a break the variable names
    // exactly the view that was missing.
    missingId: {
      // Checks run in this order and stop at the first failure: if both awayGives and rvBets are
      // absent, only awayGives is reported, and rvBets shows up only after awayGives is restored.
      id = R.id.awayGives;
      View awayGives = ViewBindings.findChildViewById(rootView, id);
      if (awayGives == null) {
        break missingId;
      }

      id = R.id.awayGivesContainer;
      // findChildViewById is generic, so its result is cast to FrameLayout at this assignment; a
      // view of another type under this id throws ClassCastException rather than taking the
      // missing-id path.
      FrameLayout awayGivesContainer = ViewBindings.findChildViewById(rootView, id);
      if (awayGivesContainer == null) {
        break missingId;
      }

      id = R.id.awayScoreContainer;
      LinearLayout awayScoreContainer = ViewBindings.findChildViewById(rootView, id);
      if (awayScoreContainer == null) {
        break missingId;
      }

      id = R.id.awayScoreScrollView;
      HorizontalScrollView awayScoreScrollView = ViewBindings.findChildViewById(rootView, id);
      if (awayScoreScrollView == null) {
        break missingId;
      }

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

      // The root fills collapsingToolbar with no lookup and no null check. A root that is not a
      // MotionLayout throws ClassCastException here, but only when the six lookups above all
      // succeeded; if one of them failed, the NullPointerException for that id is thrown instead.
      MotionLayout collapsingToolbar = (MotionLayout) rootView;

      id = R.id.eventButton;
      BSecondaryDefaultTextButton eventButton = ViewBindings.findChildViewById(rootView, id);
      if (eventButton == null) {
        break missingId;
      }

      // The stub must still be present below the root when bind runs; a stub that cannot be found
      // ends bind exactly like any other missing view.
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

      id = R.id.homeGives;
      View homeGives = ViewBindings.findChildViewById(rootView, id);
      if (homeGives == null) {
        break missingId;
      }

      id = R.id.homeGivesContainer;
      FrameLayout homeGivesContainer = ViewBindings.findChildViewById(rootView, id);
      if (homeGivesContainer == null) {
        break missingId;
      }

      id = R.id.homeScoreContainer;
      LinearLayout homeScoreContainer = ViewBindings.findChildViewById(rootView, id);
      if (homeScoreContainer == null) {
        break missingId;
      }

      id = R.id.homeScoreScrollView;
      HorizontalScrollView homeScoreScrollView = ViewBindings.findChildViewById(rootView, id);
      if (homeScoreScrollView == null) {
        break missingId;
      }

      id = R.id.includeFilterBets;
      FrameLayout includeFilterBets = ViewBindings.findChildViewById(rootView, id);
      if (includeFilterBets == null) {
        break missingId;
      }

      // Included layouts are found as plain views first; only after the null check is the view
      // passed to the nested bind, so a missing include is reported by this method under its own
      // id.
      id = R.id.includeFilterSelectFavouriteTemplatesInfo;
      View includeFilterSelectFavouriteTemplatesInfo = ViewBindings.findChildViewById(rootView, id);
      if (includeFilterSelectFavouriteTemplatesInfo == null) {
        break missingId;
      }
      // From here on the nested binding stands in for the raw view: the constructor receives the
      // binding, and the raw view is not kept as a field.
      FilterSelectFavouriteTemplatesInfoBinding binding_includeFilterSelectFavouriteTemplatesInfo = FilterSelectFavouriteTemplatesInfoBinding.bind(includeFilterSelectFavouriteTemplatesInfo);

      id = R.id.includeItemLiveCloseStatButton;
      View includeItemLiveCloseStatButton = ViewBindings.findChildViewById(rootView, id);
      if (includeItemLiveCloseStatButton == null) {
        break missingId;
      }
      ItemLiveCloseStatButtonBinding binding_includeItemLiveCloseStatButton = ItemLiveCloseStatButtonBinding.bind(includeItemLiveCloseStatButton);

      id = R.id.includeItemLiveShadowStatButton;
      View includeItemLiveShadowStatButton = ViewBindings.findChildViewById(rootView, id);
      if (includeItemLiveShadowStatButton == null) {
        break missingId;
      }
      ItemLiveShadowStatButtonBinding binding_includeItemLiveShadowStatButton = ItemLiveShadowStatButtonBinding.bind(includeItemLiveShadowStatButton);

      id = R.id.includeVideoLayout;
      View includeVideoLayout = ViewBindings.findChildViewById(rootView, id);
      if (includeVideoLayout == null) {
        break missingId;
      }
      VideoLayoutBinding binding_includeVideoLayout = VideoLayoutBinding.bind(includeVideoLayout);

      id = R.id.includeVideoLayoutOther;
      View includeVideoLayoutOther = ViewBindings.findChildViewById(rootView, id);
      if (includeVideoLayoutOther == null) {
        break missingId;
      }
      VideoLayoutOtherBinding binding_includeVideoLayoutOther = VideoLayoutOtherBinding.bind(includeVideoLayoutOther);

      id = R.id.infoLayout;
      View infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.infoViewAnchor;
      View infoViewAnchor = ViewBindings.findChildViewById(rootView, id);
      if (infoViewAnchor == null) {
        break missingId;
      }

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

      id = R.id.layoutTeam1Player1;
      LinearLayout layoutTeam1Player1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutTeam1Player1 == null) {
        break missingId;
      }

      id = R.id.layoutTeam1Player2;
      LinearLayout layoutTeam1Player2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutTeam1Player2 == null) {
        break missingId;
      }

      id = R.id.layoutTeam2Player1;
      LinearLayout layoutTeam2Player1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutTeam2Player1 == null) {
        break missingId;
      }

      id = R.id.layoutTeam2Player2;
      LinearLayout layoutTeam2Player2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutTeam2Player2 == null) {
        break missingId;
      }

      id = R.id.rvBets;
      RecyclerView rvBets = ViewBindings.findChildViewById(rootView, id);
      if (rvBets == null) {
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

      // The three statistics includes follow the same two steps as the earlier includes: check the
      // view, then wrap it in its own binding.
      id = R.id.statisticMatchProgressLayout;
      View statisticMatchProgressLayout = ViewBindings.findChildViewById(rootView, id);
      if (statisticMatchProgressLayout == null) {
        break missingId;
      }
      LiveEventStatisticsLogV2Binding binding_statisticMatchProgressLayout = LiveEventStatisticsLogV2Binding.bind(statisticMatchProgressLayout);

      id = R.id.statisticPlayersLayout;
      View statisticPlayersLayout = ViewBindings.findChildViewById(rootView, id);
      if (statisticPlayersLayout == null) {
        break missingId;
      }
      LiveEventStatisticsPlayersV2Binding binding_statisticPlayersLayout = LiveEventStatisticsPlayersV2Binding.bind(statisticPlayersLayout);

      id = R.id.statisticTblLayout;
      View statisticTblLayout = ViewBindings.findChildViewById(rootView, id);
      if (statisticTblLayout == null) {
        break missingId;
      }
      LiveEventStatisticsTblV2Binding binding_statisticTblLayout = LiveEventStatisticsTblV2Binding.bind(statisticTblLayout);

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tableGuideLine;
      Guideline tableGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (tableGuideLine == null) {
        break missingId;
      }

      id = R.id.teamsDivider;
      View teamsDivider = ViewBindings.findChildViewById(rootView, id);
      if (teamsDivider == null) {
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

      id = R.id.tvEventInfo;
      TranslatableTextView tvEventInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvEventInfo == null) {
        break missingId;
      }

      id = R.id.tvTeam1Player1;
      EllipsizedTextView tvTeam1Player1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTeam1Player1 == null) {
        break missingId;
      }

      id = R.id.tvTeam1Player2;
      EllipsizedTextView tvTeam1Player2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTeam1Player2 == null) {
        break missingId;
      }

      id = R.id.tvTeam2Player1;
      EllipsizedTextView tvTeam2Player1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTeam2Player1 == null) {
        break missingId;
      }

      id = R.id.tvTeam2Player2;
      EllipsizedTextView tvTeam2Player2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTeam2Player2 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The last check; control reaches the constructor call only when every lookup above has
      // returned a view.
      id = R.id.vgButtons;
      ConstraintLayout vgButtons = ViewBindings.findChildViewById(rootView, id);
      if (vgButtons == null) {
        break missingId;
      }

      // The root is cast again here; the earlier cast for collapsingToolbar has already proved it
      // is a MotionLayout, so this cast cannot fail.
      return new ScoreboardLiveTableBinding((MotionLayout) rootView, awayGives, awayGivesContainer,
          awayScoreContainer, awayScoreScrollView, bottomBarrier, bottomScoreboardLine,
          collapsingToolbar, eventButton, filterBetsStub, filterBetsV2Stub, homeGives,
          homeGivesContainer, homeScoreContainer, homeScoreScrollView, includeFilterBets,
          binding_includeFilterSelectFavouriteTemplatesInfo, binding_includeItemLiveCloseStatButton,
          binding_includeItemLiveShadowStatButton, binding_includeVideoLayout,
          binding_includeVideoLayoutOther, infoLayout, infoViewAnchor, ivFavorites, ivStatistics,
          ivTeam1Player1, ivTeam1Player2, ivTeam2Player1, ivTeam2Player2, layoutTeam1Player1,
          layoutTeam1Player2, layoutTeam2Player1, layoutTeam2Player2, rvBets, scoreboardBackground,
          statisticContainer, binding_statisticMatchProgressLayout, binding_statisticPlayersLayout,
          binding_statisticTblLayout, tabLayout, tableGuideLine, teamsDivider, topToolBarEmptyView,
          tvComment, tvEventInfo, tvTeam1Player1, tvTeam1Player2, tvTeam2Player1, tvTeam2Player2,
          tvTitle, vgButtons);
    }
    // Reached only through a break. getResourceName turns the saved integer id into a name in
    // package:type/entry form, so a missing tvTitle yields a message ending in ":id/tvTitle"
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as NullPointerException, so a caller that wants to recover must catch
    // that type; the message is the only place the missing id is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
