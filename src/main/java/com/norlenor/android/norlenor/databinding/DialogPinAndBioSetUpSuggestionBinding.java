/*
 * Binds the four text views of layout dialog_pin_and_bio_set_up_suggestion to final fields. The
 * inflate overloads inflate that layout and pass the root to bind, which looks up each child by
 * id. bind builds the instance only when all four are present; the first missing one ends it with
 * a NullPointerException naming its id. The root must be a ConstraintLayout, because bind casts it
 * when constructing the binding.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlenor.android.norlenor.R;
import com.norlenor.android.norlenor.base.utils.translate.translatableView.TranslatableTextView;

public final class DialogPinAndBioSetUpSuggestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TranslatableTextView tvPinCodeSuggestionDescription;

  @NonNull
  public final TranslatableTextView tvPinCodeSuggestionTitle;

  @NonNull
  public final TranslatableTextView tvPinOrBioSuggestionCancel;

  @NonNull
  public final TranslatableTextView tvPinOrBioSuggestionSet;

  /**
   * Called only from bind once all four views have been found, so no field is ever null.
   */
  private DialogPinAndBioSetUpSuggestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TranslatableTextView tvPinCodeSuggestionDescription,
      @NonNull TranslatableTextView tvPinCodeSuggestionTitle,
      @NonNull TranslatableTextView tvPinOrBioSuggestionCancel,
      @NonNull TranslatableTextView tvPinOrBioSuggestionSet) {
    this.rootView = rootView;
    this.tvPinCodeSuggestionDescription = tvPinCodeSuggestionDescription;
    this.tvPinCodeSuggestionTitle = tvPinCodeSuggestionTitle;
    this.tvPinOrBioSuggestionCancel = tvPinOrBioSuggestionCancel;
    this.tvPinOrBioSuggestionSet = tvPinOrBioSuggestionSet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root is detached and has no layout params from a container.
   */
  @NonNull
  public static DialogPinAndBioSetUpSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent, when given, supplies layout params for the root during inflation. The root is added to
   * it only if attachToParent is true, and in that case parent must be non-null or addView throws
   * NullPointerException.
   */
  @NonNull
  public static DialogPinAndBioSetUpSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_pin_and_bio_set_up_suggestion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast to ConstraintLayout only after the four lookups succeed. A wrong root type
   * whose children are all present therefore fails with ClassCastException rather than with the
   * missing-view error.
   */
  @NonNull
  public static DialogPinAndBioSetUpSuggestionBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported when several children are absent:
      // the first one missing in this sequence is the one named.
      id = R.id.tvPinCodeSuggestionDescription;
      TranslatableTextView tvPinCodeSuggestionDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvPinCodeSuggestionDescription == null) {
        break missingId;
      }

      id = R.id.tvPinCodeSuggestionTitle;
      TranslatableTextView tvPinCodeSuggestionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPinCodeSuggestionTitle == null) {
        break missingId;
      }

      id = R.id.tvPinOrBioSuggestionCancel;
      TranslatableTextView tvPinOrBioSuggestionCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvPinOrBioSuggestionCancel == null) {
        break missingId;
      }

      id = R.id.tvPinOrBioSuggestionSet;
      TranslatableTextView tvPinOrBioSuggestionSet = ViewBindings.findChildViewById(rootView, id);
      if (tvPinOrBioSuggestionSet == null) {
        break missingId;
      }

      return new DialogPinAndBioSetUpSuggestionBinding((ConstraintLayout) rootView,
          tvPinCodeSuggestionDescription, tvPinCodeSuggestionTitle, tvPinOrBioSuggestionCancel,
          tvPinOrBioSuggestionSet);
    }
    // Converts the id held at the break into its resource name, so the message shows a readable
    // entry instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
