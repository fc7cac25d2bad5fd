/*
 * Binds double_currency_with_title_outline_input_layout: a ConstraintLayout with two
 * CurrencyWithTitleOutlineInput fields, leftEt and rightEt, and three message text views. inflate
 * is the usual entry point and routes the inflated tree through bind. bind casts the root, finds
 * the five children in order and throws NullPointerException naming the first one it cannot find.
 * The root is exposed both by getRoot and by the public doubleInputLayout field, which hold the
 * same reference.
 */
package com.pelrora.new_ui_core_base_molecule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrora.new_ui_core_base_molecule.R;

import redesign.input.outline.withTitle.currency.CurrencyWithTitleOutlineInput;

public final class DoubleCurrencyWithTitleOutlineInputLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout doubleInputLayout;

  @NonNull
  public final TextView firstMessage;

  /**
   * leftEt and rightEt share one class, so only their IDs tell them apart; swapping the IDs in the
   * layout would still bind without any error.
   */
  @NonNull
  public final CurrencyWithTitleOutlineInput leftEt;

  @NonNull
  public final CurrencyWithTitleOutlineInput rightEt;

  @NonNull
  public final TextView secondMessage;

  @NonNull
  public final TextView thirdMessage;

  private DoubleCurrencyWithTitleOutlineInputLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout doubleInputLayout, @NonNull TextView firstMessage,
      @NonNull CurrencyWithTitleOutlineInput leftEt,
      @NonNull CurrencyWithTitleOutlineInput rightEt, @NonNull TextView secondMessage,
      @NonNull TextView thirdMessage) {
    this.rootView = rootView;
    this.doubleInputLayout = doubleInputLayout;
    this.firstMessage = firstMessage;
    this.leftEt = leftEt;
    this.rightEt = rightEt;
    this.secondMessage = secondMessage;
    this.thirdMessage = thirdMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DoubleCurrencyWithTitleOutlineInputLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DoubleCurrencyWithTitleOutlineInputLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the check below does it, and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.double_currency_with_title_outline_input_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DoubleCurrencyWithTitleOutlineInputLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of the wrong type throws ClassCastException
      // even when every child exists.
      ConstraintLayout doubleInputLayout = (ConstraintLayout) rootView;

      // Children are checked from firstMessage to thirdMessage in this order; with firstMessage
      // and thirdMessage both absent, the error names firstMessage.
      id = R.id.firstMessage;
      TextView firstMessage = ViewBindings.findChildViewById(rootView, id);
      if (firstMessage == null) {
        break missingId;
      }

      id = R.id.leftEt;
      CurrencyWithTitleOutlineInput leftEt = ViewBindings.findChildViewById(rootView, id);
      if (leftEt == null) {
        break missingId;
      }

      id = R.id.rightEt;
      CurrencyWithTitleOutlineInput rightEt = ViewBindings.findChildViewById(rootView, id);
      if (rightEt == null) {
        break missingId;
      }

      id = R.id.secondMessage;
      TextView secondMessage = ViewBindings.findChildViewById(rootView, id);
      if (secondMessage == null) {
        break missingId;
      }

      id = R.id.thirdMessage;
      TextView thirdMessage = ViewBindings.findChildViewById(rootView, id);
      if (thirdMessage == null) {
        break missingId;
      }

      return new DoubleCurrencyWithTitleOutlineInputLayoutBinding((ConstraintLayout) rootView,
          doubleInputLayout, firstMessage, leftEt, rightEt, secondMessage, thirdMessage);
    }
    // Only reachable by a break, which leaves id set to the missing child's ID; getResourceName
    // resolves it for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
