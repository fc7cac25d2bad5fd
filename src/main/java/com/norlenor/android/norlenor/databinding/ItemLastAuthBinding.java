/*
 * Binds the item_last_auth layout: a ConstraintLayout root holding one AppCompatImageView and
 * three AppCompatTextView children. Both inflate overloads inflate the layout and pass the root to
 * bind. bind resolves the four ids one after another and builds the binding only when all were
 * found, so the public fields are never null. Only bind calls the private constructor.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norlenor.android.norlenor.R;

public final class ItemLastAuthBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivDevice;

  @NonNull
  public final AppCompatTextView tvBoldTitle;

  @NonNull
  public final AppCompatTextView tvGeoTitle;

  @NonNull
  public final AppCompatTextView tvTimeTitle;

  /**
   * Reached only from bind, after ivDevice, tvBoldTitle, tvGeoTitle and tvTimeTitle were all
   * found.
   */
  private ItemLastAuthBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivDevice, @NonNull AppCompatTextView tvBoldTitle,
      @NonNull AppCompatTextView tvGeoTitle, @NonNull AppCompatTextView tvTimeTitle) {
    this.rootView = rootView;
    this.ivDevice = ivDevice;
    this.tvBoldTitle = tvBoldTitle;
    this.tvGeoTitle = tvGeoTitle;
    this.tvTimeTitle = tvTimeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLastAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the view with no parent, so it carries no container layout params and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLastAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the layout's root rather than parent, which bind
    // requires. Attaching is done by hand below, and only when requested.
    View root = inflater.inflate(R.layout.item_last_auth, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLastAuthBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by its id.
    int id;
    // If ivDevice and tvBoldTitle are found but tvGeoTitle is not, the break leaves id as
    // R.id.tvGeoTitle. The message then names tvGeoTitle, and tvTimeTitle is never looked up.
    missingId: {
      id = R.id.ivDevice;
      AppCompatImageView ivDevice = rootView.findViewById(id);
      if (ivDevice == null) {
        break missingId;
      }

      id = R.id.tvBoldTitle;
      AppCompatTextView tvBoldTitle = rootView.findViewById(id);
      if (tvBoldTitle == null) {
        break missingId;
      }

      id = R.id.tvGeoTitle;
      AppCompatTextView tvGeoTitle = rootView.findViewById(id);
      if (tvGeoTitle == null) {
        break missingId;
      }

      id = R.id.tvTimeTitle;
      AppCompatTextView tvTimeTitle = rootView.findViewById(id);
      if (tvTimeTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; otherwise ClassCastException is
      // thrown after all four lookups.
      return new ItemLastAuthBinding((ConstraintLayout) rootView, ivDevice, tvBoldTitle,
          tvGeoTitle, tvTimeTitle);
    }
    // Converts the numeric id into its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
