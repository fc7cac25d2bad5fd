/*
 * Wraps the news_divider layout, which has no views with ids to bind. The binding carries only the
 * inflated root, and bind accepts a root of any View type.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norlenor.android.norlenor.R;

public final class NewsDividerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private NewsDividerBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so the divider itself is returned; a true attachToParent then needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.news_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsDividerBinding bind(@NonNull View rootView) {
    // The only check bind makes. Without it, a null root would be stored and only show up later
    // through getRoot().
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new NewsDividerBinding(rootView);
  }
}
