/*
 * Turns the dialog_cancel_interactive_bet layout into typed view references. inflate builds the
 * view tree and hands its root to bind, which looks up each required child by ID and passes them
 * to the private constructor. The resulting object holds one spinner and three text views in final
 * fields, so callers reach them directly and use getRoot as the content view.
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
import com.github.ybq.android.spinkit.SpinKitView;

public final class DialogCancelInteractiveBetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SpinKitView skConfirmCancelingInteractiveBet;

  @NonNull
  public final AppCompatTextView tvCancelInteractiveBet;

  @NonNull
  public final AppCompatTextView tvConfirmCancelingInteractiveBet;

  @NonNull
  public final AppCompatTextView tvFirstDescription;

  /**
   * Private, so every instance comes from bind, after all four child lookups have succeeded.
   */
  private DialogCancelInteractiveBetBinding(@NonNull ConstraintLayout rootView,
      @NonNull SpinKitView skConfirmCancelingInteractiveBet,
      @NonNull AppCompatTextView tvCancelInteractiveBet,
      @NonNull AppCompatTextView tvConfirmCancelingInteractiveBet,
      @NonNull AppCompatTextView tvFirstDescription) {
    this.rootView = rootView;
    this.skConfirmCancelingInteractiveBet = skConfirmCancelingInteractiveBet;
    this.tvCancelInteractiveBet = tvCancelInteractiveBet;
    this.tvConfirmCancelingInteractiveBet = tvConfirmCancelingInteractiveBet;
    this.tvFirstDescription = tvFirstDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCancelInteractiveBetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCancelInteractiveBetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps inflate returning the layout's own root rather than the parent,
    // which bind needs; the parent is still used to build layout params.
    View root = inflater.inflate(R.layout.dialog_cancel_interactive_bet, parent, false);
    // attachToParent set to true needs a non-null parent, otherwise this addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCancelInteractiveBetBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.skConfirmCancelingInteractiveBet;
      SpinKitView skConfirmCancelingInteractiveBet = rootView.findViewById(id);
      if (skConfirmCancelingInteractiveBet == null) {
        break missingId;
      }

      id = R.id.tvCancelInteractiveBet;
      AppCompatTextView tvCancelInteractiveBet = rootView.findViewById(id);
      if (tvCancelInteractiveBet == null) {
        break missingId;
      }

      id = R.id.tvConfirmCancelingInteractiveBet;
      AppCompatTextView tvConfirmCancelingInteractiveBet = rootView.findViewById(id);
      if (tvConfirmCancelingInteractiveBet == null) {
        break missingId;
      }

      id = R.id.tvFirstDescription;
      AppCompatTextView tvFirstDescription = rootView.findViewById(id);
      if (tvFirstDescription == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new DialogCancelInteractiveBetBinding((ConstraintLayout) rootView,
          skConfirmCancelingInteractiveBet, tvCancelInteractiveBet, tvConfirmCancelingInteractiveBet,
          tvFirstDescription);
    }
    // id still holds the last ID tried, so if both tvCancelInteractiveBet and tvFirstDescription
    // are absent, the message names tvCancelInteractiveBet, the earlier one checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
