/*
 * Gives typed access to the dialog layout for cancelling an interactive bet. It has a
 * ConstraintLayout root, a SpinKitView progress indicator, secondary and primary text buttons and
 * one translatable description. inflate creates the tree and hands the root to bind. bind looks up
 * the four children by ID in a fixed order and builds the binding only when all are found. If any
 * view is missing, bind throws naming the first missing ID.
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
import com.norlenor.android.norlenor.base.utils.translate.translatableView.TranslatableTextView;
import com.github.ybq.android.spinkit.SpinKitView;

import redesign.buttons.bPrimaryDefaultTextButton.BPrimaryDefaultTextButton;
import redesign.buttons.bSecondaryDefaultTextButton.BSecondaryDefaultTextButton;

public final class DialogCancelInteractiveBetRedesignBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SpinKitView skConfirmCancelingInteractiveBet;

  /**
   * Typed as a secondary button despite the tv prefix, so button members are available directly.
   */
  @NonNull
  public final BSecondaryDefaultTextButton tvCancelInteractiveBet;

  /**
   * Typed as a primary button despite the tv prefix.
   */
  @NonNull
  public final BPrimaryDefaultTextButton tvConfirmCancelingInteractiveBet;

  @NonNull
  public final TranslatableTextView tvFirstDescription;

  /**
   * Private, so instances are created only by bind, after each view lookup has succeeded.
   */
  private DialogCancelInteractiveBetRedesignBinding(@NonNull ConstraintLayout rootView,
      @NonNull SpinKitView skConfirmCancelingInteractiveBet,
      @NonNull BSecondaryDefaultTextButton tvCancelInteractiveBet,
      @NonNull BPrimaryDefaultTextButton tvConfirmCancelingInteractiveBet,
      @NonNull TranslatableTextView tvFirstDescription) {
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
  public static DialogCancelInteractiveBetRedesignBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCancelInteractiveBetRedesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attachToParent set to true makes the addView
    // below use it, so it must then be non-null.
    View root = inflater.inflate(R.layout.dialog_cancel_interactive_bet_redesign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCancelInteractiveBetRedesignBinding bind(@NonNull View rootView) {
    // A lookup that finds no view breaks out to the shared error below.
    int id;
    // Lookups run from the spinner to the description, and id keeps the latest ID tried. If the
    // spinner and the description are both absent, the break comes on the first lookup with id set
    // to the spinner's ID. The error then names only the spinner.
    missingId: {
      id = R.id.skConfirmCancelingInteractiveBet;
      SpinKitView skConfirmCancelingInteractiveBet = ViewBindings.findChildViewById(rootView, id);
      if (skConfirmCancelingInteractiveBet == null) {
        break missingId;
      }

      id = R.id.tvCancelInteractiveBet;
      BSecondaryDefaultTextButton tvCancelInteractiveBet = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelInteractiveBet == null) {
        break missingId;
      }

      id = R.id.tvConfirmCancelingInteractiveBet;
      BPrimaryDefaultTextButton tvConfirmCancelingInteractiveBet = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmCancelingInteractiveBet == null) {
        break missingId;
      }

      id = R.id.tvFirstDescription;
      TranslatableTextView tvFirstDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstDescription == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other type throws
      // ClassCastException.
      return new DialogCancelInteractiveBetRedesignBinding((ConstraintLayout) rootView,
          skConfirmCancelingInteractiveBet, tvCancelInteractiveBet, tvConfirmCancelingInteractiveBet,
          tvFirstDescription);
    }
    // Uses the full package:type/entry resource name of the failed ID. getResourceName throws
    // Resources.NotFoundException if the ID is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException, so callers guarding binding must
    // catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
