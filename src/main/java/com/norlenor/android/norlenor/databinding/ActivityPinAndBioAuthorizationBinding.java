/*
 * Gives typed access to the pin and biometric authorization layout, whose root is the only view it
 * exposes. Both inflate overloads end in bind, which checks the view for null and casts it to
 * ConstraintLayout without looking up any children.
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

public final class ActivityPinAndBioAuthorizationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityPinAndBioAuthorizationBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPinAndBioAuthorizationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPinAndBioAuthorizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view; it is added to parent only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_pin_and_bio_authorization, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPinAndBioAuthorizationBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails here with ClassCastException.
    return new ActivityPinAndBioAuthorizationBinding((ConstraintLayout) rootView);
  }
}
