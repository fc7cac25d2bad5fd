/*
 * Holds typed references to the views of one item_payment_data row: logo, company name,
 * commission, replenishment time, limit range, currency text, an expand arrow and two dividers.
 * inflate builds the layout and passes its root to bind; bind can also be called on a view already
 * inflated from it. bind first takes the root as clPaymentItemView, then resolves the other
 * children by ID in field order and throws on the first that is absent. The constructor only
 * stores these references, so no field of a built instance is null.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norlenor.android.norlenor.R;

public final class ItemPaymentDataBinding implements ViewBinding {
  /**
   * Top view of the row; getRoot returns it, and clPaymentItemView holds the same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not found by ID: bind assigns the root view itself to this field.
   */
  @NonNull
  public final ConstraintLayout clPaymentItemView;

  /**
   * Looked up by its own ID and kept apart from viewDivider; the two fields refer to different
   * views.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView ivCommissionIcon;

  @NonNull
  public final AppCompatImageView ivExpand;

  @NonNull
  public final AppCompatImageView ivLogoImage;

  @NonNull
  public final AppCompatImageView ivReplenishmentTimeIcon;

  @NonNull
  public final AppCompatTextView tvCommissionValue;

  @NonNull
  public final AppCompatTextView tvCompanyName;

  @NonNull
  public final AppCompatTextView tvCurrencyIcons;

  @NonNull
  public final AppCompatTextView tvLimitRange;

  @NonNull
  public final AppCompatTextView tvReplenishmentTime;

  @NonNull
  public final View viewDivider;

  private ItemPaymentDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPaymentItemView, @NonNull View divider,
      @NonNull AppCompatImageView ivCommissionIcon, @NonNull AppCompatImageView ivExpand,
      @NonNull AppCompatImageView ivLogoImage, @NonNull AppCompatImageView ivReplenishmentTimeIcon,
      @NonNull AppCompatTextView tvCommissionValue, @NonNull AppCompatTextView tvCompanyName,
      @NonNull AppCompatTextView tvCurrencyIcons, @NonNull AppCompatTextView tvLimitRange,
      @NonNull AppCompatTextView tvReplenishmentTime, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.clPaymentItemView = clPaymentItemView;
    this.divider = divider;
    this.ivCommissionIcon = ivCommissionIcon;
    this.ivExpand = ivExpand;
    this.ivLogoImage = ivLogoImage;
    this.ivReplenishmentTimeIcon = ivReplenishmentTimeIcon;
    this.tvCommissionValue = tvCommissionValue;
    this.tvCompanyName = tvCompanyName;
    this.tvCurrencyIcons = tvCurrencyIcons;
    this.tvLimitRange = tvLimitRange;
    this.tvReplenishmentTime = tvReplenishmentTime;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; the root is attached just below, and only if
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_payment_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentDataBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup so that a break out of this block leaves it holding the ID
    // of the view that was not found.
    missingId: {
      // The cast comes before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before any ID is checked.
      ConstraintLayout clPaymentItemView = (ConstraintLayout) rootView;

      // Lookups run in field order and the first null ends the search, so if both ivExpand and
      // tvLimitRange were absent, the error would name ivExpand only.
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivCommissionIcon;
      AppCompatImageView ivCommissionIcon = rootView.findViewById(id);
      if (ivCommissionIcon == null) {
        break missingId;
      }

      id = R.id.ivExpand;
      AppCompatImageView ivExpand = rootView.findViewById(id);
      if (ivExpand == null) {
        break missingId;
      }

      id = R.id.ivLogoImage;
      AppCompatImageView ivLogoImage = rootView.findViewById(id);
      if (ivLogoImage == null) {
        break missingId;
      }

      id = R.id.ivReplenishmentTimeIcon;
      AppCompatImageView ivReplenishmentTimeIcon = rootView.findViewById(id);
      if (ivReplenishmentTimeIcon == null) {
        break missingId;
      }

      id = R.id.tvCommissionValue;
      AppCompatTextView tvCommissionValue = rootView.findViewById(id);
      if (tvCommissionValue == null) {
        break missingId;
      }

      id = R.id.tvCompanyName;
      AppCompatTextView tvCompanyName = rootView.findViewById(id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tvCurrencyIcons;
      AppCompatTextView tvCurrencyIcons = rootView.findViewById(id);
      if (tvCurrencyIcons == null) {
        break missingId;
      }

      id = R.id.tvLimitRange;
      AppCompatTextView tvLimitRange = rootView.findViewById(id);
      if (tvLimitRange == null) {
        break missingId;
      }

      id = R.id.tvReplenishmentTime;
      AppCompatTextView tvReplenishmentTime = rootView.findViewById(id);
      if (tvReplenishmentTime == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = rootView.findViewById(id);
      if (viewDivider == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as clPaymentItemView, which keeps
      // getRoot and clPaymentItemView pointing at one view.
      return new ItemPaymentDataBinding((ConstraintLayout) rootView, clPaymentItemView, divider,
          ivCommissionIcon, ivExpand, ivLogoImage, ivReplenishmentTimeIcon, tvCommissionValue,
          tvCompanyName, tvCurrencyIcons, tvLimitRange, tvReplenishmentTime, viewDivider);
    }
    // Reached only after a break; turns the failed ID into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
