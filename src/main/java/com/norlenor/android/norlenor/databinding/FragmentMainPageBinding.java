/*
 * Wraps the views of the fragment_main_page layout in final, typed fields so a fragment can reach
 * them without repeated lookups. Instances are made only through bind. It is either called on an
 * existing view tree or reached from inflate after inflate builds the tree from that layout
 * resource. bind resolves twenty-four child ids one after another in a fixed order, stops at the
 * first that is absent and throws with that id's resource name. When every lookup succeeds it
 * casts the root to FrameLayout and hands all views to the private constructor, so the binding
 * keeps pointing at the views found at that moment.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.norlenor.android.norlenor.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Implementing ViewBinding lets code that only knows the interface still obtain the root through
 * getRoot.
 */
public final class FragmentMainPageBinding implements ViewBinding {
  /**
   * The tree's top view, held privately and returned by getRoot with its concrete FrameLayout type
   * rather than as a plain View.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout bannerLayout;

  @NonNull
  public final FrameLayout flNewsFragmentContainer;

  @NonNull
  public final AppCompatImageView ivNews;

  @NonNull
  public final AppCompatImageView ivTg;

  @NonNull
  public final AppCompatImageView ivTwitter;

  @NonNull
  public final AppCompatImageView ivVk;

  @NonNull
  public final LinearLayoutCompat lineLayout;

  @NonNull
  public final LinearLayoutCompat liveLayout;

  @NonNull
  public final LinearLayoutCompat llLineFragmentContainer;

  @NonNull
  public final LinearLayoutCompat llLiveFragmentContainer;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ConstraintLayout newsLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FrameLayout progressLayout;

  @NonNull
  public final RecyclerView rvBanners;

  @NonNull
  public final AppCompatTextView textView41;

  @NonNull
  public final AppCompatTextView textView48;

  @NonNull
  public final AppCompatTextView tvAllNews;

  @NonNull
  public final AppCompatTextView tvLine;

  @NonNull
  public final AppCompatTextView tvLive;

  @NonNull
  public final AppCompatTextView tvNews;

  /**
   * Though its prefix suggests text, this field is a ConstraintLayout, and bind assigns the lookup
   * of R.id.tvVk to that type.
   */
  @NonNull
  public final ConstraintLayout tvVk;

  @NonNull
  public final View view151;

  @NonNull
  public final TabLayout viewPagerCountDots;

