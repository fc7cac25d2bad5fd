/*
 * Wraps the fragment_design_system_detail layout, whose root is a LinearLayoutCompat and which
 * exposes no child views, so binding only checks and casts the root.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.norlenor.android.norlenor.R;

public final class FragmentDesignSystemDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  private FragmentDesignSystemDetailBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDesignSystemDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDesignSystemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added by hand only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_design_system_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDesignSystemDetailBinding bind(@NonNull View rootView) {
    // No ids are looked up here, so this explicit check is the only null guard; a non-null view of
    // another type fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentDesignSystemDetailBinding((LinearLayoutCompat) rootView);
  }
}
