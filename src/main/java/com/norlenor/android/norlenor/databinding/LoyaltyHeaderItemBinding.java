/*
 * Wraps the loyalty_header_item layout, a ConstraintLayout root with two TranslatableTextView
 * children. bind is reached from either inflate overload or called directly. It casts the root,
 * then looks up the two text views in order, and either returns a binding or throws with the
 * missing view's resource name.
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

public final class LoyaltyHeaderItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, exposed under its own name.
   */
  @NonNull
  public final ConstraintLayout clLoyaltyHeaderContent;

  @NonNull
  public final TranslatableTextView tvLoyaltyHeaderStatusInfo;

  @NonNull
  public final TranslatableTextView tvLoyaltyHeaderTitle;

  private LoyaltyHeaderItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLoyaltyHeaderContent,
      @NonNull TranslatableTextView tvLoyaltyHeaderStatusInfo,
      @NonNull TranslatableTextView tvLoyaltyHeaderTitle) {
    this.rootView = rootView;
    this.clLoyaltyHeaderContent = clLoyaltyHeaderContent;
    this.tvLoyaltyHeaderStatusInfo = tvLoyaltyHeaderStatusInfo;
    this.tvLoyaltyHeaderTitle = tvLoyaltyHeaderTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoyaltyHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoyaltyHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the header root itself. Attaching with a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.loyalty_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoyaltyHeaderItemBinding bind(@NonNull View rootView) {
    // The root itself is the content layout; the first missing child is reported by its resource name.

    ConstraintLayout clLoyaltyHeaderContent = (ConstraintLayout) rootView;

    // The cast above runs before any lookup, so a root of the wrong type throws ClassCastException
    // instead of the missing-view exception.
    int id;
    missingId: {
      id = R.id.tvLoyaltyHeaderStatusInfo;
      TranslatableTextView tvLoyaltyHeaderStatusInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvLoyaltyHeaderStatusInfo == null) {
        break missingId;
      }

      // Reached only if the status text was found. If the title is missing, id is
      // R.id.tvLoyaltyHeaderTitle.
      id = R.id.tvLoyaltyHeaderTitle;
      TranslatableTextView tvLoyaltyHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLoyaltyHeaderTitle == null) {
        break missingId;
      }

      // rootView and clLoyaltyHeaderContent receive the same view, the second time through another
      // cast.
      return new LoyaltyHeaderItemBinding((ConstraintLayout) rootView, clLoyaltyHeaderContent,
          tvLoyaltyHeaderStatusInfo, tvLoyaltyHeaderTitle);
    }
    // With both text views missing, only tvLoyaltyHeaderStatusInfo is named, since the first break
    // ends the search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
