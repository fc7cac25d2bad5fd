/*
 * Gives typed access to the redesigned edit-text layout: a ConstraintLayout root and twelve
 * required child views of input, check box, image, text and plain view types. inflate builds the
 * view tree and delegates to bind. bind looks up every child by ID in a fixed order and stops at
 * the first one it cannot find. The private constructor runs only after all twelve lookups
 * succeed, so a binding that exists has every field set. The binding keeps no state beyond these
 * view references.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlenor.android.norlenor.R;
import com.norlenor.android.norlenor.base.utils.translate.translatableView.TranslatableTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class CustomViewRedesignEditTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText etText;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View indicatorView;

  /**
   * A check box rather than an image view, so its checked state can be read and set through this
   * field.
   */
  @NonNull
  public final AppCompatCheckBox ivChangeVisible;

  @NonNull
  public final AppCompatImageView ivClear;

  @NonNull
  public final AppCompatImageView ivDropDown;

  @NonNull
  public final AppCompatImageView ivError;

  @NonNull
  public final AppCompatImageView ivInfo;

  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final AppCompatTextView tvCurrency;

  @NonNull
  public final TranslatableTextView tvError;

  @NonNull
  public final TranslatableTextView tvInfo;

  @NonNull
  public final TranslatableTextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument.
   */
  private CustomViewRedesignEditTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText etText, @NonNull View indicatorView,
      @NonNull AppCompatCheckBox ivChangeVisible, @NonNull AppCompatImageView ivClear,
      @NonNull AppCompatImageView ivDropDown, @NonNull AppCompatImageView ivError,
      @NonNull AppCompatImageView ivInfo, @NonNull TextInputLayout textInputLayout,
      @NonNull AppCompatTextView tvCurrency, @NonNull TranslatableTextView tvError,
      @NonNull TranslatableTextView tvInfo, @NonNull TranslatableTextView tvTitle) {
    this.rootView = rootView;
    this.etText = etText;
    this.indicatorView = indicatorView;
    this.ivChangeVisible = ivChangeVisible;
    this.ivClear = ivClear;
    this.ivDropDown = ivDropDown;
    this.ivError = ivError;
    this.ivInfo = ivInfo;
    this.textInputLayout = textInputLayout;
    this.tvCurrency = tvCurrency;
    this.tvError = tvError;
    this.tvInfo = tvInfo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomViewRedesignEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomViewRedesignEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params. Attaching
    // happens separately below, which is why attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_view_redesign_edit_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomViewRedesignEditTextBinding bind(@NonNull View rootView) {
    // A lookup that finds no view breaks out to the shared error below.
    int id;
    // The lookups run from etText to tvTitle, and id always holds the ID of the latest lookup. For
    // example, if both ivClear and tvTitle are absent, the break happens while id is R.id.ivClear.
    // The error then names only ivClear, and tvTitle's absence surfaces on a later run.
    missingId: {
      id = R.id.etText;
      TextInputEditText etText = ViewBindings.findChildViewById(rootView, id);
      if (etText == null) {
        break missingId;
      }

      id = R.id.indicatorView;
      View indicatorView = ViewBindings.findChildViewById(rootView, id);
      if (indicatorView == null) {
        break missingId;
      }

      id = R.id.ivChangeVisible;
      AppCompatCheckBox ivChangeVisible = ViewBindings.findChildViewById(rootView, id);
      if (ivChangeVisible == null) {
        break missingId;
      }

      id = R.id.ivClear;
      AppCompatImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.ivDropDown;
      AppCompatImageView ivDropDown = ViewBindings.findChildViewById(rootView, id);
      if (ivDropDown == null) {
        break missingId;
      }

      id = R.id.ivError;
      AppCompatImageView ivError = ViewBindings.findChildViewById(rootView, id);
      if (ivError == null) {
        break missingId;
      }

      id = R.id.ivInfo;
      AppCompatImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.textInputLayout;
      TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      id = R.id.tvCurrency;
      AppCompatTextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.id.tvError;
      TranslatableTextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TranslatableTextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TranslatableTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all twelve lookups found a view. The cast requires the root to be a
      // ConstraintLayout, or it throws ClassCastException.
      return new CustomViewRedesignEditTextBinding((ConstraintLayout) rootView, etText,
          indicatorView, ivChangeVisible, ivClear, ivDropDown, ivError, ivInfo, textInputLayout,
          tvCurrency, tvError, tvInfo, tvTitle);
    }
    // getResourceName gives the full package:type/entry name for the ID that failed. It throws
    // Resources.NotFoundException if the ID is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException, so code that guards binding must catch
    // that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
