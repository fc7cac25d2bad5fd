/*
 * Binds the item_result_event_v2 layout, a FrameLayout root holding a single
 * StrokeDefaultOneSubtitle view, into an object exposing that view as stroke. Both inflate
 * overloads create a fresh tree and pass it to bind. bind fails with a NullPointerException naming
 * the stroke ID if that child is not found.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlenor.android.norlenor.R;

import redesign.listItems.strokeDefault.StrokeDefaultOneSubtitle;

public final class ItemResultEventV2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final StrokeDefaultOneSubtitle stroke;

  private ItemResultEventV2Binding(@NonNull FrameLayout rootView,
      @NonNull StrokeDefaultOneSubtitle stroke) {
    this.rootView = rootView;
    this.stroke = stroke;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Produces a detached root with a null parent, so the caller decides where and when to attach
   * it.
   */
  @NonNull
  public static ItemResultEventV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemResultEventV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_result_event_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemResultEventV2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.stroke;
      StrokeDefaultOneSubtitle stroke = ViewBindings.findChildViewById(rootView, id);
      if (stroke == null) {
        break missingId;
      }

      // The root must be a FrameLayout; a different top-level type fails at this cast with
      // ClassCastException.
      return new ItemResultEventV2Binding((FrameLayout) rootView, stroke);
    }
    // Reached only when the stroke lookup returned null, so id still holds R.id.stroke here and
    // the message names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
