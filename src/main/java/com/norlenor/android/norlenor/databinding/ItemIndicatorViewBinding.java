/*
 * Binds the item_indicator_view layout to typed fields: a FrameLayout root and two
 * AppCompatImageView children. Both inflate overloads inflate the layout and pass its root to
 * bind. bind looks up each child by id and is the only caller of the private constructor, so an
 * instance exists only when both children were found.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.norlenor.android.norlenor.R;

public final class ItemIndicatorViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView lessRate;

  @NonNull
  public final AppCompatImageView moreRate;

  /**
   * Called only from bind after both lookups succeeded, so neither image field is ever null.
   */
  private ItemIndicatorViewBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView lessRate, @NonNull AppCompatImageView moreRate) {
    this.rootView = rootView;
    this.lessRate = lessRate;
    this.moreRate = moreRate;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIndicatorViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIndicatorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the inflated root rather than the parent, which is
    // what bind needs. Any attach is done by hand just below.
    View root = inflater.inflate(R.layout.item_indicator_view, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIndicatorViewBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.lessRate;
      AppCompatImageView lessRate = rootView.findViewById(id);
      if (lessRate == null) {
        break missingId;
      }

      id = R.id.moreRate;
      AppCompatImageView moreRate = rootView.findViewById(id);
      if (moreRate == null) {
        break missingId;
      }

      return new ItemIndicatorViewBinding((FrameLayout) rootView, lessRate, moreRate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
