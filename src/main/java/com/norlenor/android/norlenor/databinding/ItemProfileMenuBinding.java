/*
 * Binds the item_profile_menu layout, whose root is itself a StrokeIconArrow with no child
 * lookups, so bind only casts the given view and stores it twice. No resource IDs are checked; the
 * only failures are a null rootView or a root of another type.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norlenor.android.norlenor.R;

import redesign.listItems.strokeIcon.StrokeIconArrow;

public final class ItemProfileMenuBinding implements ViewBinding {
  @NonNull
  private final StrokeIconArrow rootView;

  @NonNull
  public final StrokeIconArrow rootMenuProfileView;

  private ItemProfileMenuBinding(@NonNull StrokeIconArrow rootView,
      @NonNull StrokeIconArrow rootMenuProfileView) {
    this.rootView = rootView;
    this.rootMenuProfileView = rootMenuProfileView;
  }

  @Override
  @NonNull
  public StrokeIconArrow getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_profile_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileMenuBinding bind(@NonNull View rootView) {
    // bind never calls findChildViewById here, so nothing else would reject a null root; without
    // this check, a null root would be cast and stored without error.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rootMenuProfileView and getRoot() refer to the same object; the cast throws
    // ClassCastException if the root is not a StrokeIconArrow.
    StrokeIconArrow rootMenuProfileView = (StrokeIconArrow) rootView;

    return new ItemProfileMenuBinding((StrokeIconArrow) rootView, rootMenuProfileView);
  }
}
