/*
 * Binds the views of the scoreboard_live_center_fights layout to typed final fields, so callers
 * reach them without repeated lookups. Callers get an instance either from inflate, which builds
 * the view tree from the layout resource and passes its root to bind, or by handing an existing
 * tree to bind directly. bind looks up each child by id in a fixed order and wraps each nested
 * layout in that layout's own binding object. It throws a NullPointerException naming the first id
 * it cannot find. The private constructor sets every field once, so an instance never changes
 * after bind returns it.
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

public final class ScoreboardLiveCenterFightsBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind gets it by casting the view it was given,
   * so that view must be a MotionLayout.
   */
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final Barrier bottomBarrier;

  @NonNull
  public final View bottomScoreboardLine;

  /**
   * Same object as rootView: bind fills it with the cast root rather than with a child lookup.
   */
  @NonNull
  public final MotionLayout collapsingToolbar;

  @NonNull
  public final BSecondaryDefaultTextButton eventButton;

  /**
   * Kept as found at bind time; once a ViewStub is inflated it removes itself from the hierarchy,
   * so this field then points at a detached stub rather than the inflated content.
   */
  @NonNull
  public final ViewStub filterBetsStub;

  @NonNull
  public final ViewStub filterBetsV2Stub;

  @NonNull
  public final FrameLayout includeFilterBets;

  /**
   * Binding for a nested layout, built from the child view found under its id; its own views are
   * reached through this object, not through fields here.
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
  public final AppCompatImageView ivStatistics;

  @NonNull
  public final AppCompatImageView ivTeam1;

  @NonNull
  public final AppCompatImageView ivTeam2;

  @NonNull
  public final RecyclerView rvBets;

  @NonNull
  public final Barrier scoreBarrier;

  @NonNull
  public final View scoreboardBackground;

  @NonNull
  public final FrameLayout statisticContainer;

  /**
   * Like the other nested statistics bindings, this is built by the nested class's own bind, which
   * may throw if that nested layout lacks its required views.
   */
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
  public final TranslatableTextView tvNames;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvVS;

  @NonNull
  public final ConstraintLayout vgButtons;

  /**
   * Only bind calls this, after every lookup has succeeded, so none of the arguments is null when
   * the fields are set.
   */
  private ScoreboardLiveCenterFightsBinding(@NonNull MotionLayout rootView,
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
      @NonNull RecyclerView rvBets, @NonNull Barrier scoreBarrier,
      @NonNull View scoreboardBackground, @NonNull FrameLayout statisticContainer,
      @NonNull LiveEventStatisticsLogV2Binding statisticMatchProgressLayout,
      @NonNull LiveEventStatisticsPlayersV2Binding statisticPlayersLayout,
      @NonNull LiveEventStatisticsTblV2Binding statisticTblLayout, @NonNull TabLayout tabLayout,
      @NonNull View topToolBarEmptyView, @NonNull AppCompatTextView tvComment,
      @NonNull TranslatableTextView tvEventInfo, @NonNull TranslatableTextView tvNames,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvVS,
      @NonNull ConstraintLayout vgButtons) {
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
    this.rvBets = rvBets;
    this.scoreBarrier = scoreBarrier;
    this.scoreboardBackground = scoreboardBackground;
    this.statisticContainer = statisticContainer;
    this.statisticMatchProgressLayout = statisticMatchProgressLayout;
    this.statisticPlayersLayout = statisticPlayersLayout;
    this.statisticTblLayout = statisticTblLayout;
    this.tabLayout = tabLayout;
    this.topToolBarEmptyView = topToolBarEmptyView;
    this.tvComment = tvComment;
    this.tvEventInfo = tvEventInfo;
    this.tvNames = tvNames;
    this.tvTitle = tvTitle;
    this.tvVS = tvVS;
    this.vgButtons = vgButtons;
  }

  /**
   * Returns the MotionLayout the binding was created from; this is the view to attach to a window
   * or return from a fragment.
   */
  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the caller must add the returned root to a
   * container itself.
   */
  @NonNull
  public static ScoreboardLiveCenterFightsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added with
   * parent.addView after inflation.
   */
  @NonNull
  public static ScoreboardLiveCenterFightsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attach even when asked to attach: LayoutInflater.inflate returns the parent
    // instead of the new root when it attaches, and bind needs the root. The parent is still
    // passed so the root's layout params are built from it.
    View root = inflater.inflate(R.layout.scoreboard_live_center_fights, parent, false);
    // Adding the view here, after inflation, gives the same result as inflating with attach set,
    // while keeping the new root in hand for bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each field's view under rootView, checking for null right after each lookup; it
   * either returns a complete binding or throws, never a partial one.
   */
  @NonNull
  public static ScoreboardLiveCenterFightsBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; when a lookup fails, the labeled block is left with
    // this still set to the missing id, which the error message then names.
    int id;
    // A break from this block skips the return and falls through to the error path below it.
    missingId: {
      // Each id is stored before its lookup so a failed lookup leaves the right id behind. The
      // order of lookups sets which id is reported when several are missing.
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

      // The cast sits after the first two lookups, so a root that is not a MotionLayout fails with
      // ClassCastException only once those two children have been found.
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

      // Nested layouts are first found as plain View, and only then handed to their binding class,
      // so the null check guards the nested bind call.
      id = R.id.includeFilterSelectFavouriteTemplatesInfo;
      View includeFilterSelectFavouriteTemplatesInfo = ViewBindings.findChildViewById(rootView, id);
      if (includeFilterSelectFavouriteTemplatesInfo == null) {
        break missingId;
      }
      // Wraps the found view in its own binding; any failure inside that nested bind propagates
      // out of this method unchanged.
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

      // The three statistics layouts are all looked up and wrapped before the tab and text views;
      // a missing one stops binding here.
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

      id = R.id.tvNames;
      TranslatableTextView tvNames = ViewBindings.findChildViewById(rootView, id);
      if (tvNames == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvVS;
      AppCompatTextView tvVS = ViewBindings.findChildViewById(rootView, id);
      if (tvVS == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means every id in this method was found.
      id = R.id.vgButtons;
      ConstraintLayout vgButtons = ViewBindings.findChildViewById(rootView, id);
      if (vgButtons == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as collapsingToolbar, so both fields
      // hold the same MotionLayout.
      return new ScoreboardLiveCenterFightsBinding((MotionLayout) rootView, bottomBarrier,
          bottomScoreboardLine, collapsingToolbar, eventButton, filterBetsStub, filterBetsV2Stub,
          includeFilterBets, binding_includeFilterSelectFavouriteTemplatesInfo,
          binding_includeItemLiveCloseStatButton, binding_includeItemLiveShadowStatButton,
          binding_includeVideoLayout, binding_includeVideoLayoutOther, ivFavorites, ivStatistics,
          ivTeam1, ivTeam2, rvBets, scoreBarrier, scoreboardBackground, statisticContainer,
          binding_statisticMatchProgressLayout, binding_statisticPlayersLayout,
          binding_statisticTblLayout, tabLayout, topToolBarEmptyView, tvComment, tvEventInfo,
          tvNames, tvTitle, tvVS, vgButtons);
    }
    // Only reached through a break; getResourceName turns the numeric id into its full resource
    // name, so the message names the view rather than printing a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports a missing view as a NullPointerException with the resource name appended, for
    // example "Missing required view with ID: " followed by the name of the tvTitle id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
