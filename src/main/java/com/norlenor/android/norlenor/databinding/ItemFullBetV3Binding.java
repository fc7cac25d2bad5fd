/*
 * Gives typed access to the item_full_bet_v3 layout: two image views, a separator and a
 * TranslatableTextView under a ConstraintLayout root. The inflate overloads create the tree and
 * pass it to bind, which looks up each child in a fixed order and stores them in public final
 * fields. An absent child stops binding with a NullPointerException that names it.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlenor.android.norlenor.R;
import com.norlenor.android.norlenor.base.utils.translate.translatableView.TranslatableTextView;

public final class ItemFullBetV3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivExtra;

  @NonNull
  public final AppCompatImageView ivFavourite;

  @NonNull
  public final View separator;

  @NonNull
  public final TranslatableTextView tvName;

  private ItemFullBetV3Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivExtra, @NonNull AppCompatImageView ivFavourite,
      @NonNull View separator, @NonNull TranslatableTextView tvName) {
    this.rootView = rootView;
    this.ivExtra = ivExtra;
    this.ivFavourite = ivFavourite;
    this.separator = separator;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFullBetV3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFullBetV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root pick up parent's layout params;
    // attaching only when asked means parent may be null when attachToParent is false.
    View root = inflater.inflate(R.layout.item_full_bet_v3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFullBetV3Binding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // The four lookups run in order ivExtra, ivFavourite, separator, tvName, and any null result
    // exits the block at once. The remaining lookups are skipped.
    missingId: {
      id = R.id.ivExtra;
      AppCompatImageView ivExtra = ViewBindings.findChildViewById(rootView, id);
      if (ivExtra == null) {
        break missingId;
      }

      id = R.id.ivFavourite;
      AppCompatImageView ivFavourite = ViewBindings.findChildViewById(rootView, id);
      if (ivFavourite == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.tvName;
      TranslatableTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. The cast throws ClassCastException if the
      // root is some other view type.
      return new ItemFullBetV3Binding((ConstraintLayout) rootView, ivExtra, ivFavourite, separator,
          tvName);
    }
    // getResourceName turns the numeric ID into a readable name. If ivFavourite is the one
    // missing, the message ends with id/ivFavourite.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
