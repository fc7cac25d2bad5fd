/*
 * Binds the loyalty_status_info_card_item layout, whose ConstraintLayout root holds a title, a
 * divider, a guideline, a plain View named statusViewColor and two title/value text pairs. Callers
 * either use an inflate overload, which builds the tree and delegates to bind, or call bind
 * directly on a tree inflated elsewhere. bind checks the eight children in field order and only
 * then calls the private constructor. All fields are therefore set together, and being final,
 * never change afterwards.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlenor.android.norlenor.R;
import com.norlenor.android.norlenor.base.utils.translate.translatableView.TranslatableTextView;

public final class LoyaltyStatusInfoCardItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TranslatableTextView cardTitle;

  @NonNull
  public final View dividerView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final View statusViewColor;

  @NonNull
  public final TranslatableTextView tvBetAmountTitle;

  @NonNull
  public final TranslatableTextView tvBetAmountValue;

  @NonNull
  public final TranslatableTextView tvCashbackTitle;

  @NonNull
  public final TranslatableTextView tvCashbackValue;

  private LoyaltyStatusInfoCardItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TranslatableTextView cardTitle, @NonNull View dividerView,
      @NonNull Guideline guideline, @NonNull View statusViewColor,
      @NonNull TranslatableTextView tvBetAmountTitle,
      @NonNull TranslatableTextView tvBetAmountValue,
      @NonNull TranslatableTextView tvCashbackTitle,
      @NonNull TranslatableTextView tvCashbackValue) {
    this.rootView = rootView;
    this.cardTitle = cardTitle;
    this.dividerView = dividerView;
    this.guideline = guideline;
    this.statusViewColor = statusViewColor;
    this.tvBetAmountTitle = tvBetAmountTitle;
    this.tvBetAmountValue = tvBetAmountValue;
    this.tvCashbackTitle = tvCashbackTitle;
    this.tvCashbackValue = tvCashbackValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoyaltyStatusInfoCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoyaltyStatusInfoCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the root from the parent's
    // layout params. Whether to attach is then decided by attachToParent alone.
    View root = inflater.inflate(R.layout.loyalty_status_info_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a child is missing, the exception is thrown with the
    // incomplete view already added to parent.
    return bind(root);
  }

  @NonNull
  public static LoyaltyStatusInfoCardItemBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // Check order matters only for reporting. If both dividerView and guideline are missing, the
    // exception names dividerView because it is checked first.
    missingId: {
      id = R.id.cardTitle;
      TranslatableTextView cardTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardTitle == null) {
        break missingId;
      }

      id = R.id.dividerView;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.guideline;
      // The Guideline is looked up like any other child, so the layout must keep one with this id
      // even though a guideline draws nothing.
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.statusViewColor;
      View statusViewColor = ViewBindings.findChildViewById(rootView, id);
      if (statusViewColor == null) {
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

      // The cast assumes the layout root is a ConstraintLayout. A different root class throws
      // ClassCastException here, after all children were found.
      return new LoyaltyStatusInfoCardItemBinding((ConstraintLayout) rootView, cardTitle,
          dividerView, guideline, statusViewColor, tvBetAmountTitle, tvBetAmountValue,
          tvCashbackTitle, tvCashbackValue);
    }
    // This line is reached only through a break, so id holds the first id whose lookup returned
    // null, for example R.id.tvCashbackValue if only that text is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
