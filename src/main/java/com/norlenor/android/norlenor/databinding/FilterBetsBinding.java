/*
 * Binds an inflated filter_bets layout, whose FrameLayout root holds a RecyclerView with the ID
 * filterRecycle. The inflate methods create the views, and bind either returns an object holding
 * both references or throws with the name of the absent view.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.norlenor.android.norlenor.R;

/**
 * A view binding class for the layout `R.layout.filter_bets`.
 */
public final class FilterBetsBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final RecyclerView filterRecycle;

  /**
   * The root view itself under a second name; it is the same object that getRoot returns.
   */
  public final FrameLayout filterTabLayout;

  private FilterBetsBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView filterRecycle,
      @NonNull FrameLayout filterTabLayout) {
    this.rootView = rootView;
    this.filterRecycle = filterRecycle;
    this.filterTabLayout = filterTabLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterBetsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterBetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies LayoutParams only, so inflate returns the layout's own root; when
    // attachToParent is true, parent has to be non-null for the addView below.
    View root = inflater.inflate(R.layout.filter_bets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterBetsBinding bind(@NonNull View rootView) {
    // The required view must be present; if it is missing its ID is reported below.
    int id;
    missingId: {
      id = R.id.filterRecycle;
      RecyclerView filterRecycle = rootView.findViewById(id);
      if (filterRecycle == null) {
        break missingId;
      }

      // No lookup is needed for the root; the cast throws a ClassCastException if the layout root
      // is not a FrameLayout.
      FrameLayout filterTabLayout = (FrameLayout) rootView;

      return new FilterBetsBinding((FrameLayout) rootView, filterRecycle, filterTabLayout);
    }
    // Reached only when filterRecycle is absent, so the message always names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
