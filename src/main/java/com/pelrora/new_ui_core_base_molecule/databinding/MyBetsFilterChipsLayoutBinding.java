/*
 * Holds typed references to the my_bets_filter_chips_layout views: a LinearLayout root and two
 * chip buttons, btnBetFilter and btnCalendar. inflate builds the layout and hands its root to
 * bind. bind finds both chips by id, bet filter first, and throws an exception naming the first
 * one absent if either is missing.
 */
package com.pelrora.new_ui_core_base_molecule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrora.new_ui_core_base_molecule.R;

import redesign.buttons.bDefaultChipButton.BDefaultChipButton;

public final class MyBetsFilterChipsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BDefaultChipButton btnBetFilter;

  @NonNull
  public final BDefaultChipButton btnCalendar;

  /**
   * Filled by bind with rootView itself, so it is the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout myBetsFilterChipsLayout;

  private MyBetsFilterChipsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull BDefaultChipButton btnBetFilter, @NonNull BDefaultChipButton btnCalendar,
      @NonNull LinearLayout myBetsFilterChipsLayout) {
    this.rootView = rootView;
    this.btnBetFilter = btnBetFilter;
    this.btnCalendar = btnCalendar;
    this.myBetsFilterChipsLayout = myBetsFilterChipsLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyBetsFilterChipsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyBetsFilterChipsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the call returns the layout's root; parent only shapes the root's
    // layout params, and any attachment happens below.
    View root = inflater.inflate(R.layout.my_bets_filter_chips_layout, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyBetsFilterChipsLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnBetFilter;
      BDefaultChipButton btnBetFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnBetFilter == null) {
        break missingId;
      }

      id = R.id.btnCalendar;
      BDefaultChipButton btnCalendar = ViewBindings.findChildViewById(rootView, id);
      if (btnCalendar == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      LinearLayout myBetsFilterChipsLayout = (LinearLayout) rootView;

      return new MyBetsFilterChipsLayoutBinding((LinearLayout) rootView, btnBetFilter, btnCalendar,
          myBetsFilterChipsLayout);
    }
    // id still holds the failed lookup, e.g. R.id.btnCalendar when only the second chip is absent,
    // so the message names that chip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