  /**
   * Called only from bind once all lookups have returned non-null views. Many parameters share a
   * type, such as the six AppCompatTextView ones, so the compiler cannot catch a swap; the
   * argument order in bind must match this list exactly.
   */
  private FragmentMainPageBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout bannerLayout, @NonNull FrameLayout flNewsFragmentContainer,
      @NonNull AppCompatImageView ivNews, @NonNull AppCompatImageView ivTg,
      @NonNull AppCompatImageView ivTwitter, @NonNull AppCompatImageView ivVk,
      @NonNull LinearLayoutCompat lineLayout, @NonNull LinearLayoutCompat liveLayout,
      @NonNull LinearLayoutCompat llLineFragmentContainer,
      @NonNull LinearLayoutCompat llLiveFragmentContainer, @NonNull NestedScrollView nestedScrollView,
      @NonNull ConstraintLayout newsLayout, @NonNull ProgressBar progressBar,
      @NonNull FrameLayout progressLayout, @NonNull RecyclerView rvBanners,
      @NonNull AppCompatTextView textView41, @NonNull AppCompatTextView textView48,
      @NonNull AppCompatTextView tvAllNews, @NonNull AppCompatTextView tvLine,
      @NonNull AppCompatTextView tvLive, @NonNull AppCompatTextView tvNews,
      @NonNull ConstraintLayout tvVk, @NonNull View view151,
      @NonNull TabLayout viewPagerCountDots) {
    this.rootView = rootView;
    this.bannerLayout = bannerLayout;
    this.flNewsFragmentContainer = flNewsFragmentContainer;
    this.ivNews = ivNews;
    this.ivTg = ivTg;
    this.ivTwitter = ivTwitter;
    this.ivVk = ivVk;
    this.lineLayout = lineLayout;
    this.liveLayout = liveLayout;
    this.llLineFragmentContainer = llLineFragmentContainer;
    this.llLiveFragmentContainer = llLiveFragmentContainer;
    this.nestedScrollView = nestedScrollView;
    this.newsLayout = newsLayout;
    this.progressBar = progressBar;
    this.progressLayout = progressLayout;
    this.rvBanners = rvBanners;
    this.textView41 = textView41;
    this.textView48 = textView48;
    this.tvAllNews = tvAllNews;
    this.tvLine = tvLine;
    this.tvLive = tvLive;
    this.tvNews = tvNews;
    this.tvVk = tvVk;
    this.view151 = view151;
    this.viewPagerCountDots = viewPagerCountDots;
  }

  /**
   * Returns the same FrameLayout that bind received, not a parent it may have been added to.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflater has nothing to build the root's LayoutParams from and the
   * root's layout_ attributes are not applied; the returned tree is not attached anywhere.
   */
  @NonNull
  public static FragmentMainPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater only to build the root's LayoutParams, while attachToRoot
   * stays false so inflate returns the layout's own root and not the parent, which is the view
   * bind needs. Attaching is then done by addView, which requires a non-null parent whenever
   * attachToParent is true.
   */
  @NonNull
  public static FragmentMainPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_main_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches the given view and its descendants, and each result is assigned to the
   * type declared here, so a view with the right id but a different class throws
   * ClassCastException at that line instead of reaching the missing-view error.
   */
  @NonNull
  public static FragmentMainPageBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // Each id is stored before its lookup so that the break reports this view; dropping one
      // assignment would make the message name the view checked before it.
      id = R.id.bannerLayout;
      LinearLayout bannerLayout = rootView.findViewById(id);
      if (bannerLayout == null) {
        break missingId;
      }

      id = R.id.flNewsFragmentContainer;
      FrameLayout flNewsFragmentContainer = rootView.findViewById(id);
      if (flNewsFragmentContainer == null) {
        break missingId;
      }

      id = R.id.ivNews;
      AppCompatImageView ivNews = rootView.findViewById(id);
      if (ivNews == null) {
        break missingId;
      }

      id = R.id.ivTg;
      AppCompatImageView ivTg = rootView.findViewById(id);
      if (ivTg == null) {
        break missingId;
      }

      id = R.id.ivTwitter;
      AppCompatImageView ivTwitter = rootView.findViewById(id);
      if (ivTwitter == null) {
        break missingId;
      }

      id = R.id.ivVk;
      AppCompatImageView ivVk = rootView.findViewById(id);
      if (ivVk == null) {
        break missingId;
      }

      id = R.id.lineLayout;
      LinearLayoutCompat lineLayout = rootView.findViewById(id);
      if (lineLayout == null) {
        break missingId;
      }

      id = R.id.liveLayout;
      LinearLayoutCompat liveLayout = rootView.findViewById(id);
      if (liveLayout == null) {
        break missingId;
      }

      id = R.id.llLineFragmentContainer;
      LinearLayoutCompat llLineFragmentContainer = rootView.findViewById(id);
      if (llLineFragmentContainer == null) {
        break missingId;
      }

      id = R.id.llLiveFragmentContainer;
      LinearLayoutCompat llLiveFragmentContainer = rootView.findViewById(id);
      if (llLiveFragmentContainer == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = rootView.findViewById(id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.newsLayout;
      ConstraintLayout newsLayout = rootView.findViewById(id);
      if (newsLayout == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      FrameLayout progressLayout = rootView.findViewById(id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.rvBanners;
      RecyclerView rvBanners = rootView.findViewById(id);
      if (rvBanners == null) {
        break missingId;
      }

      id = R.id.textView41;
      AppCompatTextView textView41 = rootView.findViewById(id);
      if (textView41 == null) {
        break missingId;
      }

      id = R.id.textView48;
      AppCompatTextView textView48 = rootView.findViewById(id);
      if (textView48 == null) {
        break missingId;
      }

      id = R.id.tvAllNews;
      AppCompatTextView tvAllNews = rootView.findViewById(id);
      if (tvAllNews == null) {
        break missingId;
      }

      id = R.id.tvLine;
      AppCompatTextView tvLine = rootView.findViewById(id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tvLive;
      AppCompatTextView tvLive = rootView.findViewById(id);
      if (tvLive == null) {
        break missingId;
      }

      id = R.id.tvNews;
      AppCompatTextView tvNews = rootView.findViewById(id);
      if (tvNews == null) {
        break missingId;
      }

      id = R.id.tvVk;
      ConstraintLayout tvVk = rootView.findViewById(id);
      if (tvVk == null) {
        break missingId;
      }

      id = R.id.view151;
      View view151 = rootView.findViewById(id);
      if (view151 == null) {
        break missingId;
      }

      id = R.id.viewPagerCountDots;
      TabLayout viewPagerCountDots = rootView.findViewById(id);
      if (viewPagerCountDots == null) {
        break missingId;
      }

      // The root is cast only after all twenty-four lookups pass, so a tree whose top view is not
      // a FrameLayout fails here with ClassCastException even though every child was found.
      return new FragmentMainPageBinding((FrameLayout) rootView, bannerLayout,
          flNewsFragmentContainer, ivNews, ivTg, ivTwitter, ivVk, lineLayout, liveLayout,
          llLineFragmentContainer, llLiveFragmentContainer, nestedScrollView, newsLayout,
          progressBar, progressLayout, rvBanners, textView41, textView48, tvAllNews, tvLine, tvLive,
          tvNews, tvVk, view151, viewPagerCountDots);
    }
    // Reached only by a break, with id still holding the first missing view. getResourceName
    // returns the full package:type/entry form, so a layout lacking tvLive but holding every
    // earlier view gives a message ending in id/tvLive.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
