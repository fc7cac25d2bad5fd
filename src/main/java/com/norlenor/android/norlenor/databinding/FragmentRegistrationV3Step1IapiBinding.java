/*
 * Inflates or wraps the layout R.layout.fragment_registration_v3_step_1_iapi and gives each widget
 * it needs a typed final field. Both inflate overloads end in bind, and bind is the only place
 * that builds an instance. bind looks up every id in a fixed order under the given root. Only when
 * every lookup succeeds does it call the private constructor, so a returned object never holds a
 * null field. If a lookup fails, bind throws a NullPointerException that names the first id not
 * found. The same object is never refilled later.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlenor.android.norlenor.R;
import com.norlenor.android.norlenor.base.utils.translate.translatableView.TranslatableTextView;

import redesign.buttons.bDefaultTertiaryTextButton.BTertiaryDefaultTextButton;
import redesign.buttons.bPrimaryDefaultTextButton.BPrimaryDefaultTextButton;
import redesign.input.outline.noTitle.date.DateNoTitleOutlineInput;
import redesign.input.outline.noTitle.email.EmailNotTitleOutlineInput;
import redesign.input.outline.noTitle.password.PasswordNoTitleOutlineInput;
import redesign.input.outline.noTitle.phone.PhoneNoTitleOutlineInput;
import redesign.input.outline.noTitle.promocode.PromoCodeNoTitleInput;
import redesign.switch_toggle.BSwitchCompat;

/**
 * Holds typed references into one inflated view tree, so callers use fields like btnNext directly
 * instead of repeating id lookups and casts.
 */
