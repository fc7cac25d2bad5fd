/*
 * Holds typed references to the live scoreboard screen, whose root is a MotionLayout, covering its
 * plain views, two ViewStubs and several included sub-layouts that are wrapped in their own
 * binding objects. The inflate methods build the scoreboard_live_center layout and pass the
 * inflated root to bind. The bind method walks a fixed list of ids, and each included layout is
 * found as a plain View and then handed to that layout's binding class, whose own bind checks the
 * inner views. If any required view is absent, the process stops at the first one and throws an
 * exception naming its id, so no partly filled instance is ever returned.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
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

public final class ScoreboardLiveCenterBinding implements ViewBinding {
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final Barrier bottomBarrier;

  @NonNull
  public final View bottomScoreboardLine;

  /**
   * Never looked up by id: bind sets it to the root MotionLayout itself, so it is the same object
   * that getRoot returns.
   */
  @NonNull
  public final MotionLayout collapsingToolbar;

  @NonNull
  public final BSecondaryDefaultTextButton eventButton;

  /**
   * Captured at bind time, so a reference stays valid only until the stub is inflated; after that
   * the stub removes itself from the hierarchy, and a later bind on this root would fail on this
   * id.
   */
  @NonNull
  public final ViewStub filterBetsStub;

  @NonNull
  public final ViewStub filterBetsV2Stub;

  @NonNull
  public final FrameLayout includeFilterBets;

  /**
   * A nested binding rather than a view; its own getRoot gives the included layout's root, and its
   * inner views were checked when this object was built.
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

  @NonNull
  public final AppCompatCheckBox ivFavorites;

  @NonNull
  public final AppCompatImageView ivFlag;

  @NonNull
  public final AppCompatImageView ivStatistics;

  @NonNull
  public final LinearLayout nameLayout;

  @NonNull
  public final RecyclerView rvBets;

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
  public final TranslatableTextView tvEventInfo;

  @NonNull
  public final TranslatableTextView tvName;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final ConstraintLayout vgButtons;

  /**
   * Only stores the references that bind has already resolved and checked, so no field is null in
   * a constructed instance.
   */
  private ScoreboardLiveCenterBinding(@NonNull MotionLayout rootView,
      @NonNull Barrier bottomBarrier, @NonNull View bottomScoreboardLine,
      @NonNull MotionLayout collapsingToolbar, @NonNull BSecondaryDefaultTextButton eventButton,
      @NonNull ViewStub filterBetsStub, @NonNull ViewStub filterBetsV2Stub,
      @NonNull FrameLayout includeFilterBets,
      @NonNull FilterSelectFavouriteTemplatesInfoBinding includeFilterSelectFavouriteTemplatesInfo,
      @NonNull ItemLiveCloseStatButtonBinding includeItemLiveCloseStatButton,
      @NonNull ItemLiveShadowStatButtonBinding includeItemLiveShadowStatButton,
      @NonNull VideoLayoutBinding includeVideoLayout,
      @NonNull VideoLayoutOtherBinding includeVideoLayoutOther,
      @NonNull AppCompatCheckBox ivFavorites, @NonNull AppCompatImageView ivFlag,
      @NonNull AppCompatImageView ivStatistics, @NonNull LinearLayout nameLayout,
      @NonNull RecyclerView rvBets, @NonNull View scoreboardBackground,
      @NonNull FrameLayout statisticContainer,
      @NonNull LiveEventStatisticsLogV2Binding statisticMatchProgressLayout,
      @NonNull LiveEventStatisticsPlayersV2Binding statisticPlayersLayout,
      @NonNull LiveEventStatisticsTblV2Binding statisticTblLayout, @NonNull TabLayout tabLayout,
      @NonNull View topToolBarEmptyView, @NonNull AppCompatTextView tvComment,
      @NonNull TranslatableTextView tvEventInfo, @NonNull TranslatableTextView tvName,
      @NonNull AppCompatTextView tvTitle, @NonNull ConstraintLayout vgButtons) {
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
    this.ivFlag = ivFlag;
    this.ivStatistics = ivStatistics;
    this.nameLayout = nameLayout;
    this.rvBets = rvBets;
    this.scoreboardBackground = scoreboardBackground;
    this.statisticContainer = statisticContainer;
    this.statisticMatchProgressLayout = statisticMatchProgressLayout;
    this.statisticPlayersLayout = statisticPlayersLayout;
    this.statisticTblLayout = statisticTblLayout;
    this.tabLayout = tabLayout;
    this.topToolBarEmptyView = topToolBarEmptyView;
    this.tvComment = tvComment;
    this.tvEventInfo = tvEventInfo;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
    this.vgButtons = vgButtons;
  }

  /**
   * Narrowed to MotionLayout, so callers can drive the collapsing transitions without casting.
   */
  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form that produces a detached hierarchy, with no parent and nothing attached,
   * leaving the caller to add the root to a container.
   */
  @NonNull
  public static ScoreboardLiveCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because the root is added to it directly;
   * with attachToParent false a null parent is accepted.
   */
  @NonNull
  public static ScoreboardLiveCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets a non-null parent supply layout params for
    // the root, while the attach decision is made separately below.
    View root = inflater.inflate(R.layout.scoreboard_live_center, parent, false);
    // Attaching with addView after inflation keeps the inflated MotionLayout as the returned root;
    // the LayoutInflater call would instead return the parent when it attaches.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order decides which id is reported when several views are missing: only the first
   * absent one in the sequence below is named.
   */
  @NonNull
  public static ScoreboardLiveCenterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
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

      // The root is cast here without any lookup, so a root that is not a MotionLayout raises
      // ClassCastException rather than the missing-view error.
      MotionLayout collapsingToolbar = (MotionLayout) rootView;

      id = R.id.eventButton;
      BSecondaryDefaultTextButton eventButton = ViewBindings.findChildViewById(rootView, id);
      if (eventButton == null) {
        break missingId;
      }

      // Both stubs are resolved before either is inflated, which assumes bind runs on a freshly
      // inflated hierarchy where the stubs are still in place.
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

      // Included layouts are located by the id set on the include element and fetched as a plain
      // View, because their concrete root type belongs to the included layout's own binding.
      id = R.id.includeFilterSelectFavouriteTemplatesInfo;
      View includeFilterSelectFavouriteTemplatesInfo = ViewBindings.findChildViewById(rootView, id);
      if (includeFilterSelectFavouriteTemplatesInfo == null) {
        break missingId;
      }
      // Delegating to the nested bind means a view missing inside the included layout throws from
      // that bind, naming the inner id, rather than breaking out of this block.
      FilterSelectFavouriteTemplatesInfoBinding binding_includeFilterSelectFavouriteTemplatesInfo = FilterSelectFavouriteTemplatesInfoBinding.bind(includeFilterSelectFavouriteTemplatesInfo);

      id = R.id.includeItemLiveCloseStatButton;
      View includeItemLiveCloseStatButton = ViewBindings.findChildViewById(rootView, id);
      if (includeItemLiveCloseStatButton == null) {
        break missingId;
      }
      // Same pattern as the block above: the outer id confirms the include is present, and the
      // nested bind checks its contents.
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

      id = R.id.ivFavorites;
      AppCompatCheckBox ivFavorites = ViewBindings.findChildViewById(rootView, id);
      if (ivFavorites == null) {
        break missingId;
      }

      id = R.id.ivFlag;
      AppCompatImageView ivFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivFlag == null) {
        break missingId;
      }

      id = R.id.ivStatistics;
      AppCompatImageView ivStatistics = ViewBindings.findChildViewById(rootView, id);
      if (ivStatistics == null) {
        break missingId;
      }

      id = R.id.nameLayout;
      LinearLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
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

      // The three statistics blocks are included layouts as well, each bound through its own V2
      // binding class in the same way as the earlier includes.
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

      id = R.id.tvName;
      TranslatableTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vgButtons;
      ConstraintLayout vgButtons = ViewBindings.findChildViewById(rootView, id);
      if (vgButtons == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as collapsingToolbar, which is why
      // both fields refer to the same MotionLayout.
      return new ScoreboardLiveCenterBinding((MotionLayout) rootView, bottomBarrier,
          bottomScoreboardLine, collapsingToolbar, eventButton, filterBetsStub, filterBetsV2Stub,
          includeFilterBets, binding_includeFilterSelectFavouriteTemplatesInfo,
          binding_includeItemLiveCloseStatButton, binding_includeItemLiveShadowStatButton,
          binding_includeVideoLayout, binding_includeVideoLayoutOther, ivFavorites, ivFlag,
          ivStatistics, nameLayout, rvBets, scoreboardBackground, statisticContainer,
          binding_statisticMatchProgressLayout, binding_statisticPlayersLayout,
          binding_statisticTblLayout, tabLayout, topToolBarEmptyView, tvComment, tvEventInfo, tvName,
          tvTitle, vgButtons);
    }
    // Reached only through a break; for example, if tabLayout is absent after every earlier lookup
    // succeeds, id holds R.id.tabLayout and the message ends with its resource name in the form
    // package:id/tabLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
