/*
 * Gives typed access to the biometrics-unavailable dialog layout: a ConstraintLayout root with
 * three required translatable text views for close, description and title. inflate creates the
 * tree and delegates to bind. bind looks up the three views by ID in a fixed order and stops at
 * the first missing one. The binding is built only after all three are found, so none of its
 * fields is ever null.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlenor.android.norlenor.R;
import com.norlenor.android.norlenor.base.utils.translate.translatableView.TranslatableTextView;

public final class DialogBiometricsUnavailableBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TranslatableTextView tvBiometricsUnavailableClose;

  @NonNull
  public final TranslatableTextView tvBiometricsUnavailableDescription;

  @NonNull
  public final TranslatableTextView tvBiometricsUnavailableTitle;

  /**
   * Private, so bind is the only way to create an instance, and it passes only views it has
   * already found.
   */
  private DialogBiometricsUnavailableBinding(@NonNull ConstraintLayout rootView,
      @NonNull TranslatableTextView tvBiometricsUnavailableClose,
      @NonNull TranslatableTextView tvBiometricsUnavailableDescription,
      @NonNull TranslatableTextView tvBiometricsUnavailableTitle) {
    this.rootView = rootView;
    this.tvBiometricsUnavailableClose = tvBiometricsUnavailableClose;
    this.tvBiometricsUnavailableDescription = tvBiometricsUnavailableDescription;
    this.tvBiometricsUnavailableTitle = tvBiometricsUnavailableTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBiometricsUnavailableBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root without container layout params and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBiometricsUnavailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflater pick matching layout params, while attaching is left to the
    // check below. attachToParent set to true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_biometrics_unavailable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBiometricsUnavailableBinding bind(@NonNull View rootView) {
    // A lookup that finds no view breaks out to the shared error below.
    int id;
    // Lookups run close, description, title, and id holds the latest ID tried. If description and
    // title are both absent, the break happens with id set to the description's ID. The error then
    // names only that view.
    missingId: {
      id = R.id.tvBiometricsUnavailableClose;
      TranslatableTextView tvBiometricsUnavailableClose = ViewBindings.findChildViewById(rootView, id);
      if (tvBiometricsUnavailableClose == null) {
        break missingId;
      }

      id = R.id.tvBiometricsUnavailableDescription;
      TranslatableTextView tvBiometricsUnavailableDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvBiometricsUnavailableDescription == null) {
        break missingId;
      }

      id = R.id.tvBiometricsUnavailableTitle;
      TranslatableTextView tvBiometricsUnavailableTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBiometricsUnavailableTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout, or ClassCastException is thrown.
      return new DialogBiometricsUnavailableBinding((ConstraintLayout) rootView,
          tvBiometricsUnavailableClose, tvBiometricsUnavailableDescription,
          tvBiometricsUnavailableTitle);
    }
    // Builds the error text from the full resource name of the ID that failed. getResourceName
    // itself throws Resources.NotFoundException for an unknown ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
