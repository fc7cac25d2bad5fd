/*
 * Turns the dialog_clear_basket_to_add_vip_bet layout into typed references to its four text
 * views. inflate creates the tree and passes its root to bind, which finds each child by ID and
 * fails on the first absent one. Otherwise bind builds the binding through the private
 * constructor, and callers then use the final fields and getRoot.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norlenor.android.norlenor.R;

public final class DialogClearBasketToAddVipBetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvClearBasketCancel;

  @NonNull
  public final AppCompatTextView tvClearBasketClear;

  @NonNull
  public final AppCompatTextView tvClearBasketDescription;

  @NonNull
  public final AppCompatTextView tvClearBasketTitle;

  private DialogClearBasketToAddVipBetBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvClearBasketCancel,
      @NonNull AppCompatTextView tvClearBasketClear,
      @NonNull AppCompatTextView tvClearBasketDescription,
      @NonNull AppCompatTextView tvClearBasketTitle) {
    this.rootView = rootView;
    this.tvClearBasketCancel = tvClearBasketCancel;
    this.tvClearBasketClear = tvClearBasketClear;
    this.tvClearBasketDescription = tvClearBasketDescription;
    this.tvClearBasketTitle = tvClearBasketTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogClearBasketToAddVipBetBinding inflate(@NonNull LayoutInflater inflater) {
    // Overload with no parent and no attachment, leaving the placement of the returned root to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogClearBasketToAddVipBetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done separately below, so bind
    // gets the inflated root and not the parent.
    View root = inflater.inflate(R.layout.dialog_clear_basket_to_add_vip_bet, parent, false);
    // A true flag with a null parent fails at addView with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogClearBasketToAddVipBetBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Lookups run in field order: cancel, clear, description, title. The first null decides which
    // name the exception reports.
    missingId: {
      id = R.id.tvClearBasketCancel;
      AppCompatTextView tvClearBasketCancel = rootView.findViewById(id);
      if (tvClearBasketCancel == null) {
        break missingId;
      }

      id = R.id.tvClearBasketClear;
      AppCompatTextView tvClearBasketClear = rootView.findViewById(id);
      if (tvClearBasketClear == null) {
        break missingId;
      }

      id = R.id.tvClearBasketDescription;
      AppCompatTextView tvClearBasketDescription = rootView.findViewById(id);
      if (tvClearBasketDescription == null) {
        break missingId;
      }

      id = R.id.tvClearBasketTitle;
      AppCompatTextView tvClearBasketTitle = rootView.findViewById(id);
      if (tvClearBasketTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a ConstraintLayout.
      return new DialogClearBasketToAddVipBetBinding((ConstraintLayout) rootView,
          tvClearBasketCancel, tvClearBasketClear, tvClearBasketDescription, tvClearBasketTitle);
    }
    // getResourceName returns the package:type/name form, so the message identifies the exact
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
