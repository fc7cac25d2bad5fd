/*
 * Binds R.layout.fragment_results_champs: a ConstraintLayout root with a MaterialLiveCalendar, two
 * nested layouts and two plain views. The nested layouts under filterCardLayout and
 * fragmentChampionShipLayout are wrapped by FilterCardBinding.bind and
 * FragmentChampionshipsBinding.bind during this class's own bind, so a finished instance exposes
 * them as bindings rather than views. The five lookups run in a fixed order, and the first missing
 * id ends bind with a NullPointerException naming that id.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norlenor.android.norlenor.R;
import com.norlenor.android.norlenor.extention.MaterialLiveCalendar;

public final class FragmentResultsChampsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialLiveCalendar calendarView;

  /**
   * Nested binding whose root is the view found under R.id.filterCardLayout.
   */
  @NonNull
  public final FilterCardBinding filterCardLayout;

  /**
   * Nested binding whose root is the view found under R.id.fragmentChampionShipLayout.
   */
  @NonNull
  public final FragmentChampionshipsBinding fragmentChampionShipLayout;

  @NonNull
  public final View resultShadowView;

  @NonNull
  public final View shadowView;

  private FragmentResultsChampsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialLiveCalendar calendarView, @NonNull FilterCardBinding filterCardLayout,
      @NonNull FragmentChampionshipsBinding fragmentChampionShipLayout,
      @NonNull View resultShadowView, @NonNull View shadowView) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.filterCardLayout = filterCardLayout;
    this.fragmentChampionShipLayout = fragmentChampionShipLayout;
    this.resultShadowView = resultShadowView;
    this.shadowView = shadowView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResultsChampsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResultsChampsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; if attachToParent is true, parent must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.fragment_results_champs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResultsChampsBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.calendarView;
      MaterialLiveCalendar calendarView = rootView.findViewById(id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.filterCardLayout;
      View filterCardLayout = rootView.findViewById(id);
      if (filterCardLayout == null) {
        break missingId;
      }
      // Each nested bind runs as soon as its view is found, so an exception from it escapes before
      // the later ids in this method are checked.
      FilterCardBinding binding_filterCardLayout = FilterCardBinding.bind(filterCardLayout);

      id = R.id.fragmentChampionShipLayout;
      View fragmentChampionShipLayout = rootView.findViewById(id);
      if (fragmentChampionShipLayout == null) {
        break missingId;
      }
      // Built after the filter card binding and before the two shadow views are checked.
      FragmentChampionshipsBinding binding_fragmentChampionShipLayout = FragmentChampionshipsBinding.bind(fragmentChampionShipLayout);

      id = R.id.resultShadowView;
      View resultShadowView = rootView.findViewById(id);
      if (resultShadowView == null) {
        break missingId;
      }

      id = R.id.shadowView;
      View shadowView = rootView.findViewById(id);
      if (shadowView == null) {
        break missingId;
      }

      // If the root is not a ConstraintLayout, this throws ClassCastException after all five
      // lookups have passed.
      return new FragmentResultsChampsBinding((ConstraintLayout) rootView, calendarView,
          binding_filterCardLayout, binding_fragmentChampionShipLayout, resultShadowView,
          shadowView);
    }
    // Resolves the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
