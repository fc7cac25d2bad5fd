/*
 * Binds the live_full_event_tab_layout layout, whose root is itself a BottomInfoView. No child
 * lookup happens: bind casts the root, and both getRoot and bottomTab return that same object.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norlenor.android.norlenor.R;
import com.norlenor.android.norlenor.extention.customView.BottomInfoView;

public final class LiveFullEventTabLayoutBinding implements ViewBinding {
  @NonNull
  private final BottomInfoView rootView;

  @NonNull
  public final BottomInfoView bottomTab;

  private LiveFullEventTabLayoutBinding(@NonNull BottomInfoView rootView,
      @NonNull BottomInfoView bottomTab) {
    this.rootView = rootView;
    this.bottomTab = bottomTab;
  }

  @Override
  @NonNull
  public BottomInfoView getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveFullEventTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveFullEventTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_full_event_tab_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Rejects a null root first, so the failure is a NullPointerException with the message rootView
   * rather than one thrown from the cast.
   */
  @NonNull
  public static LiveFullEventTabLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The bottom tab is the root view itself, so both fields hold one reference. A root of any
    // other type makes this cast throw ClassCastException.
    BottomInfoView bottomTab = (BottomInfoView) rootView;

    return new LiveFullEventTabLayoutBinding((BottomInfoView) rootView, bottomTab);
  }
}
