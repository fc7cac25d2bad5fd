/*
 * Binds fragmnet_filter_payments, whose FrameLayout root also serves as the filter container.
 * inflate creates the tree and calls bind. bind takes the root directly, turns two included
 * layouts into their own bindings, then finds the list and shadow views, throwing on the first id
 * that is absent.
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

public final class FragmnetFilterPaymentsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Refers to the same object that getRoot returns, so a change made through either affects one
   * view.
   */
  @NonNull
  public final FrameLayout filterLayout;

  @NonNull
  public final FilterCardBinding includeFilterCard;

  @NonNull
  public final ProgressBarBinding includeProgressBar;

  @NonNull
  public final RecyclerView rvPaymentsFilter;

  @NonNull
  public final View shadowView;

  private FragmnetFilterPaymentsBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout filterLayout, @NonNull FilterCardBinding includeFilterCard,
      @NonNull ProgressBarBinding includeProgressBar, @NonNull RecyclerView rvPaymentsFilter,
      @NonNull View shadowView) {
    this.rootView = rootView;
    this.filterLayout = filterLayout;
    this.includeFilterCard = includeFilterCard;
    this.includeProgressBar = includeProgressBar;
    this.rvPaymentsFilter = rvPaymentsFilter;
    this.shadowView = shadowView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmnetFilterPaymentsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmnetFilterPaymentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragmnet_filter_payments, parent, false);
    // A non-null parent is needed here. The root is added only after inflation, because the
    // inflater itself is told not to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmnetFilterPaymentsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      // Not looked up by id: the layout's root is this container, so it cannot be missing. A root
      // that is not a FrameLayout throws ClassCastException here, before any id is checked.
      FrameLayout filterLayout = (FrameLayout) rootView;

      id = R.id.includeFilterCard;
      View includeFilterCard = rootView.findViewById(id);
      if (includeFilterCard == null) {
        break missingId;
      }
      // Each include becomes a nested binding right after its view is found, so includeFilterCard
      // is bound even if a later lookup fails.
      FilterCardBinding binding_includeFilterCard = FilterCardBinding.bind(includeFilterCard);

      id = R.id.includeProgressBar;
      View includeProgressBar = rootView.findViewById(id);
      if (includeProgressBar == null) {
        break missingId;
      }
      ProgressBarBinding binding_includeProgressBar = ProgressBarBinding.bind(includeProgressBar);

      id = R.id.rvPaymentsFilter;
      RecyclerView rvPaymentsFilter = rootView.findViewById(id);
      if (rvPaymentsFilter == null) {
        break missingId;
      }

      id = R.id.shadowView;
      View shadowView = rootView.findViewById(id);
      if (shadowView == null) {
        break missingId;
      }

      return new FragmnetFilterPaymentsBinding((FrameLayout) rootView, filterLayout,
          binding_includeFilterCard, binding_includeProgressBar, rvPaymentsFilter, shadowView);
    }
    // id holds the last id tried, which is the missing one; if only the list were absent, it would
    // be rvPaymentsFilter.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
