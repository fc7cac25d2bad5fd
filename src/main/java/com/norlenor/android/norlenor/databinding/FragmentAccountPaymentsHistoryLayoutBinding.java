/*
 * Binds the fragment_account_payments_history_layout, whose CoordinatorLayout root holds a
 * collapsing filter app bar with a ChipButtonFilter and a RecyclerView for history.
 * FragmentAccountPaymentsBinding passes its included historyLayout root to bind here, and inflate
 * can also create the tree on its own. bind resolves four children by id and reuses the root
 * itself for the content field.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlenor.android.norlenor.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import redesign.chipButtonsFilter.ChipButtonFilter;

public final class FragmentAccountPaymentsHistoryLayoutBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout abFilterBar;

  @NonNull
  public final ChipButtonFilter cbfFilterView;

  /**
   * This is the same object as rootView, because bind assigns the root to it rather than looking
   * up a child.
   */
  @NonNull
  public final CoordinatorLayout content;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final CollapsingToolbarLayout tFilterCollapsingToolbar;

  private FragmentAccountPaymentsHistoryLayoutBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout abFilterBar, @NonNull ChipButtonFilter cbfFilterView,
      @NonNull CoordinatorLayout content, @NonNull RecyclerView rvHistory,
      @NonNull CollapsingToolbarLayout tFilterCollapsingToolbar) {
    this.rootView = rootView;
    this.abFilterBar = abFilterBar;
    this.cbfFilterView = cbfFilterView;
    this.content = content;
    this.rvHistory = rvHistory;
    this.tFilterCollapsingToolbar = tFilterCollapsingToolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountPaymentsHistoryLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountPaymentsHistoryLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done by addView, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_account_payments_history_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountPaymentsHistoryLayoutBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // id is set before each lookup so that, after a break, it names the first of abFilterBar,
    // cbfFilterView, rvHistory and tFilterCollapsingToolbar that is absent.
    missingId: {
      id = R.id.abFilterBar;
      AppBarLayout abFilterBar = ViewBindings.findChildViewById(rootView, id);
      if (abFilterBar == null) {
        break missingId;
      }

      id = R.id.cbfFilterView;
      ChipButtonFilter cbfFilterView = ViewBindings.findChildViewById(rootView, id);
      if (cbfFilterView == null) {
        break missingId;
      }

      // The root doubles as content, so it needs no lookup or null check. This cast runs before
      // rvHistory is searched, so a root that is not a CoordinatorLayout throws ClassCastException
      // even when later views are missing.
      CoordinatorLayout content = (CoordinatorLayout) rootView;

      id = R.id.rvHistory;
      RecyclerView rvHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvHistory == null) {
        break missingId;
      }

      id = R.id.tFilterCollapsingToolbar;
      CollapsingToolbarLayout tFilterCollapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tFilterCollapsingToolbar == null) {
        break missingId;
      }

      return new FragmentAccountPaymentsHistoryLayoutBinding((CoordinatorLayout) rootView, abFilterBar,
          cbfFilterView, content, rvHistory, tFilterCollapsingToolbar);
    }
    // When FragmentAccountPaymentsBinding.bind calls this method, the exception propagates out of
    // the outer bind carrying this layout's missing id, not an outer one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
