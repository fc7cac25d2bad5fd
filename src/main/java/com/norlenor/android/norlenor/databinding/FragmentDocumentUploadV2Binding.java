/*
 * Gives typed access to the fragment_document_upload_v2 layout: three buttons, six
 * TranslatableTextView labels, a selector card with its layout and thumbnail image, a
 * DocumentsUploadView, a RegistrationStatusView, an info block and a progress overlay. Either
 * inflate overload builds the tree from a FrameLayout root and passes it to bind. bind looks up
 * twenty ids in a fixed order and stops at the first absent one, naming it in the thrown
 * exception. The object is built only after every lookup succeeds, and it holds final references
 * and no other state.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlenor.android.norlenor.R;
import com.norlenor.android.norlenor.base.utils.translate.translatableView.TranslatableTextView;
import com.norlenor.android.norlenor.ui.registration.documents.upload.DocumentsUploadView;
import com.norlenor.android.norlenor.ui.registration.documents.upload.RegistrationStatusView;

import redesign.buttons.bPrimaryDefaultTextButton.BPrimaryDefaultTextButton;
import redesign.buttons.bSecondaryDefaultTextButton.BSecondaryDefaultTextButton;
import redesign.progressBar.SpinProgressBar;

public final class FragmentDocumentUploadV2Binding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; unlike the fields below it is private and is
   * not looked up by id.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BPrimaryDefaultTextButton btnPrimary;

  @NonNull
  public final BSecondaryDefaultTextButton btnSecondary1;

  @NonNull
  public final BSecondaryDefaultTextButton btnSecondary2;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * The six TranslatableTextView fields are found like any other view; their class is checked only
   * by the cast at assignment in bind.
   */
  @NonNull
  public final TranslatableTextView docHint;

  @NonNull
  public final TranslatableTextView docName;

  /**
   * docSelector, docSelectorLayout and docSelectorThumb are three distinct required views, checked
   * by bind in that order.
   */
  @NonNull
  public final CardView docSelector;

  @NonNull
  public final ConstraintLayout docSelectorLayout;

  @NonNull
  public final AppCompatImageView docSelectorThumb;

  @NonNull
  public final TranslatableTextView docUploadHint;

  @NonNull
  public final DocumentsUploadView docsUpload;

  @NonNull
  public final TranslatableTextView docsUploadedHint;

  @NonNull
  public final LinearLayoutCompat infoLayout;

  @NonNull
  public final TranslatableTextView infoText;

  @NonNull
  public final TranslatableTextView infoTitle;

  @NonNull
  public final LinearLayout myDataEditLayout;

  /**
   * Found by id below the FrameLayout root, so this NestedScrollView is a different view from
   * rootView, not the root itself.
   */
  @NonNull
  public final NestedScrollView myDataEditRootLayout;

  /**
   * bind checks only that a view exists, not whether it is visible, so a hidden progress overlay
   * still has to be in the layout.
   */
  @NonNull
  public final FrameLayout progressLayout;

  @NonNull
  public final SpinProgressBar progressSpinner;

  @NonNull
  public final RegistrationStatusView regStatus;

  /**
   * Private, so instances come only from bind, which has null-checked every argument. Parameters
   * follow the field order, so adding a view means changing the fields, the parameters and the
   * call in bind together.
   */
  private FragmentDocumentUploadV2Binding(@NonNull FrameLayout rootView,
      @NonNull BPrimaryDefaultTextButton btnPrimary,
      @NonNull BSecondaryDefaultTextButton btnSecondary1,
      @NonNull BSecondaryDefaultTextButton btnSecondary2, @NonNull LinearLayout contentLayout,
      @NonNull TranslatableTextView docHint, @NonNull TranslatableTextView docName,
      @NonNull CardView docSelector, @NonNull ConstraintLayout docSelectorLayout,
      @NonNull AppCompatImageView docSelectorThumb, @NonNull TranslatableTextView docUploadHint,
      @NonNull DocumentsUploadView docsUpload, @NonNull TranslatableTextView docsUploadedHint,
      @NonNull LinearLayoutCompat infoLayout, @NonNull TranslatableTextView infoText,
      @NonNull TranslatableTextView infoTitle, @NonNull LinearLayout myDataEditLayout,
      @NonNull NestedScrollView myDataEditRootLayout, @NonNull FrameLayout progressLayout,
      @NonNull SpinProgressBar progressSpinner, @NonNull RegistrationStatusView regStatus) {
    this.rootView = rootView;
    this.btnPrimary = btnPrimary;
    this.btnSecondary1 = btnSecondary1;
    this.btnSecondary2 = btnSecondary2;
    this.contentLayout = contentLayout;
    this.docHint = docHint;
    this.docName = docName;
    this.docSelector = docSelector;
    this.docSelectorLayout = docSelectorLayout;
    this.docSelectorThumb = docSelectorThumb;
    this.docUploadHint = docUploadHint;
    this.docsUpload = docsUpload;
    this.docsUploadedHint = docsUploadedHint;
    this.infoLayout = infoLayout;
    this.infoText = infoText;
    this.infoTitle = infoTitle;
    this.myDataEditLayout = myDataEditLayout;
    this.myDataEditRootLayout = myDataEditRootLayout;
    this.progressLayout = progressLayout;
    this.progressSpinner = progressSpinner;
    this.regStatus = regStatus;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDocumentUploadV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params derived from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDocumentUploadV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; addView attaches the root only when attachToParent
    // is true, and bind runs on it either way.
    View root = inflater.inflate(R.layout.fragment_document_upload_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDocumentUploadV2Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; its id is then reported below.
    int id;
    missingId: {
      id = R.id.btn_primary;
      // When several views are missing, the one earliest in this sequence is the one reported, so
      // btn_primary is named before any other.
      BPrimaryDefaultTextButton btnPrimary = ViewBindings.findChildViewById(rootView, id);
      if (btnPrimary == null) {
        break missingId;
      }

      id = R.id.btn_secondary_1;
      BSecondaryDefaultTextButton btnSecondary1 = ViewBindings.findChildViewById(rootView, id);
      if (btnSecondary1 == null) {
        break missingId;
      }

      id = R.id.btn_secondary_2;
      BSecondaryDefaultTextButton btnSecondary2 = ViewBindings.findChildViewById(rootView, id);
      if (btnSecondary2 == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.doc_hint;
      TranslatableTextView docHint = ViewBindings.findChildViewById(rootView, id);
      if (docHint == null) {
        break missingId;
      }

      id = R.id.doc_name;
      TranslatableTextView docName = ViewBindings.findChildViewById(rootView, id);
      if (docName == null) {
        break missingId;
      }

      id = R.id.doc_selector;
      CardView docSelector = ViewBindings.findChildViewById(rootView, id);
      if (docSelector == null) {
        break missingId;
      }

      id = R.id.doc_selector_layout;
      ConstraintLayout docSelectorLayout = ViewBindings.findChildViewById(rootView, id);
      if (docSelectorLayout == null) {
        break missingId;
      }

      id = R.id.doc_selector_thumb;
      AppCompatImageView docSelectorThumb = ViewBindings.findChildViewById(rootView, id);
      if (docSelectorThumb == null) {
        break missingId;
      }

      id = R.id.doc_upload_hint;
      TranslatableTextView docUploadHint = ViewBindings.findChildViewById(rootView, id);
      if (docUploadHint == null) {
        break missingId;
      }

      id = R.id.docs_upload;
      // DocumentsUploadView and RegistrationStatusView are matched by id and returned typed; if
      // the view at that id has another class, the assignment throws ClassCastException instead of
      // the missing-view error.
      DocumentsUploadView docsUpload = ViewBindings.findChildViewById(rootView, id);
      if (docsUpload == null) {
        break missingId;
      }

      id = R.id.docs_uploaded_hint;
      TranslatableTextView docsUploadedHint = ViewBindings.findChildViewById(rootView, id);
      if (docsUploadedHint == null) {
        break missingId;
      }

      id = R.id.info_layout;
      LinearLayoutCompat infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.info_text;
      TranslatableTextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.info_title;
      TranslatableTextView infoTitle = ViewBindings.findChildViewById(rootView, id);
      if (infoTitle == null) {
        break missingId;
      }

      id = R.id.my_data_edit_layout;
      LinearLayout myDataEditLayout = ViewBindings.findChildViewById(rootView, id);
      if (myDataEditLayout == null) {
        break missingId;
      }

      id = R.id.my_data_edit_root_layout;
      // Found among the descendants, so this NestedScrollView can sit at any depth below the root.
      NestedScrollView myDataEditRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (myDataEditRootLayout == null) {
        break missingId;
      }

      id = R.id.progress_layout;
      FrameLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.progress_spinner;
      SpinProgressBar progressSpinner = ViewBindings.findChildViewById(rootView, id);
      if (progressSpinner == null) {
        break missingId;
      }

      id = R.id.reg_status;
      RegistrationStatusView regStatus = ViewBindings.findChildViewById(rootView, id);
      if (regStatus == null) {
        break missingId;
      }

      // The FrameLayout cast comes last, so a wrong root type surfaces only when all twenty ids
      // are present.
      return new FragmentDocumentUploadV2Binding((FrameLayout) rootView, btnPrimary, btnSecondary1,
          btnSecondary2, contentLayout, docHint, docName, docSelector, docSelectorLayout,
          docSelectorThumb, docUploadHint, docsUpload, docsUploadedHint, infoLayout, infoText,
          infoTitle, myDataEditLayout, myDataEditRootLayout, progressLayout, progressSpinner,
          regStatus);
    }
    // Converts the numeric id to its full resource name, e.g. one ending in id/reg_status when the
    // last lookup failed, so the message points at the layout entry to restore.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
