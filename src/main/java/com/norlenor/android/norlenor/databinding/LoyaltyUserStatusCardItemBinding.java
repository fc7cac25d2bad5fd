/*
 * Binds the loyalty_user_status_card_item layout: a ConstraintLayout root with two image views and
 * five translatable texts for a title, cashback and expiration time. The two-argument inflate
 * creates the tree without attaching it, optionally adds it to the parent, and then calls bind.
 * The one-argument form passes a null parent and false. bind resolves all seven children before
 * building the binding, so a caller never receives a partly filled instance.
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

public final class LoyaltyUserStatusCardItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivCardBackground;

  @NonNull
  public final AppCompatImageView ivCup;

  @NonNull
  public final TranslatableTextView tvCardTitle;

  @NonNull
  public final TranslatableTextView tvCashbackTitle;

  @NonNull
  public final TranslatableTextView tvCashbackValue;

  @NonNull
  public final TranslatableTextView tvExpirationTimeTitle;

  @NonNull
  public final TranslatableTextView tvExpirationTimeValue;

  /**
   * Only bind calls this constructor, passing views it has already checked as non-null. The fields
   * are final and public, so callers read them directly without getters.
   */
  private LoyaltyUserStatusCardItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivCardBackground, @NonNull AppCompatImageView ivCup,
      @NonNull TranslatableTextView tvCardTitle, @NonNull TranslatableTextView tvCashbackTitle,
      @NonNull TranslatableTextView tvCashbackValue,
      @NonNull TranslatableTextView tvExpirationTimeTitle,
      @NonNull TranslatableTextView tvExpirationTimeValue) {
    this.rootView = rootView;
    this.ivCardBackground = ivCardBackground;
    this.ivCup = ivCup;
    this.tvCardTitle = tvCardTitle;
    this.tvCashbackTitle = tvCashbackTitle;
    this.tvCashbackValue = tvCashbackValue;
    this.tvExpirationTimeTitle = tvExpirationTimeTitle;
    this.tvExpirationTimeValue = tvExpirationTimeValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoyaltyUserStatusCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the root's own
    // layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoyaltyUserStatusCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.loyalty_user_status_card_item, parent, false);
    // addView is called on parent, so attachToParent may only be true with a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoyaltyUserStatusCardItemBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // Checks run in declaration order. For example, if ivCup and tvCardTitle are both missing, id
    // is left at R.id.ivCup and only that view is named.
    missingId: {
      id = R.id.ivCardBackground;
      // The generic return type is inferred from this variable, so a view with this id that is not
      // an AppCompatImageView throws ClassCastException instead of breaking out.
      AppCompatImageView ivCardBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivCardBackground == null) {
        break missingId;
      }

      id = R.id.ivCup;
      AppCompatImageView ivCup = ViewBindings.findChildViewById(rootView, id);
      if (ivCup == null) {
        break missingId;
      }

      id = R.id.tvCardTitle;
      TranslatableTextView tvCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCardTitle == null) {
        break missingId;
      }

      id = R.id.tvCashbackTitle;
      TranslatableTextView tvCashbackTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCashbackTitle == null) {
        break missingId;
      }

      id = R.id.tvCashbackValue;
      TranslatableTextView tvCashbackValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCashbackValue == null) {
        break missingId;
      }

      id = R.id.tvExpirationTimeTitle;
      TranslatableTextView tvExpirationTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvExpirationTimeTitle == null) {
        break missingId;
      }

      id = R.id.tvExpirationTimeValue;
      TranslatableTextView tvExpirationTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvExpirationTimeValue == null) {
        break missingId;
      }

      // All seven views were found, so the root is cast and the binding built. The cast throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new LoyaltyUserStatusCardItemBinding((ConstraintLayout) rootView, ivCardBackground,
          ivCup, tvCardTitle, tvCashbackTitle, tvCashbackValue, tvExpirationTimeTitle,
          tvExpirationTimeValue);
    }
    // Only a break reaches this line. getResourceName converts the failing int id into a readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
