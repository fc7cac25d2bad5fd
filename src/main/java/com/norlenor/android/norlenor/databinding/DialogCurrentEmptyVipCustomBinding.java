/*
 * Turns the dialog_current_empty_vip_custom layout into typed references: two guidelines, a title,
 * a description, an OK text view and a delimiter view. inflate creates the view tree and hands its
 * root to bind, which requires all six IDs to be present before the private constructor runs.
 * Callers read the final fields and show getRoot. An absent child ends in a NullPointerException
 * naming it.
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

public final class DialogCurrentEmptyVipCustomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Guidelines are bound like any other child, so they too must exist in the layout for bind to
   * succeed.
   */
  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvOkButton;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Typed as plain View, so any view class carrying this ID satisfies bind.
   */
  @NonNull
  public final View viewDelimiter;

  private DialogCurrentEmptyVipCustomBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline endGuideline, @NonNull Guideline startGuideline,
      @NonNull AppCompatTextView tvDescription, @NonNull AppCompatTextView tvOkButton,
      @NonNull AppCompatTextView tvTitle, @NonNull View viewDelimiter) {
    this.rootView = rootView;
    this.endGuideline = endGuideline;
    this.startGuideline = startGuideline;
    this.tvDescription = tvDescription;
    this.tvOkButton = tvOkButton;
    this.tvTitle = tvTitle;
    this.viewDelimiter = viewDelimiter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCurrentEmptyVipCustomBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCurrentEmptyVipCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachment off keeps the returned view the layout root, which the cast in
    // bind depends on.
    View root = inflater.inflate(R.layout.dialog_current_empty_vip_custom, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCurrentEmptyVipCustomBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Six required lookups in field order. For example, a layout lacking only tvOkButton passes
    // the first three checks, breaks at the fourth, and the exception names tvOkButton.
    missingId: {
      id = R.id.endGuideline;
      Guideline endGuideline = rootView.findViewById(id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.startGuideline;
      Guideline startGuideline = rootView.findViewById(id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      AppCompatTextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvOkButton;
      AppCompatTextView tvOkButton = rootView.findViewById(id);
      if (tvOkButton == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewDelimiter;
      View viewDelimiter = rootView.findViewById(id);
      if (viewDelimiter == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new DialogCurrentEmptyVipCustomBinding((ConstraintLayout) rootView, endGuideline,
          startGuideline, tvDescription, tvOkButton, tvTitle, viewDelimiter);
    }
    // id holds the ID whose lookup returned null, because each break happens right after its
    // assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
