/*
 * Binds the fullscreen video layout, a CoordinatorLayout root holding one FrameLayout container,
 * to a typed object. Both inflate overloads end in bind(), which requires that container and
 * throws a NullPointerException naming its ID if the lookup fails.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.norlenor.android.norlenor.R;

public final class ActivityFullscreenVideoBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout flVideoFragmentContainer;

  private ActivityFullscreenVideoBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout flVideoFragmentContainer) {
    this.rootView = rootView;
    this.flVideoFragmentContainer = flVideoFragmentContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFullscreenVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFullscreenVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. The view is added to it below when attachToParent
    // is true, and that case requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_fullscreen_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFullscreenVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.flVideoFragmentContainer;
      // This is the only required child, so a miss always reports flVideoFragmentContainer.
      FrameLayout flVideoFragmentContainer = rootView.findViewById(id);
      if (flVideoFragmentContainer == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException unless the layout's root is a
      // CoordinatorLayout.
      return new ActivityFullscreenVideoBinding((CoordinatorLayout) rootView,
          flVideoFragmentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
