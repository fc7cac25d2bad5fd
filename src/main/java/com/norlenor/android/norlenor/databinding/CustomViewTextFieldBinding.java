/*
 * Binds the text-field layout to nine typed child views plus its ConstraintLayout root. inflate
 * loads R.layout.custom_view_text_field and feeds the root to bind. bind looks up each child by id
 * in a fixed order and builds the binding only once all nine are present. The public fields are
 * final, so a binding keeps pointing at the views of the tree it was built from, and a re-inflated
 * tree needs a new binding. A NullPointerException carrying the resource name of the first absent
 * id signals a layout that lacks one of the expected views.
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

import com.norlenor.android.norlenor.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class CustomViewTextFieldBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText etText;

  @NonNull
  public final View indicatorView;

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
  public final AppCompatTextView tvInfo;

  private CustomViewTextFieldBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText etText, @NonNull View indicatorView,
      @NonNull AppCompatCheckBox ivChangeVisible, @NonNull AppCompatImageView ivClear,
      @NonNull AppCompatImageView ivDropDown, @NonNull AppCompatImageView ivError,
      @NonNull AppCompatImageView ivInfo, @NonNull TextInputLayout textInputLayout,
      @NonNull AppCompatTextView tvInfo) {
    this.rootView = rootView;
    this.etText = etText;
    this.indicatorView = indicatorView;
    this.ivChangeVisible = ivChangeVisible;
    this.ivClear = ivClear;
    this.ivDropDown = ivDropDown;
    this.ivError = ivError;
    this.ivInfo = ivInfo;
    this.textInputLayout = textInputLayout;
    this.tvInfo = tvInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomViewTextFieldBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomViewTextFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach. Attaching there would make it return parent, and bind
    // must receive the layout root itself.
    View root = inflater.inflate(R.layout.custom_view_text_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomViewTextFieldBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so the error can name the missing view.
    int id;
    // Lookups run in field order, so only the first missing id is reported. If ivClear and tvInfo
    // were both absent, the break fires at ivClear and tvInfo is never searched.
    missingId: {
      id = R.id.etText;
      TextInputEditText etText = rootView.findViewById(R.id.etText);
      if (etText == null) {
        break missingId;
      }

      id = R.id.indicatorView;
      // Typed as plain View, so any widget class with this id satisfies the lookup.
      View indicatorView = rootView.findViewById(R.id.indicatorView);
      if (indicatorView == null) {
        break missingId;
      }

      id = R.id.ivChangeVisible;
      // The assignment casts to the declared type. A view with this id that is not an
      // AppCompatCheckBox fails with ClassCastException rather than the missing-view error.
      AppCompatCheckBox ivChangeVisible = rootView.findViewById(R.id.ivChangeVisible);
      if (ivChangeVisible == null) {
        break missingId;
      }

      id = R.id.ivClear;
      AppCompatImageView ivClear = rootView.findViewById(R.id.ivClear);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.ivDropDown;
      AppCompatImageView ivDropDown = rootView.findViewById(R.id.ivDropDown);
      if (ivDropDown == null) {
        break missingId;
      }

      id = R.id.ivError;
      AppCompatImageView ivError = rootView.findViewById(R.id.ivError);
      if (ivError == null) {
        break missingId;
      }

      id = R.id.ivInfo;
      AppCompatImageView ivInfo = rootView.findViewById(R.id.ivInfo);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.textInputLayout;
      TextInputLayout textInputLayout = rootView.findViewById(R.id.textInputLayout);
      if (textInputLayout == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      AppCompatTextView tvInfo = rootView.findViewById(R.id.tvInfo);
      if (tvInfo == null) {
        break missingId;
      }

      // Reached only after all nine checks pass; the cast assumes the root is a ConstraintLayout.
      return new CustomViewTextFieldBinding((ConstraintLayout) rootView, etText, indicatorView,
          ivChangeVisible, ivClear, ivDropDown, ivError, ivInfo, textInputLayout, tvInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
