/*
 * Binds the item_popular_list_bttn layout, a FrameLayout root with one translatable text view,
 * into an object exposing that view as tvList. The inflate methods build the tree and call bind,
 * which throws a NullPointerException naming tvList if that child cannot be found.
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

public final class ItemPopularListBttnBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TranslatableTextView tvList;

  private ItemPopularListBttnBinding(@NonNull FrameLayout rootView,
      @NonNull TranslatableTextView tvList) {
    this.rootView = rootView;
    this.tvList = tvList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopularListBttnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopularListBttnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens in the next step, and only when
    // requested.
    View root = inflater.inflate(R.layout.item_popular_list_bttn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopularListBttnBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvList;
      TranslatableTextView tvList = ViewBindings.findChildViewById(rootView, id);
      if (tvList == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so the layout's top element must be a FrameLayout or this
      // throws ClassCastException.
      return new ItemPopularListBttnBinding((FrameLayout) rootView, tvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
