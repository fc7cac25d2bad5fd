/*
 * Wraps the inflated fragment_last_super_express layout, rooted at a CoordinatorLayout. It exposes
 * a list, a progress bar, a Material TabLayout and two included layouts held as their own
 * bindings. bind looks up each child in order, wraps the two includes with their binding classes,
 * and throws for the first absent id. Both inflate overloads end in bind.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.norlenor.android.norlenor.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentLastSuperExpressBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * A nested binding for an included layout; its inner views are reached through this object, not
   * through the outer layout.
   */
  @NonNull
  public final InfoLayoutBinding infoLayout;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Follows the same pattern as infoLayout: bind wraps the include's root view into
   * ReloadInfoLayoutBinding.
   */
  @NonNull
  public final ReloadInfoLayoutBinding reloadInfoLayout;

  @NonNull
  public final RecyclerView rvExpress;

  @NonNull
  public final TabLayout tabLayoutPages;

  private FragmentLastSuperExpressBinding(@NonNull CoordinatorLayout rootView,
      @NonNull InfoLayoutBinding infoLayout, @NonNull ProgressBar progressBar,
      @NonNull ReloadInfoLayoutBinding reloadInfoLayout, @NonNull RecyclerView rvExpress,
      @NonNull TabLayout tabLayoutPages) {
    this.rootView = rootView;
    this.infoLayout = infoLayout;
    this.progressBar = progressBar;
    this.reloadInfoLayout = reloadInfoLayout;
    this.rvExpress = rvExpress;
    this.tabLayoutPages = tabLayoutPages;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLastSuperExpressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLastSuperExpressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout root, while a non-null parent still shapes its
    // LayoutParams.
    View root = inflater.inflate(R.layout.fragment_last_super_express, parent, false);
    // Needs a non-null parent when true, as addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLastSuperExpressBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.infoLayout;
      View infoLayout = rootView.findViewById(id);
      if (infoLayout == null) {
        break missingId;
      }
      // The wrap comes right after the null check, so a missing include is reported by its own id
      // before the inner binding is built.
      InfoLayoutBinding binding_infoLayout = InfoLayoutBinding.bind(infoLayout);

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.reloadInfoLayout;
      View reloadInfoLayout = rootView.findViewById(id);
      if (reloadInfoLayout == null) {
        break missingId;
      }
      ReloadInfoLayoutBinding binding_reloadInfoLayout = ReloadInfoLayoutBinding.bind(reloadInfoLayout);

      id = R.id.rvExpress;
      RecyclerView rvExpress = rootView.findViewById(id);
      if (rvExpress == null) {
        break missingId;
      }

      id = R.id.tabLayoutPages;
      TabLayout tabLayoutPages = rootView.findViewById(id);
      if (tabLayoutPages == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a CoordinatorLayout.
      return new FragmentLastSuperExpressBinding((CoordinatorLayout) rootView, binding_infoLayout,
          progressBar, binding_reloadInfoLayout, rvExpress, tabLayoutPages);
    }
    // A reported tabLayoutPages, the last lookup, means all four earlier lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
