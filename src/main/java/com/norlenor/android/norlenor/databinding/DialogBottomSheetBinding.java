/*
 * Gives typed access to a bottom-sheet dialog layout: a LinearLayoutCompat root with cancel and
 * confirm buttons, a plain drag-handle view and two translatable texts. inflate creates the tree
 * and passes the root to bind. bind looks up the five children by ID in a fixed order. It builds
 * the binding only when all five are present, and otherwise throws naming the first missing ID.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlenor.android.norlenor.R;
import com.norlenor.android.norlenor.base.utils.translate.translatableView.TranslatableTextView;

import redesign.buttons.bPrimaryDefaultTextButton.BPrimaryDefaultTextButton;
import redesign.buttons.bSecondaryDefaultTextButton.BSecondaryDefaultTextButton;

public final class DialogBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final BSecondaryDefaultTextButton cancelBtn;

  @NonNull
  public final BPrimaryDefaultTextButton confirmBtn;

  /**
   * A plain View, so only View methods are reachable through this field without a cast.
   */
  @NonNull
  public final View dragger;

  @NonNull
  public final TranslatableTextView text;

  @NonNull
  public final TranslatableTextView title;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private DialogBottomSheetBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull BSecondaryDefaultTextButton cancelBtn, @NonNull BPrimaryDefaultTextButton confirmBtn,
      @NonNull View dragger, @NonNull TranslatableTextView text,
      @NonNull TranslatableTextView title) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.confirmBtn = confirmBtn;
    this.dragger = dragger;
    this.text = text;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the inflater make matching layout params while
    // attaching stays separate. attachToParent set to true then needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.dialog_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomSheetBinding bind(@NonNull View rootView) {
    // A lookup that finds no view breaks out to the shared error below.
    int id;
    missingId: {
      // The layout IDs use snake_case (cancel_btn, confirm_btn) while the fields are camelCase.
      // Renaming an ID in the layout changes the R.id name used here.
      id = R.id.cancel_btn;
      BSecondaryDefaultTextButton cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.confirm_btn;
      BPrimaryDefaultTextButton confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      // The order here sets which ID the error reports. If dragger and title are both missing, id
      // still holds R.id.dragger at the break, so only dragger is named.
      id = R.id.dragger;
      View dragger = ViewBindings.findChildViewById(rootView, id);
      if (dragger == null) {
        break missingId;
      }

      id = R.id.text;
      TranslatableTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.title;
      TranslatableTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // This root must be a LinearLayoutCompat, unlike the ConstraintLayout roots elsewhere;
      // another type throws ClassCastException.
      return new DialogBottomSheetBinding((LinearLayoutCompat) rootView, cancelBtn, confirmBtn,
          dragger, text, title);
    }
    // getResourceName turns the failed ID into its package:type/entry name and throws
    // Resources.NotFoundException if the ID is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
