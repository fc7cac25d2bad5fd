/*
 * Holds typed references to the views of the fragment_otp_confirmation layout, whose root is a
 * NestedScrollView. Both inflate overloads end in bind, which looks up fourteen children by id in
 * a fixed order and reads the fifteenth field, otpRootLayout, from the root itself. Only when
 * every lookup succeeds does bind call the private constructor, so each instance has all fields
 * set. The first id not found is turned into its resource name and reported in a
 * NullPointerException, and no instance is created.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlenor.android.norlenor.R;
import com.norlenor.android.norlenor.base.utils.translate.translatableView.TranslatableTextView;

import redesign.buttons.bDefaultTertiaryTextButton.BTertiaryDefaultTextButton;
import redesign.buttons.bPrimaryDefaultTextButton.BPrimaryDefaultTextButton;
import redesign.buttons.bSecondaryDefaultTextButton.BSecondaryDefaultTextButton;
import redesign.input.outline.noTitle.sms.SMSCodeOutlineInput;
import redesign.progressBar.SpinProgressBar;

public final class FragmentOtpConfirmationBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind casts the incoming view to
   * NestedScrollView, so a different root type fails with a ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final BSecondaryDefaultTextButton changeSubjectBtn;

  @NonNull
  public final ConstraintLayout codeConfirmationLayout;

  @NonNull
  public final TranslatableTextView dataToConfirm;

  @NonNull
  public final TranslatableTextView header;

  @NonNull
  public final BPrimaryDefaultTextButton infoCtaBtn;

  @NonNull
  public final ConstraintLayout infoLayout;

  @NonNull
  public final TranslatableTextView infoText;

  @NonNull
  public final FrameLayout layoutsContainer;

  @NonNull
  public final SMSCodeOutlineInput otpCode;

  @NonNull
  public final FrameLayout otpCodeHolder;

  @NonNull
  public final SpinProgressBar otpProgress;

  /**
   * Same object as rootView: bind takes it from the root instead of looking it up, so
   * otpRootLayout and getRoot() always give one instance.
   */
  @NonNull
  public final NestedScrollView otpRootLayout;

  @NonNull
  public final BTertiaryDefaultTextButton reRequestCodeBtn;

  @NonNull
  public final TranslatableTextView reRequestCodeTimer;

  @NonNull
  public final BSecondaryDefaultTextButton supportBtn;

  /**
   * Private, so only bind builds instances. It receives rootView and otpRootLayout as separate
   * arguments although bind passes the same view for both.
   */
  private FragmentOtpConfirmationBinding(@NonNull NestedScrollView rootView,
      @NonNull BSecondaryDefaultTextButton changeSubjectBtn,
      @NonNull ConstraintLayout codeConfirmationLayout, @NonNull TranslatableTextView dataToConfirm,
      @NonNull TranslatableTextView header, @NonNull BPrimaryDefaultTextButton infoCtaBtn,
      @NonNull ConstraintLayout infoLayout, @NonNull TranslatableTextView infoText,
      @NonNull FrameLayout layoutsContainer, @NonNull SMSCodeOutlineInput otpCode,
      @NonNull FrameLayout otpCodeHolder, @NonNull SpinProgressBar otpProgress,
      @NonNull NestedScrollView otpRootLayout, @NonNull BTertiaryDefaultTextButton reRequestCodeBtn,
      @NonNull TranslatableTextView reRequestCodeTimer,
      @NonNull BSecondaryDefaultTextButton supportBtn) {
    this.rootView = rootView;
    this.changeSubjectBtn = changeSubjectBtn;
    this.codeConfirmationLayout = codeConfirmationLayout;
    this.dataToConfirm = dataToConfirm;
    this.header = header;
    this.infoCtaBtn = infoCtaBtn;
    this.infoLayout = infoLayout;
    this.infoText = infoText;
    this.layoutsContainer = layoutsContainer;
    this.otpCode = otpCode;
    this.otpCodeHolder = otpCodeHolder;
    this.otpProgress = otpProgress;
    this.otpRootLayout = otpRootLayout;
    this.reRequestCodeBtn = reRequestCodeBtn;
    this.reRequestCodeTimer = reRequestCodeTimer;
    this.supportBtn = supportBtn;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOtpConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOtpConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes the inflater return the layout root rather than the parent; the parent
    // only supplies layout params. Attaching happens below so bind always receives the layout
    // root.
    View root = inflater.inflate(R.layout.fragment_otp_confirmation, parent, false);
    // A true flag with a null parent fails here, since addView is called on parent without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOtpConfirmationBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it still holds the id that could not be
    // found.
    int id;
    // Breaking out skips the constructor and drops to the error path below; a full run returns
    // from inside.
    missingId: {
      id = R.id.change_subject_btn;
      // findChildViewById looks only among the children of rootView and yields null when the id is
      // absent.
      BSecondaryDefaultTextButton changeSubjectBtn = ViewBindings.findChildViewById(rootView, id);
      if (changeSubjectBtn == null) {
        break missingId;
      }

      id = R.id.code_confirmation_layout;
      ConstraintLayout codeConfirmationLayout = ViewBindings.findChildViewById(rootView, id);
      if (codeConfirmationLayout == null) {
        break missingId;
      }

      id = R.id.data_to_confirm;
      TranslatableTextView dataToConfirm = ViewBindings.findChildViewById(rootView, id);
      if (dataToConfirm == null) {
        break missingId;
      }

      id = R.id.header;
      TranslatableTextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.info_cta_btn;
      BPrimaryDefaultTextButton infoCtaBtn = ViewBindings.findChildViewById(rootView, id);
      if (infoCtaBtn == null) {
        break missingId;
      }

      id = R.id.info_layout;
      ConstraintLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.info_text;
      TranslatableTextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.layouts_container;
      FrameLayout layoutsContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutsContainer == null) {
        break missingId;
      }

      id = R.id.otp_code;
      SMSCodeOutlineInput otpCode = ViewBindings.findChildViewById(rootView, id);
      if (otpCode == null) {
        break missingId;
      }

      id = R.id.otp_code_holder;
      FrameLayout otpCodeHolder = ViewBindings.findChildViewById(rootView, id);
      if (otpCodeHolder == null) {
        break missingId;
      }

      id = R.id.otp_progress;
      SpinProgressBar otpProgress = ViewBindings.findChildViewById(rootView, id);
      if (otpProgress == null) {
        break missingId;
      }

      // The root cannot be found by findChildViewById, which searches only below it, so it is cast
      // instead. This step has no failure branch and leaves id unchanged; a root that is not a
      // NestedScrollView throws ClassCastException here before the remaining lookups run.
      NestedScrollView otpRootLayout = (NestedScrollView) rootView;

      // Lookups resume after the root cast in field order; if both reRequestCodeBtn and supportBtn
      // are absent, the error names reRequestCodeBtn because it is checked first.
      id = R.id.re_request_code_btn;
      BTertiaryDefaultTextButton reRequestCodeBtn = ViewBindings.findChildViewById(rootView, id);
      if (reRequestCodeBtn == null) {
        break missingId;
      }

      id = R.id.re_request_code_timer;
      TranslatableTextView reRequestCodeTimer = ViewBindings.findChildViewById(rootView, id);
      if (reRequestCodeTimer == null) {
        break missingId;
      }

      id = R.id.support_btn;
      BSecondaryDefaultTextButton supportBtn = ViewBindings.findChildViewById(rootView, id);
      if (supportBtn == null) {
        break missingId;
      }

      return new FragmentOtpConfirmationBinding((NestedScrollView) rootView, changeSubjectBtn,
          codeConfirmationLayout, dataToConfirm, header, infoCtaBtn, infoLayout, infoText,
          layoutsContainer, otpCode, otpCodeHolder, otpProgress, otpRootLayout, reRequestCodeBtn,
          reRequestCodeTimer, supportBtn);
    }
    // getResourceName expands the int id into package:id/entry form, so a missing otp_code gives a
    // message ending in id/otp_code.
    String missingId = rootView.getResources().getResourceName(id);
    // Raised as NullPointerException, so a caller handling a missing view must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
