/*
 * Binds the item_payment_history_filter layout to an object holding its root ConstraintLayout and
 * two chip buttons, cbOperationType and cbStatusFilter. The inflate overloads create the tree and
 * pass it to bind, which requires both chip IDs and throws a NullPointerException naming the first
 * one it cannot find.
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

import redesign.buttons.bDefaultChipButton.BDefaultChipButton;

public final class ItemPaymentHistoryFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BDefaultChipButton cbOperationType;

  @NonNull
  public final BDefaultChipButton cbStatusFilter;

  private ItemPaymentHistoryFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull BDefaultChipButton cbOperationType, @NonNull BDefaultChipButton cbStatusFilter) {
    this.rootView = rootView;
    this.cbOperationType = cbOperationType;
    this.cbStatusFilter = cbStatusFilter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentHistoryFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentHistoryFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching happens separately below when
    // attachToParent is true, and bind runs on the new root in both cases.
    View root = inflater.inflate(R.layout.item_payment_history_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentHistoryFilterBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it still holds the failing ID; if
    // cbOperationType is absent, cbStatusFilter is never looked up.
    missingId: {
      id = R.id.cbOperationType;
      BDefaultChipButton cbOperationType = ViewBindings.findChildViewById(rootView, id);
      if (cbOperationType == null) {
        break missingId;
      }

      id = R.id.cbStatusFilter;
      BDefaultChipButton cbStatusFilter = ViewBindings.findChildViewById(rootView, id);
      if (cbStatusFilter == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout; any other root type fails
      // here with ClassCastException.
      return new ItemPaymentHistoryFilterBinding((ConstraintLayout) rootView, cbOperationType,
          cbStatusFilter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
