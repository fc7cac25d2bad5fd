/*
 * Holds typed references to the views of app_bar_navigation_drawer, a layout whose root is a
 * CoordinatorLayout, plus bindings for two included sub-layouts. The inflate overloads build the
 * view tree and hand it to bind. bind resolves fifteen views by id in a fixed order and stops at
 * the first one missing; otherwise it passes everything to the private constructor.
 * mainCoordinatorLayout is the root itself, so it and getRoot return the same object.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.norlenor.android.norlenor.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import redesign.betslip.betslipMini.BetslipMiniView;

public final class AppBarNavigationDrawerBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayoutMain;

  @NonNull
  public final AppCompatAutoCompleteTextView etSearchText;

  @NonNull
  public final BottomNavigationViewBinding incBottomNavigationView;

  @NonNull
  public final AppCompatImageView ivClearSearch;

  @NonNull
  public final AppCompatImageView ivSandwich;

  /**
   * This is the same object as rootView; bind takes it from the root instead of finding it by id.
   */
  @NonNull
  public final CoordinatorLayout mainCoordinatorLayout;

  @NonNull
  public final FrameLayout navFragment;

  /**
   * Declared before reloadInfoLayout but passed as the constructor's last argument, so keep the
   * parameter list and the call in bind in step when changing either.
   */
  @NonNull
  public final BetslipMiniView fullBetslip;

  @NonNull
  public final ReloadInfoLayoutBinding reloadInfoLayout;

  @NonNull
  public final ConstraintLayout searchLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView toolbarTitleExpanded;

  @NonNull
  public final CardView toolbarTitleExpandedCard;

  @NonNull
  public final ProgressBar topProgressBar;

  @NonNull
  public final AppCompatTextView tvToolbarTitle;

  /**
   * Argument order in bind must match this list exactly. Several neighbours share a type, such as
   * ivClearSearch and ivSandwich, or toolbarTitleExpanded and tvToolbarTitle, so a swap would
   * still compile and silently mix up views.
   */
  private AppBarNavigationDrawerBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayoutMain, @NonNull AppCompatAutoCompleteTextView etSearchText,
      @NonNull BottomNavigationViewBinding incBottomNavigationView,
      @NonNull AppCompatImageView ivClearSearch, @NonNull AppCompatImageView ivSandwich,
      @NonNull CoordinatorLayout mainCoordinatorLayout, @NonNull FrameLayout navFragment,
      @NonNull ReloadInfoLayoutBinding reloadInfoLayout,
      @NonNull ConstraintLayout searchLayout, @NonNull TabLayout tabLayout,
      @NonNull Toolbar toolbar, @NonNull AppCompatTextView toolbarTitleExpanded,
      @NonNull CardView toolbarTitleExpandedCard, @NonNull ProgressBar topProgressBar,
      @NonNull AppCompatTextView tvToolbarTitle, @NonNull BetslipMiniView fullBetslip) {
    this.rootView = rootView;
    this.appBarLayoutMain = appBarLayoutMain;
    this.etSearchText = etSearchText;
    this.incBottomNavigationView = incBottomNavigationView;
    this.ivClearSearch = ivClearSearch;
    this.ivSandwich = ivSandwich;
    this.mainCoordinatorLayout = mainCoordinatorLayout;
    this.navFragment = navFragment;
    this.reloadInfoLayout = reloadInfoLayout;
    this.searchLayout = searchLayout;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.toolbarTitleExpanded = toolbarTitleExpanded;
    this.toolbarTitleExpandedCard = toolbarTitleExpandedCard;
    this.topProgressBar = topProgressBar;
    this.tvToolbarTitle = tvToolbarTitle;
    this.fullBetslip = fullBetslip;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarNavigationDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarNavigationDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, and the root is added by addView only when asked, so a null parent
    // with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.app_bar_navigation_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarNavigationDrawerBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      // The first null ends the block, so when several views are missing only the earliest in this
      // sequence is reported. For example, with both toolbar and tvToolbarTitle absent, the
      // message names toolbar.
      id = R.id.appBarLayoutMain;
      AppBarLayout appBarLayoutMain = rootView.findViewById(R.id.appBarLayoutMain);
      if (appBarLayoutMain == null) {
        break missingId;
      }

      id = R.id.etSearchText;
      AppCompatAutoCompleteTextView etSearchText = rootView.findViewById(R.id.etSearchText);
      if (etSearchText == null) {
        break missingId;
      }

      id = R.id.incBottomNavigationView;
      View incBottomNavigationView = rootView.findViewById(R.id.incBottomNavigationView);
      if (incBottomNavigationView == null) {
        break missingId;
      }
      // The included view is wrapped in its own binding before the remaining lookups, so a failure
      // inside the included layout shows up before any later missing view here.
      BottomNavigationViewBinding binding_incBottomNavigationView = BottomNavigationViewBinding.bind(incBottomNavigationView);

      id = R.id.ivClearSearch;
      AppCompatImageView ivClearSearch = rootView.findViewById(R.id.ivClearSearch);
      if (ivClearSearch == null) {
        break missingId;
      }

      id = R.id.ivSandwich;
      AppCompatImageView ivSandwich = rootView.findViewById(R.id.ivSandwich);
      if (ivSandwich == null) {
        break missingId;
      }

      // No lookup and no id assignment happen here. The cast throws ClassCastException if the root
      // is not a CoordinatorLayout, before nav_fragment is searched.
      CoordinatorLayout mainCoordinatorLayout = (CoordinatorLayout) rootView;

      // The resource id nav_fragment differs from the field name navFragment, and a missing view
      // is reported under nav_fragment.
      id = R.id.nav_fragment;
      FrameLayout navFragment = rootView.findViewById(R.id.nav_fragment);
      if (navFragment == null) {
        break missingId;
      }

      id = R.id.reloadInfoLayout;
      View reloadInfoLayout = rootView.findViewById(R.id.reloadInfoLayout);
      if (reloadInfoLayout == null) {
        break missingId;
      }
      ReloadInfoLayoutBinding binding_reloadInfoLayout = ReloadInfoLayoutBinding.bind(reloadInfoLayout);

      id = R.id.searchLayout;
      ConstraintLayout searchLayout = rootView.findViewById(R.id.searchLayout);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(R.id.tabLayout);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarTitleExpanded;
      AppCompatTextView toolbarTitleExpanded = rootView.findViewById(R.id.toolbarTitleExpanded);
      if (toolbarTitleExpanded == null) {
        break missingId;
      }

      id = R.id.toolbarTitleExpandedCard;
      CardView toolbarTitleExpandedCard = rootView.findViewById(R.id.toolbarTitleExpandedCard);
      if (toolbarTitleExpandedCard == null) {
        break missingId;
      }

      id = R.id.topProgressBar;
      ProgressBar topProgressBar = rootView.findViewById(R.id.topProgressBar);
      if (topProgressBar == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      AppCompatTextView tvToolbarTitle = rootView.findViewById(R.id.tvToolbarTitle);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      id = R.id.fullBetslip;
      // Passes the local id, which was just set to R.id.fullBetslip, so this behaves like every
      // other lookup.
      BetslipMiniView fullBetslip = rootView.findViewById(id);
      if (fullBetslip == null) {
        break missingId;
      }

      // rootView is cast again here and is the same object as mainCoordinatorLayout, so the two
      // fields hold one reference.
      return new AppBarNavigationDrawerBinding((CoordinatorLayout) rootView, appBarLayoutMain,
          etSearchText, binding_incBottomNavigationView, ivClearSearch, ivSandwich,
          mainCoordinatorLayout, navFragment, binding_reloadInfoLayout, searchLayout, tabLayout,
          toolbar, toolbarTitleExpanded, toolbarTitleExpandedCard, topProgressBar, tvToolbarTitle,
          fullBetslip);
    }
    // After a break, id names the failed lookup. The mainCoordinatorLayout step never changes it,
    // so that step cannot be named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
