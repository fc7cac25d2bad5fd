/*
 * Gives typed access to the views of one registration-step layout: a SNILS input, a tab strip,
 * five text fields, a send button, a loader and an included error block. Callers get an instance
 * from either inflate overload, which inflates the layout and passes the root to bind, or by
 * calling bind on a root they already inflated. bind finds each required child by id and wraps the
 * error block in its own binding class. It then passes everything to the private constructor, so
 * each public field is non-null once an instance exists. If any view is absent, no instance is
 * built and an exception names the first absent id.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavan.mylibrary.customView.buttons.redesign.progressBar.SpinProgressBar;
import com.tortavan.mylibrary.customView.edittext.redesign.BEditText;
import com.norlenor.android.norlenor.R;
import com.norlenor.android.norlenor.base.utils.translate.translatableView.TranslatableTextView;
import com.google.android.material.tabs.TabLayout;

import redesign.buttons.bPrimaryDefaultTextButton.BPrimaryDefaultTextButton;
import redesign.input.outline.noTitle.snils.SNILSNoTitleOutlineInput;

/**
 * All fields are final and set once, so the binding keeps pointing at the view instances found
 * during bind and never re-queries the tree.
 */
public final class FragmentRegistrationV3Step3IapiSnilsBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot, which returns it as ConstraintLayout rather than the
   * plain View that ViewBinding declares.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BPrimaryDefaultTextButton btnSendFormData;

  @NonNull
  public final LinearLayoutCompat contentLayout;

  /**
   * Held as a nested binding over an included layout, so callers reach the error block's own
   * children through this object instead of looking them up again.
   */
  @NonNull
  public final FragmentRegistrationErrorLayoutBinding errorBlock;

  @NonNull
  public final BEditText etLastName;

  @NonNull
  public final BEditText etName;

  @NonNull
  public final BEditText etNumber;

  @NonNull
  public final BEditText etPatronymic;

  @NonNull
  public final BEditText etSeries;

  @NonNull
  public final Guideline glPassport;

  @NonNull
  public final ConstraintLayout llPassportContent;

  @NonNull
  public final LinearLayoutCompat llSnilsContent;

  @NonNull
  public final NestedScrollView nsMainContent;

  @NonNull
  public final SpinProgressBar pbLoader;

  @NonNull
  public final SNILSNoTitleOutlineInput snilsInput;

  @NonNull
  public final TabLayout tabLayoutContentTypes;

  @NonNull
  public final TranslatableTextView tvSNILSTitle;

  @NonNull
  public final TranslatableTextView tvTimeout;

  /**
   * Private, so bind is the only caller, and every argument has already passed a null check there.
   */
  private FragmentRegistrationV3Step3IapiSnilsBinding(@NonNull ConstraintLayout rootView,
      @NonNull BPrimaryDefaultTextButton btnSendFormData,
      @NonNull LinearLayoutCompat contentLayout,
      @NonNull FragmentRegistrationErrorLayoutBinding errorBlock, @NonNull BEditText etLastName,
      @NonNull BEditText etName, @NonNull BEditText etNumber, @NonNull BEditText etPatronymic,
      @NonNull BEditText etSeries, @NonNull Guideline glPassport,
      @NonNull ConstraintLayout llPassportContent, @NonNull LinearLayoutCompat llSnilsContent,
      @NonNull NestedScrollView nsMainContent, @NonNull SpinProgressBar pbLoader,
      @NonNull SNILSNoTitleOutlineInput snilsInput, @NonNull TabLayout tabLayoutContentTypes,
      @NonNull TranslatableTextView tvSNILSTitle, @NonNull TranslatableTextView tvTimeout) {
    this.rootView = rootView;
    this.btnSendFormData = btnSendFormData;
    this.contentLayout = contentLayout;
    this.errorBlock = errorBlock;
    this.etLastName = etLastName;
    this.etName = etName;
    this.etNumber = etNumber;
    this.etPatronymic = etPatronymic;
    this.etSeries = etSeries;
    this.glPassport = glPassport;
    this.llPassportContent = llPassportContent;
    this.llSnilsContent = llSnilsContent;
    this.nsMainContent = nsMainContent;
    this.pbLoader = pbLoader;
    this.snilsInput = snilsInput;
    this.tabLayoutContentTypes = tabLayoutContentTypes;
    this.tvSNILSTitle = tvSNILSTitle;
    this.tvTimeout = tvTimeout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegistrationV3Step3IapiSnilsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is returned
    // detached; the caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegistrationV3Step3IapiSnilsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent lets the inflater build layout params of the parent's type, while
    // attachToRoot false stops the inflater from adding the view. The explicit addView below does
    // the adding. If attachToParent is true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_registration_v3_step_3_iapi_snils, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if bind throws, the root stays attached to parent.
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, or the cast at the end throws ClassCastException. Lookups
   * run in a fixed order, so only the first absent view is reported. For example, if etName and
   * tvTimeout are both absent, id still holds R.id.etName when the block is left.
   */
  @NonNull
  public static FragmentRegistrationV3Step3IapiSnilsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is then reported in the exception.
    int id;
    missingId: {
      id = R.id.btnSendFormData;
      BPrimaryDefaultTextButton btnSendFormData = ViewBindings.findChildViewById(rootView, id);
      if (btnSendFormData == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayoutCompat contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.errorBlock;
      // Looked up as a plain View because it is only a container for the nested binding built just
      // below.
      View errorBlock = ViewBindings.findChildViewById(rootView, id);
      if (errorBlock == null) {
        break missingId;
      }
      // The nested bind runs immediately, before the later lookups, so it has already run even if
      // a view further down turns out to be absent.
      FragmentRegistrationErrorLayoutBinding binding_errorBlock = FragmentRegistrationErrorLayoutBinding.bind(errorBlock);

      id = R.id.etLastName;
      BEditText etLastName = ViewBindings.findChildViewById(rootView, id);
      if (etLastName == null) {
        break missingId;
      }

      id = R.id.etName;
      BEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etNumber;
      BEditText etNumber = ViewBindings.findChildViewById(rootView, id);
      if (etNumber == null) {
        break missingId;
      }

      id = R.id.etPatronymic;
      BEditText etPatronymic = ViewBindings.findChildViewById(rootView, id);
      if (etPatronymic == null) {
        break missingId;
      }

      id = R.id.etSeries;
      BEditText etSeries = ViewBindings.findChildViewById(rootView, id);
      if (etSeries == null) {
        break missingId;
      }

      id = R.id.glPassport;
      Guideline glPassport = ViewBindings.findChildViewById(rootView, id);
      if (glPassport == null) {
        break missingId;
      }

      id = R.id.llPassportContent;
      ConstraintLayout llPassportContent = ViewBindings.findChildViewById(rootView, id);
      if (llPassportContent == null) {
        break missingId;
      }

      id = R.id.llSnilsContent;
      LinearLayoutCompat llSnilsContent = ViewBindings.findChildViewById(rootView, id);
      if (llSnilsContent == null) {
        break missingId;
      }

      id = R.id.nsMainContent;
      NestedScrollView nsMainContent = ViewBindings.findChildViewById(rootView, id);
      if (nsMainContent == null) {
        break missingId;
      }

      id = R.id.pbLoader;
      SpinProgressBar pbLoader = ViewBindings.findChildViewById(rootView, id);
      if (pbLoader == null) {
        break missingId;
      }

      id = R.id.snilsInput;
      SNILSNoTitleOutlineInput snilsInput = ViewBindings.findChildViewById(rootView, id);
      if (snilsInput == null) {
        break missingId;
      }

      id = R.id.tabLayoutContentTypes;
      TabLayout tabLayoutContentTypes = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutContentTypes == null) {
        break missingId;
      }

      id = R.id.tvSNILSTitle;
      TranslatableTextView tvSNILSTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSNILSTitle == null) {
        break missingId;
      }

      id = R.id.tvTimeout;
      TranslatableTextView tvTimeout = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeout == null) {
        break missingId;
      }

      // This is reached only when every lookup above returned non-null, which is what makes the
      // @NonNull annotations on the fields hold.
      return new FragmentRegistrationV3Step3IapiSnilsBinding((ConstraintLayout) rootView,
          btnSendFormData, contentLayout, binding_errorBlock, etLastName, etName, etNumber,
          etPatronymic, etSeries, glPassport, llPassportContent, llSnilsContent, nsMainContent,
          pbLoader, snilsInput, tabLayoutContentTypes, tvSNILSTitle, tvTimeout);
    }
    // getResourceName gives the full name in the form package:id/entry, so the message shows the
    // layout id, such as the etName entry, rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
