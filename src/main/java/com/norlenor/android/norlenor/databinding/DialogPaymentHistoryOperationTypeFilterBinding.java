/*
 * Binds the views of layout dialog_payment_history_operation_type_filter to typed final fields, so
 * callers reach its three radio buttons, two buttons, text views and delimiters without lookups of
 * their own. Both inflate overloads inflate that layout and hand the root to bind. bind finds each
 * required child by id in a fixed order and builds the instance through the private constructor. A
 * missing child makes bind throw a NullPointerException naming that id, so a returned binding
 * never holds a null field. filterLayout is not a child but the root itself, so it is the same
 * object getRoot returns.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlenor.android.norlenor.R;
import com.norlenor.android.norlenor.base.utils.translate.translatableView.TranslatableTextView;

import redesign.buttons.bPrimaryDefaultTextButton.BPrimaryDefaultTextButton;
import redesign.buttons.bSecondaryDefaultTextButton.BSecondaryDefaultTextButton;

public final class DialogPaymentHistoryOperationTypeFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BSecondaryDefaultTextButton btnCancel;

  @NonNull
  public final BPrimaryDefaultTextButton btnShow;

  @NonNull
  public final AppCompatRadioButton chbChoiceAll;

  @NonNull
  public final AppCompatRadioButton chbChoicePayOut;

  @NonNull
  public final AppCompatRadioButton chbChoiceReplenishment;

  /**
   * Same object as rootView: bind casts the root view itself instead of looking up a child, so
   * this field can never be reported missing.
   */
  @NonNull
  public final ConstraintLayout filterLayout;

  @NonNull
  public final RadioGroup rgFilterBlock;

  @NonNull
  public final TranslatableTextView tvFilterTitle;

  @NonNull
  public final TranslatableTextView tvOperationTypeAll;

  @NonNull
  public final TranslatableTextView tvOperationTypeCompleted;

  @NonNull
  public final TranslatableTextView tvOperationTypePayOut;

  @NonNull
  public final View viewAllDelimiter;

  @NonNull
  public final View viewPayOutDelimiter;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each argument is non-null.
   */
  private DialogPaymentHistoryOperationTypeFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull BSecondaryDefaultTextButton btnCancel, @NonNull BPrimaryDefaultTextButton btnShow,
      @NonNull AppCompatRadioButton chbChoiceAll, @NonNull AppCompatRadioButton chbChoicePayOut,
      @NonNull AppCompatRadioButton chbChoiceReplenishment,
      @NonNull ConstraintLayout filterLayout, @NonNull RadioGroup rgFilterBlock,
      @NonNull TranslatableTextView tvFilterTitle, @NonNull TranslatableTextView tvOperationTypeAll,
      @NonNull TranslatableTextView tvOperationTypeCompleted,
      @NonNull TranslatableTextView tvOperationTypePayOut, @NonNull View viewAllDelimiter,
      @NonNull View viewPayOutDelimiter) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnShow = btnShow;
    this.chbChoiceAll = chbChoiceAll;
    this.chbChoicePayOut = chbChoicePayOut;
    this.chbChoiceReplenishment = chbChoiceReplenishment;
    this.filterLayout = filterLayout;
    this.rgFilterBlock = rgFilterBlock;
    this.tvFilterTitle = tvFilterTitle;
    this.tvOperationTypeAll = tvOperationTypeAll;
    this.tvOperationTypeCompleted = tvOperationTypeCompleted;
    this.tvOperationTypePayOut = tvOperationTypePayOut;
    this.viewAllDelimiter = viewAllDelimiter;
    this.viewPayOutDelimiter = viewPayOutDelimiter;
  }

  /**
   * Returns the ConstraintLayout that bind cast from the view it was given; it is the very object
   * also stored in filterLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a container and is left detached for
   * the caller to place.
   */
  @NonNull
  public static DialogPaymentHistoryOperationTypeFilterBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPaymentHistoryOperationTypeFilterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with attachToRoot false lets the inflater build layout params for the root
    // from parent without adding it; adding is done separately below, only when asked.
    View root = inflater.inflate(R.layout.dialog_payment_history_operation_type_filter, parent, false);
    // With attachToParent true, parent must be non-null, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPaymentHistoryOperationTypeFilterBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      // Lookups run in this order and id always holds the one last tried. For example, if
      // btnCancel and btnShow are found but chbChoiceAll is not, the break leaves id at
      // R.id.chbChoiceAll and the exception names it, whatever the later lookups would find.
      id = R.id.btnCancel;
      BSecondaryDefaultTextButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnShow;
      BPrimaryDefaultTextButton btnShow = ViewBindings.findChildViewById(rootView, id);
      if (btnShow == null) {
        break missingId;
      }

      id = R.id.chbChoiceAll;
      AppCompatRadioButton chbChoiceAll = ViewBindings.findChildViewById(rootView, id);
      if (chbChoiceAll == null) {
        break missingId;
      }

      id = R.id.chbChoicePayOut;
      AppCompatRadioButton chbChoicePayOut = ViewBindings.findChildViewById(rootView, id);
      if (chbChoicePayOut == null) {
        break missingId;
      }

      id = R.id.chbChoiceReplenishment;
      AppCompatRadioButton chbChoiceReplenishment = ViewBindings.findChildViewById(rootView, id);
      if (chbChoiceReplenishment == null) {
        break missingId;
      }

      // No lookup happens here, so this cannot fail as missing. A root of any type other than
      // ConstraintLayout throws ClassCastException at this cast, after the five lookups above have
      // succeeded.
      ConstraintLayout filterLayout = (ConstraintLayout) rootView;

      id = R.id.rgFilterBlock;
      RadioGroup rgFilterBlock = ViewBindings.findChildViewById(rootView, id);
      if (rgFilterBlock == null) {
        break missingId;
      }

      id = R.id.tvFilterTitle;
      TranslatableTextView tvFilterTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterTitle == null) {
        break missingId;
      }

      id = R.id.tvOperationTypeAll;
      TranslatableTextView tvOperationTypeAll = ViewBindings.findChildViewById(rootView, id);
      if (tvOperationTypeAll == null) {
        break missingId;
      }

      id = R.id.tvOperationTypeCompleted;
      TranslatableTextView tvOperationTypeCompleted = ViewBindings.findChildViewById(rootView, id);
      if (tvOperationTypeCompleted == null) {
        break missingId;
      }

      id = R.id.tvOperationTypePayOut;
      TranslatableTextView tvOperationTypePayOut = ViewBindings.findChildViewById(rootView, id);
      if (tvOperationTypePayOut == null) {
        break missingId;
      }

      id = R.id.viewAllDelimiter;
      View viewAllDelimiter = ViewBindings.findChildViewById(rootView, id);
      if (viewAllDelimiter == null) {
        break missingId;
      }

      id = R.id.viewPayOutDelimiter;
      View viewPayOutDelimiter = ViewBindings.findChildViewById(rootView, id);
      if (viewPayOutDelimiter == null) {
        break missingId;
      }

      // Reached only when all twelve lookups found a view; the root is cast once more and passed
      // as both rootView and filterLayout.
      return new DialogPaymentHistoryOperationTypeFilterBinding((ConstraintLayout) rootView,
          btnCancel, btnShow, chbChoiceAll, chbChoicePayOut, chbChoiceReplenishment,
          filterLayout, rgFilterBlock, tvFilterTitle, tvOperationTypeAll, tvOperationTypeCompleted,
          tvOperationTypePayOut, viewAllDelimiter, viewPayOutDelimiter);
    }
    // getResourceName turns the numeric id left by the break into its package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
