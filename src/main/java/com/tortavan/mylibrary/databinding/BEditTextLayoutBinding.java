/*
 * Holds typed references to the views of the b_edit_text_layout resource. These are an input
 * field, clear, error and password-toggle icons, and text views for currency, custom hint, error,
 * subtitle and title. inflate() builds the view tree from the layout, optionally adds it to a
 * parent, then calls bind(). bind() looks up each child by id and returns a binding only when all
 * nine are present. Otherwise it throws with the name of the first missing id.
 */
package com.tortavan.mylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavan.mylibrary.R;

/**
 * All fields are final and set once in the private constructor. Instances come only from bind(),
 * so no field is ever null.
 */
public final class BEditTextLayoutBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppCompatEditText etInput;

  public final AppCompatImageView ivClearText;

  public final AppCompatImageView ivError;

  public final AppCompatImageView ivShowHidePassword;

  public final AppCompatTextView tvCurrency;

  public final AppCompatTextView tvCustomHint;

  public final AppCompatTextView tvError;

  public final AppCompatTextView tvSubTitle;

  public final AppCompatTextView tvTitle;

  private BEditTextLayoutBinding(ConstraintLayout rootView,
      AppCompatEditText etInput, AppCompatImageView ivClearText,
      AppCompatImageView ivError, AppCompatImageView ivShowHidePassword,
      AppCompatTextView tvCurrency, AppCompatTextView tvCustomHint,
      AppCompatTextView tvError, AppCompatTextView tvSubTitle,
      AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.ivClearText = ivClearText;
    this.ivError = ivError;
    this.ivShowHidePassword = ivShowHidePassword;
    this.tvCurrency = tvCurrency;
    this.tvCustomHint = tvCustomHint;
    this.tvError = tvError;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static BEditTextLayoutBinding inflate(LayoutInflater inflater) {
    // With no parent, the root is created without a parent's layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  public static BEditTextLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false. When parent is non-null it is still used to build
    // the root's layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.b_edit_text_layout, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true. A null parent here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  public static BEditTextLayoutBinding bind(View rootView) {
    // Leaves the block with the id of the first child view that is not found.
    int id;
    missingId: {
      // Lookups run in a fixed order, etInput first and tvTitle last. When several views are
      // missing, only the first one in this order is reported. findChildViewById searches beneath
      // rootView.
      id = R.id.etInput;
      AppCompatEditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.ivClearText;
      AppCompatImageView ivClearText = ViewBindings.findChildViewById(rootView, id);
      if (ivClearText == null) {
        break missingId;
      }

      id = R.id.ivError;
      AppCompatImageView ivError = ViewBindings.findChildViewById(rootView, id);
      if (ivError == null) {
        break missingId;
      }

      id = R.id.ivShowHidePassword;
      AppCompatImageView ivShowHidePassword = ViewBindings.findChildViewById(rootView, id);
      if (ivShowHidePassword == null) {
        break missingId;
      }

      id = R.id.tvCurrency;
      AppCompatTextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.id.tvCustomHint;
      AppCompatTextView tvCustomHint = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomHint == null) {
        break missingId;
      }

      id = R.id.tvError;
      AppCompatTextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      AppCompatTextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout. A bind() call on any other view
      // type, with all children present, throws ClassCastException here.
      return new BEditTextLayoutBinding((ConstraintLayout) rootView, etInput, ivClearText, ivError,
          ivShowHidePassword, tvCurrency, tvCustomHint, tvError, tvSubTitle, tvTitle);
    }
    // Turns the numeric id into its full resource name. For example, if the first four views exist
    // but tvCurrency does not, id still holds R.id.tvCurrency, so that name is put in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
