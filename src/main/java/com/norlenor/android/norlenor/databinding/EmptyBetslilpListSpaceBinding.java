/*
 * Binds layout empty_betslilp_list_space, which has no child views to look up, so the binding
 * holds only its FrameLayout root. inflate builds the view and passes it to bind, which rejects a
 * null root and casts it to FrameLayout.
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

public final class EmptyBetslilpListSpaceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private EmptyBetslilpListSpaceBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyBetslilpListSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyBetslilpListSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must be non-null, because addView is then called on it.
    View root = inflater.inflate(R.layout.empty_betslilp_list_space, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyBetslilpListSpaceBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-id path, so this is the only null check. Its
    // message names the parameter rather than a resource id.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout throws ClassCastException here.
    return new EmptyBetslilpListSpaceBinding((FrameLayout) rootView);
  }
}
