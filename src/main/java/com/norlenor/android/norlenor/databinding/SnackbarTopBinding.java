/*
 * Binds the snackbar_top layout, whose root is a FrameLayout, and exposes that root plus a single
 * title text view. inflate builds the tree and passes its root to bind, which throws an exception
 * naming the title id if that view is absent.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlenor.android.norlenor.R;

public final class SnackbarTopBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Refers to the same object as the root, so snackbarContainer and getRoot() are interchangeable.
   */
  @NonNull
  public final FrameLayout snackbarContainer;

  @NonNull
  public final AppCompatTextView tvSnackbarTitle;

  private SnackbarTopBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout snackbarContainer, @NonNull AppCompatTextView tvSnackbarTitle) {
    this.rootView = rootView;
    this.snackbarContainer = snackbarContainer;
    this.tvSnackbarTitle = tvSnackbarTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SnackbarTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SnackbarTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout's root; attachToParent true with a null parent
    // makes addView throw.
    View root = inflater.inflate(R.layout.snackbar_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SnackbarTopBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      // No lookup is done for the container: it is the root itself cast to FrameLayout, so a root
      // of another class throws ClassCastException here, before the title lookup.
      FrameLayout snackbarContainer = (FrameLayout) rootView;

      id = R.id.tvSnackbarTitle;
      AppCompatTextView tvSnackbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSnackbarTitle == null) {
        break missingId;
      }

      return new SnackbarTopBinding((FrameLayout) rootView, snackbarContainer, tvSnackbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
