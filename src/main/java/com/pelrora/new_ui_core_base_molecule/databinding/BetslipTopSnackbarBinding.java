/*
 * Binds the betslip top snackbar layout: a FrameLayout root, also exposed as snackbarContainer,
 * and one required title text view. inflate builds the tree and passes its root to bind. With only
 * one child lookup, bind needs no labelled block and throws NullPointerException directly if the
 * title is absent.
 */
package com.pelrora.new_ui_core_base_molecule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrora.new_ui_core_base_molecule.R;

public final class BetslipTopSnackbarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout snackbarContainer;

  @NonNull
  public final TextView tvSnackbarTitle;

  private BetslipTopSnackbarBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout snackbarContainer, @NonNull TextView tvSnackbarTitle) {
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
  public static BetslipTopSnackbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BetslipTopSnackbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind gets the FrameLayout root. When attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.betslip_top_snackbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BetslipTopSnackbarBinding bind(@NonNull View rootView) {
    // The cast runs before the lookup, so a root that is not a FrameLayout fails with
    // ClassCastException even when the title exists.
    FrameLayout snackbarContainer = (FrameLayout) rootView;

    int id = R.id.tvSnackbarTitle;
    // Searches only below the root, so the title must be a descendant rather than the root itself.
    TextView tvSnackbarTitle = ViewBindings.findChildViewById(rootView, id);
    if (tvSnackbarTitle == null) {
      // Example: without the title view, the message reads Missing required view with ID: followed
      // by the full resource name of tvSnackbarTitle.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is passed twice, once as rootView and once as snackbarContainer, so both refer to
    // one FrameLayout.
    return new BetslipTopSnackbarBinding((FrameLayout) rootView, snackbarContainer, tvSnackbarTitle);
  }
}
