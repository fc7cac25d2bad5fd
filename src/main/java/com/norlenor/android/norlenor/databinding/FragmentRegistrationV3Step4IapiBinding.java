/*
 * Gives typed access to the views of a registration-step layout with an INN input, a SNILS input,
 * buttons, loaders, limit and error texts, and four included document items. Either inflate
 * overload inflates the layout and passes the root to bind; bind can also be called on a root the
 * caller already inflated. bind finds each required child by id and wraps the error block and each
 * document item in a nested binding. It then hands everything to the private constructor, so each
 * public field is non-null once an instance exists. If any view is absent, construction stops and
 * an exception names the first absent id.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavan.mylibrary.customView.buttons.redesign.progressBar.SpinProgressBar;
import com.norlenor.android.norlenor.R;
import com.norlenor.android.norlenor.base.utils.translate.translatableView.TranslatableTextView;

import redesign.buttons.bDefaultTertiaryTextButton.BTertiaryDefaultTextButton;
import redesign.buttons.bPrimaryDefaultTextButton.BPrimaryDefaultTextButton;
import redesign.buttons.bSecondaryDefaultTextButton.BSecondaryDefaultTextButton;
import redesign.input.outline.noTitle.inn.INNNoTitleOutlineInput;
import redesign.input.outline.noTitle.snils.SNILSNoTitleOutlineInput;

/**
 * Fields are final and fixed at bind time. The object holds references to existing views and does
 * not follow later changes to the hierarchy.
 */
