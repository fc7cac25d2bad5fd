/*
 * Holds typed references to the views of the fragment_live_full_event layout, whose root is a
 * FrameLayout. An instance comes either from inflate, which builds the layout from
 * R.layout.fragment_live_full_event and hands its root to bind, or from calling bind directly on a
 * view inflated elsewhere. bind looks up each required view by id in a fixed order, wraps each
 * included sub-layout in that layout's own binding class, and passes everything to the private
 * constructor, so every field is set once and never changes. If any id is not found, no instance
 * is created and a NullPointerException naming that id is thrown.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.norlenor.android.norlenor.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * The constructor is private, so bind is the only way to build an instance, and its final fields
 * are fixed at that point; inflating the layout again needs a new binding object.
 */
public final class FragmentLiveFullEventBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same view bind received, after bind casts
   * it to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * Nested binding for an included layout: bind finds the include's root view by id and hands it
   * to FilterBetsBinding.bind, so the included layout's views are reached through this object
   * rather than as fields of this class, and the same holds for the other include fields below.
   */
  @NonNull
  public final FilterBetsBinding includeFilterBets;

  @NonNull
  public final FilterSelectFavouriteTemplatesInfoBinding includeFilterSelectFavouriteTemplatesInfo;

  @NonNull
  public final FullLiveScreenSportImageBinding includeFullLiveScreenSportImage;

  @NonNull
  public final ItemLiveCloseStatButtonBinding includeItemLiveCloseStatButton;

  @NonNull
  public final ItemLiveShadowStatButtonBinding includeItemLiveShadowStatButton;

  @NonNull
  public final LiveFullEventTabLayoutBinding includeLiveFullEventTabLayout;

  @NonNull
  public final ProgressBarBinding includeProgressBar;

  @NonNull
  public final IncludeSearchLayoutBinding includeSearchLayout;

  @NonNull
  public final VideoLayoutBinding includeVideoLayout;

  @NonNull
  public final VideoLayoutOtherBinding includeVideoLayoutOther;

  @NonNull
  public final Toolbar informationTableView;

  @NonNull
  public final ConstraintLayout itemInfoMainLayout;

  @NonNull
  public final AppCompatCheckBox ivStar;

  @NonNull
  public final RecyclerView rvBets;

  /**
   * Like the include fields, this is a nested binding, not a view: bind finds a plain View under
   * this id and wraps it with LiveEventStatisticsLogBinding.bind, as it also does for the two
   * statistic fields that follow.
   */
  @NonNull
  public final LiveEventStatisticsLogBinding statisticMatchProgressLayout;

  @NonNull
  public final LiveEventStatisticsPlayersBinding statisticPlayersLayout;

  @NonNull
  public final LiveEventStatisticsTblBinding statisticTblLayout;

  @NonNull
  public final SwipeRefreshLayout swipeToRefreshLayout;

  @NonNull
  public final AppCompatTextView tvChampNameTitle;

  @NonNull
  public final AppCompatTextView tvCurrentTime;

  @NonNull
  public final AppCompatTextView tvEventInfo;

  @NonNull
  public final AppCompatTextView tvInfo;

  /**
   * Declared as AppCompatImageView, and bind assigns its lookup straight to that type, so the view
   * carrying this id in the layout must be an image view or bind fails with ClassCastException.
   */
  @NonNull
  public final AppCompatImageView tvRate;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, so no argument
   * arrives as null; the body just stores each reference.
   */
  private FragmentLiveFullEventBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull FilterBetsBinding includeFilterBets,
      @NonNull FilterSelectFavouriteTemplatesInfoBinding includeFilterSelectFavouriteTemplatesInfo,
      @NonNull FullLiveScreenSportImageBinding includeFullLiveScreenSportImage,
      @NonNull ItemLiveCloseStatButtonBinding includeItemLiveCloseStatButton,
      @NonNull ItemLiveShadowStatButtonBinding includeItemLiveShadowStatButton,
      @NonNull LiveFullEventTabLayoutBinding includeLiveFullEventTabLayout,
      @NonNull ProgressBarBinding includeProgressBar,
      @NonNull IncludeSearchLayoutBinding includeSearchLayout,
      @NonNull VideoLayoutBinding includeVideoLayout,
      @NonNull VideoLayoutOtherBinding includeVideoLayoutOther,
      @NonNull Toolbar informationTableView, @NonNull ConstraintLayout itemInfoMainLayout,
      @NonNull AppCompatCheckBox ivStar, @NonNull RecyclerView rvBets,
      @NonNull LiveEventStatisticsLogBinding statisticMatchProgressLayout,
      @NonNull LiveEventStatisticsPlayersBinding statisticPlayersLayout,
      @NonNull LiveEventStatisticsTblBinding statisticTblLayout,
      @NonNull SwipeRefreshLayout swipeToRefreshLayout,
      @NonNull AppCompatTextView tvChampNameTitle, @NonNull AppCompatTextView tvCurrentTime,
      @NonNull AppCompatTextView tvEventInfo, @NonNull AppCompatTextView tvInfo,
      @NonNull AppCompatImageView tvRate) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.coordinatorLayout = coordinatorLayout;
    this.includeFilterBets = includeFilterBets;
    this.includeFilterSelectFavouriteTemplatesInfo = includeFilterSelectFavouriteTemplatesInfo;
    this.includeFullLiveScreenSportImage = includeFullLiveScreenSportImage;
    this.includeItemLiveCloseStatButton = includeItemLiveCloseStatButton;
    this.includeItemLiveShadowStatButton = includeItemLiveShadowStatButton;
    this.includeLiveFullEventTabLayout = includeLiveFullEventTabLayout;
    this.includeProgressBar = includeProgressBar;
    this.includeSearchLayout = includeSearchLayout;
    this.includeVideoLayout = includeVideoLayout;
    this.includeVideoLayoutOther = includeVideoLayoutOther;
    this.informationTableView = informationTableView;
    this.itemInfoMainLayout = itemInfoMainLayout;
    this.ivStar = ivStar;
    this.rvBets = rvBets;
    this.statisticMatchProgressLayout = statisticMatchProgressLayout;
    this.statisticPlayersLayout = statisticPlayersLayout;
    this.statisticTblLayout = statisticTblLayout;
    this.swipeToRefreshLayout = swipeToRefreshLayout;
    this.tvChampNameTitle = tvChampNameTitle;
    this.tvCurrentTime = tvCurrentTime;
    this.tvEventInfo = tvEventInfo;
    this.tvInfo = tvInfo;
    this.tvRate = tvRate;
  }

  /**
   * Returns the exact FrameLayout that bind was given, so it is the same object inflate produced
   * and, when attachToParent was true, the one added to the parent.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere until the caller adds it.
   */
  @NonNull
  public static FragmentLiveFullEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveFullEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can compute layout params for that container; false
    // keeps the inflater from attaching the root, leaving attachment to the explicit addView
    // below.
    View root = inflater.inflate(R.layout.fragment_live_full_event, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise parent.addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so if a required view is missing, the exception is
    // thrown while the root is already a child of parent.
    return bind(root);
  }

  /**
   * findViewById searches the given view and all its descendants, so rootView must be the layout's
   * root, or at least hold every id in its subtree, and must itself be a FrameLayout for the final
   * cast to succeed.
   */
  @NonNull
  public static FragmentLiveFullEventBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the error.
    int id;
    // Each failed lookup leaves this labelled block with break, skipping the return, so control
    // falls through to the throw. Lookups run in the order written, and the error names the first
    // absent view in that order. For example, if appBarLayout is found but collapsingToolbar is
    // not, id is R.id.collapsingToolbar when the break happens, and later views are never
    // searched.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = rootView.findViewById(id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = rootView.findViewById(id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.includeFilterBets;
      // Included layouts are looked up as plain View, because the concrete type of the include's
      // root is handled by its own binding; the null check comes first so that a missing include
      // is reported under its include id.
      View includeFilterBets = rootView.findViewById(id);
      if (includeFilterBets == null) {
        break missingId;
      }
      // The nested bind call can throw by itself if a view inside the included layout is missing;
      // that error then names the inner layout's id, not one from this layout.
      FilterBetsBinding binding_includeFilterBets = FilterBetsBinding.bind(includeFilterBets);

      id = R.id.includeFilterSelectFavouriteTemplatesInfo;
      View includeFilterSelectFavouriteTemplatesInfo = rootView.findViewById(id);
      if (includeFilterSelectFavouriteTemplatesInfo == null) {
        break missingId;
      }
      FilterSelectFavouriteTemplatesInfoBinding binding_includeFilterSelectFavouriteTemplatesInfo = FilterSelectFavouriteTemplatesInfoBinding.bind(includeFilterSelectFavouriteTemplatesInfo);

      id = R.id.includeFullLiveScreenSportImage;
      View includeFullLiveScreenSportImage = rootView.findViewById(id);
      if (includeFullLiveScreenSportImage == null) {
        break missingId;
      }
      FullLiveScreenSportImageBinding binding_includeFullLiveScreenSportImage = FullLiveScreenSportImageBinding.bind(includeFullLiveScreenSportImage);

      id = R.id.includeItemLiveCloseStatButton;
      View includeItemLiveCloseStatButton = rootView.findViewById(id);
      if (includeItemLiveCloseStatButton == null) {
        break missingId;
      }
      ItemLiveCloseStatButtonBinding binding_includeItemLiveCloseStatButton = ItemLiveCloseStatButtonBinding.bind(includeItemLiveCloseStatButton);

      id = R.id.includeItemLiveShadowStatButton;
      View includeItemLiveShadowStatButton = rootView.findViewById(id);
      if (includeItemLiveShadowStatButton == null) {
        break missingId;
      }
      ItemLiveShadowStatButtonBinding binding_includeItemLiveShadowStatButton = ItemLiveShadowStatButtonBinding.bind(includeItemLiveShadowStatButton);

      id = R.id.includeLiveFullEventTabLayout;
      View includeLiveFullEventTabLayout = rootView.findViewById(id);
      if (includeLiveFullEventTabLayout == null) {
        break missingId;
      }
      LiveFullEventTabLayoutBinding binding_includeLiveFullEventTabLayout = LiveFullEventTabLayoutBinding.bind(includeLiveFullEventTabLayout);

      id = R.id.includeProgressBar;
      View includeProgressBar = rootView.findViewById(id);
      if (includeProgressBar == null) {
        break missingId;
      }
      ProgressBarBinding binding_includeProgressBar = ProgressBarBinding.bind(includeProgressBar);

      id = R.id.includeSearchLayout;
      View includeSearchLayout = rootView.findViewById(id);
      if (includeSearchLayout == null) {
        break missingId;
      }
      IncludeSearchLayoutBinding binding_includeSearchLayout = IncludeSearchLayoutBinding.bind(includeSearchLayout);

      id = R.id.includeVideoLayout;
      View includeVideoLayout = rootView.findViewById(id);
      if (includeVideoLayout == null) {
        break missingId;
      }
      VideoLayoutBinding binding_includeVideoLayout = VideoLayoutBinding.bind(includeVideoLayout);

      id = R.id.includeVideoLayoutOther;
      View includeVideoLayoutOther = rootView.findViewById(id);
      if (includeVideoLayoutOther == null) {
        break missingId;
      }
      VideoLayoutOtherBinding binding_includeVideoLayoutOther = VideoLayoutOtherBinding.bind(includeVideoLayoutOther);

      id = R.id.informationTableView;
      Toolbar informationTableView = rootView.findViewById(id);
      if (informationTableView == null) {
        break missingId;
      }

      id = R.id.itemInfoMainLayout;
      ConstraintLayout itemInfoMainLayout = rootView.findViewById(id);
      if (itemInfoMainLayout == null) {
        break missingId;
      }

      id = R.id.ivStar;
      AppCompatCheckBox ivStar = rootView.findViewById(id);
      if (ivStar == null) {
        break missingId;
      }

      id = R.id.rvBets;
      RecyclerView rvBets = rootView.findViewById(id);
      if (rvBets == null) {
        break missingId;
      }

      id = R.id.statisticMatchProgressLayout;
      View statisticMatchProgressLayout = rootView.findViewById(id);
      if (statisticMatchProgressLayout == null) {
        break missingId;
      }
      LiveEventStatisticsLogBinding binding_statisticMatchProgressLayout = LiveEventStatisticsLogBinding.bind(statisticMatchProgressLayout);

      id = R.id.statisticPlayersLayout;
      View statisticPlayersLayout = rootView.findViewById(id);
      if (statisticPlayersLayout == null) {
        break missingId;
      }
      LiveEventStatisticsPlayersBinding binding_statisticPlayersLayout = LiveEventStatisticsPlayersBinding.bind(statisticPlayersLayout);

      id = R.id.statisticTblLayout;
      View statisticTblLayout = rootView.findViewById(id);
      if (statisticTblLayout == null) {
        break missingId;
      }
      LiveEventStatisticsTblBinding binding_statisticTblLayout = LiveEventStatisticsTblBinding.bind(statisticTblLayout);

      id = R.id.swipeToRefreshLayout;
      SwipeRefreshLayout swipeToRefreshLayout = rootView.findViewById(id);
      if (swipeToRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tvChampNameTitle;
      AppCompatTextView tvChampNameTitle = rootView.findViewById(id);
      if (tvChampNameTitle == null) {
        break missingId;
      }

      id = R.id.tvCurrentTime;
      AppCompatTextView tvCurrentTime = rootView.findViewById(id);
      if (tvCurrentTime == null) {
        break missingId;
      }

      id = R.id.tvEventInfo;
      AppCompatTextView tvEventInfo = rootView.findViewById(id);
      if (tvEventInfo == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      AppCompatTextView tvInfo = rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvRate;
      AppCompatImageView tvRate = rootView.findViewById(id);
      if (tvRate == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the cast throws ClassCastException if rootView is
      // not a FrameLayout.
      return new FragmentLiveFullEventBinding((FrameLayout) rootView, appBarLayout,
          collapsingToolbar, coordinatorLayout, binding_includeFilterBets,
          binding_includeFilterSelectFavouriteTemplatesInfo, binding_includeFullLiveScreenSportImage,
          binding_includeItemLiveCloseStatButton, binding_includeItemLiveShadowStatButton,
          binding_includeLiveFullEventTabLayout, binding_includeProgressBar,
          binding_includeSearchLayout, binding_includeVideoLayout, binding_includeVideoLayoutOther,
          informationTableView, itemInfoMainLayout, ivStar, rvBets, binding_statisticMatchProgressLayout,
          binding_statisticPlayersLayout, binding_statisticTblLayout, swipeToRefreshLayout,
          tvChampNameTitle, tvCurrentTime, tvEventInfo, tvInfo, tvRate);
    }
    // Converts the numeric id kept in id into its resource name for the message; getResourceName
    // throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view is fatal, with no partial binding and no fallback, so the layout
    // file and this class must declare the same ids.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
