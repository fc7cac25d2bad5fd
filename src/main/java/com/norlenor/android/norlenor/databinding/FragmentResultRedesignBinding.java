/*
 * Binds R.layout.fragment_result_redesign, whose FrameLayout root holds a MaterialLiveCalendar, a
 * nested layout under fragmentChampionShipLayout and a plain view, resultShadowView. For the
 * nested layout it keeps a FragmentChampionshipsBinding instead of the raw view, built by passing
 * the found view to that class's bind. The lookups run in a fixed order, and the first missing id
 * ends bind with a NullPointerException naming it.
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
import com.norlenor.android.norlenor.extention.MaterialLiveCalendar;

public final class FragmentResultRedesignBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialLiveCalendar calendarView;

  /**
   * Holds the nested binding rather than a View; its root is the view found under
   * R.id.fragmentChampionShipLayout.
   */
  @NonNull
  public final FragmentChampionshipsBinding fragmentChampionShipLayout;

  @NonNull
  public final View resultShadowView;

  private FragmentResultRedesignBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialLiveCalendar calendarView,
      @NonNull FragmentChampionshipsBinding fragmentChampionShipLayout,
      @NonNull View resultShadowView) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.fragmentChampionShipLayout = fragmentChampionShipLayout;
    this.resultShadowView = resultShadowView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResultRedesignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResultRedesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; when attachToParent is true, parent must be non-null for the
    // addView below.
    View root = inflater.inflate(R.layout.fragment_result_redesign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResultRedesignBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.calendarView;
      MaterialLiveCalendar calendarView = rootView.findViewById(id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.fragmentChampionShipLayout;
      // Looked up as a plain View, because only its presence is checked here; the typed access
      // comes from the nested binding built next.
      View fragmentChampionShipLayout = rootView.findViewById(id);
      if (fragmentChampionShipLayout == null) {
        break missingId;
      }
      // Built before resultShadowView is checked, so any exception thrown inside the nested bind
      // escapes before this class checks its last id.
      FragmentChampionshipsBinding binding_fragmentChampionShipLayout = FragmentChampionshipsBinding.bind(fragmentChampionShipLayout);

      id = R.id.resultShadowView;
      View resultShadowView = rootView.findViewById(id);
      if (resultShadowView == null) {
        break missingId;
      }

      // If the root is not a FrameLayout, this throws ClassCastException after all lookups have
      // passed.
      return new FragmentResultRedesignBinding((FrameLayout) rootView, calendarView,
          binding_fragmentChampionShipLayout, resultShadowView);
    }
    // Resolves the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
