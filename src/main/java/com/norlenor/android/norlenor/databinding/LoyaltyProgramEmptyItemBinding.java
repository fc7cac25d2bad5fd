/*
 * Wraps the root ConstraintLayout of the loyalty_program_empty_item layout as a ViewBinding that
 * holds no child views. Both inflate overloads end in bind, and bind is the only path to the
 * private constructor.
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

public final class LoyaltyProgramEmptyItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private LoyaltyProgramEmptyItemBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoyaltyProgramEmptyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoyaltyProgramEmptyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching
    // waits for the next step, so an attachToParent of true needs a non-null parent.
    View root = inflater.inflate(R.layout.loyalty_program_empty_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoyaltyProgramEmptyItemBinding bind(@NonNull View rootView) {
    // A null root is rejected here with a NullPointerException naming rootView, before the cast
    // below. A root that is not a ConstraintLayout fails that cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LoyaltyProgramEmptyItemBinding((ConstraintLayout) rootView);
  }
}
