/*
 * Gives typed access to the views of the fragment_full_live_grid_bet layout, whose root is a
 * FrameLayout. Both inflate methods inflate that layout and pass its root to bind. bind looks up
 * every required id in a fixed order and turns the four included sections into their own binding
 * objects. If any view is absent, bind throws a NullPointerException naming the first missing id;
 * otherwise the private constructor stores every reference in a final field. Instances hold no
 * state beyond these references.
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
 * The constructor is private, so instances come only from bind. Every public field is therefore
 * set exactly once, to a view or nested binding that bind has already checked is non-null.
 */
public final class FragmentFullLiveGridBetBinding implements ViewBinding {
  /**
   * The root is kept private and exposed through getRoot, typed as FrameLayout, which is the type
   * bind casts the root to.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final Toolbar informationTableView;

  @NonNull
  public final ConstraintLayout itemInfoMainLayout;

  @NonNull
  public final AppCompatImageView ivSportImage;

  @NonNull
  public final AppCompatCheckBox ivStar;

  /**
   * This field and the three statistic fields below hold binding objects for included layouts
   * rather than views. Reach the children of those sections through these objects' own fields.
   */
  @NonNull
  public final ItemLiveBetGridToolbarBinding multiName;

  @NonNull
  public final RecyclerView rvBets;

  @NonNull
  public final LiveEventStatisticsLogBinding statisticMatchProgressLayout;

  @NonNull
  public final LiveEventStatisticsPlayersBinding statisticPlayersLayout;

  @NonNull
  public final LiveEventStatisticsTblBinding statisticTblLayout;

  @NonNull
  public final SwipeRefreshLayout swipeToRefreshLayout;

  @NonNull
  public final AppCompatTextView tvCurrentTime;

  @NonNull
  public final AppCompatTextView tvCurrentTimeNew;

  @NonNull
  public final AppCompatTextView tvEventInfo;

  @NonNull
  public final AppCompatTextView tvInfo;

  @NonNull
  public final AppCompatImageView tvRate;

