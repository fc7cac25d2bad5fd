/*
 * Wraps the loyalty_button_item layout, a ConstraintLayout root with a plain View called
 * delimiter, an arrow image and a TranslatableTextView. Both inflate overloads funnel into bind,
 * which checks the three children in order and returns a fully populated binding or throws.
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

public final class LoyaltyButtonItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View delimiter;

  @NonNull
  public final AppCompatImageView ivButtonItemArrow;

  @NonNull
  public final TranslatableTextView tvButtonItemText;

  private LoyaltyButtonItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View delimiter, @NonNull AppCompatImageView ivButtonItemArrow,
      @NonNull TranslatableTextView tvButtonItemText) {
    this.rootView = rootView;
    this.delimiter = delimiter;
    this.ivButtonItemArrow = ivButtonItemArrow;
    this.tvButtonItemText = tvButtonItemText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoyaltyButtonItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is built without parent layout params, so its XML layout_
    // attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoyaltyButtonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached so that inflate returns the new root. A true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.loyalty_button_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoyaltyButtonItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.delimiter;
      View delimiter = ViewBindings.findChildViewById(rootView, id);
      if (delimiter == null) {
        break missingId;
      }

      // Reached only if delimiter was found. A missing arrow leaves id as R.id.ivButtonItemArrow
      // for the message below.
      id = R.id.ivButtonItemArrow;
      AppCompatImageView ivButtonItemArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivButtonItemArrow == null) {
        break missingId;
      }

      id = R.id.tvButtonItemText;
      TranslatableTextView tvButtonItemText = ViewBindings.findChildViewById(rootView, id);
      if (tvButtonItemText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new LoyaltyButtonItemBinding((ConstraintLayout) rootView, delimiter,
          ivButtonItemArrow, tvButtonItemText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
