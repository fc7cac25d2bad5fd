/*
 * Gives typed, non-null access to seven views of the fragment_favorites layout, including a tab
 * layout and a CustomDeactivatedViewPager from the favorites package. The inflate methods build
 * the tree and pass its root to bind. bind looks up each id in turn, throws on the first one that
 * is absent, and otherwise builds the instance through the private constructor.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.norlenor.android.norlenor.R;
import com.norlenor.android.norlenor.ui.favorites.CustomDeactivatedViewPager;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public final class FragmentFavoritesBinding implements ViewBinding {
  /**
   * Top of the tree, held as CoordinatorLayout because bind casts the root to that class; getRoot
   * returns it.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayoutCompat loadingInfoLayout;

  @NonNull
  public final ProgressBar progressBarInfo;

  @NonNull
  public final TabLayout tabLayoutFavorite;

  @NonNull
  public final AppCompatTextView tvInfoText;

  @NonNull
  public final AppCompatTextView tvRetryButton;

  /**
   * Typed as the app's own pager class; a view of any other class under this id makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final CustomDeactivatedViewPager viewPager;

  private FragmentFavoritesBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull LinearLayoutCompat loadingInfoLayout,
      @NonNull ProgressBar progressBarInfo, @NonNull TabLayout tabLayoutFavorite,
      @NonNull AppCompatTextView tvInfoText, @NonNull AppCompatTextView tvRetryButton,
      @NonNull CustomDeactivatedViewPager viewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.loadingInfoLayout = loadingInfoLayout;
    this.progressBarInfo = progressBarInfo;
    this.tabLayoutFavorite = tabLayoutFavorite;
    this.tvInfoText = tvInfoText;
    this.tvRetryButton = tvRetryButton;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFavoritesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters to the inflater; attaching, when asked, happens in
    // the next step and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_favorites, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run in field order from appBarLayout to viewPager; for example, with tabLayoutFavorite
   * absent, id stops at R.id.tabLayoutFavorite and tvInfoText onward are never searched.
   */
  @NonNull
  public static FragmentFavoritesBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with that view's id in "id".
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.loadingInfoLayout;
      LinearLayoutCompat loadingInfoLayout = rootView.findViewById(id);
      if (loadingInfoLayout == null) {
        break missingId;
      }

      id = R.id.progressBarInfo;
      ProgressBar progressBarInfo = rootView.findViewById(id);
      if (progressBarInfo == null) {
        break missingId;
      }

      id = R.id.tabLayoutFavorite;
      TabLayout tabLayoutFavorite = rootView.findViewById(id);
      if (tabLayoutFavorite == null) {
        break missingId;
      }

      id = R.id.tvInfoText;
      AppCompatTextView tvInfoText = rootView.findViewById(id);
      if (tvInfoText == null) {
        break missingId;
      }

      id = R.id.tvRetryButton;
      AppCompatTextView tvRetryButton = rootView.findViewById(id);
      if (tvRetryButton == null) {
        break missingId;
      }

      id = R.id.viewPager;
      CustomDeactivatedViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast only after all seven lookups succeed, so a root that is not a
      // CoordinatorLayout surfaces as ClassCastException here.
      return new FragmentFavoritesBinding((CoordinatorLayout) rootView, appBarLayout,
          loadingInfoLayout, progressBarInfo, tabLayoutFavorite, tvInfoText, tvRetryButton,
          viewPager);
    }
    // Reached only by a break; the id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
