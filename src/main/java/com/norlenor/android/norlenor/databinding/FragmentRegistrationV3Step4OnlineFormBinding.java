/*
 * Gives typed, ready-found references to every view of the online registration form layout, so
 * callers reach inputs, labels and buttons without their own lookups. Either inflate overload
 * loads the layout and passes its root to bind. bind finds each required child by id in a fixed
 * order and throws a NullPointerException naming the first id it cannot find; otherwise it hands
 * every reference to the private constructor. The error block is an included layout, so it is held
 * as its own binding object rather than as a plain view.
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
import redesign.input.outline.noTitle.inn.INNNoTitleOutlineInput;
import redesign.input.outline.noTitle.snils.SNILSNoTitleOutlineInput;

/**
 * Meets the ViewBinding contract through getRoot alone; every other view is reached through the
 * public final fields.
 */
public final class FragmentRegistrationV3Step4OnlineFormBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the view it receives to LinearLayoutCompat, so a root
   * of any other type throws ClassCastException, and only after all id lookups have passed.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Each public field is final and set once by the constructor from a successful lookup, so it is
   * never null in a built instance.
   */
  @NonNull
  public final BPrimaryDefaultTextButton btnSendFormData;

  @NonNull
  public final ConstraintLayout clDocTypesContainer;

  @NonNull
  public final BEditText dateField;

  /**
   * Holds the nested binding for the included error layout, not the raw included view; reach the
   * included views through it.
   */
  @NonNull
  public final FragmentRegistrationErrorLayoutBinding errorBlock;

  @NonNull
  public final INNNoTitleOutlineInput etINN;

  @NonNull
  public final BEditText etLastName;

  @NonNull
  public final BEditText etName;

  @NonNull
  public final BEditText etNumber;

  @NonNull
  public final BEditText etPatronymic;

  @NonNull
  public final SNILSNoTitleOutlineInput etSNILS;

  @NonNull
  public final BEditText etSeries;

  @NonNull
  public final Guideline glPassport;

  @NonNull
  public final LinearLayoutCompat llSendFormDataAndTimerContainer;

  @NonNull
  public final NestedScrollView nsMainContent;

  @NonNull
  public final SpinProgressBar pbLoader;

  @NonNull
  public final TabLayout tabLayoutDocTypes;

  @NonNull
  public final TranslatableTextView tvBlockTimeout;

  @NonNull
  public final TranslatableTextView tvInnDescription;

  @NonNull
  public final TranslatableTextView tvPassportTitle;

  @NonNull
  public final TranslatableTextView tvSecondDocumentDescription;

  @NonNull
  public final TranslatableTextView tvSecondDocumentTitle;

  @NonNull
  public final TranslatableTextView tvSendDataDescription;

  @NonNull
  public final TranslatableTextView tvSnilsAndInnError;

  @NonNull
  public final TranslatableTextView tvTitle;

  /**
   * Private, so instances come only from bind after every argument has been found; it only stores
   * references and checks nothing itself.
   */
  private FragmentRegistrationV3Step4OnlineFormBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull BPrimaryDefaultTextButton btnSendFormData,
      @NonNull ConstraintLayout clDocTypesContainer, @NonNull BEditText dateField,
      @NonNull FragmentRegistrationErrorLayoutBinding errorBlock, @NonNull INNNoTitleOutlineInput etINN,
      @NonNull BEditText etLastName, @NonNull BEditText etName, @NonNull BEditText etNumber,
      @NonNull BEditText etPatronymic, @NonNull SNILSNoTitleOutlineInput etSNILS,
      @NonNull BEditText etSeries, @NonNull Guideline glPassport,
      @NonNull LinearLayoutCompat llSendFormDataAndTimerContainer,
      @NonNull NestedScrollView nsMainContent, @NonNull SpinProgressBar pbLoader,
      @NonNull TabLayout tabLayoutDocTypes, @NonNull TranslatableTextView tvBlockTimeout,
      @NonNull TranslatableTextView tvInnDescription, @NonNull TranslatableTextView tvPassportTitle,
      @NonNull TranslatableTextView tvSecondDocumentDescription,
      @NonNull TranslatableTextView tvSecondDocumentTitle,
      @NonNull TranslatableTextView tvSendDataDescription,
      @NonNull TranslatableTextView tvSnilsAndInnError, @NonNull TranslatableTextView tvTitle) {
    this.rootView = rootView;
    this.btnSendFormData = btnSendFormData;
    this.clDocTypesContainer = clDocTypesContainer;
    this.dateField = dateField;
    this.errorBlock = errorBlock;
    this.etINN = etINN;
    this.etLastName = etLastName;
    this.etName = etName;
    this.etNumber = etNumber;
    this.etPatronymic = etPatronymic;
    this.etSNILS = etSNILS;
    this.etSeries = etSeries;
    this.glPassport = glPassport;
    this.llSendFormDataAndTimerContainer = llSendFormDataAndTimerContainer;
    this.nsMainContent = nsMainContent;
    this.pbLoader = pbLoader;
    this.tabLayoutDocTypes = tabLayoutDocTypes;
    this.tvBlockTimeout = tvBlockTimeout;
    this.tvInnDescription = tvInnDescription;
    this.tvPassportTitle = tvPassportTitle;
    this.tvSecondDocumentDescription = tvSecondDocumentDescription;
    this.tvSecondDocumentTitle = tvSecondDocumentTitle;
    this.tvSendDataDescription = tvSendDataDescription;
    this.tvSnilsAndInnError = tvSnilsAndInnError;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the same root view bind received, already typed as LinearLayoutCompat, as the view to
   * attach or return as content.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so root layout attributes that need a parent to resolve them are
   * dropped.
   */
  @NonNull
  public static FragmentRegistrationV3Step4OnlineFormBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegistrationV3Step4OnlineFormBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true. The parent is passed only so it can
    // build the root's layout parameters, and attaching is done separately so this call returns
    // the layout root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_registration_v3_step4_online_form, parent, false);
    // attachToParent true requires a non-null parent; with null, addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegistrationV3Step4OnlineFormBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the id that
    // failed. The block ends in a return, so the code after it runs only on failure.
    missingId: {
      // Lookups run in this order and the first null wins: if both etName and tvTitle were absent,
      // the message would name etName only, so fixing one id can reveal the next.
      id = R.id.btnSendFormData;
      BPrimaryDefaultTextButton btnSendFormData = ViewBindings.findChildViewById(rootView, id);
      if (btnSendFormData == null) {
        break missingId;
      }

      id = R.id.clDocTypesContainer;
      ConstraintLayout clDocTypesContainer = ViewBindings.findChildViewById(rootView, id);
      if (clDocTypesContainer == null) {
        break missingId;
      }

      id = R.id.dateField;
      BEditText dateField = ViewBindings.findChildViewById(rootView, id);
      if (dateField == null) {
        break missingId;
      }

      id = R.id.errorBlock;
      View errorBlock = ViewBindings.findChildViewById(rootView, id);
      if (errorBlock == null) {
        break missingId;
      }
      // Wrapped in its own binding straight after the null check and before the remaining lookups;
      // the raw errorBlock view is not kept.
      FragmentRegistrationErrorLayoutBinding binding_errorBlock = FragmentRegistrationErrorLayoutBinding.bind(errorBlock);

      id = R.id.etINN;
      INNNoTitleOutlineInput etINN = ViewBindings.findChildViewById(rootView, id);
      if (etINN == null) {
        break missingId;
      }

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

      id = R.id.etSNILS;
      SNILSNoTitleOutlineInput etSNILS = ViewBindings.findChildViewById(rootView, id);
      if (etSNILS == null) {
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

      id = R.id.llSendFormDataAndTimerContainer;
      LinearLayoutCompat llSendFormDataAndTimerContainer = ViewBindings.findChildViewById(rootView, id);
      if (llSendFormDataAndTimerContainer == null) {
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

      id = R.id.tabLayoutDocTypes;
      TabLayout tabLayoutDocTypes = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutDocTypes == null) {
        break missingId;
      }

      id = R.id.tvBlockTimeout;
      TranslatableTextView tvBlockTimeout = ViewBindings.findChildViewById(rootView, id);
      if (tvBlockTimeout == null) {
        break missingId;
      }

      id = R.id.tvInnDescription;
      TranslatableTextView tvInnDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvInnDescription == null) {
        break missingId;
      }

      id = R.id.tvPassportTitle;
      TranslatableTextView tvPassportTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPassportTitle == null) {
        break missingId;
      }

      id = R.id.tvSecondDocumentDescription;
      TranslatableTextView tvSecondDocumentDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondDocumentDescription == null) {
        break missingId;
      }

      id = R.id.tvSecondDocumentTitle;
      TranslatableTextView tvSecondDocumentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondDocumentTitle == null) {
        break missingId;
      }

      id = R.id.tvSendDataDescription;
      TranslatableTextView tvSendDataDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvSendDataDescription == null) {
        break missingId;
      }

      id = R.id.tvSnilsAndInnError;
      TranslatableTextView tvSnilsAndInnError = ViewBindings.findChildViewById(rootView, id);
      if (tvSnilsAndInnError == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TranslatableTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when every lookup found a view.
      return new FragmentRegistrationV3Step4OnlineFormBinding((LinearLayoutCompat) rootView,
          btnSendFormData, clDocTypesContainer, dateField, binding_errorBlock, etINN, etLastName,
          etName, etNumber, etPatronymic, etSNILS, etSeries, glPassport,
          llSendFormDataAndTimerContainer, nsMainContent, pbLoader, tabLayoutDocTypes,
          tvBlockTimeout, tvInnDescription, tvPassportTitle, tvSecondDocumentDescription,
          tvSecondDocumentTitle, tvSendDataDescription, tvSnilsAndInnError, tvTitle);
    }
    // getResourceName turns the numeric id into its package:id/entry form, such as
    // package:id/btnSendFormData, which is appended to the message below.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers need no try block; the message carries the resource name
    // of the first missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
