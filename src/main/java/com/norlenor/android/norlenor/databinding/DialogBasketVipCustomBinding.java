/*
 * Gives typed access to the two guidelines and four text views of the dialog_basket_vip_custom
 * layout. Either inflate overload inflates the layout and passes its root to bind. bind looks up
 * all six children by ID and, only if every one exists, builds a holder whose fields never change.
 * getRoot then returns that root as a ConstraintLayout.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.norlenor.android.norlenor.R;

@SuppressWarnings("ALL")
public final class DialogBasketVipCustomBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout only when it builds the instance, so the layout's root
   * element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final AppCompatTextView tvCancelButton;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvOkButton;

  @NonNull
  public final AppCompatTextView tvTitle;

  private DialogBasketVipCustomBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline endGuideline, @NonNull Guideline startGuideline,
      @NonNull AppCompatTextView tvCancelButton, @NonNull AppCompatTextView tvDescription,
      @NonNull AppCompatTextView tvOkButton, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.endGuideline = endGuideline;
    this.startGuideline = startGuideline;
    this.tvCancelButton = tvCancelButton;
    this.tvDescription = tvDescription;
    this.tvOkButton = tvOkButton;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBasketVipCustomBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's XML layout params are not applied to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBasketVipCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here so that the inflated root, not the parent, is
    // returned. Attaching is then done manually, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_basket_vip_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the six IDs in the order they are declared, and the error names only the first one that
   * is missing.
   */
  @NonNull
  public static DialogBasketVipCustomBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its ID for the error below.
    int id;
    missingId: {
      id = R.id.endGuideline;
      Guideline endGuideline = rootView.findViewById(id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.startGuideline;
      Guideline startGuideline = rootView.findViewById(id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.tvCancelButton;
      AppCompatTextView tvCancelButton = rootView.findViewById(id);
      if (tvCancelButton == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      AppCompatTextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvOkButton;
      AppCompatTextView tvOkButton = rootView.findViewById(id);
      if (tvOkButton == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only after all six lookups pass. A root of any other
      // type therefore fails with ClassCastException, not with the missing-view message.
      return new DialogBasketVipCustomBinding((ConstraintLayout) rootView, endGuideline,
          startGuideline, tvCancelButton, tvDescription, tvOkButton, tvTitle);
    }
    // The ID held here is the one whose lookup failed; getResourceName turns it into a readable
    // package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
