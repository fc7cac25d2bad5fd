/*
 * Holds typed references to the views of the fragment_ident_selection layout, so callers use
 * fields instead of repeated id lookups. Either inflate overload inflates the layout and hands the
 * root to bind. bind looks up each required child id in a fixed order and then passes all of them
 * to the private constructor. If any id is absent, bind stops at the first missing one and throws
 * with that id's resource name, so every binding it returns has all fields set. Instances hold
 * nothing beyond these final references, and bind is the only code that creates them.
 */
package com.tortavan.modules.features.kyc.ui.identification.selection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavan.modules.features.kyc.ui.identification.selection.R;
import com.google.android.material.tabs.TabLayout;

import redesign.buttons.bDefaultTertiaryTextButton.BTertiaryDefaultTextButton;
import redesign.buttons.bPrimaryDefaultTextButton.BPrimaryDefaultTextButton;
import redesign.buttons.bSecondaryDefaultTextButton.BSecondaryDefaultTextButton;
import redesign.progressBar.SpinProgressBar;

public final class FragmentIdentSelectionBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind casts the root to ConstraintLayout, so
   * a root of any other type never produces a binding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BTertiaryDefaultTextButton additionalDocsBtn;

  @NonNull
  public final FrameLayout additionalDocsBtnLayout;

  @NonNull
  public final NestedScrollView additionalDocsLayout;

  @NonNull
  public final AppCompatTextView additionalDocsTimeout;

  @NonNull
  public final AppCompatTextView adocsTitle;

  @NonNull
  public final AppCompatTextView betLimit;

  @NonNull
  public final AppCompatTextView betLimitLabel;

  @NonNull
  public final BPrimaryDefaultTextButton btnPrimary;

  /**
   * The two secondary buttons share a type and differ only in the ids btn_secondary_1 and
   * btn_secondary_2 that bind resolves, so a layout that swaps those ids swaps these fields.
   */
  @NonNull
  public final BSecondaryDefaultTextButton btnSecondary1;

  @NonNull
  public final BSecondaryDefaultTextButton btnSecondary2;

  @NonNull
  public final AppCompatTextView cashoutLimit;

  @NonNull
  public final AppCompatTextView cashoutLimitLabel;

  @NonNull
  public final AppCompatTextView cashoutLimitTime;

  @NonNull
  public final LinearLayout citizenshipLayout;

  @NonNull
  public final SwitchCompat citizenshipSwitcher;

  @NonNull
  public final NestedScrollView contentLayout;

  @NonNull
  public final AppCompatTextView docsHint;

  @NonNull
  public final AppCompatTextView globalTimeoutError;

  @NonNull
  public final TabLayout identLevelTabs;

  @NonNull
  public final RecyclerView identMethodsList;

  /**
   * bind does not look this up by id: it assigns the root view itself, so this field and getRoot
   * return the same object.
   */
  @NonNull
  public final ConstraintLayout identSelectionFragment;

  @NonNull
  public final AppCompatTextView identStatusDescription;

  @NonNull
  public final AppCompatTextView identStatusLabel;

  @NonNull
  public final LinearLayoutCompat identStatusLayout;

  @NonNull
  public final AppCompatTextView identStatusValue;

  @NonNull
  public final LinearLayoutCompat infoLayout;

  @NonNull
  public final AppCompatTextView infoText;

  @NonNull
  public final AppCompatTextView infoTitle;

  @NonNull
  public final AppCompatTextView limitsLabel;

  @NonNull
  public final LinearLayoutCompat limitsLayout;

  @NonNull
  public final FrameLayout limitsSeparator;

  /**
   * A nested ConstraintLayout found by id, unlike identSelectionFragment, which is the outer root.
   */
  @NonNull
  public final ConstraintLayout limitsTable;

  @NonNull
  public final AppCompatTextView mandatoryDocsLabel;

  @NonNull
  public final RecyclerView mandatoryDocsList;

  @NonNull
  public final FrameLayout progressLayout;

  @NonNull
  public final SpinProgressBar progressSpinner;

  @NonNull
  public final AppCompatTextView supplementaryDocsLabel;

  @NonNull
  public final RecyclerView supplementaryDocsList;

  @NonNull
  public final BSecondaryDefaultTextButton supportBtn;

  /**
   * Private, so an instance exists only after bind has found every argument. Arguments map one to
   * one onto the fields, in declaration order.
   */
  private FragmentIdentSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull BTertiaryDefaultTextButton additionalDocsBtn,
      @NonNull FrameLayout additionalDocsBtnLayout,
      @NonNull NestedScrollView additionalDocsLayout,
      @NonNull AppCompatTextView additionalDocsTimeout, @NonNull AppCompatTextView adocsTitle,
      @NonNull AppCompatTextView betLimit, @NonNull AppCompatTextView betLimitLabel,
      @NonNull BPrimaryDefaultTextButton btnPrimary,
      @NonNull BSecondaryDefaultTextButton btnSecondary1,
      @NonNull BSecondaryDefaultTextButton btnSecondary2, @NonNull AppCompatTextView cashoutLimit,
      @NonNull AppCompatTextView cashoutLimitLabel, @NonNull AppCompatTextView cashoutLimitTime,
      @NonNull LinearLayout citizenshipLayout, @NonNull SwitchCompat citizenshipSwitcher,
      @NonNull NestedScrollView contentLayout, @NonNull AppCompatTextView docsHint,
      @NonNull AppCompatTextView globalTimeoutError, @NonNull TabLayout identLevelTabs,
      @NonNull RecyclerView identMethodsList,
      @NonNull ConstraintLayout identSelectionFragment,
      @NonNull AppCompatTextView identStatusDescription,
      @NonNull AppCompatTextView identStatusLabel,
      @NonNull LinearLayoutCompat identStatusLayout,
      @NonNull AppCompatTextView identStatusValue, @NonNull LinearLayoutCompat infoLayout,
      @NonNull AppCompatTextView infoText, @NonNull AppCompatTextView infoTitle,
      @NonNull AppCompatTextView limitsLabel, @NonNull LinearLayoutCompat limitsLayout,
      @NonNull FrameLayout limitsSeparator, @NonNull ConstraintLayout limitsTable,
      @NonNull AppCompatTextView mandatoryDocsLabel, @NonNull RecyclerView mandatoryDocsList,
      @NonNull FrameLayout progressLayout, @NonNull SpinProgressBar progressSpinner,
      @NonNull AppCompatTextView supplementaryDocsLabel,
      @NonNull RecyclerView supplementaryDocsList,
      @NonNull BSecondaryDefaultTextButton supportBtn) {
    // Each assignment stores a reference only; no view is configured here, so all view setup is
    // left to the code that holds the binding.
    this.rootView = rootView;
    this.additionalDocsBtn = additionalDocsBtn;
    this.additionalDocsBtnLayout = additionalDocsBtnLayout;
    this.additionalDocsLayout = additionalDocsLayout;
    this.additionalDocsTimeout = additionalDocsTimeout;
    this.adocsTitle = adocsTitle;
    this.betLimit = betLimit;
    this.betLimitLabel = betLimitLabel;
    this.btnPrimary = btnPrimary;
    this.btnSecondary1 = btnSecondary1;
    this.btnSecondary2 = btnSecondary2;
    this.cashoutLimit = cashoutLimit;
    this.cashoutLimitLabel = cashoutLimitLabel;
    this.cashoutLimitTime = cashoutLimitTime;
    this.citizenshipLayout = citizenshipLayout;
    this.citizenshipSwitcher = citizenshipSwitcher;
    this.contentLayout = contentLayout;
    this.docsHint = docsHint;
    this.globalTimeoutError = globalTimeoutError;
    this.identLevelTabs = identLevelTabs;
    this.identMethodsList = identMethodsList;
    this.identSelectionFragment = identSelectionFragment;
    this.identStatusDescription = identStatusDescription;
    this.identStatusLabel = identStatusLabel;
    this.identStatusLayout = identStatusLayout;
    this.identStatusValue = identStatusValue;
    this.infoLayout = infoLayout;
    this.infoText = infoText;
    this.infoTitle = infoTitle;
    this.limitsLabel = limitsLabel;
    this.limitsLayout = limitsLayout;
    this.limitsSeparator = limitsSeparator;
    this.limitsTable = limitsTable;
    this.mandatoryDocsLabel = mandatoryDocsLabel;
    this.mandatoryDocsList = mandatoryDocsList;
    this.progressLayout = progressLayout;
    this.progressSpinner = progressSpinner;
    this.supplementaryDocsLabel = supplementaryDocsLabel;
    this.supplementaryDocsList = supplementaryDocsList;
    this.supportBtn = supportBtn;
  }

  /**
   * Java's covariant return lets this return the narrower ConstraintLayout type, so callers need
   * no cast to reach ConstraintLayout methods.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root receives no LayoutParams from a parent and
   * the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static FragmentIdentSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIdentSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to LayoutInflater, so a non-null parent only supplies LayoutParams for
    // the root. Passing true would make inflate return the parent instead of the layout root, and
    // bind would then search the wrong view.
    View root = inflater.inflate(R.layout.fragment_ident_selection, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, otherwise addView is
    // called on null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if an id is missing the exception is thrown while the root is
    // already inside the parent.
    return bind(root);
  }

  /**
   * Works on a root inflated by other means as well as on one from inflate. The null annotation on
   * rootView is not checked here, unlike in the single-view binding.
   */
  @NonNull
  public static FragmentIdentSelectionBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // failed, which the error message then names.
    int id;
    // Any null lookup breaks out of this block, and the block ends with a return, so the code
    // after it runs only on failure. Lookups follow a fixed order, so only the first missing id is
    // reported: if both docs_hint and support_btn were absent, id would equal R.id.docs_hint at
    // the break and the message would name docs_hint alone.
    missingId: {
      id = R.id.additional_docs_btn;
      // findChildViewById searches the root's descendants, not the root itself. The generic result
      // is cast to the declared class by this assignment, so a view of a different class under
      // this id throws ClassCastException here rather than reporting a missing id.
      BTertiaryDefaultTextButton additionalDocsBtn = ViewBindings.findChildViewById(rootView, id);
      if (additionalDocsBtn == null) {
        break missingId;
      }

      id = R.id.additional_docs_btn_layout;
      FrameLayout additionalDocsBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (additionalDocsBtnLayout == null) {
        break missingId;
      }

      id = R.id.additional_docs_layout;
      NestedScrollView additionalDocsLayout = ViewBindings.findChildViewById(rootView, id);
      if (additionalDocsLayout == null) {
        break missingId;
      }

      id = R.id.additional_docs_timeout;
      AppCompatTextView additionalDocsTimeout = ViewBindings.findChildViewById(rootView, id);
      if (additionalDocsTimeout == null) {
        break missingId;
      }

      id = R.id.adocs_title;
      AppCompatTextView adocsTitle = ViewBindings.findChildViewById(rootView, id);
      if (adocsTitle == null) {
        break missingId;
      }

      id = R.id.bet_limit;
      AppCompatTextView betLimit = ViewBindings.findChildViewById(rootView, id);
      if (betLimit == null) {
        break missingId;
      }

      id = R.id.bet_limit_label;
      AppCompatTextView betLimitLabel = ViewBindings.findChildViewById(rootView, id);
      if (betLimitLabel == null) {
        break missingId;
      }

      id = R.id.btn_primary;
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

      id = R.id.cashout_limit;
      AppCompatTextView cashoutLimit = ViewBindings.findChildViewById(rootView, id);
      if (cashoutLimit == null) {
        break missingId;
      }

      id = R.id.cashout_limit_label;
      AppCompatTextView cashoutLimitLabel = ViewBindings.findChildViewById(rootView, id);
      if (cashoutLimitLabel == null) {
        break missingId;
      }

      id = R.id.cashout_limit_time;
      AppCompatTextView cashoutLimitTime = ViewBindings.findChildViewById(rootView, id);
      if (cashoutLimitTime == null) {
        break missingId;
      }

      id = R.id.citizenship_layout;
      LinearLayout citizenshipLayout = ViewBindings.findChildViewById(rootView, id);
      if (citizenshipLayout == null) {
        break missingId;
      }

      id = R.id.citizenship_switcher;
      SwitchCompat citizenshipSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (citizenshipSwitcher == null) {
        break missingId;
      }

      id = R.id.content_layout;
      NestedScrollView contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.docs_hint;
      AppCompatTextView docsHint = ViewBindings.findChildViewById(rootView, id);
      if (docsHint == null) {
        break missingId;
      }

      id = R.id.global_timeout_error;
      AppCompatTextView globalTimeoutError = ViewBindings.findChildViewById(rootView, id);
      if (globalTimeoutError == null) {
        break missingId;
      }

      id = R.id.ident_level_tabs;
      TabLayout identLevelTabs = ViewBindings.findChildViewById(rootView, id);
      if (identLevelTabs == null) {
        break missingId;
      }

      id = R.id.ident_methods_list;
      RecyclerView identMethodsList = ViewBindings.findChildViewById(rootView, id);
      if (identMethodsList == null) {
        break missingId;
      }

      // The root is reused here with no id check. If the root is a ViewGroup but not a
      // ConstraintLayout, the eighteen lookups above can succeed and this cast then throws
      // ClassCastException.
      ConstraintLayout identSelectionFragment = (ConstraintLayout) rootView;

      id = R.id.ident_status_description;
      AppCompatTextView identStatusDescription = ViewBindings.findChildViewById(rootView, id);
      if (identStatusDescription == null) {
        break missingId;
      }

      id = R.id.ident_status_label;
      AppCompatTextView identStatusLabel = ViewBindings.findChildViewById(rootView, id);
      if (identStatusLabel == null) {
        break missingId;
      }

      id = R.id.ident_status_layout;
      LinearLayoutCompat identStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (identStatusLayout == null) {
        break missingId;
      }

      id = R.id.ident_status_value;
      AppCompatTextView identStatusValue = ViewBindings.findChildViewById(rootView, id);
      if (identStatusValue == null) {
        break missingId;
      }

      id = R.id.info_layout;
      LinearLayoutCompat infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.info_text;
      AppCompatTextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.info_title;
      AppCompatTextView infoTitle = ViewBindings.findChildViewById(rootView, id);
      if (infoTitle == null) {
        break missingId;
      }

      id = R.id.limits_label;
      AppCompatTextView limitsLabel = ViewBindings.findChildViewById(rootView, id);
      if (limitsLabel == null) {
        break missingId;
      }

      id = R.id.limits_layout;
      LinearLayoutCompat limitsLayout = ViewBindings.findChildViewById(rootView, id);
      if (limitsLayout == null) {
        break missingId;
      }

      id = R.id.limits_separator;
      FrameLayout limitsSeparator = ViewBindings.findChildViewById(rootView, id);
      if (limitsSeparator == null) {
        break missingId;
      }

      id = R.id.limits_table;
      ConstraintLayout limitsTable = ViewBindings.findChildViewById(rootView, id);
      if (limitsTable == null) {
        break missingId;
      }

      id = R.id.mandatory_docs_label;
      AppCompatTextView mandatoryDocsLabel = ViewBindings.findChildViewById(rootView, id);
      if (mandatoryDocsLabel == null) {
        break missingId;
      }

      id = R.id.mandatory_docs_list;
      RecyclerView mandatoryDocsList = ViewBindings.findChildViewById(rootView, id);
      if (mandatoryDocsList == null) {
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

      id = R.id.supplementary_docs_label;
      AppCompatTextView supplementaryDocsLabel = ViewBindings.findChildViewById(rootView, id);
      if (supplementaryDocsLabel == null) {
        break missingId;
      }

      id = R.id.supplementary_docs_list;
      RecyclerView supplementaryDocsList = ViewBindings.findChildViewById(rootView, id);
      if (supplementaryDocsList == null) {
        break missingId;
      }

      id = R.id.support_btn;
      BSecondaryDefaultTextButton supportBtn = ViewBindings.findChildViewById(rootView, id);
      if (supportBtn == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so no constructor argument is null. The root is
      // cast again for the rootView field and is the same object as identSelectionFragment.
      return new FragmentIdentSelectionBinding((ConstraintLayout) rootView, additionalDocsBtn,
          additionalDocsBtnLayout, additionalDocsLayout, additionalDocsTimeout, adocsTitle,
          betLimit, betLimitLabel, btnPrimary, btnSecondary1, btnSecondary2, cashoutLimit,
          cashoutLimitLabel, cashoutLimitTime, citizenshipLayout, citizenshipSwitcher, contentLayout,
          docsHint, globalTimeoutError, identLevelTabs, identMethodsList, identSelectionFragment,
          identStatusDescription, identStatusLabel, identStatusLayout, identStatusValue, infoLayout,
          infoText, infoTitle, limitsLabel, limitsLayout, limitsSeparator, limitsTable,
          mandatoryDocsLabel, mandatoryDocsList, progressLayout, progressSpinner,
          supplementaryDocsLabel, supplementaryDocsList, supportBtn);
    }
    // Runs only after a break. getResourceName turns the failing int id into its package-qualified
    // resource name, so the message identifies the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is reported as an unchecked NullPointerException, so callers of inflate and bind are
    // not forced to handle it but will crash if the layout lacks a required id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
