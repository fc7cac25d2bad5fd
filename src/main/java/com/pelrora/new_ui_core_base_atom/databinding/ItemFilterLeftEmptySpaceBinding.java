/*
 * Binds the item_filter_left_empty_space layout, whose single view is its root, so no child lookup
 * takes place and rootEmptySpace is the same object as getRoot. inflate inflates the layout
 * unattached, adds it to the parent on request and passes it to bind.
 */
package com.pelrora.new_ui_core_base_atom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelrora.new_ui_core_base_atom.R;

public final class ItemFilterLeftEmptySpaceBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View rootEmptySpace;

  private ItemFilterLeftEmptySpaceBinding(@NonNull View rootView,
      @NonNull View rootEmptySpace) {
    this.rootView = rootView;
    this.rootEmptySpace = rootEmptySpace;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterLeftEmptySpaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterLeftEmptySpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_filter_left_empty_space, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterLeftEmptySpaceBinding bind(@NonNull View rootView) {
    // This explicit check is needed because, with no child lookup, a null rootView would otherwise
    // be stored without complaint.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is not typed as a ConstraintLayout here, so no cast can fail.
    View rootEmptySpace = rootView;

    return new ItemFilterLeftEmptySpaceBinding(rootView, rootEmptySpace);
  }
}
