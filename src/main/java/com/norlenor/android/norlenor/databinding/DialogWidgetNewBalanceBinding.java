/*
 * Gives typed access to the views of the dialog_widget_new_balance layout: a root
 * ConstraintLayout, four AppCompatTextViews, three AppCompatImageViews, three plain Views and two
 * Guidelines. Both inflate overloads build the view tree and hand it to bind. bind finds each
 * child by id in declaration order and builds the holder only once all twelve are present;
 * otherwise it throws, naming the first missing id. The fields are final, so one binding stays
 * tied to one inflated tree.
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

public final class DialogWidgetNewBalanceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnDialogWidgetNewBalanceCancelButton;

  /**
   * Typed as plain View because bind looks it up without a cast, so any widget class under this id
   * is accepted. The typed fields are different: their casts fail on a class mismatch.
   */
  @NonNull
  public final View dialogWidgetNewBalanceFilterDelimiter;

  /**
   * Guideline is a ConstraintLayout helper with no drawn content. Views are constrained to it, so
   * moving it shifts them.
   */
  @NonNull
  public final Guideline dialogWidgetNewBalanceFilterLeftGuideLine;

  @NonNull
  public final Guideline dialogWidgetNewBalanceFilterRightGuideLine;

  @NonNull
  public final AppCompatImageView ivDialogWidgetNewBalanceDeposit;

  @NonNull
  public final AppCompatImageView ivDialogWidgetNewBalanceHideShowBalanceImage;

  @NonNull
  public final AppCompatImageView ivDialogWidgetNewBalanceWithdraw;

  @NonNull
  public final AppCompatTextView tvDialogWidgetNewBalanceDeposit;

  @NonNull
  public final AppCompatTextView tvDialogWidgetNewBalanceHideShowBalance;

  @NonNull
  public final AppCompatTextView tvDialogWidgetNewBalanceWithdraw;

  @NonNull
  public final View vDialogWidgetNewBalanceDepositDelimiter;

  @NonNull
  public final View vDialogWidgetNewBalanceHideShowBalanceDelimiter;

  /**
   * Parameter order must match the call in bind. The two Guidelines share a type, as do the View
   * arguments, so swapping the left and right guidelines would still compile but store each in the
   * wrong field.
   */
  private DialogWidgetNewBalanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnDialogWidgetNewBalanceCancelButton,
      @NonNull View dialogWidgetNewBalanceFilterDelimiter,
      @NonNull Guideline dialogWidgetNewBalanceFilterLeftGuideLine,
      @NonNull Guideline dialogWidgetNewBalanceFilterRightGuideLine,
      @NonNull AppCompatImageView ivDialogWidgetNewBalanceDeposit,
      @NonNull AppCompatImageView ivDialogWidgetNewBalanceHideShowBalanceImage,
      @NonNull AppCompatImageView ivDialogWidgetNewBalanceWithdraw,
      @NonNull AppCompatTextView tvDialogWidgetNewBalanceDeposit,
      @NonNull AppCompatTextView tvDialogWidgetNewBalanceHideShowBalance,
      @NonNull AppCompatTextView tvDialogWidgetNewBalanceWithdraw,
      @NonNull View vDialogWidgetNewBalanceDepositDelimiter,
      @NonNull View vDialogWidgetNewBalanceHideShowBalanceDelimiter) {
    this.rootView = rootView;
    this.btnDialogWidgetNewBalanceCancelButton = btnDialogWidgetNewBalanceCancelButton;
    this.dialogWidgetNewBalanceFilterDelimiter = dialogWidgetNewBalanceFilterDelimiter;
    this.dialogWidgetNewBalanceFilterLeftGuideLine = dialogWidgetNewBalanceFilterLeftGuideLine;
    this.dialogWidgetNewBalanceFilterRightGuideLine = dialogWidgetNewBalanceFilterRightGuideLine;
    this.ivDialogWidgetNewBalanceDeposit = ivDialogWidgetNewBalanceDeposit;
    this.ivDialogWidgetNewBalanceHideShowBalanceImage = ivDialogWidgetNewBalanceHideShowBalanceImage;
    this.ivDialogWidgetNewBalanceWithdraw = ivDialogWidgetNewBalanceWithdraw;
    this.tvDialogWidgetNewBalanceDeposit = tvDialogWidgetNewBalanceDeposit;
    this.tvDialogWidgetNewBalanceHideShowBalance = tvDialogWidgetNewBalanceHideShowBalance;
    this.tvDialogWidgetNewBalanceWithdraw = tvDialogWidgetNewBalanceWithdraw;
    this.vDialogWidgetNewBalanceDepositDelimiter = vDialogWidgetNewBalanceDepositDelimiter;
    this.vDialogWidgetNewBalanceHideShowBalanceDelimiter = vDialogWidgetNewBalanceHideShowBalanceDelimiter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWidgetNewBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with no parent and no attachment. The caller must
    // place getRoot somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWidgetNewBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given only so it can generate LayoutParams from the root's layout attributes.
    // Attachment is kept separate so that bind receives the inflated root rather than parent.
    View root = inflater.inflate(R.layout.dialog_widget_new_balance, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWidgetNewBalanceBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error message.
    int id;
    missingId: {
      // Lookup order decides which id is reported. If both ivDialogWidgetNewBalanceDeposit and
      // tvDialogWidgetNewBalanceWithdraw are absent, the block breaks at the image view, because
      // it is checked first.
      id = R.id.btnDialogWidgetNewBalanceCancelButton;
      AppCompatTextView btnDialogWidgetNewBalanceCancelButton = (AppCompatTextView) rootView.findViewById(id);
      if (btnDialogWidgetNewBalanceCancelButton == null) {
        break missingId;
      }

      id = R.id.dialogWidgetNewBalanceFilterDelimiter;
      // No cast here, so a view of any class with this id passes; only its absence triggers the
      // error path.
      View dialogWidgetNewBalanceFilterDelimiter = rootView.findViewById(id);
      if (dialogWidgetNewBalanceFilterDelimiter == null) {
        break missingId;
      }

      id = R.id.dialogWidgetNewBalanceFilterLeftGuideLine;
      // The cast runs before the null test. A null passes the cast and reaches the missing-view
      // path, but a view of another class with this id throws ClassCastException instead.
      Guideline dialogWidgetNewBalanceFilterLeftGuideLine = (Guideline) rootView.findViewById(id);
      if (dialogWidgetNewBalanceFilterLeftGuideLine == null) {
        break missingId;
      }

      id = R.id.dialogWidgetNewBalanceFilterRightGuideLine;
      Guideline dialogWidgetNewBalanceFilterRightGuideLine = (Guideline) rootView.findViewById(id);
      if (dialogWidgetNewBalanceFilterRightGuideLine == null) {
        break missingId;
      }

      id = R.id.ivDialogWidgetNewBalanceDeposit;
      AppCompatImageView ivDialogWidgetNewBalanceDeposit = (AppCompatImageView) rootView.findViewById(id);
      if (ivDialogWidgetNewBalanceDeposit == null) {
        break missingId;
      }

      id = R.id.ivDialogWidgetNewBalanceHideShowBalanceImage;
      AppCompatImageView ivDialogWidgetNewBalanceHideShowBalanceImage = (AppCompatImageView) rootView.findViewById(id);
      if (ivDialogWidgetNewBalanceHideShowBalanceImage == null) {
        break missingId;
      }

      id = R.id.ivDialogWidgetNewBalanceWithdraw;
      AppCompatImageView ivDialogWidgetNewBalanceWithdraw = (AppCompatImageView) rootView.findViewById(id);
      if (ivDialogWidgetNewBalanceWithdraw == null) {
        break missingId;
      }

      id = R.id.tvDialogWidgetNewBalanceDeposit;
      AppCompatTextView tvDialogWidgetNewBalanceDeposit = (AppCompatTextView) rootView.findViewById(id);
      if (tvDialogWidgetNewBalanceDeposit == null) {
        break missingId;
      }

      id = R.id.tvDialogWidgetNewBalanceHideShowBalance;
      AppCompatTextView tvDialogWidgetNewBalanceHideShowBalance = (AppCompatTextView) rootView.findViewById(id);
      if (tvDialogWidgetNewBalanceHideShowBalance == null) {
        break missingId;
      }

      id = R.id.tvDialogWidgetNewBalanceWithdraw;
      AppCompatTextView tvDialogWidgetNewBalanceWithdraw = (AppCompatTextView) rootView.findViewById(id);
      if (tvDialogWidgetNewBalanceWithdraw == null) {
        break missingId;
      }

      id = R.id.vDialogWidgetNewBalanceDepositDelimiter;
      View vDialogWidgetNewBalanceDepositDelimiter = rootView.findViewById(id);
      if (vDialogWidgetNewBalanceDepositDelimiter == null) {
        break missingId;
      }

      id = R.id.vDialogWidgetNewBalanceHideShowBalanceDelimiter;
      View vDialogWidgetNewBalanceHideShowBalanceDelimiter = rootView.findViewById(id);
      if (vDialogWidgetNewBalanceHideShowBalanceDelimiter == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout. Passing a view that contains the layout but is
      // not one fails this cast, even after every lookup above has succeeded.
      return new DialogWidgetNewBalanceBinding((ConstraintLayout) rootView,
          btnDialogWidgetNewBalanceCancelButton, dialogWidgetNewBalanceFilterDelimiter,
          dialogWidgetNewBalanceFilterLeftGuideLine, dialogWidgetNewBalanceFilterRightGuideLine,
          ivDialogWidgetNewBalanceDeposit, ivDialogWidgetNewBalanceHideShowBalanceImage,
          ivDialogWidgetNewBalanceWithdraw, tvDialogWidgetNewBalanceDeposit,
          tvDialogWidgetNewBalanceHideShowBalance, tvDialogWidgetNewBalanceWithdraw,
          vDialogWidgetNewBalanceDepositDelimiter, vDialogWidgetNewBalanceHideShowBalanceDelimiter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, for example ending in
    // id/vDialogWidgetNewBalanceDepositDelimiter, so the failing layout entry can be found from
    // the name alone.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