public final class FragmentRegistrationV3Step1IapiBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot. It is the same object that was passed to bind, cast
   * to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BPrimaryDefaultTextButton btnNext;

  @NonNull
  public final BTertiaryDefaultTextButton btnPromoCode;

  @NonNull
  public final ConstraintLayout clClickableContainer;

  @NonNull
  public final DateNoTitleOutlineInput dateField;

  @NonNull
  public final EmailNotTitleOutlineInput emailField;

  /**
   * This is a nested binding, not a view. The children of the error layout are reached through its
   * own fields, and its getRoot is the view found under R.id.errorContainer.
   */
  @NonNull
  public final FragmentRegistrationErrorLayoutBinding errorContainer;

  @NonNull
  public final AppCompatImageView ivBannerIcon;

  @NonNull
  public final AppCompatImageView ivRegBanner;

  @NonNull
  public final ConstraintLayout llOfferta;

  @NonNull
  public final ConstraintLayout llRules;

  /**
   * Typed as plain View, so only View methods are available here without a cast.
   */
  @NonNull
  public final View loadingView;

  @NonNull
  public final PasswordNoTitleOutlineInput passwordField;

  @NonNull
  public final PhoneNoTitleOutlineInput phoneField;

  @NonNull
  public final PromoCodeNoTitleInput promoCodeField;

  @NonNull
  public final NestedScrollView registrationUIContainer;

  @NonNull
  public final BSwitchCompat switchOffer;

  @NonNull
  public final BSwitchCompat switchRules;

  @NonNull
  public final TranslatableTextView tvBannerRulesText;

  @NonNull
  public final TranslatableTextView tvCompanyDocsError;

  @NonNull
  public final AppCompatTextView tvDataCheckTimer;

  @NonNull
  public final TranslatableTextView tvOfferError;

  /**
   * Filled from the id tv_offerta_text, not tvOffertaText, so a layout id rename must keep that
   * snake_case name in step with bind.
   */
  @NonNull
  public final TranslatableTextView tvOffertaText;

  @NonNull
  public final AppCompatTextView tvOffertaTimer;

  @NonNull
  public final TranslatableTextView tvRulesText;

  @NonNull
  public final AppCompatTextView tvRulesTimer;

  /**
   * Private, so bind is the only caller, and bind passes values only after each one has been
   * checked against null.
   */
  private FragmentRegistrationV3Step1IapiBinding(@NonNull ConstraintLayout rootView,
      @NonNull BPrimaryDefaultTextButton btnNext, @NonNull BTertiaryDefaultTextButton btnPromoCode,
      @NonNull ConstraintLayout clClickableContainer, @NonNull DateNoTitleOutlineInput dateField,
      @NonNull EmailNotTitleOutlineInput emailField,
      @NonNull FragmentRegistrationErrorLayoutBinding errorContainer,
      @NonNull AppCompatImageView ivBannerIcon, @NonNull AppCompatImageView ivRegBanner,
      @NonNull ConstraintLayout llOfferta, @NonNull ConstraintLayout llRules,
      @NonNull View loadingView, @NonNull PasswordNoTitleOutlineInput passwordField,
      @NonNull PhoneNoTitleOutlineInput phoneField, @NonNull PromoCodeNoTitleInput promoCodeField,
      @NonNull NestedScrollView registrationUIContainer, @NonNull BSwitchCompat switchOffer,
      @NonNull BSwitchCompat switchRules, @NonNull TranslatableTextView tvBannerRulesText,
      @NonNull TranslatableTextView tvCompanyDocsError,
      @NonNull AppCompatTextView tvDataCheckTimer, @NonNull TranslatableTextView tvOfferError,
      @NonNull TranslatableTextView tvOffertaText, @NonNull AppCompatTextView tvOffertaTimer,
      @NonNull TranslatableTextView tvRulesText, @NonNull AppCompatTextView tvRulesTimer) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnPromoCode = btnPromoCode;
    this.clClickableContainer = clClickableContainer;
    this.dateField = dateField;
    this.emailField = emailField;
    this.errorContainer = errorContainer;
    this.ivBannerIcon = ivBannerIcon;
    this.ivRegBanner = ivRegBanner;
    this.llOfferta = llOfferta;
    this.llRules = llRules;
    this.loadingView = loadingView;
    this.passwordField = passwordField;
    this.phoneField = phoneField;
    this.promoCodeField = promoCodeField;
    this.registrationUIContainer = registrationUIContainer;
    this.switchOffer = switchOffer;
    this.switchRules = switchRules;
    this.tvBannerRulesText = tvBannerRulesText;
    this.tvCompanyDocsError = tvCompanyDocsError;
    this.tvDataCheckTimer = tvDataCheckTimer;
    this.tvOfferError = tvOfferError;
    this.tvOffertaText = tvOffertaText;
    this.tvOffertaTimer = tvOffertaTimer;
    this.tvRulesText = tvRulesText;
    this.tvRulesTimer = tvRulesTimer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attach. The root gets no layout params from a parent, and the caller
   * must place it in a hierarchy itself.
   */
  @NonNull
  public static FragmentRegistrationV3Step1IapiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegistrationV3Step1IapiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for the root from the parent
    // without adding it there yet. Adding is done by hand just below.
    View root = inflater.inflate(R.layout.fragment_registration_v3_step_1_iapi, parent, false);
    // When attachToParent is true, parent must be non-null, or parent.addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so the lookups see the final tree. They search only below
    // root, so attaching changes nothing about what is found.
    return bind(root);
  }

  /**
   * Works on a view tree inflated elsewhere too, but rootView must itself be a ConstraintLayout
   * and must contain every id looked up below.
   */
  @NonNull
  public static FragmentRegistrationV3Step1IapiBinding bind(@NonNull View rootView) {
    // Any view that is not found leaves the block with its id kept in "id".
    int id;
    // Each break jumps past the return to the throw below. Whichever lookup fails first decides
    // the reported id. For example, if btnNext is found but btnPromoCode is not, the message names
    // btnPromoCode, and the later lookups are never tried.
    missingId: {
      id = R.id.btnNext;
      BPrimaryDefaultTextButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnPromoCode;
      BTertiaryDefaultTextButton btnPromoCode = ViewBindings.findChildViewById(rootView, id);
      if (btnPromoCode == null) {
        break missingId;
      }

      id = R.id.clClickableContainer;
      ConstraintLayout clClickableContainer = ViewBindings.findChildViewById(rootView, id);
      if (clClickableContainer == null) {
        break missingId;
      }

      id = R.id.dateField;
      DateNoTitleOutlineInput dateField = ViewBindings.findChildViewById(rootView, id);
      if (dateField == null) {
        break missingId;
      }

      id = R.id.emailField;
      EmailNotTitleOutlineInput emailField = ViewBindings.findChildViewById(rootView, id);
      if (emailField == null) {
        break missingId;
      }

      // Looked up as plain View because it is wrapped in its own binding instead of being stored
      // directly.
      id = R.id.errorContainer;
      View errorContainer = ViewBindings.findChildViewById(rootView, id);
      if (errorContainer == null) {
        break missingId;
      }
      // The nested bind runs in the middle of the lookup sequence, so it sees the same tree. Only
      // the wrapper object is passed to the constructor.
      FragmentRegistrationErrorLayoutBinding binding_errorContainer = FragmentRegistrationErrorLayoutBinding.bind(errorContainer);

      id = R.id.ivBannerIcon;
      AppCompatImageView ivBannerIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivBannerIcon == null) {
        break missingId;
      }

      id = R.id.ivRegBanner;
      AppCompatImageView ivRegBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivRegBanner == null) {
        break missingId;
      }

      id = R.id.llOfferta;
      ConstraintLayout llOfferta = ViewBindings.findChildViewById(rootView, id);
      if (llOfferta == null) {
        break missingId;
      }

      id = R.id.llRules;
      ConstraintLayout llRules = ViewBindings.findChildViewById(rootView, id);
      if (llRules == null) {
        break missingId;
      }

      id = R.id.loadingView;
      View loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.passwordField;
      PasswordNoTitleOutlineInput passwordField = ViewBindings.findChildViewById(rootView, id);
      if (passwordField == null) {
        break missingId;
      }

      id = R.id.phoneField;
      PhoneNoTitleOutlineInput phoneField = ViewBindings.findChildViewById(rootView, id);
      if (phoneField == null) {
        break missingId;
      }

      id = R.id.promoCodeField;
      PromoCodeNoTitleInput promoCodeField = ViewBindings.findChildViewById(rootView, id);
      if (promoCodeField == null) {
        break missingId;
      }

      id = R.id.registrationUIContainer;
      NestedScrollView registrationUIContainer = ViewBindings.findChildViewById(rootView, id);
      if (registrationUIContainer == null) {
        break missingId;
      }

      id = R.id.switchOffer;
      BSwitchCompat switchOffer = ViewBindings.findChildViewById(rootView, id);
      if (switchOffer == null) {
        break missingId;
      }

      id = R.id.switchRules;
      BSwitchCompat switchRules = ViewBindings.findChildViewById(rootView, id);
      if (switchRules == null) {
        break missingId;
      }

      id = R.id.tvBannerRulesText;
      TranslatableTextView tvBannerRulesText = ViewBindings.findChildViewById(rootView, id);
      if (tvBannerRulesText == null) {
        break missingId;
      }

      id = R.id.tvCompanyDocsError;
      TranslatableTextView tvCompanyDocsError = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyDocsError == null) {
        break missingId;
      }

      id = R.id.tvDataCheckTimer;
      AppCompatTextView tvDataCheckTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvDataCheckTimer == null) {
        break missingId;
      }

      id = R.id.tvOfferError;
      TranslatableTextView tvOfferError = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferError == null) {
        break missingId;
      }

      id = R.id.tv_offerta_text;
      TranslatableTextView tvOffertaText = ViewBindings.findChildViewById(rootView, id);
      if (tvOffertaText == null) {
        break missingId;
      }

      id = R.id.tvOffertaTimer;
      AppCompatTextView tvOffertaTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvOffertaTimer == null) {
        break missingId;
      }

      id = R.id.tvRulesText;
      TranslatableTextView tvRulesText = ViewBindings.findChildViewById(rootView, id);
      if (tvRulesText == null) {
        break missingId;
      }

      id = R.id.tvRulesTimer;
      AppCompatTextView tvRulesTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvRulesTimer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, even when every
      // child id was found.
      return new FragmentRegistrationV3Step1IapiBinding((ConstraintLayout) rootView, btnNext,
          btnPromoCode, clClickableContainer, dateField, emailField, binding_errorContainer,
          ivBannerIcon, ivRegBanner, llOfferta, llRules, loadingView, passwordField, phoneField,
          promoCodeField, registrationUIContainer, switchOffer, switchRules, tvBannerRulesText,
          tvCompanyDocsError, tvDataCheckTimer, tvOfferError, tvOffertaText, tvOffertaTimer,
          tvRulesText, tvRulesTimer);
    }
    // Reached only through a break, so id holds the failed resource id. getResourceName turns it
    // into the package:type/entry form, such as a name ending in id/btnPromoCode.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a caller either gets a fully filled binding or none at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
