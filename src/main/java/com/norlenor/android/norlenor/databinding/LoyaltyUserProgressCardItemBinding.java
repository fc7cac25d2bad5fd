/*
 * Binds the loyalty_user_progress_card_item layout. Its ConstraintLayout root carries containers
 * named clProgressViews, fullCard and shortCard, a LoyaltyProgressBar, two images and a set of
 * translatable title and value texts. inflate builds the tree and passes it to bind, which finds
 * the 20 children in field order and hands them, with the root, to the private constructor at
 * once. The binding itself sets no text, progress or visibility; it only exposes the views. Any
 * missing child aborts bind with a NullPointerException naming that id.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlenor.android.norlenor.R;
import com.norlenor.android.norlenor.base.utils.translate.translatableView.TranslatableTextView;
import com.norlenor.android.norlenor.ui.loyaltyProgram.view.LoyaltyProgressBar;

public final class LoyaltyUserProgressCardItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Lookups search the root's whole subtree, so a view nested inside a container like this one is
   * still found directly by its id.
   */
  @NonNull
  public final ConstraintLayout clProgressViews;

  @NonNull
  public final View dividerView;

  /**
   * fullCard and shortCard are both required fields. A layout variant that drops either one fails
   * in bind rather than producing a binding with a null field.
   */
  @NonNull
  public final ConstraintLayout fullCard;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView ivArrowDown;

  @NonNull
  public final AppCompatImageView ivCompleteStatusCheck;

  /**
   * Typed as the app's own LoyaltyProgressBar, so the layout must declare that class, or a
   * subclass, under this id. Otherwise the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final LoyaltyProgressBar progressBar;

  @NonNull
  public final ConstraintLayout shortCard;

  @NonNull
  public final View statusViewColor;

  @NonNull
  public final TranslatableTextView tvBetAmountTitle;

  @NonNull
  public final TranslatableTextView tvBetAmountValue;

  @NonNull
  public final TranslatableTextView tvCardTitle;

  @NonNull
  public final TranslatableTextView tvCashbackTitle;

  @NonNull
  public final TranslatableTextView tvCashbackValue;

  @NonNull
  public final TranslatableTextView tvCurrentBetAmountValue;

  @NonNull
  public final TranslatableTextView tvMaxAmountValue;

  @NonNull
  public final TranslatableTextView tvRemainingSumTitle;

  @NonNull
  public final TranslatableTextView tvRemainingSumValue;

  /**
   * The lookup in bind uses R.id.tvShorCardCashbackValue, so the layout id must keep this exact
   * spelling for the reference to resolve.
   */
  @NonNull
  public final TranslatableTextView tvShorCardCashbackValue;

  @NonNull
  public final TranslatableTextView tvShortCardTitle;

  /**
   * Private, so bind is the only way to get an instance. It just stores views that bind has
   * already verified, in the same order as the field declarations.
   */
  private LoyaltyUserProgressCardItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clProgressViews, @NonNull View dividerView,
      @NonNull ConstraintLayout fullCard, @NonNull Guideline guideline,
      @NonNull AppCompatImageView ivArrowDown, @NonNull AppCompatImageView ivCompleteStatusCheck,
      @NonNull LoyaltyProgressBar progressBar, @NonNull ConstraintLayout shortCard,
      @NonNull View statusViewColor, @NonNull TranslatableTextView tvBetAmountTitle,
      @NonNull TranslatableTextView tvBetAmountValue, @NonNull TranslatableTextView tvCardTitle,
      @NonNull TranslatableTextView tvCashbackTitle,
      @NonNull TranslatableTextView tvCashbackValue,
      @NonNull TranslatableTextView tvCurrentBetAmountValue,
      @NonNull TranslatableTextView tvMaxAmountValue,
      @NonNull TranslatableTextView tvRemainingSumTitle,
      @NonNull TranslatableTextView tvRemainingSumValue,
      @NonNull TranslatableTextView tvShorCardCashbackValue,
      @NonNull TranslatableTextView tvShortCardTitle) {
    this.rootView = rootView;
    this.clProgressViews = clProgressViews;
    this.dividerView = dividerView;
    this.fullCard = fullCard;
    this.guideline = guideline;
    this.ivArrowDown = ivArrowDown;
    this.ivCompleteStatusCheck = ivCompleteStatusCheck;
    this.progressBar = progressBar;
    this.shortCard = shortCard;
    this.statusViewColor = statusViewColor;
    this.tvBetAmountTitle = tvBetAmountTitle;
    this.tvBetAmountValue = tvBetAmountValue;
    this.tvCardTitle = tvCardTitle;
    this.tvCashbackTitle = tvCashbackTitle;
    this.tvCashbackValue = tvCashbackValue;
    this.tvCurrentBetAmountValue = tvCurrentBetAmountValue;
    this.tvMaxAmountValue = tvMaxAmountValue;
    this.tvRemainingSumTitle = tvRemainingSumTitle;
    this.tvRemainingSumValue = tvRemainingSumValue;
    this.tvShorCardCashbackValue = tvShorCardCashbackValue;
    this.tvShortCardTitle = tvShortCardTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoyaltyUserProgressCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoyaltyUserProgressCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, and addView is then called on parent, so attachToParent may
    // only be true with a non-null parent.
    View root = inflater.inflate(R.layout.loyalty_user_progress_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so a failed lookup leaves the inflated tree attached
    // to parent even though no binding is returned.
    return bind(root);
  }

  @NonNull
  public static LoyaltyUserProgressCardItemBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // Each break exits this block with id still set to the lookup that just failed. With 20
    // lookups, only the first missing one is reported even if several are absent.
    missingId: {
      id = R.id.clProgressViews;
      ConstraintLayout clProgressViews = ViewBindings.findChildViewById(rootView, id);
      if (clProgressViews == null) {
        break missingId;
      }

      id = R.id.dividerView;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.fullCard;
      // A ConstraintLayout is required here. If the view with this id has another class, the
      // inferred cast throws ClassCastException instead of breaking out.
      ConstraintLayout fullCard = ViewBindings.findChildViewById(rootView, id);
      if (fullCard == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ivArrowDown;
      AppCompatImageView ivArrowDown = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowDown == null) {
        break missingId;
      }

      id = R.id.ivCompleteStatusCheck;
      AppCompatImageView ivCompleteStatusCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCompleteStatusCheck == null) {
        break missingId;
      }

      id = R.id.progressBar;
      // The inferred type is LoyaltyProgressBar, so a plain ProgressBar under this id fails the
      // cast here instead of reaching the missing-id path.
      LoyaltyProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.shortCard;
      ConstraintLayout shortCard = ViewBindings.findChildViewById(rootView, id);
      if (shortCard == null) {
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

      id = R.id.tvCurrentBetAmountValue;
      TranslatableTextView tvCurrentBetAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentBetAmountValue == null) {
        break missingId;
      }

      id = R.id.tvMaxAmountValue;
      TranslatableTextView tvMaxAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxAmountValue == null) {
        break missingId;
      }

      id = R.id.tvRemainingSumTitle;
      TranslatableTextView tvRemainingSumTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainingSumTitle == null) {
        break missingId;
      }

      id = R.id.tvRemainingSumValue;
      TranslatableTextView tvRemainingSumValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainingSumValue == null) {
        break missingId;
      }

      id = R.id.tvShorCardCashbackValue;
      TranslatableTextView tvShorCardCashbackValue = ViewBindings.findChildViewById(rootView, id);
      if (tvShorCardCashbackValue == null) {
        break missingId;
      }

      id = R.id.tvShortCardTitle;
      TranslatableTextView tvShortCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvShortCardTitle == null) {
        break missingId;
      }

      // Arguments follow constructor order, which matches the check order above. Swapping two
      // arguments of the same type, such as tvCashbackTitle and tvCashbackValue, would still
      // compile but cross the fields.
      return new LoyaltyUserProgressCardItemBinding((ConstraintLayout) rootView, clProgressViews,
          dividerView, fullCard, guideline, ivArrowDown, ivCompleteStatusCheck, progressBar,
          shortCard, statusViewColor, tvBetAmountTitle, tvBetAmountValue, tvCardTitle,
          tvCashbackTitle, tvCashbackValue, tvCurrentBetAmountValue, tvMaxAmountValue,
          tvRemainingSumTitle, tvRemainingSumValue, tvShorCardCashbackValue, tvShortCardTitle);
    }
    // getResourceName yields the full package:type/entry form. For example, the name ends in
    // id/tvRemainingSumValue when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
