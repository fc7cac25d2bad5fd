/*
 * Binds R.layout.fragment_results_sports: a CoordinatorLayout root holding a MaterialLiveCalendar,
 * a nested layout under fragmentSportsLayout and a plain view, resultShadowView. The nested layout
 * is kept as a FragmentSportsBinding, built by passing the found view to that class's bind during
 * this class's bind. The lookups run in a fixed order, and the first missing id ends bind with a
 * NullPointerException naming it.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.norlenor.android.norlenor.R;
import com.norlenor.android.norlenor.extention.MaterialLiveCalendar;

public final class FragmentResultsSportsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialLiveCalendar calendarView;

  /**
   * Holds the nested binding rather than a View; its root is the view found under
   * R.id.fragmentSportsLayout.
   */
  @NonNull
  public final FragmentSportsBinding fragmentSportsLayout;

  @NonNull
  public final View resultShadowView;

  private FragmentResultsSportsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialLiveCalendar calendarView,
      @NonNull FragmentSportsBinding fragmentSportsLayout, @NonNull View resultShadowView) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.fragmentSportsLayout = fragmentSportsLayout;
    this.resultShadowView = resultShadowView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResultsSportsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResultsSportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; if attachToParent is true, parent must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.fragment_results_sports, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResultsSportsBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.calendarView;
      MaterialLiveCalendar calendarView = rootView.findViewById(id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.fragmentSportsLayout;
      View fragmentSportsLayout = rootView.findViewById(id);
      if (fragmentSportsLayout == null) {
        break missingId;
      }
      // Built before resultShadowView is checked, so an exception from the nested bind escapes
      // before that lookup.
      FragmentSportsBinding binding_fragmentSportsLayout = FragmentSportsBinding.bind(fragmentSportsLayout);

      id = R.id.resultShadowView;
      View resultShadowView = rootView.findViewById(id);
      if (resultShadowView == null) {
        break missingId;
      }

      // If the root is not a CoordinatorLayout, this throws ClassCastException after all lookups
      // have passed.
      return new FragmentResultsSportsBinding((CoordinatorLayout) rootView, calendarView,
          binding_fragmentSportsLayout, resultShadowView);
    }
    // Resolves the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
