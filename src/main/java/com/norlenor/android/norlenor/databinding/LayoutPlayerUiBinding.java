/*
 * Wraps a layout whose root is a FragmentContainerView and exposes that same container as
 * playerUi. bind does no child lookups and only casts the root.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.norlenor.android.norlenor.R;

public final class LayoutPlayerUiBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView playerUi;

  private LayoutPlayerUiBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView playerUi) {
    this.rootView = rootView;
    this.playerUi = playerUi;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPlayerUiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPlayerUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_player_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPlayerUiBinding bind(@NonNull View rootView) {
    // The explicit null guard throws a NullPointerException with the message rootView. There are
    // no id lookups here whose failure would report it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // playerUi and rootView are the same object. A root of any other type throws
    // ClassCastException here.
    FragmentContainerView playerUi = (FragmentContainerView) rootView;

    return new LayoutPlayerUiBinding((FragmentContainerView) rootView, playerUi);
  }
}
