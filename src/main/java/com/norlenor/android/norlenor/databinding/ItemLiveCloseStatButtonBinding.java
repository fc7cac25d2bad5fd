/*
 * Wraps a layout whose root is itself the only bound view: inflate loads
 * R.layout.item_live_close_stat_button and passes the result to bind, which casts that root to
 * FrameLayout and stores it twice, as rootView and as btnCloseStat, so both fields refer to one
 * object.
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

public final class ItemLiveCloseStatButtonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout btnCloseStat;

  private ItemLiveCloseStatButtonBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout btnCloseStat) {
    this.rootView = rootView;
    this.btnCloseStat = btnCloseStat;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveCloseStatButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveCloseStatButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only supplies the layout-parameter type, and attaching is left to the
    // addView below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_live_close_stat_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveCloseStatButtonBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup is needed because the button is the root; a root that is not a FrameLayout fails
    // this cast with ClassCastException.
    FrameLayout btnCloseStat = (FrameLayout) rootView;

    return new ItemLiveCloseStatButtonBinding((FrameLayout) rootView, btnCloseStat);
  }
}
