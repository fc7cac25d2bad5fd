/*
 * Wraps an inflated item_live_shadow_stat_button layout whose root is also its only bound view, so
 * getRoot and viewStatShadow hand back the same FrameLayout. Both inflate overloads build the tree
 * and pass its root to bind.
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

public final class ItemLiveShadowStatButtonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout viewStatShadow;

  private ItemLiveShadowStatButtonBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout viewStatShadow) {
    this.rootView = rootView;
    this.viewStatShadow = viewStatShadow;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveShadowStatButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveShadowStatButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done separately so that the
    // inflated root, not the parent, is returned, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.item_live_shadow_stat_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveShadowStatButtonBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // There is no child lookup: the root itself must be a FrameLayout, or this cast throws
    // ClassCastException.
    FrameLayout viewStatShadow = (FrameLayout) rootView;
    return new ItemLiveShadowStatButtonBinding((FrameLayout) rootView, viewStatShadow);
  }
}
