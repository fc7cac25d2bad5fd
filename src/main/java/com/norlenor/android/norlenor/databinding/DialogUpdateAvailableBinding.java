/*
 * Binds the dialog_update_available layout to a holder with a ConstraintLayout root and sixteen
 * child references: a Guideline, three image views, eleven text views and two plain views. inflate
 * creates the tree and passes it to bind, and callers with an existing tree can call bind
 * directly. bind looks up the sixteen children in field order and returns a holder only when all
 * are present. Otherwise it throws a NullPointerException naming the first missing id, so a caller
 * never sees a partly filled holder.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.norlenor.android.norlenor.R;

public final class DialogUpdateAvailableBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Kept as a required child: bind fails if the layout has no view with this id, even though a
   * Guideline draws nothing.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView imageView16;

  @NonNull
  public final AppCompatImageView imageView17;

  @NonNull
  public final AppCompatImageView imageView18;

  @NonNull
  public final AppCompatTextView textView31;

  @NonNull
  public final AppCompatTextView textView37;

  @NonNull
  public final AppCompatTextView textView38;

  @NonNull
  public final AppCompatTextView tvActualVersion;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvCurrentVersion;

  @NonNull
  public final AppCompatTextView tvFirstDescription;

  @NonNull
  public final AppCompatTextView tvNext;

  @NonNull
  public final AppCompatTextView tvSecondDescription;

  @NonNull
  public final AppCompatTextView tvThirdDescription;

  @NonNull
  public final View view41;

  @NonNull
  public final View view57;

  /**
   * Private, so instances come only from bind, which has checked all sixteen child arguments for
   * null first.
   */
  private DialogUpdateAvailableBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull AppCompatImageView imageView16,
      @NonNull AppCompatImageView imageView17, @NonNull AppCompatImageView imageView18,
      @NonNull AppCompatTextView textView31, @NonNull AppCompatTextView textView37,
      @NonNull AppCompatTextView textView38, @NonNull AppCompatTextView tvActualVersion,
      @NonNull AppCompatTextView tvCancel, @NonNull AppCompatTextView tvCurrentVersion,
      @NonNull AppCompatTextView tvFirstDescription, @NonNull AppCompatTextView tvNext,
      @NonNull AppCompatTextView tvSecondDescription, @NonNull AppCompatTextView tvThirdDescription,
      @NonNull View view41, @NonNull View view57) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.imageView16 = imageView16;
    this.imageView17 = imageView17;
    this.imageView18 = imageView18;
    this.textView31 = textView31;
    this.textView37 = textView37;
    this.textView38 = textView38;
    this.tvActualVersion = tvActualVersion;
    this.tvCancel = tvCancel;
    this.tvCurrentVersion = tvCurrentVersion;
    this.tvFirstDescription = tvFirstDescription;
    this.tvNext = tvNext;
    this.tvSecondDescription = tvSecondDescription;
    this.tvThirdDescription = tvThirdDescription;
    this.view41 = view41;
    this.view57 = view57;
  }

  /**
   * Returns the root passed to bind, which is the inflated view when inflate was used.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateAvailableBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateAvailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns this layout's root rather than the
    // parent; attaching is done below. When attachToParent is true, parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_update_available, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateAvailableBinding bind(@NonNull View rootView) {
    int id;
    // id records the child being looked up at each step, and a null result breaks out of the
    // labelled block with id still set. If, for example, both tvNext and view57 are absent, the
    // tvNext lookup breaks first and the lookups after it never run.
    missingId: {
      // findViewById searches rootView itself and every descendant, so these children may sit at
      // any depth in the tree.
      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.imageView16;
      AppCompatImageView imageView16 = rootView.findViewById(id);
      if (imageView16 == null) {
        break missingId;
      }

      id = R.id.imageView17;
      AppCompatImageView imageView17 = rootView.findViewById(id);
      if (imageView17 == null) {
        break missingId;
      }

      id = R.id.imageView18;
      AppCompatImageView imageView18 = rootView.findViewById(id);
      if (imageView18 == null) {
        break missingId;
      }

      id = R.id.textView31;
      AppCompatTextView textView31 = rootView.findViewById(id);
      if (textView31 == null) {
        break missingId;
      }

      id = R.id.textView37;
      AppCompatTextView textView37 = rootView.findViewById(id);
      if (textView37 == null) {
        break missingId;
      }

      id = R.id.textView38;
      AppCompatTextView textView38 = rootView.findViewById(id);
      if (textView38 == null) {
        break missingId;
      }

      id = R.id.tvActualVersion;
      AppCompatTextView tvActualVersion = rootView.findViewById(id);
      if (tvActualVersion == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      AppCompatTextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvCurrentVersion;
      AppCompatTextView tvCurrentVersion = rootView.findViewById(id);
      if (tvCurrentVersion == null) {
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

      id = R.id.tvSecondDescription;
      AppCompatTextView tvSecondDescription = rootView.findViewById(id);
      if (tvSecondDescription == null) {
        break missingId;
      }

      id = R.id.tvThirdDescription;
      AppCompatTextView tvThirdDescription = rootView.findViewById(id);
      if (tvThirdDescription == null) {
        break missingId;
      }

      id = R.id.view41;
      View view41 = rootView.findViewById(id);
      if (view41 == null) {
        break missingId;
      }

      id = R.id.view57;
      View view57 = rootView.findViewById(id);
      if (view57 == null) {
        break missingId;
      }

      // Throws ClassCastException if the root given to bind is not a ConstraintLayout. That check
      // comes after all sixteen lookups, so a missing child is reported before a wrong root type.
      return new DialogUpdateAvailableBinding((ConstraintLayout) rootView, guideline, imageView16,
          imageView17, imageView18, textView31, textView37, textView38, tvActualVersion, tvCancel,
          tvCurrentVersion, tvFirstDescription, tvNext, tvSecondDescription, tvThirdDescription,
          view41, view57);
    }
    // Reached only through a break, so id here is the id whose lookup returned null. Its full
    // resource name goes into the exception message instead of the bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
