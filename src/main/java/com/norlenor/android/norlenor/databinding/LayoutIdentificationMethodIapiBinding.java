/*
 * Binds an identification-method card layout with a LinearLayoutCompat root and seven required
 * children. These are the content card, a plain View, an icon, a spinning progress bar, title and
 * description texts, and an error-message text. inflate creates the tree and passes it to bind.
 * bind looks up each child by id in declaration order and builds the holder only when all are
 * found; otherwise it throws, naming the first absent id. Callers use the public fields and attach
 * getRoot.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavan.mylibrary.customView.buttons.redesign.progressBar.SpinProgressBar;
import com.norlenor.android.norlenor.R;
import com.norlenor.android.norlenor.base.utils.translate.translatableView.TranslatableTextView;

public final class LayoutIdentificationMethodIapiBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CardView clIdentContent;

  /**
   * Typed as a plain View, so a view of any type with this id satisfies bind.
   */
  @NonNull
  public final View disableView;

  @NonNull
  public final AppCompatImageView ivIdentIcon;

  @NonNull
  public final SpinProgressBar progress;

  @NonNull
  public final TranslatableTextView tvIdentDesc;

  /**
   * Unlike the title and description, this is a standard AppCompatTextView rather than the
   * translatable text type.
   */
  @NonNull
  public final AppCompatTextView tvIdentErrorMessage;

  @NonNull
  public final TranslatableTextView tvIdentTitle;

  private LayoutIdentificationMethodIapiBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CardView clIdentContent, @NonNull View disableView,
      @NonNull AppCompatImageView ivIdentIcon, @NonNull SpinProgressBar progress,
      @NonNull TranslatableTextView tvIdentDesc, @NonNull AppCompatTextView tvIdentErrorMessage,
      @NonNull TranslatableTextView tvIdentTitle) {
    this.rootView = rootView;
    this.clIdentContent = clIdentContent;
    this.disableView = disableView;
    this.ivIdentIcon = ivIdentIcon;
    this.progress = progress;
    this.tvIdentDesc = tvIdentDesc;
    this.tvIdentErrorMessage = tvIdentErrorMessage;
    this.tvIdentTitle = tvIdentTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIdentificationMethodIapiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIdentificationMethodIapiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind receives this layout's root. When attachToParent is
    // true the root is added afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.layout_identification_method_iapi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIdentificationMethodIapiBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its id.
    int id;
    missingId: {
      // id is reassigned before every lookup so that a break leaves it pointing at the failed one.
      // For example, with clIdentContent present but disableView absent, the message names
      // disableView.
      id = R.id.clIdentContent;
      CardView clIdentContent = ViewBindings.findChildViewById(rootView, id);
      if (clIdentContent == null) {
        break missingId;
      }

      id = R.id.disableView;
      View disableView = ViewBindings.findChildViewById(rootView, id);
      if (disableView == null) {
        break missingId;
      }

      id = R.id.ivIdentIcon;
      AppCompatImageView ivIdentIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIdentIcon == null) {
        break missingId;
      }

      id = R.id.progress;
      SpinProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tvIdentDesc;
      TranslatableTextView tvIdentDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvIdentDesc == null) {
        break missingId;
      }

      id = R.id.tvIdentErrorMessage;
      AppCompatTextView tvIdentErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvIdentErrorMessage == null) {
        break missingId;
      }

      id = R.id.tvIdentTitle;
      TranslatableTextView tvIdentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIdentTitle == null) {
        break missingId;
      }

      // All seven children are non-null at this point, matching the @NonNull fields. The cast
      // throws ClassCastException if the root is not a LinearLayoutCompat.
      return new LayoutIdentificationMethodIapiBinding((LinearLayoutCompat) rootView,
          clIdentContent, disableView, ivIdentIcon, progress, tvIdentDesc, tvIdentErrorMessage,
          tvIdentTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the
    // NullPointerException text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
