/*
 * Binds the item_payment_system layout into an object that exposes its root ConstraintLayout, an
 * SVGImageView logo, and the text views tvMinMaxText and tvPercents. Callers either inflate a new
 * tree through one of the two inflate methods or bind an existing one. Both routes end in bind,
 * which checks all three IDs in order and throws a NullPointerException naming the first one not
 * found.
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
import com.caverock.androidsvg.SVGImageView;

public final class ItemPaymentSystemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SVGImageView ivLogo;

  @NonNull
  public final TranslatableTextView tvMinMaxText;

  @NonNull
  public final TranslatableTextView tvPercents;

  private ItemPaymentSystemBinding(@NonNull ConstraintLayout rootView, @NonNull SVGImageView ivLogo,
      @NonNull TranslatableTextView tvMinMaxText, @NonNull TranslatableTextView tvPercents) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.tvMinMaxText = tvMinMaxText;
    this.tvPercents = tvPercents;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the returned root is detached and has no parent-derived layout
   * params until the caller adds it.
   */
  @NonNull
  public static ItemPaymentSystemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_payment_system, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentSystemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order ivLogo, tvMinMaxText, tvPercents, and later lookups are skipped
    // after a break. The error path therefore reports the first of these that is absent.
    missingId: {
      id = R.id.ivLogo;
      SVGImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tvMinMaxText;
      TranslatableTextView tvMinMaxText = ViewBindings.findChildViewById(rootView, id);
      if (tvMinMaxText == null) {
        break missingId;
      }

      id = R.id.tvPercents;
      TranslatableTextView tvPercents = ViewBindings.findChildViewById(rootView, id);
      if (tvPercents == null) {
        break missingId;
      }

      return new ItemPaymentSystemBinding((ConstraintLayout) rootView, ivLogo, tvMinMaxText,
          tvPercents);
    }
    // getResourceName expands the numeric id into its full package:type/name form for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
