/*
 * Binds the views of the dialog_update_download layout, whose root is a ConstraintLayout, to typed
 * final fields. Inflation and binding follow the same route as in DialogUpdateBinding: either
 * inflate overload builds the tree and passes its root to bind. bind looks up every required id in
 * name order and throws a NullPointerException naming the first one missing. The text fields here
 * are typed as plain TextView, while the same-named fields in DialogUpdateBinding are
 * AppCompatTextView.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.norlenor.android.norlenor.R;

/**
 * Only bind constructs this class. The root and the nine child references are fixed after that,
 * and none is null.
 */
public final class DialogUpdateDownloadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView textView31;

  @NonNull
  public final TextView textView37;

  @NonNull
  public final TextView textView38;

  @NonNull
  public final TextView tvActualVersion;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCurrentVersion;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final View view41;

  private DialogUpdateDownloadBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull TextView textView31, @NonNull TextView textView37,
      @NonNull TextView textView38, @NonNull TextView tvActualVersion, @NonNull TextView tvCancel,
      @NonNull TextView tvCurrentVersion, @NonNull TextView tvNext, @NonNull View view41) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.textView31 = textView31;
    this.textView37 = textView37;
    this.textView38 = textView38;
    this.tvActualVersion = tvActualVersion;
    this.tvCancel = tvCancel;
    this.tvCurrentVersion = tvCurrentVersion;
    this.tvNext = tvNext;
    this.view41 = view41;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so that the result is the layout root rather than parent.
   * parent must be non-null when attachToParent is true, since addView is then called on it.
   */
  @NonNull
  public static DialogUpdateDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_update_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateDownloadBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.textView31;
      TextView textView31 = rootView.findViewById(id);
      if (textView31 == null) {
        break missingId;
      }

      id = R.id.textView37;
      TextView textView37 = rootView.findViewById(id);
      if (textView37 == null) {
        break missingId;
      }

      id = R.id.textView38;
      TextView textView38 = rootView.findViewById(id);
      if (textView38 == null) {
        break missingId;
      }

      id = R.id.tvActualVersion;
      TextView tvActualVersion = rootView.findViewById(id);
      if (tvActualVersion == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvCurrentVersion;
      TextView tvCurrentVersion = rootView.findViewById(id);
      if (tvCurrentVersion == null) {
        break missingId;
      }

      id = R.id.tvNext;
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.view41;
      View view41 = rootView.findViewById(id);
      if (view41 == null) {
        break missingId;
      }

      // The cast requires the top element of the layout to be a ConstraintLayout; anything else
      // throws ClassCastException after all lookups succeed.
      return new DialogUpdateDownloadBinding((ConstraintLayout) rootView, guideline, textView31,
          textView37, textView38, tvActualVersion, tvCancel, tvCurrentVersion, tvNext, view41);
    }
    // The numeric id becomes its full resource name for the message, and no partial binding is
    // returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
