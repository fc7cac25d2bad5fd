/*
 * Wraps the item_full_bet_v2 layout in typed references to its checkbox, its image, its separator
 * and its text view. Both inflate overloads build the view tree and then call bind. Code that
 * already holds the root can call bind directly. Either way, a tree that lacks one of these four
 * children fails with a NullPointerException naming that child.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlenor.android.norlenor.R;
import com.norlenor.android.norlenor.base.utils.translate.translatableView.TranslatableTextView;

public final class ItemFullBetV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox cbAddToFavouriteTemplates;

  @NonNull
  public final AppCompatImageView ivExtra;

  @NonNull
  public final View separator;

  @NonNull
  public final TranslatableTextView tvName;

  private ItemFullBetV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox cbAddToFavouriteTemplates, @NonNull AppCompatImageView ivExtra,
      @NonNull View separator, @NonNull TranslatableTextView tvName) {
    this.rootView = rootView;
    this.cbAddToFavouriteTemplates = cbAddToFavouriteTemplates;
    this.ivExtra = ivExtra;
    this.separator = separator;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFullBetV2Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a container; the caller must add it
    // to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFullBetV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it, and attaching is done on
    // the next line. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_full_bet_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFullBetV2Binding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // id is reassigned before each lookup, so breaking out of this block leaves it holding the ID
    // of the first child not found.
    missingId: {
      id = R.id.cbAddToFavouriteTemplates;
      AppCompatCheckBox cbAddToFavouriteTemplates = ViewBindings.findChildViewById(rootView, id);
      if (cbAddToFavouriteTemplates == null) {
        break missingId;
      }

      id = R.id.ivExtra;
      AppCompatImageView ivExtra = ViewBindings.findChildViewById(rootView, id);
      if (ivExtra == null) {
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

      return new ItemFullBetV2Binding((ConstraintLayout) rootView, cbAddToFavouriteTemplates,
          ivExtra, separator, tvName);
    }
    // For example, if ivExtra and tvName are both absent, the break happens at ivExtra, so the
    // message names only ivExtra, as a resource name of the form package:id/ivExtra.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
