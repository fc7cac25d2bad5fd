/*
 * Holds the two buttons of the navigation_drawer_replenishment_block layout, which sit on a
 * ConstraintLayout root. inflate builds the view tree and hands its root to bind. bind resolves
 * both buttons by id and constructs the binding only when both exist; a missing one ends in a
 * NullPointerException that names it.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norlenor.android.norlenor.R;

public final class NavigationDrawerReplenishmentBlockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton tvAccountInButton;

  @NonNull
  public final AppCompatButton tvAccountOutButton;

  private NavigationDrawerReplenishmentBlockBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton tvAccountInButton, @NonNull AppCompatButton tvAccountOutButton) {
    this.rootView = rootView;
    this.tvAccountInButton = tvAccountInButton;
    this.tvAccountOutButton = tvAccountOutButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigationDrawerReplenishmentBlockBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so adding getRoot() to a container is left
    // to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavigationDrawerReplenishmentBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below, so the returned view is the inflated root and not the
    // parent.
    View root = inflater.inflate(R.layout.navigation_drawer_replenishment_block, parent, false);
    // Passing true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavigationDrawerReplenishmentBlockBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.tvAccountInButton;
      AppCompatButton tvAccountInButton = rootView.findViewById(id);
      if (tvAccountInButton == null) {
        break missingId;
      }

      // Reached only after tvAccountInButton was found, so when both buttons are missing the error
      // names tvAccountInButton.
      id = R.id.tvAccountOutButton;
      AppCompatButton tvAccountOutButton = rootView.findViewById(id);
      if (tvAccountOutButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, for example when
      // bind is handed a child view instead of the layout root.
      return new NavigationDrawerReplenishmentBlockBinding((ConstraintLayout) rootView,
          tvAccountInButton, tvAccountOutButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
