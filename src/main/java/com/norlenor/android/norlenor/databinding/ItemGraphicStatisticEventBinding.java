/*
 * Holds typed references to the five AppCompatTextView children of the
 * item_graphic_statistic_event layout under its ConstraintLayout root. Instances come only from
 * bind, either directly or after an inflate overload creates the layout. The private constructor
 * is reached only once every lookup has succeeded, so a returned binding never carries a null
 * view.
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

public final class ItemGraphicStatisticEventBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvStatisticFirstTeamName;

  @NonNull
  public final AppCompatTextView tvStatisticFirstTeamScore;

  @NonNull
  public final AppCompatTextView tvStatisticName;

  @NonNull
  public final AppCompatTextView tvStatisticSecondTeamName;

  @NonNull
  public final AppCompatTextView tvStatisticSecondTeamScore;

  private ItemGraphicStatisticEventBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvStatisticFirstTeamName,
      @NonNull AppCompatTextView tvStatisticFirstTeamScore,
      @NonNull AppCompatTextView tvStatisticName,
      @NonNull AppCompatTextView tvStatisticSecondTeamName,
      @NonNull AppCompatTextView tvStatisticSecondTeamScore) {
    this.rootView = rootView;
    this.tvStatisticFirstTeamName = tvStatisticFirstTeamName;
    this.tvStatisticFirstTeamScore = tvStatisticFirstTeamScore;
    this.tvStatisticName = tvStatisticName;
    this.tvStatisticSecondTeamName = tvStatisticSecondTeamName;
    this.tvStatisticSecondTeamScore = tvStatisticSecondTeamScore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * This form passes no parent, so the root gets no parent-derived layout params and stays
   * detached.
   */
  @NonNull
  public static ItemGraphicStatisticEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGraphicStatisticEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done by hand afterwards, so the
    // returned root is the layout's own view rather than parent; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_graphic_statistic_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGraphicStatisticEventBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first miss, with id left pointing at it: if only
    // tvStatisticSecondTeamName is absent, the first three views are found, the break fires there,
    // and tvStatisticSecondTeamScore is never searched.
    missingId: {
      id = R.id.tvStatisticFirstTeamName;
      AppCompatTextView tvStatisticFirstTeamName = rootView.findViewById(id);
      if (tvStatisticFirstTeamName == null) {
        break missingId;
      }

      id = R.id.tvStatisticFirstTeamScore;
      AppCompatTextView tvStatisticFirstTeamScore = rootView.findViewById(id);
      if (tvStatisticFirstTeamScore == null) {
        break missingId;
      }

      id = R.id.tvStatisticName;
      AppCompatTextView tvStatisticName = rootView.findViewById(id);
      if (tvStatisticName == null) {
        break missingId;
      }

      id = R.id.tvStatisticSecondTeamName;
      AppCompatTextView tvStatisticSecondTeamName = rootView.findViewById(id);
      if (tvStatisticSecondTeamName == null) {
        break missingId;
      }

      id = R.id.tvStatisticSecondTeamScore;
      AppCompatTextView tvStatisticSecondTeamScore = rootView.findViewById(id);
      if (tvStatisticSecondTeamScore == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; a root of another type fails
      // here with ClassCastException instead of the missing-id error.
      return new ItemGraphicStatisticEventBinding((ConstraintLayout) rootView,
          tvStatisticFirstTeamName, tvStatisticFirstTeamScore, tvStatisticName,
          tvStatisticSecondTeamName, tvStatisticSecondTeamScore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown on purpose, so a layout that lacks a required id surfaces
    // immediately at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
