/*
 * Binds the common betslip dialog layout: a FrameLayout root with accept and cancel button frames,
 * their labels, a title, a subtitle and two Guidelines. The inflate overloads create the view
 * tree, and bind resolves all eight children by id. A binding is built only when every child
 * exists; otherwise the first missing id is reported through an exception.
 */
package com.pelrora.new_ui_core_base_molecule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrora.new_ui_core_base_molecule.R;

public final class BetslipDialogCommonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout btnAccept;

  @NonNull
  public final FrameLayout btnCancel;

  /**
   * Guidelines are views too, so they are looked up and required like the others, and a layout
   * without either guideline cannot be bound.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final AppCompatTextView tvAcceptText;

  @NonNull
  public final AppCompatTextView tvCancelText;

  @NonNull
  public final AppCompatTextView tvSubtitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * The constructor is private, so instances come only through bind, which is where the presence
   * of every child is checked.
   */
  private BetslipDialogCommonBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout btnAccept,
      @NonNull FrameLayout btnCancel, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull AppCompatTextView tvAcceptText,
      @NonNull AppCompatTextView tvCancelText, @NonNull AppCompatTextView tvSubtitle,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.btnCancel = btnCancel;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.tvAcceptText = tvAcceptText;
    this.tvCancelText = tvCancelText;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BetslipDialogCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BetslipDialogCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root is what bind receives. A non-null parent still
    // supplies the root's layout params.
    View root = inflater.inflate(R.layout.betslip_dialog_common, parent, false);
    if (attachToParent) {
      // Attaching by hand here adds the root to parent only when the caller asked for it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BetslipDialogCommonBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Eight lookups run in field order, and the first miss ends the search. If tvSubtitle and
      // tvTitle were both absent, the exception would name tvSubtitle.
      id = R.id.btnAccept;
      FrameLayout btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      FrameLayout btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.guidelineEnd;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guidelineStart;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.tvAcceptText;
      AppCompatTextView tvAcceptText = ViewBindings.findChildViewById(rootView, id);
      if (tvAcceptText == null) {
        break missingId;
      }

      id = R.id.tvCancelText;
      AppCompatTextView tvCancelText = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelText == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      AppCompatTextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all children are found, so a root of another
      // type throws ClassCastException here rather than the missing-view error.
      return new BetslipDialogCommonBinding((FrameLayout) rootView, btnAccept, btnCancel,
          guidelineEnd, guidelineStart, tvAcceptText, tvCancelText, tvSubtitle, tvTitle);
    }
    // id still holds the value that failed, and its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
