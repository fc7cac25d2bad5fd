/*
 * Binds the item_live_bet_pager_tv layout, whose FrameLayout root is the only view referenced, so
 * the binding holds just that root. inflate builds the view and passes it to bind, which checks
 * for null and casts.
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

public final class ItemLiveBetPagerTvBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ItemLiveBetPagerTvBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveBetPagerTvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveBetPagerTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_live_bet_pager_tv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveBetPagerTvBinding bind(@NonNull View rootView) {
    // The only check is on the root itself. A null root throws with the message rootView, and a
    // root that is not a FrameLayout fails at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemLiveBetPagerTvBinding((FrameLayout) rootView);
  }
}
