/*
 * Wraps the loyalty_divider_item layout, whose single root view is itself the divider. bind
 * therefore needs no child lookup, and both fields point to the same object.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norlenor.android.norlenor.R;

public final class LoyaltyDividerItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View delimiter;

  private LoyaltyDividerItemBinding(@NonNull View rootView, @NonNull View delimiter) {
    this.rootView = rootView;
    this.delimiter = delimiter;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LoyaltyDividerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoyaltyDividerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.loyalty_divider_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoyaltyDividerItemBinding bind(@NonNull View rootView) {
    // Checked explicitly because @NonNull is not enforced at run time and nothing below would fail
    // on null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No cast is done, so a root of any View class is accepted.
    View delimiter = rootView;

    return new LoyaltyDividerItemBinding(rootView, delimiter);
  }
}
