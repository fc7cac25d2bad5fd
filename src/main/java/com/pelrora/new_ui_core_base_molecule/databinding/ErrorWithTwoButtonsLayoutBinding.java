/*
 * Binds error_with_two_buttons_layout, which adds a secondary button to the same main text, extra
 * text and primary button found in error_layout, under a ConstraintLayout root that is also
 * exposed as errorLayoutRoot. bind checks btnPrimary, btnSecondary, tvExtra and tvMain in that
 * order and casts the root between the buttons and the texts. It builds the binding only when all
 * four are found and otherwise throws NullPointerException naming the first missing ID.
 */
package com.pelrora.new_ui_core_base_molecule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrora.new_ui_core_base_molecule.R;

import redesign.buttons.bPrimaryDefaultTextButton.BPrimaryDefaultTextButton;
import redesign.buttons.bSecondaryDefaultTextButton.BSecondaryDefaultTextButton;

public final class ErrorWithTwoButtonsLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field names and IDs match ErrorLayoutBinding, so code using btnPrimary, tvMain and tvExtra
   * reads the same, yet the two classes share no supertype besides ViewBinding.
   */
  @NonNull
  public final BPrimaryDefaultTextButton btnPrimary;

  @NonNull
  public final BSecondaryDefaultTextButton btnSecondary;

  @NonNull
  public final ConstraintLayout errorLayoutRoot;

  @NonNull
  public final TextView tvExtra;

  @NonNull
  public final TextView tvMain;

  private ErrorWithTwoButtonsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull BPrimaryDefaultTextButton btnPrimary,
      @NonNull BSecondaryDefaultTextButton btnSecondary,
      @NonNull ConstraintLayout errorLayoutRoot, @NonNull TextView tvExtra,
      @NonNull TextView tvMain) {
    this.rootView = rootView;
    this.btnPrimary = btnPrimary;
    this.btnSecondary = btnSecondary;
    this.errorLayoutRoot = errorLayoutRoot;
    this.tvExtra = tvExtra;
    this.tvMain = tvMain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ErrorWithTwoButtonsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErrorWithTwoButtonsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; the check below adds the root, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.error_with_two_buttons_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErrorWithTwoButtonsLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.btnPrimary;
      BPrimaryDefaultTextButton btnPrimary = ViewBindings.findChildViewById(rootView, id);
      if (btnPrimary == null) {
        break missingId;
      }

      id = R.id.btnSecondary;
      BSecondaryDefaultTextButton btnSecondary = ViewBindings.findChildViewById(rootView, id);
      if (btnSecondary == null) {
        break missingId;
      }

      // The cast runs after both buttons are found; a wrong root type then throws
      // ClassCastException before tvExtra and tvMain are checked.
      ConstraintLayout errorLayoutRoot = (ConstraintLayout) rootView;

      id = R.id.tvExtra;
      TextView tvExtra = ViewBindings.findChildViewById(rootView, id);
      if (tvExtra == null) {
        break missingId;
      }

      id = R.id.tvMain;
      TextView tvMain = ViewBindings.findChildViewById(rootView, id);
      if (tvMain == null) {
        break missingId;
      }

      return new ErrorWithTwoButtonsLayoutBinding((ConstraintLayout) rootView, btnPrimary,
          btnSecondary, errorLayoutRoot, tvExtra, tvMain);
    }
    // Uses the ID left in id by the failing lookup, for example btnSecondary when only that button
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
