/*
 * Binds the views of the dialog_permission_explanation layout to typed fields: a ConstraintLayout
 * root, cancel and settings buttons, a close-dialog image, and title and description text views.
 * inflate builds the layout and passes the root to bind. bind looks up each required view by ID
 * and either returns a binding holding all of them or throws an error naming the first view it
 * could not find. The fields are final and set only in the private constructor, so each binding
 * refers to the views of a single root.
 */
package com.norlenor.android.norlenor.base.utils.permissionManager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlenor.android.norlenor.base.utils.permissionManager.R;

public final class DialogPermissionExplanationBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppCompatButton btnCancel;

  public final AppCompatImageView btnCloseDialog;

  public final AppCompatButton btnSettings;

  public final AppCompatTextView tvDescription;

  public final AppCompatTextView tvTitle;

  private DialogPermissionExplanationBinding(ConstraintLayout rootView,
      AppCompatButton btnCancel, AppCompatImageView btnCloseDialog,
      AppCompatButton btnSettings, AppCompatTextView tvDescription,
      AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnCloseDialog = btnCloseDialog;
    this.btnSettings = btnSettings;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static DialogPermissionExplanationBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  public static DialogPermissionExplanationBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params can be worked out against it, but attaching
    // is done separately below. A true attachToParent therefore needs a non-null parent, or
    // addView throws.
    View root = inflater.inflate(R.layout.dialog_permission_explanation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogPermissionExplanationBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // The lookups run in a fixed order: btnCancel, btnCloseDialog, btnSettings, tvDescription,
    // tvTitle. The first null breaks out of the block, so the later views are not looked up and
    // the error names only that first missing view. For example, if btnSettings and tvTitle were
    // both absent, the message would name btnSettings.
    missingId: {
      id = R.id.btnCancel;
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnCloseDialog;
      AppCompatImageView btnCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseDialog == null) {
        break missingId;
      }

      id = R.id.btnSettings;
      AppCompatButton btnSettings = ViewBindings.findChildViewById(rootView, id);
      if (btnSettings == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This line is reached only when all five views were found. The cast requires the root
      // passed in to be a ConstraintLayout; any other view type throws a ClassCastException here.
      return new DialogPermissionExplanationBinding((ConstraintLayout) rootView, btnCancel,
          btnCloseDialog, btnSettings, tvDescription, tvTitle);
    }
    // getResourceName turns the numeric ID left in id into its resource name, so the message names
    // the missing view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
