/*
 * Binds the dialog_remove_credit_card layout, which has a ConstraintLayout root and three text
 * views for the confirm action, the cancel action and a description. Views reach bind either
 * through inflate or directly. bind returns a holder only once all three children are found and
 * otherwise throws on the first one missing.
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

public final class DialogRemoveCreditCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvAgreeRemove;

  @NonNull
  public final AppCompatTextView tvCancelRemove;

  @NonNull
  public final AppCompatTextView tvRemoveCardDesc;

  private DialogRemoveCreditCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvAgreeRemove, @NonNull AppCompatTextView tvCancelRemove,
      @NonNull AppCompatTextView tvRemoveCardDesc) {
    this.rootView = rootView;
    this.tvAgreeRemove = tvAgreeRemove;
    this.tvCancelRemove = tvCancelRemove;
    this.tvRemoveCardDesc = tvRemoveCardDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRemoveCreditCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the layout_ attributes on the layout's root element get no
    // parent to build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRemoveCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done by hand. attachToParent true with
    // a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_remove_credit_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRemoveCreditCardBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id first, so a break from this block leaves id naming the failed
    // child. Lookups run in field order: agree, then cancel, then description.
    missingId: {
      id = R.id.tvAgreeRemove;
      AppCompatTextView tvAgreeRemove = rootView.findViewById(id);
      if (tvAgreeRemove == null) {
        break missingId;
      }

      id = R.id.tvCancelRemove;
      AppCompatTextView tvCancelRemove = rootView.findViewById(id);
      if (tvCancelRemove == null) {
        break missingId;
      }

      id = R.id.tvRemoveCardDesc;
      AppCompatTextView tvRemoveCardDesc = rootView.findViewById(id);
      if (tvRemoveCardDesc == null) {
        break missingId;
      }

      return new DialogRemoveCreditCardBinding((ConstraintLayout) rootView, tvAgreeRemove,
          tvCancelRemove, tvRemoveCardDesc);
    }
    // The resource name replaces the integer id in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
