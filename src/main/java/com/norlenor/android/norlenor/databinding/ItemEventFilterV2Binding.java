/*
 * Binds the item_event_filter_v2 layout: a FrameLayout root that is also exposed as mainLayout,
 * plus one TranslatableTextView found by id. Inflate builds the tree and hands its root to bind,
 * which returns the binding or throws naming tvName if it is absent.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlenor.android.norlenor.R;
import com.norlenor.android.norlenor.base.utils.translate.translatableView.TranslatableTextView;

public final class ItemEventFilterV2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The same object as the private rootView, taken from the root by cast.
   */
  @NonNull
  public final FrameLayout mainLayout;

  @NonNull
  public final TranslatableTextView tvName;

  private ItemEventFilterV2Binding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout mainLayout, @NonNull TranslatableTextView tvName) {
    this.rootView = rootView;
    this.mainLayout = mainLayout;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEventFilterV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEventFilterV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so bind sees the new root; when attachToParent is true, parent must
    // be non-null for the addView that follows.
    View root = inflater.inflate(R.layout.item_event_filter_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEventFilterV2Binding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported by name if that view is missing.
    int id;
    missingId: {
      // This cast runs before id is ever set, but nothing here can break out of the block, so id
      // is always assigned by the time it is read after it.
      FrameLayout mainLayout = (FrameLayout) rootView;

      id = R.id.tvName;
      TranslatableTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemEventFilterV2Binding((FrameLayout) rootView, mainLayout, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
