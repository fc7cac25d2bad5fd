/*
 * Binds an inflated filter_card layout, whose ConstraintLayout root contains a btnCancel text view
 * and a btnShow button. The inflate methods build the views and call bind, which finds both
 * children by ID and constructs the binding, or throws a NullPointerException naming the first one
 * it cannot find.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norlenor.android.norlenor.R;

/**
 * A view binding class for the layout `R.layout.filter_card`.
 */
public final class FilterCardBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppCompatTextView btnCancel;

  public final AppCompatButton btnShow;

  /**
   * The root view itself under a second name, so it is the same object that getRoot returns.
   */
  public final ConstraintLayout ivCard;

  private FilterCardBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView btnCancel,
      @NonNull AppCompatButton btnShow, @NonNull ConstraintLayout ivCard) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnShow = btnShow;
    this.ivCard = ivCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for LayoutParams, with attachToRoot false, so inflate returns the
    // layout root that bind needs. Attaching happens by hand below and requires a non-null parent.
    View root = inflater.inflate(R.layout.filter_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterCardBinding bind(@NonNull View rootView) {
    // Every required view must be present; the first missing one is reported below.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it names the view that failed: btnCancel if
      // the first lookup fails, btnShow if only the second does.
      id = R.id.btnCancel;
      AppCompatTextView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnShow;
      AppCompatButton btnShow = rootView.findViewById(id);
      if (btnShow == null) {
        break missingId;
      }

      // The root needs no lookup; the cast throws a ClassCastException if the layout root is not a
      // ConstraintLayout.
      ConstraintLayout ivCard = (ConstraintLayout) rootView;

      return new FilterCardBinding((ConstraintLayout) rootView, btnCancel, btnShow, ivCard);
    }
    // getResourceName turns the failing ID into a readable name, such as
    // com.norlenor.android.norlenor:id/btnShow, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
