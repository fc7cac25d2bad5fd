/*
 * Binds the view_document_upload layout by inflating its contents straight into a caller-supplied
 * parent, which then serves as the binding's root. A header text view, a hint text view, a
 * RecyclerView and an upload button are resolved by id under that parent. bind throws with the
 * first absent id, so a returned binding has all four set. Unlike the other bindings, there is no
 * overload without a parent and no attach flag.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlenor.android.norlenor.R;
import com.norlenor.android.norlenor.base.utils.translate.translatableView.TranslatableTextView;

import redesign.buttons.bPrimaryDefaultTextButton.BPrimaryDefaultTextButton;

public final class ViewDocumentUploadBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TranslatableTextView docUploadHeader;

  @NonNull
  public final TranslatableTextView docsHint;

  @NonNull
  public final RecyclerView docsList;

  @NonNull
  public final BPrimaryDefaultTextButton uploadDocsBtn;

  private ViewDocumentUploadBinding(@NonNull View rootView,
      @NonNull TranslatableTextView docUploadHeader, @NonNull TranslatableTextView docsHint,
      @NonNull RecyclerView docsList, @NonNull BPrimaryDefaultTextButton uploadDocsBtn) {
    this.rootView = rootView;
    this.docUploadHeader = docUploadHeader;
    this.docsHint = docsHint;
    this.docsList = docsList;
    this.uploadDocsBtn = uploadDocsBtn;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDocumentUploadBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation does not stop a null at run time, so this check makes a null parent
    // fail at once with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent and adds the layout's views into it, so bind is
    // given the parent to search.
    inflater.inflate(R.layout.view_document_upload, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewDocumentUploadBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.doc_upload_header;
      TranslatableTextView docUploadHeader = ViewBindings.findChildViewById(rootView, id);
      if (docUploadHeader == null) {
        break missingId;
      }

      id = R.id.docs_hint;
      TranslatableTextView docsHint = ViewBindings.findChildViewById(rootView, id);
      if (docsHint == null) {
        break missingId;
      }

      id = R.id.docs_list;
      RecyclerView docsList = ViewBindings.findChildViewById(rootView, id);
      if (docsList == null) {
        break missingId;
      }

      id = R.id.upload_docs_btn;
      BPrimaryDefaultTextButton uploadDocsBtn = ViewBindings.findChildViewById(rootView, id);
      if (uploadDocsBtn == null) {
        break missingId;
      }

      return new ViewDocumentUploadBinding(rootView, docUploadHeader, docsHint, docsList,
          uploadDocsBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
