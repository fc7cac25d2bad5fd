/*
 * Holds typed references to the views of an inflated item_live_stat layout: two image views, three
 * text views and one plain View. inflate builds the tree and passes its root to bind. bind
 * resolves every child by ID before constructing, so all public fields are non-null once an
 * instance exists. Each bind call searches the tree afresh.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norlenor.android.norlenor.R;

public final class ItemLiveStatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivFirstTeam;

  @NonNull
  public final AppCompatImageView ivSecondTeam;

  @NonNull
  public final AppCompatTextView min;

  @NonNull
  public final AppCompatTextView tvFirstTeam;

  @NonNull
  public final AppCompatTextView tvSecondTeam;

  @NonNull
  public final View view168;

  private ItemLiveStatBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivFirstTeam, @NonNull AppCompatImageView ivSecondTeam,
      @NonNull AppCompatTextView min, @NonNull AppCompatTextView tvFirstTeam,
      @NonNull AppCompatTextView tvSecondTeam, @NonNull View view168) {
    this.rootView = rootView;
    this.ivFirstTeam = ivFirstTeam;
    this.ivSecondTeam = ivSecondTeam;
    this.min = min;
    this.tvFirstTeam = tvFirstTeam;
    this.tvSecondTeam = tvSecondTeam;
    this.view168 = view168;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveStatBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build LayoutParams from, so the root's layout_
    // attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveStatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout's own root. Attaching is then explicit
    // and requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_live_stat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveStatBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by its ID.
    int id;
    // A failed lookup breaks out with id still holding the ID just tried. For example, if
    // ivSecondTeam is missing, id equals R.id.ivSecondTeam and the later lookups never run.
    missingId: {
      id = R.id.ivFirstTeam;
      AppCompatImageView ivFirstTeam = rootView.findViewById(id);
      if (ivFirstTeam == null) {
        break missingId;
      }

      id = R.id.ivSecondTeam;
      AppCompatImageView ivSecondTeam = rootView.findViewById(id);
      if (ivSecondTeam == null) {
        break missingId;
      }

      id = R.id.min;
      AppCompatTextView min = rootView.findViewById(id);
      if (min == null) {
        break missingId;
      }

      id = R.id.tvFirstTeam;
      AppCompatTextView tvFirstTeam = rootView.findViewById(id);
      if (tvFirstTeam == null) {
        break missingId;
      }

      id = R.id.tvSecondTeam;
      AppCompatTextView tvSecondTeam = rootView.findViewById(id);
      if (tvSecondTeam == null) {
        break missingId;
      }

      id = R.id.view168;
      View view168 = rootView.findViewById(id);
      if (view168 == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The root must be a ConstraintLayout or this
      // cast throws, and the children may sit at any depth below it.
      return new ItemLiveStatBinding((ConstraintLayout) rootView, ivFirstTeam, ivSecondTeam, min,
          tvFirstTeam, tvSecondTeam, view168);
    }
    // getResourceName returns the package:type/entry form, so the message ends in id/ followed by
    // the entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
