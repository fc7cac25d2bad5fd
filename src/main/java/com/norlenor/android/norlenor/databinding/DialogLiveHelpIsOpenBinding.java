/*
 * Binds the views of the dialog_live_help_is_open layout, whose root must be a ConstraintLayout,
 * to final fields. inflate builds the tree and passes its root to bind. bind finds each of the six
 * child views by id and throws a NullPointerException that names the first one missing. All six
 * are required, so a returned binding never holds a null field.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.norlenor.android.norlenor.R;

public final class DialogLiveHelpIsOpenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Guideline is a ConstraintLayout helper that takes part in layout but draws nothing; it is
   * still bound and checked like the other required views.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatTextView textView31;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvFirstDescription;

  @NonNull
  public final AppCompatTextView tvNext;

  @NonNull
  public final View view41;

  private DialogLiveHelpIsOpenBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull AppCompatTextView textView31,
      @NonNull AppCompatTextView tvCancel, @NonNull AppCompatTextView tvFirstDescription,
      @NonNull AppCompatTextView tvNext, @NonNull View view41) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.textView31 = textView31;
    this.tvCancel = tvCancel;
    this.tvFirstDescription = tvFirstDescription;
    this.tvNext = tvNext;
    this.view41 = view41;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveHelpIsOpenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because addView is called on it.
   */
  @NonNull
  public static DialogLiveHelpIsOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the new root rather than the parent, which
    // bind relies on when it casts the root to ConstraintLayout.
    View root = inflater.inflate(R.layout.dialog_live_help_is_open, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveHelpIsOpenBinding bind(@NonNull View rootView) {
    // Each required view that is missing breaks out with its id for the error message.
    int id;
    // Checks run in field order and id keeps the last id assigned. For example, with tvNext and
    // view41 both absent, the message names tvNext.
    missingId: {
      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.textView31;
      AppCompatTextView textView31 = rootView.findViewById(id);
      if (textView31 == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      AppCompatTextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvFirstDescription;
      AppCompatTextView tvFirstDescription = rootView.findViewById(id);
      if (tvFirstDescription == null) {
        break missingId;
      }

      id = R.id.tvNext;
      AppCompatTextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.view41;
      View view41 = rootView.findViewById(id);
      if (view41 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the tree is not a ConstraintLayout.
      return new DialogLiveHelpIsOpenBinding((ConstraintLayout) rootView, guideline, textView31,
          tvCancel, tvFirstDescription, tvNext, view41);
    }
    // Converts the failing numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