public final class FragmentRegistrationV3Step4IapiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so callers can change only generic View properties on it without a cast.
   */
  @NonNull
  public final View blockingLoadingView;

  @NonNull
  public final BTertiaryDefaultTextButton btnGetInn;

  @NonNull
  public final BSecondaryDefaultTextButton btnNavigateBack;

  @NonNull
  public final BPrimaryDefaultTextButton btnSendDocs;

  @NonNull
  public final BPrimaryDefaultTextButton btnTechSupport;

  @NonNull
  public final ConstraintLayout docsContainer;

  /**
   * Nested binding over an included layout, built from the view found under this id.
   */
  @NonNull
  public final FragmentRegistrationErrorLayoutBinding errorBlock;

  @NonNull
  public final INNNoTitleOutlineInput innInput;

  @NonNull
  public final NestedScrollView nsMainContent;

  /**
   * passportMain, passportRegistration, passportSelfie and snilsDocument share this one binding
   * class. Each wraps a separate included view, so their child fields refer to different view
   * instances.
   */
  @NonNull
  public final IdentificationDocumentItemBinding passportMain;

  @NonNull
  public final IdentificationDocumentItemBinding passportRegistration;

  @NonNull
  public final IdentificationDocumentItemBinding passportSelfie;

  @NonNull
  public final SpinProgressBar progressBar;

  @NonNull
  public final LinearLayoutCompat snilsContainer;

  @NonNull
  public final IdentificationDocumentItemBinding snilsDocument;

  @NonNull
  public final SNILSNoTitleOutlineInput snilsInput;

  @NonNull
  public final TranslatableTextView tvCommonErrorMessage;

  @NonNull
  public final TranslatableTextView tvLimitDescription;

  @NonNull
  public final TranslatableTextView tvTitleInfo;

  @NonNull
  public final LinearLayoutCompat uploadLimitError;

  /**
   * Private, so bind is the only caller, and every argument has already passed a null check there.
   */
  private FragmentRegistrationV3Step4IapiBinding(@NonNull ConstraintLayout rootView,
      @NonNull View blockingLoadingView, @NonNull BTertiaryDefaultTextButton btnGetInn,
      @NonNull BSecondaryDefaultTextButton btnNavigateBack,
      @NonNull BPrimaryDefaultTextButton btnSendDocs,
      @NonNull BPrimaryDefaultTextButton btnTechSupport, @NonNull ConstraintLayout docsContainer,
      @NonNull FragmentRegistrationErrorLayoutBinding errorBlock,
      @NonNull INNNoTitleOutlineInput innInput, @NonNull NestedScrollView nsMainContent,
      @NonNull IdentificationDocumentItemBinding passportMain,
      @NonNull IdentificationDocumentItemBinding passportRegistration,
      @NonNull IdentificationDocumentItemBinding passportSelfie,
      @NonNull SpinProgressBar progressBar, @NonNull LinearLayoutCompat snilsContainer,
      @NonNull IdentificationDocumentItemBinding snilsDocument,
      @NonNull SNILSNoTitleOutlineInput snilsInput,
      @NonNull TranslatableTextView tvCommonErrorMessage,
      @NonNull TranslatableTextView tvLimitDescription, @NonNull TranslatableTextView tvTitleInfo,
      @NonNull LinearLayoutCompat uploadLimitError) {
    this.rootView = rootView;
    this.blockingLoadingView = blockingLoadingView;
    this.btnGetInn = btnGetInn;
    this.btnNavigateBack = btnNavigateBack;
    this.btnSendDocs = btnSendDocs;
    this.btnTechSupport = btnTechSupport;
    this.docsContainer = docsContainer;
    this.errorBlock = errorBlock;
    this.innInput = innInput;
    this.nsMainContent = nsMainContent;
    this.passportMain = passportMain;
    this.passportRegistration = passportRegistration;
    this.passportSelfie = passportSelfie;
    this.progressBar = progressBar;
    this.snilsContainer = snilsContainer;
    this.snilsDocument = snilsDocument;
    this.snilsInput = snilsInput;
    this.tvCommonErrorMessage = tvCommonErrorMessage;
    this.tvLimitDescription = tvLimitDescription;
    this.tvTitleInfo = tvTitleInfo;
    this.uploadLimitError = uploadLimitError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegistrationV3Step4IapiBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegistrationV3Step4IapiBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build layout params of its type, with
    // attachToRoot false. When attachToParent is true the explicit addView attaches the root,
    // which then fails with NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.fragment_registration_v3_step_4_iapi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is already attached at this point, so if bind throws, it stays in parent.
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, or the final cast throws ClassCastException. Lookups run
   * in a fixed order, so only the first absent view is reported. For example, if both innInput and
   * uploadLimitError are absent, the exception names innInput.
   */
  @NonNull
  public static FragmentRegistrationV3Step4IapiBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is then reported in the exception.
    int id;
    missingId: {
      id = R.id.blockingLoadingView;
      View blockingLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (blockingLoadingView == null) {
        break missingId;
      }

      id = R.id.btnGetInn;
      BTertiaryDefaultTextButton btnGetInn = ViewBindings.findChildViewById(rootView, id);
      if (btnGetInn == null) {
        break missingId;
      }

      id = R.id.btnNavigateBack;
      BSecondaryDefaultTextButton btnNavigateBack = ViewBindings.findChildViewById(rootView, id);
      if (btnNavigateBack == null) {
        break missingId;
      }

      id = R.id.btnSendDocs;
      BPrimaryDefaultTextButton btnSendDocs = ViewBindings.findChildViewById(rootView, id);
      if (btnSendDocs == null) {
        break missingId;
      }

      id = R.id.btnTechSupport;
      BPrimaryDefaultTextButton btnTechSupport = ViewBindings.findChildViewById(rootView, id);
      if (btnTechSupport == null) {
        break missingId;
      }

      id = R.id.docsContainer;
      ConstraintLayout docsContainer = ViewBindings.findChildViewById(rootView, id);
      if (docsContainer == null) {
        break missingId;
      }

      id = R.id.errorBlock;
      View errorBlock = ViewBindings.findChildViewById(rootView, id);
      if (errorBlock == null) {
        break missingId;
      }
      // Each nested bind runs right after its container is found, before the later lookups are
      // checked. So errorBlock is already bound even if, say, innInput is absent further down.
      FragmentRegistrationErrorLayoutBinding binding_errorBlock = FragmentRegistrationErrorLayoutBinding.bind(errorBlock);

      id = R.id.innInput;
      INNNoTitleOutlineInput innInput = ViewBindings.findChildViewById(rootView, id);
      if (innInput == null) {
        break missingId;
      }

      id = R.id.nsMainContent;
      NestedScrollView nsMainContent = ViewBindings.findChildViewById(rootView, id);
      if (nsMainContent == null) {
        break missingId;
      }

      id = R.id.passportMain;
      View passportMain = ViewBindings.findChildViewById(rootView, id);
      if (passportMain == null) {
        break missingId;
      }
      // The four document items go through the same IdentificationDocumentItemBinding.bind, each
      // on its own container view found by a different id.
      IdentificationDocumentItemBinding binding_passportMain = IdentificationDocumentItemBinding.bind(passportMain);

      id = R.id.passportRegistration;
      View passportRegistration = ViewBindings.findChildViewById(rootView, id);
      if (passportRegistration == null) {
        break missingId;
      }
      IdentificationDocumentItemBinding binding_passportRegistration = IdentificationDocumentItemBinding.bind(passportRegistration);

      id = R.id.passportSelfie;
      View passportSelfie = ViewBindings.findChildViewById(rootView, id);
      if (passportSelfie == null) {
        break missingId;
      }
      IdentificationDocumentItemBinding binding_passportSelfie = IdentificationDocumentItemBinding.bind(passportSelfie);

      id = R.id.progressBar;
      SpinProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.snilsContainer;
      LinearLayoutCompat snilsContainer = ViewBindings.findChildViewById(rootView, id);
      if (snilsContainer == null) {
        break missingId;
      }

      id = R.id.snilsDocument;
      // Like the passport items, snilsDocument is found as a plain View first, because the typed
      // access comes from its nested binding.
      View snilsDocument = ViewBindings.findChildViewById(rootView, id);
      if (snilsDocument == null) {
        break missingId;
      }
      IdentificationDocumentItemBinding binding_snilsDocument = IdentificationDocumentItemBinding.bind(snilsDocument);

      id = R.id.snilsInput;
      SNILSNoTitleOutlineInput snilsInput = ViewBindings.findChildViewById(rootView, id);
      if (snilsInput == null) {
        break missingId;
      }

      id = R.id.tvCommonErrorMessage;
      TranslatableTextView tvCommonErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonErrorMessage == null) {
        break missingId;
      }

      id = R.id.tvLimitDescription;
      TranslatableTextView tvLimitDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitDescription == null) {
        break missingId;
      }

      id = R.id.tvTitleInfo;
      TranslatableTextView tvTitleInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleInfo == null) {
        break missingId;
      }

      id = R.id.uploadLimitError;
      LinearLayoutCompat uploadLimitError = ViewBindings.findChildViewById(rootView, id);
      if (uploadLimitError == null) {
        break missingId;
      }

      // This is reached only after every lookup succeeded. The nested bindings are passed in place
      // of their raw container views, so callers never see those containers directly.
      return new FragmentRegistrationV3Step4IapiBinding((ConstraintLayout) rootView,
          blockingLoadingView, btnGetInn, btnNavigateBack, btnSendDocs, btnTechSupport,
          docsContainer, binding_errorBlock, innInput, nsMainContent, binding_passportMain,
          binding_passportRegistration, binding_passportSelfie, progressBar, snilsContainer,
          binding_snilsDocument, snilsInput, tvCommonErrorMessage, tvLimitDescription, tvTitleInfo,
          uploadLimitError);
    }
    // getResourceName yields the package:id/entry form, so the message names the absent view by
    // its layout id rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
