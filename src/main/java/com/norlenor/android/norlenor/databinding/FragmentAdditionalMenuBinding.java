/*
 * Binds the fragment_additional_menu layout, whose root is itself the RecyclerView; inflate
 * creates it and bind wraps the root, exposing it both through getRoot and as rvMenuItems.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.norlenor.android.norlenor.R;

public final class FragmentAdditionalMenuBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * This is the same object as rootView, since the layout has no separate child to find.
   */
  @NonNull
  public final RecyclerView rvMenuItems;

  private FragmentAdditionalMenuBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rvMenuItems) {
    this.rootView = rootView;
    this.rvMenuItems = rvMenuItems;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAdditionalMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAdditionalMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens through addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_additional_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAdditionalMenuBinding bind(@NonNull View rootView) {
    // With no child lookups that could fail, this explicit check is what rejects a null root,
    // throwing with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class fails this cast with ClassCastException.
    RecyclerView rvMenuItems = (RecyclerView) rootView;
    return new FragmentAdditionalMenuBinding((RecyclerView) rootView, rvMenuItems);
  }
}
