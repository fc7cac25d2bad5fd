/*
 * Holds typed references to the child views of one identification-document row, under a
 * LinearLayoutCompat root. Callers either inflate the row layout, which loads it and passes the
 * root to bind, or call bind on a root they already have. bind looks up the six children in a
 * fixed order and builds the instance only when all of them are found. As a result, every public
 * field is non-null once construction succeeds.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlenor.android.norlenor.R;
import com.norlenor.android.norlenor.base.utils.translate.translatableView.TranslatableTextView;

public final class IdentificationDocumentItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final View blockingView;

  @NonNull
  public final AppCompatImageView documentImageView;

  @NonNull
  public final TranslatableTextView documentTitle;

  @NonNull
  public final AppCompatImageView ivDeleteDocument;

  @NonNull
  public final TranslatableTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvDocumentError;

  /**
   * The constructor is private, so an instance can only come from inflate or bind, and those only
   * call it after finding every argument.
   */
  private IdentificationDocumentItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull View blockingView, @NonNull AppCompatImageView documentImageView,
      @NonNull TranslatableTextView documentTitle, @NonNull AppCompatImageView ivDeleteDocument,
      @NonNull TranslatableTextView tvDescription, @NonNull AppCompatTextView tvDocumentError) {
    this.rootView = rootView;
    this.blockingView = blockingView;
    this.documentImageView = documentImageView;
    this.documentTitle = documentTitle;
    this.ivDeleteDocument = ivDeleteDocument;
    this.tvDescription = tvDescription;
    this.tvDocumentError = tvDocumentError;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static IdentificationDocumentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IdentificationDocumentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater derive layout params from it, while false keeps inflate
    // returning the row root instead of the parent. Attachment is then done by addView, which
    // throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.identification_document_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IdentificationDocumentItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run in declaration order and stop at the first miss. For example, if both
    // documentTitle and tvDescription are absent, the exception names documentTitle only.
    missingId: {
      id = R.id.blockingView;
      View blockingView = ViewBindings.findChildViewById(rootView, id);
      if (blockingView == null) {
        break missingId;
      }

      id = R.id.documentImageView;
      AppCompatImageView documentImageView = ViewBindings.findChildViewById(rootView, id);
      if (documentImageView == null) {
        break missingId;
      }

      id = R.id.documentTitle;
      TranslatableTextView documentTitle = ViewBindings.findChildViewById(rootView, id);
      if (documentTitle == null) {
        break missingId;
      }

      id = R.id.ivDeleteDocument;
      AppCompatImageView ivDeleteDocument = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteDocument == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TranslatableTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvDocumentError;
      AppCompatTextView tvDocumentError = ViewBindings.findChildViewById(rootView, id);
      if (tvDocumentError == null) {
        break missingId;
      }

      return new IdentificationDocumentItemBinding((LinearLayoutCompat) rootView, blockingView,
          documentImageView, documentTitle, ivDeleteDocument, tvDescription, tvDocumentError);
    }
    // getResourceName turns the numeric id into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
