/*
 * Binds the item_error_layout layout, whose LinearLayoutCompat root holds a
 * BSecondaryDefaultTextButton and a TranslatableTextView found by id. Inflate builds the tree and
 * passes its root to bind, which checks both children and takes llInfoBlock from the root itself.
 * It then either returns the binding or throws naming the missing id.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlenor.android.norlenor.R;
import com.norlenor.android.norlenor.base.utils.translate.translatableView.TranslatableTextView;

import redesign.buttons.bSecondaryDefaultTextButton.BSecondaryDefaultTextButton;

public final class ItemErrorLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final BSecondaryDefaultTextButton btnInfo;

  /**
   * Same object as the private rootView; bind fills it by casting the root.
   */
  @NonNull
  public final LinearLayoutCompat llInfoBlock;

  @NonNull
  public final TranslatableTextView tvInfo;

  private ItemErrorLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull BSecondaryDefaultTextButton btnInfo, @NonNull LinearLayoutCompat llInfoBlock,
      @NonNull TranslatableTextView tvInfo) {
    this.rootView = rootView;
    this.btnInfo = btnInfo;
    this.llInfoBlock = llInfoBlock;
    this.tvInfo = tvInfo;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemErrorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemErrorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so bind receives the new root; a true attachToParent then adds it by hand
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_error_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemErrorLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported by name if that view is missing.
    int id;
    // btnInfo is checked before tvInfo, so if both are missing the message names btnInfo.
    missingId: {
      id = R.id.btnInfo;
      BSecondaryDefaultTextButton btnInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnInfo == null) {
        break missingId;
      }

      // A cast of the root rather than a lookup, so it cannot break out of the block, but it
      // throws ClassCastException if the root is not a LinearLayoutCompat.
      LinearLayoutCompat llInfoBlock = (LinearLayoutCompat) rootView;

      id = R.id.tvInfo;
      TranslatableTextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      return new ItemErrorLayoutBinding((LinearLayoutCompat) rootView, btnInfo, llInfoBlock,
          tvInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
