/*
 * Binds the auto-cashout disabling dialog layout to typed fields. inflate builds the view tree and
 * hands its root to bind. bind looks up each required child by id, and builds an instance only
 * when every child is found. The root view itself is also exposed as mainLayout, so the layout's
 * top element must be a ConstraintLayout. After construction the instance holds no state beyond
 * these view references.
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

import redesign.buttons.bPrimaryDefaultTextButton.BPrimaryDefaultTextButton;
import redesign.buttons.bSecondaryDefaultTextButton.BSecondaryDefaultTextButton;

/**
 * Gives callers direct references to the dialog's views so they need no id lookups of their own.
 * Every field is set once in the constructor and never reassigned.
 */
public final class MyBetsAutoCashoutDisablingDialogBinding implements ViewBinding {
  /**
   * Returned by getRoot, and the same object as mainLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BSecondaryDefaultTextButton btnDisableAction;

  @NonNull
  public final BPrimaryDefaultTextButton btnDismissDialogAction;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final TranslatableTextView mainTitle;

  @NonNull
  public final TranslatableTextView message;

  /**
   * Private, so instances come only from bind, which has already checked that every view is
   * present.
   */
  private MyBetsAutoCashoutDisablingDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull BSecondaryDefaultTextButton btnDisableAction,
      @NonNull BPrimaryDefaultTextButton btnDismissDialogAction,
      @NonNull ConstraintLayout mainLayout, @NonNull TranslatableTextView mainTitle,
      @NonNull TranslatableTextView message) {
    this.rootView = rootView;
    this.btnDisableAction = btnDisableAction;
    this.btnDismissDialogAction = btnDismissDialogAction;
    this.mainLayout = mainLayout;
    this.mainTitle = mainTitle;
    this.message = message;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent and no attachment, the view is returned unattached and its root gets no
   * layout params from a container.
   */
  @NonNull
  public static MyBetsAutoCashoutDisablingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyBetsAutoCashoutDisablingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view by hand means bind always receives the
    // dialog's own root; with attach true, inflate would return the parent instead.
    View root = inflater.inflate(R.layout.my_bets_auto_cashout_disabling_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyBetsAutoCashoutDisablingDialogBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names the view in the exception below.
    int id;
    missingId: {
      id = R.id.btnDisableAction;
      BSecondaryDefaultTextButton btnDisableAction = ViewBindings.findChildViewById(rootView, id);
      if (btnDisableAction == null) {
        break missingId;
      }

      id = R.id.btnDismissDialogAction;
      BPrimaryDefaultTextButton btnDismissDialogAction = ViewBindings.findChildViewById(rootView, id);
      if (btnDismissDialogAction == null) {
        break missingId;
      }

      // Not a lookup: the root itself is cast. A root of another type therefore throws
      // ClassCastException instead of the missing-view exception.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      id = R.id.mainTitle;
      TranslatableTextView mainTitle = ViewBindings.findChildViewById(rootView, id);
      if (mainTitle == null) {
        break missingId;
      }

      id = R.id.message;
      TranslatableTextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      return new MyBetsAutoCashoutDisablingDialogBinding((ConstraintLayout) rootView,
          btnDisableAction, btnDismissDialogAction, mainLayout, mainTitle, message);
    }
    // getResourceName turns the numeric id into its full resource name, so a missing message view
    // yields a text ending in id/message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
