/*
 * Gives typed access to each required view of the fragment_popular_redesign_motion_start layout
 * through final fields. The two inflate methods inflate that layout and then hand the root to
 * bind, which a caller may also call directly on an existing tree. Bind resolves every child id in
 * declaration order. It returns an instance only when all of them are present and otherwise
 * throws, naming the first id that was absent. Once built, an instance never changes.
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

/**
 * Instances come only from bind, through the private constructor, and each field is assigned once,
 * so every reference stays fixed for the life of the object.
 */
public final class FragmentPopularRedesignMotionStartBinding implements ViewBinding {
  /**
   * Backs getRoot; bind casts the view it receives to ConstraintLayout, which requires the
   * layout's root element to be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bannerLayout;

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

  /**
   * The same view as rootView, taken from the cast root instead of an id lookup, so bind never
   * reports it as missing.
   */
  @NonNull
  public final ConstraintLayout motionStart;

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

  @NonNull
  public final CustomRecyclerView rvBets;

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
   * Performs no checks; it trusts that bind passed non-null views in exactly this parameter order.
   */
  private FragmentPopularRedesignMotionStartBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bannerLayout, @NonNull BSecondaryDefaultTextButton btnInfo,
      @NonNull View delimiterTabLayout, @NonNull View delimiterViewBottom,
      @NonNull View indicatorTabLine, @NonNull View indicatorTabLive,
      @NonNull ConstraintLayout layoutNotLogin, @NonNull LinearLayoutCompat llBannerInfoBlock,
      @NonNull ConstraintLayout motionStart, @NonNull SpinProgressBar pbBanners,
      @NonNull SpinProgressBar pbFullScreen, @NonNull FrameLayout pbFullScreenLayout,
      @NonNull FrameLayout progressLayoutBanner, @NonNull RecyclerView rvBanners,
      @NonNull RecyclerView rvBetTypes, @NonNull CustomRecyclerView rvBets,
      @NonNull LinearLayoutCompat tabLayout, @NonNull ConstraintLayout tabLayoutLiveLine,
      @NonNull TranslatableTextView tabLine, @NonNull TranslatableTextView tabLive,
      @NonNull ConstraintLayout topConstraint, @NonNull TranslatableTextView tvInfo,
      @NonNull TranslatableButton tvRegPopular, @NonNull TranslatableButton tvSignInPopular,
      @NonNull TabLayout viewPagerCountDots) {
    this.rootView = rootView;
    this.bannerLayout = bannerLayout;
    this.btnInfo = btnInfo;
    this.delimiterTabLayout = delimiterTabLayout;
    this.delimiterViewBottom = delimiterViewBottom;
    this.indicatorTabLine = indicatorTabLine;
    this.indicatorTabLive = indicatorTabLive;
    this.layoutNotLogin = layoutNotLogin;
    this.llBannerInfoBlock = llBannerInfoBlock;
    this.motionStart = motionStart;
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

  /**
   * Narrows the View return type of the interface to ConstraintLayout and returns the root given
   * to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching; the root receives no parent-derived layout
   * params, and adding it to the screen is left to the caller.
   */
  @NonNull
  public static FragmentPopularRedesignMotionStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is allowed only when attachToParent is false, since attaching calls addView on
   * parent; otherwise parent supplies layout params for the root.
   */
  @NonNull
  public static FragmentPopularRedesignMotionStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the layout root itself instead of the parent, which
    // bind needs as the tree to search.
    View root = inflater.inflate(R.layout.fragment_popular_redesign_motion_start, parent, false);
    // Attaches after inflation by appending the root to the end of the parent's children.
    if (attachToParent) {
      parent.addView(root);
    }
    // Throws if a required child is absent; when attachToParent was true, the root is already
    // inside parent at that point.
    return bind(root);
  }

  /**
   * Works on any tree holding these ids. A root that is not a ConstraintLayout fails with
   * ClassCastException at the cast just before the pbBanners lookup.
   */
  @NonNull
  public static FragmentPopularRedesignMotionStartBinding bind(@NonNull View rootView) {
    // Tracks the id being resolved, so after a break it names the view that was not found.
    int id;
    // Breaking out of this labeled block is the only way to reach the throw after it; the return
    // inside is the only successful exit. Lookups follow declaration order, so with tabLine and
    // tvRegPopular both missing, the exception names tabLine.
    missingId: {
      id = R.id.bannerLayout;
      // Only descendants of rootView are searched, never rootView itself. A view found under the
      // right id but of an incompatible class throws ClassCastException at this assignment rather
      // than being reported as missing.
      LinearLayout bannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerLayout == null) {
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

      // No id is set and nothing is checked here, because the root itself is always present.
      ConstraintLayout motionStart = (ConstraintLayout) rootView;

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

      // Hands the root over both as rootView and as motionStart, so getRoot and motionStart return
      // one view.
      return new FragmentPopularRedesignMotionStartBinding((ConstraintLayout) rootView, bannerLayout,
          btnInfo, delimiterTabLayout, delimiterViewBottom, indicatorTabLine, indicatorTabLive,
          layoutNotLogin, llBannerInfoBlock, motionStart, pbBanners, pbFullScreen, pbFullScreenLayout,
          progressLayoutBanner, rvBanners, rvBetTypes, rvBets, tabLayout, tabLayoutLiveLine, tabLine,
          tabLive, topConstraint, tvInfo, tvRegPopular, tvSignInPopular, viewPagerCountDots);
    }
    // id still holds the failed lookup, because only a break gets here. getResourceName renders it
    // as package:type/entry; a missing tabLine gives a name ending in id/tabLine.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
