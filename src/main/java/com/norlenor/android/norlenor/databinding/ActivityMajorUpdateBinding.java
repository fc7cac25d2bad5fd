/*
 * Wraps the inflated major update layout so callers get its FrameLayout root, app bar and toolbar
 * as typed fields. Both inflate overloads end in bind, which looks up each required child by id.
 * If a child is absent, bind fails fast with that id's resource name instead of returning a
 * partial binding.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlenor.android.norlenor.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityMajorUpdateBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout ablMajorUpdateToolbar;

  @NonNull
  public final Toolbar toolbarMajorUpdate;

  private ActivityMajorUpdateBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout ablMajorUpdateToolbar, @NonNull Toolbar toolbarMajorUpdate) {
    this.rootView = rootView;
    this.ablMajorUpdateToolbar = ablMajorUpdateToolbar;
    this.toolbarMajorUpdate = toolbarMajorUpdate;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMajorUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMajorUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still lets the parent supply layout params. Attaching is done
    // separately and only when asked, so bind always receives the layout root itself.
    View root = inflater.inflate(R.layout.activity_major_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMajorUpdateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before the lookup, so a break leaves id pointing at the first child
    // that is absent. The return inside the block is the only way out on success.
    missingId: {
      id = R.id.ablMajorUpdateToolbar;
      AppBarLayout ablMajorUpdateToolbar = ViewBindings.findChildViewById(rootView, id);
      if (ablMajorUpdateToolbar == null) {
        break missingId;
      }

      id = R.id.toolbarMajorUpdate;
      Toolbar toolbarMajorUpdate = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMajorUpdate == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other root type makes this cast throw
      // ClassCastException.
      return new ActivityMajorUpdateBinding((FrameLayout) rootView, ablMajorUpdateToolbar,
          toolbarMajorUpdate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
