/*
 * Wraps the view tree inflated from R.layout.fragment_popular_redesign_motion, whose root is a
 * MotionLayout, and exposes its required descendants as typed final fields. inflate builds the
 * tree and hands it to bind. bind looks up each view by ID in a fixed order, stops at the first ID
 * it cannot find and names that ID in the exception, and otherwise passes everything to the
 * private constructor. motionMain is the root itself rather than a looked-up child, so motionMain
 * and rootView hold the same object.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavan.mylibrary.customView.buttons.redesign.progressBar.SpinProgressBar;
import com.norlenor.android.norlenor.R;
import com.norlenor.android.norlenor.base.adapters.CustomRecyclerView;
import com.norlenor.android.norlenor.base.utils.translate.translatableView.TranslatableButton;
import com.norlenor.android.norlenor.base.utils.translate.translatableView.TranslatableTextView;
import com.google.android.material.tabs.TabLayout;

import redesign.buttons.bSecondaryDefaultTextButton.BSecondaryDefaultTextButton;

public final class FragmentPopularRedesignMotionBinding implements ViewBinding {
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final LinearLayout bannerLayout;

  /**
   * Its resource ID is banners_barrier. Snake_case IDs become camelCase fields here and in
   * miniBannersFragmentContainer, so search the layout by the ID, not the field name. Although it
   * is a ConstraintLayout helper, a missing barrier still aborts binding like any other view.
   */
  @NonNull
  public final Barrier bannersBarrier;

  @NonNull
  public final BSecondaryDefaultTextButton btnInfo;

  @NonNull
  public final View delimiterTabLayout;

  @NonNull
  public final View delimiterViewBottom;

  @NonNull
  public final View indicatorTabLine;

  @NonNull
  public final View indicatorTabLive;

  @NonNull
  public final ConstraintLayout layoutNotLogin;

  @NonNull
  public final LinearLayoutCompat llBannerInfoBlock;

  @NonNull
  public final FrameLayout miniBannersFragmentContainer;

  /**
   * Never looked up by ID. bind fills it by casting the root view, so it is the very object
   * returned by getRoot.
   */
  @NonNull
  public final MotionLayout motionMain;

  @NonNull
  public final SpinProgressBar pbBanners;

  @NonNull
  public final SpinProgressBar pbFullScreen;

  @NonNull
  public final FrameLayout pbFullScreenLayout;

  @NonNull
  public final FrameLayout progressLayoutBanner;

  @NonNull
  public final RecyclerView rvBanners;

  @NonNull
  public final RecyclerView rvBetTypes;

  /**
   * Typed as CustomRecyclerView, unlike rvBanners and rvBetTypes. If the layout declares this ID
   * as a plain RecyclerView, bind throws ClassCastException.
   */
  @NonNull
  public final CustomRecyclerView rvBets;

  /**
   * A LinearLayoutCompat. The material TabLayout widget is viewPagerCountDots, so the field names
   * do not show which view is the tab widget.
   */
  @NonNull
  public final LinearLayoutCompat tabLayout;

  @NonNull
  public final ConstraintLayout tabLayoutLiveLine;

  @NonNull
  public final TranslatableTextView tabLine;

  @NonNull
  public final TranslatableTextView tabLive;

  @NonNull
  public final ConstraintLayout topConstraint;

  @NonNull
  public final TranslatableTextView tvInfo;

  @NonNull
  public final TranslatableButton tvRegPopular;

  @NonNull
  public final TranslatableButton tvSignInPopular;

  @NonNull
  public final TabLayout viewPagerCountDots;

  /**
   * Private, so instances come only from bind. It stores the references without checks, relying on
   * bind having rejected nulls, and receives the root twice, as rootView and as motionMain.
   */
  private FragmentPopularRedesignMotionBinding(@NonNull MotionLayout rootView,
      @NonNull LinearLayout bannerLayout, @NonNull Barrier bannersBarrier,
      @NonNull BSecondaryDefaultTextButton btnInfo, @NonNull View delimiterTabLayout,
      @NonNull View delimiterViewBottom, @NonNull View indicatorTabLine,
      @NonNull View indicatorTabLive, @NonNull ConstraintLayout layoutNotLogin,
      @NonNull LinearLayoutCompat llBannerInfoBlock,
      @NonNull FrameLayout miniBannersFragmentContainer, @NonNull MotionLayout motionMain,
      @NonNull SpinProgressBar pbBanners, @NonNull SpinProgressBar pbFullScreen,
      @NonNull FrameLayout pbFullScreenLayout, @NonNull FrameLayout progressLayoutBanner,
      @NonNull RecyclerView rvBanners, @NonNull RecyclerView rvBetTypes,
      @NonNull CustomRecyclerView rvBets, @NonNull LinearLayoutCompat tabLayout,
      @NonNull ConstraintLayout tabLayoutLiveLine, @NonNull TranslatableTextView tabLine,
      @NonNull TranslatableTextView tabLive, @NonNull ConstraintLayout topConstraint,
      @NonNull TranslatableTextView tvInfo, @NonNull TranslatableButton tvRegPopular,
      @NonNull TranslatableButton tvSignInPopular, @NonNull TabLayout viewPagerCountDots) {
    this.rootView = rootView;
    this.bannerLayout = bannerLayout;
    this.bannersBarrier = bannersBarrier;
    this.btnInfo = btnInfo;
    this.delimiterTabLayout = delimiterTabLayout;
    this.delimiterViewBottom = delimiterViewBottom;
    this.indicatorTabLine = indicatorTabLine;
    this.indicatorTabLive = indicatorTabLive;
    this.layoutNotLogin = layoutNotLogin;
    this.llBannerInfoBlock = llBannerInfoBlock;
    this.miniBannersFragmentContainer = miniBannersFragmentContainer;
    this.motionMain = motionMain;
    this.pbBanners = pbBanners;
    this.pbFullScreen = pbFullScreen;
    this.pbFullScreenLayout = pbFullScreenLayout;
    this.progressLayoutBanner = progressLayoutBanner;
    this.rvBanners = rvBanners;
    this.rvBetTypes = rvBetTypes;
    this.rvBets = rvBets;
    this.tabLayout = tabLayout;
    this.tabLayoutLiveLine = tabLayoutLiveLine;
    this.tabLine = tabLine;
    this.tabLive = tabLive;
    this.topConstraint = topConstraint;
    this.tvInfo = tvInfo;
    this.tvRegPopular = tvRegPopular;
    this.tvSignInPopular = tvSignInPopular;
    this.viewPagerCountDots = viewPagerCountDots;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPopularRedesignMotionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPopularRedesignMotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the parent only supplies layout params and the returned
    // root stays the inflated MotionLayout instead of the parent. The addView below does any
    // attaching.
    View root = inflater.inflate(R.layout.fragment_popular_redesign_motion, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent this throws NullPointerException, so a parent
      // is required whenever attaching is requested.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPopularRedesignMotionBinding bind(@NonNull View rootView) {
    int id;
    // Every step assigns id before its lookup, so when a break leaves this labeled block, id still
    // names the view that was not found. Lookups follow field order, so with several views missing
    // only the earliest is reported.
    missingId: {
      id = R.id.bannerLayout;
      // The result is cast to the declared type through generic inference, so a view with this ID
      // but a different class throws ClassCastException rather than the missing-view error.
      LinearLayout bannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerLayout == null) {
        break missingId;
      }

      id = R.id.banners_barrier;
      Barrier bannersBarrier = ViewBindings.findChildViewById(rootView, id);
      if (bannersBarrier == null) {
        break missingId;
      }

      id = R.id.btnInfo;
      BSecondaryDefaultTextButton btnInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnInfo == null) {
        break missingId;
      }

      id = R.id.delimiterTabLayout;
      View delimiterTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (delimiterTabLayout == null) {
        break missingId;
      }

      id = R.id.delimiterViewBottom;
      View delimiterViewBottom = ViewBindings.findChildViewById(rootView, id);
      if (delimiterViewBottom == null) {
        break missingId;
      }

      id = R.id.indicatorTabLine;
      View indicatorTabLine = ViewBindings.findChildViewById(rootView, id);
      if (indicatorTabLine == null) {
        break missingId;
      }

      id = R.id.indicatorTabLive;
      View indicatorTabLive = ViewBindings.findChildViewById(rootView, id);
      if (indicatorTabLive == null) {
        break missingId;
      }

      id = R.id.layoutNotLogin;
      ConstraintLayout layoutNotLogin = ViewBindings.findChildViewById(rootView, id);
      if (layoutNotLogin == null) {
        break missingId;
      }

      id = R.id.llBannerInfoBlock;
      LinearLayoutCompat llBannerInfoBlock = ViewBindings.findChildViewById(rootView, id);
      if (llBannerInfoBlock == null) {
        break missingId;
      }

      id = R.id.mini_banners_fragment_container;
      FrameLayout miniBannersFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (miniBannersFragmentContainer == null) {
        break missingId;
      }

      // Cast without a null check, placed between lookups. A root that is not a MotionLayout
      // throws ClassCastException here, after the first ten lookups succeed and before the
      // remaining ones run.
      MotionLayout motionMain = (MotionLayout) rootView;

      id = R.id.pbBanners;
      SpinProgressBar pbBanners = ViewBindings.findChildViewById(rootView, id);
      if (pbBanners == null) {
        break missingId;
      }

      id = R.id.pbFullScreen;
      SpinProgressBar pbFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (pbFullScreen == null) {
        break missingId;
      }

      id = R.id.pbFullScreenLayout;
      FrameLayout pbFullScreenLayout = ViewBindings.findChildViewById(rootView, id);
      if (pbFullScreenLayout == null) {
        break missingId;
      }

      id = R.id.progressLayoutBanner;
      FrameLayout progressLayoutBanner = ViewBindings.findChildViewById(rootView, id);
      if (progressLayoutBanner == null) {
        break missingId;
      }

      id = R.id.rvBanners;
      RecyclerView rvBanners = ViewBindings.findChildViewById(rootView, id);
      if (rvBanners == null) {
        break missingId;
      }

      id = R.id.rvBetTypes;
      RecyclerView rvBetTypes = ViewBindings.findChildViewById(rootView, id);
      if (rvBetTypes == null) {
        break missingId;
      }

      id = R.id.rvBets;
      CustomRecyclerView rvBets = ViewBindings.findChildViewById(rootView, id);
      if (rvBets == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      LinearLayoutCompat tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tabLayoutLiveLine;
      ConstraintLayout tabLayoutLiveLine = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutLiveLine == null) {
        break missingId;
      }

      id = R.id.tabLine;
      TranslatableTextView tabLine = ViewBindings.findChildViewById(rootView, id);
      if (tabLine == null) {
        break missingId;
      }

      id = R.id.tabLive;
      TranslatableTextView tabLive = ViewBindings.findChildViewById(rootView, id);
      if (tabLive == null) {
        break missingId;
      }

      id = R.id.topConstraint;
      ConstraintLayout topConstraint = ViewBindings.findChildViewById(rootView, id);
      if (topConstraint == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TranslatableTextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvRegPopular;
      TranslatableButton tvRegPopular = ViewBindings.findChildViewById(rootView, id);
      if (tvRegPopular == null) {
        break missingId;
      }

      id = R.id.tvSignInPopular;
      TranslatableButton tvSignInPopular = ViewBindings.findChildViewById(rootView, id);
      if (tvSignInPopular == null) {
        break missingId;
      }

      id = R.id.viewPagerCountDots;
      TabLayout viewPagerCountDots = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerCountDots == null) {
        break missingId;
      }

      // Casts the root a second time; the same object goes in both as rootView and as motionMain.
      return new FragmentPopularRedesignMotionBinding((MotionLayout) rootView, bannerLayout,
          bannersBarrier, btnInfo, delimiterTabLayout, delimiterViewBottom, indicatorTabLine,
          indicatorTabLive, layoutNotLogin, llBannerInfoBlock, miniBannersFragmentContainer,
          motionMain, pbBanners, pbFullScreen, pbFullScreenLayout, progressLayoutBanner, rvBanners,
          rvBetTypes, rvBets, tabLayout, tabLayoutLiveLine, tabLine, tabLive, topConstraint, tvInfo,
          tvRegPopular, tvSignInPopular, viewPagerCountDots);
    }
    // Reached only through a break. getResourceName turns the int ID into a name of the form
    // package:id/entry. For example, if tabLive and tvInfo are both absent, the message ends in
    // id/tabLive, because tabLive is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException rather than a dedicated type, so code that wants to handle an
    // incomplete layout must catch that exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
