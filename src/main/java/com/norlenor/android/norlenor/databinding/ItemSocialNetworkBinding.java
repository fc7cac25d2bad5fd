/*
 * Holds typed references to the three children of a social-network row layout with a
 * ConstraintLayout root. The static inflate overloads build the view tree and pass it to bind.
 * bind resolves the two image buttons and the title text by id before constructing the holder. The
 * caller then reads the public fields and uses getRoot to place the row.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlenor.android.norlenor.R;
import com.norlenor.android.norlenor.base.utils.translate.translatableView.TranslatableTextView;

public final class ItemSocialNetworkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton btnTg;

  @NonNull
  public final AppCompatImageButton btnVk;

  @NonNull
  public final TranslatableTextView tvSocNetTitle;

  private ItemSocialNetworkBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton btnTg, @NonNull AppCompatImageButton btnVk,
      @NonNull TranslatableTextView tvSocNetTitle) {
    this.rootView = rootView;
    this.btnTg = btnTg;
    this.btnVk = btnVk;
    this.tvSocNetTitle = tvSocNetTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSocialNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSocialNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching is done separately, so bind always
    // receives the row root itself and not the parent.
    View root = inflater.inflate(R.layout.item_social_network, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSocialNetworkBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its id.
    int id;
    missingId: {
      // Lookups run in the order btnTg, btnVk, tvSocNetTitle. id is overwritten before each one so
      // that, on the first null, it still names the view that was missing. If both buttons are
      // absent, only btnTg is reported.
      id = R.id.btnTg;
      AppCompatImageButton btnTg = ViewBindings.findChildViewById(rootView, id);
      if (btnTg == null) {
        break missingId;
      }

      id = R.id.btnVk;
      AppCompatImageButton btnVk = ViewBindings.findChildViewById(rootView, id);
      if (btnVk == null) {
        break missingId;
      }

      id = R.id.tvSocNetTitle;
      TranslatableTextView tvSocNetTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSocNetTitle == null) {
        break missingId;
      }

      return new ItemSocialNetworkBinding((ConstraintLayout) rootView, btnTg, btnVk,
          tvSocNetTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
