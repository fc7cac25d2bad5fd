/*
 * Wraps the dialog_registration_leave_page layout and exposes its ConstraintLayout root, four text
 * views (a title, a description and two that act as cancel and OK buttons) and a divider view.
 * inflate produces the tree and hands it to bind. bind searches the tree for each child by id in a
 * fixed order and creates the holder only after all five are found; otherwise it stops and throws.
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

public final class DialogRegistrationLeavePageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvCancelButton;

  @NonNull
  public final AppCompatTextView tvFirstDescription;

  @NonNull
  public final AppCompatTextView tvLeavePageTitle;

  @NonNull
  public final AppCompatTextView tvOKButton;

  @NonNull
  public final View viewLeavePageDivider;

  /**
   * Private, so instances come only from bind, which guarantees that none of the arguments is
   * null.
   */
  private DialogRegistrationLeavePageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvCancelButton, @NonNull AppCompatTextView tvFirstDescription,
      @NonNull AppCompatTextView tvLeavePageTitle, @NonNull AppCompatTextView tvOKButton,
      @NonNull View viewLeavePageDivider) {
    this.rootView = rootView;
    this.tvCancelButton = tvCancelButton;
    this.tvFirstDescription = tvFirstDescription;
    this.tvLeavePageTitle = tvLeavePageTitle;
    this.tvOKButton = tvOKButton;
    this.viewLeavePageDivider = viewLeavePageDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRegistrationLeavePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRegistrationLeavePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params for the root; attachment happens separately
    // below. A null parent combined with attachToParent true throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.dialog_registration_leave_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRegistrationLeavePageBinding bind(@NonNull View rootView) {
    int id;
    // findViewById searches rootView and all of its descendants. The first child that cannot be
    // found breaks out of this block with id still set to that child's id, and any later lookups
    // are skipped.
    missingId: {
      id = R.id.tvCancelButton;
      AppCompatTextView tvCancelButton = rootView.findViewById(id);
      if (tvCancelButton == null) {
        break missingId;
      }

      id = R.id.tvFirstDescription;
      AppCompatTextView tvFirstDescription = rootView.findViewById(id);
      if (tvFirstDescription == null) {
        break missingId;
      }

      id = R.id.tvLeavePageTitle;
      AppCompatTextView tvLeavePageTitle = rootView.findViewById(id);
      if (tvLeavePageTitle == null) {
        break missingId;
      }

      id = R.id.tvOKButton;
      AppCompatTextView tvOKButton = rootView.findViewById(id);
      if (tvOKButton == null) {
        break missingId;
      }

      id = R.id.viewLeavePageDivider;
      View viewLeavePageDivider = rootView.findViewById(id);
      if (viewLeavePageDivider == null) {
        break missingId;
      }

      // Throws ClassCastException if bind was handed a root that is not a ConstraintLayout, even
      // when all five children exist.
      return new DialogRegistrationLeavePageBinding((ConstraintLayout) rootView, tvCancelButton,
          tvFirstDescription, tvLeavePageTitle, tvOKButton, viewLeavePageDivider);
    }
    // Reached only through a break, so id here is the id whose lookup returned null; the message
    // then carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
