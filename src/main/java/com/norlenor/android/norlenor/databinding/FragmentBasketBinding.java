/*
 * Binds the fragment_basket layout to typed fields. inflate creates the view tree and passes its
 * root to bind, which resolves six child entries by ID in a fixed order and throws
 * NullPointerException naming the first one missing. One entry, reloadInfoLayout, is not a plain
 * view but a nested binding built from the child view found under that ID, so its own fields come
 * from that subtree.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norlenor.android.norlenor.R;
import com.norlenor.android.norlenor.ui.favorites.CustomDeactivatedViewPager;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public final class FragmentBasketBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Typed as a LinearLayout container, not a ProgressBar, despite its name.
   */
  @NonNull
  public final LinearLayout progressBar;

  /**
   * A nested binding rather than a View; the views inside that included subtree are reached
   * through its fields.
   */
  @NonNull
  public final ReloadInfoLayoutBinding reloadInfoLayout;

  @NonNull
  public final TabLayout tabLayoutBasket;

  @NonNull
  public final AppCompatTextView tvLoading;

  @NonNull
  public final CustomDeactivatedViewPager viewPager;

  private FragmentBasketBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull LinearLayout progressBar,
      @NonNull ReloadInfoLayoutBinding reloadInfoLayout, @NonNull TabLayout tabLayoutBasket,
      @NonNull AppCompatTextView tvLoading, @NonNull CustomDeactivatedViewPager viewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.progressBar = progressBar;
    this.reloadInfoLayout = reloadInfoLayout;
    this.tabLayoutBasket = tabLayoutBasket;
    this.tvLoading = tvLoading;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBasketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBasketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The root is attached below, only when
    // attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_basket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBasketBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // with its ID and is reported below.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.progressBar;
      LinearLayout progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.reloadInfoLayout;
      // Found as a plain View because only its subtree is needed; a null here is reported under
      // the reloadInfoLayout ID, like any other missing view.
      View reloadInfoLayout = rootView.findViewById(id);
      if (reloadInfoLayout == null) {
        break missingId;
      }
      // The nested binding is built at once, before tabLayoutBasket and the later IDs are checked,
      // so it is created even when a later lookup then fails.
      ReloadInfoLayoutBinding binding_reloadInfoLayout = ReloadInfoLayoutBinding.bind(reloadInfoLayout);

      id = R.id.tabLayoutBasket;
      TabLayout tabLayoutBasket = rootView.findViewById(id);
      if (tabLayoutBasket == null) {
        break missingId;
      }

      id = R.id.tvLoading;
      AppCompatTextView tvLoading = rootView.findViewById(id);
      if (tvLoading == null) {
        break missingId;
      }

      id = R.id.viewPager;
      CustomDeactivatedViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new FragmentBasketBinding((ConstraintLayout) rootView, appBarLayout, progressBar,
          binding_reloadInfoLayout, tabLayoutBasket, tvLoading, viewPager);
    }
    // id still holds the ID of the failed lookup, for example the viewPager ID if only that view
    // is missing, and it is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
