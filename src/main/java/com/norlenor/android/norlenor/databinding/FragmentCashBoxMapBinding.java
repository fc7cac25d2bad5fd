/*
 * Wraps the fragment_cash_box_map layout, giving typed references to a Google Maps MapView, four
 * text views and two plain views under a ConstraintLayout root. inflate builds the tree and hands
 * the root to bind. bind resolves the seven ids in field order, throws NullPointerException naming
 * the first one that is missing, and otherwise stores every reference in final fields. The binding
 * only holds the MapView and calls none of its methods.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norlenor.android.norlenor.R;
import com.google.android.gms.maps.MapView;

public final class FragmentCashBoxMapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final AppCompatTextView tvCityName;

  @NonNull
  public final AppCompatTextView tvClose;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvOpenTime;

  /**
   * Typed only as View, so the element under this id may be any widget class and the lookup still
   * succeeds.
   */
  @NonNull
  public final View view25;

  @NonNull
  public final View view26;

  private FragmentCashBoxMapBinding(@NonNull ConstraintLayout rootView, @NonNull MapView mapView,
      @NonNull AppCompatTextView tvCityName, @NonNull AppCompatTextView tvClose,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvOpenTime,
      @NonNull View view25, @NonNull View view26) {
    this.rootView = rootView;
    this.mapView = mapView;
    this.tvCityName = tvCityName;
    this.tvClose = tvClose;
    this.tvName = tvName;
    this.tvOpenTime = tvOpenTime;
    this.view25 = view25;
    this.view26 = view26;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCashBoxMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the root is left detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCashBoxMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The root is attached by addView below only when
    // attachToParent is true, and that requires a non-null parent or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_cash_box_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCashBoxMapBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view breaks out with its id.
    int id;
    missingId: {
      // Checked first, so when the map and any later view are both missing, the message names
      // R.id.mapView.
      id = R.id.mapView;
      // findViewById searches rootView and its descendants, and casts to the declared type, so a
      // different class under this id throws ClassCastException.
      MapView mapView = rootView.findViewById(id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.tvCityName;
      AppCompatTextView tvCityName = rootView.findViewById(id);
      if (tvCityName == null) {
        break missingId;
      }

      id = R.id.tvClose;
      AppCompatTextView tvClose = rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvOpenTime;
      AppCompatTextView tvOpenTime = rootView.findViewById(id);
      if (tvOpenTime == null) {
        break missingId;
      }

      id = R.id.view25;
      // Assigned to View, so no cast can fail here; only a missing id makes this lookup break out.
      View view25 = rootView.findViewById(id);
      if (view25 == null) {
        break missingId;
      }

      id = R.id.view26;
      View view26 = rootView.findViewById(id);
      if (view26 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root element is not a ConstraintLayout.
      return new FragmentCashBoxMapBinding((ConstraintLayout) rootView, mapView, tvCityName, tvClose,
          tvName, tvOpenTime, view25, view26);
    }
    // Only a break reaches this line. getResourceName expands the failed id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
