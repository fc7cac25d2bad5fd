/*
 * Holds typed references to the views of the fragment_line_champs layout, so callers look each one
 * up only once. The inflate methods build the view tree and hand its root to bind. bind finds
 * every required child by id, wraps the two included sub-layouts in their own binding classes, and
 * passes everything to the private constructor. An instance is only built when all twelve
 * references are non-null; a missing id makes bind throw instead.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norlenor.android.norlenor.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class FragmentLineChampsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox btnCurrent;

  @NonNull
  public final AppCompatCheckBox btnLongTime;

  @NonNull
  public final CollapsingToolbarLayout ctlCurrentAndLongPanel;

  /**
   * Stored as the FilterCardBinding built from the view with id filterCardLayout, not as that view
   * itself.
   */
  @NonNull
  public final FilterCardBinding filterCardLayout;

  @NonNull
  public final AppBarLayout flDate;

  @NonNull
  public final FrameLayout flFilterCurrent;

  @NonNull
  public final FrameLayout flFilterLong;

  /**
   * Likewise stored as a FragmentChampionshipsBinding made from the found view; this class keeps
   * no field for the raw included view.
   */
  @NonNull
  public final FragmentChampionshipsBinding fragmentChampionShipLayout;

  @NonNull
  public final View shadowView;

  @NonNull
  public final AppCompatTextView tvCurrent;

  @NonNull
  public final AppCompatTextView tvLong;

  private FragmentLineChampsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox btnCurrent, @NonNull AppCompatCheckBox btnLongTime,
      @NonNull CollapsingToolbarLayout ctlCurrentAndLongPanel,
      @NonNull FilterCardBinding filterCardLayout, @NonNull AppBarLayout flDate,
      @NonNull FrameLayout flFilterCurrent, @NonNull FrameLayout flFilterLong,
      @NonNull FragmentChampionshipsBinding fragmentChampionShipLayout, @NonNull View shadowView,
      @NonNull AppCompatTextView tvCurrent, @NonNull AppCompatTextView tvLong) {
    this.rootView = rootView;
    this.btnCurrent = btnCurrent;
    this.btnLongTime = btnLongTime;
    this.ctlCurrentAndLongPanel = ctlCurrentAndLongPanel;
    this.filterCardLayout = filterCardLayout;
    this.flDate = flDate;
    this.flFilterCurrent = flFilterCurrent;
    this.flFilterLong = flFilterLong;
    this.fragmentChampionShipLayout = fragmentChampionShipLayout;
    this.shadowView = shadowView;
    this.tvCurrent = tvCurrent;
    this.tvLong = tvLong;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is left detached and gets no LayoutParams from a
   * container.
   */
  @NonNull
  public static FragmentLineChampsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLineChampsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the layout's own root rather than the
    // parent. The parent only supplies LayoutParams, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_line_champs, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLineChampsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error below can name the missing one.
    int id;
    // Each lookup sets id first, then leaves this labelled block on null. The code after the block
    // runs only after such a break, because a full pass returns from inside it. Lookups run in
    // field order, so only the first missing view is reported: with btnCurrent found and
    // btnLongTime absent, id is R.id.btnLongTime when the block is left.
    missingId: {
      id = R.id.btnCurrent;
      AppCompatCheckBox btnCurrent = rootView.findViewById(R.id.btnCurrent);
      if (btnCurrent == null) {
        break missingId;
      }

      id = R.id.btnLongTime;
      AppCompatCheckBox btnLongTime = rootView.findViewById(R.id.btnLongTime);
      if (btnLongTime == null) {
        break missingId;
      }

      id = R.id.ctlCurrentAndLongPanel;
      CollapsingToolbarLayout ctlCurrentAndLongPanel = rootView.findViewById(R.id.ctlCurrentAndLongPanel);
      if (ctlCurrentAndLongPanel == null) {
        break missingId;
      }

      id = R.id.filterCardLayout;
      View filterCardLayout = rootView.findViewById(R.id.filterCardLayout);
      if (filterCardLayout == null) {
        break missingId;
      }
      // The included root is bound as soon as it is found, so this binding already exists before
      // the later lookups are checked.
      FilterCardBinding binding_filterCardLayout = FilterCardBinding.bind(filterCardLayout);

      id = R.id.flDate;
      AppBarLayout flDate = rootView.findViewById(R.id.flDate);
      if (flDate == null) {
        break missingId;
      }

      id = R.id.flFilterCurrent;
      FrameLayout flFilterCurrent = rootView.findViewById(R.id.flFilterCurrent);
      if (flFilterCurrent == null) {
        break missingId;
      }

      id = R.id.flFilterLong;
      FrameLayout flFilterLong = rootView.findViewById(R.id.flFilterLong);
      if (flFilterLong == null) {
        break missingId;
      }

      id = R.id.fragmentChampionShipLayout;
      View fragmentChampionShipLayout = rootView.findViewById(R.id.fragmentChampionShipLayout);
      if (fragmentChampionShipLayout == null) {
        break missingId;
      }
      FragmentChampionshipsBinding binding_fragmentChampionShipLayout = FragmentChampionshipsBinding.bind(fragmentChampionShipLayout);

      id = R.id.shadowView;
      View shadowView = rootView.findViewById(R.id.shadowView);
      if (shadowView == null) {
        break missingId;
      }

      id = R.id.tvCurrent;
      AppCompatTextView tvCurrent = rootView.findViewById(R.id.tvCurrent);
      if (tvCurrent == null) {
        break missingId;
      }

      id = R.id.tvLong;
      AppCompatTextView tvLong = rootView.findViewById(R.id.tvLong);
      if (tvLong == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // here with ClassCastException.
      return new FragmentLineChampsBinding((ConstraintLayout) rootView, btnCurrent, btnLongTime,
          ctlCurrentAndLongPanel, binding_filterCardLayout, flDate, flFilterCurrent, flFilterLong,
          binding_fragmentChampionShipLayout, shadowView, tvCurrent, tvLong);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
