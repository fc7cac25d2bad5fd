/*
 * Holds typed references to the pagination_loader_layout views: a FrameLayout root that contains a
 * BaseErrorLayout and a SpinProgressBar. inflate builds the layout and passes the root to bind.
 * bind finds both children by id, error layout first, and throws an exception naming the first one
 * absent.
 */
package com.pelrora.new_ui_core_base_molecule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrora.new_ui_core_base_molecule.R;

import redesign.error.BaseErrorLayout;
import redesign.progressBar.SpinProgressBar;

public final class PaginationLoaderLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BaseErrorLayout baseErrorLayout;

  @NonNull
  public final SpinProgressBar loadingAnimation;

  /**
   * Set by bind to rootView itself, so it is the same object getRoot returns.
   */
  @NonNull
  public final FrameLayout paginationLoaderLayout;

  private PaginationLoaderLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull BaseErrorLayout baseErrorLayout, @NonNull SpinProgressBar loadingAnimation,
      @NonNull FrameLayout paginationLoaderLayout) {
    this.rootView = rootView;
    this.baseErrorLayout = baseErrorLayout;
    this.loadingAnimation = loadingAnimation;
    this.paginationLoaderLayout = paginationLoaderLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaginationLoaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaginationLoaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the call returns the layout's root; parent only supplies the
    // layout params, and attachment happens below.
    View root = inflater.inflate(R.layout.pagination_loader_layout, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaginationLoaderLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.baseErrorLayout;
      // The result is cast to BaseErrorLayout, so a view with this id but of another class throws
      // ClassCastException here.
      BaseErrorLayout baseErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (baseErrorLayout == null) {
        break missingId;
      }

      id = R.id.loadingAnimation;
      SpinProgressBar loadingAnimation = ViewBindings.findChildViewById(rootView, id);
      if (loadingAnimation == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      FrameLayout paginationLoaderLayout = (FrameLayout) rootView;

      return new PaginationLoaderLayoutBinding((FrameLayout) rootView, baseErrorLayout,
          loadingAnimation, paginationLoaderLayout);
    }
    // id still holds the failed lookup, e.g. R.id.loadingAnimation when only the spinner is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
