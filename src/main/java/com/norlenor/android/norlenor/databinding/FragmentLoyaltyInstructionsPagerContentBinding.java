/*
 * Binds R.layout.fragment_loyalty_instructions_pager_content, a ConstraintLayout root holding an
 * image view and a text view, to typed fields. inflate loads the layout and calls bind. bind looks
 * up ivGetStatusImage, then tvGetStatusContent, and returns a binding only if both are found;
 * otherwise it throws a NullPointerException naming the missing id.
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

public final class FragmentLoyaltyInstructionsPagerContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivGetStatusImage;

  @NonNull
  public final TranslatableTextView tvGetStatusContent;

  private FragmentLoyaltyInstructionsPagerContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivGetStatusImage,
      @NonNull TranslatableTextView tvGetStatusContent) {
    this.rootView = rootView;
    this.ivGetStatusImage = ivGetStatusImage;
    this.tvGetStatusContent = tvGetStatusContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoyaltyInstructionsPagerContentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Overload with no parent and no attachment, leaving the caller to add the root to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoyaltyInstructionsPagerContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the root is added by hand below, so bind
    // always receives the layout's own root.
    View root = inflater.inflate(R.layout.fragment_loyalty_instructions_pager_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoyaltyInstructionsPagerContentBinding bind(@NonNull View rootView) {
    int id;
    // If the image is missing, the text view is never looked up: the break leaves id at
    // R.id.ivGetStatusImage, and the exception names that id.
    missingId: {
      id = R.id.ivGetStatusImage;
      AppCompatImageView ivGetStatusImage = ViewBindings.findChildViewById(rootView, id);
      if (ivGetStatusImage == null) {
        break missingId;
      }

      id = R.id.tvGetStatusContent;
      TranslatableTextView tvGetStatusContent = ViewBindings.findChildViewById(rootView, id);
      if (tvGetStatusContent == null) {
        break missingId;
      }

      // The ConstraintLayout cast matches the return type of getRoot and throws ClassCastException
      // for any other root view.
      return new FragmentLoyaltyInstructionsPagerContentBinding((ConstraintLayout) rootView,
          ivGetStatusImage, tvGetStatusContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
