/*
 * Wraps the fragment_design_system_main layout: a ScrollView root holding one LinearLayoutCompat
 * named viewsContainer. Either inflate overload builds the tree and hands it to bind. bind throws
 * if the container is absent or the root is not a ScrollView.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlenor.android.norlenor.R;

public final class FragmentDesignSystemMainBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * The one child reached by id; bind fails if the layout lacks it.
   */
  @NonNull
  public final LinearLayoutCompat viewsContainer;

  private FragmentDesignSystemMainBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayoutCompat viewsContainer) {
    this.rootView = rootView;
    this.viewsContainer = viewsContainer;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDesignSystemMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDesignSystemMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params; the view is attached solely through addView
    // below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_design_system_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDesignSystemMainBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; its id is then reported below.
    int id;
    missingId: {
      id = R.id.viewsContainer;
      LinearLayoutCompat viewsContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewsContainer == null) {
        break missingId;
      }

      // The ScrollView cast runs only after the lookup succeeds, so a missing container is
      // reported before a wrong root type.
      return new FragmentDesignSystemMainBinding((ScrollView) rootView, viewsContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
