/*
 * Binds the item_last_super_express layout: a FrameLayout root, an image view, a text view and a
 * plain View. It also has a mainLayout field that is the root itself. Inflation flows into bind,
 * which looks up the three real children by id and takes mainLayout straight from the root. Only
 * then does it call the private constructor, so the fields are set only when every lookup
 * succeeds.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.norlenor.android.norlenor.R;

public final class ItemLastSuperExpressBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView ivSport;

  /**
   * Not a separate child. bind assigns the root view itself, so this is the same object that
   * getRoot returns.
   */
  @NonNull
  public final FrameLayout mainLayout;

  @NonNull
  public final AppCompatTextView tvSport;

  @NonNull
  public final View viewColor;

  private ItemLastSuperExpressBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView ivSport, @NonNull FrameLayout mainLayout,
      @NonNull AppCompatTextView tvSport, @NonNull View viewColor) {
    this.rootView = rootView;
    this.ivSport = ivSport;
    this.mainLayout = mainLayout;
    this.tvSport = tvSport;
    this.viewColor = viewColor;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLastSuperExpressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLastSuperExpressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the returned view as the inflated root. Attaching, when requested,
    // follows and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_last_super_express, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLastSuperExpressBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.ivSport;
      AppCompatImageView ivSport = rootView.findViewById(id);
      if (ivSport == null) {
        break missingId;
      }

      // Taken from the root without a lookup, so it can never trigger the missing-view path. The
      // cast runs after ivSport is found and before tvSport is looked up, so a non-FrameLayout
      // root throws ClassCastException at this point.
      FrameLayout mainLayout = (FrameLayout) rootView;

      id = R.id.tvSport;
      AppCompatTextView tvSport = rootView.findViewById(id);
      if (tvSport == null) {
        break missingId;
      }

      // If ivSport and tvSport are found but viewColor is not, id holds R.id.viewColor at the
      // break, and the message names that resource.
      id = R.id.viewColor;
      View viewColor = rootView.findViewById(id);
      if (viewColor == null) {
        break missingId;
      }

      // The root is passed twice: once as rootView and once as mainLayout.
      return new ItemLastSuperExpressBinding((FrameLayout) rootView, ivSport, mainLayout, tvSport,
          viewColor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
