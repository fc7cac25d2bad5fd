/*
 * Binds the views of layout R.layout.fragment_registration_v3_step_2_iapi to typed public fields,
 * either by inflating that layout or by searching an existing root. Both inflate overloads end in
 * bind. bind looks up each required child by id in a fixed order and wraps the error-area subtree
 * in its own binding. It builds the object only when every lookup succeeds. A missing child makes
 * bind throw a NullPointerException naming that child's resource, so a built object holds no null
 * field.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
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
import redesign.input.outline.noTitle.sms.SMSCodeOutlineInput;

public final class FragmentRegistrationV3Step2IapiBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and handed out by getRoot. bind casts the passed root to
   * ConstraintLayout, so the layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BSecondaryDefaultTextButton btnChangePhone;

  @NonNull
  public final BTertiaryDefaultTextButton btnRequestCode;

  @NonNull
  public final BPrimaryDefaultTextButton btnRequestCodePrimary;

  @NonNull
  public final BTertiaryDefaultTextButton btnTechSupport;

  /**
   * Holds a nested binding for the error-area subtree rather than the view itself, so that
   * subtree's inner views are reached through this object's fields.
   */
  @NonNull
  public final FragmentRegistrationErrorLayoutBinding errorContainer;

  @NonNull
  public final NestedScrollView mainUI;

  @NonNull
  public final CustomSpinKitView progress;

  @NonNull
  public final FrameLayout progressLayout;

  @NonNull
  public final LinearLayoutCompat sendCodeContainer;

  @NonNull
  public final SMSCodeOutlineInput smsCodeField;

  @NonNull
  public final AppCompatTextView tvPhoneInfo;

  @NonNull
  public final TranslatableTextView tvSmsCodeTimer;

  @NonNull
  public final TranslatableTextView tvTitle;

  /**
   * Only bind calls this, and only after every lookup returned non-null, so none of the fields is
   * ever null.
   */
  private FragmentRegistrationV3Step2IapiBinding(@NonNull ConstraintLayout rootView,
      @NonNull BSecondaryDefaultTextButton btnChangePhone,
      @NonNull BTertiaryDefaultTextButton btnRequestCode,
      @NonNull BPrimaryDefaultTextButton btnRequestCodePrimary,
      @NonNull BTertiaryDefaultTextButton btnTechSupport,
      @NonNull FragmentRegistrationErrorLayoutBinding errorContainer,
      @NonNull NestedScrollView mainUI, @NonNull CustomSpinKitView progress,
      @NonNull FrameLayout progressLayout, @NonNull LinearLayoutCompat sendCodeContainer,
      @NonNull SMSCodeOutlineInput smsCodeField, @NonNull AppCompatTextView tvPhoneInfo,
      @NonNull TranslatableTextView tvSmsCodeTimer, @NonNull TranslatableTextView tvTitle) {
    this.rootView = rootView;
    this.btnChangePhone = btnChangePhone;
    this.btnRequestCode = btnRequestCode;
    this.btnRequestCodePrimary = btnRequestCodePrimary;
    this.btnTechSupport = btnTechSupport;
    this.errorContainer = errorContainer;
    this.mainUI = mainUI;
    this.progress = progress;
    this.progressLayout = progressLayout;
    this.sendCodeContainer = sendCodeContainer;
    this.smsCodeField = smsCodeField;
    this.tvPhoneInfo = tvPhoneInfo;
    this.tvSmsCodeTimer = tvSmsCodeTimer;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegistrationV3Step2IapiBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no parent layout params and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegistrationV3Step2IapiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root instead of parent, while parent,
    // when given, still shapes the root's layout params.
    View root = inflater.inflate(R.layout.fragment_registration_v3_step_2_iapi, parent, false);
    // Attaching by hand keeps the layout root as the value given to bind. parent must be non-null
    // whenever attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegistrationV3Step2IapiBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by resource name.
    int id;
    // Any failed lookup breaks out of this block to the code after it, skipping the constructor.
    // For example, if btnChangePhone is found but btnRequestCode is not, id still holds
    // R.id.btnRequestCode when control lands there.
    missingId: {
      id = R.id.btnChangePhone;
      BSecondaryDefaultTextButton btnChangePhone = ViewBindings.findChildViewById(rootView, id);
      if (btnChangePhone == null) {
        break missingId;
      }

      id = R.id.btnRequestCode;
      BTertiaryDefaultTextButton btnRequestCode = ViewBindings.findChildViewById(rootView, id);
      if (btnRequestCode == null) {
        break missingId;
      }

      id = R.id.btnRequestCodePrimary;
      BPrimaryDefaultTextButton btnRequestCodePrimary = ViewBindings.findChildViewById(rootView, id);
      if (btnRequestCodePrimary == null) {
        break missingId;
      }

      id = R.id.btnTechSupport;
      BTertiaryDefaultTextButton btnTechSupport = ViewBindings.findChildViewById(rootView, id);
      if (btnTechSupport == null) {
        break missingId;
      }

      id = R.id.errorContainer;
      // Fetched as a plain View because it is the root of a nested layout whose inner types only
      // its own binding class knows.
      View errorContainer = ViewBindings.findChildViewById(rootView, id);
      if (errorContainer == null) {
        break missingId;
      }
      // The nested layout is bound here, before mainUI and the rest are looked up. If a later
      // lookup fails, this binding is dropped along with the rest.
      FragmentRegistrationErrorLayoutBinding binding_errorContainer = FragmentRegistrationErrorLayoutBinding.bind(errorContainer);

      id = R.id.mainUI;
      NestedScrollView mainUI = ViewBindings.findChildViewById(rootView, id);
      if (mainUI == null) {
        break missingId;
      }

      id = R.id.progress;
      CustomSpinKitView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      FrameLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.sendCodeContainer;
      LinearLayoutCompat sendCodeContainer = ViewBindings.findChildViewById(rootView, id);
      if (sendCodeContainer == null) {
        break missingId;
      }

      id = R.id.smsCodeField;
      SMSCodeOutlineInput smsCodeField = ViewBindings.findChildViewById(rootView, id);
      if (smsCodeField == null) {
        break missingId;
      }

      id = R.id.tvPhoneInfo;
      AppCompatTextView tvPhoneInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneInfo == null) {
        break missingId;
      }

      id = R.id.tvSmsCodeTimer;
      TranslatableTextView tvSmsCodeTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvSmsCodeTimer == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TranslatableTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast is the last check. A root of any other type throws ClassCastException here even
      // though every child was found.
      return new FragmentRegistrationV3Step2IapiBinding((ConstraintLayout) rootView, btnChangePhone,
          btnRequestCode, btnRequestCodePrimary, btnTechSupport, binding_errorContainer, mainUI,
          progress, progressLayout, sendCodeContainer, smsCodeField, tvPhoneInfo, tvSmsCodeTimer,
          tvTitle);
    }
    // Reached only through a break. id names the first missing child in lookup order, so when
    // several are missing only the earliest is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
