/*
 * Holds typed references to the views of the popular screen layout, including two included layouts
 * bound through their own binding classes. inflate builds the tree from the layout resource and
 * passes its root to bind. bind checks each required ID in a fixed order and binds the two
 * includes as it reaches them. It then either throws naming the first missing ID or passes
 * everything to the private constructor, and getRoot returns that same root afterwards.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.norlenor.android.norlenor.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Built only through bind, since the constructor is private; every public field is non-null
 * because bind throws before construction if any lookup returns null.
 */
public final class FragmentPopularBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot; bind casts the view it is given to ConstraintLayout, so the
   * layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Despite the image-style name, this is held as plain View, so bind does no cast and any widget
   * under this ID fits; appCompatImageView3 and view151 are held the same way.
   */
  @NonNull
  public final View appCompatImageView2;

  @NonNull
  public final View appCompatImageView3;

  @NonNull
  public final LinearLayout bannerLayout;

  /**
   * Binding of an included layout rather than a view: bind finds the include's root and passes it
   * to FragmentChampionshipsBinding.bind, and its inner views are reached through that object.
   */
  @NonNull
  public final FragmentChampionshipsBinding fragmentChampionShipLayout;

  /**
   * Also a nested binding, built from the view under identifyStatusLayout by
   * IdentifyUserLayoutBinding.bind.
   */
  @NonNull
  public final IdentifyUserLayoutBinding identifyStatusLayout;

  @NonNull
  public final AppCompatImageView ivNews;

  @NonNull
  public final AppCompatImageView ivTg;

  @NonNull
  public final AppCompatImageView ivVk;

  @NonNull
  public final ConstraintLayout layoutNotLogin;

  @NonNull
  public final ConstraintLayout lineLayout;

  @NonNull
  public final ConstraintLayout liveLayout;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ConstraintLayout newsLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FrameLayout progressLayout;

  /**
   * The three lists are bound as bare RecyclerView instances; nothing here sets an adapter or
   * layout manager, so the caller must attach them before any items can appear.
   */
  @NonNull
  public final RecyclerView rvBanners;

  @NonNull
  public final RecyclerView rvLine;

  @NonNull
  public final RecyclerView rvNews;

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

  @NonNull
  public final AppCompatButton tvRegPopular;

  @NonNull
  public final AppCompatButton tvSignInPopular;

  /**
   * Typed ConstraintLayout despite its tv prefix; bind casts the lookup to that class, so the
   * layout must declare a ConstraintLayout under this ID.
   */
  @NonNull
  public final ConstraintLayout tvVk;

  @NonNull
  public final View view151;

  /**
   * Held as a TabLayout; bind only finds it and links it to nothing, so any pairing with a
   * scrolling list or pager is left to callers.
   */
  @NonNull
  public final TabLayout viewPagerCountDots;

  /**
   * Called only from bind once all lookups have succeeded, and it only stores its arguments. Many
   * parameters share a type, so the argument order at the end of bind must match this list by
   * hand; a swap would still compile.
   */
  private FragmentPopularBinding(@NonNull ConstraintLayout rootView,
      @NonNull View appCompatImageView2, @NonNull View appCompatImageView3,
      @NonNull LinearLayout bannerLayout,
      @NonNull FragmentChampionshipsBinding fragmentChampionShipLayout,
      @NonNull IdentifyUserLayoutBinding identifyStatusLayout,
      @NonNull AppCompatImageView ivNews, @NonNull AppCompatImageView ivTg,
      @NonNull AppCompatImageView ivVk, @NonNull ConstraintLayout layoutNotLogin,
      @NonNull ConstraintLayout lineLayout, @NonNull ConstraintLayout liveLayout,
      @NonNull NestedScrollView nestedScrollView, @NonNull ConstraintLayout newsLayout,
      @NonNull ProgressBar progressBar, @NonNull FrameLayout progressLayout,
      @NonNull RecyclerView rvBanners, @NonNull RecyclerView rvLine, @NonNull RecyclerView rvNews,
      @NonNull AppCompatTextView textView41, @NonNull AppCompatTextView textView48,
      @NonNull AppCompatTextView tvAllNews, @NonNull AppCompatTextView tvLine,
      @NonNull AppCompatTextView tvLive, @NonNull AppCompatTextView tvNews,
      @NonNull AppCompatButton tvRegPopular, @NonNull AppCompatButton tvSignInPopular,
      @NonNull ConstraintLayout tvVk, @NonNull View view151,
      @NonNull TabLayout viewPagerCountDots) {
    this.rootView = rootView;
    this.appCompatImageView2 = appCompatImageView2;
    this.appCompatImageView3 = appCompatImageView3;
    this.bannerLayout = bannerLayout;
    this.fragmentChampionShipLayout = fragmentChampionShipLayout;
    this.identifyStatusLayout = identifyStatusLayout;
    this.ivNews = ivNews;
    this.ivTg = ivTg;
    this.ivVk = ivVk;
    this.layoutNotLogin = layoutNotLogin;
    this.lineLayout = lineLayout;
    this.liveLayout = liveLayout;
    this.nestedScrollView = nestedScrollView;
    this.newsLayout = newsLayout;
    this.progressBar = progressBar;
    this.progressLayout = progressLayout;
    this.rvBanners = rvBanners;
    this.rvLine = rvLine;
    this.rvNews = rvNews;
    this.textView41 = textView41;
    this.textView48 = textView48;
    this.tvAllNews = tvAllNews;
    this.tvLine = tvLine;
    this.tvLive = tvLive;
    this.tvNews = tvNews;
    this.tvRegPopular = tvRegPopular;
    this.tvSignInPopular = tvSignInPopular;
    this.tvVk = tvVk;
    this.view151 = view151;
    this.viewPagerCountDots = viewPagerCountDots;
  }

  /**
   * Returns the same view that bind received, the ancestor of every view held in the fields.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so no parent is available to build layout params for
   * the root, and the caller must add the root to a container itself.
   */
  @NonNull
  public static FragmentPopularBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPopularBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to inflate, so it returns the layout root rather than parent, which
    // keeps bind searching and casting the right view; parent, when given, still supplies layout
    // params.
    View root = inflater.inflate(R.layout.fragment_popular, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required ID in a fixed order, setting id before each lookup so the first failure
   * leaves id naming the missing view. For example, if rvBanners is absent but every earlier ID
   * exists, both includes are already bound when the break happens, and the message names
   * rvBanners.
   */
  @NonNull
  public static FragmentPopularBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block used as a forward jump: any break missingId abandons the remaining lookups and
    // goes straight to the exception code after the block.
    missingId: {
      id = R.id.appCompatImageView2;
      View appCompatImageView2 = rootView.findViewById(id);
      if (appCompatImageView2 == null) {
        break missingId;
      }

      id = R.id.appCompatImageView3;
      View appCompatImageView3 = rootView.findViewById(id);
      if (appCompatImageView3 == null) {
        break missingId;
      }

      id = R.id.bannerLayout;
      LinearLayout bannerLayout = (LinearLayout) rootView.findViewById(id);
      if (bannerLayout == null) {
        break missingId;
      }

      // The include's root is looked up first, and the nested bind below runs only after this null
      // check, so a missing include is reported under this ID by this class.
      id = R.id.fragmentChampionShipLayout;
      View fragmentChampionShipLayout = rootView.findViewById(id);
      if (fragmentChampionShipLayout == null) {
        break missingId;
      }
      FragmentChampionshipsBinding binding_fragmentChampionShipLayout = FragmentChampionshipsBinding.bind(fragmentChampionShipLayout);

      // Same two-step handling as the previous include: find the view, check for null, then bind
      // it with its own class.
      id = R.id.identifyStatusLayout;
      View identifyStatusLayout = rootView.findViewById(id);
      if (identifyStatusLayout == null) {
        break missingId;
      }
      IdentifyUserLayoutBinding binding_identifyStatusLayout = IdentifyUserLayoutBinding.bind(identifyStatusLayout);

      id = R.id.ivNews;
      AppCompatImageView ivNews = (AppCompatImageView) rootView.findViewById(id);
      if (ivNews == null) {
        break missingId;
      }

      id = R.id.ivTg;
      AppCompatImageView ivTg = (AppCompatImageView) rootView.findViewById(id);
      if (ivTg == null) {
        break missingId;
      }

      id = R.id.ivVk;
      AppCompatImageView ivVk = (AppCompatImageView) rootView.findViewById(id);
      if (ivVk == null) {
        break missingId;
      }

      id = R.id.layoutNotLogin;
      ConstraintLayout layoutNotLogin = (ConstraintLayout) rootView.findViewById(id);
      if (layoutNotLogin == null) {
        break missingId;
      }

      id = R.id.lineLayout;
      ConstraintLayout lineLayout = (ConstraintLayout) rootView.findViewById(id);
      if (lineLayout == null) {
        break missingId;
      }

      id = R.id.liveLayout;
      ConstraintLayout liveLayout = (ConstraintLayout) rootView.findViewById(id);
      if (liveLayout == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = (NestedScrollView) rootView.findViewById(id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.newsLayout;
      ConstraintLayout newsLayout = (ConstraintLayout) rootView.findViewById(id);
      if (newsLayout == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      FrameLayout progressLayout = (FrameLayout) rootView.findViewById(id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.rvBanners;
      RecyclerView rvBanners = (RecyclerView) rootView.findViewById(id);
      if (rvBanners == null) {
        break missingId;
      }

      id = R.id.rvLine;
      RecyclerView rvLine = (RecyclerView) rootView.findViewById(id);
      if (rvLine == null) {
        break missingId;
      }

      id = R.id.rvNews;
      RecyclerView rvNews = (RecyclerView) rootView.findViewById(id);
      if (rvNews == null) {
        break missingId;
      }

      id = R.id.textView41;
      AppCompatTextView textView41 = (AppCompatTextView) rootView.findViewById(id);
      if (textView41 == null) {
        break missingId;
      }

      id = R.id.textView48;
      AppCompatTextView textView48 = (AppCompatTextView) rootView.findViewById(id);
      if (textView48 == null) {
        break missingId;
      }

      id = R.id.tvAllNews;
      AppCompatTextView tvAllNews = (AppCompatTextView) rootView.findViewById(id);
      if (tvAllNews == null) {
        break missingId;
      }

      id = R.id.tvLine;
      AppCompatTextView tvLine = (AppCompatTextView) rootView.findViewById(id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tvLive;
      AppCompatTextView tvLive = (AppCompatTextView) rootView.findViewById(id);
      if (tvLive == null) {
        break missingId;
      }

      id = R.id.tvNews;
      AppCompatTextView tvNews = (AppCompatTextView) rootView.findViewById(id);
      if (tvNews == null) {
        break missingId;
      }

      id = R.id.tvRegPopular;
      AppCompatButton tvRegPopular = (AppCompatButton) rootView.findViewById(id);
      if (tvRegPopular == null) {
        break missingId;
      }

      id = R.id.tvSignInPopular;
      AppCompatButton tvSignInPopular = (AppCompatButton) rootView.findViewById(id);
      if (tvSignInPopular == null) {
        break missingId;
      }

      id = R.id.tvVk;
      ConstraintLayout tvVk = (ConstraintLayout) rootView.findViewById(id);
      if (tvVk == null) {
        break missingId;
      }

      id = R.id.view151;
      View view151 = rootView.findViewById(id);
      if (view151 == null) {
        break missingId;
      }

      // Last required view; the lookup order decides which ID is reported when several are
      // missing, since only the first miss is named.
      id = R.id.viewPagerCountDots;
      TabLayout viewPagerCountDots = (TabLayout) rootView.findViewById(id);
      if (viewPagerCountDots == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only here, after all children are found, so a root of
      // another type throws ClassCastException rather than the missing-view error.
      return new FragmentPopularBinding((ConstraintLayout) rootView, appCompatImageView2,
          appCompatImageView3, bannerLayout, binding_fragmentChampionShipLayout,
          binding_identifyStatusLayout, ivNews, ivTg, ivVk, layoutNotLogin, lineLayout, liveLayout,
          nestedScrollView, newsLayout, progressBar, progressLayout, rvBanners, rvLine, rvNews,
          textView41, textView48, tvAllNews, tvLine, tvLive, tvNews, tvRegPopular, tvSignInPopular,
          tvVk, view151, viewPagerCountDots);
    }
    // Reached only through a break; getResourceName converts the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning a partial binding, so callers never receive an object with a
    // null field; the message names the first missing ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
