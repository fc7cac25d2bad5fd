/*
 * Binds layout dialog_verification_is_in_progress to final fields: a delimiter view, a
 * BSecondaryDefaultTextButton, two text views and mainConstraint. The inflate overloads inflate
 * the layout and hand the root to bind. bind finds the children by id in a fixed order and throws
 * a NullPointerException naming the first missing id. mainConstraint and getRoot return the same
 * ConstraintLayout, because bind takes mainConstraint from the root itself.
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

import redesign.buttons.bSecondaryDefaultTextButton.BSecondaryDefaultTextButton;

public final class DialogVerificationIsInProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View delimiterView;

  /**
   * Not looked up by id: bind assigns the root view here, so it is the same object as getRoot().
   */
  @NonNull
  public final ConstraintLayout mainConstraint;

  /**
   * findChildViewById takes its result type from this declaration. A view of another class at this
   * id would therefore throw ClassCastException inside bind rather than the missing-view
   * NullPointerException.
   */
  @NonNull
  public final BSecondaryDefaultTextButton tvVerificationInProgressClose;

  @NonNull
  public final TranslatableTextView tvVerificationInProgressDescription;

  @NonNull
  public final TranslatableTextView tvVerificationInProgressTitle;

  /**
   * Reached only from bind, after the three child lookups all succeeded and the root was cast.
   */
  private DialogVerificationIsInProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull View delimiterView, @NonNull ConstraintLayout mainConstraint,
      @NonNull BSecondaryDefaultTextButton tvVerificationInProgressClose,
      @NonNull TranslatableTextView tvVerificationInProgressDescription,
      @NonNull TranslatableTextView tvVerificationInProgressTitle) {
    this.rootView = rootView;
    this.delimiterView = delimiterView;
    this.mainConstraint = mainConstraint;
    this.tvVerificationInProgressClose = tvVerificationInProgressClose;
    this.tvVerificationInProgressDescription = tvVerificationInProgressDescription;
    this.tvVerificationInProgressTitle = tvVerificationInProgressTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, leaving the root detached and without container layout params.
   */
  @NonNull
  public static DialogVerificationIsInProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVerificationIsInProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent provides layout params only. The root joins it solely when attachToParent is
    // true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_verification_is_in_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVerificationIsInProgressBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      // delimiterView is checked first, so when it is missing the exception names it, whatever the
      // other three lookups would have returned.
      id = R.id.delimiterView;
      View delimiterView = ViewBindings.findChildViewById(rootView, id);
      if (delimiterView == null) {
        break missingId;
      }

      // The root is cast directly rather than looked up. A root that is not a ConstraintLayout
      // throws ClassCastException here, after delimiterView has been found.
      ConstraintLayout mainConstraint = (ConstraintLayout) rootView;

      id = R.id.tvVerificationInProgressClose;
      BSecondaryDefaultTextButton tvVerificationInProgressClose = ViewBindings.findChildViewById(rootView, id);
      if (tvVerificationInProgressClose == null) {
        break missingId;
      }

      id = R.id.tvVerificationInProgressDescription;
      TranslatableTextView tvVerificationInProgressDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvVerificationInProgressDescription == null) {
        break missingId;
      }

      id = R.id.tvVerificationInProgressTitle;
      TranslatableTextView tvVerificationInProgressTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVerificationInProgressTitle == null) {
        break missingId;
      }

      // The root is passed both as rootView and, through mainConstraint, a second time, so both
      // fields hold one object.
      return new DialogVerificationIsInProgressBinding((ConstraintLayout) rootView, delimiterView,
          mainConstraint, tvVerificationInProgressClose, tvVerificationInProgressDescription,
          tvVerificationInProgressTitle);
    }
    // id still holds the value set just before the failed lookup, and getResourceName turns it
    // into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