  /**
   * Assigns the arguments without any checks, because bind only calls this after all 18 lookups
   * have returned non-null.
   */
  private FragmentFullLiveGridBetBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull Toolbar informationTableView,
      @NonNull ConstraintLayout itemInfoMainLayout, @NonNull AppCompatImageView ivSportImage,
      @NonNull AppCompatCheckBox ivStar, @NonNull ItemLiveBetGridToolbarBinding multiName,
      @NonNull RecyclerView rvBets,
      @NonNull LiveEventStatisticsLogBinding statisticMatchProgressLayout,
      @NonNull LiveEventStatisticsPlayersBinding statisticPlayersLayout,
      @NonNull LiveEventStatisticsTblBinding statisticTblLayout,
      @NonNull SwipeRefreshLayout swipeToRefreshLayout, @NonNull AppCompatTextView tvCurrentTime,
      @NonNull AppCompatTextView tvCurrentTimeNew, @NonNull AppCompatTextView tvEventInfo,
      @NonNull AppCompatTextView tvInfo, @NonNull AppCompatImageView tvRate) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.coordinatorLayout = coordinatorLayout;
    this.informationTableView = informationTableView;
    this.itemInfoMainLayout = itemInfoMainLayout;
    this.ivSportImage = ivSportImage;
    this.ivStar = ivStar;
    this.multiName = multiName;
    this.rvBets = rvBets;
    this.statisticMatchProgressLayout = statisticMatchProgressLayout;
    this.statisticPlayersLayout = statisticPlayersLayout;
    this.statisticTblLayout = statisticTblLayout;
    this.swipeToRefreshLayout = swipeToRefreshLayout;
    this.tvCurrentTime = tvCurrentTime;
    this.tvCurrentTimeNew = tvCurrentTimeNew;
    this.tvEventInfo = tvEventInfo;
    this.tvInfo = tvInfo;
    this.tvRate = tvRate;
  }

  /**
   * Returns the same view object that bind received, so the binding and the hierarchy it describes
   * stay tied to one root.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. The root therefore gets no layout params from a container and is left
   * unattached for the caller to add.
   */
  @NonNull
  public static FragmentFullLiveGridBetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFullLiveGridBetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so LayoutInflater can build the root's layout params from it. Attaching
    // is deferred to the explicit addView below so that inflate returns the layout's own root
    // rather than the parent, and bind then receives that root.
    View root = inflater.inflate(R.layout.fragment_full_live_grid_bet, parent, false);
    // addView is called on the parent directly, so a true attachToParent requires a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of this layout and must be a FrameLayout. If every lookup succeeds
   * but the root is some other type, the cast in the constructor call throws ClassCastException.
   */
  @NonNull
  public static FragmentFullLiveGridBetBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // A break anywhere in this block skips the return and lands on the throw below. Because the
    // lookups run in a fixed order, only the first missing view is reported. For example, if both
    // rvBets and tvInfo are absent, id is still R.id.rvBets when the loop of checks stops.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(R.id.appBarLayout);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = rootView.findViewById(R.id.collapsingToolbar);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = rootView.findViewById(R.id.coordinatorLayout);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.informationTableView;
      Toolbar informationTableView = rootView.findViewById(R.id.informationTableView);
      if (informationTableView == null) {
        break missingId;
      }

      id = R.id.itemInfoMainLayout;
      ConstraintLayout itemInfoMainLayout = rootView.findViewById(R.id.itemInfoMainLayout);
      if (itemInfoMainLayout == null) {
        break missingId;
      }

      id = R.id.ivSportImage;
      AppCompatImageView ivSportImage = rootView.findViewById(R.id.ivSportImage);
      if (ivSportImage == null) {
        break missingId;
      }

      id = R.id.ivStar;
      AppCompatCheckBox ivStar = rootView.findViewById(R.id.ivStar);
      if (ivStar == null) {
        break missingId;
      }

      id = R.id.multiName;
      // Fetched as a plain View because it is the root of an included layout. It is wrapped in its
      // own binding only after the null check, so the nested bind never receives null.
      View multiName = rootView.findViewById(R.id.multiName);
      if (multiName == null) {
        break missingId;
      }
      ItemLiveBetGridToolbarBinding binding_multiName = ItemLiveBetGridToolbarBinding.bind(multiName);

      id = R.id.rvBets;
      RecyclerView rvBets = rootView.findViewById(R.id.rvBets);
      if (rvBets == null) {
        break missingId;
      }

      id = R.id.statisticMatchProgressLayout;
      View statisticMatchProgressLayout = rootView.findViewById(R.id.statisticMatchProgressLayout);
      if (statisticMatchProgressLayout == null) {
        break missingId;
      }
      LiveEventStatisticsLogBinding binding_statisticMatchProgressLayout = LiveEventStatisticsLogBinding.bind(statisticMatchProgressLayout);

      id = R.id.statisticPlayersLayout;
      View statisticPlayersLayout = rootView.findViewById(R.id.statisticPlayersLayout);
      if (statisticPlayersLayout == null) {
        break missingId;
      }
      LiveEventStatisticsPlayersBinding binding_statisticPlayersLayout = LiveEventStatisticsPlayersBinding.bind(statisticPlayersLayout);

      id = R.id.statisticTblLayout;
      View statisticTblLayout = rootView.findViewById(R.id.statisticTblLayout);
      if (statisticTblLayout == null) {
        break missingId;
      }
      LiveEventStatisticsTblBinding binding_statisticTblLayout = LiveEventStatisticsTblBinding.bind(statisticTblLayout);

      id = R.id.swipeToRefreshLayout;
      SwipeRefreshLayout swipeToRefreshLayout = rootView.findViewById(R.id.swipeToRefreshLayout);
      if (swipeToRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tvCurrentTime;
      AppCompatTextView tvCurrentTime = rootView.findViewById(R.id.tvCurrentTime);
      if (tvCurrentTime == null) {
        break missingId;
      }

      id = R.id.tvCurrentTimeNew;
      AppCompatTextView tvCurrentTimeNew = rootView.findViewById(R.id.tvCurrentTimeNew);
      if (tvCurrentTimeNew == null) {
        break missingId;
      }

      id = R.id.tvEventInfo;
      AppCompatTextView tvEventInfo = rootView.findViewById(R.id.tvEventInfo);
      if (tvEventInfo == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      AppCompatTextView tvInfo = rootView.findViewById(R.id.tvInfo);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvRate;
      AppCompatImageView tvRate = rootView.findViewById(R.id.tvRate);
      if (tvRate == null) {
        break missingId;
      }

      // Reached only when all 18 lookups succeeded. The four included sections are passed as their
      // binding objects, not as raw views.
      return new FragmentFullLiveGridBetBinding((FrameLayout) rootView, appBarLayout,
          collapsingToolbar, coordinatorLayout, informationTableView, itemInfoMainLayout,
          ivSportImage, ivStar, binding_multiName, rvBets, binding_statisticMatchProgressLayout,
          binding_statisticPlayersLayout, binding_statisticTblLayout, swipeToRefreshLayout,
          tvCurrentTime, tvCurrentTimeNew, tvEventInfo, tvInfo, tvRate);
    }
    // Reached only through a break. getResourceName turns the numeric id into a readable
    // "package:id/name" string; if tvRate were missing, the message would end with ":id/tvRate".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
