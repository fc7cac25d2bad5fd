/*
 * Binds layout dialog_success_change_password, whose root is a CardView, to three final fields:
 * btnAuth, tvMessage and tvTitle. inflate builds the view tree and passes its root to bind. bind
 * finds each child by id and either returns a complete binding or throws a NullPointerException
 * naming the first missing id.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavan.mylibrary.customView.buttons.redesign.BGreenButton;
import com.norlenor.android.norlenor.R;
import com.norlenor.android.norlenor.base.utils.translate.translatableView.TranslatableTextView;

public final class DialogSuccessChangePasswordBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final BGreenButton btnAuth;

  @NonNull
  public final TranslatableTextView tvMessage;

  @NonNull
  public final TranslatableTextView tvTitle;

  /**
   * Only bind calls this, with every view already checked non-null.
   */
  private DialogSuccessChangePasswordBinding(@NonNull CardView rootView,
      @NonNull BGreenButton btnAuth, @NonNull TranslatableTextView tvMessage,
      @NonNull TranslatableTextView tvTitle) {
    this.rootView = rootView;
    this.btnAuth = btnAuth;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  /**
   * Typed as CardView rather than View, so callers get the card's own methods without casting.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSuccessChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, or addView throws NullPointerException. If
   * it is false, a given parent only shapes the root's layout params.
   */
  @NonNull
  public static DialogSuccessChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_success_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSuccessChangePasswordBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      // If btnAuth is missing, id still holds R.id.btnAuth at the break, so the message names
      // btnAuth even when both text views are absent as well.
      id = R.id.btnAuth;
      BGreenButton btnAuth = ViewBindings.findChildViewById(rootView, id);
      if (btnAuth == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TranslatableTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TranslatableTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This cast throws ClassCastException if bind was handed a root that is not a CardView, even
      // though all three children were found.
      return new DialogSuccessChangePasswordBinding((CardView) rootView, btnAuth, tvMessage,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
