/*
 * Binds the dialog_two_buttons layout, a FrameLayout root that holds title and body text views
 * plus one primary and one secondary design-system button. inflate creates the view tree and
 * passes it to bind. bind resolves the four children by ID and builds the binding only when all of
 * them are present; otherwise it throws NullPointerException naming the first missing one.
 */
package com.pelrora.new_ui_core_base_molecule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrora.new_ui_core_base_molecule.R;

import redesign.buttons.bPrimaryDefaultTextButton.BPrimaryDefaultTextButton;
import redesign.buttons.bSecondaryDefaultTextButton.BSecondaryDefaultTextButton;

public final class DialogTwoButtonsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView dialogText;

  @NonNull
  public final AppCompatTextView dialogTitle;

  @NonNull
  public final BPrimaryDefaultTextButton primaryButton;

  @NonNull
  public final BSecondaryDefaultTextButton secondaryButton;

  private DialogTwoButtonsBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView dialogText, @NonNull AppCompatTextView dialogTitle,
      @NonNull BPrimaryDefaultTextButton primaryButton,
      @NonNull BSecondaryDefaultTextButton secondaryButton) {
    this.rootView = rootView;
    this.dialogText = dialogText;
    this.dialogTitle = dialogTitle;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTwoButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment; the caller decides where the root view goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTwoButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaches manually after inflating with false; a null parent together with attachToParent
    // true fails at addView.
    View root = inflater.inflate(R.layout.dialog_two_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTwoButtonsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // Resource IDs here are snake_case while the fields are camelCase; dialog_text is checked
      // before dialog_title, so a layout missing both reports dialog_text.
      id = R.id.dialog_text;
      AppCompatTextView dialogText = ViewBindings.findChildViewById(rootView, id);
      if (dialogText == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      AppCompatTextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.primary_button;
      BPrimaryDefaultTextButton primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.secondary_button;
      BSecondaryDefaultTextButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      // The FrameLayout root has no public field here and is reachable only through getRoot; the
      // cast throws ClassCastException if the root is another type.
      return new DialogTwoButtonsBinding((FrameLayout) rootView, dialogText, dialogTitle,
          primaryButton, secondaryButton);
    }
    // id still holds the ID whose lookup broke the block, and getResourceName turns it into a
    // readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
