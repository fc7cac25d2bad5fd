/*
 * Binds the views of the dialog_live_help_send_history layout, rooted at a ConstraintLayout, to
 * final fields. inflate builds the tree and hands its root to bind. bind looks up nine views by id
 * in a fixed order and throws a NullPointerException naming the first one that is absent. Every
 * field is required, so a returned binding holds no nulls. etEmail and textInputLayout use
 * Material text field types but are fetched by id like the others.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norlenor.android.norlenor.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class DialogLiveHelpSendHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the Material TextInputEditText. The generic findViewById in bind casts to this type,
   * so a view of another class under this id fails with ClassCastException.
   */
  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatImageView ivClear;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * The same id name is bound as a FrameLayout in the lite cart binding. R.id values are shared
   * across layouts, but each bind searches only its own tree, so the type follows this layout.
   */
  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvNext;

  @NonNull
  public final AppCompatTextView tvTitle;

  private DialogLiveHelpSendHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText etEmail, @NonNull AppCompatImageView imageView,
      @NonNull AppCompatImageView ivClear, @NonNull ProgressBar progressBar,
      @NonNull TextInputLayout textInputLayout, @NonNull AppCompatTextView tvCancel,
      @NonNull AppCompatTextView tvContent, @NonNull AppCompatTextView tvNext,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.etEmail = etEmail;
    this.imageView = imageView;
    this.ivClear = ivClear;
    this.progressBar = progressBar;
    this.textInputLayout = textInputLayout;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvNext = tvNext;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveHelpSendHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since addView is then called on it directly.
   */
  @NonNull
  public static DialogLiveHelpSendHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the new root, not the parent, and bind can
    // cast it to ConstraintLayout.
    View root = inflater.inflate(R.layout.dialog_live_help_send_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveHelpSendHistoryBinding bind(@NonNull View rootView) {
    // Each required view that is missing breaks out with its id for the error message.
    int id;
    // The first absent view wins. For example, if progressBar is missing, id is R.id.progressBar
    // when the block is left, and later views are never looked up.
    missingId: {
      id = R.id.etEmail;
      TextInputEditText etEmail = rootView.findViewById(id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.imageView;
      AppCompatImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.ivClear;
      AppCompatImageView ivClear = rootView.findViewById(id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.textInputLayout;
      TextInputLayout textInputLayout = rootView.findViewById(id);
      if (textInputLayout == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      AppCompatTextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvContent;
      AppCompatTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvNext;
      AppCompatTextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the cast fails with ClassCastException if the
      // root is another ViewGroup type.
      return new DialogLiveHelpSendHistoryBinding((ConstraintLayout) rootView, etEmail, imageView,
          ivClear, progressBar, textInputLayout, tvCancel, tvContent, tvNext, tvTitle);
    }
    // getResourceName maps the numeric id to its full resource name, so the error message shows
    // the id as written in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
