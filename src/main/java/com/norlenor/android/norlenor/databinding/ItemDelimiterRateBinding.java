/*
 * Wraps the item_delimiter_rate layout, whose root view is also the only bound view: bind performs
 * no lookup and stores the same object as both the root and delimiterView, so binding cannot fail
 * because of a missing ID.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norlenor.android.norlenor.R;

public final class ItemDelimiterRateBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View delimiterView;

  private ItemDelimiterRateBinding(@NonNull View rootView, @NonNull View delimiterView) {
    this.rootView = rootView;
    this.delimiterView = delimiterView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDelimiterRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDelimiterRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is the delimiter itself; when attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.item_delimiter_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDelimiterRateBinding bind(@NonNull View rootView) {
    // Only a null argument makes binding fail, with a NullPointerException whose message is
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    View delimiterView = (View) rootView;

    return new ItemDelimiterRateBinding(rootView, delimiterView);
  }
}
