/*
 * Binds the live_event_statistics_tbl_name_horizontal layout, a ConstraintLayout root holding
 * three text views, to typed fields. Both inflate overloads end in bind. bind builds the binding
 * only when all three views are found and otherwise throws with the name of the first missing id.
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

public final class LiveEventStatisticsTblNameHorizontalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView textView111;

  @NonNull
  public final AppCompatTextView tvFirstTeam;

  @NonNull
  public final AppCompatTextView tvSecondTeam;

  private LiveEventStatisticsTblNameHorizontalBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView textView111, @NonNull AppCompatTextView tvFirstTeam,
      @NonNull AppCompatTextView tvSecondTeam) {
    this.rootView = rootView;
    this.textView111 = textView111;
    this.tvFirstTeam = tvFirstTeam;
    this.tvSecondTeam = tvSecondTeam;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveEventStatisticsTblNameHorizontalBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only to give the root matching LayoutParams; the root is added to it
   * explicitly, and only when attachToParent is true. That case therefore needs a non-null parent.
   */
  @NonNull
  public static LiveEventStatisticsTblNameHorizontalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_event_statistics_tbl_name_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run textView111, tvFirstTeam, tvSecondTeam. If both team views are absent, the
   * exception names tvFirstTeam, because the block is left at the first null.
   */
  @NonNull
  public static LiveEventStatisticsTblNameHorizontalBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.textView111;
      AppCompatTextView textView111 = rootView.findViewById(id);
      if (textView111 == null) {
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

      // The ConstraintLayout cast comes after the three lookups, so a root of another type throws
      // ClassCastException, not the missing-view message.
      return new LiveEventStatisticsTblNameHorizontalBinding((ConstraintLayout) rootView,
          textView111, tvFirstTeam, tvSecondTeam);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
