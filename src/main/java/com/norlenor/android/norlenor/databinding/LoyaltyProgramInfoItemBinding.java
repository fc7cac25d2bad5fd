/*
 * Binds the loyalty_program_info_item layout: a ConstraintLayout root holding a card, an image and
 * two translatable text views. inflate creates the view tree and hands it to bind. bind resolves
 * each child by resource id and passes them all to the private constructor, so every public field
 * is non-null once a binding exists. A missing child stops bind with a NullPointerException
 * instead of returning a partial binding.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlenor.android.norlenor.R;
import com.norlenor.android.norlenor.base.utils.translate.translatableView.TranslatableTextView;

public final class LoyaltyProgramInfoItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView VProgramInfoBackground;

  @NonNull
  public final AppCompatImageView ivProgramInfoBackground;

  @NonNull
  public final TranslatableTextView tvLoyaltyAdditionalInfo;

  @NonNull
  public final TranslatableTextView tvLoyaltyStatusInfo;

  private LoyaltyProgramInfoItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView VProgramInfoBackground,
      @NonNull AppCompatImageView ivProgramInfoBackground,
      @NonNull TranslatableTextView tvLoyaltyAdditionalInfo,
      @NonNull TranslatableTextView tvLoyaltyStatusInfo) {
    this.rootView = rootView;
    this.VProgramInfoBackground = VProgramInfoBackground;
    this.ivProgramInfoBackground = ivProgramInfoBackground;
    this.tvLoyaltyAdditionalInfo = tvLoyaltyAdditionalInfo;
    this.tvLoyaltyStatusInfo = tvLoyaltyStatusInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoyaltyProgramInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoyaltyProgramInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.loyalty_program_info_item, parent, false);
    // addView is called on parent, so attachToParent may only be true with a non-null parent. The
    // one-argument overload passes false and skips this step.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoyaltyProgramInfoItemBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // The labelled block gives every lookup one shared exit. A break leaves id set to the id that
    // failed, and the successful path returns before reaching the throw.
    missingId: {
      id = R.id.сvProgramInfoBackground;
      // findChildViewById is generic and its type is inferred from this variable. A view found
      // under this id but of another class fails here with a ClassCastException rather than
      // breaking out.
      CardView VProgramInfoBackground = ViewBindings.findChildViewById(rootView, id);
      if (VProgramInfoBackground == null) {
        break missingId;
      }

      id = R.id.ivProgramInfoBackground;
      AppCompatImageView ivProgramInfoBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivProgramInfoBackground == null) {
        break missingId;
      }

      id = R.id.tvLoyaltyAdditionalInfo;
      TranslatableTextView tvLoyaltyAdditionalInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvLoyaltyAdditionalInfo == null) {
        break missingId;
      }

      id = R.id.tvLoyaltyStatusInfo;
      TranslatableTextView tvLoyaltyStatusInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvLoyaltyStatusInfo == null) {
        break missingId;
      }

      return new LoyaltyProgramInfoItemBinding((ConstraintLayout) rootView,
          VProgramInfoBackground, ivProgramInfoBackground, tvLoyaltyAdditionalInfo,
          tvLoyaltyStatusInfo);
    }
    // getResourceName turns the int id into its package:type/entry name. For example, the message
    // ends in id/tvLoyaltyStatusInfo when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
