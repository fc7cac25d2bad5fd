/*
 * Gives typed access to the four text views of the dialog_cancel_auto_cash_out layout, whose root
 * is a ConstraintLayout. Either inflate overload inflates the layout and passes its root to bind.
 * bind looks up each view by ID in a fixed order and builds a holder with fields that never
 * change, or throws naming the first missing view.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norlenor.android.norlenor.R;

@SuppressWarnings("ALL")
public final class DialogCancelAutoCashOutBinding implements ViewBinding {
  /**
   * The root must be a ConstraintLayout, since bind casts it to that type before it builds the
   * instance.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvAutoCashOutCancel;

  @NonNull
  public final AppCompatTextView tvCancelACO;

  @NonNull
  public final AppCompatTextView tvFirstDescription;

  @NonNull
  public final AppCompatTextView tvProvideACO;

  private DialogCancelAutoCashOutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvAutoCashOutCancel, @NonNull AppCompatTextView tvCancelACO,
      @NonNull AppCompatTextView tvFirstDescription, @NonNull AppCompatTextView tvProvideACO) {
    this.rootView = rootView;
    this.tvAutoCashOutCancel = tvAutoCashOutCancel;
    this.tvCancelACO = tvCancelACO;
    this.tvFirstDescription = tvFirstDescription;
    this.tvProvideACO = tvProvideACO;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCancelAutoCashOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated unattached so that its own root comes back. It is then added to parent
   * only when attachToParent is true, and that case needs a non-null parent.
   */
  @NonNull
  public static DialogCancelAutoCashOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_cancel_auto_cash_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds the four required IDs. Matching is by ID only, so a
   * child of the wrong class would fail the implicit cast to AppCompatTextView.
   */
  @NonNull
  public static DialogCancelAutoCashOutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its ID for the error below.
    int id;
    missingId: {
      // Each lookup writes id only when its view is absent. The read of id after the block
      // therefore always sees the ID that failed.
      AppCompatTextView tvAutoCashOutCancel = rootView.findViewById(R.id.tvAutoCashOutCancel);
      if (tvAutoCashOutCancel == null) {
        id = R.id.tvAutoCashOutCancel;
        break missingId;
      }
      AppCompatTextView tvCancelACO = rootView.findViewById(R.id.tvCancelACO);
      if (tvCancelACO == null) {
        id = R.id.tvCancelACO;
        break missingId;
      }
      AppCompatTextView tvFirstDescription = rootView.findViewById(R.id.tvFirstDescription);
      if (tvFirstDescription == null) {
        id = R.id.tvFirstDescription;
        break missingId;
      }
      AppCompatTextView tvProvideACO = rootView.findViewById(R.id.tvProvideACO);
      if (tvProvideACO == null) {
        id = R.id.tvProvideACO;
        break missingId;
      }
      // This is reached only when all four views exist. The root cast comes last, so a
      // non-ConstraintLayout root throws ClassCastException here rather than the missing-view
      // error.
      return new DialogCancelAutoCashOutBinding((ConstraintLayout) rootView, tvAutoCashOutCancel,
          tvCancelACO, tvFirstDescription, tvProvideACO);
    }
    // For example, if tvCancelACO is absent but tvAutoCashOutCancel is found, id equals
    // R.id.tvCancelACO. The message then ends with that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
