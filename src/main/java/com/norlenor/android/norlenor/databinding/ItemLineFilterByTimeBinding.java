/*
 * Wraps the item_line_filter_by_time layout, whose FrameLayout root holds one required text view.
 * inflate creates the tree, then bind casts the root and finds tvName before the private
 * constructor stores both.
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

public final class ItemLineFilterByTimeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same FrameLayout as the private rootView; bind assigns the root here rather than looking up a
   * child.
   */
  @NonNull
  public final FrameLayout flBetType;

  @NonNull
  public final AppCompatTextView tvName;

  private ItemLineFilterByTimeBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flBetType, @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.flBetType = flBetType;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLineFilterByTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLineFilterByTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_line_filter_by_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With a single lookup no labeled block is needed. A non-FrameLayout root throws
   * ClassCastException first, and a missing tvName then throws at once with its resource name in
   * the message.
   */
  @NonNull
  public static ItemLineFilterByTimeBinding bind(@NonNull View rootView) {
    FrameLayout flBetType = (FrameLayout) rootView;

    int id = R.id.tvName;
    AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
    if (tvName == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemLineFilterByTimeBinding((FrameLayout) rootView, flBetType, tvName);
  }
}
