/*
 * Wraps the item_new_live_last_item layout, a FrameLayout holding two text views, tvBtn and
 * tvTitle, in typed fields. inflate builds the tree and hands it to bind, which returns an
 * instance only when both IDs are found.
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

import com.norlenor.android.norlenor.R;

public final class ItemNewLiveLastItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView tvBtn;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemNewLiveLastItemBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView tvBtn, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.tvBtn = tvBtn;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewLiveLastItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached and without parent-derived layout params; the caller decides
    // where and how to add getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewLiveLastItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_new_live_last_item, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewLiveLastItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // tvBtn is checked first, so when both views are absent the message names tvBtn, and tvTitle
    // is reported only when tvBtn exists.
    missingId: {
      id = R.id.tvBtn;
      AppCompatTextView tvBtn = rootView.findViewById(id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemNewLiveLastItemBinding((FrameLayout) rootView, tvBtn, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
