/*
 * Holds typed references to the server_items_list_layout views: a FrameLayout root containing a
 * RecyclerView and a frame around a SpinProgressBar. As in the other bindings, inflate delegates
 * to bind. bind looks up the three children in order and throws a NullPointerException naming the
 * first absent id.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavan.mylibrary.customView.buttons.redesign.progressBar.SpinProgressBar;
import com.norlenor.android.norlenor.R;

public final class ServerItemsListLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final FrameLayout spbLayout;

  /**
   * Looked up from the root, not from spbLayout, so it is found wherever it sits beneath the root.
   */
  @NonNull
  public final SpinProgressBar spbView;

  private ServerItemsListLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvItems, @NonNull FrameLayout spbLayout,
      @NonNull SpinProgressBar spbView) {
    this.rootView = rootView;
    this.rvItems = rvItems;
    this.spbLayout = spbLayout;
    this.spbView = spbView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServerItemsListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServerItemsListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and attaches with addView only when asked. In that case the parent must
    // be non-null.
    View root = inflater.inflate(R.layout.server_items_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServerItemsListLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.rvItems;
      RecyclerView rvItems = ViewBindings.findChildViewById(rootView, id);
      if (rvItems == null) {
        break missingId;
      }

      id = R.id.spbLayout;
      FrameLayout spbLayout = ViewBindings.findChildViewById(rootView, id);
      if (spbLayout == null) {
        break missingId;
      }

      id = R.id.spbView;
      SpinProgressBar spbView = ViewBindings.findChildViewById(rootView, id);
      if (spbView == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only here, after all three children were found. A
      // different root type fails with ClassCastException at this point.
      return new ServerItemsListLayoutBinding((FrameLayout) rootView, rvItems, spbLayout, spbView);
    }
    // Converts the id into a resource name, for example one ending in ":id/spbView", for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
