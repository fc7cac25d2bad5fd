/*
 * Holds typed references to a cancel-confirmation dialog layout rooted in a FrameLayout: two text
 * views for title and message, and two buttons, btnCancelDialog and btnInterrupt. inflate builds
 * the tree and delegates to bind. bind must find all four children before it calls the private
 * constructor; otherwise it throws, naming the first absent ID.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlenor.android.norlenor.R;
import com.norlenor.android.norlenor.base.utils.translate.translatableView.TranslatableTextView;

import redesign.buttons.bPrimaryDefaultTextButton.BPrimaryDefaultTextButton;
import redesign.buttons.bSecondaryDefaultTextButton.BSecondaryDefaultTextButton;

public final class FragmentRegistrationCancelProccessDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The primary-styled button, while btnInterrupt is the secondary-styled one. If the two classes
   * are swapped in the layout, the assignment in bind fails with a ClassCastException rather than
   * the missing-view message.
   */
  @NonNull
  public final BPrimaryDefaultTextButton btnCancelDialog;

  @NonNull
  public final BSecondaryDefaultTextButton btnInterrupt;

  @NonNull
  public final TranslatableTextView dialogMessage;

  @NonNull
  public final TranslatableTextView dialogTitle;

  private FragmentRegistrationCancelProccessDialogBinding(@NonNull FrameLayout rootView,
      @NonNull BPrimaryDefaultTextButton btnCancelDialog,
      @NonNull BSecondaryDefaultTextButton btnInterrupt, @NonNull TranslatableTextView dialogMessage,
      @NonNull TranslatableTextView dialogTitle) {
    this.rootView = rootView;
    this.btnCancelDialog = btnCancelDialog;
    this.btnInterrupt = btnInterrupt;
    this.dialogMessage = dialogMessage;
    this.dialogTitle = dialogTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegistrationCancelProccessDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegistrationCancelProccessDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the root itself for bind; attachToParent
    // then adds it, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_registration_cancel_proccess_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegistrationCancelProccessDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.btnCancelDialog;
      BPrimaryDefaultTextButton btnCancelDialog = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelDialog == null) {
        break missingId;
      }

      id = R.id.btnInterrupt;
      BSecondaryDefaultTextButton btnInterrupt = ViewBindings.findChildViewById(rootView, id);
      if (btnInterrupt == null) {
        break missingId;
      }

      id = R.id.dialogMessage;
      TranslatableTextView dialogMessage = ViewBindings.findChildViewById(rootView, id);
      if (dialogMessage == null) {
        break missingId;
      }

      id = R.id.dialogTitle;
      TranslatableTextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      // The root passed in must be a FrameLayout for this cast to succeed.
      return new FragmentRegistrationCancelProccessDialogBinding((FrameLayout) rootView,
          btnCancelDialog, btnInterrupt, dialogMessage, dialogTitle);
    }
    // Only a break reaches here, with id naming the lookup that failed; if dialogMessage is
    // absent, the message names dialogMessage and dialogTitle is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
