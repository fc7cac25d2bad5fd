/*
 * Binds the sign-in content section. Its LinearLayoutCompat root holds account-number, login,
 * password and phone inputs, a primary sign-in button, secondary and tertiary buttons and a text
 * view. bind resolves each required child once, in a fixed order, and the instance keeps them as
 * public final fields. FragmentAuthLayoutBinding reaches this class by passing its child with id
 * mainContent to bind, so that view becomes this binding's root.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlenor.android.norlenor.R;
import com.norlenor.android.norlenor.base.utils.translate.translatableView.TranslatableTextView;

import redesign.buttons.bDefaultTertiaryTextButton.BTertiaryDefaultTextButton;
import redesign.buttons.bPrimaryDefaultTextButton.BPrimaryDefaultTextButton;
import redesign.buttons.bSecondaryDefaultTextButton.BSecondaryDefaultTextButton;
import redesign.input.outline.noTitle.accountNumber.AccountNumberNoTitleOutlineInput;
import redesign.input.outline.noTitle.login.LoginNoTitleOutlineInput;
import redesign.input.outline.noTitle.password.PasswordNoTitleOutlineInput;
import redesign.input.outline.noTitle.phone.PhoneNoTitleOutlineInput;

public final class FragmentAuthMainContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final BPrimaryDefaultTextButton btnSignIn;

  @NonNull
  public final AccountNumberNoTitleOutlineInput etAccountNumberInput;

  @NonNull
  public final LoginNoTitleOutlineInput etLoginInput;

  @NonNull
  public final PasswordNoTitleOutlineInput etPasswordInput;

  @NonNull
  public final PhoneNoTitleOutlineInput etPhoneInput;

  /**
   * Same object as the root returned by getRoot. bind takes it from a cast, not a lookup, because
   * findChildViewById searches only beneath the root and would not match the root itself.
   */
  @NonNull
  public final LinearLayoutCompat mainContent;

  @NonNull
  public final BTertiaryDefaultTextButton tvForgotPassword;

  @NonNull
  public final BSecondaryDefaultTextButton tvReg;

  @NonNull
  public final TranslatableTextView tvTimeout;

  /**
   * Private; bind is the only caller, and it passes rootView and mainContent as the same
   * LinearLayoutCompat.
   */
  private FragmentAuthMainContentBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull BPrimaryDefaultTextButton btnSignIn,
      @NonNull AccountNumberNoTitleOutlineInput etAccountNumberInput,
      @NonNull LoginNoTitleOutlineInput etLoginInput,
      @NonNull PasswordNoTitleOutlineInput etPasswordInput,
      @NonNull PhoneNoTitleOutlineInput etPhoneInput, @NonNull LinearLayoutCompat mainContent,
      @NonNull BTertiaryDefaultTextButton tvForgotPassword,
      @NonNull BSecondaryDefaultTextButton tvReg, @NonNull TranslatableTextView tvTimeout) {
    this.rootView = rootView;
    this.btnSignIn = btnSignIn;
    this.etAccountNumberInput = etAccountNumberInput;
    this.etLoginInput = etLoginInput;
    this.etPasswordInput = etPasswordInput;
    this.etPhoneInput = etPhoneInput;
    this.mainContent = mainContent;
    this.tvForgotPassword = tvForgotPassword;
    this.tvReg = tvReg;
    this.tvTimeout = tvTimeout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAuthMainContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuthMainContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Calling with attachToParent true and a null parent throws NullPointerException at addView;
    // with false, the parent only supplies layout params for the root.
    View root = inflater.inflate(R.layout.fragment_auth_main_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuthMainContentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // After a break, id names the first missing view, checked in this order: the sign-in button,
    // the four inputs, then the three remaining views.
    missingId: {
      id = R.id.btnSignIn;
      BPrimaryDefaultTextButton btnSignIn = ViewBindings.findChildViewById(rootView, id);
      if (btnSignIn == null) {
        break missingId;
      }

      id = R.id.etAccountNumberInput;
      AccountNumberNoTitleOutlineInput etAccountNumberInput = ViewBindings.findChildViewById(rootView, id);
      if (etAccountNumberInput == null) {
        break missingId;
      }

      id = R.id.etLoginInput;
      LoginNoTitleOutlineInput etLoginInput = ViewBindings.findChildViewById(rootView, id);
      if (etLoginInput == null) {
        break missingId;
      }

      id = R.id.etPasswordInput;
      PasswordNoTitleOutlineInput etPasswordInput = ViewBindings.findChildViewById(rootView, id);
      if (etPasswordInput == null) {
        break missingId;
      }

      id = R.id.etPhoneInput;
      PhoneNoTitleOutlineInput etPhoneInput = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneInput == null) {
        break missingId;
      }

      // This cast sits between lookups but does not change id. If the root is not a
      // LinearLayoutCompat it throws ClassCastException, even when a later view such as tvReg
      // would have been missing.
      LinearLayoutCompat mainContent = (LinearLayoutCompat) rootView;

      id = R.id.tvForgotPassword;
      BTertiaryDefaultTextButton tvForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotPassword == null) {
        break missingId;
      }

      id = R.id.tvReg;
      BSecondaryDefaultTextButton tvReg = ViewBindings.findChildViewById(rootView, id);
      if (tvReg == null) {
        break missingId;
      }

      id = R.id.tvTimeout;
      TranslatableTextView tvTimeout = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeout == null) {
        break missingId;
      }

      return new FragmentAuthMainContentBinding((LinearLayoutCompat) rootView, btnSignIn,
          etAccountNumberInput, etLoginInput, etPasswordInput, etPhoneInput, mainContent,
          tvForgotPassword, tvReg, tvTimeout);
    }
    // Only reached through a break; e.g. a missing password input leaves id at
    // R.id.etPasswordInput, and that resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
