/*
 * Binds layout R.layout.fragment_registration_v3_step_3_iapi to typed fields: three buttons, a
 * scrolling content block, a bare error block, four text views, a progress view and seven nested
 * bindings. Both inflate overloads end in bind. bind looks up each required child by id in
 * alphabetical order of the field names and stops at the first one that is absent. Six children
 * are wrapped in LayoutIdentificationMethodIapiBinding and one in
 * FragmentRegistrationErrorLayoutBinding. Each of these subtrees is found as a plain View and then
 * passed to that type's bind. The constructor is private and fed only from bind, so a returned
 * object never holds a null field.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlenor.android.norlenor.R;
import com.norlenor.android.norlenor.base.utils.translate.translatableView.TranslatableTextView;
import com.norlenor.android.norlenor.extention.customView.customSpinKitView.CustomSpinKitView;

import redesign.buttons.bDefaultTertiaryTextButton.BTertiaryDefaultTextButton;
import redesign.buttons.bPrimaryDefaultTextButton.BPrimaryDefaultTextButton;
import redesign.buttons.bSecondaryDefaultTextButton.BSecondaryDefaultTextButton;

public final class FragmentRegistrationV3Step3IapiBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot. bind casts whatever root it receives to ConstraintLayout, so
   * that must be the layout's top element.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BTertiaryDefaultTextButton btnOpenInstructionsDialog;

  @NonNull
  public final BPrimaryDefaultTextButton btnRefresh;

  @NonNull
  public final BSecondaryDefaultTextButton btnTechSupport;

  /**
   * Typed as a NestedScrollView even though its name starts like the ConstraintLayout fields.
   * Callers get scrolling-container methods on it.
   */
  @NonNull
  public final NestedScrollView clContentBlock;

  @NonNull
  public final ConstraintLayout clErrorBlock;

  /**
   * One of six fields of the same nested binding type. Each wraps the subtree found under its own
   * id, and code reaches that subtree's inner views only through this binding.
   */
  @NonNull
  public final LayoutIdentificationMethodIapiBinding docs;

  /**
   * Nested binding for a retry area. It is separate from clErrorBlock, which is kept as a bare
   * ConstraintLayout with its own two text fields.
   */
  @NonNull
  public final FragmentRegistrationErrorLayoutBinding errorRetryBlock;

  @NonNull
  public final LayoutIdentificationMethodIapiBinding olineForm;

  @NonNull
  public final LayoutIdentificationMethodIapiBinding pps;

  @NonNull
  public final CustomSpinKitView progressBar;

  @NonNull
  public final LayoutIdentificationMethodIapiBinding sberID;

  @NonNull
  public final LayoutIdentificationMethodIapiBinding tinkoff;

  @NonNull
  public final TranslatableTextView tvErrorBlockDescription;

  @NonNull
  public final TranslatableTextView tvErrorBlockTitle;

  @NonNull
  public final TranslatableTextView tvIdentificationInfo;

  @NonNull
  public final TranslatableTextView tvTitleInfo;

  @NonNull
  public final LayoutIdentificationMethodIapiBinding uslugi;

  /**
   * Called only from bind, once all seventeen lookups have succeeded and the seven nested bindings
   * are built.
   */
  private FragmentRegistrationV3Step3IapiBinding(@NonNull ConstraintLayout rootView,
      @NonNull BTertiaryDefaultTextButton btnOpenInstructionsDialog,
      @NonNull BPrimaryDefaultTextButton btnRefresh,
      @NonNull BSecondaryDefaultTextButton btnTechSupport,
      @NonNull NestedScrollView clContentBlock, @NonNull ConstraintLayout clErrorBlock,
      @NonNull LayoutIdentificationMethodIapiBinding docs,
      @NonNull FragmentRegistrationErrorLayoutBinding errorRetryBlock,
      @NonNull LayoutIdentificationMethodIapiBinding olineForm,
      @NonNull LayoutIdentificationMethodIapiBinding pps, @NonNull CustomSpinKitView progressBar,
      @NonNull LayoutIdentificationMethodIapiBinding sberID,
      @NonNull LayoutIdentificationMethodIapiBinding tinkoff,
      @NonNull TranslatableTextView tvErrorBlockDescription,
      @NonNull TranslatableTextView tvErrorBlockTitle,
      @NonNull TranslatableTextView tvIdentificationInfo,
      @NonNull TranslatableTextView tvTitleInfo, @NonNull LayoutIdentificationMethodIapiBinding uslugi) {
    this.rootView = rootView;
    this.btnOpenInstructionsDialog = btnOpenInstructionsDialog;
    this.btnRefresh = btnRefresh;
    this.btnTechSupport = btnTechSupport;
    this.clContentBlock = clContentBlock;
    this.clErrorBlock = clErrorBlock;
    this.docs = docs;
    this.errorRetryBlock = errorRetryBlock;
    this.olineForm = olineForm;
    this.pps = pps;
    this.progressBar = progressBar;
    this.sberID = sberID;
    this.tinkoff = tinkoff;
    this.tvErrorBlockDescription = tvErrorBlockDescription;
    this.tvErrorBlockTitle = tvErrorBlockTitle;
    this.tvIdentificationInfo = tvIdentificationInfo;
    this.tvTitleInfo = tvTitleInfo;
    this.uslugi = uslugi;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegistrationV3Step3IapiBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent layout params for the root and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegistrationV3Step3IapiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout's own root as the return value rather than parent, while
    // parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.fragment_registration_v3_step_3_iapi, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegistrationV3Step3IapiBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by resource name.
    int id;
    // A failed lookup jumps past the return to the throw below. For example, if the first five
    // lookups succeed and docs is absent, id is R.id.docs at the break and no nested binding has
    // been created yet.
    missingId: {
      id = R.id.btnOpenInstructionsDialog;
      BTertiaryDefaultTextButton btnOpenInstructionsDialog = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenInstructionsDialog == null) {
        break missingId;
      }

      id = R.id.btnRefresh;
      BPrimaryDefaultTextButton btnRefresh = ViewBindings.findChildViewById(rootView, id);
      if (btnRefresh == null) {
        break missingId;
      }

      id = R.id.btnTechSupport;
      BSecondaryDefaultTextButton btnTechSupport = ViewBindings.findChildViewById(rootView, id);
      if (btnTechSupport == null) {
        break missingId;
      }

      id = R.id.clContentBlock;
      NestedScrollView clContentBlock = ViewBindings.findChildViewById(rootView, id);
      if (clContentBlock == null) {
        break missingId;
      }

      id = R.id.clErrorBlock;
      ConstraintLayout clErrorBlock = ViewBindings.findChildViewById(rootView, id);
      if (clErrorBlock == null) {
        break missingId;
      }

      id = R.id.docs;
      // Nested layout roots are fetched as plain Views, because only their binding class knows the
      // types inside.
      View docs = ViewBindings.findChildViewById(rootView, id);
      if (docs == null) {
        break missingId;
      }
      // Bound at once, before the next lookup. If a later child is missing, this binding is
      // discarded, since the constructor is never reached.
      LayoutIdentificationMethodIapiBinding binding_docs = LayoutIdentificationMethodIapiBinding.bind(docs);

      id = R.id.errorRetryBlock;
      View errorRetryBlock = ViewBindings.findChildViewById(rootView, id);
      if (errorRetryBlock == null) {
        break missingId;
      }
      FragmentRegistrationErrorLayoutBinding binding_errorRetryBlock = FragmentRegistrationErrorLayoutBinding.bind(errorRetryBlock);

      id = R.id.olineForm;
      View olineForm = ViewBindings.findChildViewById(rootView, id);
      if (olineForm == null) {
        break missingId;
      }
      LayoutIdentificationMethodIapiBinding binding_olineForm = LayoutIdentificationMethodIapiBinding.bind(olineForm);

      id = R.id.pps;
      View pps = ViewBindings.findChildViewById(rootView, id);
      if (pps == null) {
        break missingId;
      }
      LayoutIdentificationMethodIapiBinding binding_pps = LayoutIdentificationMethodIapiBinding.bind(pps);

      // Lookup order decides which id is reported when several children are missing. For example,
      // with both progressBar and sberID absent, the message names progressBar.
      id = R.id.progressBar;
      CustomSpinKitView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.sberID;
      View sberID = ViewBindings.findChildViewById(rootView, id);
      if (sberID == null) {
        break missingId;
      }
      LayoutIdentificationMethodIapiBinding binding_sberID = LayoutIdentificationMethodIapiBinding.bind(sberID);

      id = R.id.tinkoff;
      View tinkoff = ViewBindings.findChildViewById(rootView, id);
      if (tinkoff == null) {
        break missingId;
      }
      LayoutIdentificationMethodIapiBinding binding_tinkoff = LayoutIdentificationMethodIapiBinding.bind(tinkoff);

      id = R.id.tvErrorBlockDescription;
      TranslatableTextView tvErrorBlockDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorBlockDescription == null) {
        break missingId;
      }

      id = R.id.tvErrorBlockTitle;
      TranslatableTextView tvErrorBlockTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorBlockTitle == null) {
        break missingId;
      }

      id = R.id.tvIdentificationInfo;
      TranslatableTextView tvIdentificationInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvIdentificationInfo == null) {
        break missingId;
      }

      id = R.id.tvTitleInfo;
      TranslatableTextView tvTitleInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleInfo == null) {
        break missingId;
      }

      id = R.id.uslugi;
      View uslugi = ViewBindings.findChildViewById(rootView, id);
      if (uslugi == null) {
        break missingId;
      }
      LayoutIdentificationMethodIapiBinding binding_uslugi = LayoutIdentificationMethodIapiBinding.bind(uslugi);

      // The cast runs after every child is found. A root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new FragmentRegistrationV3Step3IapiBinding((ConstraintLayout) rootView,
          btnOpenInstructionsDialog, btnRefresh, btnTechSupport, clContentBlock, clErrorBlock,
          binding_docs, binding_errorRetryBlock, binding_olineForm, binding_pps, progressBar,
          binding_sberID, binding_tinkoff, tvErrorBlockDescription, tvErrorBlockTitle,
          tvIdentificationInfo, tvTitleInfo, binding_uslugi);
    }
    // Reached only through a break. getResourceName turns the stored id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
