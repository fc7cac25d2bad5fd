/*
 * Holds typed references for an inflated item_live_stat_center layout: ivFirstTeam, min,
 * tvFirstTeam and view168. These are the same IDs as ItemLiveStatBinding minus its ivSecondTeam
 * and tvSecondTeam. inflate produces the tree and bind resolves the four children before building
 * the binding, so no instance exists with a null field.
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

public final class ItemLiveStatCenterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivFirstTeam;

  @NonNull
  public final AppCompatTextView min;

  @NonNull
  public final AppCompatTextView tvFirstTeam;

  @NonNull
  public final View view168;

  private ItemLiveStatCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivFirstTeam, @NonNull AppCompatTextView min,
      @NonNull AppCompatTextView tvFirstTeam, @NonNull View view168) {
    this.rootView = rootView;
    this.ivFirstTeam = ivFirstTeam;
    this.min = min;
    this.tvFirstTeam = tvFirstTeam;
    this.view168 = view168;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveStatCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with no parent, so the root's layout_ attributes yield
    // no LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveStatCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is returned, and it is attached by hand only on request. attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_live_stat_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveStatCenterBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by its ID.
    int id;
    // Lookups run ivFirstTeam, min, tvFirstTeam, view168. If min and view168 are both absent, the
    // break at min fires first and only min appears in the message.
    missingId: {
      id = R.id.ivFirstTeam;
      AppCompatImageView ivFirstTeam = rootView.findViewById(id);
      if (ivFirstTeam == null) {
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

      id = R.id.view168;
      View view168 = rootView.findViewById(id);
      if (view168 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException even though
      // every child was found.
      return new ItemLiveStatCenterBinding((ConstraintLayout) rootView, ivFirstTeam, min,
          tvFirstTeam, view168);
    }
    // Reached only through a break. Throwing instead of returning null means callers never get a
    // partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
