/*
 * Gives typed access to the fragment_email_edit layout: an email BEditText, a confirm button, a
 * ProgressBar, two ConstraintLayout blocks and four TranslatableTextView labels. Either inflate
 * overload builds the tree and calls bind. bind looks up nine ids in order and throws on the first
 * one that is absent, and the root must be a ConstraintLayout. The private constructor sets each
 * final field once, so the object holds no changing state.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavan.mylibrary.customView.edittext.redesign.BEditText;
import com.norlenor.android.norlenor.R;
import com.norlenor.android.norlenor.base.utils.translate.translatableView.TranslatableTextView;

import redesign.buttons.bPrimaryDefaultTextButton.BPrimaryDefaultTextButton;

public final class FragmentEmailEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BPrimaryDefaultTextButton btnConfirm;

  /**
   * clEditEmail and clErrorBlock are children found by id and are separate from the
   * ConstraintLayout root; bind requires both to be present.
   */
  @NonNull
  public final ConstraintLayout clEditEmail;

  @NonNull
  public final ConstraintLayout clErrorBlock;

  @NonNull
  public final BEditText emailInput;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TranslatableTextView tvCancelButton;

  @NonNull
  public final TranslatableTextView tvErrorDescription;

  /**
   * tvCancelButton, tvRetryButton and tvIHaveCode are TranslatableTextView, not button classes, so
   * the binding exposes them only as text views.
   */
  @NonNull
  public final TranslatableTextView tvIHaveCode;

  @NonNull
  public final TranslatableTextView tvRetryButton;

  private FragmentEmailEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull BPrimaryDefaultTextButton btnConfirm, @NonNull ConstraintLayout clEditEmail,
      @NonNull ConstraintLayout clErrorBlock, @NonNull BEditText emailInput,
      @NonNull ProgressBar progressBar, @NonNull TranslatableTextView tvCancelButton,
      @NonNull TranslatableTextView tvErrorDescription, @NonNull TranslatableTextView tvIHaveCode,
      @NonNull TranslatableTextView tvRetryButton) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.clEditEmail = clEditEmail;
    this.clErrorBlock = clErrorBlock;
    this.emailInput = emailInput;
    this.progressBar = progressBar;
    this.tvCancelButton = tvCancelButton;
    this.tvErrorDescription = tvErrorDescription;
    this.tvIHaveCode = tvIHaveCode;
    this.tvRetryButton = tvRetryButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmailEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmailEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params; attaching happens through addView when
    // attachToParent is true, and bind runs on the root either way.
    View root = inflater.inflate(R.layout.fragment_email_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmailEditBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; its id is then reported below.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      BPrimaryDefaultTextButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      // Ids here mix snake_case and camelCase; each must match the layout's id exactly, so
      // renaming an id in the layout means renaming it here.
      id = R.id.clEditEmail;
      ConstraintLayout clEditEmail = ViewBindings.findChildViewById(rootView, id);
      if (clEditEmail == null) {
        break missingId;
      }

      id = R.id.clErrorBlock;
      ConstraintLayout clErrorBlock = ViewBindings.findChildViewById(rootView, id);
      if (clErrorBlock == null) {
        break missingId;
      }

      id = R.id.email_input;
      BEditText emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      // Typed as the platform ProgressBar; if the view with this id has another class, the
      // assignment throws ClassCastException instead of the missing-view error.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvCancelButton;
      TranslatableTextView tvCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelButton == null) {
        break missingId;
      }

      id = R.id.tvErrorDescription;
      TranslatableTextView tvErrorDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorDescription == null) {
        break missingId;
      }

      id = R.id.tvIHaveCode;
      TranslatableTextView tvIHaveCode = ViewBindings.findChildViewById(rootView, id);
      if (tvIHaveCode == null) {
        break missingId;
      }

      id = R.id.tvRetryButton;
      TranslatableTextView tvRetryButton = ViewBindings.findChildViewById(rootView, id);
      if (tvRetryButton == null) {
        break missingId;
      }

      // The root cast runs only after all nine lookups succeed, so a missing child is reported
      // before a wrong root type.
      return new FragmentEmailEditBinding((ConstraintLayout) rootView, btnConfirm, clEditEmail,
          clErrorBlock, emailInput, progressBar, tvCancelButton, tvErrorDescription, tvIHaveCode,
          tvRetryButton);
    }
    // id holds the last lookup tried, so if both clEditEmail and tvRetryButton were absent, only
    // clEditEmail would be named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
