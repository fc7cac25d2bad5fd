/*
 * Binds the item_coefficient_0 layout, whose only bound view is the root itself, so bind does no
 * child lookups. The root may be any View type, and the view field ends up as the same object as
 * rootView.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norlenor.android.norlenor.R;

public final class ItemCoefficient0Binding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View view;

  private ItemCoefficient0Binding(@NonNull View rootView, @NonNull View view) {
    this.rootView = rootView;
    this.view = view;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCoefficient0Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCoefficient0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is returned unattached and bound. Attaching happens only on request, and
    // then parent must be non-null.
    View root = inflater.inflate(R.layout.item_coefficient_0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCoefficient0Binding bind(@NonNull View rootView) {
    // This is the only check bind makes. A null root throws at once, with the parameter name as
    // the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Nothing is searched for: view is the root itself, so view and getRoot() return the same
    // object.
    View view = rootView;

    return new ItemCoefficient0Binding(rootView, view);
  }
}
