/*
 * Wraps the fragment_bet_history layout so callers get typed references to its app bar, nested
 * filter binding, tab strip and pager instead of repeated lookups. The inflate methods build the
 * view tree and hand its root to bind. bind finds each required child by id, stops at the first
 * one missing and throws with that id's resource name; otherwise it passes every reference to the
 * private constructor. The root must be a FrameLayout, and the object's only state is the final
 * fields set once in the constructor.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norlenor.android.norlenor.R;
import com.norlenor.android.norlenor.ui.favorites.CustomDeactivatedViewPager;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public final class FragmentBetHistoryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Holds a nested binding rather than a view, so the views inside the included filter layout are
   * reached through that binding's own fields.
   */
  @NonNull
  public final FragmentSummaryFilterBinding filterLayout;

  @NonNull
  public final TabLayout tabLayoutBetHistory;

  @NonNull
  public final CustomDeactivatedViewPager viewPager;

  private FragmentBetHistoryBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull FragmentSummaryFilterBinding filterLayout,
      @NonNull TabLayout tabLayoutBetHistory, @NonNull CustomDeactivatedViewPager viewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.filterLayout = filterLayout;
    this.tabLayoutBetHistory = tabLayoutBetHistory;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBetHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBetHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the inflater can take layout params from
    // it while attaching is left to the explicit addView below. A true attachToParent with a null
    // parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.fragment_bet_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBetHistoryBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view breaks out with its id.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      // findViewById searches rootView itself and all its descendants. The result is cast to the
      // declared type, so a view of another class under this id throws ClassCastException.
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.filterLayout;
      View filterLayout = rootView.findViewById(id);
      if (filterLayout == null) {
        break missingId;
      }
      // The included layout is bound before the later lookups, so any exception from it propagates
      // before tabLayoutBetHistory and viewPager are checked.
      FragmentSummaryFilterBinding binding_filterLayout = FragmentSummaryFilterBinding.bind(filterLayout);

      id = R.id.tabLayoutBetHistory;
      TabLayout tabLayoutBetHistory = rootView.findViewById(id);
      if (tabLayoutBetHistory == null) {
        break missingId;
      }

      id = R.id.viewPager;
      CustomDeactivatedViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a FrameLayout.
      return new FragmentBetHistoryBinding((FrameLayout) rootView, appBarLayout,
          binding_filterLayout, tabLayoutBetHistory, viewPager);
    }
    // Reached only through a break. getResourceName turns the int id into its full resource name;
    // for example, a missing pager adds the name of R.id.viewPager to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
