/*
 * Wraps the loyalty_faq_card_item layout, a ConstraintLayout root with five TranslatableTextView
 * children and one AppCompatImageView. Callers get a binding either from an inflate overload,
 * which inflates the layout and passes its root to bind, or from bind alone. bind checks the six
 * children in declaration order and builds the binding only when all of them are present.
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

public final class LoyaltyFaqCardItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TranslatableTextView cardCashbackTitle;

  @NonNull
  public final TranslatableTextView cardCashbackValue;

  @NonNull
  public final TranslatableTextView cardTitle;

  @NonNull
  public final AppCompatImageView ivProgramInfoBackground;

  @NonNull
  public final TranslatableTextView tvBetAmountTitle;

  @NonNull
  public final TranslatableTextView tvBetAmountValue;

  /**
   * Private, so every instance comes from bind with all six views already checked.
   */
  private LoyaltyFaqCardItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TranslatableTextView cardCashbackTitle,
      @NonNull TranslatableTextView cardCashbackValue, @NonNull TranslatableTextView cardTitle,
      @NonNull AppCompatImageView ivProgramInfoBackground,
      @NonNull TranslatableTextView tvBetAmountTitle,
      @NonNull TranslatableTextView tvBetAmountValue) {
    this.rootView = rootView;
    this.cardCashbackTitle = cardCashbackTitle;
    this.cardCashbackValue = cardCashbackValue;
    this.cardTitle = cardTitle;
    this.ivProgramInfoBackground = ivProgramInfoBackground;
    this.tvBetAmountTitle = tvBetAmountTitle;
    this.tvBetAmountValue = tvBetAmountValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoyaltyFaqCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so no parent layout params are made and the root's XML layout_
    // attributes are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoyaltyFaqCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached so the returned view is the layout's root rather than the parent. When
    // attachToParent is true, parent has to be non-null for addView.
    View root = inflater.inflate(R.layout.loyalty_faq_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoyaltyFaqCardItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.cardCashbackTitle;
      TranslatableTextView cardCashbackTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardCashbackTitle == null) {
        break missingId;
      }

      id = R.id.cardCashbackValue;
      TranslatableTextView cardCashbackValue = ViewBindings.findChildViewById(rootView, id);
      if (cardCashbackValue == null) {
        break missingId;
      }

      id = R.id.cardTitle;
      TranslatableTextView cardTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardTitle == null) {
        break missingId;
      }

      // An image lookup between the text lookups. If it fails, id is R.id.ivProgramInfoBackground
      // and the two tvBetAmount views are never searched.
      id = R.id.ivProgramInfoBackground;
      AppCompatImageView ivProgramInfoBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivProgramInfoBackground == null) {
        break missingId;
      }

      id = R.id.tvBetAmountTitle;
      TranslatableTextView tvBetAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBetAmountTitle == null) {
        break missingId;
      }

      id = R.id.tvBetAmountValue;
      TranslatableTextView tvBetAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBetAmountValue == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new LoyaltyFaqCardItemBinding((ConstraintLayout) rootView, cardCashbackTitle,
          cardCashbackValue, cardTitle, ivProgramInfoBackground, tvBetAmountTitle,
          tvBetAmountValue);
    }
    // id names the first absent view in check order. For example, with cardTitle and
    // tvBetAmountValue both missing, only cardTitle is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
